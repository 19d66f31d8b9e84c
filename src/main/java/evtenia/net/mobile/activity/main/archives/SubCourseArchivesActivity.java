/*
 * Lists archive rows of one course, named by the "id" extra of the launching Intent, in a paged
 * pull-to-refresh list. onCreate sizes the title bar from the application's getPageIndex value,
 * wires the buttons and list listeners, and schedules the first load after 300 ms. Both loaders
 * post type-0 CourseInfoRequest protobufs to archivesListUrl. loadByCourseId replies to onFinish
 * here, while loadPage adds a keyword and replies to SubCourseLoadCallback. onFinish converts each
 * Course the same way as the course archive list, appends it to itemList and advances pageNumber.
 */
package evtenia.net.mobile.activity.main.archives;

import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.utils.HttpTask;
import evtenia.net.mobile.utils.Logger;
import evtenia.net.mobile.utils.ResponseListener;
import evtenia.net.mobile.view.RollToRefreshListView;
import evtenia.net.mobile.proto.request.CourseInfoBuilder;
import evtenia.net.mobile.proto.request.CourseInfoRequest;
import evtenia.net.course.proto.Course;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.course.proto.SectionSummary;

public class SubCourseArchivesActivity extends BaseActivity implements
		ResponseListener {

	/**
	 * Held by this instance; its onPause cancels it.
	 */
	private HttpTask searchTask = null;

	Button returnButton;
	ImageButton backButton;
	Button searchButton;
	EditText searchEdit;

	/**
	 * Comes from the Intent's "id" extra, 0 when the extra is absent. loadPage sends this field,
	 * while loadByCourseId is given its id as an argument.
	 */
	long courseId;
	int pageNumber = 1;
	int totalCount = 0;
	public boolean needRefresh = true;
	/**
	 * True while a request is out. onFinish, onError and onCancel clear it, and onCreate schedules
	 * the first load only when it is false.
	 */
	public boolean loading = false;
	List itemList = null;
	RollToRefreshListView listView = null;
	CourseArchivesAdapter adapter = null;

	private HttpTask task = null;

	@Override
	protected void onPause() {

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

	public final void loadByCourseId(Long id, String cunNum) {
		try {
			loading = true;
			listView.showLoading();

			CourseInfoBuilder b = CourseInfoRequest.newBuilder();
			// id is a boxed Long, so a null argument throws here and ends in the network-error
			// footer through the catch.
			b.setId(id.longValue());
			// Offset counts rows from 1. Page 1 starts at row 1 and later pages at itemList.size()
			// + 1, for example 21 after 20 rows.
			if (1 == pageNumber)
				b.setOffset(1);
			else
				b.setOffset(itemList.size() + 1);

			// cunNum must parse as an int. Otherwise NumberFormatException drops into the catch,
			// clears loading and shows a network error.
			b.setPage(Integer.parseInt(cunNum));
			b.setType(0);

			CourseInfoRequest ci = b.build();

			task = new HttpTask(ApiConfig.archivesListUrl, null);

			task.setBody(ci.toByteArray());
			task.setListener(this);
			task.startAsync(SubCourseArchivesActivity.this);
		} catch (Exception e) {
			loading = false;
			listView.showNetworkError();
		}
	}

	public final void loadPage(String typeNum, String courseKeyword) {
		try {
			// a page request still under way would mix its rows into the results
			if (task != null)
				task.cancel();
			loading = true;
			listView.showLoading();

			CourseInfoBuilder b = CourseInfoRequest.newBuilder();
			b.setId(courseId);
			if (1 == pageNumber)
				b.setOffset(1);
			else
				b.setOffset(itemList.size() + 1);
			b.setPage(Integer.parseInt(typeNum));
			b.setKeyword(courseKeyword);
			b.setType(0);

			CourseInfoRequest ci = b.build();
			searchTask = new HttpTask(ApiConfig.archivesListUrl, null);
			searchTask.setBody(ci.toByteArray());
			searchTask
					.setListener(new SubCourseLoadCallback(
							SubCourseArchivesActivity.this));
			searchTask.startAsync(SubCourseArchivesActivity.this);
		} catch (Exception e) {
			loading = false;
			e.printStackTrace();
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

		setContentView(R.layout.activity_course_archives_sub);
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.course_archives_list_title);
		ViewGroup.LayoutParams layoutParams = layout
				.getLayoutParams();
		// LayoutParams height is in pixels, so the value from getPageIndex becomes the title bar's
		// pixel height.
		layoutParams.height = ((MlsApplication) this.getApplication())
				.getPageIndex();
		layout.setLayoutParams(layoutParams);
		courseId = getIntent().getLongExtra("id", 0L);

		returnButton = (Button) findViewById(R.id.archives_title_renturn_btn);
		backButton = (ImageButton) findViewById(R.id.courselist_back_btn);
		searchButton = (Button) findViewById(R.id.courselist_search_btn);
		searchEdit = (EditText) findViewById(R.id.courselist_search_edit);
		listView = (RollToRefreshListView) findViewById(R.id.course_archives_listview);

		itemList = new ArrayList<CourseInfo>();
		adapter = new CourseArchivesAdapter(SubCourseArchivesActivity.this,
				itemList);
		listView.applyAdapter(adapter);

		// Each listener receives this activity so it can reach the fields and the load methods.
		returnButton.setOnClickListener(new SubCourseArchivesBackClickListener(this));
		searchButton.setOnClickListener(new SubCourseArchivesToggleClickListener(this));
		backButton.setOnClickListener(new SubCourseSearchCloseListener(this));

		listView.setRefreshListener(new SubCourseLoadMoreListener(this));

		listView.setOnRefreshListener(new SubCourseRefreshListener(this));

		listView.setFooterClickListener(new SubCourseReloadClickListener(this));
		if (!loading) {
			adapter.clear();
			totalCount = 0;
			pageNumber = 1;
			itemList.clear();
			Handler h = new Handler();
			// The list is reset at once, but the request waits 300 ms on the Handler.
			h.postDelayed(new SubCourseLoadTask(this), 300);
		}

	}

	@Override
	public void onError() {
		loading = false;
		listView.showNetworkError();

	}

	@Override
	public void onFinish(byte[] data) {
		// Cleared first, so every outcome below, including a parse failure, allows another load.
		loading = false;
		if (data != null) {
			try {
				SectionSummary ss = SectionSummary.parseFrom(data);
				ResultHeader header = ss.getHeader();

				// Flag 1 is success. 0, -1 and all other values lead to the same load-failure
				// footer.
				if (header.getFlag() == 1) {
					// On page 1 the adapter is emptied, so a refresh or search replaces rows
					// instead of adding to them.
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

						// Start and end times are seconds, scaled by 1000 for SimpleDateFormat in
						// the default time zone. A value of 0 becomes "无".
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
						// The raw study duration, progress and ltimes values are logged for every
						// row.
						Logger.logInfo("学习时长:" + co.getStudyDuration());
						Logger.logInfo("进度条:" + co.getProgress());
						Logger.logInfo("getLtimes:" + co.getLtimes());
						itemList.add(ci);
					}

					// pageNumber moves on only when the reply had rows, so an empty reply repeats
					// the same offset next time.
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

}
