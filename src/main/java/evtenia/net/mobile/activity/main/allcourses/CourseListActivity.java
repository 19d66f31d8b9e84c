/*
 * Shows courses fetched over HTTP as protobuf pages in two lists: an all-courses list backed by
 * courseList and MyCourseAdapter, and a data list backed by myCourseList and AttachmentAdapter,
 * with a sort tree built once from the first successful response. Each request method fills a Page
 * (page size, page number, flags and an optional name) and starts an HttpTask. Sort requests
 * report to onFinish, which turns each Course into a CourseInfo and advances pageIndex; the other
 * requests report to separate callback classes. onResume resets paging and both lists, then
 * reloads after 280 ms through one of three runnables chosen by the searching and fromSearch
 * flags, and onPause cancels both in-flight tasks.
 */
package evtenia.net.mobile.activity.main.allcourses;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.activity.main.downLoad.DownLoadTabActivity;
import evtenia.net.mobile.activity.main.mycourse.adapter.AttachmentAdapter;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.model.tree.TreeElement;
import evtenia.net.mobile.utils.HttpTask;
import evtenia.net.mobile.utils.FileOpener;
import evtenia.net.mobile.utils.ResponseListener;
import evtenia.net.mobile.view.RollToRefreshListView;
import evtenia.net.mobile.proto.request.Page;
import evtenia.net.mobile.proto.request.PageBuilder;
import evtenia.net.course.proto.Course;
import evtenia.net.course.proto.CourseRecord;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.course.proto.SectionSummary;

public class CourseListActivity extends BaseActivity implements ResponseListener {
	private final String logTag = CourseListActivity.class.getSimpleName()
			+ "----->";
	/**
	 * Static screen size, written in onCreate from the default display's metrics and shared by
	 * every instance.
	 */
	public static int screenWidth = 0;// 实际手机屏幕的宽度
	public static int screenHeight = 0;// 实际手机屏幕的高度
	public static boolean loadOnStart = true;
	/** 待处理的文件路径 */
	public static String pendingFilePath = "";
	private Button sortButton;// 切换筛选
	/**
	 * 筛选数据列表
	 */
	private ListView sortListView;
	RollToRefreshListView dataListView;
	public static TextView sortTitleView;// 筛选后对应的标题
	private LinearLayout loadingLayout, mainLayout, contentLayout;

	ArrayList sortItems = new ArrayList();// 筛选菜单项
	MyCourseAdapter courseAdapter;
	AttachmentAdapter myCourseAdapter;

	/** 筛选树树形适配器,用于筛选 */
	CourseTreeAdapter2 sortAdapter;
	/** 我的全部课程 */
	List courseList = new ArrayList();
	/** 我的课程 */
	List myCourseList = new ArrayList();
	List primaryCourses = new ArrayList();
	List secondaryCourses = new ArrayList();
	/** 是否展现全部课程，默认为 true 展现全部课程 */
	boolean showingAllCourses = true;
	/**
	 * Static, so onCancel, onError and onFinish act on the list view of whichever instance ran
	 * onCreate last.
	 */
	static RollToRefreshListView courseListView;// 全部课程ListView
	/** 页号 */
	int pageIndex = 1;
	/**
	 * Holds the total course count from res.getTotal() and is passed to setTotalCount; it is not a
	 * number of pages.
	 */
	int totalPages = 0;
	boolean fromSearch;

	CourseInfo selectedCourse;
	/** 搜索关键字 */
	String keyword;
	long lastLoadTime;

	private final char FLAG_NONE = 0;
	private final char FLAG_FIRST = 1;
	private final char FLAG_SECOND = 2;
	private char state = FLAG_NONE;
	/**
	 * Stays false until the first onResume; only on that first pass can the loading overlay be
	 * shown.
	 */
	private boolean hasResumed = false;// 是否加载过一次数据

