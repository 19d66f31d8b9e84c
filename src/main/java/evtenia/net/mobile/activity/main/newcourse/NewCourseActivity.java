/*
 * Shows a paged, searchable course list fetched from the server and, in offline mode, from the
 * local database. requestCourses sends a protobuf CourseRequest through HttpTask, and the response
 * arrives in onFinish, which converts each Course into a CourseInfo, appends it to courseList and
 * updates the static courseListView footer. The listener classes in this package work directly on
 * the activity's package-private state. loading guards against overlapping requests, pageIndex
 * decides whether a response replaces or extends the list, totalCount is compared with
 * courseList.size() to stop paging, and resumeRefresh lets a navigation skip the reload that
 * onResume otherwise schedules.
 */
package evtenia.net.mobile.activity.main.newcourse;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import evtenia.net.mobile.proto.request.CourseRequest;
import evtenia.net.mobile.proto.request.CourseRequestBuilder;
import evtenia.net.course.proto.Course;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.course.proto.SectionSummary;
import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.activity.main.downLoad.DownLoadTabActivity;
import evtenia.net.mobile.db.ChapterDao;
import evtenia.net.mobile.db.ChapterRecordDao;
import evtenia.net.mobile.db.CourseDao;
import evtenia.net.mobile.db.CourseDao2;
import evtenia.net.mobile.db.CourseRelevanceDao;
import evtenia.net.mobile.db.DatabaseHelper;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.utils.HttpTask;
import evtenia.net.mobile.utils.ResponseListener;
import evtenia.net.mobile.view.RollToRefreshListView;

public class NewCourseActivity extends BaseActivity implements ResponseListener {
	/**
	 * Static so CourseTouchListener and RefreshListener can reach it through the class; it stays
	 * null when onCreate shows the no-data layout.
	 */
	static RollToRefreshListView courseListView = null;
	/**
	 * Backing list of the adapter; onFinish appends to it, and the touch handler indexes into it,
	 * so its order matches the rows after the header.
	 */
	List courseList = new ArrayList();
	/** Whether a "no course found" toast is due after a keyword search */
	private boolean showNotFoundToast = false;
	
	private int page = 1;
	/**
	 * A value of 1 means the next response replaces the list; onFinish increments it after every
	 * non-empty page.
	 */
	int pageIndex = 1;
	/**
	 * Course total reported by the server; once courseList.size() reaches it, RefreshListener
	 * stops requesting.
	 */
	int totalCount = 0;

	/**
	 * Cleared before opening another screen so the following onResume keeps the list; onResume
	 * sets it back to true.
	 */
	public boolean resumeRefresh = true;
	/**
	 * True from requestCourses until onFinish, onError, onCancel or a failed send, so the
	 * listeners don't start a second request.
	 */
	public boolean loading = false;
	CourseListAdapter adapter = null;
	/**
	 * Kept so onStatusChanged and onPause can cancel the request in flight.
	 */
	private HttpTask downloadRequest = null;
	private HttpTask favoriteRequest = null;
	private HttpTask evaluateRequest = null;
	private boolean pending = false;
	CourseInfo selectedCourse;
	
	private int[] unusedLocation1 = new int[2];
	private int[] unusedLocation2 = new int[2];
	private int[] unusedLocation3 = new int[2];
	private int[] unusedLocation4 = new int[2];
	CourseDao courseService;
	public CourseRelevanceDao offlineCourseDao;
	public ChapterRecordDao moduleDao;
	private CourseDao2 listDao;
	public ChapterDao courseDao;
	private String errorMessage;

	MlsApplication app10;
	String keyword;
	/**
	 * Starts a new keyword search: it cancels any running request, empties the list and asks for
	 * the first page, and showNotFoundToast lets an empty result toast once.
	 */
	@Override
	public final void onStatusChanged(String keyword1) {
		String time = null;
		try {
			if (downloadRequest != null) {
				downloadRequest.cancel();
			}
		} catch (Exception e) {

		}
		
		this.keyword = keyword1;
		// adapter.clear() also drops ImageDisplayListener's record, so thumbnails fade in again.
		adapter.clear();
		pageIndex = 1;
		showNotFoundToast = true;
		courseList.clear();
		time = String .valueOf(pageIndex);
		requestCourses(
				   ApiConfig.clientType,keyword1
				   );
	}
	
