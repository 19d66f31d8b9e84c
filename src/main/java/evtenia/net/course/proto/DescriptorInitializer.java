/*
 * Runs as the callback while ClassProto's static block builds the file descriptor. It stores the
 * built root, takes its first message type as ClassProto.descriptor, and builds the reflective
 * accessor table that binds that type's fields, in order, to Course and CourseBuilder.
 */
package evtenia.net.course.proto;

final class DescriptorInitializer implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public final com.google.protobuf.ExtensionRegistry assignDescriptors(final com.google.protobuf.Descriptors.FileDescriptor root) {
    	ClassProto.descriptorFile = root;
		ClassProto.descriptor = (com.google.protobuf.Descriptors.Descriptor) ClassProto.getDescriptor().getMessageTypes().get(0);
		ClassProto.fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				ClassProto.descriptor, new String[] { "", "Progress",
  			"SmallImage","Title", "Decribe", "Classroomid", "Cobject", "Ctarget",
  				"CNum","Period", "Level", "Selected", "IsFavorites", "IsEvaluate",
  				"Stime","Etime", "Ltimes", "Hits", "SortName", "LargeImage", "IsElectives",
  				"IsNew", "Other", "Credit","Score", "Date", "Status", "TrainTeacher",
  				"", "DateStr", "LearnedPeriod","IsZone", "EnterFlag"
  			    }, Course.class, CourseBuilder.class);
		// Returning null registers no extensions for this file.
		return null;
    }
  }
