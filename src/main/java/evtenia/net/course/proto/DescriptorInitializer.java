package evtenia.net.course.proto;

final class DescriptorInitializer implements com.a.a.co {
    @Override
    public final com.a.a.cu a(final com.a.a.cn root) {
    	ClassProto.descriptorFile = root;
		ClassProto.descriptor = (com.a.a.cd) ClassProto.getDescriptor().d().get(0);
		ClassProto.fieldAccessorTable = new com.a.a.dj(
				ClassProto.descriptor, new String[] { "", "Progress",
  			"SmallImage","Title", "Decribe", "Classroomid", "Cobject", "Ctarget",
  				"CNum","Period", "Level", "Selected", "IsFavorites", "IsEvaluate",
  				"Stime","Etime", "Ltimes", "Hits", "SortName", "LargeImage", "IsElectives",
  				"IsNew", "Other", "Credit","Score", "Date", "Status", "TrainTeacher",
  				"", "DateStr", "LearnedPeriod","IsZone", "EnterFlag"
  			    }, Course.class, CourseBuilder.class);
		return null;
    }
  }
