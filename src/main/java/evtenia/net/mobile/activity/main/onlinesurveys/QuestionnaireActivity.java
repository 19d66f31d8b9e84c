/*
 * Lists the online surveys page by page and reloads the list from the first page whenever the
 * screen resumes. loadQuestionnaires sends a paged request whose start index follows the number of
 * records already held. onFinish turns each returned QuestionnaireItem into an ExamRecord, appends
 * it to items for the adapter to show, and advances pageIndex. The loading and canRefresh flags
 * stop refresh and resume from starting a new load while one is still running. When
 * getOfflineLogin returns a non-empty value, the list is hidden and onResume does not load.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import evtenia.net.mobile.proto.request.QuestionnaireListRequest;
import evtenia.net.mobile.proto.request.QuestionnaireListRequestBuilder;
import evtenia.net.course.proto.QuestionnaireItem;
import evtenia.net.course.proto.Report;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.model.exam.ExamRecord;
import evtenia.net.mobile.utils.HttpTask;
import evtenia.net.mobile.utils.ResponseListener;
import evtenia.net.mobile.view.RollToRefreshListView;

/**
 * 在线问卷主界面
 */
public class QuestionnaireActivity extends BaseActivity implements View.OnClickListener, ResponseListener {

	/** 返回 */
	private Button backButton;
	/** 刷新 */
	private Button refreshButton;
	/** 无数据布局 */
	private RelativeLayout noDataLayout;
	/** 问卷列表集合 */
	List<ExamRecord> items = new ArrayList<ExamRecord>();
	/** 适配器 */
	private QuestionnaireListAdapter adapter = null;
	/** 页面索引 */
	int pageIndex = 1;
	/** 总数 */
	int totalCount = 0;
	/** 是否可刷新 */
	public boolean canRefresh = true;
	/** 是否加载中 */
	public boolean loading = false;
	/** 离线登录标识,不为空时不显示列表 */
	private String surveyType;

	/** 滚动列表视图 */
	RollToRefreshListView listView = null;
	/** HttpTask  请求*/
	HttpTask requestTask = null;
	/** 应用对象 */
	MlsApplication application = null;

	/**
	 * 请求问卷列表
	 * @param activity 问卷主界面
	 * @param pageSize 每页数量
	 */
	static void loadQuestionnaires(QuestionnaireActivity activity, String pageSize) {
		try {
			// loading is cleared again by onFinish, onError, onCancel or the catch below, so a
			// finished request always lets the next one start.
			activity.loading = true;
			activity.listView.showLoading();
			QuestionnaireListRequestBuilder requestBuilder = QuestionnaireListRequest.newBuilder();
			// The start index is 1-based. The first page starts at 1, and later pages continue
			// after the loaded records, so with 20 records held the next request starts at 21.
			if (1 == activity.pageIndex) {
				requestBuilder.setStartIndex(1);
			}
			else {
				requestBuilder.setStartIndex(activity.items.size() + 1);
			}
			// A pageSize that is not a number throws here and is reported below as a network
			// error.
			requestBuilder.setPageSize(Integer.parseInt(pageSize));
			requestBuilder.setClientType(2);
			QuestionnaireListRequest request = requestBuilder.build();
			activity.requestTask = new HttpTask(ApiConfig.surveyListUrl, null);
			activity.requestTask.setBody(request.toByteArray());
			activity.requestTask.setListener(activity);
			activity.requestTask.startAsync(activity);
		}
		catch (Exception e) {
			activity.loading = false;
			activity.listView.showNetworkError();
		}
	}

	/**
	 * 重置页面索引
	 * @param activity 问卷主界面
	 */
	static void resetPageIndex(QuestionnaireActivity activity) {
		activity.pageIndex = 1;
	}

	/**
	 * 取消
	 * 
	 * @return 空
	 */
	@Override
	public void onCancel() {
		loading = false;
		listView.updateFooterState();

	}

