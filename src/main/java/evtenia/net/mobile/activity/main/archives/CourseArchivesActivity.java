/*
 * Shows course archive records in a paged pull-to-refresh list backed by courseList and
 * CourseArchivesAdapter. Both loaders build a type-0 CourseInfoRequest protobuf and post it to
 * archivesListUrl. loadByType uses the static keyword and replies to onFinish here, while loadPage
 * takes the keyword as an argument and replies to CourseArchivesCallback. onFinish turns each
 * Course into a CourseInfo, appends it, and advances pageNumber, and the next request's offset is
 * derived from that page number and the list size. With an offline-login value, only a placeholder
 * layout is shown.
 */
package evtenia.net.mobile.activity.main.archives;

import android.os.Bundle;
import android.os.Handler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.utils.HttpTask;
import evtenia.net.mobile.utils.ResponseListener;
import evtenia.net.mobile.view.RollToRefreshListView;
import evtenia.net.mobile.proto.request.CourseInfoBuilder;
import evtenia.net.mobile.proto.request.CourseInfoRequest;
import evtenia.net.course.proto.Course;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.course.proto.SectionSummary;

/**
 * 首页的“课程档案”列表
 */
public class CourseArchivesActivity extends BaseActivity implements
		ResponseListener {

	/**
	 * Held by this instance; its onPause cancels it.
	 */
	private HttpTask searchTask = null;
	/**
	 * Static, so all instances share it. ArchivesActivity.search writes it before a course search.
	 */
	public static String keyword = ""; // 查询条件
	public int pageNumber = 1; // 页号
	int totalCount = 0; // 总数
	private String offlineLogin;

	private boolean firstLoad = true;

	/**
	 * Set when a request starts. onFinish, onError, onCancel or finishRequest clears it, and
	 * onCreate schedules a load only while it is false.
	 */
	boolean loading = false;
	public List courseList = null;
	RollToRefreshListView listView = null;
	public CourseArchivesAdapter adapter = null;

	private HttpTask task = null;

	static void finishRequest(CourseArchivesActivity activity) {
		activity.loading = false;
	}

	public final void loadByType(String type) {
		try {
			loading = true;
			listView.showLoading();
			// Offset counts rows from 1. Page 1 asks from row 1, and once 20 rows are held the
			// next request asks from row 21.
			CourseInfoBuilder b = CourseInfoRequest.newBuilder();
			// 偏移量
			if (1 == pageNumber)
				b.setOffset(1);
			else
				b.setOffset(courseList.size() + 1);
			// 返回类型
			b.setType(0);
			// 页数
			b.setPage(Integer.parseInt(type));
			// 关键字
			b.setKeyword(keyword);
			CourseInfoRequest ci = b.build();

			task = new HttpTask(ApiConfig.archivesListUrl, null);
			task.setBody(ci.toByteArray());
			task.setListener(this); // 当加载到课程数据的时候要更新Adapter
			task.startAsync(CourseArchivesActivity.this);
		} catch (Exception e) {
			loading = false;
			listView.showNetworkError();
		}
	}

	/**
	 * Works like loadByType but takes an explicit keyword, and the reply goes to
	 * CourseArchivesCallback through searchTask.
	 */
	public final void loadPage(String typeNum, String Str) {
		try {
			// a page request still under way would mix its rows into the results
			if (task != null)
				task.cancel();
			loading = true;
			listView.showLoading();
			CourseInfoBuilder b = CourseInfoRequest.newBuilder();
			// 偏移量
			if (1 == pageNumber)
				b.setOffset(1);
			else
				b.setOffset(courseList.size() + 1);

			b.setPage(Integer.parseInt(typeNum));
			b.setKeyword(Str);
			// 返回类型
			b.setType(0);
			CourseInfoRequest ci = b.build();
			searchTask = new HttpTask(ApiConfig.archivesListUrl, null);
			searchTask.setBody(ci.toByteArray());
			searchTask
					.setListener(new CourseArchivesCallback(
							CourseArchivesActivity.this));
			searchTask.startAsync(CourseArchivesActivity.this);
		} catch (Exception e) {
			loading = false;
			e.printStackTrace();
			listView.showNetworkError();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		offlineLogin = getOfflineLogin();
		// In the offline case the list views are never created, so listView, courseList and
		// adapter stay null.
		if (!"".equals(offlineLogin)) {
			setContentView(R.layout.activity_not_data_layout);
		} else {

			setContentView(R.layout.activity_course_archives);

			listView = (RollToRefreshListView) findViewById(R.id.course_archives_listview);

			// 初始化，课程列表项
			courseList = new ArrayList<CourseInfo>();
			// 初始化，课程列表适配器，将课程列表和列表视图适配
			adapter = new CourseArchivesAdapter(CourseArchivesActivity.this,
					courseList);
			listView.applyAdapter(adapter);

			// 初始化，视图底部状态栏监听事件
			listView.setRefreshListener(new CourseArchivesLoadMoreListener(
					this));

			// 初始化，视图头部刷新监听事件
			listView.setOnRefreshListener(new CourseArchivesRefreshListener(
					this));

			// 初始化，视图底部重新加载课程列表状态监听事件
			listView.setFooterClickListener(new CourseArchivesClickListener(this));

			// 未在加载时，清空列表并延迟加载第一页
			if (!loading) {
				adapter.clear();
				totalCount = 0;
				pageNumber = 1;
				courseList.clear();
				Handler h = new Handler();
				// The first request is posted 300 ms later through a Handler on this thread rather
				// than sent from onCreate directly.
				h.postDelayed(new CourseArchivesReloadTask(this), 300);
			}
		}
	}

	@Override
	public void onCancel() {
		loading = false;
		listView.updateFooterState();

	}

	@Override
	public void onError() {
		loading = false;
		listView.showNetworkError();

	}

	@Override
	public void onFinish(byte[] data) {
		// loading is cleared before anything else, so a failed or empty reply still lets the next
		// load start.
		loading = false;
		if (data != null) {
			try {
				SectionSummary ss = SectionSummary.parseFrom(data);
				ResultHeader header = ss.getHeader();

				// Only flag 1 counts as success. 0, -1 and every other flag show the same
				// load-failure footer.
				if (header.getFlag() == 1) {
					// A first-page reply clears the adapter, so a refresh or new search does not
					// keep old rows.
					if (pageNumber == 1) {
						adapter.clear();
						totalCount = 0;
						adapter.notifyDataSetChanged();
					}

					totalCount = ss.getTotal();
					listView.setTotalCount(totalCount);

					// 取回数据
					List items = ss.getCourseList();
					for (Course co : (List<Course>) items) {
						CourseInfo ci = new CourseInfo();
						ci.setId(Long.valueOf(co.getId()));
						ci.setTitle(co.getTitle());

						// Times arrive in seconds and are multiplied by 1000 for SimpleDateFormat,
						// which uses the device's default time zone. A value of 0 shows "无".
						if (co.getStartTime() == 0) {
							ci.setStartDate("无");
						} else {
							SimpleDateFormat sdf = new SimpleDateFormat(
									"yyyy-MM-dd HH:mm");
							String date = sdf.format(Long.valueOf(co
									.getStartTime() * 1000L));
							ci.setStartDate(date);
						}
						if (co.getEndTime() == 0) {
							ci.setEndDate("无");
						} else {
							SimpleDateFormat sdf = new SimpleDateFormat(
									"yyyy-MM-dd HH:mm");
							String date = sdf.format(Long.valueOf(co
									.getEndTime() * 1000L));
							ci.setEndDate(date);
						}
						ci.setLtimes(co.getLtimes() + "");
						ci.setProgress(co.getProgress() + "");
						ci.setStatus(co.getStatus() + "");
						ci.setPeriod(String.valueOf((int) co.getStudyDuration()));
						courseList.add(ci);
					}

					// pageNumber advances only when rows came back, so an empty page leaves the
					// next offset unchanged.
					if (items != null && items.size() > 0) {
						if (pageNumber == 1) {
							// 第一页时先清楚原有数据
							adapter.setItems(courseList);
						}
						pageNumber++;
					}

					listView.updateFooterState();
				} else {
					if (header.getFlag() == 0) {
						listView.showLoadFailure();
					} else if (header.getFlag() == -1) {
						listView.showLoadFailure();
					} else {
						listView.showLoadFailure();
					}
				}
			} catch (Exception e) {
				listView.showLoadFailure();
				e.printStackTrace();
			}
		} else {
			listView.showLoadFailure();
		}
	}

	@Override
	protected void onPause() {
		// Exceptions from cancelling either task are ignored, so super.onPause is always reached.
		System.gc();
		try {
			if (task != null) {
				task.cancel();
			}
		} catch (Exception ex) {
		}

		try {
			if (searchTask != null) {
				searchTask.cancel();
			}
		} catch (Exception ex) {
		}

		super.onPause();
	}

	/**
	 * Stores the value in the list view's listType field. The keyword field is not changed.
	 */
	public final void setKeyword(String mkeyword) {
		listView.listType = mkeyword;
	}

}
