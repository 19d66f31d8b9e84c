/*
 * Handles the server reply after study progress is sent. On success it updates the course's
 * status, progress bar, percent text and study count, stores the count through courseStatusDao,
 * then calls onCourseProgress. On error or a failure flag it closes dialogs and saves the record
 * locally instead, choosing the method by media type. Course data is read from activity, while
 * views, dialogs and saving go through courseActivity.
 */
package evtenia.net.mobile.activity.main.mycourse;

import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import evtenia.net.course.proto.Progress;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.utils.ResponseListener;

class ProgressSaveCallback implements ResponseListener {

    /**
     * Always true after construction, so a successful reply takes the progress-update branch.
     */
    boolean updateProgress;
    TextView timesView;
    MyCourseDetailActivity courseActivity;
    
    /**
     * Selects the local fallback: "video" calls saveStudyRecord, and anything else, including
     * null, calls saveLocalRecord.
     */
    String mediaType = "";
    
    private MlsApplication app;
    
    final MyCourseDetailActivity activity;
    
    public ProgressSaveCallback(MyCourseDetailActivity activity, MyCourseDetailActivity courseActivity, String mediaType) {
        this.activity = activity;
        this.courseActivity = courseActivity;
        this.updateProgress = true;
        this.mediaType = mediaType;
        app = (MlsApplication) courseActivity.getApplication();
    }
    
    private void refreshByType(){
    	if("video".equals(mediaType)){
    		courseActivity.saveStudyRecord();
    	}else{
            courseActivity.saveLocalRecord();
    	}
    }
    
    @Override
    public void onCancel() {
        courseActivity.dismissDialogs();
    }

    @Override
    public void onError() {
        courseActivity.dismissDialogs();
        // Falls back to a local save so the record is kept. The toast says it will be sent after
        // the next online login.
        refreshByType();
        Toast.makeText(courseActivity, "学习记录保存在本地数据库，下次在线登录成功后，数据提交到服务器", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFinish(byte[] result) {
        try {
            courseActivity.dismissDialogs();
            // Any exception from here on, from parsing or from later steps, goes to the catch,
            // which only closes dialogs and saves nothing locally.
            Progress progress = Progress.parseFrom(result);
            ResultHeader head = progress.getDetail();
            if (head.getFlag() == 1) {
                
                if(updateProgress){
                    ProgressBar progressBar;
                    TextView progressText;
                    
                    progressText = (TextView) courseActivity.findViewById(R.id.mydetail_progress_text);
                    progressBar = (ProgressBar) courseActivity.findViewById(R.id.mydetail_progressbar);
                    timesView = (TextView) courseActivity.findViewById(R.id.mydetail_ltimes);
                    Toast.makeText(courseActivity, "学习进度更新成功", Toast.LENGTH_LONG)
                                .show();
                    
                    // Status "0" is promoted to "1" once the server accepts the record.
                    if ("0".equals(activity.course.getStatus())) {
                        activity.course.setStatus("1");
                        courseActivity.findViewById(R.id.mydetail_select_course);
                    }
                    
                    // Example: a ratio of 42.6 is stored as "42.6", rounded to 43, shown as "43%"
                    // and set on the bar as 43.
                    if (!"".equals(progress.getRatio())) {
                        activity.course.setProgress(String.valueOf(progress
                                .getRatio()));
                        int temp = 0;
                        if (!"".equals(activity.course.getProgress())) {
                            temp = Math.round(Float.parseFloat(activity.course.getProgress()));
                        }
                        progressText.setText(temp + "%");
                        progressBar.setProgress(temp);
                        
                        // The study count is incremented as a decimal integer, so "3" becomes "4",
                        // then shown and written through courseStatusDao. A non-numeric ltimes
                        // throws here after the progress views have already changed.
                        activity.course.setLtimes(String.valueOf(Integer.parseInt(activity.course.getLtimes()) + 1));
                        timesView.setText(activity.course.getLtimes());
                        activity.courseStatusDao.updateLtimes(activity.course
                                    .getLtimes(), activity.course.getId());
                    }
                }else{
                    // Without the progress update, success only tells the user the course was
                    // added to their courses and promotes status "0" to "1".
                    Toast.makeText(courseActivity, "为了方便您下次学习，此课程已加入“我的课程”", Toast.LENGTH_LONG)
                    .show();
                    if ("0".equals(activity.course.getStatus())) {
                        activity.course.setStatus("1");
                        courseActivity.findViewById(R.id.detail_select_course);
                    }
                }
                // Runs for both branches of a flag-1 reply.
                courseActivity.onCourseProgress(activity.course.getId());
            } else if(head.getFlag() == 10){
                courseActivity.dismissDialogs();
                refreshByType();
            }else {
                courseActivity.dismissDialogs();
                refreshByType();
                Toast.makeText(courseActivity, "学习记录保存在本地数据库，下次在线登录成功后，数据提交到服务器", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            courseActivity.dismissDialogs();
        }
    }
}
