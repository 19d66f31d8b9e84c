/*
 * Lists exam records of one course in a paged pull-to-refresh list, requesting type-2
 * CourseInfoRequest protobufs from archivesListUrl. The first load is not started in onCreate.
 * Instead, onResume clears the list and posts SubTestLoadRunnable after 300 ms whenever
 * needRefresh is set and nothing is loading. onFinish parses a ResultSummary, copies each
 * ExamInfo2 into a CourseInfo, appends it to itemList and advances pageNumber. loadPage's replies
 * go to SubTestArchivesCallback instead, and onPause cancels both tasks.
 */
package evtenia.net.mobile.activity.main.archives;

import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.utils.HttpTask;
import evtenia.net.mobile.utils.ResponseListener;
import evtenia.net.mobile.view.RollToRefreshListView;
import evtenia.net.mobile.proto.request.CourseInfoBuilder;
import evtenia.net.mobile.proto.request.CourseInfoRequest;
import evtenia.net.course.proto.ExamInfo2;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.course.proto.ResultSummary;

public class SubTestArchivesActivity extends BaseActivity implements
		ResponseListener {

	ImageButton returnButton;
	ImageButton backButton;
	ImageButton searchButton;
	EditText searchEdit;

	long courseId;
	int pageNumber = 1;
	int totalCount = 0;
	/**
	 * onResume reads this flag and then sets it back to true, so setting it false skips the reload
	 * for one resume only.
	 */
	public boolean needRefresh = true;
	public boolean loading = false;
	List itemList = null;
	RollToRefreshListView listView = null;
	TestArchivesAdapter adapter = null;

	private HttpTask courseTask = null;
	private HttpTask searchTask = null;

	@Override
	protected void onPause() {

		System.gc();
		try {
			if (courseTask != null) {
				courseTask.cancel();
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

	public final void loadByCourseId(long id, String typeNum) {
		try {
			loading = true;
			listView.showLoading();

			CourseInfoBuilder b = CourseInfoRequest.newBuilder();
			// Offset is 1 for page 1 and itemList.size() + 1 after that, for example 11 once 10
			// exams are held.
			b.setId(id);
			if (1 == pageNumber)
				b.setOffset(1);
			else
				b.setOffset(itemList.size() + 1);

			// typeNum must parse as an int. A NumberFormatException ends in the catch, which
			// clears loading and shows a network error.
			b.setPage(Integer.parseInt(typeNum));
			b.setType(2);

			CourseInfoRequest ci = b.build();

			courseTask = new HttpTask(ApiConfig.archivesListUrl, null);

			courseTask.setBody(ci.toByteArray());
			courseTask.setListener(this);
			courseTask.startAsync(SubTestArchivesActivity.this);
		} catch (Exception e) {
			loading = false;
			listView.showNetworkError();
		}

	}

	public final void loadPage(String typeNum, String keyWord) {
		try {
			// a page request still under way would mix its rows into the results
			if (courseTask != null)
				courseTask.cancel();
			loading = true;
			listView.showLoading();

			// Unlike loadByCourseId, this request sets no id. It carries only offset, type, page
			// and keyword.
			CourseInfoBuilder b = CourseInfoRequest.newBuilder();

			if (1 == pageNumber)
				b.setOffset(1);
			else
				b.setOffset(itemList.size() + 1);

			b.setType(2);
			b.setPage(Integer.parseInt(typeNum));
			b.setKeyword(keyWord);

			CourseInfoRequest ci = b.build();
			searchTask = new HttpTask(ApiConfig.archivesListUrl, null);
			searchTask.setBody(ci.toByteArray());
			searchTask
					.setListener(new SubTestArchivesCallback(
							SubTestArchivesActivity.this));
			searchTask.startAsync(SubTestArchivesActivity.this);
		} catch (Exception e) {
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
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test_archives_sub);

		RelativeLayout layout = (RelativeLayout) findViewById(R.id.course_archives_list_title);
		ViewGroup.LayoutParams layoutParams = layout
				.getLayoutParams();
		layoutParams.height = ((MlsApplication) this.getApplication())
				.getPageIndex();
		layout.setLayoutParams(layoutParams);
		// Comes from the Intent's "id" extra, 0 when the extra is absent.
		courseId = getIntent().getLongExtra("id", 0L);

		returnButton = (ImageButton) findViewById(R.id.archives_title_renturn_btn);
		backButton = (ImageButton) findViewById(R.id.courselist_back_btn);
		searchButton = (ImageButton) findViewById(R.id.courselist_search_btn);
		searchEdit = (EditText) findViewById(R.id.courselist_search_edit);
		listView = (RollToRefreshListView) findViewById(R.id.course_archives_listview);

		itemList = new ArrayList<CourseInfo>();
		adapter = new TestArchivesAdapter(SubTestArchivesActivity.this,
				itemList);
		listView.applyAdapter(adapter);

		returnButton.setOnClickListener(new SubTestBackClickListener(this));
		searchButton.setOnClickListener(new SubTestSearchToggleListener(this));
		backButton.setOnClickListener(new SubTestSearchCloseListener(this));
		listView.setRefreshListener(new SubTestLoadMoreListener(this));
		listView.setOnRefreshListener(new SubTestRefreshListener(this));
		listView.setFooterClickListener(new SubTestReloadClickListener(this));

	}

	@Override
	public void onError() {
		loading = false;
		listView.showNetworkError();
		showDialog(8);
	}

	@Override
	public void onFinish(byte[] data) {
		// Cleared first, so every outcome, including a parse error, lets the next load begin.
		loading = false;
		if (data != null) {
			try {
				ResultSummary rs = ResultSummary.parseFrom(data);
				ResultHeader header = rs.getHeader();

				// Only flag 1 is handled as data. 0, -1 and any other flag show the load-failure
				// footer.
				if (header.getFlag() == 1) {
					if (pageNumber == 1) {
						adapter.clear();
						totalCount = 0;
						adapter.notifyDataSetChanged();
					}

					totalCount = rs.getTotal();
					listView.setTotalCount(totalCount);

					List items = rs.getExamList();
					for (ExamInfo2 co : (List<ExamInfo2>) items) {
						CourseInfo ci = new CourseInfo();
						// Fields are copied as received. Only type is turned into text, so 3
						// becomes "3".
						ci.setId(co.getId());
						ci.setImageUrl(co.getImageUrl());
						ci.setEndDate(co.getEndDate());
						ci.setTeacher(co.getTeacher());
						ci.setStartDate(co.getStartDate());
						ci.setCategory(co.getCategory());
						ci.setStatus(co.getStatus());
						ci.setLocation(co.getLocation());
						ci.setRemark(co.getRemark());
						ci.setType(co.getType() + "");
						ci.setScore(co.getScore());
						ci.setSummary(co.getSummary());
						ci.setCreator(co.getCreator());

						itemList.add(ci);
					}

					// pageNumber advances only for a non-empty reply, and setItems is called only
					// for the first page.
					if (items != null && items.size() > 0) {
						if (pageNumber == 1) {
							adapter.setItems(itemList);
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
	protected void onResume() {
		// onResume also runs right after onCreate, so the first load of this list starts here as
		// well.
		if (needRefresh && !loading) {
			adapter.clear();
			totalCount = 0;
			pageNumber = 1;
			itemList.clear();
			Handler h = new Handler();
			h.postDelayed(new SubTestLoadRunnable(this), 300);
		}
		needRefresh = true;
		super.onResume();
	}

}
