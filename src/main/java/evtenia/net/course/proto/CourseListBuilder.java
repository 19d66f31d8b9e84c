/*
 * Mutable builder that collects CourseList fields and hands them to a new CourseList in
 * buildPartial. Each field is held either directly (header, course, sort) or in a library field
 * builder (headerBuilder, courseBuilder, sortBuilder), and only one of each pair is non-null;
 * every setter, merge and parse branch checks which one is in use. bitField records the presence
 * of header (0x1) and total (0x2), and whether course (0x4) and sort (0x8) are private ArrayLists
 * this builder may append to. Lists can be shared with built messages or merge sources, so they
 * are copied before the builder adds to them.
 */
package evtenia.net.course.proto;

import java.util.List;

public final class CourseListBuilder extends
com.google.protobuf.GeneratedMessage.Builder implements
CourseListOrBuilder {

CourseListBuilder() {
	maybeForceBuilderInitialization();
}

static CourseListBuilder create() {
  return new CourseListBuilder();
}

private void maybeForceBuilderInitialization() {
  if (false) {
      getHeaderFieldBuilder();
    getCourseFieldBuilder();
    getSortFieldBuilder();
  }
}

@Override
public CourseListBuilder clone() {
  // Goes through buildPartial, which also freezes this builder's lists, so the next add on the
  // original copies its list first.
  return new CourseListBuilder().mergeFrom(buildPartial());
}

@Override
public com.google.protobuf.Descriptors.Descriptor
    getDescriptorForType() {
  return CourseList.getDescriptor();
}

@Override
protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
  return CourseProto.fieldAccessorTable;
}

@Override
public CourseList getDefaultInstanceForType() {
  return CourseList.getDefaultInstance();
}

/**
 * Same as buildPartial except that it throws when the result reports uninitialized, which never
 * happens with this CourseList.
 */
public CourseList build() {
  final CourseList result = buildPartial();
  if (!result.isInitialized()) {
    throw newUninitializedMessageException(result);
  }
  return result;
}

/**
 * Used by CourseList.parseFrom; it reports an uninitialized result as a parse error rather than
 * the unchecked exception thrown by build.
 */
static CourseList buildParsed(final CourseListBuilder builder)
                  throws com.google.protobuf.InvalidProtocolBufferException {
  final CourseList result = builder.buildPartial();
  if (!result.isInitialized()) {
    throw newUninitializedMessageException(result)
      .asInvalidProtocolBufferException();
  }
  return result;
}

/**
 * Only the header and total bits are carried over; 0x4 and 0x8 describe the builder's own lists
 * and do not belong in the message. A mutable list is wrapped unmodifiable and its bit cleared, so
 * the builder and the result share one list until the builder next changes it. Example:
 * addCourse(a), then buildPartial gives a result with [a] and clears 0x4; a later addCourse(b)
 * copies the list to [a, b] and the built result still holds [a].
 */
public final CourseList buildPartial() {
  final CourseList result = new CourseList(this);
  int from_bitField = bitField;
  int to_bitField = 0;
  if (((from_bitField & 0x00000001) == 0x00000001)) {
    to_bitField |= 0x00000001;
  }
  if (headerBuilder == null) {
    result.header = header;
  } else {
    result.header = (ResultHeader) headerBuilder.build();
  }
  if (((from_bitField & 0x00000002) == 0x00000002)) {
    to_bitField |= 0x00000002;
  }
  // The value is copied even when unset; hasTotal on the result still follows the copied bit, not
  // the value.
  result.total = total;
  if (courseBuilder == null) {
    if (((bitField & 0x00000004) == 0x00000004)) {
      course = java.util.Collections.unmodifiableList(course);
      bitField = (bitField & ~0x00000004);
    }
    result.course = course;
  } else {
    result.course = courseBuilder.build();
  }
  if (sortBuilder == null) {
    if (((bitField & 0x00000008) == 0x00000008)) {
      sort = java.util.Collections.unmodifiableList(sort);
      bitField = (bitField & ~0x00000008);
    }
    result.sort = sort;
  } else {
    result.sort = sortBuilder.build();
  }
  result.bitField = to_bitField;
  onBuilt();
  return result;
}

public CourseListBuilder mergeFrom(
    final com.google.protobuf.Message other) {
  if (other instanceof CourseList) {
    return mergeFrom((CourseList)other);
  } else {
    super.mergeFrom(other);
    return this;
  }
}

