/*
 * Shows a paged, pull-to-refresh list of notices. When the string from getOfflineLogin is
 * non-empty, the list is hidden, the no-data layout is shown, and onResume loads nothing.
 * Otherwise each resume clears the list state and posts NoticeListLoadRunnable after 300 ms.
 * loadPage posts a ListRequest whose start index follows the items already loaded. onFinish
 * appends the parsed notices to items, advances page, and updates the list footer. The items list
 * is handed to the adapter at construction and again on the first page, so both read the same
 * data.
 */
package evtenia.net.mobile.activity.main.notice;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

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

public class NoticeListActivity extends BaseActivity implements ResponseListener {
	List<RecordInfo> items = new ArrayList<RecordInfo>();
	/**
	 * Next page to request; 1 means start over, and it advances only after a non-empty page
	 * arrives.
	 */
	int page = 1;
	int total = 0;
	/**
	 * Checked and then reset to true on every resume, so clearing it before leaving skips exactly
	 * one reload.
	 */
	public boolean resumeRefresh = true;
	/**
	 * Keeps onResume from clearing the list while a request is outstanding.
	 */
	public boolean loading = false;
	RollToRefreshListView listView = null;
	private RelativeLayout layout;
	private String category;
	private NoticeTrainImageAdapter adapter = null;
	HttpTask task = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    category = getOfflineLogin();
	    setContentView(R.layout.activity_notice_system);
	    layout = (RelativeLayout) findViewById(R.id.nodata_layout);
	    listView = (RollToRefreshListView) findViewById(R.id.notice_listview);
	    if(!"".equals(category)){
	    	listView.setVisibility(View.GONE);
	    	layout.setVisibility(View.VISIBLE);
	    }else{
	    	listView.setVisibility(View.VISIBLE);
	    	layout.setVisibility(View.GONE);
	    }
	    adapter = new NoticeTrainImageAdapter(this, items);
	    listView.applyAdapter(adapter);
	    listView.setOnItemClickListener(new NoticeListItemClickListener(this));
	    listView.setRefreshListener(new NoticeListLoadMoreListener(this));
	    listView.setOnRefreshListener(new NoticeListRefreshListener(this));
	    listView.setFooterClickListener(new NoticeListRefreshClickListener(this));
	}
	
	/**
	 * Stores the keyword directly in the list view's listType field.
	 */
	final public void setKeyword(String keyword) {
		listView.listType = keyword;
	}

	void loadPage(String categoryId) {
	    try {
	        loading = true;
	        listView.showLoading();
	        ListRequestBuilder builder = ListRequest.newBuilder();
	        // The first page starts at index 1; later pages start after what is loaded. With 20
	        // items loaded the next start index is 21.
	        if (1 == page) {
	            builder.setStartIndex(1);
	        } else {
	            builder.setStartIndex(items.size()+1);
	        }
	        // A non-numeric categoryId throws here and ends in the network-error view.
	        builder.setCategory(Integer.parseInt(categoryId));
	        ListRequest request = builder.build();
	        task = new HttpTask(ApiConfig.noticeListUrl, null);
	        task.setBody(request.toByteArray());
	        task.setListener(this);
	        task.startAsync(this);
	    } catch (Exception ex) {
	        // Any setup failure clears loading so a later load is not blocked by onResume's check.
	        loading = false;
	        listView.showNetworkError();
	    }
	}

	void resetPage() {
		page = 1;
	}

	
	@Override
	protected void onResume() {
		// Only an empty string enables reloading. The state is wiped first, and the 300 ms delay
		// posts the load to the main thread's message queue.
		if ("".equals(category)) {
			if (resumeRefresh && !loading) {
			    adapter.clear();
			    total = 0;
			    page = 1;
			    items.clear();
			    Handler handler = new Handler();
			    handler.postDelayed(new NoticeListLoadRunnable(this), 300);
			}
			resumeRefresh = true;
		}	
		super.onResume();
	}

	@Override
	public void onFinish(byte[] data) {
		loading = false;
		if (data != null) {
			try {
				ListResponse response = ListResponse.parseFrom(data);
				ResultHeader header = response.getHeader();
				if (header.getFlag() == 1) {
					// On the first page the adapter is cleared before new rows are appended.
					if (page == 1) {
						adapter.clear();
						total = 0;
						adapter.notifyDataSetChanged();
					}
					total = response.getTotal();
					listView.setTotalCount(total);
					List<NoticeItem> list = response.getNoticesList();
					// Each NoticeItem is copied into a RecordInfo, including the completed flag,
					// and appended to the shared items list.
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
						r.setCompleted(item.isCompleted());
						items.add(r);
					}
					// page advances only when rows arrived, so an empty page repeats the same
					// start index on the next request.
					if (list != null && list.size() > 0) {
						if (page == 1) {
						    adapter.setItems(items);
						}
						page++;
					}
					listView.updateFooterState();
				} else {
					// A non-success flag, a parse exception and null data all end in the
					// load-failure footer.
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
