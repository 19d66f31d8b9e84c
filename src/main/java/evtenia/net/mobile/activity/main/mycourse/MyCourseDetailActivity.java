/*
 * Shows one course's detail screen. The CourseInfo comes from the launching intent, and onCreate
 * takes one of two paths: online, it requests the detail from the server; offline or with an
 * offline login path, it fills the views and chapter tree from local tables. onFinish copies the
 * server reply into the shared course object, builds the chapter tree and fills the attachment and
 * evaluation lists. Study results arrive through onActivityResult, or through public static fields
 * that onResume reads, and are saved locally or sent as progress requests. Each download pairs a
 * worker thread or service with a managed progress dialog, and the dialog's id picks which handler
 * is installed.
 */
package evtenia.net.mobile.activity.main.mycourse;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import org.apache.http.cookie.Cookie;

import evtenia.net.mobile.proto.request.ChapterInfoRequestBuilder;
import evtenia.net.mobile.proto.request.ChapterInfoRequest;
import evtenia.net.mobile.proto.request.CourseStatusRequestBuilder;
import evtenia.net.mobile.proto.request.CourseStatusRequest;
import evtenia.net.mobile.proto.request.EvaluationRequestBuilder;
import evtenia.net.mobile.proto.request.EvaluationRequest;
import evtenia.net.mobile.proto.request.ExamListRequestBuilder;
import evtenia.net.mobile.proto.request.ExamListRequest;
import evtenia.net.course.proto.CourseItem;
import evtenia.net.course.proto.CourseItem2;
import evtenia.net.course.proto.PageItem;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.activity.main.mycourse.adapter.AttachmentAdapter;
import evtenia.net.mobile.activity.main.mycourse.adapter.ChapterListAdapter;
import evtenia.net.mobile.activity.main.mycourse.adapter.EvaluateAdapter;
import evtenia.net.mobile.activity.main.onlinesurveys.TestListAdapter;
import evtenia.net.mobile.db.ChapterDao2;
import evtenia.net.mobile.db.EnrollDao;
import evtenia.net.mobile.db.PerformanceDao;
import evtenia.net.mobile.model.chapter.ChapterInfo;
import evtenia.net.mobile.model.chapter.StudyRecord;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.model.evaluate.Evaluate;
import evtenia.net.mobile.model.resource.ResourceItem;
import evtenia.net.mobile.model.tree.TreeElement;
import evtenia.net.mobile.service.PhoneNetReceiver;
import evtenia.net.mobile.utils.Logger;
import evtenia.net.mobile.utils.FileOpener;
import evtenia.net.mobile.utils.HttpTask;
import evtenia.net.mobile.utils.ResponseListener;
import evtenia.net.mobile.utils.StringUtils;
import evtenia.net.mobile.utils.ToastUtil;
import evtenia.net.mobile.view.KeyboardListenRelativeLayout;

/**
 * Serves as the ResponseListener only for the detail request sent by onCourseProgress; every other
 * request here gets its own callback object, so onFinish always expects a CourseItem2 payload.
 */
public class MyCourseDetailActivity extends BaseActivity implements View.OnClickListener, ResponseListener {

    private final String logTag = "MyCourseDetailActivity---";
    private final int requestCodeOne = 1;
    private final int requestCodeTwo = 2;

    private int count = 0;

    // controls
    RelativeLayout evaluateLayout;
    ImageView evaluateIconView;
    Button evaluateTextNumButton;
    LinearLayout evaluateButtonLayout;

    private Button evaluateSubmitButton;
    private Button evaluateCancelButton;
    EditText evaluateEditText;
    private Button backButton, refreshButton;
    /**
     * Package-visible so the receiver class can relabel downloadButton when a download completes.
     */
    Button downloadButton, selectCourseButton;
    public LinearLayout levelLayout;

    private TextView languageTextView, titleTextView, sortTextView, startTimeTextView, learnTimesTextView,
            periodTextView, describeTextView;
    TextView noInfoTextView;
    private ProgressBar progressBar;
    private TextView progressTextView;
    FrameLayout introduceListLayout;
    WebView testWebView;

    private RadioGroup switchRadioGroup;
    ListView learnListView, evaluateListView, dataListView, examineListView;
    private ChapterListAdapter learnAdapter;
    private AttachmentAdapter dataAdapter;

    private View listFooterView;
    private View selectDialogView;

    private KeyboardListenRelativeLayout keyboardLayout;

    boolean statusChanged;

    static void markStatusChanged(MyCourseDetailActivity activity) {
        activity.statusChanged = true;
    }

