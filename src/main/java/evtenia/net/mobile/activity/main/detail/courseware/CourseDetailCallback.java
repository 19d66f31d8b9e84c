/*
 * Handles the server's course-detail response for a detail page and fills both the course model
 * and the page from it. onFinish parses the bytes as a CourseItem2 message. It copies a named
 * session cookie and the course fields into the CourseInfo, then writes them into the page's text
 * views and progress bar. For courses whose type is not 1, bindCourseList turns the chapter
 * entries into ChapterInfo objects. buildTree then turns these into TreeElement nodes for a
 * ChapterListAdapter, and the download button is wired to a DownloadClickListener. That listener
 * reads this object's activity and course fields. Views are looked up only inside onFinish, so the
 * tree and button fields stay null until a non-null response arrives.
 */
package evtenia.net.mobile.activity.main.detail.courseware;

import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.http.cookie.Cookie;

import evtenia.net.course.proto.CourseItem2;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.main.detail.ChapterListAdapter;
import evtenia.net.mobile.activity.main.detail.MyDetailFlipperActivity;
import evtenia.net.mobile.db.EnrollDao;
import evtenia.net.mobile.model.chapter.ChapterInfo;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.model.tree.TreeElement;
import evtenia.net.mobile.utils.HttpTask;
import evtenia.net.mobile.utils.ResponseListener;

/**
 * 课程详情响应回调处理,包括右侧的章节目录列表组织。
 *
 */
public final class CourseDetailCallback implements ResponseListener {

    /**
     * Parent activity.
     */
    MyDetailFlipperActivity activity;

    /**
     * Course download status service.
     */
    EnrollDao downloadStatus;

    /**
     * Detail page.
     */
    LinearLayout rootLayout;

    /**
     * Right catalog item container.
     */
    LinearLayout indexLayout;

    /**
     * Parent course.
     */
    CourseInfo course;

    /**
     * Layout injector.
     */
    LayoutInflater inflater;

    /**
     * Displays list of related lesson nodes.
     */
    private ListView treeListView;

    /**
     * Used to install and assign values to item nodes contained in listview.
     */
    private ChapterListAdapter treeAdapter = null;

    /**
     * Collapasable node list.
     */
    private ArrayList treeItems = new ArrayList();

    /**
     * List of course related items.
     */
    private List courseItems = new ArrayList();

    /**
     * Course package path.
     */
    private String storagePath;

    /**
     * Font scale.
     */
    private float density;

    /**
     * Button displaying download status info.
     */
    private ImageButton downloadButton;

    /**
     * Session manager.
     */
    HttpTask sessionManager = null;

    /**
     * Construct with subcomponent instances.
     *
     * @param activity       Parent activity.
     * @param rootLayout     Detail layout.
     * @param course         Course being displayed.
     * @param inflater       Layout inflater.
     * @param downloadStatus Download service instance.
     * @param sessionManager Session manager.
     */
    public CourseDetailCallback(MyDetailFlipperActivity activity,
                                LinearLayout rootLayout, CourseInfo course, LayoutInflater inflater,
                                EnrollDao downloadStatus, HttpTask sessionManager) {
        this.rootLayout = rootLayout;
        this.course = course;
        this.activity = activity;
        this.inflater = inflater;
        this.downloadStatus = downloadStatus;
        this.sessionManager = sessionManager;
        // The storage root and the font scale are captured once here. Later, the adapter gets the
        // storage root, and bindCourseList uses the scale for the list height.
        this.storagePath = Environment.getExternalStorageDirectory().getPath();
        this.density = ((MlsApplication) activity.getApplication()).getFontScale();
    }

