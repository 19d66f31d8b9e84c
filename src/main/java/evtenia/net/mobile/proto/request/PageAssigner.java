/*
 * Receives the parsed schema file from the protobuf runtime and fills the static descriptor and
 * field-accessor-table slots in RequestProto. The message classes of this package read these
 * slots, for example in Packet.getDescriptor and QuestionAnswer.internalGetFieldAccessorTable.
 * Each message type is taken from the file by its position, 0 to 23, and paired with its message
 * class and builder class. Message classes that read these slots depend on this assignment having
 * run before they are used.
 */
package evtenia.net.mobile.proto.request;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Implements the callback that the protobuf runtime calls once the file descriptor has been built
 * from the schema data.
 */
final class PageAssigner implements InternalDescriptorAssigner {
    @Override
    public final ExtensionRegistry assignDescriptors(FileDescriptor fileDescriptor) {
        // Stored before the lookups below, which all go through RequestProto.getDescriptor().
        RequestProto.fileDescriptor = fileDescriptor;
        // Index 0 is taken as the Page message; every index must follow the order in which message
        // types are declared in the schema file, or a class would be paired with another message's
        // descriptor.
        RequestProto.descriptor = (Descriptor) RequestProto.getDescriptor().getMessageTypes().get(0);
        // The name list gives camel-case field names in field order; the table uses them to find
        // accessor methods such as getPageNumber and hasPageNumber on Page and PageBuilder.
        RequestProto.internalFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(RequestProto.descriptor,
                new String[]{"PageNumber", "PageName", "PageSize", "PageOffset", "PageFlags",}, Page.class, PageBuilder.class);
        RequestProto.loginRequestDescriptor = RequestProto.getDescriptor().getMessageTypes().get(1);
        RequestProto.loginRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(RequestProto.loginRequestDescriptor,
                new String[0], LoginRequest.class, LoginRequestBuilder.class);
        RequestProto.cmiDataFactoryDescriptor = RequestProto.getDescriptor().getMessageTypes().get(2);
        RequestProto.cmiDataFactoryFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(RequestProto.cmiDataFactoryDescriptor,
                new String[0], CmiDataFactory.class, CmiDataBuilder.class);
        RequestProto.studyRecordFactoryDescriptor = RequestProto.getDescriptor().getMessageTypes().get(3);
        RequestProto.studyRecordFactoryFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(RequestProto.studyRecordFactoryDescriptor,
                new String[0], StudyRecordFactory.class, StudyRecordBuilder.class);
        RequestProto.saveRequestDescriptor = RequestProto.getDescriptor().getMessageTypes().get(4);
        RequestProto.saveRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(RequestProto.saveRequestDescriptor,
                new String[0], SaveRequest.class, RequestBuilder.class);
        // Index 5 supplies Packet.getDescriptor and the table that both Packet and PacketBuilder
        // return from internalGetFieldAccessorTable.
        RequestProto.packetDescriptor = RequestProto.getDescriptor().getMessageTypes().get(5);
        RequestProto.packetFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(RequestProto.packetDescriptor,
                new String[0], Packet.class, PacketBuilder.class);
        RequestProto.listRequestDescriptor = RequestProto.getDescriptor().getMessageTypes().get(6);
        RequestProto.listRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(RequestProto.listRequestDescriptor,
                new String[0], ListRequest.class, ListRequestBuilder.class);
        RequestProto.courseRequestDescriptor = RequestProto.getDescriptor().getMessageTypes().get(7);
        RequestProto.courseRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(RequestProto.courseRequestDescriptor,
                new String[0], CourseRequest.class, CourseRequestBuilder.class);
        RequestProto.classListRequestDescriptor = RequestProto.getDescriptor().getMessageTypes().get(8);
        RequestProto.classListRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(RequestProto.classListRequestDescriptor,
                new String[0], ClassListRequest.class, ClassListRequestBuilder.class);
        RequestProto.archivesListRequestDescriptor = RequestProto.getDescriptor().getMessageTypes().get(9);
        RequestProto.archivesListRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(RequestProto.archivesListRequestDescriptor,
                new String[0], ArchivesListRequest.class, ArchivesListRequestBuilder.class);
        RequestProto.courseInfoRequestDescriptor = RequestProto.getDescriptor().getMessageTypes().get(10);
        RequestProto.courseInfoRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(RequestProto.courseInfoRequestDescriptor,
                new String[0], CourseInfoRequest.class, CourseInfoBuilder.class);
        RequestProto.sortInfoDescriptor = RequestProto.getDescriptor().getMessageTypes().get(11);
        RequestProto.sortInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(RequestProto.sortInfoDescriptor,
                new String[0], SortInfo.class, SortInfoBuilder.class);
        RequestProto.questionRequestDescriptor = RequestProto.getDescriptor().getMessageTypes().get(12);
        RequestProto.questionRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(RequestProto.questionRequestDescriptor,
                new String[0], QuestionRequest.class, QuestionRequestBuilder.class);
        RequestProto.myCourseRequestDescriptor = RequestProto.getDescriptor().getMessageTypes().get(13);
        RequestProto.myCourseRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(RequestProto.myCourseRequestDescriptor,
                new String[0], MyCourseRequest.class, MyCourseRequestBuilder.class);
        RequestProto.feedbackRequestDescriptor = RequestProto.getDescriptor().getMessageTypes().get(14);
        RequestProto.feedbackRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(RequestProto.feedbackRequestDescriptor,
                new String[0], FeedbackRequest.class, FeedbackRequestBuilder.class);
        RequestProto.evaluateRequestDescriptor = RequestProto.getDescriptor().getMessageTypes().get(15);
        RequestProto.evaluateRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(RequestProto.evaluateRequestDescriptor,
                new String[0], EvaluateRequest.class, EvaluateRequestBuilder.class);
        RequestProto.questionnaireListRequestDescriptor = RequestProto.getDescriptor().getMessageTypes().get(16);
        RequestProto.questionnaireListRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(RequestProto.questionnaireListRequestDescriptor,
                new String[0], QuestionnaireListRequest.class, QuestionnaireListRequestBuilder.class);
        RequestProto.matrixRowAnswerDescriptor = RequestProto.getDescriptor().getMessageTypes().get(17);
        RequestProto.matrixRowAnswerFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(RequestProto.matrixRowAnswerDescriptor,
                new String[0], MatrixRowAnswer.class, MatrixRowAnswerBuilder.class);
        // Index 18 supplies QuestionAnswer.getDescriptor and the table its
        // internalGetFieldAccessorTable returns.
        RequestProto.questionAnswerDescriptor = RequestProto.getDescriptor().getMessageTypes().get(18);
        RequestProto.questionAnswerFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(RequestProto.questionAnswerDescriptor,
                new String[0], QuestionAnswer.class, QuestionAnswerBuilder.class);
        RequestProto.surveySubmitRequestDescriptor = RequestProto.getDescriptor().getMessageTypes().get(19);
        RequestProto.surveySubmitRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(RequestProto.surveySubmitRequestDescriptor,
                new String[0], SurveySubmitRequest.class, SurveySubmitRequestBuilder.class);
        RequestProto.courseStatusRequestDescriptor = RequestProto.getDescriptor().getMessageTypes().get(20);
        RequestProto.courseStatusRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(RequestProto.courseStatusRequestDescriptor,
                new String[0], CourseStatusRequest.class, CourseStatusRequestBuilder.class);
        RequestProto.evaluationRequestDescriptor = RequestProto.getDescriptor().getMessageTypes().get(21);
        RequestProto.evaluationRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(RequestProto.evaluationRequestDescriptor,
                new String[0], EvaluationRequest.class, EvaluationRequestBuilder.class);
        RequestProto.chapterInfoRequestDescriptor = RequestProto.getDescriptor().getMessageTypes().get(22);
        RequestProto.chapterInfoRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(RequestProto.chapterInfoRequestDescriptor,
                new String[0], ChapterInfoRequest.class, ChapterInfoRequestBuilder.class);
        RequestProto.examListRequestDescriptor = RequestProto.getDescriptor().getMessageTypes().get(23);
        RequestProto.examListRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(RequestProto.examListRequestDescriptor,
                new String[0], ExamListRequest.class, ExamListRequestBuilder.class);
        // Returning null tells the runtime that no extensions need to be registered for this file.
        return null;
    }
}
