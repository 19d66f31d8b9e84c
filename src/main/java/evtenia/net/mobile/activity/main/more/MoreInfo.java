/*
 * Builds the "more" screen. onCreate inflates the layout, hides two rows and registers this
 * activity as the click listener for most of the others. onClick maps each clicked view id to an
 * activity to open, a dialog, or the cache clear. Clearing the cache hands a directory under
 * external storage to ClearCacheTask, which calls back into deleteRecursively off the UI thread
 * and into showCacheClearedToast afterwards. When that directory does not exist, the toast is
 * shown directly, so the user sees the same message either way.
 */
package evtenia.net.mobile.activity.main.more;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.activity.main.about.aboutActivity;
import evtenia.net.mobile.activity.main.archives.ArchivesActivity;
import evtenia.net.mobile.activity.main.downLoad.DownLoadTabActivity;
import evtenia.net.mobile.activity.main.feedback.Feedback;
import evtenia.net.mobile.activity.main.help.HelpActivity;
import evtenia.net.mobile.activity.main.hotcourse.HotCourseActivity;
import evtenia.net.mobile.activity.main.myclass.MyClassActivity;
import evtenia.net.mobile.activity.main.newcourse.NewCourseActivity;
import evtenia.net.mobile.activity.main.notice.NoticeListActivity;
import evtenia.net.mobile.activity.main.onlinesurveys.OnlinesurveysActivity;
import evtenia.net.mobile.activity.main.onlinesurveys.QuestionnaireActivity;
import evtenia.net.mobile.activity.main.uploadVideo.UploadHCActivity1;

public class MoreInfo extends BaseActivity  implements View.OnClickListener {

    private LinearLayout hotLayout = null;//更多里面已屏蔽
    private LinearLayout completedCourseLayout = null;//已完成课程
    private LinearLayout uploadLayout = null;//更多里面上传视频
    private LinearLayout downLoadLayout = null;//下载中心
    private LinearLayout deleteCacheLayout = null;//离线数据清空
    private LinearLayout helpLayout = null;//帮助说明
    private LinearLayout onlineSurveysLayout = null;//问卷征集
    private LinearLayout feedbackLayout = null;//反馈
    private LinearLayout exitLayout = null;//退出当前账号
    private LinearLayout aboutLayout = null;//关于我们
    private LinearLayout reservedLayout = null;
    private LinearLayout examLayout = null;//在线考试
    private LinearLayout noticeLayout = null;//消息中心
    private LinearLayout newCourseLayout = null;//新培训
    private LinearLayout hotCourseLayout = null;//热培训

    private LinearLayout archivesLayout = null;//学习档案
    private Button exitButton;//退出当前账号
    private LinearLayout  surveysLayout = null;

    private LinearLayout spareLayout = null;

