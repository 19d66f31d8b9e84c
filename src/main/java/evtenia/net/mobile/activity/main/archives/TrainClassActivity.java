/*
 * Paged list of training-class archives, request type 1. In offline mode, signalled by a non-empty
 * getOfflineLogin result, onCreate shows only a no-data layout and creates no list. Otherwise it
 * wires the list listeners and posts TrainClassReloadTask after 300 ms to fetch the first page.
 * loadPage sends the shared static searchKeyword, while loadFilteredPage takes its own keyword and
 * routes the reply to TrainClassCallback. onFinish maps each ClassInfo into a LessonItem,
 * replacing the adapter contents on page one and appending afterwards.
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
import evtenia.net.mobile.model.lesson.LessonItem;
import evtenia.net.mobile.utils.HttpTask;
import evtenia.net.mobile.utils.ResponseListener;
import evtenia.net.mobile.view.RollToRefreshListView;
import evtenia.net.mobile.proto.request.ArchivesListRequest;
import evtenia.net.mobile.proto.request.ArchivesListRequestBuilder;
import evtenia.net.course.proto.ClassInfo;
import evtenia.net.course.proto.ClassListResponse;
import evtenia.net.course.proto.ResultHeader;

/**
 * 培训班档案
 * 
 * 
 */
public class TrainClassActivity extends BaseActivity implements
		ResponseListener {
	/**
	 * Result of getOfflineLogin; a non-empty value selects the offline layout.
	 */
	private String noDataHint;

	/**
	 * Static, so one keyword is shared by every instance for the life of the process; loadPage
	 * sends it with each request.
	 */
	public static String searchKeyword = "";

	public int pageNumber = 1;

	/**
	 * Total rows from the server; it is reset to 0 on page one before the new total replaces it.
	 */
	int totalCount = 0;

	public boolean shouldRefresh = true;

	/**
	 * Set while a request runs and cleared by onFinish, onError and onCancel; onCreate schedules
	 * the first load only when it is false.
	 */
	public boolean loading = false;

	public List dataList = null;
	RollToRefreshListView listView = null;
	public TrainClassAdapter adapter = null;

	private HttpTask listTask = null;
	private HttpTask pageTask = null;

	public TrainClassActivity() {

	}

	/**
	 * 通过客户端类型来加载培训班档案数据。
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
				// Later pages start one past the held row count: 30 rows held gives start 31.
				lResponse.setStart(dataList.size() + 1);
			}
			lResponse.setType(1);
			lResponse.setClientType(Integer.parseInt(lType));
			lResponse.setKeyword(lFilter);
			ArchivesListRequest request = lResponse.build();
			pageTask = new HttpTask(ApiConfig.archivesListUrl, null);
			pageTask.setBody(request.toByteArray());
			pageTask
					.setListener(new TrainClassCallback(this));
			pageTask.startAsync(this);
		} catch (Exception lExcept) {
			loading = false;
			listView.showNetworkError();
		}
	}

	/**
	 * 通过客户端类型来加载培训班档案数据。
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
			lResponse.setKeyword(searchKeyword);
			lResponse.setType(1);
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

	public final void setListTag(String type) {
		// ArchivesTabListener calls this with "TrainClass" when the tab is shown; listView is null
		// in offline mode, where that call is skipped.
		this.listView.listType = type;
	}

	@Override
	public void onCancel() {
		loading = false;
		listView.updateFooterState();
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// 判断离线模式
		noDataHint = super.getOfflineLogin();
		if (!"".equals(noDataHint)) {
			setContentView(R.layout.activity_not_data_layout);
		} else {
			setContentView(R.layout.activity_course_archives);
			listView = (RollToRefreshListView) findViewById(R.id.course_archives_listview);
			dataList = new ArrayList();
			adapter = new TrainClassAdapter(this, dataList);
			listView.applyAdapter(adapter);
			this.listView.setOnItemClickListener(new TrainClassItemClickListener(this));
			listView.setRefreshListener(new TrainClassLoadMoreListener(this));
			listView.setOnRefreshListener(new TrainClassRefreshListener(this));
			listView.setFooterClickListener(new TrainClassClickListener(this));
			// On a fresh activity loading is false, so the list is reset and the first page is
			// scheduled 300 ms later.
			if (!loading) {
				adapter.clear();
				totalCount = 0;
				pageNumber = 1;
				dataList.clear();
				final Handler lHandler = new Handler();
				lHandler.postDelayed(new TrainClassReloadTask(this), 300L);
			}
		}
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
				ClassListResponse classListResponse = ClassListResponse.parseFrom(data);
				ResultHeader header = classListResponse.getHeader();
				if (header.getFlag() == 1) {
					if (pageNumber == 1) {
						adapter.clear();
						totalCount = 0;
						adapter.notifyDataSetChanged();
					}
					totalCount = classListResponse.getTotal();
					listView.setTotalCount(totalCount);
					List classList = classListResponse.getTrainClassList();
					Iterator iterator = classList.iterator();
					while (iterator.hasNext()) {
						ClassInfo classInfo = (ClassInfo) iterator.next();
						LessonItem lessonItem = new LessonItem();

						// Class fields go into LessonItem slots with other names: start date in
						// cover, end date in url, status in duration, class score in rating,
						// getChargePerson in summary and getIsElectives in finished. Code reading
						// these items finds them under those names.
						lessonItem.setId(classInfo.getId());
						lessonItem.setTitle(classInfo.getName());
						lessonItem.setCover(classInfo.getStartDate());
						lessonItem.setUrl(classInfo.getEndDate());
						lessonItem.setDuration(classInfo.getStatus());
						lessonItem.setRating(classInfo.getClassScore());
						lessonItem.setSummary(classInfo.getChargePerson());
						lessonItem.setFinished(classInfo.getIsElectives());

						dataList.add(lessonItem);
					}

					if (classList != null && classList.size() > 0) {
						if (pageNumber == 1) {
							adapter.setItems(dataList);
						} else {
							adapter.notifyDataSetChanged();
						}
						// pageNumber advances only when rows arrived, so an empty page is
						// requested again next time.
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
		// Both tasks are cancelled independently; in offline mode both are null and nothing is
		// cancelled.
		System.gc();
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
}