    /**
     * 生成课程目录树.
     */
    private void buildTree() {
        // Builds one node per lesson, in response order, and appends them to treeItems. Parent and
        // child links are kept only as id strings and flags, so no node points to another node.
        int i = 0;
        for (i = 0; i < courseItems.size(); i++) {
            ChapterInfo lesson = (ChapterInfo) courseItems.get(i);
            TreeElement node = new TreeElement();
            node.setId("" + lesson.getId());
            node.setNodeName(lesson.getName());

            // A parent id of 0 marks a top-level chapter.
            if (lesson.getParentId() != 0) {
                node.markHasParent();
            }
            // A lesson has children if any other lesson names it as parent. This needs a full scan
            // for each lesson, so n lessons cost about n times n comparisons.
            for (ChapterInfo les : (List<ChapterInfo>) courseItems) {
                if (les.getId() != lesson.getId()) {
                    if (les.getParentId() == lesson.getId()) {
                        node.markHasChild();
                        break;
                    }
                }
            }

            // Top-level nodes get the up-node id "0", the same string form used for node ids.
            node.setUpNodeId("" + lesson.getParentId());

            node.setLevel(lesson.getLevel());
            // Every node starts expanded, so the whole catalog shows at once.
            node.setExpanded(true);
            node.setParent(lesson);

            treeItems.add(node);
        }
    }

    /**
     * 章节目录列表绑定处理。
     *
     * @param list Chapter entries from the response.
     */
    private void bindCourseList(List list) {
        // Converts the response's chapter entries into ChapterInfo objects, stores them on the
        // course and in courseItems, and only then builds the tree. buildTree reads courseItems,
        // so that assignment must come first.
        int size = 0;
        List courseItemsList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            evtenia.net.course.proto.CourseInfo courseInfo =
                    (evtenia.net.course.proto.CourseInfo) list.get(i);
            ChapterInfo lesson = new ChapterInfo();
            String id = courseInfo.getResourceId();
            // The save path is built from a fixed download directory, the course id and the file
            // name the server gives. For course 12 and file "a.mp4", that is
            // ".../download/12/a.mp4".
            lesson.setSavePath("/mnt/sdcard/MobileLearning/download/" + course.getId() + "/"
                    + courseInfo.getFileName());
            lesson.setId(courseInfo.getId());
            lesson.setType(courseInfo.getFileType());
            lesson.setResourceId(id);
            lesson.setName(courseInfo.getTitle());
            lesson.setParentId(courseInfo.getParentId());
            lesson.setLevel(courseInfo.getLevel());
            lesson.setResourceSize(courseInfo.getResourceSize());
            courseItemsList.add(lesson);
        }
        course.setChapters(courseItemsList);
        courseItems = courseItemsList;

        size = list.size();
        // With no chapters, the list keeps its layout visibility and height, and no adapter is
        // set.
        if (size > 0) {
            treeListView.setVisibility(View.VISIBLE);
            buildTree();
            treeAdapter = new ChapterListAdapter(activity, treeItems, course, downloadStatus, storagePath);
            treeListView.setAdapter(treeAdapter);
            treeAdapter.updateChapters(treeItems);
            treeAdapter.notifyDataSetChanged();
            ViewGroup.LayoutParams lp = treeListView.getLayoutParams();
            // The list is given a fixed height so that every row shows without inner scrolling.
            // For example, 5 rows at density 1.5 with a 2-pixel divider give 40*1.5*5 + 2*4 = 308
            // pixels.
            lp.height = (int) (40 * density * size + treeListView.getDividerHeight() * (size - 1));//获取listview高度="item高度 "*“item条数”+getDividerHeight()*(size-1)
            treeListView.setLayoutParams(lp); // 重设listview高度
        }

