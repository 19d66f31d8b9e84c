/*
 * Immutable message holding an optional ResultHeader, an optional int total and two repeated
 * lists, course and sort, whose elements are written as embedded messages. Instances come from
 * CourseListBuilder.buildPartial, which fills the package-private fields and bitField directly.
 * parseFrom decodes bytes through the builder's stream merge and then checks the result in
 * buildParsed. Writing first computes and caches the byte size, then emits header as field 1, each
 * course as field 2, each sort entry as field 3 and total as field 4, followed by any unknown
 * fields kept from parsing.
 */
package evtenia.net.course.proto;

import java.util.List;

public final class CourseList extends
com.google.protobuf.GeneratedMessage implements
CourseListOrBuilder {
/**
 * Shared empty instance, filled by initFields in the static block so that its header is
 * ResultHeader's default rather than null; CourseListBuilder.mergeFrom skips it by identity.
 */
private static final CourseList defaultInstance = new CourseList();
static {
  defaultInstance.initFields();
}

private CourseList() {
}
CourseList(final CourseListBuilder builder) {
  super(builder);
}

/**
 * Decoding goes through the builder's byte-array mergeFrom; buildParsed would turn an
 * uninitialized result into InvalidProtocolBufferException, but isInitialized here always returns
 * true.
 */
public static CourseList parseFrom(final byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
  final CourseListBuilder builder = (CourseListBuilder) CourseListBuilder.create().mergeFrom(data);
  return CourseListBuilder.buildParsed(builder);
}

public static CourseList getDefaultInstance() {
  return defaultInstance;
}

@Override
public CourseList getDefaultInstanceForType() {
  return defaultInstance;
}

public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
  return CourseProto.descriptor;
}

@Override
protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
internalGetFieldAccessorTable() {
  return CourseProto.fieldAccessorTable;
}

/**
 * Bit 0x1 marks header as set and 0x2 marks total; they are copied from the builder's bits. For
 * example, a builder given only setTotal(5) yields bitField 0x2, so hasHeader is false even though
 * getHeader returns the default header.
 */
int bitField;
ResultHeader header;
public boolean hasHeader() {
  return ((bitField & 0x00000001) == 0x00000001);
}
public ResultHeader getHeader() {
  return header;
}

int total;
public boolean hasTotal() {
  return ((bitField & 0x00000002) == 0x00000002);
}
public int getTotal() {
  return total;
}

List course;
public List getCourseList() {
  return course;
}

List sort;


private void initFields() {
  header = evtenia.net.course.proto.ResultHeader.getDefaultInstance();
  total = 0;
  course = java.util.Collections.emptyList();
  sort = java.util.Collections.emptyList();
}
/**
 * -1 means not yet computed; with no required fields the first call stores 1 and every later call
 * returns true.
 */
private byte memoizedIsInitialized = -1;
public final boolean isInitialized() {
  final byte isInitialized = memoizedIsInitialized;
  if (isInitialized != -1) {
    return isInitialized == 1;
  }

  memoizedIsInitialized = 1;
  return true;
}

public final void writeTo(com.google.protobuf.CodedOutputStream output)
                    throws java.io.IOException {
  // Called for its side effect, so that the size is cached before writing; the returned value is
  // not used here.
  getSerializedSize();
  if (((bitField & 0x00000001) == 0x00000001)) {
    output.writeMessage(1, header);
  }
  for (int i = 0; i < course.size();
       i++) {
    output.writeMessage(2, (com.google.protobuf.MessageLite) course.get(i));
  }
  for (int i = 0; i < sort.size();
       i++) {
    output.writeMessage(3, (com.google.protobuf.MessageLite) sort.get(i));
  }
  // Total is written after the repeated fields even though its field number is 4, which parsers
  // accept because fields may arrive in any order.
  if (((bitField & 0x00000002) == 0x00000002)) {
    output.writeInt32(4, total);
  }
  getUnknownFields().writeTo(output);
}

/**
 * Computed once and reused because the fields do not change after build; -1 marks a size not yet
 * computed.
 */
private int memoizedSerializedSize = -1;
public int getSerializedSize() {
  int size = memoizedSerializedSize;
  if (size != -1) return size;

  size = 0;
  if (((bitField & 0x00000001) == 0x00000001)) {
    size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, header);
  }
  for (int i = 0; i < course.size(); i++) {
    size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, (com.google.protobuf.MessageLite) course.get(i));
  }
  for (int i = 0; i < sort.size(); i++) {
    size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, (com.google.protobuf.MessageLite) sort.get(i));
  }
  if (((bitField & 0x00000002) == 0x00000002)) {
    size += com.google.protobuf.CodedOutputStream.computeInt32Size(4, total);
  }
  // Unknown fields count toward the size so that the cached size matches exactly what writeTo
  // emits.
  size += getUnknownFields().getSerializedSize();
  memoizedSerializedSize = size;
  return size;
}

@Override
protected com.google.protobuf.Message.Builder newBuilderForType(final BuilderParent parent) {
  final CourseListBuilder builder = new CourseListBuilder();
  return builder;
}
@Override
public com.google.protobuf.Message.Builder newBuilderForType() {
  return CourseListBuilder.create();
}
@Override
public com.google.protobuf.Message.Builder toBuilder() {
  return CourseListBuilder.create().mergeFrom(this);
}

// @@protoc_insertion_point(class_scope)
}