public CourseListBuilder mergeFrom(final CourseList other) {
  // The shared default instance has nothing set, so merging it would change nothing.
  if (other == CourseList.getDefaultInstance()) return this;
  if (other.hasHeader()) {
    final ResultHeader value = other.getHeader();
    if (headerBuilder == null) {
      // An existing non-default header is merged field by field with the incoming one; otherwise
      // the incoming header simply replaces it.
      if (((bitField & 0x00000001) == 0x00000001) &&
          header != ResultHeader.getDefaultInstance()) {
        header = ResultHeader.newBuilder(header).mergeFrom(value).buildPartial();
      } else {
        header = value;
      }
      onChanged();
    } else {
      headerBuilder.mergeFrom(value);
    }
    bitField |= 0x00000001;
  }
  if (other.hasTotal()) {
    bitField |= 0x00000002;
    total = other.getTotal();
    onChanged();
  }
  if (courseBuilder == null) {
    // An empty local list adopts other's list by reference and clears 0x4, so a later add copies
    // it first instead of changing other's list; a non-empty list is made mutable and appended to.
    if (!other.course.isEmpty()) {
      if (course
          .isEmpty()) {
        course = other.course;
        bitField = (bitField & ~0x00000004);
      } else {
        ensureCourseIsMutable();
        course.addAll(other.course);
      }
      onChanged();
    }
  } else {
    // With a field builder in use, an empty builder is disposed and the field falls back to
    // holding other's list directly; the conditional that follows always yields null.
    if (!other.course.isEmpty()) {
      if (courseBuilder.isEmpty()) {
        courseBuilder.dispose();
        courseBuilder = null;
        course = other.course;
        bitField = (bitField & ~0x00000004);
        courseBuilder =
          false ?
            getCourseFieldBuilder() : null;
      } else {
        courseBuilder.addAllMessages(other.course);
      }
    }
  }
  // Same adopt-or-append handling as course, using bit 0x8 and ensureSortIsMutable.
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
      onChanged();
    }
  } else {
    if (!other.sort.isEmpty()) {
      if (sortBuilder.isEmpty()) {
        sortBuilder.dispose();
        sortBuilder = null;
        sort = other.sort;
        bitField = (bitField & ~0x00000008);
        sortBuilder =
          false ?
            getSortFieldBuilder() : null;
      } else {
        sortBuilder.addAllMessages(other.sort);
      }
    }
  }
  // Unknown fields from other are merged in, so they are written again when the result is
  // serialized.
  mergeUnknownFields(other.getUnknownFields());
  return this;
}

@Override
public boolean isInitialized() {
  return true;
}

public CourseListBuilder mergeFrom(
    final com.google.protobuf.CodedInputStream input,
    final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws java.io.IOException {
  // Seeded with the current unknown fields so that repeated merges accumulate them instead of
  // replacing them.
  final com.google.protobuf.UnknownFieldSet.Builder unknownFieldsBuilder = com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
  while (true) {
    final int tag = input.readTag();
    // A tag is field number shifted left by 3 plus the wire type: 10 is field 1 length-delimited
    // (1*8+2), 18 is field 2, 26 is field 3, and 32 is field 4 varint (4*8+0). A tag of 0 means
    // end of input, and parseUnknownField returns false on an end-group tag, which also ends the
    // loop.
    switch (tag) {
      case 0:
        setUnknownFields(unknownFieldsBuilder.build());
        onChanged();
        return this;
      default: {
        if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
          setUnknownFields(unknownFieldsBuilder.build());
          onChanged();
          return this;
        }
        break;
      }
      case 10: {
        // When a header is already present it is copied into the sub-builder first, so a repeated
        // field 1 combines with the earlier value rather than replacing it.
        final ResultHeaderBuilder subBuilder = ResultHeader.newBuilder();
        if (((bitField & 0x00000001) == 0x00000001)) {
          subBuilder.mergeFrom(headerBuilder == null ? header : (ResultHeader) headerBuilder.getMessage());
        }
        input.readMessage(subBuilder, extensionRegistry);
        final ResultHeader value = subBuilder.buildPartial();
        if (headerBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          header = value;
          onChanged();
        } else {
          headerBuilder.setMessage(value);
        }
        bitField |= 0x00000001;
        break;
      }
      // Each occurrence of field 2 appends one Course, so the list keeps the order in which
      // elements appear on the wire.
      case 18: {
        final evtenia.net.course.proto.CourseBuilder subBuilder = Course.newBuilder();
        input.readMessage(subBuilder, extensionRegistry);
        final evtenia.net.course.proto.Course value = subBuilder.buildPartial();
        if (courseBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCourseIsMutable();
          course.add(value);
          onChanged();
        } else {
          courseBuilder.addMessage(value);
        }
        break;
      }
      case 26: {
        final evtenia.net.course.proto.CourseRecordBuilder subBuilder = CourseRecord.newBuilder();
        input.readMessage(subBuilder, extensionRegistry);
        final evtenia.net.course.proto.CourseRecord value = subBuilder.buildPartial();
        if (sortBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSortIsMutable();
          sort.add(value);
          onChanged();
        } else {
          sortBuilder.addMessage(value);
        }
        break;
      }
      // A later occurrence of field 4 overwrites an earlier one; no onChanged call is made here
      // because the loop calls it when it exits.
      case 32: {
        bitField |= 0x00000002;
        total = input.readInt32();
        break;
      }
    }
  }
}

