/*
 * Shows course details in a ViewPager of up to three pages: the previous, current and next course
 * around currentIndex in a course list passed in the intent. Select, favourite, detail and
 * progress actions build protobuf requests and post them with HttpTask. Each callback gets the
 * current page layout, pageViews.get(pageIndex), so that list and index must be set up before any
 * action runs. In offline mode (MlsApplication.isOffline) network controls are hidden and details
 * come from the local database. Static fields carry study-record state between calls:
 * reportFileProgress fills them, and a later onResume with recordPending set consumes them, either
 * saving locally or reporting to the server.
 */
package evtenia.net.mobile.activity.main.detail;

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
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.activity.main.detail.courseware.CourseDetailCallback;
import evtenia.net.mobile.activity.main.detail.courseware.CourseSelectCallback;
import evtenia.net.mobile.activity.main.detail.courseware.FavoriteCallback;
import evtenia.net.mobile.activity.main.detail.courseware.StudyProgressCallback;
import evtenia.net.mobile.db.ChapterDao2;
import evtenia.net.mobile.db.ChapterRecordDao;
import evtenia.net.mobile.db.CourseDao2;
import evtenia.net.mobile.db.DbHolder;
import evtenia.net.mobile.db.EnrollDao;
import evtenia.net.mobile.db.PerformanceDao;
import evtenia.net.mobile.model.chapter.ChapterInfo;
import evtenia.net.mobile.model.chapter.StudyRecord;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.model.tree.TreeElement;
import evtenia.net.mobile.utils.ActivityStack;
import evtenia.net.mobile.utils.HttpTask;
import evtenia.net.mobile.view.WaitDialog;
import evtenia.net.mobile.proto.request.ChapterInfoRequestBuilder;
import evtenia.net.mobile.proto.request.ChapterInfoRequest;
import evtenia.net.mobile.proto.request.CourseStatusRequestBuilder;
import evtenia.net.mobile.proto.request.CourseStatusRequest;
import evtenia.net.mobile.proto.request.EvaluationRequestBuilder;
import evtenia.net.mobile.proto.request.EvaluationRequest;

