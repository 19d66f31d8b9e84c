/*
 * Supplies the protobuf callback that runs once the file descriptor is built. It stores the root
 * in CourseProto2, takes the first message type as the course descriptor, and builds the
 * reflection accessor table for CourseItem2 and ReportBuilder2.
 */
package evtenia.net.course.proto;

/**
 * Fills the CourseProto2 statics. CourseItem2.internalGetFieldAccessorTable() returns the table built here, so this must run
 * before that call.
 */
final class CourseDescriptorInit
implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner
{
  @Override
  public final com.google.protobuf.ExtensionRegistry assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor root)
  {
    CourseProto2.extensionRegistry = root;
    CourseProto2.descriptor = (com.google.protobuf.Descriptors.Descriptor)CourseProto2.getFileDescriptor().getMessageTypes().get(0);
    // The 29 names must follow the descriptor's field order, 1 through 29. A shift would pair each
    // accessor with the wrong field.
    CourseProto2.internalFieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(CourseProto2.descriptor, new String[] { "Header", "Describe", "Target", "Cobject", "Classroomid", "Progress", "Ltimes", "Stime", "Etime", "SortName", "Timestamp", "ChapterId", "Chapter", "Level", "IsFavorites", "IsEvaluate", "ParentRcoId", "State", "DownloadURL", "IsRegistered", "Data", "Evaluate", "TbcId", "EarnedCredit", "LearningState", "ScoreStrategy", "LearnedPeriod", "IsTrainClassCourse", "EarnedCreditStr" }, CourseItem2.class, ReportBuilder2.class);
    return null;
  }
}