        // An empty, non-null download URL, or a course that downloadStatus reports as finished,
        // leaves the button without a listener. A null URL passes this first check and goes on to
        // the finished test.
        if (course.getDownloadUrl() != null && "".equals(course.getDownloadUrl())) {
            downloadButton.setClickable(false);
        } else if (downloadStatus.isCourseFinished(course.getId().longValue())) {
            downloadButton.setClickable(false);
        } else {
            downloadButton.setOnClickListener(new DownloadClickListener(this));
        }
    }

    @Override
    public final void onCancel() {
        // Cancel and error only close the progress dialogs; the page keeps whatever it showed
        // before.
        activity.dismissDialogs();
    }

    @Override
    public final void onError() {
        activity.dismissDialogs();
    }

    /**
     * Response callback handler.
     *
     * @param data Parsed data from response
     */
    @Override
    public final void onFinish(byte[] data) {
        // A null response does nothing, not even dismissing the dialogs or marking the detail as
        // loaded.
        if (data != null) {

            Cookie cookie = null;
            TextView progressText = (TextView) rootLayout.findViewById(R.id.mydetail_progress_text);
            TextView starttime = (TextView) rootLayout.findViewById(R.id.mydetail_stime);
            TextView endtime = (TextView) rootLayout.findViewById(R.id.mydetail_etime);
            TextView decribe = (TextView) rootLayout.findViewById(R.id.mydetail_decribe);
            TextView object = (TextView) rootLayout.findViewById(R.id.mydetail_cobject);
            TextView target = (TextView) rootLayout.findViewById(R.id.mydetail_ctarget);
            TextView ltimes = (TextView) rootLayout.findViewById(R.id.mydetail_ltimes);
            treeListView = (ListView) rootLayout.findViewById(R.id.mydetail_treeindexl);
            downloadButton = (ImageButton) rootLayout.findViewById(R.id.mydetail_download_btn);
            // The value and domain of the cookie with this exact name are copied onto the course,
            // and the loop stops at the first match.
            List cookies = HttpTask.cookieStore.getCookies();
            if (cookies != null) {
                for (Iterator iterator = cookies.iterator(); iterator.hasNext(); ) {
                    cookie = (Cookie) iterator.next();
                    if ("oracle.ila.player".equals(cookie.getName())) {
                        course.setCookieDomain(cookie.getDomain());
                        course.setCookieValue(cookie.getValue());
                        break;
                    }
                }
            }
            ProgressBar progressBar = (ProgressBar) rootLayout.findViewById(R.id.mydetail_progressbar);
            indexLayout = (LinearLayout) rootLayout.findViewById(R.id.mydetail_indexl);
            try {
                // A parse failure goes to the catch. Afterwards the course is still marked loaded
                // and the dialogs are dismissed below.
                CourseItem2 task = CourseItem2.parseFrom(data);
                ResultHeader header = task.getHeader();
                if (header.getFlag() == 1) {// 请求成功
                    List list = task.getChapterList();
                    course.setDescribe(task.getDescribe());
                    int progress = 0;
                    // Progress is a numeric string rounded to a whole percent, so "66.6" shows as
                    // 67%. A missing or empty value keeps 0. A non-numeric value throws, which the
                    // catch handles, and in that case the remaining fields are not filled.
                    if (null != task.getProgress() && !"".equals(task.getProgress())) {
                        course.setProgress(task.getProgress());
                        if(null!=course.getProgress() && !"".equals(course.getProgress())){
                        	progress = Math.round(Float.parseFloat(course.getProgress()));
                        }
                    }
                    progressText.setText(progress + "%");
                    progressBar.setProgress(progress);
                    // Times arrive in seconds and are multiplied by 1000 for the formatter, which
                    // uses the device time zone. A value of 0 shows as "无".
                    if (task.getStime() == 0) {
                        course.setStartDate("无");
                    } else {
                        course.setStartDate(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(task.getStime() * 1000L));
                    }
                    if (task.getEtime() == 0) {
                        course.setEndDate("无");
                    } else {
                        course.setEndDate(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(task.getEtime() * 1000L));
                    }
                    course.setCtarget(task.getTarget());
                    course.setClassroomId(String.valueOf(task.getClassroomid()));
                    course.setCourseSize(Long.valueOf(task.getChapterId()));
                    course.setCobject(task.getCobject());
                    course.setDownloadUrl(task.getDownloadURL());
                    decribe.setText(course.getDescribe());
                    object.setText(course.getCobject());
                    target.setText(course.getCtarget());
                    starttime.setText(course.getStartDate());
                    endtime.setText(course.getEndDate());
                    ltimes.setText(task.getLtimes() + "");
                    course.setLtimes(task.getLtimes() + "");
                    // 生成课件章节目录列表
                    if (1 != course.getCourseType()) {
                        bindCourseList(list);
                    }
                } else if (header.getFlag() == 10) {// Session连接超时
                    activity.dismissDialogs();
                } else {
                    activity.dismissDialogs();
                    Toast.makeText(activity, "由于网络原因,查看课件详情失败!", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                activity.dismissDialogs();
                e.printStackTrace();
            }
            // These two steps run after success, after a failure flag and after a caught exception
            // alike.
            course.markDetailLoaded();
            activity.dismissDialogs();
        }
    }
}
