package evtenia.net.course.proto;

final class ResultHeaderProtoAssigner
implements com.a.a.co {

@Override
public com.a.a.cu a(
    final com.a.a.cn root) {
  ResultHeaderProto.fileDescriptor = root;
  ResultHeaderProto.descriptor =
	  (com.a.a.cd) ResultHeaderProto.getFileDescriptor().d().get(0);
  ResultHeaderProto.fieldAccessorTable = new
    com.a.a.dj(
      ResultHeaderProto.descriptor,
      new java.lang.String[] { "Flag", "Message", "Seq", },
      ResultHeader.class,
      ResultHeaderBuilder.class);
  return null;
}
}