private int bitField;

private ResultHeader header = ResultHeader.getDefaultInstance();
private com.google.protobuf.SingleFieldBuilder headerBuilder;
/**
 * Moves the current header into a SingleFieldBuilder and sets header to null, so every later
 * access must go through headerBuilder.
 */
private com.google.protobuf.SingleFieldBuilder
    getHeaderFieldBuilder() {
  if (headerBuilder == null) {
    headerBuilder = new com.google.protobuf.SingleFieldBuilder(
            header, getParentForChildren(), isClean());
    header = null;
  }
  return headerBuilder;
}

private int total;

private List course = java.util.Collections.emptyList();
/**
 * Replaces a shared or immutable list with a private ArrayList copy once and sets 0x4; further
 * calls do nothing until buildPartial or mergeFrom clears the bit.
 */
private void ensureCourseIsMutable() {
  if (!((bitField & 0x00000004) == 0x00000004)) {
    course = new java.util.ArrayList(course);
    bitField |= 0x00000004;
   }
}
private com.google.protobuf.RepeatedFieldBuilder courseBuilder;

private com.google.protobuf.RepeatedFieldBuilder
    getCourseFieldBuilder() {
  // The mutable flag tells the RepeatedFieldBuilder whether it may change the passed list in
  // place; course is then set to null, which hands the list over to the builder.
  if (courseBuilder == null) {
    courseBuilder = new com.google.protobuf.RepeatedFieldBuilder(
            course,
            ((bitField & 0x00000004) == 0x00000004),
            getParentForChildren(),
            isClean());
    course = null;
  }
  return courseBuilder;
}

private List sort = java.util.Collections.emptyList();
/**
 * Same copy-on-first-write rule as ensureCourseIsMutable, tracked with bit 0x8.
 */
private void ensureSortIsMutable() {
  if (!((bitField & 0x00000008) == 0x00000008)) {
    sort = new java.util.ArrayList(sort);
    bitField |= 0x00000008;
   }
}
private com.google.protobuf.RepeatedFieldBuilder sortBuilder;

private com.google.protobuf.RepeatedFieldBuilder
    getSortFieldBuilder() {
  if (sortBuilder == null) {
    sortBuilder = new com.google.protobuf.RepeatedFieldBuilder(
            sort,
            ((bitField & 0x00000008) == 0x00000008),
            getParentForChildren(),
            isClean());
    sort = null;
  }
  return sortBuilder;
}


// @@protoc_insertion_point(builder_scope)

public CourseListBuilder setHeader(final ResultHeader value) {
  // A null value is rejected only in direct mode; in either mode the header is replaced, not
  // merged, and marked present.
  if (headerBuilder == null) {
    if (value == null) {
      throw new NullPointerException();
    }
    header = value;
    onChanged();
  } else {
    headerBuilder.setMessage(value);
  }
  bitField |= 0x00000001;
  return this;
}

/**
 * Appends in place after making sure the list is this builder's own copy; a null element is
 * rejected in direct mode.
 */
public CourseListBuilder addCourse(final Course value) {
  if (courseBuilder == null) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureCourseIsMutable();
    course.add(value);
    onChanged();
  } else {
    courseBuilder.addMessage(value);
  }
  return this;
}

/**
 * Sets the presence bit, so even setTotal(0) is written out and reported by hasTotal.
 */
public CourseListBuilder setTotal(final int value) {
  bitField |= 0x00000002;
  total = value;
  onChanged();
  return this;
}
}
