/*
 * Models one course record as a protobuf message of 29 fields, numbered 1 to 29. The 26
 * single-valued fields each have a presence bit in bitField0, and the three repeated ones are
 * lists. Parsing and toBuilder go through ReportBuilder2, and reflection uses the descriptor and
 * accessor table kept in CourseProto2. Output takes two passes that must agree:
 * getSerializedSize() adds up and memoizes the byte count, then writeTo calls it and writes each
 * present field in field-number order, followed by unknown fields. String fields switch lazily
 * between String and ByteString as the getters and byte helpers are called.
 */
package evtenia.net.course.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * The field values are package-visible, and presence is recorded separately in bitField0. A value
 * stored without its bit being set is left out of both writeTo and getSerializedSize.
 */
public final class CourseItem2 extends GeneratedMessage
  implements ReportOrBuilder2
{
  /**
   * Built by the no-arg constructor and filled by the static block at the end. Its bitField0 stays
   * 0, so every has...() returns false on it, while the getters return the defaults.
   */
  private static final CourseItem2 defaultInstance = new CourseItem2();
  /**
   * Field 24, presence bit 0x100000. Declaration order has no effect on the wire order, which
   * writeTo fixes by field number.
   */
  float earnedCredit;
  /**
   * The string fields are typed Object and hold either a String or a ByteString. The getters and the
   * get...Bytes helpers replace the stored form with the one they convert to.
   */
  Object learningState;
  /**
   * Field 26, presence bit 0x400000, written as a nested message.
   */
  ScoreStrategy scoreStrategy;
  float learnedPeriod;
  boolean isTrainClassCourse;
  Object earnedCreditStr;
  /**
   * Bits are given in field-number order to the 26 non-repeated fields, skipping the repeated
   * fields 13, 21 and 22. From level on, the bit index therefore trails the field number: level
   * (field 14) uses 0x1000, bit 12, and tbcId (field 23) uses 0x80000, bit 19.
   */
  int bitField0;
  ResultHeader header;
  Object describe;
  Object target;
  Object cobject;
  long classroomid;
  Object progress;
  int ltimes;
  long stime;
  long etime;
  Object sortName;
  int timestamp;
  long chapterId;
  /**
   * Field 13, repeated. writeTo and getSerializedSize cast each element to MessageLite, so every
   * element must be a message.
   */
  List chapter;
  float level;
  boolean isFavorites;
  boolean isEvaluate;
  long parentRcoId;
  Object state;
  Object downloadURL;
  boolean isRegistered;
  /**
   * Field 21, repeated, with the same element rule as chapter.
   */
  List data;
  /**
   * Field 22, repeated, with the same element rule as chapter.
   */
  List evaluate;
  Object tbcId;
  /**
   * -1 means not yet checked. isInitialized() only ever stores 1.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed. Nothing here resets it, so fields must not change after the first
   * getSerializedSize() call.
   */
  private int memoizedSerializedSize = -1;

  private CourseItem2(ReportBuilder2 builder)
  {
    super(builder);
  }

  /**
   * The byte argument is ignored. This overload only makes the private builder constructor
   * reachable from other classes in the package.
   */
  CourseItem2(ReportBuilder2 builder, byte unused)
  {
    this(builder);
  }

  /**
   * Only used to create defaultInstance, whose fields the static block then sets.
   */
  private CourseItem2()
  {
  }

  /**
   * Parsing runs through ReportBuilder2; a failure surfaces as InvalidProtocolBufferException.
   */
  public static CourseItem2 parseFrom(byte[] bytes)
    throws InvalidProtocolBufferException
  {
    // create() gives an empty builder, and mergeFrom(bytes) reads the wire data into it. The cast
    // narrows mergeFrom's return type back to ReportBuilder2 for buildParsed.
    return ReportBuilder2.buildParsed((ReportBuilder2)ReportBuilder2.create().mergeFrom(bytes));
  }

  /**
   * Encoding once and caching the ByteString lets getSerializedSize() and the later writeTo reuse
   * the same bytes instead of encoding the String twice. The other nine byte helpers work the same
   * way for their own fields.
   */
  private ByteString getDescribeBytes()
  {
    Object ref = this.describe;
    ByteString bytes;
    if ((ref instanceof String))
    {
      bytes = ByteString.copyFromUtf8((String)ref);
      // After this swap, later getDescribe() calls decode again, and isValidUtf8 decides whether
      // they store the String back.
      this.describe = bytes;
    }
    else
    {
      bytes = (ByteString)ref;
    }
    return bytes;
  }

  private ByteString getTargetBytes()
  {
    Object ref = this.target;
    ByteString bytes;
    if ((ref instanceof String))
    {
      bytes = ByteString.copyFromUtf8((String)ref);
      this.target = bytes;
    }
    else
    {
      bytes = (ByteString)ref;
    }
    return bytes;
  }

  private ByteString getCobjectBytes()
  {
    Object ref = this.cobject;
    ByteString bytes;
    if ((ref instanceof String))
    {
      bytes = ByteString.copyFromUtf8((String)ref);
      this.cobject = bytes;
    }
    else
    {
      bytes = (ByteString)ref;
    }
    return bytes;
  }

  private ByteString getProgressBytes()
  {
    Object ref = this.progress;
    ByteString bytes;
    if ((ref instanceof String))
    {
      bytes = ByteString.copyFromUtf8((String)ref);
      this.progress = bytes;
    }
    else
    {
      bytes = (ByteString)ref;
    }
    return bytes;
  }

  private ByteString getSortNameBytes()
  {
    Object ref = this.sortName;
    ByteString bytes;
    if ((ref instanceof String))
    {
      bytes = ByteString.copyFromUtf8((String)ref);
      this.sortName = bytes;
    }
    else
    {
      bytes = (ByteString)ref;
    }
    return bytes;
  }

  private ByteString getStateBytes()
  {
    Object ref = this.state;
    ByteString bytes;
    if ((ref instanceof String))
    {
      bytes = ByteString.copyFromUtf8((String)ref);
      this.state = bytes;
    }
    else
    {
      bytes = (ByteString)ref;
    }
    return bytes;
  }

  private ByteString getDownloadURLBytes()
  {
    Object ref = this.downloadURL;
    ByteString bytes;
    if ((ref instanceof String))
    {
      bytes = ByteString.copyFromUtf8((String)ref);
      this.downloadURL = bytes;
    }
    else
    {
      bytes = (ByteString)ref;
    }
    return bytes;
  }

  private ByteString getTbcIdBytes()
  {
    Object ref = this.tbcId;
    ByteString bytes;
    if ((ref instanceof String))
    {
      bytes = ByteString.copyFromUtf8((String)ref);
      this.tbcId = bytes;
    }
    else
    {
      bytes = (ByteString)ref;
    }
    return bytes;
  }

  private ByteString getLearningStateBytes()
  {
    Object ref = this.learningState;
    ByteString bytes;
    if ((ref instanceof String))
    {
      bytes = ByteString.copyFromUtf8((String)ref);
      this.learningState = bytes;
    }
    else
    {
      bytes = (ByteString)ref;
    }
    return bytes;
  }

  private ByteString getEarnedCreditStrBytes()
  {
    Object ref = this.earnedCreditStr;
    ByteString bytes;
    if ((ref instanceof String))
    {
      bytes = ByteString.copyFromUtf8((String)ref);
      this.earnedCreditStr = bytes;
    }
    else
    {
      bytes = (ByteString)ref;
    }
    return bytes;
  }

  public static CourseItem2 getDefaultInstance()
  {
    // Returns the one shared default object. Its string fields start as String, so the byte
    // helpers and getters can still swap the stored form on this shared instance.
    return defaultInstance;
  }

  public static final Descriptor getDescriptor()
  {
    // Set by CourseDescriptorInit.assignDescriptors as the first message type of the file.
    return CourseProto2.descriptor;
  }

  /**
   * Returns the stored value whether or not hasStime() is true. Presence must be checked
   * separately, since 0 can be either a set value or an unset one.
   */
  public final long getStime()
  {
    return this.stime;
  }

  public final boolean hasEtime()
  {
    // True only when bit 8 is set. With bitField0 = 0x180, 0x100 & 0x180 = 0x100 = 256, so etime
    // is present; with 0x080 the result is 0 and only stime is.
    return (0x100 & this.bitField0) == 256;
  }

  public final long getEtime()
  {
    return this.etime;
  }

  public final boolean hasSortName()
  {
    return (0x200 & this.bitField0) == 512;
  }

  /**
   * Decodes the stored ByteString. The String is stored back only when Internal.isValidUtf8 accepts the bytes; otherwise
   * every call decodes again. The other String getters follow the same rule.
   */
  public final String getSortName()
  {
    Object ref = this.sortName;
    String str;
    if ((ref instanceof String))
    {
      str = (String)ref;
    }
    else
    {
      ByteString bytes = (ByteString)ref;
      str = bytes.toStringUtf8();
      // toStringUtf8 replaces malformed sequences, so caching that String would lose the original
      // bytes. Keeping the ByteString lets the byte helpers still return exactly what was stored.
      if (Internal.isValidUtf8(bytes))
        this.sortName = str;
    }
    return str;
  }

  public final boolean hasTimestamp()
  {
    return (0x400 & this.bitField0) == 1024;
  }

  public final int getTimestamp()
  {
    return this.timestamp;
  }

  public final boolean hasChapterId()
  {
    return (0x800 & this.bitField0) == 2048;
  }

  public final long getChapterId()
  {
    return this.chapterId;
  }

  /**
   * Returns the stored list itself; this code makes no copy. On the default instance that is the
   * unmodifiable empty list.
   */
  public final List getChapterList()
  {
    return this.chapter;
  }

  public final boolean hasLevel()
  {
    return (0x1000 & this.bitField0) == 4096;
  }

  public final float getLevel()
  {
    return this.level;
  }

  public final boolean hasIsFavorites()
  {
    return (0x2000 & this.bitField0) == 8192;
  }

  public final boolean getIsFavorites()
  {
    return this.isFavorites;
  }

  public final boolean hasIsEvaluate()
  {
    return (0x4000 & this.bitField0) == 16384;
  }

  public final boolean getIsEvaluate()
  {
    return this.isEvaluate;
  }

  public final boolean hasParentRcoId()
  {
    return (0x8000 & this.bitField0) == 32768;
  }

  public final long getParentRcoId()
  {
    return this.parentRcoId;
  }

  public final boolean hasState()
  {
    return (0x10000 & this.bitField0) == 65536;
  }

  public final String getState()
  {
    Object ref = this.state;
    String str;
    if ((ref instanceof String))
    {
      str = (String)ref;
    }
    else
    {
      ByteString bytes = (ByteString)ref;
      str = bytes.toStringUtf8();
      if (Internal.isValidUtf8(bytes))
        this.state = str;
    }
    return str;
  }

  public final boolean hasDownloadURL()
  {
    return (0x20000 & this.bitField0) == 131072;
  }

  public final String getDownloadURL()
  {
    Object ref = this.downloadURL;
    String str;
    if ((ref instanceof String))
    {
      str = (String)ref;
    }
    else
    {
      ByteString bytes = (ByteString)ref;
      str = bytes.toStringUtf8();
      if (Internal.isValidUtf8(bytes))
        this.downloadURL = str;
    }
    return str;
  }

  public final boolean hasIsRegistered()
  {
    return (0x40000 & this.bitField0) == 262144;
  }

  public final boolean getIsRegistered()
  {
    return this.isRegistered;
  }

  public final List getDataList()
  {
    return this.data;
  }

  public final List getEvaluateList()
  {
    return this.evaluate;
  }

  /**
   * The parent argument is not used, and the returned builder is not linked to it.
   */
  @Override
  protected final Message.Builder newBuilderForType(BuilderParent parent)
  {
    return new ReportBuilder2();
  }

  @Override
  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    int i = 0;
    // The returned size is discarded. The call fills memoizedSerializedSize and, through the byte
    // helpers, leaves every set string field in ByteString form before writing starts.
    getSerializedSize();
    // Fields are written in ascending field-number order, each only when its bit is set. The order
    // and conditions must match those in getSerializedSize().
    if ((0x1 & this.bitField0) == 1)
      output.writeMessage(1, this.header);
    if ((0x2 & this.bitField0) == 2)
      output.writeBytes(2, getDescribeBytes());
    if ((0x4 & this.bitField0) == 4)
      output.writeBytes(3, getTargetBytes());
    if ((0x8 & this.bitField0) == 8)
      output.writeBytes(4, getCobjectBytes());
    if ((0x10 & this.bitField0) == 16)
      output.writeInt64(5, this.classroomid);
    if ((0x20 & this.bitField0) == 32)
      output.writeBytes(6, getProgressBytes());
    if ((0x40 & this.bitField0) == 64)
      output.writeInt32(7, this.ltimes);
    if ((0x80 & this.bitField0) == 128)
      output.writeInt64(8, this.stime);
    if ((0x100 & this.bitField0) == 256)
      output.writeInt64(9, this.etime);
    if ((0x200 & this.bitField0) == 512)
      output.writeBytes(10, getSortNameBytes());
    if ((0x400 & this.bitField0) == 1024)
      output.writeInt32(11, this.timestamp);
    if ((0x800 & this.bitField0) == 2048)
      output.writeInt64(12, this.chapterId);
    // Repeated fields have no presence bit. Each element is written under field 13 in list order,
    // and an empty list writes nothing.
    for (int j = 0; j < this.chapter.size(); j++)
      output.writeMessage(13, (MessageLite)this.chapter.get(j));
    if ((0x1000 & this.bitField0) == 4096)
      output.writeFloat(14, this.level);
    if ((0x2000 & this.bitField0) == 8192)
      output.writeBool(15, this.isFavorites);
    if ((0x4000 & this.bitField0) == 16384)
      output.writeBool(16, this.isEvaluate);
    if ((0x8000 & this.bitField0) == 32768)
      output.writeInt64(17, this.parentRcoId);
    if ((0x10000 & this.bitField0) == 65536)
      output.writeBytes(18, getStateBytes());
    if ((0x20000 & this.bitField0) == 131072)
      output.writeBytes(19, getDownloadURLBytes());
    if ((0x40000 & this.bitField0) == 262144)
      output.writeBool(20, this.isRegistered);
    // Field 21 elements follow, then field 22, which keeps field-number order across the repeated
    // fields too.
    for (int k = 0; k < this.data.size(); k++)
      output.writeMessage(21, (MessageLite)this.data.get(k));
    // Uses the counter i declared at the start of the method for the field 22 loop.
    while (i < this.evaluate.size())
    {
      output.writeMessage(22, (MessageLite)this.evaluate.get(i));
      i++;
    }
    if ((0x80000 & this.bitField0) == 524288)
      output.writeBytes(23, getTbcIdBytes());
    if ((0x100000 & this.bitField0) == 1048576)
      output.writeFloat(24, this.earnedCredit);
    if ((0x200000 & this.bitField0) == 2097152)
      output.writeBytes(25, getLearningStateBytes());
    if ((0x400000 & this.bitField0) == 4194304)
      output.writeMessage(26, this.scoreStrategy);
    if ((0x800000 & this.bitField0) == 8388608)
      output.writeFloat(27, this.learnedPeriod);
    if ((0x1000000 & this.bitField0) == 16777216)
      output.writeBool(28, this.isTrainClassCourse);
    if ((0x2000000 & this.bitField0) == 33554432)
      output.writeBytes(29, getEarnedCreditStrBytes());
    // Written last, after every declared field; getSerializedSize() counts its size as well.
    getUnknownFields().writeTo(output);
  }

  @Override
  public final boolean isInitialized()
  {
    boolean bool = true;
    // Nothing else writes memoizedIsInitialized. The -1 path stores 1 and any later call finds 1,
    // so every call returns true and no field is checked.
    byte state = this.memoizedIsInitialized;
    if (state != -1)
    {
      if (state != 1)
        bool = false;
    }
    else
    {
      this.memoizedIsInitialized = 1;
    }
    return bool;
  }

  public final boolean hasTbcId()
  {
    return (0x80000 & this.bitField0) == 524288;
  }

  public final String getTbcId()
  {
    Object ref = this.tbcId;
    String str;
    if ((ref instanceof String))
    {
      str = (String)ref;
    }
    else
    {
      ByteString bytes = (ByteString)ref;
      str = bytes.toStringUtf8();
      if (Internal.isValidUtf8(bytes))
        this.tbcId = str;
    }
    return str;
  }

  public final boolean hasEarnedCredit()
  {
    return (0x100000 & this.bitField0) == 1048576;
  }

  public final float getEarnedCredit()
  {
    return this.earnedCredit;
  }

  public final boolean hasLearningState()
  {
    return (0x200000 & this.bitField0) == 2097152;
  }

  public final String getLearningState()
  {
    Object ref = this.learningState;
    String str;
    if ((ref instanceof String))
    {
      str = (String)ref;
    }
    else
    {
      ByteString bytes = (ByteString)ref;
      str = bytes.toStringUtf8();
      if (Internal.isValidUtf8(bytes))
        this.learningState = str;
    }
    return str;
  }

  public final boolean hasScoreStrategy()
  {
    return (0x400000 & this.bitField0) == 4194304;
  }

  public final ScoreStrategy getScoreStrategy()
  {
    return this.scoreStrategy;
  }

  public final boolean hasLearnedPeriod()
  {
    return (0x800000 & this.bitField0) == 8388608;
  }

  public final float getLearnedPeriod()
  {
    return this.learnedPeriod;
  }

  public final boolean hasIsTrainClassCourse()
  {
    return (0x1000000 & this.bitField0) == 16777216;
  }

  public final boolean getIsTrainClassCourse()
  {
    return this.isTrainClassCourse;
  }

  public final boolean hasEarnedCreditStr()
  {
    return (0x2000000 & this.bitField0) == 33554432;
  }

  public final String getEarnedCreditStr()
  {
    Object ref = this.earnedCreditStr;
    String str;
    if ((ref instanceof String))
    {
      str = (String)ref;
    }
    else
    {
      ByteString bytes = (ByteString)ref;
      str = bytes.toStringUtf8();
      if (Internal.isValidUtf8(bytes))
        this.earnedCreditStr = str;
    }
    return str;
  }

  @Override
  public final int getSerializedSize()
  {
    // Sums sizes under the same conditions and in the same order as writeTo. Changing one without the
    // other would make the size disagree with the output.
    int i = 0;
    // A memo of -1 means the size must be computed. Any other value, including 0 for a message
    // with nothing set, is returned as is.
    int j = this.memoizedSerializedSize;
    if (j == -1)
    {
      int size;
      // Example: with only classroomid set to 5, bitField0 is 0x10. This branch starts size at 0,
      // and computeInt64Size(5, 5) adds a 1-byte tag and a 1-byte varint. With no unknown fields
      // the total is 2.
      if ((0x1 & this.bitField0) == 1)
        size = CodedOutputStream.computeMessageSize(1, this.header)+ 0;
      else
        size = 0;
      if ((0x2 & this.bitField0) == 2)
        size += CodedOutputStream.computeBytesSize(2, getDescribeBytes());
      if ((0x4 & this.bitField0) == 4)
        size += CodedOutputStream.computeBytesSize(3, getTargetBytes());
      if ((0x8 & this.bitField0) == 8)
        size += CodedOutputStream.computeBytesSize(4, getCobjectBytes());
      if ((0x10 & this.bitField0) == 16)
        size += CodedOutputStream.computeInt64Size(5, this.classroomid);
      if ((0x20 & this.bitField0) == 32)
        size += CodedOutputStream.computeBytesSize(6, getProgressBytes());
      if ((0x40 & this.bitField0) == 64)
        size += CodedOutputStream.computeInt32Size(7, this.ltimes);
      if ((0x80 & this.bitField0) == 128)
        size += CodedOutputStream.computeInt64Size(8, this.stime);
      if ((0x100 & this.bitField0) == 256)
        size += CodedOutputStream.computeInt64Size(9, this.etime);
      if ((0x200 & this.bitField0) == 512)
        size += CodedOutputStream.computeBytesSize(10, getSortNameBytes());
      if ((0x400 & this.bitField0) == 1024)
        size += CodedOutputStream.computeInt32Size(11, this.timestamp);
      if ((0x800 & this.bitField0) == 2048)
        size += CodedOutputStream.computeInt64Size(12, this.chapterId);
      // Each element adds its own tag, length prefix and body, so n elements cost n tags.
      for (int k = 0; k < this.chapter.size(); k++)
        size += CodedOutputStream.computeMessageSize(13, (MessageLite)this.chapter.get(k));
      // Fixed-width fields have a size that does not depend on the value.
      if ((0x1000 & this.bitField0) == 4096)
      {
        // For field 14 the tag (14 << 3 | 5) = 117 fits in one byte, so this adds 1 + 4 = 5 bytes
        // for any value.
        float level = this.level;
        size += CodedOutputStream.computeFloatSize(14, this.level);
      }
      if ((0x2000 & this.bitField0) == 8192)
      {
        boolean isFavorites = this.isFavorites;
        size += CodedOutputStream.computeBoolSize(15, this.isFavorites);
      }
      if ((0x4000 & this.bitField0) == 16384)
      {
        // Field 16 needs a 2-byte tag, since 16 << 3 = 128 no longer fits in one varint byte. This
        // bool costs 3 bytes, while field 15 costs 2.
        boolean isEvaluate = this.isEvaluate;
        size += CodedOutputStream.computeBoolSize(16, this.isEvaluate);
      }
      if ((0x8000 & this.bitField0) == 32768)
        size += CodedOutputStream.computeInt64Size(17, this.parentRcoId);
      if ((0x10000 & this.bitField0) == 65536)
        size += CodedOutputStream.computeBytesSize(18, getStateBytes());
      if ((0x20000 & this.bitField0) == 131072)
        size += CodedOutputStream.computeBytesSize(19, getDownloadURLBytes());
      if ((0x40000 & this.bitField0) == 262144)
      {
        boolean isRegistered = this.isRegistered;
        size += CodedOutputStream.computeBoolSize(20, this.isRegistered);
      }
      for (int m = 0; m < this.data.size(); m++)
        size += CodedOutputStream.computeMessageSize(21, (MessageLite)this.data.get(m));
      for (; i < this.evaluate.size(); i++)
        size += CodedOutputStream.computeMessageSize(22, (MessageLite)this.evaluate.get(i));
      if ((0x80000 & this.bitField0) == 524288)
        size += CodedOutputStream.computeBytesSize(23, getTbcIdBytes());
      if ((0x100000 & this.bitField0) == 1048576)
      {
        // Field 24's tag (24 << 3 | 5) = 197 needs two bytes, giving 6 bytes for this float.
        float earnedCredit = this.earnedCredit;
        size += CodedOutputStream.computeFloatSize(24, this.earnedCredit);
      }
      if ((0x200000 & this.bitField0) == 2097152)
        size += CodedOutputStream.computeBytesSize(25, getLearningStateBytes());
      if ((0x400000 & this.bitField0) == 4194304)
        size += CodedOutputStream.computeMessageSize(26, this.scoreStrategy);
      if ((0x800000 & this.bitField0) == 8388608)
      {
        float learnedPeriod = this.learnedPeriod;
        size += CodedOutputStream.computeFloatSize(27, this.learnedPeriod);
      }
      if ((0x1000000 & this.bitField0) == 16777216)
      {
        boolean isTrainClassCourse = this.isTrainClassCourse;
        size += CodedOutputStream.computeBoolSize(28, this.isTrainClassCourse);
      }
      if ((0x2000000 & this.bitField0) == 33554432)
        size += CodedOutputStream.computeBytesSize(29, getEarnedCreditStrBytes());
      // Unknown fields are counted last, matching writeTo. The total is stored so that later calls
      // skip the whole pass.
      j = getUnknownFields().getSerializedSize() + size;
      this.memoizedSerializedSize = j;
      return j;
    }
    return j;
  }

  @Override
  protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return CourseProto2.internalFieldAccessorTable;
  }

  public final boolean hasHeader()
  {
    return (0x1 & this.bitField0) == 1;
  }

  public final ResultHeader getHeader()
  {
    return this.header;
  }

  public final boolean hasDescribe()
  {
    return (0x2 & this.bitField0) == 2;
  }

  public final String getDescribe()
  {
    Object ref = this.describe;
    String str;
    if ((ref instanceof String))
    {
      str = (String)ref;
    }
    else
    {
      ByteString bytes = (ByteString)ref;
      str = bytes.toStringUtf8();
      if (Internal.isValidUtf8(bytes))
        this.describe = str;
    }
    return str;
  }

  public final boolean hasTarget()
  {
    return (0x4 & this.bitField0) == 4;
  }

  public final String getTarget()
  {
    Object ref = this.target;
    String str;
    if ((ref instanceof String))
    {
      str = (String)ref;
    }
    else
    {
      ByteString bytes = (ByteString)ref;
      str = bytes.toStringUtf8();
      if (Internal.isValidUtf8(bytes))
        this.target = str;
    }
    return str;
  }

  public final boolean hasCobject()
  {
    return (0x8 & this.bitField0) == 8;
  }

  public final String getCobject()
  {
    Object ref = this.cobject;
    String str;
    if ((ref instanceof String))
    {
      str = (String)ref;
    }
    else
    {
      ByteString bytes = (ByteString)ref;
      str = bytes.toStringUtf8();
      if (Internal.isValidUtf8(bytes))
        this.cobject = str;
    }
    return str;
  }

  @Override
  public final Message.Builder newBuilderForType()
  {
    // Returns a new, empty builder, unlike toBuilder, which merges this message's fields in.
    return ReportBuilder2.create();
  }

  @Override
  public final Message.Builder toBuilder()
  {
    // Passes this message to the builder from create().
    return ReportBuilder2.create().mergeFrom(this);
  }

  @Override
  public final Message getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final boolean hasClassroomid()
  {
    return (0x10 & this.bitField0) == 16;
  }

  public final long getClassroomid()
  {
    return this.classroomid;
  }

  public final boolean hasProgress()
  {
    return (0x20 & this.bitField0) == 32;
  }

  public final String getProgress()
  {
    Object ref = this.progress;
    String str;
    if ((ref instanceof String))
    {
      str = (String)ref;
    }
    else
    {
      ByteString bytes = (ByteString)ref;
      str = bytes.toStringUtf8();
      if (Internal.isValidUtf8(bytes))
        this.progress = str;
    }
    return str;
  }

  public final boolean hasLtimes()
  {
    return (0x40 & this.bitField0) == 64;
  }

  public final int getLtimes()
  {
    return this.ltimes;
  }

  public final boolean hasStime()
  {
    return (0x80 & this.bitField0) == 128;
  }

  /**
   * Defaults for an unset message. Strings are empty and numbers zero. Lists are
   * Collections.emptyList(), which cannot be modified, so the list loops in writeTo and getSerializedSize do
   * nothing. ResultHeader and ScoreStrategy must be able to supply their defaults at this point.
   */
  static
  {
    // Runs after the field initializer that created defaultInstance, since static initializers run
    // in textual order.
    defaultInstance.header = ResultHeader.getDefaultInstance();
    defaultInstance.describe = "";
    defaultInstance.target = "";
    defaultInstance.cobject = "";
    defaultInstance.classroomid = 0L;
    defaultInstance.progress = "";
    defaultInstance.ltimes = 0;
    defaultInstance.stime = 0L;
    defaultInstance.etime = 0L;
    defaultInstance.sortName = "";
    defaultInstance.timestamp = 0;
    defaultInstance.chapterId = 0L;
    defaultInstance.chapter = Collections.emptyList();
    defaultInstance.level = 0.0F;
    defaultInstance.isFavorites = false;
    defaultInstance.isEvaluate = false;
    defaultInstance.parentRcoId = 0L;
    defaultInstance.state = "";
    defaultInstance.downloadURL = "";
    defaultInstance.isRegistered = false;
    defaultInstance.data = Collections.emptyList();
    defaultInstance.evaluate = Collections.emptyList();
    defaultInstance.tbcId = "";
    defaultInstance.earnedCredit = 0.0F;
    defaultInstance.learningState = "";
    defaultInstance.scoreStrategy = ScoreStrategy.getDefaultInstance();
    defaultInstance.learnedPeriod = 0.0F;
    defaultInstance.isTrainClassCourse = false;
    defaultInstance.earnedCreditStr = "";
  }
}
