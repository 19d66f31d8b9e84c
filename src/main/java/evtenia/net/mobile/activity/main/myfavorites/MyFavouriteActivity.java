/*
 * Shows the user's favorite courses as a paged, searchable list. loadCourses sends a protobuf
 * SortInfo request to the favorites URL through HttpTask, with this activity as the listener.
 * onFinish, onError and onCancel then clear the loading flag and either append the parsed courses
 * or set the footer's error state. The helper listeners share state with it through package
 * fields: page and total drive paging, loading blocks overlapping requests, searchPending enables
 * the no-result toast, and needRefresh lets onResume skip one reload. onActivityResult applies
 * favorite and selection changes made on another screen without reloading.
 */
package evtenia.net.mobile.activity.main.myfavorites;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.db.ChapterDao;
import evtenia.net.mobile.db.CourseDao;
import evtenia.net.mobile.db.CourseDao2;
import evtenia.net.mobile.db.CourseRelevanceDao;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.utils.HttpTask;
import evtenia.net.mobile.utils.ResponseListener;
import evtenia.net.mobile.view.RollToRefreshListView;
import evtenia.net.mobile.proto.request.SortInfo;
import evtenia.net.mobile.proto.request.SortInfoBuilder;
import evtenia.net.course.proto.Course;
import evtenia.net.course.proto.CourseList;
import evtenia.net.course.proto.ResultHeader;

public class MyFavouriteActivity extends BaseActivity implements ResponseListener {
	/**
	 * Set by a search click; cleared after a search that returns nothing shows its toast.
	 */
	boolean	searchPending;

	RollToRefreshListView	listView;
	EditText		searchEdit;
	ImageButton		searchButton;
	ImageButton		backButton;
	private ImageButton topButton;
	private int firstPageFlag;
	FavoriteAdapter		adapter;
	/**
	 * Shared with FavoriteAdapter; onFinish appends the parsed courses and onActivityResult
	 * removes unfavorited ones.
	 */
	List courses = new ArrayList();

	/**
	 * Number of the next page to request, starting at 1; refresh, reload, search and onResume
	 * reset it to 1, and each non-empty page raises it by one.
	 */
	int page = 1;
	/**
	 * Total count reported by the server; it is 0 until a successful page arrives.
	 */
	int total = 0;

	public CourseDao courseService;
	public CourseRelevanceDao favoriteService;
	public ChapterDao downloadService;
	private CourseDao2 dataService;

	private MlsApplication app;

	/**
	 * onResume reloads only when this is true and afterwards sets it to true again.
	 */
	public boolean needRefresh = true;
	/**
	 * True from loadCourses until onFinish, onError or onCancel runs, or until setting up the
	 * request throws.
	 */
	public boolean loading = false;

