package evtenia.net.course.proto;

import java.util.List;

public final class CourseList extends
com.a.a.db implements
CourseListOrBuilder {
private static final CourseList defaultInstance = new CourseList();
static {
  defaultInstance.initFields();
}

private CourseList() {
}
CourseList(final CourseListBuilder builder) {
  super(builder);
}

public static CourseList parseFrom(final byte[] data) throws com.a.a.du {
  final CourseListBuilder builder = (CourseListBuilder) CourseListBuilder.create().a(data);
  return CourseListBuilder.buildParsed(builder);
}

public static CourseList getDefaultInstance() {
  return defaultInstance;
}

@Override
public CourseList s() {
  return defaultInstance;
}

public static final com.a.a.cd
    getDescriptor() {
  return CourseProto.descriptor;
}

@Override
protected com.a.a.dj
b_() {
  return CourseProto.fieldAccessorTable;
}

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
private byte memoizedIsInitialized = -1;
public final boolean a() {
  final byte isInitialized = memoizedIsInitialized;
  if (isInitialized != -1) {
    return isInitialized == 1;
  }

  memoizedIsInitialized = 1;
  return true;
}

public final void a(com.a.a.h output)
                    throws java.io.IOException {
  b();
  if (((bitField & 0x00000001) == 0x00000001)) {
    output.b(1, header);
  }
  for (int i = 0; i < course.size();
       i++) {
    output.b(2, (com.a.a.dz) course.get(i));
  }
  for (int i = 0; i < sort.size();
       i++) {
    output.b(3, (com.a.a.dz) sort.get(i));
  }
  if (((bitField & 0x00000002) == 0x00000002)) {
    output.a(4, total);
  }
  e_().a(output);
}

private int memoizedSerializedSize = -1;
public int b() {
  int size = memoizedSerializedSize;
  if (size != -1) return size;

  size = 0;
  if (((bitField & 0x00000001) == 0x00000001)) {
    size += com.a.a.h
      .d(1, header);
  }
  for (int i = 0; i < course.size(); i++) {
    size += com.a.a.h
      .d(2, (com.a.a.dz) course.get(i));
  }
  for (int i = 0; i < sort.size(); i++) {
    size += com.a.a.h
      .d(3, (com.a.a.dz) sort.get(i));
  }
  if (((bitField & 0x00000002) == 0x00000002)) {
    size += com.a.a.h
      .c(4, total);
  }
  size += e_().b();
  memoizedSerializedSize = size;
  return size;
}

@Override
protected com.a.a.dy a(
    final com.a.a.de parent) {
  final CourseListBuilder builder = new CourseListBuilder(parent);
  return builder;
}
@Override
public com.a.a.dy q() {
  return CourseListBuilder.create();
}
@Override
public com.a.a.ea r() {
  return CourseListBuilder.create().mergeFrom(this);
}

// @@protoc_insertion_point(class_scope)
}
