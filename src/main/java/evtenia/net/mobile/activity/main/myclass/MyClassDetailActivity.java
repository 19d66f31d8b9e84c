/*
 * Shows one training class. onCreate reads the LessonItem and state flag from the Intent, wires
 * the header, the tab group and the course, student, material and exam lists, then sends a
 * class-detail request when the class id is non-zero; the reply arrives in onFinish, which fills
 * the header views and the course and material lists. Item clicks open a course page, start an
 * exam check, or open a material either in a web view or as a local file that is first decrypted
 * or downloaded. isLoading is shared with the student paging helpers and is cleared by onFinish,
 * onError and onCancel. The static helpers at the end let the listener and callback classes of
 * this package reach members that are private here.
 */
package evtenia.net.mobile.activity.main.myclass;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.cookie.Cookie;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.activity.main.DataWebViewAcitvity;
import evtenia.net.mobile.activity.main.myclass.adapter.CourseAdapter;
import evtenia.net.mobile.activity.main.myclass.adapter.FileAdapter;
import evtenia.net.mobile.activity.main.myclass.adapter.StudentAdapter;
import evtenia.net.mobile.activity.main.mycourse.MyCourseDetailActivity;
import evtenia.net.mobile.activity.main.onlinesurveys.TestListAdapter;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.model.lesson.LessonItem;
import evtenia.net.mobile.model.resource.ResourceItem;
import evtenia.net.mobile.proto.request.CourseStatusRequestBuilder;
import evtenia.net.mobile.proto.request.CourseStatusRequest;
import evtenia.net.mobile.proto.request.ExamListRequest;
import evtenia.net.mobile.proto.request.ExamListRequestBuilder;
import evtenia.net.course.proto.ClassInfo;
import evtenia.net.course.proto.Course;
import evtenia.net.course.proto.CourseItem;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.course.proto.TrainData;
import evtenia.net.mobile.utils.FileOpener;
import evtenia.net.mobile.utils.FileUtils;
import evtenia.net.mobile.utils.HttpTask;
import evtenia.net.mobile.utils.ResponseListener;
import evtenia.net.mobile.utils.XorFileUtil;
import evtenia.net.mobile.view.RollToRefreshListView;

/**
 * 班级信息页面
 */
public class MyClassDetailActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, ResponseListener{

	/* header start */
	private Button backButton;
	private TextView classesTitleView;// 课程标题
	/* header end */

	/* content top start */
	private TextView titleView;// 训练班标题
	TextView noInfoView;// 显示无信息
	private TextView timeView;// 训练班时间
	private TextView principalView;// 负责人
	private TextView describeView;// 描述
	/* content top end */

	FrameLayout introduceListLayout;// 课程、资料、考试列表布局
	private RadioGroup switchRadioGroup;// 课程、资料、考试切换

	/* 课程列表start */
	ListView courseListView;
	private CourseAdapter courseAdapter;
	/* 课程列表end */
	
	// 学员列表
	ListView studentListView;
	/**
	 * Gets the paging listeners in onCreate and shares studentAdapter with studentListView.
	 */
	RollToRefreshListView studentRefreshListView;	
	StudentAdapter studentAdapter;
	
	/* 资料列表start */
	ListView informationListView;
	private FileAdapter informationAdapter;
	/* 资料列表end */

	/* 考试列表start */
	ListView examineListView;
	TestListAdapter surveyPanel;
	/* 考试列表end */

	/* 调查列表开始 */
	WebView testWebView;// 调查webview
	private RadioButton testRadioButton;
	/* 该列表End */

	/* 变量开始 */
	Long userId;
	String stateFlag;
	Cookie sessionCookie = null;
	CookieManager cookieManager = CookieManager.getInstance();
	/**
	 * Replaced in onCreate by the Intent's object. onFinish then overwrites its fields, storing
	 * the start date in cover, the end date in url and the person in charge in summary, and the
	 * time and principal views read those fields.
	 */
	LessonItem trainClass = new LessonItem();
	/* 变量结束 */

	/* 数据列表变量开始 */
	List courses = new ArrayList<CourseInfo>();
	List information = new ArrayList<ResourceItem>();
	List students = new ArrayList<>();
	List exams = new ArrayList<>();