	/**
	 * Builds the request and starts it asynchronously; the result arrives in onFinish, onError or
	 * onCancel.
	 */
	public final void loadCourses(String clientType, String keyword) {

		try {
			this.loading = true;
			this.listView.showLoading();
			SortInfoBuilder builder = SortInfo.newBuilder();
			// The start index counts from 1: page 1 starts at 1, and a later page starts after the
			// loaded items, e.g. 20 loaded courses give start index 21.
			if (1 == this.page) {
				builder.setStartIndex(1);
			} else {
				builder.setStartIndex(1 + this.courses.size());
			}
			// A non-numeric clientType throws here and lands in the catch below, which shows the
			// network error.
			builder.setClientType(Integer.parseInt(clientType));
			builder.setQueryType(3);

			builder.setKeyword(keyword);
			SortInfo request = builder.build();
			HttpTask task = new HttpTask(ApiConfig.favoritesUrl, null);

			task.setBody(request.toByteArray());
			task.setListener(this);
			task.startAsync(this);
		} catch (Exception e) {
			// Any failure while building or starting the request clears loading, so a later
			// trigger can retry.
			this.loading = false;
			this.listView.showNetworkError();
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		boolean isUpdate = false;
		boolean isDelete = false;

		// Only result code 1 with an intent that carries a "courselist" extra is handled.
		if (data != null) {
			switch (resultCode) {
			case 1:
				if (data != null) {
					List<CourseInfo> delete = new ArrayList<CourseInfo>();
					@SuppressWarnings("unchecked")
					List<CourseInfo> courseLists = (List<CourseInfo>) data.getSerializableExtra("courselist");
					// Matches returned courses to loaded ones by id: a favorite flag of "0" marks
					// the loaded course for removal; otherwise a changed selected flag is copied
					// over.
					for (CourseInfo course : courseLists) {
						for (CourseInfo c : (List<CourseInfo>) this.courses) {
							if (c.getId().equals(course.getId())) {
								if ("0".equals(course.getIsFavorites())) {
									isDelete = true;
									isUpdate = true;
									delete.add(c);
								} else if (!c.getSelected().equals(course.getSelected())) {
									c.setSelected(course.getSelected());
									isUpdate = true;
								}
							}
						}
					}
					if (isUpdate) {
						if (isDelete) {
							// Removal waits until the loops end, because removing from courses
							// inside its for-each would throw ConcurrentModificationException.
							for (CourseInfo course : delete) {
								courses.remove(course);
								// Example: total 10 with 2 unfavorited courses gives total 8, and
								// the list view is told 8.
								this.total -= 1;
							}
							this.listView.setTotalCount(this.total);
						}
						this.listView.updateFooterState();
						adapter.notifyDataSetChanged();
					}
				}
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCancel() {
		this.loading = false;
		listView.updateFooterState();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myfavorites);
		this.app = ((MlsApplication) getApplication());
		this.favoriteService = new CourseRelevanceDao(this.app.getDbHelper(), this.app);
		this.courseService = new CourseDao(this.app.getDbHelper(), this.app);
		this.dataService = new CourseDao2(this.app.getDbHelper(), this.app);
		this.downloadService = new ChapterDao(this.app.getDbHelper());

		RelativeLayout rl = (RelativeLayout) findViewById(R.id.myfavorites_list_title);
		ViewGroup.LayoutParams lp = rl.getLayoutParams();
		// The title bar height comes from the application's getPageIndex value.
		lp.height = ((MlsApplication)getApplication()).getPageIndex();
		rl.setLayoutParams(lp);
		if (firstPageFlag == 0) {
			firstPageFlag = 1;
		}
		this.topButton = ((ImageButton) findViewById(R.id.myfavorites_top_btn));
		topButton.setOnClickListener(new TopButtonListener(this));
		this.searchEdit = ((EditText) findViewById(R.id.myfavorite_search_edit));
		this.searchButton = ((ImageButton) findViewById(R.id.myfavorites_search_btn));
		this.backButton = ((ImageButton) findViewById(R.id.myfavorites_back_btn));
		this.searchButton.setOnClickListener(new SearchToggleListener(this));
		this.backButton.setOnClickListener(new SearchCloseListener(this));
		
		
		this.listView = ((RollToRefreshListView) findViewById(R.id.myfavorites_listview));
		// The load-more trigger, pull refresh and footer click all end in loadCourses; only
		// refresh and footer click reset to page 1.
		this.listView.setRefreshListener(new LoadMoreListener(this));
		this.listView.setOnRefreshListener(new RefreshListener(this));
		this.listView.setFooterClickListener(new ReloadClickListener(this));
		// The adapter gets the same courses list, so later changes to it show after
		// notifyDataSetChanged.
		this.adapter = new FavoriteAdapter(this, this.courses, this.listView, this.topButton);
		this.listView.applyAdapter(this.adapter);
	}

	@Override
	protected Dialog onCreateDialog(int id) {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		Dialog result;
		switch (id) {
		// Dialog 8 asks whether to retry after a network error; its positive button only dismisses
		// it, and its negative button opens the downloaded courses.
		case 8:
			builder.setMessage("网络连接错误，是否重试").setCancelable(false).setPositiveButton("确定", new CancelDialogListener(this))
					.setNegativeButton("已下载课程", new DownloadDialogListener(this));
			result = builder.create();
			break;
		default:
			result = super.onCreateDialog(id);
			break;
		}
		return result;
	}

	@Override
	public void onError() {
		this.loading = false;
		this.listView.showNetworkError();
		// showDialog builds dialog 8 through onCreateDialog on first use and reuses it after that.
		showDialog(8);
	}

	@Override
	public void onFinish(byte[] result) {
		this.loading = false;

		// A null body is treated as a load failure.
		if (result != null) {
			try {
				//进行解析
				CourseList response = CourseList.parseFrom(result);
				ResultHeader header = response.getHeader();

				int returnCode = header.getFlag();
				//检查返回标志
				if (returnCode == 1) {
					// For page 1 the old rows and total are cleared before new rows are appended;
					// the server's total then replaces total.
					if (this.page == 1) {
						adapter.clear();
						total = 0;
						adapter.notifyDataSetChanged();
					}
					this.total = response.getTotal();
					this.listView.setTotalCount(total);
					List<Course> list = response.getCourseList();
					for (Course c : list) {
						CourseInfo course = new CourseInfo();
						course.setResourceId(c.getResourceId());
						// Required courses become type 1, which FavoriteAdapter uses to hide the
						// elective marker.
						course.setCourseType(c.isRequired() ? 1 : 0);
						//设置课程id
						course.setId(c.getId());
						//设置课程图片
						course.setImageUrl(ApiConfig.portalUrl + c.getImagePath());
						course.setRelationId(Long.valueOf(c.getClassId()));
						course.setCNum(c.getCourseNo());
						// The cast to int truncates, so a score of 4.7 becomes "4".
						course.setLevel(String.valueOf((int) c.getScore()));
						String chapterNum = "0";
						if(!"".equals(c.getLessonCount())){
							chapterNum =String.valueOf(c.getLessonCount());
						}
						if(!"".equals(c.getTitle())){
							course.setTitle(String.valueOf(c.getTitle()));
						}
						course.setChapterCount(chapterNum);
						course.setLtimes(String.valueOf(c.getLearnCount()));
						course.setDownloadable(c.isDownloadable() ? "1" : "0");
						course.setPeriod(String.valueOf(c.getPeriod()));
						if(!"".equals(c.getTitle())){
							course.setTitle(String.valueOf(c.getTitle()));
						}
						course.setStartDate(String.valueOf(c.getStartTime()));
						course.setEndDate(String.valueOf(c.getEndTime()));
						course.setSelected(c.isSelected() ? "1" : "0");
						course.normalize();
						this.courses.add(course);
					}
					// Only a non-empty page advances page; an empty result during a search shows
					// the not-found toast once and clears searchPending.
					if ((list != null) && (list.size() > 0)) {
						if (this.page == 1) {
							this.adapter.setCourses(this.courses);
						}
						this.page += 1;
					} else if (this.searchPending) {
						Toast.makeText(this, "未搜索到此课程", Toast.LENGTH_SHORT).show();
						this.searchPending = false;
					}
					this.listView.updateFooterState();
				} else {
					returnCode = header.getFlag();
					this.listView.showLoadFailure();
				}
			} catch (Exception e2) {
				// A parse error keeps the courses already loaded and shows the load-failure
				// footer.
				this.listView.showLoadFailure();
				e2.printStackTrace();
			}
		} else {
			this.listView.showLoadFailure();
		}
	}

	@Override
	protected void onResume() {
		System.gc();
		// Each resume empties the search text and marks the search as closed.
		searchEdit.setText("");
		searchOpen = false;
		// The list reloads from page 1 unless needRefresh was cleared or a request is running;
		// adapter and courses are both emptied before the delayed load.
		if (needRefresh && !loading) {
			adapter.clear();
			total = 0;
			page = 1;
			courses.clear();
			// The load starts 200 ms later through a Handler created on the calling thread.
			new Handler().postDelayed(new DelayedLoadRunnable(this), 200);
		}
		// Setting it back after every resume means a skip lasts for one resume only.
		needRefresh = true;
		super.onResume();
	}

	private boolean searchOpen = false;
	private int[] screenLocation = new int[2];
	private int[] windowLocation = new int[2];
	private int[] tempLocation = new int[2];
	private int[] anchorLocation = new int[2];
}