    // Starts downloading the course through the download service
    static void startDownload(MyCourseDetailActivity activity) {
        // External storage must be mounted, since the cache path written into the course below
        // lies under it; otherwise only a toast is shown and no receiver is registered.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(activity, "内存卡不可用,无法下载", Toast.LENGTH_SHORT).show();
        } else {
            IntentFilter filter = new IntentFilter("evtenia.net.mobile.service.DownloadService");
            // A new receiver is registered on every call after the previous one is unregistered,
            // and this field keeps only the latest one.
            if (activity.downloadReceiver != null) {
                try {
                    activity.unregisterReceiver(activity.downloadReceiver);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            activity.downloadReceiver = new MyCourseDetailActivity$DownLoadServiceReceiver(activity);
            activity.registerReceiver(activity.downloadReceiver, filter);
            // Rewrites the course's image URL to a file in the cache folder before the wifi check.
            // From then on, the course handed to either service and this screen's own course both
            // carry the local path. Example: a URL ending in /img/c.png becomes <external
            // storage>/MobileLearning/cache/c.png; a null or empty URL yields a path ending in the
            // folder itself.
            String imageUrl = activity.course.getImageUrl();
            String fileName = imageUrl != null && imageUrl.length() != 0
                    ? imageUrl.substring(imageUrl.lastIndexOf("/") + 1) : "";
            activity.course.setImageUrl(Environment.getExternalStorageDirectory().getPath()
                    + "/MobileLearning/cache/" + fileName);
            // Without wifi no service starts, yet the receiver stays registered and the image URL
            // stays rewritten.
            if (!PhoneNetReceiver.wifiConnected) {
                ToastUtil.showToast("请链接wifi网络！");
            } else if (Logger.verbose) {
                Intent intent = new Intent("evtenia.net.mobile.service.newDown.NewDownloadService");
                intent.setClass(activity, evtenia.net.mobile.service.newDown.NewDownloadService.class);
                intent.putExtra("flag", 0);
                Bundle bundle = new Bundle();
                bundle.putSerializable("course", activity.course);
                intent.putExtras(bundle);
                activity.startService(intent);
            } else {
                Intent intent = new Intent("evtenia.net.mobile.service.DownloadService");
                intent.setClass(activity, evtenia.net.mobile.service.DownloadService.class);
                intent.putExtra("flag", 0);
                Bundle bundle = new Bundle();
                bundle.putSerializable("course", activity.course);
                intent.putExtras(bundle);
                activity.startService(intent);
            }
        }
    }

    // Method to set star level which is visible
    static private void setStarLevel(int level, LinearLayout layout) {
        // Starts at child 1 and leaves child 0 untouched, so stars are counted from the second
        // child. With level 3 and six children, children 1 to 3 get my_star_end_pj_11 and 4 to 5
        // get my_star_end_pj_13. A level of 0 or less gives all of them the _13 background, and
        // null children are skipped.
        for (int i = 1; i < layout.getChildCount(); i++) {
            View v = layout.getChildAt(i);
            if (v != null) {
                if (i <= level) {
                    v.setBackgroundResource(R.drawable.my_star_end_pj_11);
                } else {
                    v.setBackgroundResource(R.drawable.my_star_end_pj_13);
                }
            }
        }
    }

    /**
     * ChapterInfo entries that buildDisplayItems reads; bindCourseItems replaces them online and
     * the chapter DAO replaces them offline.
     */
    private List courseItems = new ArrayList();
    /**
     * The same list object is handed to ChapterListAdapter. buildDisplayItems clears and refills
     * it in place, so the adapter sees the new rows after notifyDataSetChanged.
     */
    ArrayList displayItems = new ArrayList();
    CourseInfo course = new CourseInfo();
    /**
     * Static. onResume deletes the named file only after handling a pending study record, then
     * resets the path to empty.
     */
    public static String downloadFilePath = "";
    /**
     * Static. onResume deletes this file on every resume where the path is non-empty, then resets
     * it.
     */
    static String cacheFilePath = "";
    String downloadUrl;

    private void bindCourseItems(List items) {
        List chapterList = new ArrayList();
        for (int i = 0; i < items.size(); i++) {
            evtenia.net.course.proto.CourseInfo item = (evtenia.net.course.proto.CourseInfo) items.get(i);
            ChapterInfo chapter = new ChapterInfo();
            String temp = item.getTitle();
            chapter.setSavePath(storageRoot + "/MobileLearning/download/" + course.getId() + "/" + item.getFileName());
            chapter.setId(item.getId());
            chapter.setUrl(item.getFileUrl());
            chapter.setName(item.getTitle());
            chapter.setTitle(temp);
            chapter.setCoverUrl(item.getCoverUrl());
            chapter.setTime(item.getTime());
            chapter.setSequence(item.getLevel());
            chapter.setState(item.getStatus());
            chapterList.add(chapter);
        }

        course.setChapters(chapterList);
        courseItems = chapterList;
        // An empty chapter list keeps the current adapter and rows; only the course's chapter list
        // and courseItems are replaced.
        if (items.size() > 0) {
            buildDisplayItems();
            // Built anew with the real storage root and the registered flag, which onFinish sets
            // just before calling this method.
            learnAdapter = new ChapterListAdapter(this, displayItems, course, storageRoot, registered);
            learnListView.setAdapter(learnAdapter);

            learnAdapter.setItems(displayItems);
            learnAdapter.notifyDataSetChanged();
        }

        // The button state comes from the local enrollment table, not from the server reply. A
        // finished course gets the fixed downloaded label; otherwise a fresh
        // DownloadButtonListener is attached.
        if (courseStatusDao.isCourseFinished(course.getId().longValue())) {
            downloadButton.setClickable(false);
            downloadButton.setText("已下载");
        } else {
            downloadButton.setTextColor(getResources().getColor(R.color.black));
            downloadButton.setClickable(true);
            downloadButton.setText("下载");
            DownloadButtonListener listener = new DownloadButtonListener(this);
            downloadButton.setOnClickListener(listener);
        }
    }

    /**
     * Sends a status check whose course field carries the exam id and whose value carries the user
     * id; ExamEntryCallback handles the reply. If building or starting the task throws,
     * dismissDialogs is called.
     */
    static void requestExamStatus(MyCourseDetailActivity activity, long examId) {
        try {
            CourseStatusRequestBuilder requestBuilder = CourseStatusRequest.newBuilder();
            requestBuilder.setCourseId(examId);
            requestBuilder.setValue(activity.userId.intValue());
            CourseStatusRequest request = requestBuilder.build();
            HttpTask task = new HttpTask(ApiConfig.examCheckUrl, null);
            task.setBody(request.toByteArray());
            task.setListener(new ExamEntryCallback(activity));
            task.startAsync(activity);
        } catch (Exception e) {
            e.printStackTrace();
            activity.dismissDialogs();
        }
    }

    // Opens a downloaded course file with a viewer chosen by its extension
    static void openCourseFile(MyCourseDetailActivity activity, String path) {
        try {
            // The suffix runs from the last dot and is lower-cased, so /x/notes.PDF gives .pdf. A
            // path with no dot makes substring(-1) throw, which lands in the catch below.
            String suffix = path.substring(path.lastIndexOf(".")).toLowerCase();
            if (".pdf".equals(suffix)) {
                activity.startActivity(FileOpener.getPdfFileIntent(path));
            } else if (".doc".equals(suffix) || ".docx".equals(suffix)) {
                activity.startActivity(FileOpener.getWordFileIntent(path));
            } else if (".xls".equals(suffix) || ".xlsx".equals(suffix)) {
                activity.startActivity(FileOpener.getExcelFileIntent(path));
            } else if (".ppt".equals(suffix) || ".pptx".equals(suffix)) {
                activity.startActivity(FileOpener.getPptFileIntent(path));
            } else if (".txt".equals(suffix)) {
                activity.startActivity(FileOpener.getTextFileIntent(path));
            } else if (".chm".equals(suffix) || ".CHM".equals(suffix.toLowerCase())) {
                activity.startActivity(FileOpener.getChmFileIntent(path));
            } else {
                // Any other suffix, such as .mp4, only shows the unsupported-type toast.
                Toast.makeText(activity, "抱歉暂不支持此课件类型", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Reached when the path has no dot, or when startActivity throws
            // ActivityNotFoundException because no installed app handles the intent.
            Toast.makeText(activity, R.string.other_course_tool_notfind, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Replaced whenever dialog 1 or 2 is created or prepared: a DownloadOpenHandler for id 1 and a
     * DownloadResultHandler for id 2. The progressDialog field beside it follows the same id.
     */
    Handler downloadHandler;
    ProgressDialog progressDialog = null;

    boolean initialized;

    /**
     * Managed dialogs are created once per id, so onPrepareDialog assigns downloadHandler each time
     * an id is shown. Id 1 pairs with downloadFile and id 2 with downloadResource. Each id has
     * its own handler and cancel action.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        switch (id) {
            case 1:
                downloadHandler = new DownloadOpenHandler(this);
                progressDialog = new ProgressDialog(this);
                // Progress runs from 0 to 100 on a horizontal bar.
                progressDialog.setMax(100);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setTitle(R.string.download_file);
                // The back key cannot close this dialog, so the cancel button with its
                // CancelDownloadListener is the only way out.
                progressDialog.setCancelable(false);
                progressDialog.setButton("取消下载", new CancelDownloadListener(this));
                dialog = progressDialog;
                break;
            case 2:
                downloadHandler = new DownloadResultHandler(this);
                progressDialog = new ProgressDialog(this);
                progressDialog.setMax(100);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setTitle(R.string.download_file);
                progressDialog.setCancelable(false);
                // Same dialog as id 1 except for the cancel action, which is
                // AbortDownloadListener.
                progressDialog.setButton("取消下载", new AbortDownloadListener(this));
                dialog = progressDialog;
                break;
            default:
                dialog = super.onCreateDialog(id);
        }

        return dialog;
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
        // Ids other than 1 and 2 leave downloadHandler and progressDialog as they were.
        if (id == 1) {
            downloadHandler = new DownloadOpenHandler(this);
            progressDialog = (ProgressDialog) dialog;
        } else if (id == 2) {
            downloadHandler = new DownloadResultHandler(this);
            progressDialog = (ProgressDialog) dialog;
        }
    }

    String downloadFileName;

    /**
     * Built fresh on each call and not cancelable, so the user must press submit or cancel. byE
     * passes unchanged to ExamStartClickListener: onResume passes true and onActivityResult passes
     * false.
     */
    private void showSelectCourseDialog(boolean byE) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.select_course_dialog, null);
        Button cancelButton = (Button) v.findViewById(R.id.cancel_btn);
        Button submitButton = (Button) v.findViewById(R.id.submit_btn);
        TextView contentTextView = (TextView) v.findViewById(R.id.select_course_dialog_content);
        contentTextView.setText("不选课无法保存学习记录，是否确定选课？");
        Dialog dialog = new Dialog(MyCourseDetailActivity.this, R.style.dialog);
        dialog.setContentView(v);
        dialog.setCancelable(false);
        dialog.show();
        submitButton.setOnClickListener(new ExamStartClickListener(this, dialog, byE));
        cancelButton.setOnClickListener(new DialogCancelListener(this, dialog));
    }

    /**
     * Holds the intent's course, added once in onCreate.
     */
    private List courseList = new ArrayList();

    // Sends a paged list request for the course
    private void loadCourseSummary(long courseId) {
        try {
            ExamListRequestBuilder requestBuilder = ExamListRequest.newBuilder();
            requestBuilder.setCourseId(courseId);
            // Always requests page 1 with page size 3 and sort type 2. ExamListCallback handles
            // the reply, and a build failure is only logged.
            requestBuilder.setPageIndex(1);
            requestBuilder.setPageSize(3);
            requestBuilder.setSortType(2);
            ExamListRequest request = requestBuilder.build();

            HttpTask task = new HttpTask(ApiConfig.examListUrl, null);
            task.setBody(request.toByteArray());
            task.setListener(new ExamListCallback(this));
            task.startAsync(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like requestExamStatus but aimed at generateExamUrl. It sends the exam's own id, the user id
     * as value and the exam's image URL as content, and hands the exam object to ExamOpenCallback.
     */
    static void requestExamEnter(MyCourseDetailActivity activity, CourseInfo exam) {
        try {
            CourseStatusRequestBuilder requestBuilder = CourseStatusRequest.newBuilder();
            requestBuilder.setCourseId(exam.getId().longValue());
            requestBuilder.setValue(activity.userId.intValue());
            requestBuilder.setContent(exam.getImageUrl());
            CourseStatusRequest request = requestBuilder.build();
            HttpTask task = new HttpTask(ApiConfig.generateExamUrl, null);
            task.setBody(request.toByteArray());
            task.setListener(new ExamOpenCallback(activity, exam));
            task.startAsync(activity);
        } catch (Exception e) {
            e.printStackTrace();
            activity.dismissDialogs();
        }
    }

    /**
     * Intent extra 'type', default 1; onCourseProgress turns it into the request type.
     */
    private int courseType;
    private ChapterDao2 chapterDao;
    private MlsApplication app;
    public static long startTime;
    public static long endTime;

    /**
     * Local enrollment table, used for learn counts, learning states and the finished check that
     * locks the download button.
     */
    EnrollDao courseStatusDao;
    private PerformanceDao studyRecordDao;
    /**
     * Intent extra 'isclass', default 1. A value of zero blocks the selectable-button branch in
     * initViews and suppresses the select-course prompts after study.
     */
    private int classFlag;

    // Initialize user interface
    private void initViews() {
        // Runs from onCreate after course, localPath, classFlag and fromSource are set, since this
        // method reads all four.
        backButton = (Button) findViewById(R.id.mycourse_detail_back_btn);
        refreshButton = (Button) findViewById(R.id.mycourse_detail_refresh_btn);
        evaluateLayout = (RelativeLayout) findViewById(R.id.mydetail_evaluate_lyt);
        evaluateEditText = (EditText) findViewById(R.id.mydetail_evaluate_content);

        evaluateSubmitButton = (Button) findViewById(R.id.mydetail_evaluate_btn);
        evaluateCancelButton = (Button) findViewById(R.id.mydetail_evaluate_cancel_btn);
        evaluateIconView = (ImageView) findViewById(R.id.mydetail_evaluate_icon);
        evaluateTextNumButton = (Button) findViewById(R.id.mydetail_evaluate_text_num);

        evaluateButtonLayout = (LinearLayout) findViewById(R.id.mydetail_evaluate_btn_lyt);

        evaluateLevelLayout = (LinearLayout) findViewById(R.id.mycourse_detail_evaluate_level);
        keyboardLayout = (KeyboardListenRelativeLayout) findViewById(R.id.keyboardRelativeLayout);
        // Each child of the rating row gets its own RatingTouchListener.
        for (int j = 0; j < evaluateLevelLayout.getChildCount(); j++) {
            View v = evaluateLevelLayout.getChildAt(j);
            v.setOnTouchListener(new RatingTouchListener(this));
        }
        keyboardLayout.setOnKeyboardStateListener(new EvaluateDialogCallback(this));
        introduceListLayout = (FrameLayout) findViewById(R.id.mycourse_introduce_list_lyt);
        noInfoTextView = (TextView) findViewById(R.id.no_info_textview);
        learnRadioButton = (RadioButton) findViewById(R.id.learn_mycourse_detail_radio_button);
        evaluateRadioButton = (RadioButton) findViewById(R.id.evaluate_mycourse_detail_radio_button);
        testRadioButton = (RadioButton) findViewById(R.id.test_mycourse_detail_radio_button);
        dataRadioButton = (RadioButton) findViewById(R.id.data_mycourse_detail_radio_button);
        switchRadioGroup = (RadioGroup) findViewById(R.id.mycourse_detail_swicth_radio);
        switchRadioGroup.setOnCheckedChangeListener(new TabCheckedListener(this));

        learnListView = (ListView) findViewById(R.id.mycourse_learn_listview);
        evaluateListView = (ListView) findViewById(R.id.mycourse_evaluate_listview);
        dataListView = (ListView) findViewById(R.id.mycourse_data_listview);
        examineListView = (ListView) findViewById(R.id.mycourse_examine_listview);

        testWebView = (WebView) findViewById(R.id.test_list_webview);
        listFooterView = LayoutInflater.from(this).inflate(R.layout.listview_foot_btn, null);
        // The footer is added before setAdapter, because older Android releases reject
        // addFooterView once an adapter is set.
        evaluateListView.addFooterView(listFooterView);
        Button moreButton = (Button) listFooterView.findViewById(R.id.listview_add_more_btn);
        // The footer's button starts hidden; onFinish later shows or hides the whole footer
        // depending on how many evaluations arrived.
        moreButton.setVisibility(View.GONE);
        moreButton.setOnClickListener(new EvaluateClickListener(this));

        // Placeholder adapters built on the shared lists. The chapter adapter gets an empty
        // storage root and a registered value that is still false, until bindCourseItems replaces
        // it.
        learnAdapter = new ChapterListAdapter(this, displayItems, course, "", registered);
        evaluateAdapter = new EvaluateAdapter(this, evaluateItems);
        dataAdapter = new AttachmentAdapter(this, dataItems);

        learnListView.setAdapter(learnAdapter);
        evaluateListView.setAdapter(evaluateAdapter);
        dataListView.setAdapter(dataAdapter);

        languageTextView = (TextView) findViewById(R.id.detail_listview_item_language);
        String langStr = course.getLanguage();
        // Language codes 1, 2 and 3 map to Chinese, English and both; any other value leaves the
        // layout's default text.
        if ("1".equals(langStr)) {
            languageTextView.setText("中文");
        } else if ("2".equals(langStr)) {
            languageTextView.setText("英文");
        } else if ("3".equals(langStr)) {
            languageTextView.setText("中英文 ");
        }

        titleTextView = (TextView) findViewById(R.id.mycourse_detail_title);
        sortTextView = (TextView) findViewById(R.id.mycourse_detail_sort);
        titleTextView.setText(course.getTitle());
        startTimeTextView = (TextView) findViewById(R.id.mydetail_stime);
        learnTimesTextView = (TextView) findViewById(R.id.mydetail_ltimes);
        periodTextView = (TextView) findViewById(R.id.mydetail_period);
        periodTextView.setText(course.getPeriod());
        describeTextView = (TextView) findViewById(R.id.mydetail_decribe);
        progressTextView = (TextView) findViewById(R.id.mydetail_progress_text);
        progressBar = (ProgressBar) findViewById(R.id.mydetail_progressbar);
        levelLayout = (LinearLayout) findViewById(R.id.mycourse_detail_level);
        // Offline, the stars come from the stored level string: '7' gives 7/2 = 3.5, rounded to 4.
        // The string must parse as a float. Online, onFinish sets the stars instead.
        if (MlsApplication.isOffline || !"".equals(localPath)) {
            setStarLevel(Math.round(Float.parseFloat(course.getLevel()) / 2), levelLayout);
        }
        downloadButton = (Button) findViewById(R.id.mydetail_download_btn);
        selectCourseButton = (Button) findViewById(R.id.mydetail_select_course_btn);

        // Three cases. A required course (isElectives 0) gets a fixed, unclickable label. An
        // elective opened with a non-zero class flag, and not from the download source, can be
        // toggled and is labelled by its selected value. Otherwise the course is shown as
        // elective, disabled and marked selected locally, which opens the tabs gated on selection.
        if (course.getIsElectives() == 0) {
            selectCourseButton.setClickable(false);
            selectCourseButton.setText("必修");
            learnRadioButton.setText("学习");
        } else if (classFlag != 0 && !"download".equals(fromSource)) {
            selectCourseButton.setEnabled(true);
            selectCourseButton.setTextColor(getResources().getColor(R.color.black));

            if ("0".equals(course.getSelected())) {
                selectCourseButton.setText("选课");
                learnRadioButton.setText("预览");
            } else {
                selectCourseButton.setText("取消选课");
                learnRadioButton.setText("学习");
            }
        } else {
            selectCourseButton.setText("选修");
            selectCourseButton.setEnabled(false);
            course.setSelected("1");
            selectCourseButton.setTextColor(getResources().getColor(R.color.black));
        }

        ImageView bitmap = (ImageView) findViewById(R.id.mycourse_detail_imge);
        // Loads the cover with rounded corners, memory and disk caching, and the fade-in listener
        // below.
        imageLoader.displayImage(course.getImageUrl(), bitmap, imageOptions, displayConfig);

        examineListView.setOnItemClickListener(new ChapterItemClickListener(this));
        dataListView.setOnItemClickListener(new ResourceItemClickListener(this));
    }

    LinearLayout evaluateLevelLayout;

    /**
     * Stars picked for a new evaluation. A value of 0 blocks submission, and onClick sends twice
     * this value as the rate.
     */
    int starLevel;

    /**
     * Static flag that onResume reads and clears; while it is set, the time since resumeTime is
     * recorded as a study session.
     */
    public static boolean pendingRecord;

    private void buildDisplayItems() {
        // Builds one expanded tree row per chapter in list order. Each chapter is checked against
        // every other chapter to find children, so the work is quadratic in the chapter count.
        // Example: A (id 1, parent 0) and B (id 2, parent 1) give A a child mark and B a parent
        // mark.
        displayItems.clear();
        for (int j = 0; j < courseItems.size(); j++) {
            ChapterInfo chapter = (ChapterInfo) courseItems.get(j);
            TreeElement node = new TreeElement();
            node.setId(chapter.getId() + "");
            node.setNodeName(chapter.getName());
            // A parent id of 0 counts as top level.
            if (chapter.getParentId() != 0) {
                node.markHasParent();
            }
            for (int i = 0; i < courseItems.size(); i++) {
                ChapterInfo temp = (ChapterInfo) courseItems.get(i);
                // Skips the chapter itself, so a chapter listing its own id as parent is not
                // marked as having a child.
                if (temp.getId() != chapter.getId() && temp.getParentId() == chapter.getId()) {
                    node.markHasChild();
                    break;
                }
            }

            node.setUpNodeId(chapter.getParentId() + "");
            node.setLevel(chapter.getLevel());
            node.setExpanded(true);
            node.setParent(chapter);
            displayItems.add(node);
        }
    }

    static void markNeedsRefresh(MyCourseDetailActivity activity) {
        activity.needsRefresh = true;
    }

    /**
     * Intent extra 'from'; the value 'download' keeps course selection disabled in initViews.
     */
    String fromSource;

    /**
     * Static. onActivityResult sets these from the study screen's time and timestamp extras, and
     * dispatchKeyEvent returns studyTime to the caller.
     */
    public static int studyTime;
    public static int timestamp;
    /**
     * Copies of the study screen's html, success and insertUpdata extras, passed to
     * onStudyFinished as html, flag and update.
     */
    int htmlResult;
    int successResult;
    int insertUpdateResult;

    private EvaluateAdapter evaluateAdapter;
    List dataItems = new ArrayList();
    List evaluateItems = new ArrayList();
    List otherItems = new ArrayList();
    TestListAdapter examineAdapter;

    private HttpTask courseRequest = null;
    private HttpTask detailRequest = null;
    /**
     * Comes from the detail reply; it gates the select button and is handed to the chapter
     * adapter.
     */
    boolean registered;
    RadioButton learnRadioButton;

    private boolean firstLoadFlag = true;

    /** Handles the result of a study session */
    public final void onStudyFinished(int html, int update, int flag) {
        // A zero studyTime means there is no timed session to record, so only the html and update
        // handling below runs. Otherwise the record depends on the offline login path. With one,
        // the record goes to the local table. Without one, a progress request carries the course
        // id, current chapter, time, timestamp and course sequence.
        if (studyTime != 0) {
            try {
                showMessage(R.string.is_update_course);
            } catch (Exception e) {
                e.printStackTrace();
            }
            int sTime = studyTime;
            int tp = timestamp;
            if (!"".equals(localPath)) {
                dismissDialogs();
                saveStudyRecord();
                Toast.makeText(this, "学习记录保存在本地数据库，下次在线登录成功后，数据提交到服务器", Toast.LENGTH_LONG).show();

            } else {
                try {
                    EvaluationRequestBuilder requestBuilder = EvaluationRequest.newBuilder();
                    requestBuilder.setCourseId(course.getId().longValue());
                    requestBuilder.setChapterId(currentChapterId);
                    requestBuilder.setStudyTime(sTime);
                    requestBuilder.setTimestamp(tp);
                    // The course sequence must parse as an int; a NumberFormatException lands in
                    // the catch and closes dialogs.
                    requestBuilder.setCourseType(Integer.parseInt(course.getCourseSeq()));
                    EvaluationRequest request = requestBuilder.build();
                    String url = ApiConfig.updateProgressUrl;
                    HttpTask task = new HttpTask(url, null);
                    task.setBody(request.toByteArray());
                    CourseInfo currentCourse = course;
                    // Tagged 'video' here, while submitDuration uses 'other' with the same
                    // callback class.
                    task.setListener(new ProgressSaveCallback(this, this, "video"));
                    task.startAsync(this);
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissDialogs();

                }
            }

        }
        // An html of 1 with a flag of 1 marks the course selected locally, relabels the select
        // button and reloads the detail from the server.
        if (1 == html && flag == 1) {
            course.setSelected("1");
            Button selectCourseButton = (Button) findViewById(R.id.mydetail_select_course_btn);
            selectCourseButton.setText("取消选课");
            onCourseProgress(course.getId().longValue());
        }

        // An update value of 1 bumps the learn count both on screen and in the enrollment table.
        // The count must be an integer string. It is skipped when saveStudyRecord already did so.
        if (1 == update && (studyTime == 0 || "".equals(localPath))) {
            String lt = String.valueOf(Integer.parseInt(course.getLtimes()) + 1);
            course.setLtimes(lt);
            ((TextView) findViewById(R.id.mydetail_ltimes)).setText(lt);
            courseStatusDao.updateLtimes(lt, course.getId().longValue());
        }

    }

    // This method loads the course detail request from server
    @Override
    public final void onCourseProgress(long courseId) {
        try {

            // Make the detail request with course id and send to server
            ChapterInfoRequestBuilder requestBuilder = ChapterInfoRequest.newBuilder();
            requestBuilder.setCourseId(courseId);
            // courseType 1 and 2 send request type 1, courseType 0 sends type 0, and any other
            // value leaves the type unset. Type 2 also sends tag H and the course sequence, which
            // must parse as an int.
            if (1 == courseType || 2 == courseType) {
                requestBuilder.setType(1);
            } else if (courseType == 0) {
                requestBuilder.setType(0);
            }
            if (2 == courseType) {
                requestBuilder.setTag("H");
                requestBuilder.setSeq(Integer.parseInt(course.getCourseSeq()));
            }
            ChapterInfoRequest request = requestBuilder.build();
            HttpTask task = new HttpTask(ApiConfig.courseDetailUrl, null);
            task.setBody(request.toByteArray());
            task.setListener(this);
            task.startAsync(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Sends the select or unselect course request to the server
    public final void requestCourseUpdate(Long id, int option) {
        // option goes out as the value and is also given to SelectCourseCallback, which handles
        // the reply; a build failure closes dialogs.
        try {
            CourseStatusRequestBuilder requestBuilder = CourseStatusRequest.newBuilder();
            requestBuilder.setCourseId(id.longValue());
            requestBuilder.setValue(option);
            CourseStatusRequest request = requestBuilder.build();
            HttpTask task = new HttpTask(ApiConfig.takeCourseUrl, null);
            task.setBody(request.toByteArray());
            task.setListener(new SelectCourseCallback(this, option));
            task.startAsync(this);
        } catch (Exception e) {
            dismissDialogs();
            e.printStackTrace();
        }
    }

    String resourceUrl;
    String resourceName;

    public final void downloadResource(String resourceUrl, String resourceName) {
        // The thread receives only the activity, so the URL and name are stored in fields first.
        this.resourceName = resourceName;
        this.resourceUrl = resourceUrl;
        // The dialog must be requested before the thread starts, so that the matching handler
        // is installed before the thread runs.
        showDialog(2);
        new CourseDownloadThread2(this).start();
    }

    public final void downloadFile(String downloadUrl, String downloadFileName, long courseId, long chapterId,
            String fileName) {
        // Kept in fields. Dialog id 1 installs the DownloadOpenHandler, while the thread gets the
        // URL and ids directly.
        this.downloadFileName = downloadFileName;
        this.downloadUrl = downloadUrl;
        showDialog(1);
        new CourseDownloadThread(this, downloadUrl, chapterId, courseId, fileName).start();

    }

    public final void submitDuration(int duration) {
        try {
            EvaluationRequestBuilder requestBuilder = EvaluationRequest.newBuilder();
            // Sends the static startTime and endTime in the course id and chapter id fields. These
            // are the same two values saveLocalRecord stores in a record's course and chapter slots.
            requestBuilder.setCourseId(startTime);
            requestBuilder.setChapterId(endTime);
            // Converts milliseconds to whole seconds, truncated: 1500 gives 1, and zero or
            // negative durations send 0.
            int stime2 = duration / 1000;
            if (stime2 > 0) {
                requestBuilder.setStudyTime(stime2);
            } else {
                requestBuilder.setStudyTime(0);
            }

            requestBuilder.setTimestamp(0);
            // lessonId goes out as the course type and must parse as an int.
            requestBuilder.setCourseType(Integer.parseInt(lessonId));
            EvaluationRequest request = requestBuilder.build();
            HttpTask task = new HttpTask(ApiConfig.updateProgressUrl, null);
            task.setBody(request.toByteArray());
            CourseInfo currentCourse = course;
            task.setListener(new ProgressSaveCallback(this, this, "other"));
            task.startAsync(this);
        } catch (Exception e) {
            e.printStackTrace();
            dismissDialogs();
        }
    }

    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Any back key event, down or up, returns the course and studyTime with result code 1 and
        // finishes. The event is reported as handled.
        boolean flag = true;
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            Intent intent2 = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("currentCourse", course);
            bundle.putInt("ltime", studyTime);
            intent2.putExtras(bundle);
            setResult(1, intent2);
            finish();

        } else {
            flag = super.dispatchKeyEvent(event);
        }
        return flag;
    }

    public final void loadCourseDetail() {
        // Shown only for required or selected courses: it hides the other panes and asks for the
        // exam list. Otherwise it shows a notice that the feature needs selection and hides every
        // list, including the exam list.
        if (course.getIsElectives() == 0 || "1".equals(course.getSelected())) {
            noInfoTextView.setText("");
            introduceListLayout.setVisibility(View.GONE);
            learnListView.setVisibility(View.GONE);
            evaluateListView.setVisibility(View.GONE);
            dataListView.setVisibility(View.GONE);
            evaluateLayout.setVisibility(View.GONE);
            loadCourseSummary(course.getId().longValue());
        } else {
            noInfoTextView.setVisibility(View.VISIBLE);
            noInfoTextView.setText("您还没有选课，此功能不可用");
            introduceListLayout.setVisibility(View.GONE);
            learnListView.setVisibility(View.GONE);
            evaluateListView.setVisibility(View.GONE);
            dataListView.setVisibility(View.GONE);
            evaluateLayout.setVisibility(View.GONE);
            examineListView.setVisibility(View.GONE);
        }
    }

    public final void showEvaluateTab() {
        if (course.getIsElectives() == 0 || "1".equals(course.getSelected())) {
            // Selected or required courses see the evaluation list and input area, plus the
            // no-evaluation notice when the list is empty; other courses get the selection notice.
            evaluateListView.setVisibility(View.VISIBLE);
            evaluateLayout.setVisibility(View.VISIBLE);
            if (evaluateItems == null || evaluateItems.size() == 0) {
                noInfoTextView.setVisibility(View.VISIBLE);
                noInfoTextView.setText(R.string.no_evaluate);
            }
        } else {
            noInfoTextView.setVisibility(View.VISIBLE);
            noInfoTextView.setText("您还没有选课，此功能不可用");
            introduceListLayout.setVisibility(View.GONE);
            learnListView.setVisibility(View.GONE);
            evaluateListView.setVisibility(View.GONE);
            dataListView.setVisibility(View.GONE);
            evaluateLayout.setVisibility(View.GONE);
        }

    }

    public final void saveStudyRecord() {
        // Stores the session from onActivityResult in the local performance table. It also raises
        // the learn count by one, on screen and in the enrollment table. Ltimes must be an integer
        // string, so '4' becomes '5'.
        StudyRecord record = new StudyRecord();
        // The record's course and chapter slots carry the course id and chapter id here, the same pair the
        // online path in onStudyFinished sends.
        record.setCourseId(course.getId().longValue());
        record.setChapterId(currentChapterId);
        record.setTime(studyTime);
        record.setTimestamp(timestamp);
        record.setTcId(course.getCourseSeq());
        String lt = String.valueOf(Integer.parseInt(course.getLtimes()) + 1);
        course.setLtimes(lt);
        ((TextView) findViewById(R.id.mydetail_ltimes)).setText(lt);
        courseStatusDao.updateLtimes(lt, course.getId().longValue());
        studyRecordDao.savePerformance(record);
    }

    public final void saveLocalRecord() {
        // Stores a session timed in onResume: elapsedSeconds clamped at 0, timestamp -1 and
        // lessonId as tcId. It then bumps the learn count like saveStudyRecord.
        StudyRecord record = new StudyRecord();
        record.setCourseId(startTime);
        record.setChapterId(endTime);
        if (elapsedSeconds > 0) {
            record.setTime(elapsedSeconds);
        } else {
            record.setTime(0);
        }

        record.setTimestamp(-1);
        record.setTcId(lessonId);
        String lt = String.valueOf(Integer.parseInt(course.getLtimes()) + 1);
        course.setLtimes(lt);
        ((TextView) findViewById(R.id.mydetail_ltimes)).setText(lt);
        courseStatusDao.updateLtimes(lt, course.getId().longValue());
        studyRecordDao.savePerformance(record);
        Toast.makeText(this, "学习记录已经保存到本地", Toast.LENGTH_LONG).show();

    }

    @Override
    protected void onActivityResult(int arg0, int arg1, Intent arg2) {
        // A null result intent skips all handling and only reaches super.
        if (arg2 != null) {
            int ts = arg2.getIntExtra("timestamp", 0);
            int st = arg2.getIntExtra("time", 0);
            htmlResult = arg2.getIntExtra("html", 0);
            successResult = arg2.getIntExtra("success", 0);
            insertUpdateResult = arg2.getIntExtra("insertUpdata", 0);
            studyTime = st;
            timestamp = ts;
            // Applies in offline mode or with an offline login path. A course whose state is the
            // not-yet-studied value, empty or null is set to the in-progress value in the local
            // table.
            if (!"".equals(localPath) || MlsApplication.isOffline) {
                String states = course.getStates();
                if ("未学".equals(states) || "".equals(states) || states == null) {
                    courseStatusDao.updateStates("在学", course.getId().longValue());
                }
            }
            // A not-yet-selected elective opened with a non-zero class flag, and whose html result
            // is 0, first prompts for selection. All other results go to onStudyFinished.
            if ("0".equals(course.getSelected()) && course.getIsElectives() == 1 && htmlResult == 0 & classFlag != 0) {
                showSelectCourseDialog(false);
            } else {
                onStudyFinished(htmlResult, insertUpdateResult, successResult);
            }
        }

        super.onActivityResult(arg0, arg1, arg2);
    }

    /**
     * External storage path, set in onCreate before any request is sent.
     */
    private String storageRoot;
    CourseInfo selectedModel;
    Cookie sessionCookie = null;
    CookieManager cookieManager = CookieManager.getInstance();

    @Override
    public void onCancel() {
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.mycourse_detail_back_btn:
                // Unlike the back key path, this result carries only the course, not studyTime.
                Intent intent2 = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("currentCourse", course);
                intent2.putExtras(bundle);
                setResult(1, intent2);
                finish();

                break;
            case R.id.mycourse_detail_refresh_btn:
                showMessage(R.string.pull_to_loading_tap_label);
                // Clears both lists before the reload; onFinish clears and refills them again.
                dataItems.clear();
                evaluateItems.clear();
                onCourseProgress(course.getId().longValue());
                break;
            case R.id.mydetail_select_course_btn:
                // Only registered users get the confirm dialog, and its wording follows the
                // course's selected value.
                if (registered) {
                    selectDialogView = LayoutInflater.from(this).inflate(R.layout.select_course_dialog, null);

                    Button cancelButton = (Button) selectDialogView.findViewById(R.id.cancel_btn);
                    Button submitButton = (Button) selectDialogView.findViewById(R.id.submit_btn);
                    TextView content = (TextView) selectDialogView.findViewById(R.id.select_course_dialog_content);
                    if ("0".equals(course.getSelected())) {
                        content.setText("您确定要选课吗？");
                    }

                    else {
                        content.setText("您确定要取消选课吗？");
                    }
                    Dialog dialog = new Dialog(MyCourseDetailActivity.this, R.style.dialog);
                    dialog.setContentView(selectDialogView);
                    dialog.setCancelable(false);
                    dialog.show();
                    submitButton.setOnClickListener(new SelectCourseClickListener(this, dialog));
                    cancelButton.setOnClickListener(new DismissDialogListener2(this, dialog));
                } else {
                    Toast.makeText(this, "您还未注册，此功能不可用!", Toast.LENGTH_LONG).show();
                }
                break;
            // Submission needs both a star level and non-empty text; text of only spaces passes
            // the check.
            case R.id.mydetail_evaluate_btn:

                // Get rate comments
                if (starLevel == 0 || "".equals(evaluateEditText.getText().toString())) {
                    Toast.makeText(this, "请选择评价的星级和内容", Toast.LENGTH_LONG).show();
                } else {
                    showMessage(R.string.submit_evaluate);
                    // Doubled, so 3 stars go out as 6: the same factor that onFinish divides the
                    // server level by.
                    int rate = starLevel * 2;
                    String content = evaluateEditText.getText().toString();
                    try {
                        CourseStatusRequestBuilder builder = CourseStatusRequest.newBuilder();
                        builder.setValue(rate);
                        builder.setCourseId(course.getId().longValue());
                        builder.setContent(content);
                        CourseStatusRequest request = builder.build();
                        HttpTask task = new HttpTask(ApiConfig.evaluateUrl, null);
                        task.setBody(request.toByteArray());
                        task.setListener(new EvaluateCallback(this));
                        task.startAsync(this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.mydetail_evaluate_cancel_btn:
                // Cancel only hides the keyboard; the typed text and chosen stars stay.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(evaluateEditText.getWindowToken(), 0);
                break;
        }
    }

    /**
     * Comes from getOfflineLogin. Any non-empty value routes the screen through the same
     * local-data branches as offline mode.
     */
    private String localPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycourse_detail);

        // 得到屏幕的宽度和密度
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        density = dm.density;

        // Read once here; bindCourseItems and the offline chapter adapter build file paths from
        // it.
        this.storageRoot = Environment.getExternalStorageDirectory().getPath();

        // From Intent I will get the course item clicked on list page
        Intent intent = getIntent();
        // Every later step reads course, so the intent must carry a 'currentCourse' extra.
        course = (CourseInfo) intent.getSerializableExtra("currentCourse");
        courseList.add(course);
        // When the extras are absent, type and class flag both default to 1.
        courseType = intent.getIntExtra("type", 1);
        classFlag = intent.getIntExtra("isclass", 1);
        fromSource = intent.getStringExtra("from");
        userId = ((MlsApplication) getApplication()).getCurrentUser().getId();
        // Must be read before initViews, which checks it to decide whether to draw the stars from
        // local data.
        localPath = getOfflineLogin();
        imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        // Images are cached in memory and on disk and drawn with rounded corners of radius 20.
        imageOptions = new DisplayImageOptions.Builder().cacheInMemory().cacheOnDisc().displayer(new com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer(20)).build();

        app = (MlsApplication) getApplication();
        courseStatusDao = new EnrollDao(app.getDbHelper(), app);
        studyRecordDao = new PerformanceDao(app.getDbHelper(), app);
        chapterDao = new ChapterDao2(app.getDbHelper());

        initViews();

        backButton.setOnClickListener(this);
        refreshButton.setOnClickListener(this);
        // Required courses never get the click listener on the select button.
        if (course.getIsElectives() != 0) {
            selectCourseButton.setOnClickListener(this);
        }

        evaluateSubmitButton.setOnClickListener(this);
        evaluateCancelButton.setOnClickListener(this);
        // Online with no offline login path, everything waits for onFinish. Otherwise the screen
        // is filled at once from the course object and the local chapter table, with refresh
        // hidden and download and selection locked.
        if (!MlsApplication.isOffline && "".equals(localPath)) {
            onCourseProgress(course.getId().longValue());

        } else {
            Long courseId = course.getId();
            refreshButton.setVisibility(View.GONE);
            titleTextView.setText(course.getTitle());
            sortTextView.setText(course.getCategory());
            describeTextView.setText(course.getRemark());
            // An end date equal to the placeholder that onFinish writes shows the start date
            // alone.
            if (!"无".equals(course.getEndDate())) {
                startTimeTextView
                        .setText(course.getStartDate() + "  -   " + course.getEndDate());
            } else {
                startTimeTextView.setText(course.getStartDate());
            }

            learnTimesTextView.setText(course.getLtimes());
            periodTextView.setText(course.getPeriod());
            downloadButton.setText("已下载");
            downloadButton.setEnabled(false);
            downloadButton.setTextColor(getResources().getColor(R.color.black));
            if (course.getIsElectives() == 0) {
                selectCourseButton.setText("必修");
            } else {
                selectCourseButton.setText("已选");
            }
            // Marked selected locally so the tabs gated on selection open offline.
            course.setSelected("1");
            selectCourseButton.setEnabled(false);
            // Replaces the tab listener set in initViews with one bound to this course.
            switchRadioGroup.setOnCheckedChangeListener(new DetailTabChangeListener(this, course));
            progressBar.setVisibility(View.INVISIBLE);
            progressTextView.setVisibility(View.INVISIBLE);

            // Chapters come from the local table for this course id; an empty result keeps the
            // placeholder adapter.
            courseItems = chapterDao.getChaptersByCourse(courseId.longValue());
            if (courseItems.size() > 0) {
                buildDisplayItems();
                // Offline chapters get the adapter with registered forced to true.
                learnAdapter = new ChapterListAdapter(this, displayItems, course, storageRoot, true);
                learnListView.setAdapter(learnAdapter);

                learnAdapter.setItems(displayItems);
                learnAdapter.notifyDataSetChanged();
            }
        }
    }

    Long userId;
    public static long currentChapterId;
    private RadioButton dataRadioButton;

    private RadioButton evaluateRadioButton;

    private RadioButton testRadioButton;

    @Override
    protected void onDestroy() {
        try {
            // The receiver exists only after startDownload has run. A failed unregister is logged,
            // so super.onDestroy still runs.
            if (downloadReceiver != null)
                this.unregisterReceiver(downloadReceiver);

        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    MyCourseDetailActivity$DownLoadServiceReceiver downloadReceiver;

    @Override
    public void onError() {
        // A failed detail request only closes dialogs; the views keep what they already showed.
        dismissDialogs();

    }

    /**
     * Static session inputs. onResume subtracts resumeTime, in milliseconds, from the current time
     * to get elapsedSeconds, and lessonId must hold an integer string for submitDuration.
     */
    public static int elapsedSeconds;
    public static String lessonId;
    public static long resumeTime;

    float density;
    int screenWidth;

    @Override
    public void onFinish(byte[] response) {

        // Dialogs close first, even for a null response.
        dismissDialogs();
        if (response != null) {

            // Copies the domain and value of the first cookie in the shared cookie store whose
            // name matches the fixed name into the course.
            List list = HttpTask.cookieStore.getCookies();
            if (list != null) {
                for (Object entry : list) {
                    Cookie cookie = (Cookie) entry;
                    if ("oracle.ila.player".equals(cookie.getName())) {
                        course.setCookieDomain(cookie.getDomain());
                        course.setCookieValue(cookie.getValue());
                        break;
                    }
                }
            }
            try {
                CourseItem2 detail = CourseItem2.parseFrom(response);
                ResultHeader header = detail.getHeader();
                // Only flag 1 is processed; flag 0 and any other value leave the screen untouched.
                if (header.getFlag() == 1) {
                    List items = detail.getChapterList();

                    course.setDescribe(detail.getDescribe());

                    // 获取课程进度，并设置学习进度
                    int mProgress = 0;
                    // A non-empty progress string is rounded to a whole percent: '37.6' shows 38%
                    // and fills the bar to 38. Absent progress shows 0%.
                    if (detail.getProgress() != null && !"".equals(detail.getProgress())) {
                        course.setProgress(detail.getProgress());
                        if (course.getProgress() != null && !"".equals(course.getProgress())) {
                            mProgress = Math.round(Float.parseFloat(course.getProgress()));
                        }
                    }

                    progressTextView.setText(mProgress + "%");
                    progressBar.setProgress(mProgress);

                    // Start and end times arrive in seconds and are multiplied by 1000L into
                    // milliseconds. A value of 0 becomes a placeholder, which the date line below
                    // checks for.
                    if (detail.getStime() == 0) {
                        course.setStartDate("无");
                    } else {
                        course.setStartDate(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(detail.getStime() * 1000L));
                    }
                    if (detail.getEtime() == 0) {
                        course.setEndDate("无");
                    } else {
                        course.setEndDate(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(detail.getEtime() * 1000L));
                    }

                    course.setCtarget(detail.getTarget());
                    course.setClassroomId(detail.getClassroomid() + "");

                    // The course id is replaced by the reply's chapter id field; bindCourseItems
                    // and the enrollment table calls below use the new value.
                    course.setId(detail.getChapterId());

                    course.setCobject(detail.getCobject());
                    course.setDownloadUrl(detail.getDownloadURL());
                    // The tbcId becomes the course sequence that later progress requests parse as
                    // an int.
                    course.setCourseSeq(detail.getTbcId());

                    course.setId(detail.getChapterId());

                    // 获得学习次数
                    course.setLtimes(detail.getLtimes() + "");
                    titleTextView.setText(course.getTitle());

                    // A null or blank category shows the uncategorised label instead.
                    if (course.getCategory() == null || "".equals(course.getCategory().trim())) {
                        sortTextView.setText("未分类");
                    } else {
                        sortTextView.setText(course.getCategory());
                    }
                    describeTextView.setText(course.getRemark());
                    if (!"无".equals(course.getEndDate())) {
                        startTimeTextView.setText(course.getStartDate() + "   -   " + course.getEndDate());
                    } else {
                        startTimeTextView.setText(course.getStartDate());
                    }

                    learnTimesTextView.setText(detail.getLtimes() + "");
                    periodTextView.setText(course.getPeriod());

                    // The server level is halved and rounded for the stars, then stored doubled.
                    // Level 7 gives 3.5, rounded to 4 stars, and 8 is stored.
                    int level = Math.round(detail.getLevel() / 2.0F);

                    setStarLevel(level, levelLayout);
                    course.setLevel(String.valueOf(level * 2));

                    course.setStatus(detail.getState());
                    // Set before bindCourseItems, which passes it to the new chapter adapter.
                    registered = detail.getIsRegistered();
                    course.setStates(detail.getLearningState());

                    bindCourseItems(items);
                    // The local learning state is synced only when three things hold: the course
                    // is marked finished locally, it is selected or required, and the reply state
                    // is not the not-yet-studied value.
                    if (courseStatusDao.isCourseFinished(course.getId().longValue())
                            && ("1".equals(course.getSelected()) || course.getIsElectives() == 0)
                            && !"未学".equals(course.getStates())) {
                        courseStatusDao.updateStates(course.getStates(),
                                course.getId().longValue());
                    }

                    // Each attachment's local path starts out equal to its URL.
                    List data = detail.getDataList();
                    dataItems.clear();
                    Iterator it3 = data.iterator();
                    while (it3.hasNext()) {
                        CourseItem item = (CourseItem) it3.next();
                        ResourceItem dataItem = new ResourceItem();
                        dataItem.setId(item.getId());
                        dataItem.setName(item.getName());
                        dataItem.setUrl(item.getUrl());
                        dataItem.setLocalPath(item.getUrl());
                        dataItem.setType(item.getType());
                        dataItem.setFormat(item.getFormat());
                        dataItem.setAuthor(item.getAuthor());
                        dataItem.setCover(item.getCover());

                        dataItems.add(dataItem);

                    }
                    if (data != null && data.size() > 0) {
                        dataAdapter.setItems(dataItems);
                    }
                    evaluateItems.clear();
                    List evaluate = detail.getEvaluateList();
                    Iterator it4 = evaluate.iterator();
                    while (it4.hasNext()) {
                        PageItem item = (PageItem) it4.next();
                        Evaluate contentItem = new Evaluate();
                        contentItem.setId(Long.valueOf(item.getId()));
                        contentItem.setContent(item.getContent());
                        if (item.getCreateDate() == 0) {
                            contentItem.setCreateDate("无");
                        } else {
                            String screenTimeZone = "";
                            // Derive the device time zone offset from Date.toString()
                            String java = new Date().toString();
                            // The zone check splits Date.toString() on '+', then on '-'. With
                            // neither sign, the time is formatted from createDate*1000 +
                            // 28,800,000 ms. With either sign, the device's raw offset is also
                            // subtracted, and the formatter adds it back. So outside daylight
                            // saving, the printed text is the UTC time plus 28,800,000 ms.
                            // Example: a raw offset of 7,200,000 gives t + 21,600,000, printed in
                            // that zone as t + 28,800,000.
                            String[] str = java.split("\\+");
                            if (str.length <= 1) {
                                str = java.split("\\-");
                            }
                            if (str.length <= 1) {
                                java = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(item.getCreateDate()
                                        * 1000L + 28800000L);
                                contentItem.setCreateDate(java);
                            } else {
                                // Takes the zone id of the device's default time zone.
                                screenTimeZone = TimeZone.getDefault().getID();
                                java = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(item.getCreateDate() * 1000L
                                        + 28800000L - TimeZone.getTimeZone(screenTimeZone).getRawOffset());
                                contentItem.setCreateDate(java);
                            }

                        }
                        contentItem.setImageUrl(item.getImageUrl());
                        contentItem.setName(item.getName());
                        // Title, required flag and level come from the evaluation's nested course.
                        contentItem.setTitle(item.getCourse().getTitle());
                        contentItem.setElectives(item.getCourse().isRequired() ? 1 : 0);
                        contentItem.setLevel(item.getCourse().getLevel() + "");

                        evaluateItems.add(contentItem);

                    }
                    // With at least one evaluation, the footer follows the count rule and the
                    // adapter is refilled. An empty list leaves the adapter's items as they were.
                    if (evaluate != null && evaluate.size() > 0) {
                        // Show the load-more footer when there are at least 10 evaluations
                        if (evaluate.size() >= 10) {
                            listFooterView.setVisibility(View.VISIBLE);
                        } else {
                            listFooterView.setVisibility(View.GONE);
                        }
                        noInfoTextView.setVisibility(View.GONE);
                        evaluateAdapter.setItems(evaluateItems);
                    } else {
                        noInfoTextView.setVisibility(View.VISIBLE);
                    }
                    // Hidden unconditionally here; the tab switch below shows it again only when
                    // the checked tab's content is empty.
                    noInfoTextView.setVisibility(View.GONE);

                    // The notice depends on the tab checked right now; a tab not listed, such as
                    // the test tab, keeps the notice hidden.
                    switch (switchRadioGroup.getCheckedRadioButtonId()) {

                    case R.id.introduce_mycourse_detail_radio_button:
                        if (StringUtils.isEmpty(course.getRemark())) {
                            noInfoTextView.setVisibility(View.VISIBLE);
                            noInfoTextView.setText(R.string.no_introduce);
                        }
                        break;
                    case R.id.learn_mycourse_detail_radio_button:
                        if (items == null || items.size() == 0) {
                            noInfoTextView.setVisibility(View.VISIBLE);
                            noInfoTextView.setText(R.string.no_chapter);
                        }
                        break;
                    case R.id.evaluate_mycourse_detail_radio_button:
                        if (evaluateItems == null || evaluateItems.size() == 0) {
                            noInfoTextView.setVisibility(View.VISIBLE);
                            noInfoTextView.setText(R.string.no_evaluate);
                            evaluateListView.setVisibility(View.GONE);
                        } else {
                            evaluateListView.setVisibility(View.VISIBLE);
                        }
                        break;
                    case R.id.data_mycourse_detail_radio_button:
                        if (dataItems == null || dataItems.size() == 0) {
                            noInfoTextView.setVisibility(View.VISIBLE);
                            noInfoTextView.setText(R.string.no_data);
                        }
                        break;

                    }
                } else if (header.getFlag() == 0) {
                }
            } catch (Exception e) {
                // Any parse or view failure ends processing at that point, and fields already
                // copied into course stay changed.
                e.printStackTrace();
            }
        }

    }

    boolean needsRefresh;

    @Override
    protected void onResume() {
        // Deletes the cached file on each resume where the path is set, then clears the path. If a
        // failure is logged, the path is kept.
        if (!"".equals(cacheFilePath)) {
            try {
                File file = new File(cacheFilePath);
                if (file.exists()) {
                    file.delete();
                }
                cacheFilePath = "";
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (pendingRecord) {
            // Cleared first so each setting of the flag records one session.
            pendingRecord = false;
            long currentTime = System.currentTimeMillis();
            // Both times are cut to int before subtracting, and the int difference still equals
            // the real one while it stays under about 24.8 days. Example: 90,500 ms elapsed gives
            // 90 seconds.
            elapsedSeconds = ((int) currentTime - (int) resumeTime) / 1000;

            // Offline mode or an offline login path keeps the session locally. Online, a
            // not-yet-selected elective with a non-zero class flag first gets the selection
            // prompt. Anything else is sent through submitDuration in milliseconds.
            if (MlsApplication.isOffline || !"".equals(localPath)) {
                saveLocalRecord();
            } else {
                if ("0".equals(course.getSelected()) && course.getIsElectives() == 1 && classFlag != 0) {
                    showSelectCourseDialog(true);
                } else {
                    submitDuration((int) System.currentTimeMillis() - (int) resumeTime);
                }
            }
            // The downloaded file is removed only inside this pending-record branch.
            if (!"".equals(downloadFilePath)) {
                try {
                    File file = new File(downloadFilePath);
                    if (file.exists()) {
                        file.delete();
                    }
                    downloadFilePath = "";
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        // Re-requests the exam list on each resume while needsRefresh is true.
        if (needsRefresh) {
            loadCourseSummary(course.getId().longValue());
        }
        super.onResume();
    }

    DisplayImageOptions imageOptions;
    com.nostra13.universalimageloader.core.ImageLoader imageLoader;

    /**
     * Fade-in listener passed to the cover load in initViews.
     */
    private com.nostra13.universalimageloader.core.assist.ImageLoadingListener displayConfig = new ImageFadeInListener();
}
