/*
 * Main tabbed screen shown after login. onCreate keeps a single instance through ActivityStack,
 * registers a download broadcast receiver, sizes the bottom radio group from screen width, and
 * adds learn, notice and more tabs, returning to login if the first tab fails. When
 * ApiConfig.isDebug is false it reads version info and, if online, starts a download service. When
 * online with stored offline records it uploads them. Back opens an exit dialog, and onDestroy
 * finishes every tracked activity and unregisters the receiver.
 */
package evtenia.net.mobile.activity.main;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;

import java.util.ArrayList;
import java.util.List;

import evtenia.net.mobile.proto.request.CmiDataBuilder;
import evtenia.net.mobile.proto.request.CmiDataFactory;
import evtenia.net.mobile.proto.request.RequestBuilder;
import evtenia.net.mobile.proto.request.SaveRequest;
import evtenia.net.mobile.proto.request.StudyRecordBuilder;
import evtenia.net.mobile.proto.request.StudyRecordFactory;
import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.login.LoginActivity;
import evtenia.net.mobile.activity.main.learn.LearnMainActivity;
import evtenia.net.mobile.activity.main.more.MoreInfo;
import evtenia.net.mobile.activity.main.notice.NoticeListActivity;
import evtenia.net.mobile.db.DatabaseHelper;
import evtenia.net.mobile.db.PerformanceDao;
import evtenia.net.mobile.model.chapter.StudyRecord;
import evtenia.net.mobile.model.login.User;
import evtenia.net.mobile.model.version.Option;
import evtenia.net.mobile.service.DownloadService;
import evtenia.net.mobile.service.newDown.NewDownloadService;
import evtenia.net.mobile.utils.ActivityStack;
import evtenia.net.mobile.utils.HttpTask;
import evtenia.net.mobile.utils.Logger;
import evtenia.net.mobile.utils.ReminderPlayer;

/**
 * 程序入口界面
 */
