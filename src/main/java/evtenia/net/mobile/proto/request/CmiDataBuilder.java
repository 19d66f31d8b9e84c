/*
 * Accumulates the values of a CmiDataFactory message and assembles them into an instance. Each of
 * the eleven fields has a presence bit in bitField that is set by its setter, by either typed or
 * stream merge, or by parsing. buildPartial copies every value and only the set bits into a new
 * CmiDataFactory, so the message's has methods report exactly what was supplied. RequestProto
 * provides the descriptor and field accessor table that this builder shares with the message
 * class, and the library's reflective paths use them.
 */
package evtenia.net.mobile.proto.request;

public final class CmiDataBuilder extends
    com.google.protobuf.GeneratedMessage.Builder {

  CmiDataBuilder() {
  }

  /**
   * Package-private factory: CmiDataFactory.newBuilder and clone both obtain fresh builders here.
   */
  static CmiDataBuilder create() {
    return new CmiDataBuilder();
  }

  @Override
  public CmiDataBuilder clone() {
    // The snapshot from buildPartial is merged into an empty builder, and mergeFrom copies only
    // fields whose bit is set, so the copy has the same presence bits, values and unknown fields.
    return create().mergeFrom(buildPartial());
  }

  @Override
  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return CmiDataFactory.getDescriptor();
  }

  @Override
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.cmiDataFactoryFieldAccessorTable;
  }

  @Override
  public CmiDataFactory getDefaultInstanceForType() {
    return CmiDataFactory.getDefaultInstance();
  }

  @Override
  public CmiDataFactory build() {
    // CmiDataFactory.isInitialized always returns true because there are no required fields, so
    // the exception branch cannot be reached with the current fields.
    final CmiDataFactory result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public CmiDataFactory buildPartial() {
    // Values are copied whether or not their bit is set, which leaves unset fields at their zero
    // or "" value. The bits are carried one by one into to_bitField. Example: after only
    // setScore("9"), bitField is 0x10, so result.bitField is 0x10 and only hasScore() is true. The
    // builder keeps its state, so building again yields an equal, separate message.
    final CmiDataFactory result = new CmiDataFactory(this);
    final int from_bitField = bitField;
    int to_bitField = 0;
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    result.chapterId = chapterId;
    if (((from_bitField & 0x00000002) == 0x00000002)) {
      to_bitField |= 0x00000002;
    }
    result.startTime = startTime;
    if (((from_bitField & 0x00000004) == 0x00000004)) {
      to_bitField |= 0x00000004;
    }
    result.endTime = endTime;
    if (((from_bitField & 0x00000008) == 0x00000008)) {
      to_bitField |= 0x00000008;
    }
    result.fileId = fileId;
    if (((from_bitField & 0x00000010) == 0x00000010)) {
      to_bitField |= 0x00000010;
    }
    result.score = score;
    if (((from_bitField & 0x00000020) == 0x00000020)) {
      to_bitField |= 0x00000020;
    }
    result.location = location;
    if (((from_bitField & 0x00000040) == 0x00000040)) {
      to_bitField |= 0x00000040;
    }
    result.status = status;
    if (((from_bitField & 0x00000080) == 0x00000080)) {
      to_bitField |= 0x00000080;
    }
    result.studyTime = studyTime;
    if (((from_bitField & 0x00000100) == 0x00000100)) {
      to_bitField |= 0x00000100;
    }
    result.sessionCount = sessionCount;
    if (((from_bitField & 0x00000200) == 0x00000200)) {
      to_bitField |= 0x00000200;
    }
    result.finished = finished;
    if (((from_bitField & 0x00000400) == 0x00000400)) {
      to_bitField |= 0x00000400;
    }
    result.suspendData = suspendData;
    result.bitField = to_bitField;
    onBuilt();
    return result;
  }

  @Override
  public CmiDataBuilder mergeFrom(final com.google.protobuf.Message other) {
    // A CmiDataFactory takes the typed path below; any other message goes through the library's
    // descriptor-based merge.
    if (other instanceof CmiDataFactory) {
      return mergeFrom((CmiDataFactory) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public CmiDataBuilder mergeFrom(final CmiDataFactory other) {
    // Identity check against the shared default: that instance has no bits and no unknown fields,
    // so merging it would change nothing.
    if (other == CmiDataFactory.getDefaultInstance()) return this;
    // Only fields present in other overwrite this builder. Example: if the builder holds chapterId
    // 7 and other has only startTime set, chapterId stays 7.
    if (other.hasChapterId()) {
      bitField |= 0x00000001;
      chapterId = other.getChapterId();
      onChanged();
    }
    if (other.hasStartTime()) {
      bitField |= 0x00000002;
      startTime = other.getStartTime();
      onChanged();
    }
    if (other.hasEndTime()) {
      bitField |= 0x00000004;
      endTime = other.getEndTime();
      onChanged();
    }
    if (other.hasFileId()) {
      bitField |= 0x00000008;
      fileId = other.getFileId();
      onChanged();
    }
    if (other.hasScore()) {
      bitField |= 0x00000010;
      score = other.getScore();
      onChanged();
    }
    if (other.hasLocation()) {
      bitField |= 0x00000020;
      location = other.getLocation();
      onChanged();
    }
    if (other.hasStatus()) {
      bitField |= 0x00000040;
      status = other.getStatus();
      onChanged();
    }
    if (other.hasStudyTime()) {
      bitField |= 0x00000080;
      studyTime = other.getStudyTime();
      onChanged();
    }
    if (other.hasSessionCount()) {
      bitField |= 0x00000100;
      sessionCount = other.getSessionCount();
      onChanged();
    }
    if (other.hasFinished()) {
      bitField |= 0x00000200;
      finished = other.getFinished();
      onChanged();
    }
    if (other.hasSuspendData()) {
      bitField |= 0x00000400;
      suspendData = other.getSuspendData();
      onChanged();
    }
    // Unknown fields from other are kept, so tags this class does not recognise survive a merge
    // and a later re-serialisation.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // There are no required fields, so a partially filled builder still counts as complete.
    return true;
  }

  @Override
  public CmiDataBuilder mergeFrom(
      final com.google.protobuf.CodedInputStream input,
      final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    // Starts from the unknown fields already held, so unrecognised tags read here are added to
    // them rather than replacing them.
    final com.google.protobuf.UnknownFieldSet.Builder unknownFields =
      com.google.protobuf.UnknownFieldSet.newBuilder(
        this.getUnknownFields());
    while (true) {
      // Each tag is (field number << 3) | wire type. Example: 8 = 1 << 3 | 0 is chapterId as a
      // varint, and 42 = 5 << 3 | 2 is score as length-delimited bytes.
      final int tag = input.readTag();
      switch (tag) {
        // Tag 0 marks the end of input. The collected unknown fields must be stored before
        // returning, or they would be lost.
        case 0:
          this.setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default: {
          // A false result from parseUnknownField means parsing must stop here. Unknown fields
          // gathered so far are still stored.
          if (!parseUnknownField(input, unknownFields,
                                 extensionRegistry, tag)) {
            this.setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        }
        case 8: {
          bitField |= 0x00000001;
          this.chapterId = input.readInt64();
          break;
        }
        case 16: {
          bitField |= 0x00000002;
          this.startTime = input.readInt64();
          break;
        }
        case 24: {
          bitField |= 0x00000004;
          this.endTime = input.readInt64();
          break;
        }
        case 32: {
          bitField |= 0x00000008;
          this.fileId = input.readInt64();
          break;
        }
        // String fields are kept as raw ByteString here. CmiDataFactory decodes them to String
        // only when a getter is first called.
        case 42: {
          bitField |= 0x00000010;
          this.score = input.readBytes();
          break;
        }
        case 50: {
          bitField |= 0x00000020;
          this.location = input.readBytes();
          break;
        }
        case 58: {
          bitField |= 0x00000040;
          this.status = input.readBytes();
          break;
        }
        // Fields 8 to 10 are int32, so they are read with readInt32, whereas fields 1 to 4 are
        // int64.
        case 64: {
          bitField |= 0x00000080;
          this.studyTime = input.readInt32();
          break;
        }
        case 72: {
          bitField |= 0x00000100;
          this.sessionCount = input.readInt32();
          break;
        }
        case 80: {
          bitField |= 0x00000200;
          this.finished = input.readInt32();
          break;
        }
        case 90: {
          bitField |= 0x00000400;
          this.suspendData = input.readBytes();
          break;
        }
      }
    }
  }

  /**
   * One presence bit per field in field-number order: 0x1 is chapterId (field 1) and 0x400 is
   * suspendData (field 11).
   */
  private int bitField;

  private long chapterId;
  /**
   * Setters mark the field present even for 0. After setChapterId(0), hasChapterId() on the built
   * message is true.
   */
  public CmiDataBuilder setChapterId(final long value) {
    bitField |= 0x00000001;
    this.chapterId = value;
    onChanged();
    return this;
  }

  private long startTime;
  public CmiDataBuilder setStartTime(final long value) {
    bitField |= 0x00000002;
    this.startTime = value;
    onChanged();
    return this;
  }

  private long endTime;
  public CmiDataBuilder setEndTime(final long value) {
    bitField |= 0x00000004;
    this.endTime = value;
    onChanged();
    return this;
  }

  private long fileId;
  public CmiDataBuilder setFileId(final long value) {
    bitField |= 0x00000008;
    this.fileId = value;
    onChanged();
    return this;
  }

  /**
   * Holds either the String from setScore or the ByteString read by parsing. The "" default
   * matches the message's default.
   */
  private Object score = "";
  public CmiDataBuilder setScore(final String value) {
    // Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000010;
    this.score = value;
    onChanged();
    return this;
  }

  private Object location = "";
  public CmiDataBuilder setLocation(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000020;
    this.location = value;
    onChanged();
    return this;
  }

  private Object status = "";
  public CmiDataBuilder setStatus(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000040;
    this.status = value;
    onChanged();
    return this;
  }

  private int studyTime;
  /**
   * Returns this so that setter calls can be chained before build().
   */
  public CmiDataBuilder setStudyTime(final int value) {
    bitField |= 0x00000080;
    this.studyTime = value;
    onChanged();
    return this;
  }

  private int sessionCount;
  public CmiDataBuilder setSessionCount(final int value) {
    bitField |= 0x00000100;
    this.sessionCount = value;
    onChanged();
    return this;
  }

  private int finished;
  public CmiDataBuilder setFinished(final int value) {
    bitField |= 0x00000200;
    this.finished = value;
    onChanged();
    return this;
  }

  private Object suspendData = "";
  public CmiDataBuilder setSuspendData(final String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000400;
    this.suspendData = value;
    onChanged();
    return this;
  }

}
