package evtenia.net.course.proto;

final class DescriptorAssigner2 implements com.a.a.co {
  @Override
  public final com.a.a.cu a(final com.a.a.cn root) {
    ProtocolMessages.fileDescriptor = root;
    ProtocolMessages.descriptor = (com.a.a.cd) ProtocolMessages.getDescriptor().d().get(0);
    ProtocolMessages.internalFieldAccessorTable = new com.a.a.dj(ProtocolMessages.descriptor, new String[] {
            "Header", "Total", "Course", }, Total.class, TotalBuilder.class);
    return null;
  }
}
