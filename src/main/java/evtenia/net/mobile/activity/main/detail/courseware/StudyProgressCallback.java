/*
 * Handles the server reply to a study-progress submission on the my-course detail page. A Progress
 * protobuf with flag 1 shows a completion or update toast and marks the course as selected. When
 * trackProgress is set, it also updates the progress text, progress bar and study-count views and
 * stores the new count through EnrollDao; either way the activity is then notified through
 * onCourseProgress. Flag 10, any other flag, an error or a parse failure fall back to refreshPage,
 * which has the activity save a video or file record depending on courseType.
 */
package evtenia.net.mobile.activity.main.detail.courseware;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import evtenia.net.course.proto.Progress;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.main.detail.MyDetailFlipperActivity;
import evtenia.net.mobile.db.CourseDao2;
import evtenia.net.mobile.db.EnrollDao;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.utils.ResponseListener;

public final class StudyProgressCallback implements ResponseListener {
	MyDetailFlipperActivity activity;
	String courseType;
	CourseInfo course;
    TextView timesView;
    LinearLayout containerView;
    CourseDao2 dataService;
    /**
     * Set true in the constructor. When false, onFinish shows the added-to-my-courses message and
     * skips all view and count updates.
     */
    boolean trackProgress;
    private MlsApplication application;
    private EnrollDao localStore;

    public StudyProgressCallback(MyDetailFlipperActivity activity,
    		LinearLayout container, CourseDao2 dataService,
            CourseInfo course, String courseType) {
        this.containerView = container;
        this.activity = activity;
        this.course = course;
        this.dataService = dataService;
        this.trackProgress = true;
        this.courseType = courseType;
        application = (MlsApplication) activity.getApplication();
    	localStore = new EnrollDao(application.getDbHelper(),application);
    }

    /**
     * Any courseType other than "video", including null, saves a file record.
     */
    private void refreshPage()
    {
    	if("video".equals(this.courseType)){
    	    activity.saveVideoRecord();
    	}
    	else{
          activity.saveFileRecord();
    	}
    }
    
    @Override
    public final void onCancel() {
        this.activity.dismissDialogs();
    }

    @Override
    public final void onError() {
    	activity.dismissDialogs();
    	
    	refreshPage();
    	
        // Tells the user that the study record is kept in the local database and will be sent to
        // the server after the next successful online login.
        Toast.makeText(activity, "学习记录保存在本地数据库，下次在线登录成功后，数据提交到服务器", Toast.LENGTH_LONG).show();
    } 

    @Override
    public final void onFinish(byte[] data) {
        try {
        	// 对话框处理
        	this.activity.dismissDialogs();
        	
            // Dialogs are dismissed before parsing, so a parse failure still closes them, and
            // onError dismisses them again.
            Progress progress = Progress.parseFrom(data);
            ResultHeader result = progress.getDetail();
            // 1 表示成功
            if (result.getFlag() == 1)
            {
            	// 刷新进度值、学习次数
                if (this.trackProgress) {
                	TextView v1 = (TextView)this.containerView.findViewById(R.id.mydetail_progress_text);
                	ProgressBar pb1 = (ProgressBar)this.containerView.findViewById(R.id.mydetail_progressbar);
                	this.timesView = (TextView)this.containerView.findViewById(R.id.mydetail_ltimes);
                	
                	// A ratio of exactly 100 gives the course-finished toast; any other value
                	// reports a successful update.
                	if(100==progress.getRatio())
                	{
					 Toast.makeText(activity, "此课程已学完， 已加入“已完成课程", Toast.LENGTH_LONG).show();
				    }
                	else
                	{
                	 Toast.makeText(activity, "学习进度更新成功", Toast.LENGTH_LONG).show();
                	}
                	 
                	 // 设置"选择课程"显示状态
                	 if("0".equals(this.course.getSelected())) {
                		 // Only the value "0" is switched to "1".
                		 this.course.setSelected("1");
               		     this.containerView.findViewById(R.id.mydetail_select_course);
                	}
                	 
                	 if(!"".equals(progress.getRatio()))
               		   {
                		 // The int ratio is stored as a string and read back, e.g. 57 becomes
                		 // "57", is parsed to 57.0 and rounded to 57 for both the "57%" label and
                		 // the bar.
                		 this.course.setProgress(String.valueOf(progress.getRatio()));
                		 
                		 int currentRatio = 0;
                        	
                    		if(!"".equals(this.course.getProgress()))
                    		{
                    		    float p = Float.parseFloat(this.course.getProgress());
                    		    currentRatio = Math.round(p);
                    		}
                    		
                	     v1.setText(currentRatio + "%");
                	     pb1.setProgress(currentRatio);
                	     
                	     // The study count is incremented through its stored string, e.g. "3"
                	     // becomes "4". A non-numeric count throws into onError after the progress
                	     // views have already changed.
                	     this.course.setLtimes(String.valueOf(Integer.parseInt(this.course.getLtimes()) + 1));
                	     this.timesView.setText(this.course.getLtimes());
                	     
                	     // Saves the new count to the local store under the course id.
                	     this.localStore.updateLtimes(this.course.getLtimes(), this.course.getId().longValue());
               		   }
                	 
                } else {
                	if(100==progress.getRatio())
                	{
                	  Toast.makeText(activity, "此课程已学完， 已加入“已完成课程", Toast.LENGTH_LONG).show();
                	}else{
                	Toast.makeText(activity, "为了方便您下次学习，此课程已加入“我的课程”", Toast.LENGTH_LONG).show();
                	}
                	
					// 设置"选择课程"显示状态
                	 if("0".equals(this.course.getSelected())) {
                		 this.course.setSelected("1");
               		     this.containerView.findViewById(R.id.detail_select_course);
                	 }
                }
                
                // Runs for flag 1 in both modes, after the course fields have been updated.
                activity.onCourseProgress(this.course.getId().longValue());
            }
            else if (result.getFlag() == 10)
            {
            	this.activity.dismissDialogs();
            	
            	refreshPage();
            }
            else
            {
            	// 其他错误
            	this.activity.dismissDialogs();
            	
            	refreshPage();
            	
                Toast.makeText(activity, "学习记录保存在本地数据库，下次在线登录成功后，数据提交到服务器", Toast.LENGTH_LONG).show();
            }
            
        } catch (Exception e) {
        	// Any exception, such as a malformed response, takes the same fallback as a network
        	// error.
        	onError();
        }
    }

}
