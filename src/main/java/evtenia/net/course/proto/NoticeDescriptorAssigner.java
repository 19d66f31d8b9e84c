package evtenia.net.course.proto;

final class NoticeDescriptorAssigner implements com.a.a.co {
  @Override
  public final com.a.a.cu a(final com.a.a.cn root) {
    NoticeMessages.fileDescriptor = root;
    NoticeMessages.descriptor = (com.a.a.cd) NoticeMessages.getDescriptor().d().get(0);
    NoticeMessages.internalFieldAccessorTable = new com.a.a.dj(NoticeMessages.descriptor, new String[] {
      "Header", "Notice", }, NoticeResponse.class, NoticeResponseBuilder.class);
    return null;
  }
}
