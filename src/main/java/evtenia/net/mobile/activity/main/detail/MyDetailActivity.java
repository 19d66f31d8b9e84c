/*
 * Shows one course's detail screen: title, dates, a progress bar, collapsible sections and one row
 * per chapter with download and play buttons. onCreate reads the CourseInfo passed in the intent.
 * Offline, it fills everything from local tables; online, it posts a chapter info request whose
 * reply reaches onFinish and then showChapters. Study sessions come back through onActivityResult
 * and are either stored locally or posted to the server. Back returns the favourite, selection and
 * ltimes values with result code 100.
 */
package evtenia.net.mobile.activity.main.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.db.ChapterDao;
import evtenia.net.mobile.db.ChapterRecordDao;
import evtenia.net.mobile.db.CourseDao;
import evtenia.net.mobile.db.CourseDao2;
import evtenia.net.mobile.db.CourseRelevanceDao;
import evtenia.net.mobile.db.DatabaseHelper;
import evtenia.net.mobile.model.chapter.ChapterInfo;
import evtenia.net.mobile.model.chapter.StudyRecord;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.model.course.CourseProgress;
import evtenia.net.mobile.utils.ActivityStack;
import evtenia.net.mobile.utils.HttpTask;
import evtenia.net.mobile.utils.ImageLoader;
import evtenia.net.mobile.utils.ResponseListener;
import evtenia.net.mobile.proto.request.ChapterInfoRequestBuilder;
import evtenia.net.mobile.proto.request.ChapterInfoRequest;
import evtenia.net.mobile.proto.request.CourseStatusRequestBuilder;
import evtenia.net.mobile.proto.request.CourseStatusRequest;
import evtenia.net.mobile.proto.request.EvaluationRequestBuilder;
import evtenia.net.mobile.proto.request.EvaluationRequest;
import evtenia.net.course.proto.CourseItem2;
import evtenia.net.course.proto.ResultHeader;

