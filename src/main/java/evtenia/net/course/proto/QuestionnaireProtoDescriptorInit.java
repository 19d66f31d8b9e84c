package evtenia.net.course.proto;

final class QuestionnaireProtoDescriptorInit implements com.a.a.co {
    @Override
    public final com.a.a.cu a(
            com.a.a.cn paramcn) {
        QuestionnaireProto.fileDescriptor = paramcn;
        QuestionnaireProto.messageDescriptor = (com.a.a.cd) QuestionnaireProto.getDescriptor().d().get(0);
        QuestionnaireProto.fieldAccessorTable = new com.a.a.dj(QuestionnaireProto.messageDescriptor, new String[]{"", "Name", "Type", "Source", "Stime", "Edtime", "Cdtime", "TargetId", "TargetType"}, QuestionnaireItem.class, QuestionnaireItemBuilder.class);
        return null;
    }
}