	/**
	 * Requests the course list from the server.
	 * 
	 * @param app client type
	 * @param search search keyword
	 */
	public final void requestCourses(String app, String search) {
		try {
			loading = true;
			courseListView.showLoading();
			CourseRequestBuilder requestBuilder = CourseRequest.newBuilder();
			// The value sent as page index is an item offset: 1 for the first page, otherwise one
			// past the loaded courses, e.g. 20 loaded gives 21.
			if (1 == pageIndex) {
				requestBuilder.setPageIndex(1);
			} else {
				// continue after the courses already loaded
				requestBuilder.setPageIndex(courseList.size() + 1);
			}

			// The client-type string is parsed as the page size; a non-numeric value throws and
			// lands in the catch, which shows a network error.
			requestBuilder.setPageSize(Integer.parseInt(app));
			requestBuilder.setKeyword(search);
			requestBuilder.setType(0);

			CourseRequest request = requestBuilder.build();
			// HttpTask posts the serialized request and reports back through this activity's
			// onFinish, onError or onCancel.
			downloadRequest = new HttpTask(ApiConfig.newHotCourseListUrl, null);
			downloadRequest.setBody(request.toByteArray());
			downloadRequest.setListener(this);
			downloadRequest.startAsync(this);
			
		} catch (Exception e) {
			// Any failure while building or starting the request releases the loading guard so a
			// later trigger can retry.
			loading = false;
			courseListView.showNetworkError();
		}
	}

