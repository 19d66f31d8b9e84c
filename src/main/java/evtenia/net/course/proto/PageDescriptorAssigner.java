package evtenia.net.course.proto;

final class PageDescriptorAssigner implements com.a.a.co {
    PageDescriptorAssigner() {
    }

    @Override
    public final com.a.a.cu a(com.a.a.cn root) {
        PageProto.textBrush = root;
        PageProto.pageDescriptor = (com.a.a.cd) PageProto.getDescriptor().d().get(0);
        PageProto.pageFieldAccessorTable = new com.a.a.dj(PageProto.pageDescriptor, new String[]{"", "Content", "CreateDate", "ImageUrl", "Name", "Course"}, PageItem.class, PageItemBuilder.class);
        return null;
    }
}