	/**
	 * 创建
	 * @param savedInstanceState 实例状态保持
	 * 
	 * @return 空
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		surveyType = getOfflineLogin();
		setContentView(R.layout.activity_questionnaire);
		noDataLayout = (RelativeLayout) findViewById(R.id.nodata_layout);

		listView = (RollToRefreshListView) findViewById(R.id.questionnaire_listview);
		// A non-empty offline flag shows the no-data layout instead of the list, though the list
		// is still set up below.
		if(!"".equals(surveyType)){
			listView.setVisibility(View.GONE);
			noDataLayout.setVisibility(View.VISIBLE);
		}else{
			listView.setVisibility(View.VISIBLE);
			noDataLayout.setVisibility(View.GONE);		
		}
		listView.listType = "QuestionList";
		adapter = new QuestionnaireListAdapter(this, items);
		listView.applyAdapter(adapter);
		listView.setOnItemClickListener(new QuestionItemClickListener(this));
		listView.setRefreshListener(new PageNextListener(this));
		listView.setOnRefreshListener(new PageRefreshListener(this));
		// 添加底部点击重新回调事件
		listView.setFooterClickListener(new RetryClickListener(this));

		// 返回
		backButton = (Button) findViewById(R.id.return_btn);
		backButton.setOnClickListener(this);
		// 刷新
		refreshButton = (Button) findViewById(R.id.refresh_btn);
		refreshButton.setOnClickListener(this);
	}

	/**
	 * 按钮点击事件
	 * @param v 视图
	 * @return 空
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.return_btn:
			// 返回
			finish();
			break;
		case R.id.refresh_btn:
			// This is ignored while a load is running. Otherwise the adapter, the count and the
			// items are cleared, and the reload runs 300 ms later.
			if (canRefresh && !loading) {
				adapter.clear();
				totalCount = 0;
				pageIndex = 1;
				items.clear();
				new Handler().postDelayed(new QuestionnaireReloadTask(this), 300);
			}
			canRefresh = true;
			break;
		default:
			break;
		}
	}

	/**
	 * 错误
	 * @return 空
	 */
	@Override
	public void onError() {
		loading = false;
		listView.showNetworkError();

	}

	
	/**
	 * 成功
	 * @param respBody 响应数据
	 * @return 空
	 */
	@Override
	public void onFinish(byte[] respBody) {
		// Cleared first so that every outcome below allows the next load.
		loading = false;
		if (respBody != null) {
			try {
				Report report = Report.parseFrom(respBody);

				ResultHeader status = report.getHeader();

				if (status.getFlag() == 1) {
					// A first-page result replaces whatever the adapter held before.
					if (pageIndex == 1) {
						adapter.clear();
						totalCount = 0;
						adapter.notifyDataSetChanged();

					}
					totalCount = report.getTotal();
					listView.setTotalCount(totalCount);

					List qItems = report.getQuestionnaireList();

					for (Iterator iter = qItems.iterator(); iter.hasNext();) {

						QuestionnaireItem item = (QuestionnaireItem) iter.next();

						ExamRecord record = new ExamRecord();
						record.setId(item.getId());
						record.setUserName(item.getUserName());
						record.setScore(item.getScore());
						record.setSubmitTime(item.getSubmitTime());
						record.setStatus(item.getStatus());
						record.setExamTitle(item.getExamTitle());
						record.setRemark(item.getRemark());
						record.setDuration(item.getDuration());
						items.add(record);
					}

					// pageIndex only advances when rows came back, so an empty page leaves the
					// next start index unchanged.
					if (qItems != null && qItems.size() > 0) {
						if (pageIndex == 1) {
							adapter.setItems(items);
						}
						else {
							adapter.notifyDataSetChanged();
						}
						pageIndex++;
					}

					listView.updateFooterState();
					return;
				}
				status.getFlag();

				// Any flag other than 1 is shown as a load failure.
				listView.showLoadFailure();

			}
			catch (Exception e) {
				listView.showLoadFailure();
				e.printStackTrace();
			}
		}
		else {
			listView.showLoadFailure();
		}
	}

	/**
	 * 界面恢复时重新加载问卷列表
	 * @return 空
	 */
	@Override
	protected void onResume() {
		// Only when online, every resume (for example returning from a survey) clears the list and
		// loads it again from the first page.
		if("".equals(surveyType)){
			if (canRefresh && !loading) {
				adapter.clear();
				totalCount = 0;
				pageIndex = 1;
				items.clear();
	
				new Handler().postDelayed(new QuestionnaireLoadTask(this), 300);
			}
			canRefresh = true;
		}
		super.onResume();
	}

}