public class MainActivity extends TabActivity implements TabHost.OnTabChangeListener {
	Option versionInfo = null;
	/**
	 * Static, so every instance shares the last assigned preferences object; onCreate assigns it
	 * before any read.
	 */
	private static SharedPreferences preferences = null;
	int radioGroupHeight;
	private HttpTask requestTask = null;
	private boolean syncing = false;
	/**
	 * Value of the offlinelogin preference, empty when unset.
	 */
	String offlineLogin;
	/**
	 * 上传课程学习记录
	 */
	private void uploadCourseData() {
		// Builds one StudyRecord per distinct course, each holding one CmiData entry per stored
		// performance, then wraps them with the user's id and last login into a SaveRequest and
		// posts the serialized bytes asynchronously. Any exception while building is printed and
		// swallowed, so nothing is sent and the user is not told.
		try {
			// 准备数据
			User currentUser = ((MlsApplication) getApplication()).getCurrentUser();
			List<StudyRecord> userList = (List<StudyRecord>) courseSyncHelper.queryDistinctCourses();
			List srrs = new ArrayList();
			for (StudyRecord record : userList) {
				// 每个学习任务
				List usrList = new ArrayList();
				List<StudyRecord> performances = courseSyncHelper.queryPerformances(record.getCourseId()); // 每个练习
				for (StudyRecord performance : performances) {
					// 将数据进行打包
					CmiDataBuilder usrBuilder = CmiDataFactory.newBuilder();
					usrBuilder.setChapterId(performance.getChapterId());
					usrBuilder.setStartTime(performance.getTime());
					usrBuilder.setEndTime(performance.getTimestamp());
					// The chapter id doubles as the file id.
					usrBuilder.setFileId(performance.getChapterId());
					if (performance.getGrade() != null) {
						usrBuilder.setScore(String.valueOf(performance.getGrade()));
					}
					if (performance.getLocation() != null) {
						usrBuilder.setLocation(performance.getLocation());
					}
					if (performance.getSuspendData() != null) {
						usrBuilder.setSuspendData(performance.getSuspendData());
					}
					// A missing status defaults to D, so every entry carries a status.
					if (performance.getStatus() != null) {
						usrBuilder.setStatus(performance.getStatus());
					} else {
						usrBuilder.setStatus("D");
					}
					usrList.add(usrBuilder.build());
				}
				StudyRecordBuilder srrBuilder = StudyRecordFactory.newBuilder();
				srrBuilder.addAllCmiData(usrList);
				srrBuilder.setCourseId(record.getCourseId());
				// The syllabus id is taken from the record's classroom id as a Long.
				srrBuilder.setSyllabusId(Long.valueOf(record.getClassroomId()));
				srrs.add(srrBuilder.build());
			}
			RequestBuilder builder = SaveRequest.newBuilder();
			builder.addAllStudyRecord(srrs);
			builder.setLastLogin(currentUser.getLastLogin());
			builder.setId(currentUser.getId());
			SaveRequest request = builder.build();
			// 在后台提交
			requestTask = new HttpTask(ApiConfig.updateDownloadProgressUrl, null);
			requestTask.setBody(request.toByteArray());
			// The upload result goes to OfflineUploadCallback, which receives this activity.
			requestTask.setListener(new OfflineUploadCallback(this));
			// 开始异步处理
			requestTask.startAsync(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	Handler handler;
	ProgressDialog progressDialog;

	ReminderPlayer reminderPlayer;
	MainActivity$DownLoadedInfoReceiver infoReceiver;
	CustomTabHost tabHost;
	private RadioGroup mainRadioGroup;
	PerformanceDao courseSyncHelper;
	String externalStoragePath;
	private MlsApplication application;
	private Button interactiveButton;
	private String allCoursesLabel;
	private String myCourseLabel;
	private String recommendLabel;
	private String favoritesLabel;

	String learnLabel;
	String noticeLabel;
	String interactionLabel;
	private String classesLabel;
	String moreLabel;

	/**
	 * 判断包或应用是否已安装
	 * 
	 * @param packageName
	 *            包名(应用ID)
	 */
	final boolean isPackageInstalled(String packageName) {
		// getPackageInfo throws NameNotFoundException for a package that is not installed, which
		// turns the result false.
		boolean installed = true;
		PackageManager pm = getPackageManager();
		try {
			pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
		} catch (PackageManager.NameNotFoundException e) {
			installed = false;
		}
		return installed;
	}

	private void startDownloadService() {
		if (Logger.verbose) {
			// Logger.verbose chooses the path: NewDownloadService starts at once; otherwise
			// DownloadServiceStarter runs 4000 ms later on a Handler bound to the calling thread's
			// looper.
			startService(new Intent(this, NewDownloadService.class));
		} else {
			new Handler().postDelayed(new DownloadServiceStarter(this), 4000L);
		}
	}

	void stopDownloadService() {
		// Uses the same Logger.verbose test as startDownloadService, so both choose their service
		// by the same flag.
		if (Logger.verbose) {
			stopService(new Intent(this, NewDownloadService.class));
		} else {
			stopService(new Intent(this, DownloadService.class));
		}
	}

	void startWorkerThread() {
		new ApkDownloadThread(this).start();
	}

	/**
	 * 有新版本信息时显示更新提示对话框
	 */
	void showUpdateDialog() {
		// Nothing is shown when no version info arrived, which is always so when ApiConfig.isDebug
		// is true, because versionInfo is only read otherwise.
		if (versionInfo != null) {
			showDialog(3);
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		// Back is always consumed; only its first down event, not repeats or the up event, opens
		// exit dialog 1.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (event.getAction() == KeyEvent.ACTION_DOWN
					&& event.getRepeatCount() == 0) {
				showDialog(1);
			}
			return true;
		} else {
			return super.dispatchKeyEvent(event);
		}
	}

	/**
	 * 程序入口,获取后台传递的应用版本信息
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		preferences = this.getSharedPreferences("data", Context.MODE_PRIVATE);
		offlineLogin = preferences.getString("offlinelogin", "");
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Each of five slots is widthPixels/5 wide, scaled by 84/95 with integer division; for a
		// 720-pixel screen: 720/5=144, 144*84=12096, 12096/95=127.
		radioGroupHeight = dm.widthPixels / 5 * 84 / 95;
		application = (MlsApplication) getApplication();
		application.getSessionManager();
		// 保证应用只有一个Activity运行
		if (ActivityStack.containsActivity(this)) {
			application.getSessionManager();
			ActivityStack.finishActivity(this);
		} else {
			application.getSessionManager();
			ActivityStack.pushActivity(this);
			setContentView(R.layout.main);
			// 下载完成提醒
			MlsApplication.isUpdating = preferences.getBoolean("downloadRemind", true);
			infoReceiver = new MainActivity$DownLoadedInfoReceiver();
			// The receiver reaches this activity through this field, set right after construction.
			infoReceiver.activity = this;
			registerReceiver(infoReceiver, new IntentFilter("evtenia.net.mobile.service.DownloadService"));
			Intent intent = getIntent();
			externalStoragePath = Environment
					.getExternalStorageDirectory().getPath();
			Resources ressources = this.getResources();
			mainRadioGroup = (RadioGroup) this
					.findViewById(R.id.main_radio);
			ViewGroup.LayoutParams params = mainRadioGroup.getLayoutParams();
			params.height = radioGroupHeight;
			mainRadioGroup.setLayoutParams(params);
			tabHost = (CustomTabHost) findViewById(android.R.id.tabhost);
			interactiveButton = (Button) this
					.findViewById(R.id.interactive_btn);
			allCoursesLabel = ressources.getText(R.string.all_courses)
					.toString();
			myCourseLabel = ressources.getText(R.string.mycourse)
					.toString();
			recommendLabel = ressources.getText(R.string.recommend)
					.toString();
			favoritesLabel = ressources.getText(R.string.myfavorites)
					.toString();
			
			learnLabel = ressources.getText(R.string.learn).toString();
			noticeLabel = ressources.getText(R.string.notice).toString();
			interactionLabel = ressources.getText(R.string.interaction)
					.toString();
			moreLabel = ressources.getText(R.string.more).toString();
			 
			classesLabel = ressources.getText(R.string.classes)
					.toString();
			
			RadioButton learnRadioButton = (RadioButton) mainRadioGroup
					.findViewWithTag("radio_button3");
			RadioButton classesRadioButton = (RadioButton) mainRadioGroup
					.findViewWithTag("radio_button0");
			// The learn button is checked to match the learn tab, which is added first and so is
			// shown initially.
			learnRadioButton.setChecked(true);
			
			tabHost.addTab(tabHost
					.newTabSpec(learnLabel)
					.setIndicator(learnLabel)
					.setContent(
							new Intent(this, LearnMainActivity.class)));// 课程界面
			// CustomTabHost sets tabError when addTab throws. In that case every tracked activity
			// is finished and LoginActivity is started without adding the other tabs.
			if(CustomTabHost.tabError){
				application.getSessionManager();
				ActivityStack.finishAll();
				Intent intent1 = new Intent();
				intent1.setClass(MainActivity.this, LoginActivity.class);
				finish();
				startActivity(intent1);
				return;
			}
			tabHost.addTab(tabHost
					.newTabSpec(noticeLabel)
					.setIndicator(noticeLabel)
					.setContent(
							new Intent(this, NoticeListActivity.class)));
			// The classes radio button is hidden and the interactive button, whose clicks go to
			// ForumClickListener, is shown instead.
			classesRadioButton.setVisibility(View.GONE);
			interactiveButton.setVisibility(View.VISIBLE);

			tabHost.addTab(tabHost
					.newTabSpec(moreLabel)
					.setIndicator(moreLabel)
					.setContent(new Intent(this, MoreInfo.class))); // 更多

			// 设置单选单击事件
			this.mainRadioGroup
					.setOnCheckedChangeListener(new TabCheckedListener(this));
			
			interactiveButton.setOnClickListener(new ForumClickListener(this));
			// With ApiConfig.isDebug true, neither version info nor the download service is set
			// up, and offline mode also skips the service.
			if (!ApiConfig.isDebug) {
				if (intent != null)
					versionInfo = (Option) intent
							.getSerializableExtra("ver");
				// 启动下载服务
				if(!MlsApplication.isOffline){
					startDownloadService();
				}
			}
			// The DAO is created on every non-duplicate launch because the check below and
			// uploadCourseData both use it.
			courseSyncHelper = new PerformanceDao(new DatabaseHelper(this), application);
			// Upload runs only when online and the DAO reports stored offline records.
			if (!MlsApplication.isOffline&&courseSyncHelper.hasOfflineRecords()) {
				uploadCourseData();
			}
		}
	}

	/**
	 * 对话框显示
	 * */
	@Override
	protected Dialog onCreateDialog(int id) {

		// showDialog caches the dialog for each id, so this runs once per id and later calls reuse
		// it; an unknown id returns null.
		Dialog dialog = null;
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		switch (id) {
		case 1:
			builder.setTitle("退出");
			builder.setMessage(R.string.confirm_exit)
					.setCancelable(false)
					.setPositiveButton(R.string.confirm,
							new ExitDialogListener(this))
					.setNegativeButton(R.string.cencel,
							new DismissDialogListener(this));
			dialog = builder.create();
			break;
		// Dialog 2 repeats the exit confirmation with only a confirm button, handled by
		// CloseDialogListener.
		case 2:
			builder.setMessage(R.string.confirm_exit).setCancelable(false)
					.setPositiveButton(R.string.confirm, new CloseDialogListener(this));
			dialog = builder.create();
			break;
		case 3:
			// Compares the installed versionName of evtenia.net.mobile with the label of
			// versionInfo, which showUpdateDialog only requests when set. If the package lookup
			// fails, the exception is printed and a dialog is still created from the builder as
			// far as it got.
			try {
				builder.setTitle("友情提示")
						.setMessage(
								new StringBuilder("您当前版本号为")
										.append(getPackageManager()
												.getPackageInfo(
														"evtenia.net.mobile", 0).versionName)
										.append("，").append("最新版本号为")
										.append(this.versionInfo.getLabel())
										.append("，").append("需要更新吗？")
										.toString())
						.setCancelable(false)
						.setPositiveButton(R.string.update,
								new UpdateConfirmListener(this))
						.setNegativeButton(R.string.cencel,
								new ExitConfirmListener(this));
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			dialog = builder.create();
			break;
		case 4:
			builder.setMessage(R.string.version_is_update).setCancelable(false)
					.setPositiveButton(R.string.update, new NoopDialogListener(this))
					.setNegativeButton(R.string.cencel, new CancelDialogListener(this));
			dialog = builder.create();
			break;

		}
		return dialog;
	}

	@Override
	public void onTabChanged(String arg0) {
	}

	/**
	 * 退出应用，结束所有Activity
	 */
	@Override
	protected void onDestroy() {
		// Finishing all tracked activities is tried first and any failure is ignored, so the
		// receiver is still unregistered.
		try {
			application.getSessionManager();
			ActivityStack.finishAll();
		} catch (Exception e) {
		}
		// infoReceiver is null for a duplicate instance finished in onCreate, which never
		// registered it.
		if (infoReceiver != null) {
			unregisterReceiver(infoReceiver);
		}
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
