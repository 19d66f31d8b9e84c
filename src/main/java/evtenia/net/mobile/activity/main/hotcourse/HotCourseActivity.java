/*
 * Lists hot courses fetched page by page from the server, with keyword search, refresh and an
 * offline fallback to locally stored courses. requestCourses builds a CourseRequest from
 * pageNumber, courses and keyword, marks loading and posts it asynchronously. onFinish or onError
 * then clear loading and update the shared static courseListView. A pageNumber equal to
 * initialPage (1) marks a first-page load, which clears the adapter before results are appended to
 * courses. The listener classes in this package drive reloads and row taps through package-private
 * fields, and reloadOnResume lets one return from another screen skip the automatic reload.
 */
package evtenia.net.mobile.activity.main.hotcourse;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import evtenia.net.mobile.proto.request.CourseRequest;
import evtenia.net.mobile.proto.request.CourseRequestBuilder;
import evtenia.net.course.proto.Course;
import evtenia.net.course.proto.SectionSummary;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.activity.main.downLoad.DownLoadTabActivity;
import evtenia.net.mobile.db.ChapterDao;
import evtenia.net.mobile.db.ChapterRecordDao;
import evtenia.net.mobile.db.CourseDao;
import evtenia.net.mobile.db.CourseRelevanceDao;
import evtenia.net.mobile.db.CourseDao2;
import evtenia.net.mobile.db.DatabaseHelper;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.utils.HttpTask;
import evtenia.net.mobile.utils.ResponseListener;
import evtenia.net.mobile.view.RollToRefreshListView;

public class HotCourseActivity extends BaseActivity implements ResponseListener {
    /**
     * Static, so the listener classes reach it without an instance; it holds the view of the most
     * recently created activity.
     */
    static RollToRefreshListView courseListView = null;

    /**
     * Message from getOfflineLogin. A non-empty value means onCreate set up only a placeholder
     * layout and none of the list fields.
     */
    private String errorMessage;
    public CourseRelevanceDao offlineStore;
    public ChapterRecordDao courseStore;
    public ChapterDao courseCache;
    MlsApplication application;
    CourseInfo selectedCourse;

    CourseDao courseRepository;
    private CourseDao2 resourceStore;
    /**
     * Courses in list order. CourseTouchListener maps row n to index n-1, and the page index of
     * later requests is derived from its size.
     */
    List courses = new ArrayList();
    String keyword;

    /**
     * True from a keyword change until the next reply that brings courses, so an empty search
     * result gets a not-found toast.
     */
    private boolean searching = false;
    private int initialPage = 1;
    int pageNumber = 1;
    /**
     * Server-reported total from the last successful reply, lowered by one for each course removed
     * in onActivityResult; HotCourseRefreshListener treats 0 as unknown.
     */
    int totalCount = 0;
    /**
     * Cleared before launching another screen so the next onResume keeps the list; onResume sets
     * it back to true afterwards.
     */
    public boolean reloadOnResume = true;
    /**
     * True while a request is in flight; the listener classes skip new requests while it is set.
     */
    public boolean loading = false;
    HotCourseAdapter adapter = null;

    private HttpTask courseRequest = null;
    private HttpTask secondaryRequest = null;
    private HttpTask tertiaryRequest = null;
    private boolean dataReady = false;
    private int[] scrollLocation = new int[2];
    private int[] touchLocation = new int[2];
    private int[] windowLocation = new int[2];
    private int[] offsetLocation = new int[2];

    /**
     * Starts a fresh keyword search. The in-flight request is cancelled, list state is reset to
     * page 1, and searching is set so an empty reply shows a toast.
     */
    @Override
    public final void onStatusChanged(String status) {
        try {
            if (this.courseRequest != null) {
                // A failed cancel is ignored so the new search still starts.
                this.courseRequest.cancel();
            }
        } catch (Exception e) {
            ;
        }
        this.keyword = status;
        this.adapter.clear();
        this.pageNumber = 1;
        this.searching = true;
        this.courses.clear();

        String.valueOf(this.pageNumber);
        requestCourses(ApiConfig.clientType, status);
    }

