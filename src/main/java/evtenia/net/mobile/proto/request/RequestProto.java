/*
 * Holds static descriptor state for the request message file. Loading the class runs the static
 * block, which builds the FileDescriptor from embedded serialized data with no dependencies and
 * passes it to PageAssigner. Page and PageBuilder read the descriptor and
 * internalFieldAccessorTable pair. The other descriptor and accessor-table pairs are
 * package-visible statics that keep their null default until code in this package assigns them.
 */
package evtenia.net.mobile.proto.request;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.GeneratedMessage;

public final class RequestProto {
    static Descriptor descriptor;
    static GeneratedMessage.FieldAccessorTable internalFieldAccessorTable;
    static FileDescriptor fileDescriptor;
    /**
     * Each Descriptor field below is paired with the FieldAccessorTable declared right after it.
     */
    static Descriptor loginRequestDescriptor;
    static GeneratedMessage.FieldAccessorTable loginRequestFieldAccessorTable;
    static Descriptor cmiDataFactoryDescriptor;
    static GeneratedMessage.FieldAccessorTable cmiDataFactoryFieldAccessorTable;
    static Descriptor studyRecordFactoryDescriptor;
    static GeneratedMessage.FieldAccessorTable studyRecordFactoryFieldAccessorTable;
    static Descriptor saveRequestDescriptor;
    static GeneratedMessage.FieldAccessorTable saveRequestFieldAccessorTable;
    static Descriptor packetDescriptor;
    static GeneratedMessage.FieldAccessorTable packetFieldAccessorTable;
    static Descriptor listRequestDescriptor;
    static GeneratedMessage.FieldAccessorTable listRequestFieldAccessorTable;
    static Descriptor courseRequestDescriptor;
    static GeneratedMessage.FieldAccessorTable courseRequestFieldAccessorTable;
    static Descriptor classListRequestDescriptor;
    static GeneratedMessage.FieldAccessorTable classListRequestFieldAccessorTable;
    static Descriptor archivesListRequestDescriptor;
    static GeneratedMessage.FieldAccessorTable archivesListRequestFieldAccessorTable;
    static Descriptor courseInfoRequestDescriptor;
    static GeneratedMessage.FieldAccessorTable courseInfoRequestFieldAccessorTable;
    static Descriptor sortInfoDescriptor;
    static GeneratedMessage.FieldAccessorTable sortInfoFieldAccessorTable;
    static Descriptor questionRequestDescriptor;
    static GeneratedMessage.FieldAccessorTable questionRequestFieldAccessorTable;
    static Descriptor myCourseRequestDescriptor;
    static GeneratedMessage.FieldAccessorTable myCourseRequestFieldAccessorTable;
    static Descriptor feedbackRequestDescriptor;
    static GeneratedMessage.FieldAccessorTable feedbackRequestFieldAccessorTable;
    static Descriptor evaluateRequestDescriptor;
    static GeneratedMessage.FieldAccessorTable evaluateRequestFieldAccessorTable;
    static Descriptor questionnaireListRequestDescriptor;
    static GeneratedMessage.FieldAccessorTable questionnaireListRequestFieldAccessorTable;
    static Descriptor matrixRowAnswerDescriptor;
    static GeneratedMessage.FieldAccessorTable matrixRowAnswerFieldAccessorTable;
    static Descriptor questionAnswerDescriptor;
    static GeneratedMessage.FieldAccessorTable questionAnswerFieldAccessorTable;
    static Descriptor surveySubmitRequestDescriptor;
    static GeneratedMessage.FieldAccessorTable surveySubmitRequestFieldAccessorTable;
    static Descriptor courseStatusRequestDescriptor;
    static GeneratedMessage.FieldAccessorTable courseStatusRequestFieldAccessorTable;
    static Descriptor evaluationRequestDescriptor;
    static GeneratedMessage.FieldAccessorTable evaluationRequestFieldAccessorTable;
    static Descriptor chapterInfoRequestDescriptor;
    static GeneratedMessage.FieldAccessorTable chapterInfoRequestFieldAccessorTable;
    static Descriptor examListRequestDescriptor;
    static GeneratedMessage.FieldAccessorTable examListRequestFieldAccessorTable;

    static {
        // Serialized form of the file's descriptor. Reflection on Page through the accessor table
        // follows what is built from it, so it must agree with the field numbers Page writes.
        String[] descriptorData = {"\n\022RequestProto.proto\"\006\n\004Page\"\016\n\014LoginRequest\"\020\n\016CmiDataFactory\"\024\n\022StudyRecordFactory\"\015\n\013SaveRequest\"\010\n\006Packet\"\015\n\013ListRequest\"\017\n\015CourseRequest\"\022\n\020ClassListRequest\"\025\n\023ArchivesListRequest\"\023\n\021CourseInfoRequest\"\n\n\010SortInfo\"\021\n\017QuestionRequest\"\021\n\017MyCourseRequest\"\021\n\017FeedbackRequest\"\021\n\017EvaluateRequest\"\032\n\030QuestionnaireListRequest\"\021\n\017MatrixRowAnswer\"\020\n\016QuestionAnswer\"\025\n\023SurveySubmitRequest\"\025\n\023CourseStatusRequest\"\023\n\021EvaluationRequest\"\024\n\022ChapterInfoRequest\"\021\n\017ExamListRequest"};
        // PageAssigner is the callback that receives the built FileDescriptor; any static field
        // above that it does not set stays null.
        InternalDescriptorAssigner assignment = new PageAssigner();
        // The empty dependency array means the file imports no other proto file; the assigner is
        // called before this call returns.
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[0], assignment);
    }

    /**
     * Returns the stored file descriptor, or null if nothing has assigned it.
     */
    public static FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
}
