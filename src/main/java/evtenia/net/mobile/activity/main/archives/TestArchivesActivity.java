/*
 * Paged list of test archives, request type 2, backed by a RollToRefreshListView. Unless
 * shouldRefresh is false, onResume resets the list and posts TestArchivesLoadRunnable after 300
 * ms. The load-more, pull-refresh and footer listeners also call loadPage, which asks for rows
 * starting after those already held. loadFilteredPage adds a keyword and routes the reply to
 * TestArchivesCallback. onFinish turns each returned exam into a CourseInfo: page one replaces the
 * adapter contents, and every non-empty page advances pageNumber. The loading flag keeps the
 * listeners from starting overlapping requests.
 */
package evtenia.net.mobile.activity.main.archives;

import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.utils.HttpTask;
import evtenia.net.mobile.utils.ResponseListener;
import evtenia.net.mobile.view.RollToRefreshListView;
import evtenia.net.mobile.proto.request.ArchivesListRequest;
import evtenia.net.mobile.proto.request.ArchivesListRequestBuilder;
import evtenia.net.course.proto.ExamInfo2;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.course.proto.ResultSummary;

/**
 * 测试列表界面
 * 
 */
public class TestArchivesActivity extends BaseActivity implements
		ResponseListener {

	/**
	 * Next page to fetch, starting at 1; it decides whether a request starts at row 1 or after the
	 * rows already in dataList.
	 */
	public int pageNumber = 1;

	/**
	 * Total rows reported by the server; it stays 0 until a page arrives, which the load-more
	 * listener treats as more to fetch.
	 */
	int totalCount = 0;

	/**
	 * When false, the next onResume skips the reset and reload; onResume sets it back to true
	 * afterwards.
	 */
	public boolean shouldRefresh = true;

	/**
	 * True from the start of a request until onFinish, onError or onCancel, blocking the listeners
	 * from starting another.
	 */
	public boolean loading = false;

	public List dataList = null;
	RollToRefreshListView listView = null;
	public TestArchivesAdapter adapter = null;

	private HttpTask listTask = null;
	private HttpTask pageTask = null;

	public TestArchivesActivity() {

	}

	/**
	 * 通过客户端类型来加载测试列表数据。
	 * 
	 * @param lType
	 * @param lFilter
	 */
	public final void loadFilteredPage(String lType, String lFilter) {
		try {
			// a page request still under way would mix its rows into the results
			if (listTask != null)
				listTask.cancel();

			loading = true;
			listView.showLoading();
			ArchivesListRequestBuilder lResponse = ArchivesListRequest
					.newBuilder();
			if (1 == pageNumber) {
				lResponse.setStart(1);
			} else {
				// Later pages start after the rows already held: 20 held rows give start 21.
				lResponse.setStart(dataList.size() + 1);
			}
			lResponse.setType(2);
			// A non-numeric client type throws here and is reported as a network error by the
			// catch below.
			lResponse.setClientType(Integer.parseInt(lType));
			lResponse.setKeyword(lFilter);
			ArchivesListRequest request = lResponse.build();
			pageTask = new HttpTask(ApiConfig.archivesListUrl, null);
			pageTask.setBody(request.toByteArray());
			pageTask
					.setListener(new TestArchivesCallback(this));
			pageTask.startAsync(this);
		} catch (Exception lExcept) {
			loading = false;
			listView.showNetworkError();
		}
	}

	/**
	 * 通过客户端类型来加载测试列表数据。
	 * 
	 * @param lType
	 */
	public final void loadPage(String lType) {
		try {

			loading = true;
			listView.showLoading();
			ArchivesListRequestBuilder lResponse = ArchivesListRequest
					.newBuilder();
			if (1 == pageNumber) {
				lResponse.setStart(1);
			} else {
				lResponse.setStart(dataList.size() + 1);
			}
			lResponse.setClientType(Integer.parseInt(lType));
			lResponse.setType(2);
			ArchivesListRequest request = lResponse.build();
			listTask = new HttpTask(ApiConfig.archivesListUrl, null);
			listTask.setBody(request.toByteArray());
			listTask.setListener(this);
			listTask.startAsync(this);
		} catch (Exception lExcept) {
			loading = false;
			listView.showNetworkError();
		}
	}

	@Override
	public void onCancel() {
		loading = false;
		listView.updateFooterState();
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_course_archives);
		listView = (RollToRefreshListView) findViewById(R.id.course_archives_listview);
		dataList = new ArrayList();
		adapter = new TestArchivesAdapter(this, dataList);
		listView.applyAdapter(adapter);

		listView.setRefreshListener(new TestArchivesLoadMoreListener(this));
		listView.setOnRefreshListener(new TestArchivesRefreshListener(this));
		listView.setFooterClickListener(new TestArchivesReloadListener(this));

	}

	@Override
	public void onError() {
		loading = false;
		listView.showNetworkError();
	}

	/**
	 * 接受服务器数据并传递给handler，从而将其加载显示到ui上。
	 */
	@Override
	public void onFinish(byte[] data) {
		loading = false;
		if (data != null) {
			try {
				ResultSummary resultSummary = ResultSummary.parseFrom(data);
				ResultHeader header = resultSummary.getHeader();
				if (header.getFlag() == 1) {
					// Page one clears the adapter before new rows are added, so a refresh replaces
					// rows instead of appending.
					if (pageNumber == 1) {
						adapter.clear();
						totalCount = 0;
						adapter.notifyDataSetChanged();
					}
					totalCount = resultSummary.getTotal();
					listView.setTotalCount(totalCount);
					List examList = resultSummary.getExamList();
					Iterator iterator = examList.iterator();
					while (iterator.hasNext()) {
						ExamInfo2 examInfo = (ExamInfo2) iterator.next();
						CourseInfo appraisalInfo = new CourseInfo();

						appraisalInfo.setId(examInfo.getId());
						appraisalInfo.setTitle(examInfo.getTitle());
						appraisalInfo.setImageUrl(examInfo.getImageUrl());
						appraisalInfo.setEndDate(examInfo.getEndDate());
						appraisalInfo.setTeacher(examInfo.getTeacher());
						appraisalInfo.setStartDate(examInfo.getStartDate());
						appraisalInfo.setCategory(examInfo.getCategory());
						appraisalInfo.setStatus(examInfo.getStatus());
						appraisalInfo.setLocation(examInfo.getLocation());
						appraisalInfo.setRemark(examInfo.getRemark());
						appraisalInfo.setType(new StringBuilder().append(
								examInfo.getType()).toString());
						appraisalInfo.setScore(examInfo.getScore());
						appraisalInfo.setSummary(examInfo.getSummary());
						appraisalInfo.setCreator(examInfo.getCreator());
						dataList.add(appraisalInfo);
					}

					// Only a non-empty page advances pageNumber, so an empty reply leaves the next
					// request at the same start.
					if (examList != null && examList.size() > 0) {
						if (pageNumber == 1) {
							adapter.setItems(dataList);
						}
						pageNumber++;
					}

					listView.updateFooterState();

				} else {
					header.getFlag();
					listView.showLoadFailure();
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
		System.gc();
		// Both tasks are cancelled on pause, each in its own try, so one failure does not skip the
		// other.
		try {
			if (listTask != null) {
				listTask.cancel();
			}
		} catch (Exception ex) {
		}
		try {
			if (pageTask != null) {
				pageTask.cancel();
			}
		} catch (Exception ex) {
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		// The reload is skipped while a request is still loading, so returning mid-load does not
		// start a second one.
		if (shouldRefresh && !loading) {
			adapter.clear();
			totalCount = 0;
			// Resetting pageNumber to 1 makes the delayed load request rows from the start.
			pageNumber = 1;
			dataList.clear();
			final Handler lHandler = new Handler();
			lHandler.postDelayed(new TestArchivesLoadRunnable(this), 300L);
		}
		shouldRefresh = true;
		super.onResume();
	}
}
