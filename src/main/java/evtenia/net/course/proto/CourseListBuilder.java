package evtenia.net.course.proto;

import java.util.List;

public final class CourseListBuilder extends
com.a.a.dc implements
CourseListOrBuilder {

CourseListBuilder() {
	maybeForceBuilderInitialization();
}

CourseListBuilder(
    final com.a.a.de parent) {
  super(parent);
  maybeForceBuilderInitialization();
}

static CourseListBuilder create() {
  return new CourseListBuilder();
}

private void maybeForceBuilderInitialization() {
  if (CourseList.a_4) {
      getHeaderFieldBuilder();
    getCourseFieldBuilder();
    getSortFieldBuilder();
  }
}

@Override
public CourseListBuilder g() {
  return new CourseListBuilder().mergeFrom(buildPartial());
}

@Override
public com.a.a.cd
    c_() {
  return CourseList.getDescriptor();
}

@Override
protected com.a.a.dj
    d_() {
  return CourseProto.fieldAccessorTable;
}

@Override
public CourseList s() {
  return CourseList.getDefaultInstance();
}

private CourseList build() {
  final CourseList result = buildPartial();
  if (!result.a()) {
    throw b(result);
  }
  return result;
}

static CourseList buildParsed(final CourseListBuilder builder)
                  throws com.a.a.du {
  final CourseList result = builder.buildPartial();
  if (!result.a()) {
    throw b(result)
      .a();
  }
  return result;
}
@Override
public com.a.a.dx i() {
  return build();
}
@Override
public com.a.a.dx h() {
  return buildPartial();
}
@Override
public com.a.a.dz j() {
  return build();
}

final CourseList buildPartial() {
  final CourseList result = new CourseList(this);
  int from_bitField = bitField;
  int to_bitField = 0;
  if (((from_bitField & 0x00000001) == 0x00000001)) {
    to_bitField |= 0x00000001;
  }
  if (headerBuilder == null) {
    result.header = header;
  } else {
    result.header = (ResultHeader) headerBuilder.c();
  }
  if (((from_bitField & 0x00000002) == 0x00000002)) {
    to_bitField |= 0x00000002;
  }
  result.total = total;
  if (courseBuilder == null) {
    if (((bitField & 0x00000004) == 0x00000004)) {
      course = java.util.Collections.unmodifiableList(course);
      bitField = (bitField & ~0x00000004);
    }
    result.course = course;
  } else {
    result.course = courseBuilder.e();
  }
  if (sortBuilder == null) {
    if (((bitField & 0x00000008) == 0x00000008)) {
      sort = java.util.Collections.unmodifiableList(sort);
      bitField = (bitField & ~0x00000008);
    }
    result.sort = sort;
  } else {
    result.sort = sortBuilder.e();
  }
  result.bitField = to_bitField;
  n();
  return result;
}

private CourseListBuilder mergeFrom(
    final com.a.a.dx other) {
  if (other instanceof CourseList) {
    return mergeFrom((CourseList)other);
  } else {
    super.a(other);
    return this;
  }
}
@Override
public com.a.a.c a(final com.a.a.dx other) {
  return mergeFrom(other);
}
@Override
public com.a.a.dy c(final com.a.a.dx other) {
  return mergeFrom(other);
}

public CourseListBuilder mergeFrom(final CourseList other) {
  if (other == CourseList.getDefaultInstance()) return this;
  if (other.hasHeader()) {
    final ResultHeader value = other.getHeader();
    if (headerBuilder == null) {
      if (((bitField & 0x00000001) == 0x00000001) &&
          header != ResultHeader.getDefaultInstance()) {
        header = ResultHeader.newBuilder(header).mergeFrom(value).buildPartial();
      } else {
        header = value;
      }
      r();
    } else {
      headerBuilder.b(value);
    }
    bitField |= 0x00000001;
  }
  if (other.hasTotal()) {
    bitField |= 0x00000002;
    total = other.getTotal();
    r();
  }
  if (courseBuilder == null) {
    if (!other.course.isEmpty()) {
      if (course
          .isEmpty()) {
        course = other.course;
        bitField = (bitField & ~0x00000004);
      } else {
        ensureCourseIsMutable();
        course.addAll(other.course);
      }
      r();
    }
  } else {
    if (!other.course.isEmpty()) {
      if (courseBuilder.d()) {
        courseBuilder.b();
        courseBuilder = null;
        course = other.course;
        bitField = (bitField & ~0x00000004);
        courseBuilder =
          com.a.a.db.a_4 ?
            getCourseFieldBuilder() : null;
      } else {
        courseBuilder.a(other.course);
      }
    }
  }
  if (sortBuilder == null) {
    if (!other.sort.isEmpty()) {
      if (sort
          .isEmpty()) {
        sort = other.sort;
        bitField = (bitField & ~0x00000008);
      } else {
        ensureSortIsMutable();
        sort.addAll(other.sort);
      }
      r();
    }
  } else {
    if (!other.sort.isEmpty()) {
      if (sortBuilder.d()) {
        sortBuilder.b();
        sortBuilder = null;
        sort = other.sort;
        bitField = (bitField & ~0x00000008);
        sortBuilder =
          com.a.a.db.a_4 ?
            getSortFieldBuilder() : null;
      } else {
        sortBuilder.a(other.sort);
      }
    }
  }
  d(other.e_());
  return this;
}

@Override
public boolean a() {
  return true;
}

private CourseListBuilder mergeFrom(
    final com.a.a.g input,
    final com.a.a.cx extensionRegistry)
    throws java.io.IOException {
  final com.a.a.ey unknownFieldsBuilder = com.a.a.ex.a(this.e_());
  while (true) {
    final int tag = input.a();
    switch (tag) {
      case 0:
        c(unknownFieldsBuilder.b());
        r();
        return this;
      default: {
        if (!a(input, unknownFieldsBuilder, extensionRegistry, tag)) {
          c(unknownFieldsBuilder.b());
          r();
          return this;
        }
        break;
      }
      case 10: {
        final ResultHeaderBuilder subBuilder = ResultHeader.newBuilder();
        if (((bitField & 0x00000001) == 0x00000001)) {
          subBuilder.mergeFrom(headerBuilder == null ? header : (ResultHeader) headerBuilder.b());
        }
        input.a(subBuilder, extensionRegistry);
        final ResultHeader value = subBuilder.buildPartial();
        if (headerBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          header = value;
          r();
        } else {
          headerBuilder.a(value);
        }
        bitField |= 0x00000001;
        break;
      }
      case 18: {
        final evtenia.net.course.proto.CourseBuilder subBuilder = Course.newBuilder();
        input.a(subBuilder, extensionRegistry);
        final evtenia.net.course.proto.Course value = subBuilder.buildPartial();
        if (courseBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCourseIsMutable();
          course.add(value);
          r();
        } else {
          courseBuilder.a(value);
        }
        break;
      }
      case 26: {
        final evtenia.net.course.proto.CourseRecordBuilder subBuilder = CourseRecord.newBuilder();
        input.a(subBuilder, extensionRegistry);
        final evtenia.net.course.proto.CourseRecord value = subBuilder.buildPartial();
        if (sortBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSortIsMutable();
          sort.add(value);
          r();
        } else {
          sortBuilder.a(value);
        }
        break;
      }
      case 32: {
        bitField |= 0x00000002;
        total = input.f();
        break;
      }
    }
  }
}
@Override
public com.a.a.c a(
    final com.a.a.g input,
    final com.a.a.cx extensionRegistry)
    throws java.io.IOException {
  return mergeFrom(input, extensionRegistry);
}
@Override
public com.a.a.ea c(
    final com.a.a.g input,
    final com.a.a.cx extensionRegistry)
    throws java.io.IOException {
  return mergeFrom(input, extensionRegistry);
}

private int bitField;

private ResultHeader header = ResultHeader.getDefaultInstance();
private com.a.a.ei headerBuilder;
private com.a.a.ei
    getHeaderFieldBuilder() {
  if (headerBuilder == null) {
    headerBuilder = new com.a.a.ei(
            header, q(), p());
    header = null;
  }
  return headerBuilder;
}

private int total;

private List course = java.util.Collections.emptyList();
private void ensureCourseIsMutable() {
  if (!((bitField & 0x00000004) == 0x00000004)) {
    course = new java.util.ArrayList(course);
    bitField |= 0x00000004;
   }
}
private com.a.a.ee courseBuilder;

private com.a.a.ee
    getCourseFieldBuilder() {
  if (courseBuilder == null) {
    courseBuilder = new com.a.a.ee(
            course,
            ((bitField & 0x00000004) == 0x00000004),
            q(),
            p());
    course = null;
  }
  return courseBuilder;
}

private List sort = java.util.Collections.emptyList();
private void ensureSortIsMutable() {
  if (!((bitField & 0x00000008) == 0x00000008)) {
    sort = new java.util.ArrayList(sort);
    bitField |= 0x00000008;
   }
}
private com.a.a.ee sortBuilder;

private com.a.a.ee
    getSortFieldBuilder() {
  if (sortBuilder == null) {
    sortBuilder = new com.a.a.ee(
            sort,
            ((bitField & 0x00000008) == 0x00000008),
            q(),
            p());
    sort = null;
  }
  return sortBuilder;
}


// @@protoc_insertion_point(builder_scope)
}
