package evtenia.net.course.proto;

public final class ClassProto {
  static com.a.a.cd descriptor;
  static
	    com.a.a.dj fieldAccessorTable;
  static com.a.a.cn descriptorFile;
  public static com.a.a.cn getDescriptor() {
	    return descriptorFile;
	  }
  static {
    String[] descriptorData = {
      "",
      ""};
    com.a.a.cn.a(descriptorData,
      new com.a.a.cn[0], new DescriptorInitializer() );
  }
  
 
}