	/**
	 * 下载线程使用的handler
	 */
	Handler downloadHandler;
	String downloadFileName, downloadUrl;
	private String offlineLogin;
	boolean isSorted = false;
	// 是否搜索过;
	boolean searching = false;
	/**
	 * openDownloads sets this to false so that returning from the downloads screen skips the
	 * reload in onResume; onResume sets it back to true.
	 */
	public boolean isForeground = true;
	public boolean isLoading = false;
	/**
	 * Sort requests store their task here and keyword requests use pendingRequest; onPause cancels
	 * both.
	 */
	private HttpTask currentRequest = null;
	private HttpTask pendingRequest = null;
	/**
	 * Numeric id of the chosen sort node, sent as page flags by the keyword requests; it stays 0
	 * until a node is picked.
	 */
	private int sortId = 0;
	/** 当前筛选节点id */
	String sortIdText;
	/**
	 * While true (main layout shown), onStatusChanged only shows a prompt; showListView sets it
	 * false so keywords start real searches.
	 */
	boolean searchEnabled = true;
	private final int DOWNLOAD_DIALOG = 1;
	ProgressDialog downloadDialog = null;
	private boolean downloadCancelled = false;

	/**
	 * Copies level, selected and active from the returned "courselist" extra onto each courseList
	 * entry with the same id, but only values that are non-null and differ, then notifies the
	 * adapter once if anything changed. The code expects that extra to be present whenever data is
	 * non-null.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (data != null) {
			List list = (List) data.getSerializableExtra("courselist");
			boolean anyUpdated = false;
			for (Iterator iterator = list.iterator(); iterator.hasNext();) {
				CourseInfo item = (CourseInfo) iterator.next();
				for (Iterator iterator1 = courseList.iterator(); iterator1
						.hasNext();) {
					CourseInfo course = (CourseInfo) iterator1.next();
					if (course.getId().equals(item.getId())
							&& item.getLevel() != null
							&& !course.getLevel().equals(item.getLevel())) {
						course.setLevel(item.getLevel());
						anyUpdated = true;
					}
					if (course.getId().equals(item.getId()) && item.getSelected() != null
							&& !course.getSelected().equals(item.getSelected())) {
						course.setSelected(item.getSelected());
						anyUpdated = true;
					}
					if (course.getId().equals(item.getId()) && item.getActive() != null
							&& !course.getActive().equals(item.getActive())) {
						course.setActive(item.getActive());
						anyUpdated = true;
					}
				}
			}
			if (anyUpdated)
				courseAdapter.notifyDataSetChanged();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	// 取消加载
	@Override
	public void onCancel() {
		isLoading = false;
		loadingLayout.setVisibility(View.GONE);
		courseListView.updateFooterState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		offlineLogin = getOfflineLogin();
		// A non-empty offline login shows a placeholder layout and returns before any view is
		// bound; onResume checks the same value first because every view field is still null.
		if (!"".equals(offlineLogin)) {
			setContentView(R.layout.activity_not_data_layout);
			return;
		}
		setContentView(R.layout.activity_course_list);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		mainLayout = (LinearLayout) findViewById(R.id.view1);
		contentLayout = (LinearLayout) findViewById(R.id.view2);
		sortTitleView = (TextView) findViewById(R.id.course_list_sorttitle);
		sortButton = (Button) findViewById(R.id.allcourse_swicth_sort_btn);
		loadingLayout = (LinearLayout) findViewById(R.id.loading_layout);
		sortButton.setOnClickListener(new CourseListClickListener(this));

		// The all-courses list gets load-more, pull-to-refresh, footer retry after a failed load,
		// and item click handlers.
		courseListView = (RollToRefreshListView) findViewById(R.id.course_listview);
		// 加载更多
		courseListView.setRefreshListener(new LoadMoreListener3(this));
		// 下拉刷新
		courseListView.setOnRefreshListener(new RefreshListener3(this));
		// 加载失败重新加载
		courseListView.setFooterClickListener(new ReloadClickListener2(this));
		// 课程列表点击事件
		courseListView
				.setOnItemClickListener(new CourseItemClickListener2(this));

		courseAdapter = new MyCourseAdapter(this, courseList, courseListView);
		courseListView.applyAdapter(courseAdapter);

		sortListView = (ListView) findViewById(R.id.sortlistView);
		// totalPages and pageIndex are ints passed by value, so the sort adapter keeps their
		// values from construction and does not see later changes.
		sortAdapter = new CourseTreeAdapter2(this, sortItems, courseAdapter,
				totalPages, pageIndex);
		sortListView.setAdapter(sortAdapter);
		sortListView.setOnItemClickListener(new FilterItemClickListener(this));
		// sortItems is still empty here; onFinish fills it from the first response that carries
		// sort lists.
		sortAdapter.setItems(sortItems);
		sortAdapter.notifyDataSetChanged();

		// The data list gets the same set of handlers, each bound to its own listener classes.
		dataListView = (RollToRefreshListView) findViewById(R.id.data_listview);
		myCourseAdapter = new AttachmentAdapter(this, myCourseList);
		dataListView.applyAdapter(myCourseAdapter);

		dataListView.setOnItemClickListener(new CourseItemClickListener(this));
		dataListView.setRefreshListener(new LoadMoreListener(this));
		dataListView.setOnRefreshListener(new RefreshListener(this));// 下来刷新
		dataListView.setFooterClickListener(new ReloadClickListener(this));// 加载失败重新加载

	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		AlertDialog.Builder alertbBuilder = new AlertDialog.Builder(getParent());
		switch (id) {
		// 显示下载进度框
		case 1:
			// Android builds a dialog only the first time its id is shown, so downloadHandler
			// exists once showDialog(1) has returned.
			downloadHandler = new DownloadProgressHandler(this);
			downloadDialog = new ProgressDialog(getParent());
			// A maximum of 100 lets progress be set directly as a percentage.
			downloadDialog.setMax(100);
			downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			downloadDialog.setTitle(R.string.download_file);// 下载文件名
			// The dialog cannot be dismissed with Back; the cancel button is the only way to close
			// it.
			downloadDialog.setCancelable(false);
			downloadDialog.setButton(
					"取消下载",
					new CancelDownloadListener(this));
			dialog = downloadDialog;
			break;
		case 8:
			alertbBuilder.setMessage("网络连接错误，是否重试").setCancelable(false)
					.setPositiveButton("确定", new CancelDialogListener(this))
					.setNegativeButton("已下载课程", new RetryDialogListener(this));
			dialog = alertbBuilder.create();
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	// 连接错误
	@Override
	public void onError() {
		isLoading = false;
		// The network-error footer is the one whose click runs the reload listener.
		courseListView.showNetworkError();
		loadingLayout.setVisibility(View.GONE);
	}

	@Override
	public void onFinish(byte[] buf) {
		isLoading = false;
		loadingLayout.setVisibility(View.GONE);
		if (buf != null) {
			try {
				SectionSummary res = SectionSummary.parseFrom(buf);
				ResultHeader header = res.getHeader();
				if (header.getFlag() == 1) {
					// A first-page response replaces the list rather than appending to it.
					if (pageIndex == 1) {
						courseAdapter.clear();
						totalPages = 0;
						courseAdapter.notifyDataSetChanged();
					}
					totalPages = res.getTotal();// 课程总个数
					courseListView.setTotalCount(totalPages);
					// 解析课程节点
					List items = res.getCourseList();
					// 解析筛选节点
					primaryCourses = res.getSortList();
					secondaryCourses = res.getDataSortList();
					// 筛选项只在第一次有数据时加载
					if ((primaryCourses != null || secondaryCourses != null)) {
						// isLoaded, set by markLoaded, stops later pages from adding the tree
						// nodes a second time.
						if (!sortAdapter.isLoaded()) {
							buildCourseItems(sortItems);
							sortAdapter.setItems(sortItems);
							sortAdapter.notifyDataSetChanged();
							sortAdapter.markLoaded();
						}
					}
					for (Iterator iterator = items.iterator(); iterator
							.hasNext();) {
						Course course = (Course) iterator.next();
						CourseInfo courseInfo = new CourseInfo();
						courseInfo.setId(course.getId());
						courseInfo.setCNum(course.getCourseNo());
						boolean isOffline = course.isDownloadable();
						// Downloadable courses get course type 1, the rest 0.
						courseInfo.setCourseType(isOffline ? 1 : 0);
						courseInfo.setTitle(course.getTitle());
						String imageUrl = course.getImagePath();

						// The server sends a relative image path, which is prefixed with the
						// portal URL; for example "/img/a.png" becomes portalUrl + "/img/a.png".
						courseInfo.setImageUrl(ApiConfig.portalUrl + imageUrl);
						courseInfo.setCourseSize(Long.valueOf(course.getLessonCount()));
						courseInfo.setRemark(course.getDescription());
						// The numeric status is stored as a decimal string in the language field,
						// so status 2 becomes "2".
						String documentType = String.valueOf((int) course.getStatus());

						courseInfo.setLanguage(documentType);
						String percent = "0";
						if (!"".equals(course.getProgress())) {
							percent = String.valueOf(course.getProgress());
						}
						if (!"".equals(course.getStudyDuration())) {
							String todayTime = String.valueOf(course.getStudyDuration());
							courseInfo.setTodayTime(todayTime);
						}
						courseInfo.setProgress(percent);
						// Boolean fields are stored as "1" or "0" strings, the form
						// onActivityResult and updateCourse compare with equals.
						courseInfo.setSelected(course.isSelected() ? "1" : "0");
						courseInfo.setCategory(course.getCategory());
						String todayLearners = String
								.valueOf(course.getLtimes());
						courseInfo.setTodayLearners(todayLearners);
						String learners = String
								.valueOf(course.getLearnCount());
						courseInfo.setHits(learners);
						String rating = String
								.valueOf(course.getLevel());
						courseInfo.setLevel(rating);

						String acting = "0";
						acting = course.isActive() ? "1" : "0";
						courseInfo.setActive(acting);

						courseInfo.normalize();
						courseList.add(courseInfo);
					}
					// The page index advances only when the page had courses, so an empty page
					// leaves it unchanged.
					if (items != null && items.size() > 0) {
						pageIndex++;
					}
					courseListView.updateFooterState();
				} else {
					header.getFlag();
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

	@Override
	public final void onStatusChanged(String keywords) {
		if (searchEnabled) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			// The soft keyboard is toggled only when the input method is active, before the dialog
			// appears.
			if (imm.isActive()) {
				imm.toggleSoftInput(1, 2);
			}
			AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(
					getParent());
			dialogBuilder.setMessage("请点击全部课程,在展开的课程列表页中搜索！");
			dialogBuilder.setTitle(R.string.friendship_prompt);
			dialogBuilder.setCancelable(false);
			dialogBuilder.setPositiveButton(R.string.confirm,
					new DismissDialogListener(this));
			dialogBuilder.show();
		} else {
			keyword = keywords;
			courseAdapter.clear();
			pageIndex = 1;
			// With searching set, a later onResume repeats this search through LoadCoursesRunnable
			// instead of loading every course.
			searching = true;
			fromSearch = false;
			// showingAllCourses, set by onSortSelected, decides which list is cleared and which
			// endpoint gets the keyword.
			if (showingAllCourses) {
				courseList.clear();
				String.valueOf(pageIndex);
				requestCourseSearch(ApiConfig.clientType, keyword);
			} else {
				myCourseList.clear();
				String.valueOf(pageIndex);
				requestCourseList(ApiConfig.clientType, keyword);
			}
		}
	}

	@Override
	protected void onPause() {
		System.gc();
		try {
			if (currentRequest != null) {
				currentRequest.cancel();
			}
		} catch (Exception e) {
		}
		try {
			if (pendingRequest != null) {
				pendingRequest.cancel();
			}
		} catch (Exception e) {
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		if (!"".equals(offlineLogin)) {
			super.onResume();
			return;
		}
		// Reloads on the first resume or whenever the activity is marked foreground, but never
		// while a request is running.
		if ((!hasResumed) || (isForeground)) {
			if (!isLoading) {
				if (hasResumed == false) {
					// The full-screen loading overlay appears only on the first resume, and only
					// when no sort data has arrived yet.
					if (primaryCourses.size() == 0) {
						loadingLayout.setVisibility(View.VISIBLE);
					}
				}
				courseAdapter.clear();
				myCourseAdapter.clear();
				totalPages = 0;
				pageIndex = 1;
				courseList.clear();
				myCourseList.clear();
				// searching takes priority over fromSearch; with neither set, every course is
				// loaded. Each runnable starts after a 280 ms delay.
				if(searching){
					new Handler().postDelayed(new LoadCoursesRunnable(this), 280L);
				}else if(fromSearch){
					new Handler().postDelayed(new LoadFilteredCoursesRunnable(this), 280L);
				}else{
					new Handler().postDelayed(new ShowAllCoursesRunnable(this), 280L);
				}
			}
		}
		hasResumed = true;
		isForeground = true;
		if (!"".equals(pendingFilePath)) {
			try {
				File file = new File(pendingFilePath);
				if (file.exists()) {
					new DeleteFileThread(this,file).start();
				}
				pendingFilePath = "";
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		super.onResume();
	}

	/**
	 * Appends primary records as checked TreeElements, then secondary ones unchecked, with ids and
	 * parent ids as strings. A parent id of 0 marks a root. A node has a child when another record
	 * in the same list names it as parent: for records {1, parent 0} and {5, parent 1}, node 1 has
	 * a child and no parent, and node 5 has a parent. Each record scans its whole list, so the
	 * cost grows as n squared.
	 */
	private void buildCourseItems(ArrayList list) {
		List ids = new ArrayList();
		List names = new ArrayList();
		for (int i = 0; i < primaryCourses.size(); i++) {
			CourseRecord record = (CourseRecord) primaryCourses.get(i);
			TreeElement item = new TreeElement();
			item.setId((new StringBuilder()).append(record.getId()).toString());
			item.setNodeName(record.getName());
			if (record.getParentId() != 0L) {
				item.markHasParent();
			}

			for (Iterator it = primaryCourses.iterator(); it.hasNext();) {
				CourseRecord item2 = (CourseRecord) it.next();
				if (item2.getId() != record.getId()
						&& item2.getParentId() == record.getId()) {
					item.markHasChild();
					break;
				}
			}
			item.setUpNodeId((new StringBuilder()).append(record.getParentId()).toString());
			item.setLevel(record.getLevel());
			item.setChecked(true);
			list.add(item);
		}
		for (int i = 0; i < secondaryCourses.size(); i++) {
			CourseRecord record = (CourseRecord) secondaryCourses.get(i);
			TreeElement item = new TreeElement();
			item.setId((new StringBuilder()).append(record.getId()).toString());
			item.setNodeName(record.getName());
			if (record.getParentId() != 0L) {
				item.markHasParent();
			}

			for (Iterator it = secondaryCourses.iterator(); it.hasNext();) {
				CourseRecord item2 = (CourseRecord) it.next();
				if (item2.getId() != record.getId()
						&& item2.getParentId() == record.getId()) {
					item.markHasChild();
					break;
				}
			}

			item.setUpNodeId((new StringBuilder()).append(record.getParentId()).toString());
			item.setLevel(record.getLevel());
			item.setChecked(false);
			list.add(item);
		}

	}

