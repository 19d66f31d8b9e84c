/*
 * Shows one swipeable detail page per course from a list passed in the launching intent, tracking
 * the list index, pager index and shown course in shared fields. onCreate reads the list and
 * index, registers the download receiver and then calls initPager, which inflates up to three
 * pages around the chosen course; addNextPage appends later pages the same way. Select, favorite,
 * chapter-list and progress actions send a protobuf body through HttpTask, with callbacks given
 * the page at currentPage. A video played in Mp4Player returns through onActivityResult, which
 * saves study time locally offline or submits it online.
 */
package evtenia.net.mobile.activity.main.detail;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.activity.Mp4Player;
import evtenia.net.mobile.activity.main.detail.courseware.CourseSelectCallback;
import evtenia.net.mobile.activity.main.detail.courseware.FavoriteCallback;
import evtenia.net.mobile.activity.main.detail.courseware.ResourceListCallback;
import evtenia.net.mobile.db.ChapterRecordDao;
import evtenia.net.mobile.db.CourseDao;
import evtenia.net.mobile.db.CourseDao2;
import evtenia.net.mobile.db.CourseRelevanceDao;
import evtenia.net.mobile.model.chapter.StudyRecord;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.proto.request.ChapterInfoRequestBuilder;
import evtenia.net.mobile.proto.request.ChapterInfoRequest;
import evtenia.net.mobile.proto.request.CourseStatusRequestBuilder;
import evtenia.net.mobile.proto.request.CourseStatusRequest;
import evtenia.net.mobile.proto.request.EvaluationRequestBuilder;
import evtenia.net.mobile.proto.request.EvaluationRequest;
import evtenia.net.mobile.utils.ActivityStack;
import evtenia.net.mobile.utils.HttpTask;
import evtenia.net.mobile.utils.ImageLoader;
import evtenia.net.mobile.view.WaitDialog;

/**
 * 课程详情页
 *
 */