	public boolean canLoadMore = true;
	/**
	 * Set before each detail or student request and cleared by onFinish, onError, onCancel or a
	 * failed request build. refreshStudents will not reset the list while this is true.
	 */
	public boolean isLoading = false; // 是否正在加载数据
	/**
	 * When pageIndex is 1, loadStudents asks for index 1; for any other value it asks from
	 * students.size() + 1. refreshStudents puts both paging fields back to their start values.
	 */
	int pageIndex = 1;
	int pageOffset = 0;
	/* 数据列表变量结束 */

	HttpTask requestTask = null;

	/* 跳转课程详情相关变量start */
	private CourseInfo selectedCourse = new CourseInfo();
	/* 跳转课程详情相关变量end */

	/* 异步加载变量开始 */
	private boolean reloadOnResume;
	private int counter = 0;
	/**
	 * Cleared only through clearPendingFlag.
	 */
	boolean pendingFlag = true;
	boolean downloadCanceled;
	/**
	 * Id given to showDialog; onCreateDialog builds the download progress dialog for it.
	 */
	final private int downloadDialogId = 1;
	ProgressDialog downloadDialog = null;
	/**
	 * Created together with the dialog in onCreateDialog, so it already exists by the time
	 * showDialog returns and the download thread starts.
	 */
	Handler downloadHandler;
	CourseInfo selectedExam;
	/**
	 * Both are set in onItemClick before FileDownloadThread starts: the local target file and the
	 * remote url.
	 */
	String downloadPath;
	String downloadUrl;
	/* 异步加载变量结束 */

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myclass_detail);

		// Read without a null check; getTitle, getCover and getUrl are called on it right below,
		// so the Intent must carry "trainClass".
		trainClass = (LessonItem) getIntent().getSerializableExtra("trainClass");
		stateFlag = getIntent().getStringExtra("stateFlag");

		MlsApplication application = (MlsApplication) getApplication();
		// Kept for the exam requests, which send it as the request value.
		userId = application.getCurrentUser().getId();

		/* 获得本页面所有控件引用start */
		/* header部分 */
		backButton = (Button) findViewById(R.id.myclass_detail_back_btn);
		classesTitleView = (TextView) findViewById(R.id.classes_title_textview);
		
		/* 公共部分 */
		titleView = (TextView) findViewById(R.id.myclass_detail_title);
		titleView.setText(trainClass.getTitle());
		
		noInfoView = (TextView) findViewById(R.id.no_info_textview);

		timeView = (TextView) findViewById(R.id.myclass_detail_time);
		// Same layout as the list rows: cover, "至", then url, with "无" in place of an empty url.
		if("".equals(trainClass.getUrl())){
			timeView.setText(trainClass.getCover()+"   至     无");
		}else{
			timeView.setText(trainClass.getCover()+"   至     "+trainClass.getUrl());
		}
		
		principalView = (TextView) findViewById(R.id.myclass_detail_principal);

		introduceListLayout = (FrameLayout) findViewById(R.id.myclass_introduce_list_lyt);
		testRadioButton = (RadioButton) findViewById(R.id.test_myclass_detail_radio_button);
		describeView = (TextView) findViewById(R.id.myclass_detail_decribe);

		switchRadioGroup = (RadioGroup) findViewById(R.id.myclass_detail_swicth_radio);
		// The tab listener gets this activity so it can switch between the list panels.
		switchRadioGroup.setOnCheckedChangeListener(new TabCheckedListener(this));

		/* 课程信息 */
		courseListView = (ListView) findViewById(R.id.myclass_course_listview);
		
		/*学员信息 */
		
		studentListView = (ListView) findViewById(R.id.myclass_student_listview);
		
		/* 资料信息部分 */
		informationListView = (ListView) findViewById(R.id.myclass_information_listview);
		
		/* 考试信息部分 */
		examineListView = (ListView) findViewById(R.id.myclass_examine_listview);

		/* 调查信息部分 */
		testWebView = (WebView) findViewById(R.id.test_list_webview);
		
		/* 学员刷新列表start */
		studentRefreshListView = (RollToRefreshListView) findViewById(R.id.myclass_student_refreshlistview);
		studentRefreshListView.setListType("studentList");
		// All three paging listeners get this activity and act on its student fields through the
		// static helpers below.
		studentRefreshListView.setRefreshListener(new LoadMoreListener(this));
		studentRefreshListView.setOnRefreshListener(new RefreshListener(this));
		studentRefreshListView.setFooterClickListener(new RetryClickListener(this));
		/* 学员刷新列表end */
		/* 获得本页面所有控件引用end */

		/* 初始化适配器开始 */
		courseAdapter = new CourseAdapter(this, courses);
		studentAdapter = new StudentAdapter(this, students);
		informationAdapter = new FileAdapter(this, information);
		
		/* 填充适配器 */
		courseListView.setAdapter(courseAdapter);
		studentListView.setAdapter(studentAdapter);
		// studentAdapter is attached to both student list views, so a change to students shows in
		// both.
		studentRefreshListView.applyAdapter(studentAdapter);
		informationListView.setAdapter(informationAdapter);
		/* 初始化适配器结束 */

		/* 绑定监听器开始 */
		backButton.setOnClickListener(this);
		courseListView.setOnItemClickListener(this);
		informationListView.setOnItemClickListener(this);
		examineListView.setOnItemClickListener(this);
		/* 绑定监听器结束 */

		// 班级ID有效时请求班级详情
		if (trainClass.getId() != 0) {
			long classId = trainClass.getId();
			try {
				// Set before the request is built so that paging actions wait for it; the catch
				// below clears it again if building or starting the task throws.
				isLoading = true;
				CourseStatusRequestBuilder request = CourseStatusRequest.newBuilder();
				request.setCourseId(classId);

				CourseStatusRequest requestBean = request.build();

				requestTask = new HttpTask(ApiConfig.trainClassDetailUrl, null);
				requestTask.setBody(requestBean.toByteArray());
				requestTask.setListener(this);
				requestTask.startAsync(this);
			} catch (Exception ex) {
				isLoading = false;
			}
		}
		
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.myclass_detail_back_btn:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onFinish(byte[] response) {
		// Cleared first, so isLoading ends up false even if parsing below throws.
		isLoading = false;
		try {
			if (response != null) {
				TrainData trainData = TrainData.parseFrom(response);
				ResultHeader header = trainData.getHeader();
				// 操作成功
				if (header.getFlag() == 1) {
					ClassInfo classInfo = trainData.getTrainClass();
					
					/* 显示班级信息 */
					trainClass.setId(classInfo.getId());
					trainClass.setTitle(classInfo.getName());
					trainClass.setCover(classInfo.getStartDate());
					trainClass.setUrl(classInfo.getEndDate());
					trainClass.setRating(classInfo.getClassScore());
					trainClass.setSummary(classInfo.getChargePerson());
					trainClass.setAuthor(classInfo.getChargePhone());
					trainClass.setCategory(classInfo.getClassExam());
					trainClass.setStars(classInfo.getIsSign());
					trainClass.setDuration(classInfo.getStatus());
					trainClass.setFinished(classInfo.getIsElectives());
					trainClass.setCreateTime(classInfo.getDescribe());

					describeView.setText(classInfo.getDescribe());
					titleView.setText(trainClass.getTitle());
					
					// An empty person-in-charge value shows "无" instead.
					if(!"".equals(trainClass.getSummary())){
						principalView.setText(trainClass.getSummary());
					}else{
						principalView.setText("无");
					}
					
					List courseList = trainData.getCourseList();
					// Each Course becomes a CourseInfo that is appended to courses; the finished,
					// active and favorite flags become "1" or "0" strings.
					for (Course course : (List<Course>) courseList) {
						CourseInfo ccinfo = new CourseInfo();
						ccinfo.setTitle(course.getTitle());
						ccinfo.setFinishFlag(course.isFinished() ? "1" : "0");
						ccinfo.setImageUrl(course.getImagePath());
						ccinfo.setImageUrl(ApiConfig.portalUrl + course.getPath());
						ccinfo.setId(course.getId());
						ccinfo.setTeacher(course.getTeacher());
							
						// The train class id is the default class id; the block below overrides it
						// when the course carries a non-empty class id of its own.
						ccinfo.setClassId(String.valueOf(trainClass.getId()));
						
						// The score is cut to an int before it becomes the level string, so a
						// score of 87.6 becomes "87".
						int score = (int) course.getScore();
						ccinfo.setLevel(String.valueOf(score));
						
						// The status stays "0" unless the course reports a non-empty status.
						String status = "0";
						if (!"".equals(course.getStatus())) {
							status = String.valueOf(course.getStatus());
						}
						
						if (!"".equals(course.getClassId())) {
							ccinfo.setClassId(String.valueOf(course.getClassId()));
						}
						ccinfo.setStatus(status);
						ccinfo.setStartDate(course.getStartDate());
						ccinfo.setCredit(String.valueOf(course.getCredit()));
						ccinfo.setLocation(course.getLocation());
						ccinfo.setCompletedCount(String.valueOf(course.getStudyDuration()));
						ccinfo.setTotalCount(String.valueOf(course.getPeriod()));
						ccinfo.setOpen(course.isActive() ? "1" : "0");
						ccinfo.normalize();
						
						ccinfo.setIsFavorites(course.isFavorite() ? "1" : "0");

						courses.add(ccinfo);
					}

					// The adapter is given the list only when the reply held courses, so an empty
					// reply leaves it unchanged.
					if(courseList != null && courseList.size() > 0){
						courseAdapter.setCourses(courses);
					}
					
					List itemList = trainData.getDataList();
					for (CourseItem item : (List<CourseItem>) itemList) {
						ResourceItem res = new ResourceItem();
						res.setId(item.getId());
						res.setName(item.getName());
						res.setUrl(item.getUrl());
						res.setLocalPath(item.getUrl());
						res.setType(item.getType());
						res.setFormat(item.getFormat());
						res.setAuthor(item.getAuthor());
						res.setCover(item.getCover());

						information.add(res);
					}

					// The material adapter is refreshed only when the reply held data items.
					if(itemList!= null && itemList.size() > 0){
						informationAdapter.setItems(information);
					}
					
					// When there are no courses, the no-info view shows the no-course hint;
					// otherwise it is hidden.
					if(courses == null || courses.size() == 0){
						noInfoView.setText(R.string.no_course);
						noInfoView.setVisibility(View.VISIBLE);
					}else{
						noInfoView.setVisibility(View.GONE);
					}
					
				} else if (header.getFlag() != 1) {

				}
			}
		} catch (Exception ex) {
			// Any parse or view error is only printed, and the page keeps whatever it had already
			// set.
			ex.printStackTrace();
		}
	}

	@Override
	public void onError() {
		isLoading = false;
	}

	/**
	 * 点击监听事件
	 */
	@Override
	public void onItemClick(AdapterView adapterView, View view, int position, long id) {
		Intent intent = new Intent();
		Bundle bundle = null;
		switch (adapterView.getId()) {
		case R.id.myclass_course_listview:
			bundle = new Bundle();
			// Positions index courses directly, so they must match the order the course adapter
			// shows.
			selectedCourse = (CourseInfo) courses.get(position);
			bundle.putSerializable("currentCourse", this.selectedCourse);
			bundle.putInt("type", 0);
			bundle.putInt("isclass", 0);
			intent.putExtras(bundle);
			intent.setClass(this, MyCourseDetailActivity.class);
			startActivity(intent);
			break;
		case R.id.myclass_examine_listview:
			// Makes onResume reload the exam list when the user returns from the exam.
			this.reloadOnResume = true;
			showMessage(R.string.pull_to_loading_tap_label);
			// Takes the item from the adapter view rather than from exams, and stores it in
			// selectedExam for the callback.
			CourseInfo info = (CourseInfo) adapterView.getItemAtPosition(position);
			this.selectedExam = info;
			long examId = info.getId();
			try {
				CourseStatusRequestBuilder request = CourseStatusRequest.newBuilder();
				request.setCourseId(examId);
				request.setValue(this.userId.intValue());

				CourseStatusRequest requestBean = request.build();
				HttpTask task = new HttpTask(ApiConfig.examCheckUrl, null);
				task.setBody(requestBean.toByteArray());
				// The check request sends the exam id and the user id; ExamStartCallback gets this
				// activity to handle the reply.
				task.setListener(new ExamStartCallback(this));
				task.startAsync(this);
			} catch (Exception ex) {
				ex.printStackTrace();
				dismissDialogs();
			}
			break;
		case R.id.myclass_information_listview:
			// 处理文件
			
			ResourceItem resource = (ResourceItem) this.information.get(position);
			// Materials with an empty url are ignored.
			if(!"".equals(resource.getUrl())){
				// The extension is taken from cover. "Notes.HTML" gives ".html" and opens in the
				// web view. A name with no dot makes lastIndexOf return -1, which Math.max turns
				// into 0, so the whole name is compared and it takes the file path below.
				String format = resource.getCover().substring(Math.max(0, resource.getCover().lastIndexOf("."))).toLowerCase();
				if(format.equals(".html")||format.equals(".htm")||format.equals(".txt")){
					Intent dataIntent = new Intent();
					dataIntent.putExtra("url", resource.getUrl());
					dataIntent.setClass(this, DataWebViewAcitvity.class);
					startActivity(dataIntent);
				}else{
					String downloadDir = Environment.getExternalStorageDirectory().getPath() + "/MobileLearning/download/temp/";
					// The local file name is the download folder plus the cover string.
					String fileName = downloadDir + resource.getCover();
					// Ignores the click when the resolved path leaves the download folder.
					if (!isInsideFolder(downloadDir, fileName)) {
						break;
					}
					// 本地已有加密文件时先解密到临时文件再打开
					if (FileUtils.exists2(fileName)) {
						String tempFile = XorFileUtil.xorToTempFile(fileName, "YOUR_FILE_KEY");
						// An empty path from xorToTempFile marks a failed decryption and shows a
						// toast instead of opening anything.
						if("".equals(tempFile)){
							Toast.makeText(this, "解密文件失败", Toast.LENGTH_SHORT).show();
						}else{
							// Recorded so onResume deletes the decrypted copy when the user comes
							// back from the viewer.
							MyClassDetailActivity.tempFilePath = tempFile;
							openFile(tempFile);
						}
					}else{
						// The fields are set and the dialog is shown before the thread starts,
						// because the thread reads the path and url and reports progress through
						// the dialog's handler.
						String url = resource.getUrl();
						this.downloadPath = fileName;
						this.downloadUrl = url;
						showDialog(downloadDialogId);
						FileDownloadThread downloader = new FileDownloadThread(this);
						downloader.start();
					}
				}
				
			}
			
			break;
		default:
			break;
		}
	}

	/**
	 * Compares canonical paths, so ".." and links are resolved first. With folder
	 * "/sd/MobileLearning/download/temp/" and path folder + "../x.pdf", the target resolves to
	 * "/sd/MobileLearning/download/x.pdf", which does not start with the base plus separator, so
	 * the result is false. Adding the separator also rejects a sibling such as ".../temp2/x.pdf".
	 * An IOException while resolving also gives false.
	 */
	private static boolean isInsideFolder(String folder, String path) {
		try {
			String base = new File(folder).getCanonicalPath();
			String target = new File(path).getCanonicalPath();
			return target.startsWith(base + File.separator);
		} catch (IOException ex) {
			return false;
		}
	}

	/**
	 * Path of the last decrypted temp file, or empty when there is none. It is static, so it is
	 * shared by every instance of this activity.
	 */
	public static String tempFilePath = ""; 
	
	@Override
	protected void onResume() {
		
		// Deletes the decrypted copy left from the last opened material and clears the path, so it
		// is deleted only once.
		if(!"".equals(tempFilePath)){
			try {
				File file = new File(tempFilePath);
				if (file.exists()) {
					file.delete();
				}
				tempFilePath = "";
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		
		if (this.reloadOnResume) {
			// Reloads the exam list after an exam was started from this page.
			this.loadClassContent(this.trainClass.getId());
		}
		super.onResume();
	}

	/**
	 * Requests the first exam-list page of ten entries, sort type 1, for the given class;
	 * ExamListCallback handles the reply, and a failure is only printed.
	 */
	private void loadClassContent(long classId) {
		try {
			ExamListRequestBuilder reportBuilder = ExamListRequest.newBuilder();
			reportBuilder.setCourseId(classId);
			reportBuilder.setPageIndex(1);
			reportBuilder.setPageSize(10);
			reportBuilder.setSortType(1);

			ExamListRequest reportBean = reportBuilder.build();

			HttpTask task = new HttpTask(ApiConfig.examListUrl, null);
			task.setBody(reportBean.toByteArray());
			task.setListener(new ExamListCallback(this));
			task.startAsync(this);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {

		case downloadDialogId:
			// A new handler is made whenever the dialog is created, so it always points at the
			// current dialog.
			this.downloadHandler = new DownloadProgressHandler(this);
			this.downloadDialog = new ProgressDialog(this);

			this.downloadDialog.setMax(100);
			this.downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			this.downloadDialog.setTitle(R.string.download_file);
			// The dialog cannot be dismissed with Back; only the cancel button, through
			// DownloadCancelListener, ends it early.
			this.downloadDialog.setCancelable(false);
			this.downloadDialog.setButton("取消下载", new DownloadCancelListener(this));
			dialog = this.downloadDialog;
			break;
		}

		// Any id other than downloadDialogId falls back to the default dialog handling.
		if (dialog == null) {
			dialog = super.onCreateDialog(id);
		}
		return dialog;
	}
	
	/**
	 * Chooses a viewer intent from FileOpener by the lower-cased extension and toasts for types it
	 * does not know. A path with no dot makes substring(-1) throw, which the catch turns into the
	 * tool-not-found toast, as it does when startActivity finds no app for the intent.
	 */
	private void openFile(String file) {
		try {
			String format = file.substring(file.lastIndexOf(".")).toLowerCase();
			if (".pdf".equals(format)) {
				startActivity(FileOpener.getPdfFileIntent(file));
			} else if (".doc".equals(format) || ".docx".equals(format)) {
				startActivity(FileOpener.getWordFileIntent(file));
			} else if (".xls".equals(format) || ".xlsx".equals(format)) {
				startActivity(FileOpener.getExcelFileIntent(file));
			} else if (".ppt".equals(format) || ".pptx".equals(format)) {
				startActivity(FileOpener.getPptFileIntent(file));
			} else if (".txt".equals(format)) {
				startActivity(FileOpener.getTextFileIntent(file));
			} else if (".chm".equals(format)) {
				startActivity(FileOpener.getChmFileIntent(file));
			} else {
				Toast.makeText(this, "抱歉暂不支持此课件类型", Toast.LENGTH_SHORT).show();
			}
		} catch (Exception ex) {
			Toast.makeText(this, R.string.other_course_tool_notfind, Toast.LENGTH_SHORT).show();
			ex.printStackTrace();
		}
	}

	@Override
	public void onCancel() {
		// A cancelled request only releases the loading flag.
		this.isLoading = false;
	}

	// 学员列表为空时显示提示
	static void showNoStudentHint(MyClassDetailActivity activity) {
		// Only shows the hint and never hides it; the caller must hide noInfoView when students
		// arrive.
		if (activity.students == null || activity.students.size() == 0) {
			activity.noInfoView.setText(R.string.no_student);
			activity.noInfoView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Gives other classes in this package access to the private loadClassContent.
	 */
	static void reloadClassContent(MyClassDetailActivity activity, long classId) {
		activity.loadClassContent(classId);
	}

	/**
	 * Gives other classes in this package access to the private openFile.
	 */
	static void openDownloadedFile(MyClassDetailActivity activity, String file) {
		activity.openFile(file);
	}

	// 请求进入考试
	static void enterExam(MyClassDetailActivity activity, CourseInfo exam) {
		try {
			CourseStatusRequestBuilder request = CourseStatusRequest.newBuilder();
			request.setCourseId(exam.getId().longValue());
			request.setValue(activity.userId.intValue());
			request.setContent(exam.getImageUrl());

			CourseStatusRequest requestBean = request.build();
			HttpTask task = new HttpTask(ApiConfig.generateExamUrl, null);
			task.setBody(requestBean.toByteArray());
			task.setListener(new ExamOpenCallback(activity, exam));
			task.startAsync(activity);
		} catch (Exception ex) {
			ex.printStackTrace();
			activity.dismissDialogs();
		}
	}

	static void clearPendingFlag(MyClassDetailActivity activity) {
		activity.pendingFlag = false;
	}

	// 学员列表为空且未在加载时，重置分页后延迟重新加载
	static void refreshStudents(MyClassDetailActivity activity) {
		if (!activity.isLoading && activity.students.size() == 0) {
			activity.studentAdapter.clear();
			activity.pageOffset = 0;
			activity.pageIndex = 1;
			activity.students.clear();
			new Handler().postDelayed(new ReloadRunnable(activity), 300L);
		}
	}

	// 分页加载学员列表
	static void loadStudents(MyClassDetailActivity activity) {
		try {
			activity.isLoading = true;
			activity.studentRefreshListView.showLoading();
			ExamListRequestBuilder reportBuilder = ExamListRequest.newBuilder();
			reportBuilder.setCourseId(activity.trainClass.getId());
			if (1 == activity.pageIndex) {
				reportBuilder.setPageIndex(1);
			} else {
				reportBuilder.setPageIndex(activity.students.size() + 1);
			}
			reportBuilder.setPageSize(Integer.parseInt(ApiConfig.clientType));

			ExamListRequest reportBean = reportBuilder.build();

			activity.requestTask = new HttpTask(ApiConfig.studentListUrl, null);
			activity.requestTask.setBody(reportBean.toByteArray());
			activity.requestTask.setListener(new ClassListCallback(activity));
			activity.requestTask.startAsync(activity);
		} catch (Exception ex) {
			// If building or starting the request throws, including a non-numeric page size, the
			// loading flag is cleared and the footer is updated so the user can retry.
			activity.isLoading = false;
			activity.studentRefreshListView.updateFooterState();
		}
	}
}
