package evtenia.net.course.proto;

final class ClassSummaryAssigner
        implements com.a.a.co {
    @Override
    public final com.a.a.cu a(com.a.a.cn paramFileDescriptor) {
        ClassSummaryProto.fileDescriptor = paramFileDescriptor;
        ClassSummaryProto.trainClassSummaryDescriptor = (com.a.a.cd) ClassSummaryProto.getDescriptor().d().get(0);
        ClassSummaryProto.trainClassSummaryFieldAccessorTable = new com.a.a.dj(ClassSummaryProto.trainClassSummaryDescriptor, new String[]{"Header", "TrainClass", "Total"}, ClassListResponse.class, ClassSummaryBuilder.class);

        return null;
    }
}
