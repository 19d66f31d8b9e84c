/*
 * Screen that lists training notices page by page in a pull-to-refresh list. Each page is fetched
 * from the notice list URL through an asynchronous HTTP task. loadPage builds a protobuf list
 * request from page and items, and the task reports back through onFinish, onCancel or onError,
 * which turn the response into RecordInfo rows and update the list footer. The loading flag, page,
 * total and items are shared with the listener classes, which skip triggers while loading is set.
 */
package evtenia.net.mobile.activity.main.notice;

import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import evtenia.net.course.proto.ListResponse;
import evtenia.net.course.proto.NoticeItem;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.model.record.RecordInfo;
import evtenia.net.mobile.proto.request.ListRequest;
import evtenia.net.mobile.proto.request.ListRequestBuilder;
import evtenia.net.mobile.utils.HttpTask;
import evtenia.net.mobile.utils.ResponseListener;
import evtenia.net.mobile.view.RollToRefreshListView;

public class NoticeTrainActivity extends BaseActivity implements ResponseListener {

	/**
	 * Records shown in the list; the adapter is built on this same list, and onFinish appends to
	 * it.
	 */
	List items = new ArrayList();

	/**
	 * Next page number, starting at 1; it advances only when a response brings at least one
	 * notice.
	 */
	int page = 1;
	/**
	 * Total reported by the server; it stays 0 until a successful response, and the load-more
	 * listener treats 0 as unknown.
	 */
	int total = 0;
	public boolean shouldReload = true;
	public boolean loading = false;
	RollToRefreshListView listView = null;
	NoticeTrainAdapter adapter = null;
	private HttpTask task = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notice_train);
		listView = (RollToRefreshListView)this.findViewById(R.id.notice_train_listview);
		this.adapter = new NoticeTrainAdapter(NoticeTrainActivity.this,items);
		this.listView.applyAdapter(adapter);
		
		this.listView.setOnItemClickListener(new NoticeTrainItemClickListener(this));
		this.listView.setRefreshListener(new NoticeTrainLoadMoreListener(this));
		this.listView.setOnRefreshListener(new NoticeTrainRefreshListener(this));
		this.listView.setFooterClickListener(new NoticeTrainRefreshClickListener(this));
	}

	@Override
	protected void onResume() {
		// While a load is running, a resume keeps the current rows. Otherwise it clears the rows
		// and counters and loads the first page after a 300 ms delay.
		if (shouldReload && !loading) {
			adapter.clear();
			total = 0;
			page = 1;
			items.clear();
			
			//延迟300ms加载
			new Handler().postDelayed(new NoticeTrainLoadRunnable(this), 300);
		}
		// Set back to true on every resume, so setting it false elsewhere skips only the next
		// reload.
		shouldReload = true;
		super.onResume();
	}

	public final void loadPage(String type) {
		try{
			loading = true;
			listView.showLoading();
			
			ListRequestBuilder builder = ListRequest.newBuilder();
			// The start index counts from 1: page 1 starts at 1, and later pages start at
			// items.size()+1, so 20 loaded items give start index 21.
			if(1 == page){
				builder.setStartIndex(1);
			}else{
				builder.setStartIndex(items.size()+1);
			}
			// The type string must parse as an integer; otherwise the exception goes to the catch
			// and shows a network error.
			builder.setCategory(Integer.parseInt(type));
			builder.setType(2);//告诉后台 是培训安排
			ListRequest request = builder.build();
			task = new HttpTask(ApiConfig.noticeListUrl, null);
			task.setBody(request.toByteArray());
			task.setListener(this);
			task.startAsync(this);
		} catch(Exception e) {
			loading = false;
			listView.showNetworkError();
		}
	}

	@Override
	public void onFinish(byte[] output) {
		// Cleared before the response is parsed, so listeners can start a new load whatever the
		// outcome.
		loading = false;
		if(output!=null){
			try {
				ListResponse response = ListResponse.parseFrom(output);
				ResultHeader header = response.getHeader();
				// Flag 1 means success; any other value shows a load failure and leaves the
				// current rows as they are.
				if(header.getFlag()==1){
					// On page 1 the adapter is cleared before records are added, so a refresh
					// replaces rows instead of appending to them.
					if(page==1){
						adapter.clear();
						this.total=0;
						adapter.notifyDataSetChanged();
					}
					// Each successful response overwrites the total, and the list view gets the
					// same count for its footer logic.
					this.total = response.getTotal();
					listView.setTotalCount(this.total);
					List datas = response.getNoticesList();
					for (Iterator i = datas.iterator(); i.hasNext();) {
						NoticeItem item = (NoticeItem) i.next();
						RecordInfo info = new RecordInfo();
						info.setId(Long.valueOf(item.getId()));
						info.setName(item.getName());
						info.setCourseTitle(item.getCourseTitle());
						info.setStartTime(item.getStartTime());
						info.setEndTime(item.getEndTime());
						info.setLocation(item.getLocation());
						info.setTeacher(item.getTeacher());
						info.setScore(item.getScore());
						info.setRemark(item.getRemark());
						info.setCode(item.getCode());
						items.add(info);
					}
					if(datas!=null){
						// page grows only when records arrived, so an empty response leaves the
						// next request unchanged.
						if((datas.size()>0)){
							if(page==1){
								adapter.setItems(items);
							}
							page++;
						}
					}
					
					listView.updateFooterState();
				}else{
					header.getFlag();
					listView.showLoadFailure();
				}
			} catch (Exception e) {
				listView.showLoadFailure();
				e.printStackTrace();
			}
		}else{
			listView.showLoadFailure();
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
}