	/** 按扩展名打开课件文件 */
	static void openCourseFile(CourseListActivity activity, String path) {
		try {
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
			} else if (".chm".equals(suffix)) {
				activity.startActivity(FileOpener.getChmFileIntent(path));
			} else if (".htm".equals(suffix) || ".html".equals(suffix)) {
				// HTML files are opened through a content URI with the HTML file provider
				// authority and the file path as its encoded path.
				Uri uri = Uri.parse(path).buildUpon()
						.encodedAuthority("com.android.htmlfileprovider")
						.scheme("content").encodedPath(path).build();
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(uri, "text/html");
				activity.startActivity(intent);
			} else {
				Toast.makeText(activity, "抱歉暂不支持此课件类型",
						Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			Toast.makeText(activity, R.string.other_course_tool_notfind,
					Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
	}

	/**
	 * These static helpers give other classes in this package access to buildCourseItems and the
	 * search flags.
	 */
	static void fillSortItems(CourseListActivity activity, ArrayList list) {
		activity.buildCourseItems(list);
	}

	static void markFromSearch(CourseListActivity activity) {
		activity.fromSearch = true;
	}

	static void clearSearching(CourseListActivity activity) {
		activity.searching = false;
	}

	/** 打开已下载课程页面 */
	static void openDownloads(CourseListActivity activity) {
		activity.isForeground = false;
		Intent intent = new Intent();
		intent.setClass(activity, DownLoadTabActivity.class);
		activity.startActivity(intent);
	}

	/**
	 * 按筛选条件加载
	 */
	public final void onSortSelected(TreeElement element) {
		pageIndex = 1;
		sortId = Integer.parseInt(element.getId());
		sortIdText = element.getId();
		sortTitleView.setText(element.getNodeName());
		if (element.hasChild()) {
			courseAdapter.clear();
			totalPages = 0;
			String.valueOf(pageIndex);
			requestSortCourses(ApiConfig.clientType, element.getId());
			courseListView.setVisibility(View.VISIBLE);
			dataListView.setVisibility(View.GONE);
			showingAllCourses = true;
		} else {
			myCourseAdapter.clear();
			totalPages = 0;
			String.valueOf(pageIndex);
			requestSubCourses(ApiConfig.clientType, element.getId());
			courseListView.setVisibility(View.GONE);
			dataListView.setVisibility(View.VISIBLE);
			showingAllCourses = false;
		}
	}

	/** 用返回的课程信息更新全部课程列表 */
	public final void updateCourse(CourseInfo course) {
		boolean updated = false;
		for (Iterator iterator = courseList.iterator(); iterator.hasNext();) {
			CourseInfo item = (CourseInfo) iterator.next();
			if (item.getId().equals(course.getId())) {
				if (course.getActive() != null
						&& !item.getActive().equals(course.getActive())) {
					item.setActive(course.getActive());
					updated = true;
				}
				if (course.getProgress() != null
						&& !item.getProgress().equals(course.getProgress())) {
					item.setProgress(course.getProgress());
					updated = true;
				}
			}
		}
		if (updated)
			courseAdapter.notifyDataSetChanged();
	}

	/**
	 * 按筛选节点加载全部课程
	 * 
	 * @param scale
	 *            分页大小
	 * @param classId
	 *            节点id
	 */
	public final void requestSortCourses(String scale, String classId) {
		try {
			isLoading = true;
			courseListView.showLoading();
			PageBuilder builder = Page.newBuilder();
			builder.setPageSize(Integer.parseInt(scale));
			if (1 == pageIndex) {
				builder.setPageNumber(1);
			} else {
				builder.setPageNumber(courseList.size() + 1);
			}
			builder.setPageFlags(Integer.parseInt(classId));
			Page params = builder.build();
			currentRequest = new HttpTask(ApiConfig.courseListUrl, null);
			currentRequest.setBody(params.toByteArray());
			currentRequest.setListener(this);
			currentRequest.startAsync(this);
		} catch (Exception e) {
			isLoading = false;
			e.printStackTrace();
			courseListView.showNetworkError();
		}
	}

	/**
	 * 按筛选节点加载我的课程
	 * 
	 * @param scale
	 *            分页大小
	 * @param classId
	 *            节点id
	 */
	public final void requestSubCourses(String scale, String classId) {
		// Same paging rule as requestSortCourses, but it counts myCourseList, calls the data-list
		// endpoint and hands the reply to CourseListResponseCallback.
		Page params = null;
		try {
			isLoading = true;
			dataListView.setListType("CourseList");
			dataListView.showLoading();
			PageBuilder builder = Page.newBuilder();
			builder.setPageSize(Integer.parseInt(scale));
			if (1 == pageIndex) {
				builder.setPageNumber(1);
			} else {
				builder.setPageNumber(myCourseList.size() + 1);
			}
			builder.setPageFlags(Integer.parseInt(classId));
			params = builder.build();
			currentRequest = new HttpTask(ApiConfig.dataListUrl, null);
			currentRequest.setBody(params.toByteArray());
			currentRequest.setListener(new CourseListResponseCallback(this));
			currentRequest.startAsync(this);
		} catch (Exception e) {
			isLoading = false;
			e.printStackTrace();
			dataListView.showNetworkError();
		}
	}

	/**
	 * 加载我的课程
	 * 
	 * @param res 分页大小
	 * @param keyWord 搜索关键字
	 */
	public final void requestCourseList(String res, String keyWord) {
		try {
			isLoading = true;
			dataListView.setListType("CourseList");
			dataListView.showLoading();
			PageBuilder builder = Page.newBuilder();
			if (1 == pageIndex) {
				builder.setPageNumber(1);
			} else {
				builder.setPageNumber(myCourseList.size() + 1);
			}
			builder.setPageSize(Integer.parseInt(res));
			builder.setPageName(keyWord);
			builder.setPageFlags(sortId);
			Page params = builder.build();
			pendingRequest = new HttpTask(ApiConfig.dataListUrl, null);
			pendingRequest.setBody(params.toByteArray());
			pendingRequest.setListener(new CourseListCallback(this));
			pendingRequest.startAsync(this);
		} catch (Exception e) {
			isLoading = false;
			e.printStackTrace();
			dataListView.showNetworkError();
		}
	}

	/**
	 * 搜索全部课程
	 * 
	 * @param resolution
	 *            分页大小
	 * @param keyWord
	 *            搜索关键字
	 */
	public final void requestCourseSearch(String resolution, String keyWord) {
		try {
			isLoading = true;
			courseListView.showLoading();
			PageBuilder builder = Page.newBuilder();
			if (1 == pageIndex) {
				builder.setPageNumber(1);
			} else {
				builder.setPageNumber(courseList.size() + 1);
			}
			builder.setPageSize(Integer.parseInt(resolution));// 分页大小
			builder.setPageName(keyWord);// 搜索参数
			builder.setPageFlags(sortId);// 筛选参数
			Page params = builder.build();
			pendingRequest = new HttpTask(ApiConfig.courseListUrl, null);
			pendingRequest.setBody(params.toByteArray());
			pendingRequest.setListener(new MyCourseListCallback(this));
			pendingRequest.startAsync(this);
		} catch (Exception e) {
			isLoading = false;
			e.printStackTrace();
			courseListView.showNetworkError();
		}
	}

	/**
	 * Switches to the content layout; from then on keywords are searched instead of answered with
	 * a prompt.
	 */
	public final void showListView() {
		mainLayout.setVisibility(View.GONE);
		contentLayout.setVisibility(View.VISIBLE);
		searchEnabled = false;
	}
	
	public final void startDownload(String downloadFileName,String downloadUrl) {
		this.downloadFileName = downloadUrl;
		this.downloadUrl = downloadFileName;
		// showDialog(1) builds the dialog, and with it downloadHandler, before the download thread
		// starts.
		showDialog(1);
		new DownloadUpdateThread(this).start();
	}

	public final void showMainView() {
		mainLayout.setVisibility(View.VISIBLE);
		contentLayout.setVisibility(View.GONE);
		searchEnabled = true;
	}
	
}
