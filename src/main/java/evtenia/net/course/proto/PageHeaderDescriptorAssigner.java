package evtenia.net.course.proto;

final class PageHeaderDescriptorAssigner implements com.a.a.co {
    PageHeaderDescriptorAssigner() {
    }

    @Override
    public final com.a.a.cu a(com.a.a.cn root) {
        PageHeaderProto.headerDescriptorFile = root;
        PageHeaderProto.headerDescriptor = (com.a.a.cd) PageHeaderProto.getDescriptor().d().get(0);
        PageHeaderProto.headerFieldAccessorTable = new com.a.a.dj(PageHeaderProto.headerDescriptor, new String[]{"Header", "Level"}, PageHeader.class, Level2ImgRound.class);
        return null;
    }
}