public class MyDetailActivity extends BaseActivity implements
		OnCheckedChangeListener, ResponseListener {

	ProgressBar progressBar;
	private CheckBox indexToggle;
	private CheckBox describeToggle;
	private CheckBox objectToggle;
	private CheckBox targetToggle;
	private LinearLayout chapterListLayout;
	private FrameLayout loadingLayout;
	private ImageLoader imageLoader;
	LayoutInflater inflater;
	private TextView titleView;
	private TextView courseNumView;
	TextView timesView;
	private TextView periodView;
	private TextView startTimeView;
	private TextView endTimeView;
	private TextView describeView;
	private TextView objectView;
	private TextView targetView;
	/**
	 * Used as the chapter id of each study record or evaluation request in onActivityResult; this
	 * class itself never assigns it.
	 */
	long sessionStart;
	TextView progressTextView;
	private final String tag = "DetailActivity";
	/**
	 * Course being shown. The initial empty object is replaced in onCreate by the intent's
	 * "course" extra, and later replies update its fields in place.
	 */
	CourseInfo course = new CourseInfo();
	/**
	 * Set in onCreate to the opposite of the course's isFavorites value: "1" when isFavorites is
	 * "0", otherwise "0".
	 */
	String favoriteFlag = "1";
	private MlsApplication app3;
	public CourseDao dataStore;
	CourseDao2 progressStore;
	public CourseRelevanceDao localFileStore;
	public ChapterDao chapterStore;
	public ChapterRecordDao studyRecordStore;
	
	private ImageButton selectCourseButton;
	private ImageButton favoritesButton;
	private ImageButton returnButton;
	private ImageView courseImageView;

	/**
	 * Inflates one row per chapter CourseInfo. The list must hold only such objects, or the cast
	 * throws.
	 */
	private void showChapters(List list) {
		List<ChapterInfo> chapterList = new ArrayList<ChapterInfo>();
		for (int i = 0; i < list.size(); i++) {
			RelativeLayout layout = (RelativeLayout) this.inflater.inflate(
					R.layout.detail_item, null);
			ChapterInfo chapterInfo = new ChapterInfo();
			evtenia.net.course.proto.CourseInfo chapterItem = (evtenia.net.course.proto.CourseInfo) list.get(i);
			String title = chapterItem.getTitle();
			// The save path starts empty and is filled only when the local store already has a
			// file for this course and chapter.
			chapterInfo.setSavePath("");
			chapterInfo.setId(chapterItem.getId());
			chapterInfo.setUrl(chapterItem.getFileUrl());
			chapterInfo.setTitle(title);
			chapterInfo.setType(chapterItem.getFileType());
			chapterList.add(chapterInfo);
			
			TextView titleText = (TextView) layout
					.findViewById(R.id.detail_item_title);
			titleText.setText(chapterInfo.getTitle());
			
			ImageButton downloadBtn = (ImageButton) layout
					.findViewById(R.id.detail_list_download_btn);
			// A non-empty stored path means the chapter is already on the device, so the download
			// button gets the disabled background and no listener. A null or empty path puts the
			// ChapterInfo in the button's tag for DownloadClickListener.
			String path = localFileStore.findSavePathByChapter(this.course
					.getId().longValue(), chapterInfo.getId());
			if (path != null && !"".equals(path)) {
				chapterInfo.setSavePath(path);
				downloadBtn
						.setBackgroundResource(R.drawable.download_disable);
			} else {
				downloadBtn.setTag(chapterInfo);
				downloadBtn.setOnClickListener(new DownloadClickListener(this));
			}
			
			ImageButton playBtn = (ImageButton) layout
					.findViewById(R.id.detail_list_play_btn);
			// Play is wired for every chapter, with the ChapterInfo as the tag, whether or not a
			// local file exists.
			playBtn.setTag(chapterInfo);
			playBtn.setOnClickListener(new PlayOnlineClickListener(this));
			
			// Rows are appended, so a second call adds the chapters again. This is the same layout
			// that the first arrow CheckBox collapses.
			this.chapterListLayout.addView(layout);
		}
	}
	
	/**
	 * Posts a chapter info request of type 0 for the given course to the course detail URL, with
	 * this activity as listener, so the reply arrives in onFinish. Build or start errors are only
	 * printed, and the loading overlay then stays visible.
	 */
	@Override
	public final void onCourseProgress(long courseId) {
		try {
			ChapterInfoRequestBuilder builder = ChapterInfoRequest.newBuilder();
			builder.setCourseId(courseId);
			builder.setType(0);
			ChapterInfoRequest courserequest = builder.build();
			HttpTask task = new HttpTask(ApiConfig.courseDetailUrl, null);
			task.setBody(courserequest.toByteArray());
			task.setListener(this);
			task.startAsync(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Sends a take-course status with value flag for the current course, and CourseSelectCallback,
	 * which also receives flag, handles the reply. If building or starting the request throws,
	 * open dialogs are dismissed so they do not stay up.
	 */
	public final void submitChapterProgress(int flag) {
		try {
			CourseStatusRequestBuilder builder = CourseStatusRequest
					.newBuilder();
			builder.setCourseId(this.course.getId().longValue());
			builder.setValue(flag);
			CourseStatusRequest courseStatus = builder.build();
			HttpTask task = new HttpTask(ApiConfig.takeCourseUrl, null);
			task.setBody(courseStatus.toByteArray());
			task.setListener(new CourseSelectCallback(this, flag));
			task.startAsync(this);
		} catch (Exception e) {
			dismissDialogs();
			e.printStackTrace();
		}
	}
	
	/**
	 * Posts a course status to the favourites URL, with FavoriteCallback as listener. flag must be
	 * a decimal string such as "1" or "0": a non-number makes parseInt throw, and the catch only
	 * dismisses dialogs and prints the trace.
	 */
	public final void submitCourseTimes(String flag) {
		try {
			CourseStatusRequestBuilder builder = CourseStatusRequest
					.newBuilder();
			builder.setCourseId(this.course.getId().longValue());
			builder.setValue(Integer.parseInt(flag));
			CourseStatusRequest courseStatus = builder.build();
			HttpTask task = null;
			task = new HttpTask(ApiConfig.operFavoritesUrl, null);
			task.setBody(courseStatus.toByteArray());
			task.setListener(new FavoriteCallback(this));
			task.startAsync(this);
		} catch (Exception e) {
			dismissDialogs();
			e.printStackTrace();
		}
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// The action is not checked, so this runs on the first Back
		// event and consumes it.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			// The caller receives result code 100 with the course's id and its current
			// isFavorites, selected and ltimes values; ltimes may have been raised by
			// onActivityResult on this screen.
			Intent intent = new Intent();
			intent.putExtra("isFavorites", this.course.getIsFavorites());
			intent.putExtra("selected", this.course.getSelected());
			intent.putExtra("ltimes", this.course.getLtimes());
			intent.putExtra("courseId", this.course.getId());
			setResult(100, intent);
			((MlsApplication) getApplication()).getSessionManager();
			ActivityStack.finishActivity(this);
			finish();
			return true;
		}
		return super.dispatchKeyEvent(event);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A null Intent skips all recording, and a reported time of 0 means no study time, so
		// nothing is stored or sent.
		if (data != null) {
			// The "timestamp" extra becomes the record's timestamp and "time" its study time; both
			// default to 0 when absent.
			int progress = data.getIntExtra("timestamp", 0);
			int period = data.getIntExtra("time", 0);
			// Offline, the session is stored locally. ltimes is parsed, incremented and written
			// back, so "3" becomes "4"; the new value is then shown and saved through
			// progressStore and the study record table. A non-numeric ltimes makes parseInt throw,
			// since this branch has no catch.
			if (MlsApplication.isOffline) {
				if (period != 0) {
					StudyRecord studyRecord = new StudyRecord();
					studyRecord.setCourseId(this.course.getId().longValue());
					studyRecord.setChapterId(this.sessionStart);
					studyRecord.setTime(period);
					studyRecord.setTimestamp(progress);
					this.course.setLtimes(Integer.parseInt(this.course
							.getLtimes())+1+"");
					this.timesView.setText(this.course.getLtimes());
					this.progressStore.setLtimes(this.course.getLtimes(), this.course
							.getId());
					this.studyRecordStore.saveChapterRecord(studyRecord);
				}
			} else if (period != 0) {
				try {
					EvaluationRequestBuilder builder = EvaluationRequest
							.newBuilder();
					builder.setCourseId(this.course.getId().longValue());
					builder.setChapterId(this.sessionStart);
					builder.setStudyTime(period);
					builder.setTimestamp(progress);
					EvaluationRequest evaluation = builder.build();
					HttpTask task = new HttpTask(ApiConfig.updateProgressUrl, null);
					task.setBody(evaluation.toByteArray());
					task.setListener(new ProgressUpdateCallback(this));
					task.startAsync(this);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCancel() {
	}

	/**
	 * Each of the four arrow CheckBoxes collapses its own section: checked hides it and unchecked
	 * shows it again. Any other id falls back to the chapter list section.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		int ids = buttonView.getId();
		View layout;
		switch (ids) {
		case R.id.mydetail_arrows:
			layout = findViewById(R.id.mydetail_indexl);
			break;
		case R.id.mydetail_arrows1:
			layout = findViewById(R.id.mydetail_decribel);
			break;
		case R.id.mydetail_arrows2:
			layout = findViewById(R.id.mydetail_cobjectl);
			break;
		case R.id.mydetail_arrows3:
			layout = findViewById(R.id.mydetail_ctargetl);
			break;
		default:
			layout = findViewById(R.id.mydetail_indexl);
			break;
		}
		if (isChecked) {
			layout.setVisibility(View.GONE);
		} else {
			layout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mydetail);
		this.imageLoader = new ImageLoader();
		this.inflater = LayoutInflater.from(this);
		this.app3 = (MlsApplication) getApplication();
		// dataStore uses the application's shared database helper, while the other stores each get
		// a new DatabaseHelper built from this activity.
		this.dataStore = new CourseDao(this.app3.getDbHelper(), this.app3);
		this.localFileStore = new CourseRelevanceDao(
				new DatabaseHelper(this), this.app3);
		this.chapterStore = new ChapterDao(new DatabaseHelper(this));
		this.progressStore = new CourseDao2(new DatabaseHelper(this), this.app3);
		this.studyRecordStore = new ChapterRecordDao(
				new DatabaseHelper(this), this.app3);
		// The caller must pass a CourseInfo as the "course" extra. Without it, course becomes null
		// and the later reads of its fields throw.
		this.course = (CourseInfo) getIntent().getSerializableExtra("course");
		this.loadingLayout = (FrameLayout) findViewById(R.id.loadding_data);
		// The overlay stays visible until the offline branch below finishes or onFinish receives a
		// non-null reply.
		this.loadingLayout.setVisibility(View.VISIBLE);
		this.titleView = (TextView) findViewById(R.id.mydetail_title);
		this.courseNumView = (TextView) findViewById(R.id.mydetail_cnum);
		
		this.timesView = (TextView) findViewById(R.id.mydetail_ltimes);
		this.periodView = (TextView) findViewById(R.id.mydetail_period);
		this.startTimeView = (TextView) findViewById(R.id.mydetail_stime);
		this.endTimeView = (TextView) findViewById(R.id.mydetail_etime);
		this.chapterListLayout = (LinearLayout) findViewById(R.id.mydetail_indexl);
		this.describeView = (TextView) findViewById(R.id.mydetail_decribe);
		this.objectView = (TextView) findViewById(R.id.mydetail_cobject);
		this.targetView = (TextView) findViewById(R.id.mydetail_ctarget);
		this.progressTextView = (TextView) findViewById(R.id.mydetail_progress_text);
		this.progressBar = (ProgressBar) findViewById(R.id.mydetail_progressbar);
		this.indexToggle = (CheckBox) findViewById(R.id.mydetail_arrows);
		this.describeToggle = (CheckBox) findViewById(R.id.mydetail_arrows1);
		this.objectToggle = (CheckBox) findViewById(R.id.mydetail_arrows2);
		this.targetToggle = (CheckBox) findViewById(R.id.mydetail_arrows3);
		this.indexToggle.setOnCheckedChangeListener(this);
		this.describeToggle.setOnCheckedChangeListener(this);
		this.objectToggle.setOnCheckedChangeListener(this);
		// All four CheckBoxes share this activity as listener, so onCheckedChanged tells them
		// apart by view id.
		this.targetToggle.setOnCheckedChangeListener(this);
		// Header texts come straight from the passed CourseInfo. For online courses, the start and
		// end dates are replaced later in onFinish.
		this.titleView.setText(this.course.getTitle());
		this.courseNumView.setText(this.course.getCNum());
		this.timesView.setText(this.course.getLtimes());
		this.periodView.setText(this.course.getPeriod());
		this.startTimeView.setText(this.course.getStartDate());
		this.endTimeView.setText(this.course.getEndDate());
		this.selectCourseButton = (ImageButton) findViewById(R.id.mydetail_select_course);
		this.favoritesButton = (ImageButton) findViewById(R.id.mydetail_add_favorites);
		// Offline, the select and favourite buttons are hidden. Online, a course whose IsElectives
		// is 0 keeps an unclickable select button. Selected "0" gets MyDetailSelectClickListener,
		// which sends value 1, and any other selected value gets SubmitCourseClickListener.
		if (MlsApplication.isOffline) {
			this.selectCourseButton.setVisibility(View.GONE);
			this.favoritesButton.setVisibility(View.GONE);
		} else {
			if (this.course.getIsElectives()==0) {
				this.selectCourseButton
						.setClickable(false);
			} else if ("0".equals(this.course.getSelected())) {
				this.selectCourseButton
						.setOnClickListener(new MyDetailSelectClickListener(this));
			} else {
				this.selectCourseButton.setOnClickListener(new SubmitCourseClickListener(this));
			}
			if ("0".equals(this.course.getIsFavorites())) {
				this.favoriteFlag = "1";
			} else {
				this.favoriteFlag = "0";
			}
			this.favoritesButton.setOnClickListener(new FavoriteToggleClickListener(this));
		}
		this.courseImageView = (ImageView) findViewById(R.id.mydetail_imge);
		this.returnButton = (ImageButton) findViewById(R.id.course_title_renturn_btn);
		this.returnButton.setOnClickListener(new FinishWithResultClickListener(this));
		this.imageLoader.display(this, this.course
				.getImageUrl(), new CoverImageCallback(this), this.courseImageView);
		// Offline, progress, ltimes and chapters come from local tables. Online, only the chapter
		// info request is sent here, and onFinish fills in the rest.
		if (MlsApplication.isOffline) {
			long courseId = this.course.getId().longValue();
			try {
				// The stored progress string is rounded to a whole percent, so "66.5" gives 67. A
				// missing record or an empty string leaves 0%. A non-numeric value throws into the
				// catch below, which skips the rest of the offline setup but still hides the
				// overlay.
				int percent = 0;
				CourseProgress progess = this.progressStore
						.findCourse(courseId);
				if (progess != null) {
					this.course.setProgress(progess.getProgress());
					if (!"".equals(this.course.getProgress())) {
						percent = Math.round(Float.parseFloat(this.course
								.getProgress()));
					}
				}
				this.progressTextView.setText(percent + "%");
				this.progressBar.setProgress(percent);
				this.describeView.setText(this.course.getDescribe());
				this.objectView.setText(this.course.getCobject());
				this.targetView.setText(this.course.getCtarget());
				if (progess != null) {
					this.course.setLtimes(progess.getLtimes());
				}
				this.timesView.setText(this.course.getLtimes());
				// Offline chapters are those stored for this course and the current user. Their
				// download buttons are always disabled, and they play through
				// DetailPlayClickListener instead of the online listener.
				List list = this.chapterStore.findChaptersByCourse(courseId,
						this.app3.getCurrentUser().getUserId());
				if (list.size() > 0) {
					for (int i = 0; i < list.size(); i++) {
						View layout = this.inflater.inflate(R.layout.detail_item, null);
						ChapterInfo chapterInfo = (ChapterInfo) list.get(i);
						TextView titleText = (TextView) layout
								.findViewById(R.id.detail_item_title);
						titleText.setText(chapterInfo.getTitle());
						ImageButton downloadBtn = (ImageButton) layout
								.findViewById(R.id.detail_list_download_btn);
						downloadBtn
								.setBackgroundResource(R.drawable.download_disable);
						ImageButton playBtn = (ImageButton) layout
								.findViewById(R.id.detail_list_play_btn);
						playBtn.setTag(chapterInfo);
						playBtn
								.setOnClickListener(new DetailPlayClickListener(this));
						this.chapterListLayout.addView(layout);
					}

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// This runs after the try, so the overlay is hidden even when the local lookups fail.
			this.loadingLayout.setVisibility(View.GONE);
		} else {
			onCourseProgress(this.course.getId().longValue());
		}

	}

	@Override
	public void onError() {
	}

	@Override
	public void onFinish(byte[] response) {
		// A null reply leaves the loading overlay visible. Any non-null reply hides it at the end,
		// whether or not parsing succeeded.
		if (response != null) {
			try {
				CourseItem2 courseItemResponse = CourseItem2.parseFrom(response);
				ResultHeader header = courseItemResponse.getHeader();
				// Flag 1 fills the course from the reply. Flag 10 only hides the overlay, which
				// the final line also does, and other flags change nothing on screen.
				if (header.getFlag() == 1) {
					List list = courseItemResponse.getChapterList();
					this.course.setDescribe(courseItemResponse.getDescribe());
					int percent = 0;
					// Progress is replaced only when the reply has a non-empty value, and it is
					// rounded to a whole percent, so "33.3" gives 33. An empty value leaves the
					// bar at 0% even if the course already had progress.
					if (!"".equals(courseItemResponse.getProgress())) {
						this.course.setProgress(courseItemResponse.getProgress());
						if (!"".equals(this.course.getProgress())) {
							percent = Math.round(Float.parseFloat(this.course
									.getProgress()));
						}
					}
					this.progressTextView.setText(percent + "%");
					this.progressBar.setProgress(percent);
					// Times of 0 show the fixed placeholder text. Other values are seconds since
					// the epoch, formatted with date and time, unlike the date-only format used by
					// SubCourseLoadCallback.
					if(courseItemResponse.getStime()==0){
						this.course.setStartDate("\u65e0");
					}else{
						Date sdate = new Date(courseItemResponse.getStime() * 1000L); 
						SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); 
						this.course.setStartDate(format1.format(sdate));//开始时间
					}
					if(courseItemResponse.getEtime()==0){
						this.course.setEndDate("\u65e0");
					}else{
						Date edate = new Date(courseItemResponse.getEtime() * 1000L); 
						SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); 
						this.course.setEndDate(format2.format(edate));
					}
					this.course.setCtarget(courseItemResponse.getTarget());
					this.course.setClassroomId(courseItemResponse.getClassroomid()+"");
					this.course.setCobject(courseItemResponse.getCobject());
					this.describeView.setText(this.course.getDescribe());
					this.objectView.setText(this.course.getCobject());
					this.targetView.setText(this.course.getCtarget());
					this.startTimeView.setText(this.course.getStartDate());
					this.endTimeView.setText(this.course.getEndDate());
					// The list holds the reply's chapter entries, which showChapters casts to the
					// proto CourseInfo type.
					showChapters(list);
				} else if (header.getFlag() == 10) {
					this.loadingLayout.setVisibility(View.GONE);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			this.loadingLayout.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