    /**
     * Starts the target activity without any extras.
     */
    private void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    public void onClick(View v) {
        // Ids with no case here, such as more_exam and more_completedcourse, still get this
        // listener in onCreate but fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.more_upload:
                openActivity(UploadHCActivity1.class);
                break;
            case R.id.more_downLoad:
                openActivity(DownLoadTabActivity.class);
                break;
            case R.id.more_onlinesurveys:
                openActivity(OnlinesurveysActivity.class);
                break;
            case R.id.more_surveys:
                openActivity(QuestionnaireActivity.class);
                break;
            case R.id.learn_archives_layout:
                openActivity(ArchivesActivity.class);
                break;
            case R.id.more_exit_btn:
                // Uses the framework's managed-dialog API with id 4 instead of starting an
                // activity.
                showDialog(4);
                break;
            case R.id.more_info_help:
                // Help is the one destination that needs extras, so its Intent is built by hand:
                // an int array of four drawable ids under "photos" and the string "more" under
                // "flag".
                Intent intent = new Intent();
                intent.putExtra("photos", new int[] { R.drawable.help_01,
                        R.drawable.help_02, R.drawable.help_03,R.drawable.help_04 });
                intent.putExtra("flag", "more");
                intent.setClass(MoreInfo.this,
                        HelpActivity.class);
                startActivity(intent);
                break;
            case R.id.setting_feedback:
                openActivity(Feedback.class);
                break;
            case R.id.more_about:
                openActivity(aboutActivity.class);
                break;
            case R.id.more_delete_cache:
                // The path is the external storage root plus a fixed relative path; for example, a
                // root of /sdcard gives /sdcard/MobileLearning/cache/.
                final File cacheDir = new File(
                        Environment.getExternalStorageDirectory()
                                .getPath()
                                + "/MobileLearning/cache/");
                if (cacheDir.exists()) {
                    // Deletion runs off the UI thread so that walking a large tree does not block
                    // it; the task calls back into this activity both for the delete and for the
                    // toast.
                    new ClearCacheTask(this, cacheDir).execute();
                } else {
                    // With nothing to delete, the same success toast is shown at once and no task
                    // is started.
                    showCacheClearedToast();
                }
                break;
            case R.id.setting_notice:
                openActivity(NoticeListActivity.class);
                break;
            case R.id.new_course:
                openActivity(NewCourseActivity.class);
                break;
            case R.id.hot_course:
                openActivity(HotCourseActivity.class);
                break;
            case R.id.setting_myclass:
                openActivity(MyClassActivity.class);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_info);
        // Each lookup is cast to its view type; an id missing from activity_more_info would make
        // the setter call that follows throw a NullPointerException.
        examLayout = (LinearLayout) findViewById(R.id.more_exam);
        examLayout.setOnClickListener(this);
        hotLayout = (LinearLayout) findViewById(R.id.more_hot);
        // The hot row is hidden and never gets a listener; the upload row is hidden too but still
        // gets one at the end of onCreate, which only matters if it is made visible.
        hotLayout.setVisibility(View.GONE);
        uploadLayout = (LinearLayout) findViewById(R.id.more_upload);
        uploadLayout.setVisibility(View.GONE);
        deleteCacheLayout = (LinearLayout) findViewById(R.id.more_delete_cache);
        deleteCacheLayout.setOnClickListener(this);
        downLoadLayout = (LinearLayout) findViewById(R.id.more_downLoad);
        downLoadLayout.setOnClickListener(this);
        // Listeners for these rows are attached after the exit-button check below; the order has
        // no effect, because no click can arrive before onCreate returns.
        onlineSurveysLayout = (LinearLayout) findViewById(R.id.more_onlinesurveys);
        surveysLayout = (LinearLayout) findViewById(R.id.more_surveys);
        surveysLayout.setOnClickListener(this);
        completedCourseLayout = (LinearLayout) findViewById(R.id.more_completedcourse);
        feedbackLayout = (LinearLayout) findViewById(R.id.setting_feedback);
        exitLayout = (LinearLayout) findViewById(R.id.more_exit);
        aboutLayout = (LinearLayout) findViewById(R.id.more_about);
        exitLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        helpLayout = (LinearLayout) findViewById(R.id.more_info_help);
        helpLayout.setOnClickListener(this);
        noticeLayout = (LinearLayout) findViewById(R.id.setting_notice);
        noticeLayout.setOnClickListener(this);
        newCourseLayout = (LinearLayout) findViewById(R.id.new_course);
        newCourseLayout.setOnClickListener(this);
        hotCourseLayout = (LinearLayout) findViewById(R.id.hot_course);
        hotCourseLayout.setOnClickListener(this);
        archivesLayout = (LinearLayout) findViewById(R.id.learn_archives_layout);
        archivesLayout.setOnClickListener(this);
        exitButton = (Button) findViewById(R.id.more_exit_btn);
        exitButton.setOnClickListener(this);

        // When ApiConfig.isDebug is true, the exit button is hidden; its listener stays
        // registered, but a GONE view receives no clicks.
        if (ApiConfig.isDebug) {
            exitButton.setVisibility(View.GONE);
        } else {
            exitButton.setVisibility(View.VISIBLE);
        }

        onlineSurveysLayout.setOnClickListener(this);
        uploadLayout.setOnClickListener(this);
        completedCourseLayout.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);


    }

    /**
     * Both callers run on the main thread (onClick directly, and ClearCacheTask.onPostExecute), so
     * the Toast is shown from there; the application context is used as its context. System.gc
     * only requests a collection, and the runtime may ignore it.
     */
    final void showCacheClearedToast() {
        Toast.makeText(getApplicationContext(), "恭喜您，本地数据清空！",
                Toast.LENGTH_LONG).show();
        System.gc();
    }

    /**
     * Deletes depth-first, because File.delete fails on a non-empty directory; for example, cache/
     * holding a.jpg and img/b.png removes a.jpg, then b.png, then img, then cache. It runs on
     * ClearCacheTask's background thread and touches no views. A path that is neither a file nor a
     * directory, such as one that does not exist, is skipped. The boolean results of delete are
     * not checked.
     */
    public final void deleteRecursively(File file) {
        if (file.isFile()) {
            file.delete();
        } else if (file.isDirectory()) {
            // listFiles returns null on an I/O error; that case is handled like an empty
            // directory, and only the directory itself is deleted.
            File files[] = file.listFiles();
            if (files == null || files.length == 0) {
                file.delete();
            } else {
                for (File childFile : files) {
                    deleteRecursively(childFile);
                }
                // The directory is deleted after its children so that it is empty by then, unless
                // one of the child deletions failed.
                file.delete();

            }
        }
    }

}