public class DetailFlipperActivity extends BaseActivity implements GestureDetector.OnGestureListener,
        CompoundButton.OnCheckedChangeListener {

    /**
     * Built in onCreate with this activity as listener. dispatchTouchEvent feeds it every touch,
     * so onFling sees swipes even over child views that consume them.
     */
    private GestureDetector gestureDetector;

    private final int typeOne = 1;
    private final int typeTwo = 2;
    private final int typeThree = 3;

    private final int typeFour = 4;

    /**
     * String resource id shown by the waiting dialog; showMessage sets it before asking for that
     * dialog.
     */
    private int messageRes = 0;
    private ImageButton returnButton;
    private ImageButton evaluateButton;
    private ImageButton favoriteButton;
    private ImageButton selectButton;
    private ImageButton refreshButton;
    private ViewPager pager;
    private CourseDao2 courseStore;
    private MlsApplication application;

    private final char charNone = 0;
    private final char charLeft = 1;
    private final char charRight = 2;
    /**
     * Starts as charNone and is set by onFling to charLeft or charRight.
     */
    char swipeDirection = charNone;

    private final String logTag = "DetailActivity";
    private String lastImageKey;
    /**
     * submitScoreWithIds stores its course id in lastStudyStart and its chapter id in
     * lastStudyEnd.
     */
    public static long lastStudyStart, lastStudyEnd;
    /**
     * Both submit methods store the study time in lastScore and the timestamp in lastLevel. These
     * are static, so the values outlive this activity instance.
     */
    public static int lastScore, lastLevel;
    /**
     * Inflated course pages in pager order. The download receiver searches them, and most actions
     * work on the element at currentPage.
     */
    List pageViews;
    /**
     * Deserialized from the courselist extra and handed back in the result when the back key
     * finishes the activity.
     */
    List courseList;

    CheckBox indexArrow;
    CheckBox describeArrow;
    CheckBox cobjectArrow;
    CheckBox ctargetArrow;
    LinearLayout indexLayout;
    TextView titleView;
    TextView cnumView;
    TextView sortView;
    TextView periodView;
    TextView describeView;
    TextView cobjectView;
    TextView ctargetView;
    LinearLayout levelLayout;
    ImageButton openButton;
    Animation inAnimation;
    Animation outAnimation;
    /**
     * Course at currentIndex. Its id feeds the select, favorite and progress requests, and its
     * expanded flag drives toggleHiddenLayer.
     */
    CourseInfo currentcourse = new CourseInfo();
    DetailPagerAdapter pagerAdapter;
    LayoutInflater inflater;
    private int previousPage = 0;
    /**
     * currentIndex points into courseList and currentPage into pageViews. currentPage stays 1 when
     * a previous page sits at index 0 and becomes 0 when currentIndex is 0; remaining is worked
     * out in onCreate.
     */
    int currentIndex = 0, currentPage = 1, remaining;
    /**
     * Maps each page's image URL to its ImageView. Two courses with the same URL share one key, so
     * the later page's view replaces the earlier one.
     */
    ConcurrentHashMap imageViews = new ConcurrentHashMap();
    int pageStep = 1;
    private ImageLoader helper;
    private boolean enabled = true;

    public CourseDao dao;
    public ChapterRecordDao recordDao;
    public CourseRelevanceDao cacheDao;
    public long lastId;
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    DetailFlipperActivity$DownLoadServiceReceiver downloadReceiver;
    /**
     * Replaced each time a download dialog is built: showDownloadDialog installs a
     * DownloadStatusHandler, while the PROGRESS_BAR_DOWNLOAD_DIALOG case installs a
     * DownloadProgressHandler.
     */
    Handler handler;
    /**
     * returnedFromPlayer is set true by playVideo and markReturned.
     */
    boolean flag, returnedFromPlayer;
    String pathCache, videoPath;
    /**
     * courseId holds the id given to playVideo or setCourseId. It is sent as the chapter id by
     * submitScore and in offline study records.
     */
    long lastSeekPosition, courseId;
    String classroomId;
    /**
     * Stays null until one of the two download-dialog builders runs.
     */
    ProgressDialog downloadDialog = null;

    /**
     * 初始化页面
     */
    private void initPager() {
        // 页面切换监听
        DetailPageChangeListener pageListener = new DetailPageChangeListener(this);
        // 页面切换View
        pager = (ViewPager) this.findViewById(R.id.dtPager);
        // initPager must run after inflater, courseList and currentIndex are set, as onCreate
        // does. The page listener receives the activity so page changes can update its fields.
        pager.setOnPageChangeListener(pageListener);
        pageViews = new ArrayList();

        // With a null or empty list no pages or adapter are made, but the title-bar return and
        // refresh buttons below are still wired.
        if (courseList != null && courseList.size() > 0) {
            // Pass 0 builds the previous course, pass 1 the current one and pass 2 the next. With
            // five courses, index 0 skips pass 0 and sets currentPage 0, giving pages current and
            // next; index 4 skips pass 2 and keeps currentPage 1; index 2 builds all three with
            // currentPage 1. A single course yields one page at 0.
            for (int i = 0; i < 3; i++) {
                CourseInfo course = new CourseInfo();
                if (i == 0) {
                    if (currentIndex == 0) {
                        currentPage = 0;
                        continue;
                    } else {
                        course = (CourseInfo) courseList.get(currentIndex - 1);
                    }
                } else if (i == 1) {
                    course = (CourseInfo) courseList.get(currentIndex);
                } else {
                    if (currentIndex == courseList.size() - 1) {
                        continue;
                    }
                    course = (CourseInfo) courseList.get(currentIndex + 1);
                }

                // Each pass inflates a fresh page and overwrites the widget fields. After the loop
                // they refer to the last page built, which is not necessarily the one shown.
                LinearLayout lay = (LinearLayout) inflater.inflate(R.layout.activity_detail_test_flipper, null);
                titleView = (TextView) lay.findViewById(R.id.detail_title);
                cnumView = (TextView) lay.findViewById(R.id.detail_cnum);
                sortView = (TextView) lay.findViewById(R.id.detail_sort);
                periodView = (TextView) lay.findViewById(R.id.detail_period);
                indexLayout = (LinearLayout) lay.findViewById(R.id.detail_indexl);
                levelLayout = (LinearLayout) lay.findViewById(R.id.detail_level);
                describeView = (TextView) lay.findViewById(R.id.detail_decribe);
                cobjectView = (TextView) lay.findViewById(R.id.detail_cobject);
                ctargetView = (TextView) lay.findViewById(R.id.detail_ctarget);

                inAnimation = AnimationUtils.loadAnimation(this, R.anim.push_left_in);
                outAnimation = AnimationUtils.loadAnimation(this, R.anim.push_right_out);

                openButton = (ImageButton) lay.findViewById(R.id.openbtn);
                openButton.setOnClickListener(new DetailFlipperClickListener(this));

                indexArrow = (CheckBox) lay.findViewById(R.id.detail_arrows);
                describeArrow = (CheckBox) lay.findViewById(R.id.detail_arrows1);
                cobjectArrow = (CheckBox) lay.findViewById(R.id.detail_arrows2);
                ctargetArrow = (CheckBox) lay.findViewById(R.id.detail_arrows3);
                // All four boxes report to onCheckedChanged, which acts on the page at currentPage
                // rather than on the page the box sits on.
                indexArrow.setOnCheckedChangeListener(this);
                describeArrow.setOnCheckedChangeListener(this);
                cobjectArrow.setOnCheckedChangeListener(this);
                ctargetArrow.setOnCheckedChangeListener(this);

                titleView.setText(course.getTitle());
                cnumView.setText(course.getCNum());
                // An empty category shows 未分类 instead.
                sortView.setText("".equals(course.getCategory()) ? "未分类" : course.getCategory());
                periodView.setText(course.getPeriod());
                selectButton = (ImageButton) lay.findViewById(R.id.detail_select_course);
                // The course rides on the button tag so the shared listener can tell which course
                // was tapped.
                selectButton.setTag(course);
                // Non-elective courses (flag 0) get a button that ignores clicks and has no
                // listener.
                if (course.getIsElectives() == 0) {
                    selectButton.setClickable(false);
                } else {
                    "0".equals(course.getSelected());
                    selectButton.setOnClickListener(new DetailSelectCourseListener(this));
                }

                favoriteButton = (ImageButton) lay.findViewById(R.id.detail_add_favorites);
                favoriteButton.setTag(course);

                // A listener is attached unless the favorite flag is exactly "0"; a null flag also
                // gets one.
                if (!"0".equals(course.getIsFavorites())) {
                    favoriteButton.setOnClickListener(new FavoriteToggleListener(this));
                }

                evaluateButton = (ImageButton) lay.findViewById(R.id.detail_evaluate_course);
                // Pages built here use EvaluateCourseWithIdListener, while addNextPage uses
                // EvaluateCourseClickListener.
                evaluateButton.setOnClickListener(new EvaluateCourseWithIdListener(this));

                // 设置课程评分
                int viewScore = Math.round(Float.parseFloat(course.getLevel()) / 2);
                // The level is halved and rounded half up, so "7" gives 3.5 and four highlighted
                // children, and "10" gives five. A non-numeric level makes parseFloat throw.
                setLevelBackground(viewScore, levelLayout);
                imageViews.put(course.getImageUrl(), (ImageView) lay.findViewById(R.id.detail_imge));
                // After the loop this holds the URL of the last page built.
                lastImageKey = course.getImageUrl();
                pageViews.add(lay);
            }

            pagerAdapter = new DetailPagerAdapter(this, pageViews);
            pager.setAdapter(pagerAdapter);
            // Shows the chosen course: page 1 when a previous page exists, otherwise page 0.
            pager.setCurrentItem(currentPage);
            if (currentPage == 0) {
                // Runs only when the chosen course is first in the list. The runnable fires after
                // 500 ms on the main thread, since this Handler is created during onCreate.
                new Handler().postDelayed(new ReloadCourseRunnable(this), 500);
            }
        }

        returnButton = (ImageButton) this.findViewById(R.id.course_title_renturn_btn);
        returnButton.setOnClickListener(new CourseListCancelListener(this));
        refreshButton = (ImageButton) this.findViewById(R.id.course_title_refresh_btn);
        refreshButton.setOnClickListener(new ReloadCourseAfterPullListener(this));
    }

    /**
     * 追加下一课程页面
     */
    static void addNextPage(DetailFlipperActivity activity) {
        // Appends a page for courseList[currentIndex + 1] to the end of pageViews. The caller must
        // make sure such a course exists, or get throws IndexOutOfBoundsException. The setup
        // mirrors one pass of initPager and overwrites the same widget fields.
        CourseInfo course = new CourseInfo();
        course = (CourseInfo) activity.courseList.get(activity.currentIndex + 1);

        LinearLayout lay = (LinearLayout) activity.inflater.inflate(R.layout.activity_detail_test_flipper, null);
        activity.titleView = (TextView) lay.findViewById(R.id.detail_title);
        activity.cnumView = (TextView) lay.findViewById(R.id.detail_cnum);
        activity.sortView = (TextView) lay.findViewById(R.id.detail_sort);
        activity.periodView = (TextView) lay.findViewById(R.id.detail_period);
        activity.indexLayout = (LinearLayout) lay.findViewById(R.id.detail_indexl);
        activity.levelLayout = (LinearLayout) lay.findViewById(R.id.detail_level);
        activity.describeView = (TextView) lay.findViewById(R.id.detail_decribe);
        activity.cobjectView = (TextView) lay.findViewById(R.id.detail_cobject);
        activity.ctargetView = (TextView) lay.findViewById(R.id.detail_ctarget);

        activity.inAnimation = AnimationUtils.loadAnimation(activity, R.anim.push_left_in);
        activity.outAnimation = AnimationUtils.loadAnimation(activity, R.anim.push_right_out);

        activity.openButton = (ImageButton) lay.findViewById(R.id.openbtn);
        activity.openButton.setOnClickListener(new DetailFlipperClickListener(activity));

        activity.indexArrow = (CheckBox) lay.findViewById(R.id.detail_arrows);
        activity.describeArrow = (CheckBox) lay.findViewById(R.id.detail_arrows1);
        activity.cobjectArrow = (CheckBox) lay.findViewById(R.id.detail_arrows2);
        activity.ctargetArrow = (CheckBox) lay.findViewById(R.id.detail_arrows3);
        activity.indexArrow.setOnCheckedChangeListener(activity);
        activity.describeArrow.setOnCheckedChangeListener(activity);
        activity.cobjectArrow.setOnCheckedChangeListener(activity);
        activity.ctargetArrow.setOnCheckedChangeListener(activity);

        activity.titleView.setText(course.getTitle());
        activity.cnumView.setText(course.getCNum());
        activity.sortView.setText("".equals(course.getCategory()) ? "未分类" : course.getCategory());
        activity.periodView.setText(course.getPeriod());
        activity.selectButton = (ImageButton) lay.findViewById(R.id.detail_select_course);
        activity.selectButton.setTag(course);
        if (course.getIsElectives() == 0) {
            activity.selectButton.setClickable(false);
        } else {
            "0".equals(course.getSelected());
            activity.selectButton.setOnClickListener(new DetailSelectCourseListener(activity));
        }

        activity.favoriteButton = (ImageButton) lay.findViewById(R.id.detail_add_favorites);
        activity.favoriteButton.setTag(course);

        if (!"0".equals(course.getIsFavorites())) {
            activity.favoriteButton.setOnClickListener(new FavoriteToggleListener(activity));
        }

        activity.evaluateButton = (ImageButton) lay.findViewById(R.id.detail_evaluate_course);
        activity.evaluateButton.setOnClickListener(new EvaluateCourseClickListener(activity));

        // 设置课程评分
        setLevelBackground(Math.round(Float.parseFloat(course.getLevel()) / 2), activity.levelLayout);
        // lastImageKey is not updated here, so it keeps the URL set by initPager.
        activity.imageViews.put(course.getImageUrl(), (ImageView) lay.findViewById(R.id.detail_imge));
        activity.pageViews.add(lay);
    }

    /**
     * 显示下载进度框
     */
    static void showDownloadDialog(DetailFlipperActivity activity) {
        // The handler is swapped before the dialog appears. Progress runs from 0 to 100, and the
        // back key can't dismiss the dialog, leaving the cancel button for the user.
        activity.handler = new DownloadStatusHandler(activity);
        activity.downloadDialog = new ProgressDialog(activity);
        activity.downloadDialog.setMax(100);
        activity.downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        activity.downloadDialog.setTitle(R.string.download_file);
        activity.downloadDialog.setCancelable(false);
        activity.downloadDialog.setButton("取消下载", new CancelDownloadListener(activity));
        activity.downloadDialog.show();
    }

    static void startDownload(DetailFlipperActivity activity) {
        // DownloadThread2 runs on its own thread, off the UI thread.
        new DownloadThread2(activity).start();
    }

    /**
     * Ids passed to showDialog and matched in onCreateDialog.
     */
    private static final int CONFIRM_DOWNLOAD_DIALOG = 1;
    private static final int CONFIRM_PLAY_VIDEO_DIALOG = 2;
    private static final int OPEN_DOCUMENT_DIALOG = 3;
    private static final int PROGRESS_BAR_DOWNLOAD_DIALOG = 4;
    private static final int WAITING_DIALOG = 5;

    /**
     * 提交学习记录
     */
    public final void submitScore(int time, int timestamp) {
        // Records study time and timestamp in the statics, then posts an EvaluationRequest to
        // updateProgressUrl for the current course, using this.courseId as the chapter id. No
        // listener is set, so the reply isn't handled here. A failure while building, such as a
        // null course id, is caught and printed.
        lastScore = time;
        lastLevel = timestamp;

        try {
            EvaluationRequestBuilder evaluate = EvaluationRequest.newBuilder();
            evaluate.setCourseId(currentcourse.getId().longValue());
            evaluate.setChapterId(courseId);
            evaluate.setStudyTime(time);
            evaluate.setTimestamp(timestamp);

            EvaluationRequest evaluationResponse = evaluate.build();
            HttpTask task = new HttpTask(ApiConfig.updateProgressUrl, null);
            task.setBody(evaluationResponse.toByteArray());
            task.startAsync(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交学习记录
     */
    public final void submitScoreWithIds(int time, int timestamp, long courseId, long chapterId) {
        // Same request as submitScore but with explicit ids, so it depends on neither
        // currentcourse nor the courseId field.
        lastScore = time;
        lastLevel = timestamp;
        lastStudyStart = courseId;
        lastStudyEnd = chapterId;

        try {
            EvaluationRequestBuilder evaluate = EvaluationRequest.newBuilder();
            evaluate.setCourseId(courseId);
            evaluate.setChapterId(chapterId);
            evaluate.setStudyTime(time);
            evaluate.setTimestamp(timestamp);

            EvaluationRequest evaluationResponse = evaluate.build();
            HttpTask task = new HttpTask(ApiConfig.updateProgressUrl, null);
            task.setBody(evaluationResponse.toByteArray());
            task.startAsync(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取课程章节列表
     */
    @Override
    public final void onCourseProgress(long courseId) {

        try {
            // Asks courseDetailUrl for the chapter list of the given course with type 1.
            // ResourceListCallback gets the page at currentPage, the current course, the inflater
            // and the cache DAO so it can fill that page.
            ChapterInfoRequestBuilder chapterInfo = ChapterInfoRequest.newBuilder();
            chapterInfo.setCourseId(courseId);
            chapterInfo.setType(1);

            ChapterInfoRequest chapterInfoResponse = chapterInfo.build();
            HttpTask task = new HttpTask(ApiConfig.courseDetailUrl, null);
            task.setBody(chapterInfoResponse.toByteArray());
            task.setListener(new ResourceListCallback(this, (LinearLayout) pageViews.get(currentPage), currentcourse, inflater, cacheDao));
            task.startAsync(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 播放视频
     *
     * @param seconds
     */
    public final void playVideo(String path, long seconds, long courseId, String classroomId) {
        // Saves the path, seek position, id and classroom id, then launches Mp4Player with request
        // code 1. The player's result comes back in onActivityResult, which uses the saved
        // courseId.
        videoPath = path;
        lastSeekPosition = seconds;
        this.courseId = courseId;
        this.classroomId = classroomId;
        returnedFromPlayer = true;
        Intent intent = new Intent();
        intent.putExtra("num", 1);
        intent.putExtra("path", path);
        intent.putExtra("cid", courseId);
        intent.putExtra("activity", 1);
        intent.putExtra("classroomid", classroomId);
        intent.setClass(this, Mp4Player.class);
        this.startActivityForResult(intent, 1);
    }

    /**
     * 选课
     */
    public final void loadCourseLessons(int courseFlag) {
        // Sends courseFlag as the value for the current course to takeCourseUrl.
        // CourseSelectCallback gets the current page, the flag, the course, the store and the
        // list. On failure, open dialogs are closed via dismissDialogs before the trace is
        // printed.
        try {
            CourseStatusRequestBuilder courseStatus = CourseStatusRequest.newBuilder();
            courseStatus.setCourseId(currentcourse.getId().longValue());
            courseStatus.setValue(courseFlag);

            CourseStatusRequest courseStatusPb = courseStatus.build();

            HttpTask task = new HttpTask(ApiConfig.takeCourseUrl, null);
            task.setBody(courseStatusPb.toByteArray());
            task.setListener(new CourseSelectCallback(this, (LinearLayout) pageViews.get(currentPage), courseFlag, currentcourse, courseStore, false, courseList));
            task.startAsync(this);
        } catch (Exception e) {
            dismissDialogs();
            e.printStackTrace();
        }
    }


    /**
     * Sets the same field playVideo sets, which later goes out as the chapter id.
     */
    public final void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    /**
     * 收藏/取消收藏
     *
     * @param type
     */
    public final void loadCourseDetails(String type) {
        // type must be a decimal string: it is parsed into the request value and also passed
        // unchanged to FavoriteCallback. A non-numeric type throws NumberFormatException, which
        // the catch turns into dismissDialogs.
        try {
            CourseStatusRequestBuilder courseRequest = CourseStatusRequest.newBuilder();
            courseRequest.setCourseId(currentcourse.getId().longValue());
            courseRequest.setValue(Integer.parseInt(type));

            CourseStatusRequest courseResponse = courseRequest.build();
            HttpTask task = new HttpTask(ApiConfig.operFavoritesUrl, null);
            task.setBody(courseResponse.toByteArray());
            task.setListener(new FavoriteCallback(this, (LinearLayout) pageViews.get(currentPage), currentcourse, courseStore, type, false, courseList));
            task.startAsync(this);
        } catch (Exception e) {
            dismissDialogs();
            e.printStackTrace();
        }
    }

    /**
     * 设置评论背景图片
     */
    private static void setLevelBackground(int score, LinearLayout layout) {
        // Highlights children 1 through score. Child 0 is skipped, children past the layout's end
        // are null and skipped, and a score of 0 or less changes nothing. Children above the score
        // keep their inflated background; for example, score 3 colors only children 1, 2 and 3.
        if (score > 0) {
            for (int i = 1; i <= score; i++) {
                View v = layout.getChildAt(i);
                if (v != null) {
                    if (i <= score) {
                        v.setBackgroundResource(R.drawable.my_course_end_pj_11);
                    } else {
                        v.setBackgroundResource(R.drawable.my_course_end_pj_13);
                    }
                }
            }
        }
    }

    /**********************************************拦截事件 **************************************************************/
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key is handled on its first event, without checking the action. The course list
        // goes back under courselist with result code 0, ActivityStack.finishActivity and finish
        // are called, and returning true stops further dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("courselist", (Serializable) courseList);
            intent.putExtras(bundle);
            this.setResult(0, intent);

            ((MlsApplication) getApplication()).getSessionManager();
            ActivityStack.finishActivity(this);
            this.finish();
            return true;
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees every event before any child does. The event still goes to super, so
        // children behave as usual.
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached only by events that no child consumed.
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent arg0) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent arg0, MotionEvent arg1, float arg2, float arg3) {
        // Compares truncated x values: a start to the right of the end means a right-to-left swipe
        // (charLeft), and equal x counts as charRight. Returning false leaves the fling
        // unconsumed.
        if ((int) arg0.getX() > (int) arg1.getX()) {
            swipeDirection = charLeft;
        } else {
            swipeDirection = charRight;
        }

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_test);

        inflater = LayoutInflater.from(this);

        application = (MlsApplication) getApplication();
        dao = new CourseDao(application.getDbHelper(), application);
        courseStore = new CourseDao2(application.getDbHelper(), (MlsApplication) getApplication());
        recordDao = new ChapterRecordDao(application.getDbHelper(), application);
        cacheDao = new CourseRelevanceDao(application.getDbHelper(), application);
        Intent intent = this.getIntent();
        // The launching intent must carry a non-empty courselist and a valid currindex. A null
        // list fails at size, and an out-of-range index fails at get.
        courseList = (List) intent.getSerializableExtra("courselist");
        currentIndex = intent.getIntExtra("currindex", 0);

        // With five courses, index 0 gives remaining 4 and index 2 gives 3; only index 0 subtracts
        // the extra one.
        if (currentIndex == 0) {
            remaining = courseList.size() - currentIndex - 1;
        } else {
            remaining = courseList.size() - currentIndex;
        }
        helper = new ImageLoader();
        currentcourse = (CourseInfo) courseList.get(currentIndex);

        // Listens for the download service's action so rows can switch to play buttons. It is
        // registered before initPager builds the pages the receiver searches.
        IntentFilter registerReceiver = new IntentFilter("evtenia.net.mobile.service.DownloadService");
        downloadReceiver = new DetailFlipperActivity$DownLoadServiceReceiver(this);
        this.registerReceiver(downloadReceiver, registerReceiver);
        gestureDetector = new GestureDetector(this);
        // Runs last because it needs the inflater, list and index set above.
        initPager();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // The three confirm dialogs share one title and message and differ only in their
        // listeners. Android calls this once per id and reuses the dialog on later showDialog
        // calls.
        Dialog dialog = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        switch (id) {
            case CONFIRM_DOWNLOAD_DIALOG:
                builder.setTitle("提示:")
                        .setMessage(R.string.is_select_course)
                        .setCancelable(false)
                        .setPositiveButton("是", new ConfirmDownloadYesListener(this))
                        .setNegativeButton("否", new ConfirmDownloadNoListener(this));
                dialog = builder.create();
                break;
            case CONFIRM_PLAY_VIDEO_DIALOG:
                builder.setTitle("提示:")
                        .setMessage(R.string.is_select_course)
                        .setCancelable(false)
                        .setPositiveButton("是",
                                new PlayVideoYesListener(this))
                        .setNegativeButton("否", new PlayVideoNoListener(this));
                dialog = builder.create();
                break;
            case OPEN_DOCUMENT_DIALOG:
                builder.setTitle("提示:")
                        .setMessage(R.string.is_select_course)
                        .setCancelable(false)
                        .setPositiveButton("是", new OpenDocumentListener(this))
                        .setNegativeButton("否",
                                new OpenDocumentDialogListener(this));
                dialog = builder.create();
                break;
            case PROGRESS_BAR_DOWNLOAD_DIALOG:
                // 初始化下载进度
                handler = new DownloadProgressHandler(this);
                downloadDialog = new ProgressDialog(this);
                downloadDialog.setMax(100);
                downloadDialog
                        .setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                downloadDialog.setTitle(R.string.download_file);
                downloadDialog.setCancelable(false);
                downloadDialog.setButton("取消下载",
                        new CancelDownloadListener(this));
                dialog = downloadDialog;
                break;
            case WAITING_DIALOG:
                dialog = new WaitDialog(this);
                // The text comes from messageRes at creation time.
                dialog.setCancelable(false);
                ((WaitDialog) dialog).setMessage(this.getString(messageRes));
                break;
        }
        return dialog;
    }

    @Override
    public final void showMessage(int msgId) {
        // messageRes must be set before showDialog, because building the waiting dialog reads it.
        messageRes = msgId;
        this.showDialog(WAITING_DIALOG);
    }

    @Override
    protected void onDestroy() {
        // Drops the DAOs, collections and inflater, so any callback that still reaches pageViews
        // or courseList afterwards would find null. The receiver is unregistered before
        // super.onDestroy.
        dao = null;
        cacheDao = null;
        courseStore = null;
        recordDao = null;
        helper = null;

        if (imageViews != null && imageViews.size() > 0) {
            imageViews.clear();
        }
        imageViews = null;

        if (pageViews != null && pageViews.size() > 0) {
            pageViews.clear();
        }
        pageViews = null;
        courseList = null;
        inflater = null;
        if (downloadReceiver != null) {
            this.unregisterReceiver(downloadReceiver);
        }
        System.gc();
        super.onDestroy();
    }

    @Override
    public void onLongPress(MotionEvent arg0) {
    }

    @Override
    public boolean onScroll(MotionEvent arg0, MotionEvent arg1, float arg2, float arg3) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent arg0) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent arg0) {
        return false;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        LinearLayout layout;
        // Each arrow box maps to one section of the page at currentPage, and an unknown id falls
        // back to the index section. Checked hides the section; unchecked shows it.
        switch (buttonView.getId()) {
            case R.id.detail_arrows:
                layout = (LinearLayout) ((View) pageViews.get(currentPage)).findViewById(R.id.detail_indexl);
                break;
            case R.id.detail_arrows1:
                layout = (LinearLayout) ((View) pageViews.get(currentPage)).findViewById(R.id.detail_decribel);
                break;
            case R.id.detail_arrows2:
                layout = (LinearLayout) ((View) pageViews.get(currentPage)).findViewById(R.id.detail_cobjectl);
                break;
            case R.id.detail_arrows3:
                layout = (LinearLayout) ((View) pageViews.get(currentPage)).findViewById(R.id.detail_ctargetl);
                break;
            default:
                layout = (LinearLayout) ((View) pageViews.get(currentPage)).findViewById(R.id.detail_indexl);
        }

        if (isChecked) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
        }
    }

	public final void toggleHiddenLayer() {
    	// The expanded state lives on the CourseInfo, so it follows the course rather than the
    	// page. Collapsing sets the out animation and then hides; expanding shows and then sets
    	// the in animation, and the open button's icon changes to match.
    	if(currentcourse.isExpanded()) {
        	RelativeLayout hiddenLayer = ((RelativeLayout)((View)pageViews.get(currentPage)).findViewById(R.id.hiddenlyt));
        	ImageButton hiddenButton = (ImageButton)((View)pageViews.get(currentPage)).findViewById(R.id.openbtn);
        	hiddenLayer.setAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_out));
        	hiddenLayer.setVisibility(View.GONE);
        	hiddenButton.setImageResource(R.drawable.my_course_end_043);
        	currentcourse.setExpanded(false);
    	} else {
    		Animation animation = AnimationUtils.loadAnimation(this, R.anim.push_left_in);
    		RelativeLayout hiddenLayer = ((RelativeLayout)((View)pageViews.get(currentPage)).findViewById(R.id.hiddenlyt));
	        ImageButton hiddenButton = (ImageButton)((View)pageViews.get(currentPage)).findViewById(R.id.openbtn);
	        hiddenLayer.setVisibility(View.VISIBLE);
	        hiddenLayer.setAnimation(animation);
	        hiddenButton.setImageResource(R.drawable.my_course_end_43);
    		currentcourse.setExpanded(true);
    	}
    }

	public final void markReturned() {
		this.returnedFromPlayer = true;		
	}

	@Override
	protected void onActivityResult(int arg0, int arg1, Intent data) { 
        // Request and result codes are ignored; only a non-null data intent counts. Its extras
        // default to 0, and a study time of 0 means nothing is recorded or sent.
        if (data != null) {
            int timestamp = data.getIntExtra("timestamp",0);
            int studyTime = data.getIntExtra("time",0);
            int worksId = data.getIntExtra("html",0);
            // Offline, a study record is saved with the current course id and the courseId field
            // as the chapter. The lesson count also goes up by one, e.g. "3" to "4", both in
            // memory and in the store; a non-numeric count makes parseInt throw.
            if (MlsApplication.isOffline){//离线
                if (studyTime != 0) {
                    StudyRecord record = new StudyRecord();
                    record.setCourseId(currentcourse.getId().longValue());
                    record.setChapterId(courseId);
                    record.setTime(studyTime);
                    record.setTimestamp(timestamp);
                    currentcourse.setLtimes(String.valueOf(Integer.parseInt(currentcourse.getLtimes())+1));
                    courseStore.setLtimes(currentcourse.getLtimes(), currentcourse.getId());
                    recordDao.saveChapterRecord(record);
                }
            }else{//在线
                // Online, the time is submitted, and an html extra of 1 reloads the chapter list
                // of the current course.
                if (studyTime != 0) {
                    submitScore(studyTime,timestamp);
                }
                if (1 == worksId){
                    onCourseProgress(currentcourse.getId().longValue());
                }
            }

        }
	     super.onActivityResult(arg0, arg1, data);
	}

	@Override
	protected void onResume() {
		System.gc();
		super.onResume();
	}

}