    /**
     * The pageSize argument is parsed as an int, so a non-numeric value throws and ends in
     * showNetworkError through the catch below.
     */
    public final void requestCourses(String pageSize, String keyword) {
        try {
            // loading is raised before anything else, so taps and refreshes during the request are
            // ignored by the listeners.
            loading = true;
            courseListView.showLoading();
            CourseRequest request;
            CourseRequestBuilder builder = CourseRequest.newBuilder();
            // The first page always asks for index 1. Later requests ask for one past the loaded
            // count, so 20 loaded courses give index 21.
            if (this.initialPage == this.pageNumber) {
                builder.setPageIndex(1);
            } else {
                builder.setPageIndex(this.courses.size() + 1);
            }
            builder.setPageSize(Integer.parseInt(pageSize));
            builder.setKeyword(keyword);
            builder.setType(1);
            request = builder.build();
            this.courseRequest = new HttpTask(ApiConfig.newHotCourseListUrl, null);
            this.courseRequest.setBody(request.toByteArray());
            this.courseRequest.setListener(this);
            this.courseRequest.startAsync(this);
        } catch (Exception e1) {
            loading = false;
            courseListView.showNetworkError();
        }
    }

    /**
     * Copies the finish flag and progress from course onto the stored course with the same id,
     * skipping null incoming values, and notifies the adapter only if something changed. Stored
     * courses must have non-null values for both, as those built in onFinish do, because equals is
     * called on them.
     */
    public final void updateCourse(CourseInfo course) {
        boolean update = false;
        Iterator ite = courses.iterator();
        while (ite.hasNext()) {
            CourseInfo le = (CourseInfo) ite.next();
            if (le.getId().equals(course.getId())) {
                //比较学完状态
                if (course.getFinishFlag() != null) {
                    if (!le.getFinishFlag().equals(course.getFinishFlag())) {
                        le.setFinishFlag(course.getFinishFlag());
                        update = true;
                    }
                }
                //比较进度
                if (course.getProgress() != null) {
                    if (!le.getProgress().equals(course.getProgress())) {
                        le.setProgress(course.getProgress());
                        update = true;
                    }
                }
            }
        }
        if (update) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Offline path: replaces courses with the list stored locally in courseRepository and hands it
     * to the adapter. An empty result hides the footer spinner and shows a not-found message;
     * otherwise the footer total becomes the list size. Failures are only printed.
     */
    public final void showCourses() {
        try {
            courses = courseRepository.queryCourses("0");
            adapter.setCourses(courses);
            if (courses.size() == 0) {
                courseListView.getFooterView().findViewById(R.id.pull_to_refresh_progress).setVisibility(View.GONE);
                ((TextView) courseListView.getFooterView().findViewById(R.id.pull_to_refresh_text)).setText("未找到相关课程");
            } else {
                courseListView.getFooterView().findViewById(R.id.pull_to_refresh_progress).setVisibility(View.GONE);
                courseListView.setTotalCount(this.courses.size());
                courseListView.updateFooterState();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies course changes returned by a screen that finishes with result code 1 and a
     * "courselist" extra; the request code is not checked.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (1 == resultCode && data != null) {
            List newCourses = (List) data.getSerializableExtra("courselist");    //获取课程数据
            List delCourses = new ArrayList();
            boolean removed = false;
            boolean update = false;
            Iterator ite = newCourses.iterator();
            while (true) {
                if (!ite.hasNext()) {
                    // Removals wait until every returned course is matched, because removing from
                    // courses while ite2 walks it would throw ConcurrentModificationException.
                    if (update) {
                        if (removed) {
                            Iterator iterator = delCourses.iterator();
                            while (iterator.hasNext()) {
                                CourseInfo x = (CourseInfo) iterator.next();
                                this.courses.remove(x);
                                // Each removed course lowers the total. For example, 30 with two
                                // newly finished courses gives 28, so the footer's count stays in
                                // step.
                                this.totalCount--;
                            }

                            courseListView.setTotalCount(this.totalCount);
                            courseListView.updateFooterState();
                        }

                        adapter.notifyDataSetChanged();
                    }
                    break;
                }
                CourseInfo newCourse = (CourseInfo) ite.next();
                Iterator ite2 = this.courses.iterator();
                while (ite2.hasNext()) {
                    CourseInfo oldCourse = (CourseInfo) ite2.next();
                    if (oldCourse.getId().equals(newCourse.getId())) {
                        if (newCourse.getStatus() != null && !oldCourse.getStatus().equals(newCourse.getStatus())) {
                            oldCourse.setStatus(newCourse.getStatus());
                            update = true;
                        }
                        // The incoming value comes from getEnrollFlag and is stored with
                        // setEnrollFlag.
                        if (newCourse.getEnrollFlag() != null && !oldCourse.getEnrollFlag().equals(newCourse.getEnrollFlag())) {
                            oldCourse.setEnrollFlag(newCourse.getEnrollFlag());
                            update = true;
                        }
                        // A course whose finish flag changed leaves this list: it is queued for
                        // removal below rather than updated.
                        if (newCourse.getFinishFlag() != null && !oldCourse.getFinishFlag().equals(newCourse.getFinishFlag())) {
                            delCourses.add(oldCourse);
                            removed = true;
                            update = true;
                        }
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Clears loading so a later refresh or tap can issue a new request.
     */
    public void onCancel() {
        courseListView.updateFooterState();
        this.loading = false;
    }

    /**
     * When getOfflineLogin returns a non-empty message, only the placeholder layout is shown and
     * no DAO, list or adapter is created. Code that needs them must check errorMessage, as
     * onResume does.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.errorMessage = super.getOfflineLogin();

        if (!"".equals(this.errorMessage)) {
            setContentView(R.layout.activity_not_data_layout);
        } else {
            setContentView(R.layout.activity_hotcourse_list);
            application = (MlsApplication) this.getApplication();
            // courseRepository gets its own DatabaseHelper, while the other DAOs share the
            // application's.
            courseRepository = new CourseDao(new DatabaseHelper(this), (MlsApplication) this.getApplication());
            offlineStore = new CourseRelevanceDao(application.getDbHelper(), application);
            courseStore = new ChapterRecordDao(application.getDbHelper(), application);
            resourceStore = new CourseDao2(application.getDbHelper(), application);
            courseCache = new ChapterDao(application.getDbHelper());

            courseListView = (RollToRefreshListView) this.findViewById(R.id.mycourse_listview);
            // The two refresh callbacks, the footer click and row taps are each wired to a
            // listener class that calls back into this activity.
            courseListView.setRefreshListener(new HotCourseRefreshListener(this));
            courseListView.setOnRefreshListener(new LoadMoreListener(this));
            courseListView.setFooterClickListener(new ReloadClickListener(this));
            courseListView.setOnTouchListener(new CourseTouchListener(this));
            adapter = new HotCourseAdapter(this, this.courses, courseListView);
            courseListView.applyAdapter(adapter);
        }
    }

    /**
     * Dialog 8 is a retry prompt built on the parent activity's context, so this activity must be
     * hosted inside a parent. Its positive button only cancels, and its negative button opens the
     * downloaded courses screen.
     */
    protected Dialog onCreateDialog(int id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getParent());
        Dialog dialog = null;
        switch (id) {
            case 8:
                dialog = builder.setMessage("网络连接错误，是否重试")
                        .setCancelable(false).setPositiveButton("确定", new CancelDialogListener(this))
                        .setNegativeButton("已下载课程", new DownloadTabDialogListener(this))
                        .create();
                break;
            default:
                dialog = super.onCreateDialog(id);
                break;
        }
        return dialog;
    }

    public void onError() {
        // Clears loading before showing the error so the user can retry at once.
        loading = false;
        courseListView.showNetworkError();
    }

    public void onFinish(byte[] result) {
        // Cleared first, so a later request can start even if parsing below fails.
        loading = false;
        if (result != null) {
            try {
                SectionSummary header = SectionSummary.parseFrom(result);
                ResultHeader exHeader = header.getHeader();
                if (exHeader.getFlag() == 1) {        //请求成功
                    // A first-page reply clears what the adapter shows before the new courses are
                    // appended.
                    if (this.pageNumber == this.initialPage) {
                        this.adapter.clear();
                        totalCount = 0;
                        this.adapter.notifyDataSetChanged();
                    }
                    // The server total replaces any earlier value, including one lowered in
                    // onActivityResult.
                    this.totalCount = header.getTotal();
                    courseListView.setTotalCount(this.totalCount);
                    List cs = header.getCourseList();
                    Iterator ite = cs.iterator();
                    while (ite.hasNext()) {
                        Course cb = (Course) ite.next();
                        CourseInfo ce = new CourseInfo();
                        ce.setRecommended(cb.isRecommended() ? 1 : 0);
                        ce.setTitle(cb.getTitle());
                        // The server's image path is appended to portalUrl to form the URL.
                        String imageUrl = ApiConfig.portalUrl + cb.getImagePath();
                        ce.setImageUrl(imageUrl);
                        ce.setId(Long.valueOf(cb.getId()));
                        String str = Integer.toString(cb.getStatus());
                        ce.setStatus(str);
                        ce.setStatus(str);
                        String intro = cb.getDescription();
                        ce.setDescribe(intro);
                        ce.setLevel(String.valueOf((int) cb.getLevel()));
                        ce.setProgress(String.valueOf(cb.getProgress()));
                        // Boolean fields are stored as "1" or "0" strings, the form that
                        // updateCourse and onActivityResult compare with equals.
                        ce.setEnrollFlag(cb.isSelected() ? "1" : "0");
                        String endDate = cb.getEndDate();
                        ce.setEndDate(endDate);
                        ce.setHits(String.valueOf(cb.getLearnCount()));
                        ce.setCommentCount(String.valueOf(cb.getLtimes()));
                        ce.setCourseSeq(String.valueOf(cb.getLtimes()));
                        // Category stays unset when the server sends an empty string.
                        if (!"".equals(cb.getCategory())) {
                            ce.setCategory(String.valueOf(cb.getCategory()));
                        }
                        ce.setStatus(String.valueOf(cb.getStatus()));
                        ce.setFinishFlag(cb.isFinished() ? "1" : "0");
                        ce.setDownloadable(cb.isDownloadable() ? "1" : "0");
                        ce.setPublishDate(cb.getStartDate());
                        ce.setCourseType(cb.getLessonCount());
                        ce.normalize();
                        this.courses.add(ce);
                    }
                    // pageNumber advances only when the page brought courses, so an empty first
                    // page keeps the next request a first-page load.
                    if (cs != null && cs.size() > 0) {
                        if (this.pageNumber == this.initialPage) {
                            this.adapter.setCourses(courses);
                        }
                        ++this.pageNumber;
                        this.searching = false;
                    } else if (this.searching) {
                        Toast.makeText(this, "未搜索到此课程", Toast.LENGTH_SHORT).show();
                        this.searching = false;
                    }
                    courseListView.updateFooterState();
                } else {
                    // Any flag other than 1 shows the load failure footer without touching the
                    // list.
                    exHeader.getFlag();
                    courseListView.showLoadFailure();
                }
            } catch (Exception e) {
                courseListView.showLoadFailure();
                e.printStackTrace();
            }
        } else {
            courseListView.showLoadFailure();
        }
    }

    protected void onPause() {
        // Each pending request is cancelled in its own try, so a failure cancelling one does not
        // skip the rest or super.onPause.
        try {
            if (this.courseRequest != null) {
                this.courseRequest.cancel();
            }
        } catch (Exception e) {
            ;
        }

        try {
            if (this.secondaryRequest != null) {
                this.secondaryRequest.cancel();
            }
        } catch (Exception e) {
            ;
        }

        try {
            if (this.tertiaryRequest != null) {
                this.tertiaryRequest.cancel();
            }
        } catch (Exception e) {
            ;
        }

        super.onPause();
    }

    protected void onResume() {
        // Every resume resets the keyword, so a search is dropped when the user comes back. With
        // reloadOnResume set and nothing loading, the list is cleared and the first page is
        // requested 300 ms later through ReloadRunnable. Resetting reloadOnResume to true
        // afterwards makes a skip last for one resume only.
        if ("".equals(this.errorMessage)) {
            this.keyword = "";
            if (this.reloadOnResume && !this.loading) {
                this.adapter.clear();
                totalCount = 0;
                this.pageNumber = this.initialPage;
                this.courses.clear();
                (new Handler()).postDelayed(new ReloadRunnable(this), 300L);
            }

            this.reloadOnResume = true;
        }

        super.onResume();
    }

    /**
     * Setting pageNumber to 1, equal to initialPage, makes the next reply load as a first page and
     * clear the list.
     */
    static void resetPageNumber(HotCourseActivity activity) {
        activity.pageNumber = 1;
    }

    /**
     * reloadOnResume is cleared so returning from the downloaded courses screen keeps the current
     * list.
     */
    static void openDownloadedCourses(HotCourseActivity hotCourseActivity) {
        hotCourseActivity.reloadOnResume = false;
        Intent intent = new Intent();
        intent.setClass(hotCourseActivity, DownLoadTabActivity.class);
        hotCourseActivity.startActivity(intent);
    }
}
