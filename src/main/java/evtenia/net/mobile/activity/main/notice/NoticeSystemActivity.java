/*
 * Shows a paged, pull-to-refresh list of notices requested with type 1. Each resume clears items,
 * total and page unless a request is running, and posts NoticeSystemLoadRunnable after 300 ms.
 * loadPage posts a ListRequest whose start index comes from the number of items already loaded.
 * onFinish appends the parsed notices to items, advances page, and updates the footer. The items
 * list is given to the adapter at construction and again on the first page, so rows added later
 * are read from the same list.
 */
package evtenia.net.mobile.activity.main.notice;

import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.model.record.RecordInfo;
import evtenia.net.mobile.proto.request.ListRequest;
import evtenia.net.mobile.proto.request.ListRequestBuilder;
import evtenia.net.course.proto.ListResponse;
import evtenia.net.course.proto.NoticeItem;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.mobile.utils.HttpTask;
import evtenia.net.mobile.utils.ResponseListener;
import evtenia.net.mobile.view.RollToRefreshListView;

public class NoticeSystemActivity extends BaseActivity implements ResponseListener {
	List<RecordInfo> items = new ArrayList<RecordInfo>();
	/**
	 * Next page to load; reset to 1 on resume or via resetPage, and incremented only after a
	 * non-empty page.
	 */
	int page = 1;
	int total = 0;
	/**
	 * Each resume reloads while this is true and then sets it back to true, so setting it false
	 * skips one reload.
	 */
	public boolean resumeRefresh = true;
	/**
	 * Guards onResume against clearing the list while a request is in flight.
	 */
	public boolean loading = false;
	RollToRefreshListView listView = null;
	NoticeSystemAdapter adapter = null;
	private HttpTask task = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_notice_system);
	    listView = (RollToRefreshListView) findViewById(R.id.notice_listview);
	    adapter = new NoticeSystemAdapter(this, items);
	    listView.applyAdapter(adapter);
	    listView.setOnItemClickListener(new NoticeSystemItemClickListener(this));
	    listView.setRefreshListener(new NoticeSystemLoadMoreListener(this));
	    listView.setOnRefreshListener(new NoticeSystemRefreshListener(this));
	    listView.setFooterClickListener(new NoticeSystemRefreshClickListener(this));
	}
	
	@Override
	protected void onResume() {
		// The delay posts the load through a Handler on the main thread after the screen has
		// resumed.
		if (resumeRefresh && !loading) {
	        adapter.clear();
	        total = 0;
	        page = 1;
	        items.clear();
	        Handler handler = new Handler();
	        handler.postDelayed(new NoticeSystemLoadRunnable(this), 300);
		}
		resumeRefresh = true;
		super.onResume();
	}

	void resetPage() {
		page = 1;
	}

	/**
	 * Public and final so the refresh, load-more and footer listeners can start a request.
	 */
	final public void loadPage(String category) {
	    try {
	        loading = true;
	        listView.showLoading();
	        ListRequestBuilder builder = ListRequest.newBuilder();
	        // The first page starts at 1; otherwise the start is items.size() + 1, so 10 loaded
	        // items give 11.
	        if (1 == page) {
	            builder.setStartIndex(1);
	        } else {
	            builder.setStartIndex(items.size()+1);
	        }
	        // Integer.parseInt throws on a non-numeric category, which lands in the network-error
	        // branch.
	        builder.setCategory(Integer.parseInt(category));
	        builder.setType(1);
	        ListRequest request = builder.build();
	        task = new HttpTask(ApiConfig.noticeListUrl, null);
	        task.setBody(request.toByteArray());
	        task.setListener(this);
	        task.startAsync(this);
	    } catch (Exception ex) {
	        loading = false;
	        listView.showNetworkError();
	    }
	}

	@Override
	public void onFinish(byte[] data) {
		loading = false;
		if (data != null) {
			try {
				ListResponse response = ListResponse.parseFrom(data);
				ResultHeader header = response.getHeader();
				if (header.getFlag() == 1) {
					// A first-page response clears the adapter before its rows are appended.
					if (page == 1) {
						adapter.clear();
						total = 0;
						adapter.notifyDataSetChanged();
					}
					total = response.getTotal();
					listView.setTotalCount(total);
					List<NoticeItem> list = response.getNoticesList();
					// Copies each NoticeItem into a RecordInfo and appends it to the shared items
					// list.
					for (NoticeItem item : list) {
						RecordInfo r = new RecordInfo();
						r.setId(item.getId());
						r.setName(item.getName());
						r.setCourseTitle(item.getCourseTitle());
						r.setStartTime(item.getStartTime());
						r.setEndTime(item.getEndTime());
						r.setLocation(item.getLocation());
						r.setTeacher(item.getTeacher());
						r.setScore(item.getScore());
						r.setRemark(item.getRemark());
						r.setCode(item.getCode());
						items.add(r);
					}
					// page advances only when rows came back, so an empty response keeps the same
					// start index.
					if (list != null && list.size() > 0) {
						if (page == 1) {
						    adapter.setItems(items);
						}
						page++;
					}
					listView.updateFooterState();
				} else {
					// A non-success flag, a parse error or null data each show the load-failure
					// footer.
					listView.showLoadFailure();
				}
			} catch (Exception ex) {
			    listView.showLoadFailure();
				ex.printStackTrace();
			}
		} else {
		    listView.showLoadFailure();
		}
	}

	@Override
	public void onError() {
		loading = false;
    	listView.showNetworkError();
	}

	@Override
	public void onCancel() {
		loading = false;
	    listView.updateFooterState();
	}

}