	/**
	 * Copies the elective state and end date from course3 into every listed course with the same
	 * id, skipping fields course3 leaves null; the adapter redraws only when a value actually
	 * changed.
	 */
	public final void updateCourse(CourseInfo course3) {
		boolean updated = false;
		Iterator iterator = this.courseList.iterator();

		while (iterator.hasNext()) {
			CourseInfo course;
			course = (CourseInfo) iterator.next();
			if (!course.getId().equals(course3.getId())) {
				continue;
			}
			if (null != course3.getElective()) {
				if (!course.getElective().equals(course3.getElective())) {
					updated = true;
					course.setElective(course3.getElective());
				}
			}
			if (null != course3.getEndDate()) {
				if (!course.getEndDate().equals(course3.getEndDate())) {
					updated = true;
					course.setEndDate(course3.getEndDate());
				}
			}
		}
		if (updated) {
			this.adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Shows the locally stored courses.
	 */
	public final void showCourses() {
		try {
			// Replaces courseList with the stored courses and points the adapter at the new list,
			// which its getCount reads.
			courseList = courseService.queryCourses("0");
			adapter.setCourses(courseList);
			// With no local courses the footer spinner is hidden and a fixed message is shown;
			// otherwise the total is set to the list size so the footer shows the list as
			// complete.
			if (courseList.size() == 0) {
				courseListView.getFooterView()
						.findViewById(R.id.pull_to_refresh_progress)
						.setVisibility(View.GONE);
				((TextView) courseListView.getFooterView().findViewById(
						R.id.pull_to_refresh_text)).setText("\u672a\u627e\u5230\u76f8\u5173\u8bfe\u7a0b");
			} else {
				courseListView.getFooterView()
						.findViewById(R.id.pull_to_refresh_progress)
						.setVisibility(View.GONE);
				courseListView.setTotalCount(courseList.size());
				courseListView.updateFooterState();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {

		
		// Result code 1 carries a serialized "courselist" whose entries are matched to listed
		// courses by id.
		if (1 == resultCode && data != null) {
			List resultCoursesList = (List) data
					.getSerializableExtra("courselist");
			boolean updated = false;
			boolean mayRequireUpdate = false;
			List deleted = new ArrayList();

			for (Iterator it = resultCoursesList.iterator(); it.hasNext();) {
				CourseInfo course3 = (CourseInfo) it.next();
				Iterator iterat = this.courseList.iterator();

				while (iterat.hasNext()) {

					CourseInfo dbCousetemp = (CourseInfo) iterat.next();
					if (dbCousetemp.getId().equals(course3.getId())) {

						// Learn count and status are copied in place when given and different.
						if (null != course3.getLtimes()) {
							if (!dbCousetemp.getLtimes().equals(
									course3.getLtimes())) {
								updated = true;
								dbCousetemp.setLtimes(course3
										.getLtimes());
							}
						}
					

						if (null != course3.getStatus()) {
							if (!dbCousetemp.getStatus().equals(
									course3.getStatus())) {
								updated = true;
								dbCousetemp.setStatus(course3.getStatus());
							}
						}

						// a changed elective state takes the course off this list
						if (null != course3.getElective()) {
							if (!dbCousetemp.getElective().equals(
									course3.getElective())) {
								mayRequireUpdate = true;
								updated = true;
								// Removal waits for the loop below, because removing from
								// courseList while its iterator is open would throw
								// ConcurrentModificationException.
								deleted.add(dbCousetemp);
							}
						}
					}
				}
			}
			if (updated) {
				if (mayRequireUpdate) {
					Iterator iterator = deleted.iterator();
					CourseInfo info;

					while (iterator.hasNext()) {
						info = (CourseInfo) iterator.next();
						this.courseList.remove(info);

						// Each removed course lowers the total, which keeps the footer count and
						// RefreshListener's size-versus-total check aligned.
						this.totalCount--;
					}
					courseListView.setTotalCount(this.totalCount);
					courseListView.updateFooterState();
				}
				adapter.notifyDataSetChanged();
			}

		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * A cancelled request only resets the footer and releases the loading guard; the list stays as
	 * it was.
	 */
	@Override
	public void onCancel() {
		courseListView.updateFooterState();
		loading = false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A non-empty message from getOfflineLogin switches to the no-data layout and skips all
		// setup, leaving courseListView and adapter null; onResume checks the same message before
		// touching them.
		errorMessage = getOfflineLogin();
		if (!"".equals(errorMessage)) {
			setContentView(R.layout.activity_not_data_layout);
		} else {

			setContentView(R.layout.activity_newcourse_list);
			app10 = (MlsApplication) getApplication();

			courseService = new CourseDao(new DatabaseHelper(
					this),(MlsApplication) getApplication());
			
			// These DAOs share the application's database helper; CourseTouchListener reads
			// offlineCourseDao to see whether a course was downloaded.
			offlineCourseDao = new CourseRelevanceDao(app10.getDbHelper(), app10);
			moduleDao = new ChapterRecordDao(app10.getDbHelper(), app10);
			listDao = new CourseDao2(app10.getDbHelper(), app10);
			courseDao = new ChapterDao(app10.getDbHelper());

			courseListView = (RollToRefreshListView) findViewById(R.id.mycourse_listview);
			// The list view's two callbacks, its footer click and its touch events are each routed
			// to a small listener class working on this activity's fields.
			courseListView.setRefreshListener(new RefreshListener(this));
			courseListView.setOnRefreshListener(new LoadMoreListener(this));
			courseListView.setFooterClickListener(new ReloadClickListener(this));
			courseListView.setOnTouchListener(new CourseTouchListener(this));

			// The adapter gets the same courseList instance, so items appended in onFinish show up
			// after notifyDataSetChanged.
			adapter = new CourseListAdapter(this, courseList,
					courseListView);
			courseListView.applyAdapter(adapter);
			
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		AlertDialog alert;
		// The builder is created on the parent activity's context, not this activity's.
		AlertDialog.Builder builder = new AlertDialog.Builder(getParent());
		switch (id) {
		// Dialog 8 cannot be dismissed with Back; its positive button cancels it and its negative
		// button opens the downloads screen.
		case 8:
			builder.setMessage("\u7f51\u7edc\u8fde\u63a5\u9519\u8bef\uff0c\u662f\u5426\u91cd\u8bd5")
					.setCancelable(false)
					.setPositiveButton("\u786e\u5b9a", new CancelDialogListener(this))
					.setNegativeButton("\u5df2\u4e0b\u8f7d\u8bfe\u7a0b",
							new OfflineDialogListener(this));
			alert = builder.create();
			return alert;

		}
		return super.onCreateDialog(id);
	}

	@Override
	public void onError() {
		this.loading = false;
		courseListView.showNetworkError();
	}

	@Override
	public void onFinish(byte[] byteData) {
		loading = false;
		// A null body counts as a failed load.
		if (byteData != null) {
			try {
				SectionSummary summary = SectionSummary.parseFrom(byteData);
				ResultHeader header = summary.getHeader();
				// Header flag 1 is treated as success; any other flag shows the load-failure
				// footer.
				if (header.getFlag() == 1) {

					// the first page replaces whatever is shown
					if (pageIndex == 1) {
						adapter.clear();
						totalCount = 0;
						adapter.notifyDataSetChanged();
					}
					// The server total replaces the local count on every page, later ones
					// included.
					totalCount = summary.getTotal();
					courseListView.setTotalCount(totalCount);

					List jsoncourses = summary.getCourseList();
					Iterator iterator = jsoncourses.iterator();

					while (iterator.hasNext()) {

						 Course course = (Course)iterator.next();
						 
						CourseInfo item = new CourseInfo();

						// isRequired maps to isElectives, while isRecommended below maps to
						// elective, the field onActivityResult compares.
						item.setIsElectives(course.isRequired() ? 1 : 0);
						// setCNum is called again below with getCourseNo, which overwrites this
						// code value.
						item.setCNum(course.getCode());
						String imgThumbnail = ApiConfig.portalUrl;
						// The thumbnail URL is the portal URL with the course's image path
						// appended as is.
						StringBuilder thumbnailUrl = new StringBuilder(
								String.valueOf(imgThumbnail)).append(course.getImagePath());
						item.setImageUrl(thumbnailUrl.toString());
						item.setId(course.getId());
						item.setTitle(course.getTitle());
						// The credit is truncated to an integer, e.g. 2.5 becomes "2".
						item.setCredit(String.valueOf((int)course.getCredit()));
						// This string is what CourseListAdapter parses and halves into stars.
						item.setLevel(String.valueOf(course.getLevel()));
						item.setStatus(course.isDownloadable() ? "1" : "0");
						item.setCNum(course.getCourseNo());
		         // An end time of 0 gets a fixed placeholder text; other values are seconds,
		         // multiplied by 1000 for SimpleDateFormat, which formats in the device's time
		         // zone.
		         if (course.getEndTime() == 0) {
		          item.setEndDate("\u65e0");
		         } else {
		          SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		          item.setEndDate(format.format(course.getEndTime() * 1000L));

		         }
						item.setStartDate(course.getStartDate());
						item.setCount(String.valueOf(course.getLessonCount()));
						// Attachments are set only when the resource id is non-empty.
						if (!"".equals(course.getResourceId())) {
							item.setAttachfiles(String.valueOf(course.getResourceId()));
						}

						item.setLtimes(String.valueOf(course.getLearnCount()));
						item.setCourseSeq(String.valueOf(course.getLtimes()));
						item.setElective(course.isRecommended() ? "1" : "0");
						item.setSelected(course.isSelected() ? "1" : "0");
				
						item.setFileName(course.getPath());
						item.setSummary(course.getDescription());
						item.normalize();
						
						courseList.add(item);
					}
					
					// A non-empty page advances pageIndex so the next request uses the offset
					// form; on the first page setCourses also points the adapter at courseList and
					// redraws it.
					if (jsoncourses != null && jsoncourses.size() > 0) {
						if (pageIndex == 1) {
							adapter.setCourses(courseList);
						}
						pageIndex++;
					} else if (this.showNotFoundToast) {
						Toast.makeText(this, "\u672a\u641c\u7d22\u5230\u6b64\u8bfe\u7a0b", Toast.LENGTH_SHORT).show();
						showNotFoundToast = false;
					}
				
					courseListView.updateFooterState();

				} else {
					@SuppressWarnings("unused")
					int value = 0;
					
					value = header.getFlag();
					
				
					courseListView.showLoadFailure();
				}
			} catch (Exception e) {
				// Parse errors and any exception during conversion show the same failure footer as
				// a bad flag.
				courseListView.showLoadFailure();
				e.printStackTrace();
			} 
			
			
		} else {
			courseListView.showLoadFailure();
		}
	}

	@Override
	protected void onPause() {
		// Each pending request is cancelled in its own try, so an exception from one cancel
		// doesn't stop the others or super.onPause().
		try {
			if (downloadRequest != null) {
				downloadRequest.cancel();
			}
		} catch (Exception e) {

		}
		try {
			if (favoriteRequest != null) {
				favoriteRequest.cancel();
			}
		} catch (Exception e) {

		}

		try {
			if (evaluateRequest != null) {
				evaluateRequest.cancel();
			}
		} catch (Exception e) {

		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		// The keyword is cleared on every resume, so a reload after returning lists courses
		// without the last search term.
		keyword="";
		if ("".equals(errorMessage)) {
			// Unless a navigation cleared resumeRefresh or a request is running, the list is
			// emptied and reloaded from the first page 300 ms later on the main thread.
			if (resumeRefresh && !loading) {
				this.adapter.clear();
				totalCount = 0;
				pageIndex = 1;
				courseList.clear();
				Handler handler = new Handler();
				handler.postDelayed(new ReloadRunnable(this), 300);
			}
			// Re-armed so only the one resume after such a navigation skips the reload.
			resumeRefresh = true;
		}
		super.onResume();
	}
}