public class MyDetailFlipperActivity extends BaseActivity implements
		android.view.GestureDetector.OnGestureListener,
		CompoundButton.OnCheckedChangeListener {
	private int viewType;
	TextView titleView;
	TextView cnumView;
	TextView ltimesView;
	TextView periodView;
	TextView stimeView;
	TextView etimeView;
	TextView describeView;
	TextView objectView;
	TextView targetView;
	private TextView ltimesTitleView;

	/**
	 * Static study-record state, shared by every instance. chapterId, recordTime and
	 * recordTimestamp feed saveVideoRecord. lastCourseId, lastFileId, lastFileType, elapsedSeconds
	 * and resumeTime feed saveFileRecord and the onResume report. resumeTime is subtracted from
	 * System.currentTimeMillis, so it is read as a millisecond clock value.
	 */
	public static long chapterId;
	public static int recordTime;
	public static int recordTimestamp;
	public static long lastCourseId;
	public static long lastFileId;
	public static String lastFileType;
	public static int elapsedSeconds;
	public static long resumeTime;
	public static boolean recordPending;

	Animation pushLeftIn;
	Animation pushRightOut;

	TextView progressTextView;
	ProgressBar progressBar;

	ImageButton selectCourseButton;
	ImageButton favoriteButton;
	ImageButton evaluateButton;
	ImageButton openButton;

	private float fontScale;
	private Button returnButton;
	private Button refreshButton;
	private MlsApplication app;

	CheckBox toggleIndex;
	CheckBox toggleDescribe;
	CheckBox toggleObject;
	CheckBox toggleTarget;

	/**
	 * 目录
	 */
	LinearLayout indexLayout;

	private EnrollDao enrollDao;
	private ChapterDao2 chapterDao;
	private CourseDao2 courseDao;
	private PerformanceDao performanceDao;
	private DbHolder dbHolder;

	LayoutInflater inflater;
	private ViewPager viewPager;
	/**
	 * Inflated page layouts in pager order; pageIndex points at the page of the current course.
	 */
	List pageViews;

	int remainingCount;
	List courseList;
	ViewPagerAdapter pagerAdapter;

	public ChapterRecordDao chapterRecordDao;
	DownLoadServiceReceiver receiver;

	DisplayImageOptions displayOptions;
	com.nostra13.universalimageloader.core.ImageLoader imageLoader;
	Handler handler;

	String downloadTitle;
	boolean loading;
	private final int downloadDialogId = 1;
	ProgressDialog progressDialog;

	private final char DIRECTION_NONE = 0;
	private final char DIRECTION_LEFT = 1;
	private final char DIRECTION_RIGHT = 2;
	/**
	 * Last swipe direction recorded by onFling, using the DIRECTION_* values.
	 */
	char swipeDirection = DIRECTION_NONE;

	String downloadUrl;
	private int messageResId = 0;

	private GestureDetector gestureDetector;
	private final String TAG = "DetailActivity";
	public static String statusFlag = "1";

	CourseInfo course = new CourseInfo();
	private int loadCount = 0;
	int currentIndex = 0; // 当前页
	/**
	 * Defaults to 1, the middle of a previous/current/next trio. updateTime resets it to 0 when
	 * there is no previous course.
	 */
	int pageIndex = 1; // Pager 中的位置
	/**
	 * Cleared after the first page built in updateTime, so only that page's cover is loaded during
	 * the build.
	 */
	private boolean firstLoad = true;

	/**
	 * Maps a cover URL to its ImageView. Two pages with the same URL keep only the later view.
	 */
	ConcurrentHashMap imageViews = new ConcurrentHashMap();// 图片

	int viewMode = 1;
	private List chapters = new ArrayList(); // 章节列表数据
	private ArrayList treeElements = new ArrayList<TreeElement>();
	private ChapterListAdapter treeAdapter = null;
	com.nostra13.universalimageloader.core.assist.ImageLoadingListener displayer = new FadeInImageListener();

	/**
	 * Path of a temporary study file, deleted and reset to "" by the next onResume that consumes a
	 * pending record.
	 */
	public static String tempFilePath = ""; // 临时学习的文件路径

	@SuppressWarnings({ "serial" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mydetail_test);
		inflater = LayoutInflater.from(this);

		app = (MlsApplication) getApplication();
		fontScale = app.getFontScale();
		enrollDao = new EnrollDao(app.getDbHelper(), app);
		performanceDao = new PerformanceDao(app.getDbHelper(), app);
		chapterDao = new ChapterDao2(app.getDbHelper());
		courseDao = new CourseDao2(app.getDbHelper(), app);
		chapterRecordDao = new ChapterRecordDao(app.getDbHelper(), app);
		dbHolder = new DbHolder(app.getDbHelper(), app);

		Intent intent = getIntent();
		// The intent must carry a non-empty "courselist" and an in-range "currindex", or the get
		// below throws; "type" defaults to 1.
		courseList = (List) intent.getSerializableExtra("courselist");
		currentIndex = intent.getIntExtra("currindex", 0);
		viewType = intent.getIntExtra("type", 1);
		course = (CourseInfo) courseList.get(currentIndex);

		// Example: with 5 courses, index 0 gives 4 and index 2 gives 3.
		if (currentIndex == 0) {
			remainingCount = courseList.size() - currentIndex - 1;
		} else {
			remainingCount = courseList.size() - currentIndex;
		}

		gestureDetector = new GestureDetector(this);

		// Paired with unregisterReceiver in onDestroy. DownLoadServiceReceiver reads course,
		// pageViews and pageIndex from this activity.
		IntentFilter intentfilter = new IntentFilter(
				"evtenia.net.mobile.service.DownloadService");
		receiver = new DownLoadServiceReceiver(this);
		registerReceiver(receiver, intentfilter);

		RelativeLayout mRelativeLayout = (RelativeLayout) findViewById(R.id.subRelativeLayout1);
		ViewGroup.LayoutParams params = mRelativeLayout.getLayoutParams();
		// Sets the header block height from the application's getPageIndex value.
		params.height = ((MlsApplication) getApplication()).getPageIndex();
		mRelativeLayout.setLayoutParams(params);

		imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
		displayOptions = new DisplayImageOptions.Builder().cacheInMemory().cacheOnDisc()
				.displayer(new com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer(20)).build();

		updateTime();
	}

	/**
	 * Builds the pager pages, loads details for the current course, and wires the title-bar
	 * buttons.
	 */
	private void updateTime() {
		PageChangeListener pageChangeListener = new PageChangeListener(this);

		viewPager = (ViewPager) findViewById(R.id.myPager);
		viewPager.setOnPageChangeListener(pageChangeListener);
		if (MlsApplication.isOffline) {
			viewPager.setOnTouchListener(new TouchIgnoreListener(this));
		}

		pageViews = new ArrayList();
		if (courseList != null && courseList.size() > 0) {
			// x = 0, 1, 2 stand for the previous, current and next course; missing neighbours are
			// skipped. Example: 3 courses at index 0 give [current, next] with pageIndex 0, and at
			// index 2 give [previous, current] with pageIndex 1.
			for (int x = 0; x < 3; x++) {

				// This local shadows the course field only inside the loop body; after the loop,
				// course is again the current course.
				CourseInfo course = new CourseInfo();
				if (x == 0) {
					if (currentIndex == 0) {
						pageIndex = 0;
						continue;
					}
					course = (CourseInfo) courseList.get(currentIndex - 1);
				} else if (x == 1) {
					course = (CourseInfo) courseList.get(currentIndex);
				} else {
					if (currentIndex == courseList.size() - 1) {
						continue;
					}
					course = (CourseInfo) courseList.get(currentIndex + 1);
				}

				LinearLayout linearLayout = (LinearLayout) inflater.inflate(
						R.layout.activity_mydetail_test_flipper, null);

				// These fields are overwritten on each pass, so they end up holding the views of
				// the last page built. Code that needs the current page looks views up through
				// pageViews.get(pageIndex).
				titleView = (TextView) linearLayout
						.findViewById(R.id.mydetail_title);
				cnumView = (TextView) linearLayout
						.findViewById(R.id.mydetail_cnum);
				ltimesView = (TextView) linearLayout
						.findViewById(R.id.mydetail_ltimes);
				periodView = (TextView) linearLayout
						.findViewById(R.id.mydetail_period);
				stimeView = (TextView) linearLayout
						.findViewById(R.id.mydetail_stime);
				etimeView = (TextView) linearLayout
						.findViewById(R.id.mydetail_etime);
				indexLayout = (LinearLayout) linearLayout
						.findViewById(R.id.mydetail_indexl);
				describeView = (TextView) linearLayout
						.findViewById(R.id.mydetail_decribe);
				objectView = (TextView) linearLayout
						.findViewById(R.id.mydetail_cobject);
				targetView = (TextView) linearLayout
						.findViewById(R.id.mydetail_ctarget);
				ltimesTitleView = (TextView) linearLayout
						.findViewById(R.id.mydetail_ltimes_title);

				ImageButton downloadBtn = (ImageButton) linearLayout
						.findViewById(R.id.mydetail_download_btn);
				// For type 1 the count label reads as a browse count and the download button is
				// hidden.
				if (1 == viewType) {
					ltimesTitleView.setText("浏览次数  :");
					downloadBtn.setVisibility(View.GONE);
				}

				pushLeftIn = AnimationUtils.loadAnimation(this,
						R.anim.push_left_in);
				pushRightOut = AnimationUtils.loadAnimation(this,
						R.anim.push_right_out);
				openButton = (ImageButton) linearLayout
						.findViewById(R.id.openbtn);

				progressTextView = (TextView) linearLayout
						.findViewById(R.id.mydetail_progress_text);
				progressBar = (ProgressBar) linearLayout
						.findViewById(R.id.mydetail_progressbar);

				toggleIndex = (CheckBox) linearLayout
						.findViewById(R.id.mydetail_arrows);
				toggleDescribe = (CheckBox) linearLayout
						.findViewById(R.id.mydetail_arrows1);
				toggleObject = (CheckBox) linearLayout
						.findViewById(R.id.mydetail_arrows2);
				toggleTarget = (CheckBox) linearLayout
						.findViewById(R.id.mydetail_arrows3);

				toggleIndex.setOnCheckedChangeListener(this);
				toggleDescribe.setOnCheckedChangeListener(this);
				toggleObject.setOnCheckedChangeListener(this);
				toggleTarget.setOnCheckedChangeListener(this);

				titleView.setText(course.getTitle());
				cnumView.setText(course.getCNum());
				ltimesView.setText(course.getLtimes());
				periodView.setText(course.getPeriod());
				stimeView.setText(course.getStartDate());
				etimeView.setText(course.getEndDate());

				RelativeLayout toolbar = (RelativeLayout) linearLayout
						.findViewById(R.id.mydetail_toolbar);
				selectCourseButton = (ImageButton) linearLayout
						.findViewById(R.id.mydetail_select_course);
				favoriteButton = (ImageButton) linearLayout
						.findViewById(R.id.mydetail_add_favorites);
				evaluateButton = (ImageButton) linearLayout
						.findViewById(R.id.mydetail_evaluate_course);

				// Offline, the whole toolbar is hidden and the open, select and favourite
				// listeners are not attached.
				if (MlsApplication.isOffline) {
					toolbar.setVisibility(View.GONE);
				} else {

					openButton.setOnClickListener(new MyActionClickListener(
							this));
					selectCourseButton.setTag(course);
					// Courses with getIsElectives() == 0 get an unclickable select button.
					if (course.getIsElectives() == 0) {
						selectCourseButton.setClickable(false);
					} else {
						SubmitCourseClickListener2 submitCourseClickListener = new SubmitCourseClickListener2(
								this);
						selectCourseButton
								.setOnClickListener(submitCourseClickListener);
					}

					favoriteButton.setTag(course);
					String flag = course.getIsFavorites();

					// Any flag other than "0", null included, gets the favourite listener.
					if (!"0".equals(flag)) {
						MyFavoriteToggleListener favoriteToggleListener = new MyFavoriteToggleListener(
								this);
						favoriteButton
								.setOnClickListener(favoriteToggleListener);
					}
				}

				// Attached in both modes, although offline the toolbar holding it is hidden.
				DetailEvaluateClickListener evaluateClickListener = new DetailEvaluateClickListener(
						this);
				evaluateButton.setOnClickListener(evaluateClickListener);

				ImageView imgview = (ImageView) linearLayout
						.findViewById(R.id.mydetail_imge);
				String imgUrl = course.getImageUrl();

				imageViews.put(course.getImageUrl(), imgview);

				// The first page built is the previous course's page when one exists, not
				// necessarily the current one.
				if (firstLoad) {
					imageLoader.displayImage(course.getImageUrl(), // 封面url
							imgview, displayOptions, displayer);
					firstLoad = false;
				}

				pageViews.add(linearLayout);
			}

			pagerAdapter = new ViewPagerAdapter(this, pageViews);
			viewPager.setAdapter(pagerAdapter);
			// Shows the current course's page without animation.
			viewPager.setCurrentItem(pageIndex);

			// Offline, details are bound from the database at once. Online, a detail request is
			// sent here only when the current course is first in the list (pageIndex 0).
			if (MlsApplication.isOffline) {
				bindCourseDetail(course.getId(), course,
						(LinearLayout) pageViews.get(pageIndex));
			} else {
				if (pageIndex == 0) {
					onCourseProgress(course.getId());
				}
			}
		}

		returnButton = (Button) findViewById(R.id.course_title_renturn_btn);
		CourseListResultListener courseListResultListener = new CourseListResultListener(
				this);
		returnButton.setOnClickListener(courseListResultListener);

		refreshButton = (Button) findViewById(R.id.course_title_refresh_btn);
		// Refresh hides offline because reloading needs the server.
		if (MlsApplication.isOffline) {
			refreshButton.setVisibility(View.GONE);
		} else {
			ReloadPageListener reloadPageListener = new ReloadPageListener(this);
			refreshButton.setOnClickListener(reloadPageListener);
		}
	}

	// 为当前课程之后的一门课程生成页面并追加到页面列表末尾
	static void addNextPage(MyDetailFlipperActivity activity) {
		// Builds a page for the course after currentIndex and appends it, so currentIndex + 1 must
		// be below courseList.size(). Unlike updateTime, it always loads the cover, ignores
		// viewType, and uses MyFavoriteClickListener and MyEvaluateClickListener. The activity's
		// view fields are repointed at the new page.
		CourseInfo course = new CourseInfo();
		course = (CourseInfo) activity.courseList.get(activity.currentIndex + 1);

		LinearLayout linearLayout = (LinearLayout) activity.inflater.inflate(
				R.layout.activity_mydetail_test_flipper, null);

		activity.titleView = (TextView) linearLayout
				.findViewById(R.id.mydetail_title);
		activity.cnumView = (TextView) linearLayout
				.findViewById(R.id.mydetail_cnum);
		activity.ltimesView = (TextView) linearLayout
				.findViewById(R.id.mydetail_ltimes);
		activity.periodView = (TextView) linearLayout
				.findViewById(R.id.mydetail_period);
		activity.stimeView = (TextView) linearLayout
				.findViewById(R.id.mydetail_stime);
		activity.etimeView = (TextView) linearLayout
				.findViewById(R.id.mydetail_etime);
		activity.indexLayout = (LinearLayout) linearLayout
				.findViewById(R.id.mydetail_indexl);
		activity.describeView = (TextView) linearLayout
				.findViewById(R.id.mydetail_decribe);
		activity.objectView = (TextView) linearLayout
				.findViewById(R.id.mydetail_cobject);
		activity.targetView = (TextView) linearLayout
				.findViewById(R.id.mydetail_ctarget);

		activity.pushLeftIn = AnimationUtils.loadAnimation(activity,
				R.anim.push_left_in);
		activity.pushRightOut = AnimationUtils.loadAnimation(activity,
				R.anim.push_right_out);
		activity.openButton = (ImageButton) linearLayout
				.findViewById(R.id.openbtn);

		activity.progressTextView = (TextView) linearLayout
				.findViewById(R.id.mydetail_progress_text);
		activity.progressBar = (ProgressBar) linearLayout
				.findViewById(R.id.mydetail_progressbar);

		activity.toggleIndex = (CheckBox) linearLayout
				.findViewById(R.id.mydetail_arrows);
		activity.toggleDescribe = (CheckBox) linearLayout
				.findViewById(R.id.mydetail_arrows1);
		activity.toggleObject = (CheckBox) linearLayout
				.findViewById(R.id.mydetail_arrows2);
		activity.toggleTarget = (CheckBox) linearLayout
				.findViewById(R.id.mydetail_arrows3);

		activity.toggleIndex.setOnCheckedChangeListener(activity);
		activity.toggleDescribe.setOnCheckedChangeListener(activity);
		activity.toggleObject.setOnCheckedChangeListener(activity);
		activity.toggleTarget.setOnCheckedChangeListener(activity);

		activity.titleView.setText(course.getTitle());
		activity.cnumView.setText(course.getCNum());
		activity.ltimesView.setText(course.getLtimes());
		activity.periodView.setText(course.getPeriod());
		activity.stimeView.setText(course.getStartDate());
		activity.etimeView.setText(course.getEndDate());

		activity.selectCourseButton = (ImageButton) linearLayout
				.findViewById(R.id.mydetail_select_course);
		activity.favoriteButton = (ImageButton) linearLayout
				.findViewById(R.id.mydetail_add_favorites);
		activity.evaluateButton = (ImageButton) linearLayout
				.findViewById(R.id.mydetail_evaluate_course);

		// Offline, only the select, favourite and open buttons are hidden here, not the whole
		// toolbar.
		if (MlsApplication.isOffline) {
			activity.selectCourseButton.setVisibility(View.GONE);
			activity.favoriteButton.setVisibility(View.GONE);
			activity.openButton.setVisibility(View.GONE);
		} else {
			activity.openButton
					.setOnClickListener(new MyActionClickListener(
							activity));
			activity.selectCourseButton.setTag(course);
			if (course.getIsElectives() == 0) {
				activity.selectCourseButton.setClickable(false);
			} else {
				activity.selectCourseButton
						.setOnClickListener(new SubmitCourseClickListener2(
								activity));
			}

			activity.favoriteButton.setTag(course);
			if (!"0".equals(course.getIsFavorites())) {
				activity.favoriteButton
						.setOnClickListener(new MyFavoriteClickListener(
								activity));
			}
		}

		activity.evaluateButton
				.setOnClickListener(new MyEvaluateClickListener(activity));

		activity.imageViews.put(course.getImageUrl(),
				(ImageView) linearLayout.findViewById(R.id.mydetail_imge));
		ImageView imgview = (ImageView) linearLayout
				.findViewById(R.id.mydetail_imge);
		activity.imageLoader.displayImage(course.getImageUrl(), imgview,
				activity.displayOptions, activity.displayer);

		// Appends to the same list given to ViewPagerAdapter in updateTime; the adapter is not
		// notified here.
		activity.pageViews.add(linearLayout);
	}

	@Override
	public final void showMessage(int resId) {
		// onCreateDialog only receives the id, so the message goes through a field. Android's
		// managed dialogs call onCreateDialog just the first time an id is shown.
		messageResId = resId;
		showDialog(5);
	}

	/**
	 * Posts the video study time for the current course and the static chapterId to
	 * updateProgressUrl. StudyProgressCallback handles the reply with tag "video".
	 */
	public final void reportVideoProgress(int time, int timestamp) {
		try {
			EvaluationRequestBuilder builder = EvaluationRequest.newBuilder();
			builder.setCourseId(course.getId());
			builder.setChapterId(chapterId);
			builder.setStudyTime(time);
			builder.setTimestamp(timestamp);
			builder.setCourseType(course.getCourseType());
			EvaluationRequest evaluation = builder.build();

			HttpTask task = new HttpTask(ApiConfig.updateProgressUrl, null);
			task.setBody(evaluation.toByteArray());
			task.setListener(new StudyProgressCallback(this,
					(LinearLayout) pageViews.get(pageIndex), courseDao, course,
					"video"));
			task.startAsync(this);
		} catch (Exception e) {
			e.printStackTrace();
			// Closes the wait dialog that onActivityResult opened before calling here.
			dismissDialogs();
		}
	}

	public final void reportFileProgress(int time, int timestamp,
			long courseId, long fileId) {
		// Stored before sending, so saveFileRecord and onResume can use these values even if the
		// request fails.
		recordTime = time;
		recordTimestamp = timestamp;
		lastCourseId = courseId;
		lastFileId = fileId;

		try {
			EvaluationRequestBuilder builder = EvaluationRequest.newBuilder();
			builder.setCourseId(courseId);
			builder.setChapterId(fileId);
			builder.setStudyTime(time);
			builder.setTimestamp(timestamp);
			builder.setCourseType(course.getCourseType());
			EvaluationRequest evaluation = builder.build();

			HttpTask task = new HttpTask(ApiConfig.updateProgressUrl, null);
			task.setBody(evaluation.toByteArray());
			task.setListener(new StudyProgressCallback(this,
					(LinearLayout) pageViews.get(pageIndex), courseDao, course,
					"file"));
			task.startAsync(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onCourseProgress(final long courseId) {
		try {
			ChapterInfoRequestBuilder builder = ChapterInfoRequest
					.newBuilder();
			builder.setCourseId(courseId);
			// Only view types 1 and 0 set a type; any other value leaves it unset in the request.
			if (1 == viewType) {
				builder.setType(1);
			} else if (viewType == 0) {
				builder.setType(0);
			}
			ChapterInfoRequest msg = builder.build();

			HttpTask task = new HttpTask(ApiConfig.courseDetailUrl, null);
			task.setBody(msg.toByteArray());
			// CourseDetailCallback gets the task and the current page to fill in when the reply
			// arrives.
			task.setListener(new CourseDetailCallback(this,
					(LinearLayout) pageViews.get(pageIndex), course, inflater,
					enrollDao, task));
			task.startAsync(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Fills a page from local data for offline mode. It sets the texts, turns chapters into a tree
	 * list, and sizes the list to show every row.
	 */
	public final void bindCourseDetail(long courseId, CourseInfo course,
			LinearLayout view) {
		try {

			TextView description = (TextView) view
					.findViewById(R.id.mydetail_decribe);
			TextView object = (TextView) view
					.findViewById(R.id.mydetail_cobject);
			TextView target = (TextView) view.findViewById(R.id.mydetail_ctarget);
			TextView learnTimes = (TextView) view
					.findViewById(R.id.mydetail_ltimes);

			ProgressBar progressBar = (ProgressBar) view
					.findViewById(R.id.mydetail_progressbar);
			TextView progressDescription = (TextView) view
					.findViewById(R.id.mydetail_progress_text);

			TextView progrelly_title = (TextView) view
					.findViewById(R.id.mydetail_progress_title);

			LinearLayout indexl = (LinearLayout) view
					.findViewById(R.id.mydetail_indexl);
			ListView treeListview = (ListView) view
					.findViewById(R.id.mydetail_treeindexl);
			ImageButton downloadBtn = (ImageButton) view
					.findViewById(R.id.mydetail_download_btn);

			progressBar.setVisibility(View.GONE);
			progressDescription.setVisibility(View.GONE);
			progrelly_title.setVisibility(View.GONE);

			// An enrolled course that is finished gets a non-clickable download button.
			boolean isFinished = enrollDao.isCourseFinished(course.getId());
			if (isFinished) {
				downloadBtn.setClickable(false);
			}

			description.setText(course.getDescribe());
			object.setText(course.getCobject());
			target.setText(course.getCtarget());
			learnTimes.setText(course.getLtimes());

			chapters = chapterDao.getChaptersByCourse(courseId);
			if (chapters.size() > 0) {

				treeListview.setVisibility(View.VISIBLE);

				for (int i = 0; i < chapters.size(); i++) {

					ChapterInfo chapter = (ChapterInfo) chapters.get(i);

					TreeElement elementCa = new TreeElement();
					elementCa.setId(chapter.getId() + "");
					elementCa.setNodeName(chapter.getName());
					// A node has a parent when parentId is non-zero. It has a child when another
					// chapter names it as parent; the scan stops at the first match.
					if (chapter.getParentId() != 0) {
						elementCa.markHasParent();
					}
					for (ChapterInfo ch : (List<ChapterInfo>) chapters) {
						if (ch.getId() != chapter.getId()
								&& ch.getParentId() == chapter.getId()) {
							elementCa.markHasChild();
							break;
						}
					}
					elementCa.setUpNodeId(chapter.getParentId() + "");
					elementCa.setLevel(chapter.getLevel());

					// Every node starts expanded, so the whole tree shows.
					elementCa.setExpanded(true);

					elementCa.setParent(chapter);

					treeElements.add(elementCa);
				}

				treeAdapter = new ChapterListAdapter(this, treeElements,
						course, enrollDao, "");
				treeListview.setAdapter(treeAdapter);
				treeAdapter.updateChapters(treeElements);
				treeAdapter.notifyDataSetChanged();
				ViewGroup.LayoutParams params = treeListview
						.getLayoutParams();
				// Each row is counted as 40 × fontScale plus the dividers between rows. Example: 3
				// chapters, fontScale 1.0 and divider 1 give 120 + 2 = 122.
				params.height = (int) (2 * 20 * fontScale * chapters.size() + treeListview
						.getDividerHeight() * (chapters.size() - 1));
				treeListview.setLayoutParams(params);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Outside the try, so the course is marked loaded even when binding threw.
		course.markDetailLoaded();
	}

	@SuppressWarnings("deprecation")
	public final void startDownload(String courseUrl, String courseTitle,
			long courseId, long courseType, String courseFileType) {
		downloadTitle = courseTitle;
		downloadUrl = courseUrl;

		// Shown first because onCreateDialog creates the handler used during the download; the
		// thread starts only after that.
		showDialog(downloadDialogId);
		DownloadThread downloadThread = new DownloadThread(this, courseUrl,
				courseType, courseId, courseFileType);
		downloadThread.start();
	}

	/**
	 * Sends the select status for the current course to takeCourseUrl. CourseSelectCallback
	 * updates the page, database and list.
	 */
	public final void submitCourseStatus(int status) {
		try {
			CourseStatusRequestBuilder builder = CourseStatusRequest
					.newBuilder();

			builder.setCourseId(course.getId());
			builder.setValue(status);

			CourseStatusRequest statusResponse = builder.build();

			HttpTask task = new HttpTask(ApiConfig.takeCourseUrl, null);
			task.setBody(statusResponse.toByteArray());
			task.setListener(new CourseSelectCallback(this,
					(LinearLayout) pageViews.get(pageIndex), status, course,
					courseDao, true, courseList));
			task.startAsync(this);
		} catch (Exception e) {
			dismissDialogs();
			e.printStackTrace();
		}
	}

	public final void submitCourseStatusText(String flag) {
		try {

			CourseStatusRequestBuilder builder = CourseStatusRequest
					.newBuilder();
			builder.setCourseId(course.getId());
			// A non-numeric flag throws here and is handled by the catch, which closes dialogs.
			builder.setValue(Integer.parseInt(flag));
			CourseStatusRequest statusResponse = builder.build();

			HttpTask task = new HttpTask(ApiConfig.operFavoritesUrl, null);
			task.setBody(statusResponse.toByteArray());
			task.setListener(new FavoriteCallback(this,
					(LinearLayout) pageViews.get(pageIndex), course,
					courseDao, flag, true, courseList));
			task.startAsync(this);
		} catch (Exception e) {
			dismissDialogs();
			e.printStackTrace();
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Every back key event returns the course list with result code 1, so the caller sees
		// course changes made on this screen.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			Intent proIntent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putSerializable("courselist", (Serializable) courseList);
			proIntent.putExtras(bundle);
			setResult(1, proIntent);
			MlsApplication app = (MlsApplication) getApplication();
			app.getSessionManager();
			ActivityStack.finishActivity(MyDetailFlipperActivity.this);
			finish();
			return true;
		} else {
			return super.dispatchKeyEvent(event);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Every touch goes to the gesture detector before normal dispatch, so flings over child
		// views still reach onFling.
		gestureDetector.onTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent moveStartEvent, MotionEvent moveEndEvent,
			float velocityX, float velocityY) {
		float rightX = 0;
		float leftX = 0;
		float moveTop = 0;
		float moveBottom = 0;

		rightX = moveStartEvent.getX();
		leftX = moveEndEvent.getX();
		moveTop = moveStartEvent.getY();
		moveBottom = moveEndEvent.getY();

		// The start and end x are truncated to int. Start 300 and end 100 gives LEFT; equal values
		// give RIGHT.
		if ((int) rightX > (int) leftX) {
			swipeDirection = DIRECTION_LEFT;
		} else {
			swipeDirection = DIRECTION_RIGHT;
		}

		// Returns false so the fling still reaches the ViewPager.
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public boolean onScroll(MotionEvent arg0, MotionEvent arg1, float arg2,
			float arg3) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent me) {
		// Touches no child consumed also go to the detector.
		return this.gestureDetector.onTouchEvent(me);
	}

	public final void toggleHiddenLayer() {
		// The expanded flag lives on the course object. The hidden layer and the open icon on the
		// current page follow it.
		if (course.isExpanded()) {
			RelativeLayout hiddenLayout = (RelativeLayout) ((View) pageViews
					.get(pageIndex)).findViewById(R.id.hiddenlyt);
			ImageButton openImageView = (ImageButton) ((View) pageViews
					.get(pageIndex)).findViewById(R.id.openbtn);
			Animation pushOut = AnimationUtils.loadAnimation(this,
					R.anim.push_right_out);
			hiddenLayout.setAnimation(pushOut);
			hiddenLayout.setVisibility(View.GONE);
			openImageView.setImageResource(R.drawable.my_course_end_043);

			course.setExpanded(false);
		} else {
			Animation pushIn = AnimationUtils.loadAnimation(this,
					R.anim.push_left_in);

			RelativeLayout hiddenLayout = (RelativeLayout) ((View) pageViews
					.get(pageIndex)).findViewById(R.id.hiddenlyt);
			ImageButton openImageView = (ImageButton) ((View) pageViews
					.get(pageIndex)).findViewById(R.id.openbtn);
			hiddenLayout.setVisibility(View.VISIBLE);
			hiddenLayout.setAnimation(pushIn);
			openImageView.setImageResource(R.drawable.my_course_end_43);
			course.setExpanded(true);
		}
	}

	/**
	 * Saves a video study record from the static chapterId and record values, and bumps the
	 * course's learn count on screen and in enrollDao.
	 */
	public final void saveVideoRecord() {
		StudyRecord studyRecord = new StudyRecord();
		studyRecord.setCourseId(course.getId());
		studyRecord.setChapterId(chapterId);
		studyRecord.setTime(recordTime);
		studyRecord.setTimestamp(recordTimestamp);
		studyRecord.setType(String.valueOf(course.getCourseType()));

		String ltimes = course.getLtimes();
		// getLtimes must be a numeric string or parseInt throws. Example: "7" becomes "8".
		int newtimes = Integer.parseInt(ltimes) + 1;
		course.setLtimes(newtimes + "");
		((TextView) ((View) pageViews.get(pageIndex))
				.findViewById(R.id.mydetail_ltimes)).setText(course
				.getLtimes());
		enrollDao.updateLtimes(course.getLtimes(), course.getId());
		performanceDao.savePerformance(studyRecord);
	}

	public final void saveFileRecord() {
		StudyRecord studyRecord = new StudyRecord();
		studyRecord.setCourseId(lastCourseId);
		studyRecord.setChapterId(lastFileId);
		// Negative elapsed time is stored as 0.
		if (elapsedSeconds > 0) {
			studyRecord.setTime(elapsedSeconds);
		} else {
			studyRecord.setTime(0);
		}
		// Timestamp -1 marks a file record rather than a video position.
		studyRecord.setTimestamp(-1);
		studyRecord.setType(lastFileType);

		// The count incremented is the displayed course's, even if lastCourseId names another
		// course.
		String ltimes = course.getLtimes();
		int newtimes = Integer.parseInt(ltimes) + 1;
		course.setLtimes(newtimes + "");
		((TextView) ((View) pageViews.get(pageIndex))
				.findViewById(R.id.mydetail_ltimes)).setText(course
				.getLtimes());
		enrollDao.updateLtimes(course.getLtimes(), course.getId());
		performanceDao.savePerformance(studyRecord);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Reads the result extras of a launched study screen; missing extras read as 0.
		if (data != null) {
			int timestamp = 0;
			int time = 0;
			int html = 0;
			int repeat = 0;
			int insertUpdata = 0;
			timestamp = data.getIntExtra("timestamp", 0);
			time = data.getIntExtra("time", 0);
			html = data.getIntExtra("html", 0);
			repeat = data.getIntExtra("success", 0);
			insertUpdata = data.getIntExtra("insertUpdata", 0);
			recordTime = time;
			recordTimestamp = timestamp;

			// A non-zero time shows the wait dialog and reports video progress;
			// reportVideoProgress closes the dialog on failure.
			if (time != 0) {
				showMessage(R.string.is_update_course);
				reportVideoProgress(time, timestamp);
			}

			// html 1 reloads details from the server. success 1 first marks the course as
			// selected.
			if (1 == html) {
				if (repeat == 1) {
					course.setSelected("1");
					LinearLayout lY = (LinearLayout) pageViews.get(pageIndex);
					lY.findViewById(R.id.mydetail_select_course);
				}
				onCourseProgress(course.getId());
			}

			// insertUpdata 1 increments the learn count on screen and in enrollDao, without
			// writing a performance record.
			if (1 == insertUpdata) {
				String ltimes = course.getLtimes();
				int newtimes = Integer.parseInt(ltimes) + 1;
				course.setLtimes(newtimes + "");
				TextView ltime = ((TextView) ((View) pageViews.get(pageIndex))
						.findViewById(R.id.mydetail_ltimes));
				System.out.println("insertUpdata:" + course.getLtimes());
				ltime.setText(course.getLtimes());
				enrollDao.updateLtimes(course.getLtimes(), course.getId());
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		LinearLayout layout = indexLayout;

		// Maps each arrow checkbox to its section on the current page; unknown ids fall back to
		// the index section.
		switch (buttonView.getId()) {
		case R.id.mydetail_arrows:
			layout = (LinearLayout) ((View) pageViews.get(pageIndex))
					.findViewById(R.id.mydetail_indexl);
			break;
		case R.id.mydetail_arrows1:
			layout = (LinearLayout) ((View) pageViews.get(pageIndex))
					.findViewById(R.id.mydetail_decribel);
			break;
		case R.id.mydetail_arrows2:
			layout = (LinearLayout) ((View) pageViews.get(pageIndex))
					.findViewById(R.id.mydetail_cobjectl);
			break;
		case R.id.mydetail_arrows3:
			layout = (LinearLayout) ((View) pageViews.get(pageIndex))
					.findViewById(R.id.mydetail_ctargetl);
			break;
		default:
			layout = (LinearLayout) ((View) pageViews.get(pageIndex))
					.findViewById(R.id.mydetail_indexl);
			break;
		}

		// Checked hides the section and unchecked shows it.
		if (isChecked) {
			layout.setVisibility(View.GONE);
		} else {
			layout.setVisibility(View.VISIBLE);
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onResume() {
		// The flag is cleared first, so a later resume does not report the same record again.
		if (recordPending) {
			recordPending = false;
			// Both values are cut to int before subtracting. The wraparound still gives the right
			// difference for gaps under about 24 days. Example: 60,500 ms becomes 60 seconds after
			// the division below.
			elapsedSeconds = (int) System.currentTimeMillis()
					- (int) resumeTime;
			elapsedSeconds /= 1000;

			if (MlsApplication.isOffline) {
				saveFileRecord();
			} else {
				long currentTime = System.currentTimeMillis();
				int diff = (int) currentTime - (int) resumeTime;
				try {
					EvaluationRequestBuilder builder = EvaluationRequest
							.newBuilder();
					builder.setCourseId(lastCourseId);
					builder.setChapterId(lastFileId);
					// Study time is whole seconds; a negative gap is sent as 0.
					if (diff / 1000 > 0) {
						builder.setStudyTime(diff / 1000);
					} else {
						builder.setStudyTime(0);
					}

					builder.setTimestamp(0);
					// lastFileType must be numeric, or the catch closes dialogs and nothing is
					// sent.
					builder.setCourseType(Integer.parseInt(lastFileType));
					EvaluationRequest evaluation = builder.build();

					HttpTask task = new HttpTask(ApiConfig.updateProgressUrl,
							null);
					task.setBody(evaluation.toByteArray());
					task.setListener(new StudyProgressCallback(this,
							(LinearLayout) pageViews.get(pageIndex), courseDao,
							course, "other"));
					task.startAsync(this);
				} catch (Exception e) {
					e.printStackTrace();
					dismissDialogs();
				}
			}

			// The temporary study file is removed only on a resume that consumes a pending record.
			if (!"".equals(tempFilePath)) {
				try {
					File file = new File(tempFilePath);
					if (file.exists()) {
						file.delete();
					}
					tempFilePath = "";
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		super.onResume();
	}

	private HttpTask httpTask = null;

	@SuppressWarnings("deprecation")
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {

		// downloadDialogId is a final int set from a constant, which lets it serve as a case
		// label.
		case downloadDialogId:
			// The download handler is created together with the dialog, so it exists only after
			// showDialog(downloadDialogId) has run once.
			handler = new MyDownloadHandler(this);

			progressDialog = new ProgressDialog(this);
			progressDialog.setMax(100);
			progressDialog
					.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			progressDialog.setTitle(R.string.download_file);
			progressDialog.setCancelable(false);
			progressDialog.setButton("取消下载",
					new MyCancelDownloadListener(this));
			return progressDialog;

		// Id 5 is the wait dialog used by showMessage, with the message set from messageResId.
		case 5:

			WaitDialog wdialog = new WaitDialog(this);
			wdialog.setCancelable(false);
			wdialog.setMessage(getString(messageResId));
			return wdialog;

		}
		// Other ids return the current progressDialog field, which may be null.
		return progressDialog;
	}

	@Override
	protected void onDestroy() {
		// Matches registerReceiver in onCreate.
		unregisterReceiver(receiver);

		chapterDao = null;
		courseDao = null;
		chapterRecordDao = null;
		imageLoader = null;

		if (null != imageViews && imageViews.size() > 0) {
			imageViews.clear();
		}
		imageViews = null;

		if (pageViews != null && pageViews.size() > 0) {
			pageViews.clear();
		}
		pageViews = null;
		courseList = null;
		inflater = null;

		// cachedUrls is static, so clearing it affects every user of FadeInImageListener.
		FadeInImageListener.cachedUrls.clear();

		// Only asks the VM to collect; it does not force collection.
		System.gc();
		super.onDestroy();
	}
}
