package evtenia.net.course.proto;

final class TrainClassAssigner    implements com.a.a.co {
    @Override
    public final com.a.a.cu a(com.a.a.cn paramFileDescriptor) {
        HeaderFieldAccessors.fileDescriptor = paramFileDescriptor;
        HeaderFieldAccessors.trainClassDescriptor = (com.a.a.cd) HeaderFieldAccessors.getDescriptor().d().get(0);
        HeaderFieldAccessors.trainClassFieldAccessorTable = new com.a.a.dj(HeaderFieldAccessors.trainClassDescriptor, new String[]{"", "Name", "StDate", "EDate", "IsSign", "ChargePerson", "ChargePhone", "ClassExam", "ClassScore", "Status", "IsElectives", "Decribe", "Sponsor", "Organizer"}, ClassInfo.class, HeaderBuilder.class);

        return null;
    }
}
