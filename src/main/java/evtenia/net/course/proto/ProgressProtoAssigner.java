package evtenia.net.course.proto;

final class ProgressProtoAssigner implements com.a.a.co {
  @Override
  public final com.a.a.cu a(
      com.a.a.cn root) {
    ProgressProto.fileDescriptor = root;
    ProgressProto.headerDescriptor = (com.a.a.cd) ProgressProto.getDescriptor().d().get(0);
    ProgressProto.headerFieldAccessorTable = new
      com.a.a.dj(
        ProgressProto.headerDescriptor,
        new java.lang.String[] { "Header", "Progress", },
        evtenia.net.course.proto.Progress.class,
        evtenia.net.course.proto.ProgressBuilder.class);
    return null;
  }
}
