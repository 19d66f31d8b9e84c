/*
 * Opens the database, builds the DAOs, registers two connectivity receivers and resumes every
 * download DownloadManager holds when the service is created. On destruction it pauses the
 * downloads, refreshes their states, and releases the receivers and the database. Each start
 * intent with flag 0 and a course extra gets a new chapter record with a random zip save path,
 * which is handed to an AddChapterTask.
 */
package evtenia.net.mobile.service.newDown;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.IBinder;

import java.util.UUID;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.db.ChapterDao2;
import evtenia.net.mobile.db.CourseDbManager;
import evtenia.net.mobile.db.DatabaseHelper;
import evtenia.net.mobile.db.DownloadDao;
import evtenia.net.mobile.db.EnrollDao;
import evtenia.net.mobile.db.IcrRcoDao;
import evtenia.net.mobile.model.chapter.ChapterInfo;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.service.PhoneNetReceiver;
import evtenia.net.mobile.utils.NetworkBroadcast;

public class NewDownloadService extends Service {

	private DownloadDao taskDao;
	private EnrollDao progressDao;
	/**
	 * This is read when the service object is constructed, before onCreate runs.
	 */
	private String storagePath = Environment.getExternalStorageDirectory().getPath();
	private AsyncTask downloadTask; // 下载异步任务类
	IcrRcoDao downloadDao;
	CourseDbManager statusDao;

	static DownloadManager downloadManager;
	ChapterDao2 courseDao;
	SQLiteDatabase database;
	MlsApplication application;
	NetworkBroadcast netReceiver = new NetworkBroadcast();
	private PhoneNetReceiver phoneNetReceiver;

	@Override
	public IBinder onBind(Intent arg0) {
		// Returning null means clients cannot bind, so the service is driven only by start
		// intents.
		return null;
	}

	/**
	 * 初始化service
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		DatabaseHelper dbHelper = new DatabaseHelper(this);
		database = dbHelper.getWritableDatabase();
		application = (MlsApplication) getApplication();
		courseDao = new ChapterDao2(application.getDbHelper());
		taskDao = new DownloadDao(application.getDbHelper(), application);
		progressDao = new EnrollDao(application.getDbHelper(), application);
		downloadDao = new IcrRcoDao(application.getDbHelper(), application);
		statusDao = new CourseDbManager(application.getDbHelper(), application);

		IntentFilter netFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(netReceiver, netFilter); // 注册此广播监听器 
		
		downloadManager = DownloadManager.getInstance(getApplicationContext());
		int count = downloadManager.getCount();
		// Each index is resumed in its own try, so one failing task does not stop the rest.
		for (int i = 0; i < count; i++) {
			try {
				downloadManager.resumeTask(i);
			} catch (com.b.a.b.b e) {
				e.printStackTrace();
			}
		}
		IntentFilter filter = new IntentFilter();
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		filter.setPriority(Integer.MAX_VALUE);
		phoneNetReceiver = new PhoneNetReceiver();
		registerReceiver(phoneNetReceiver, filter);
		
	}

	@Override
	public void onDestroy() {
		if (downloadManager != null) {
			try {
				// pauseAll calls b() on each task whose c() is false and marks the other records
				// STOPPED; refreshTasks then copies each task's a() state onto its record.
				downloadManager.pauseAll();
				downloadManager.refreshTasks();
			} catch (com.b.a.b.b e) {
				e.getMessage();
				com.b.a.d.c.c();
			}
		}
		unregisterReceiver(phoneNetReceiver);
		unregisterReceiver(netReceiver);//销毁时取消注册网络传输监听器。
		if (database != null) {
			database.close();
		}
		super.onDestroy();
	}

	@Override
	public void onStart(Intent intent, int startId) {
		if (intent != null) {
			int what = intent.getIntExtra("flag", 0);
			switch (what) {
			case 0:
				// While the previous task exists and is cancelled, new requests are dropped and
				// super.onStart is not called.
				if (downloadTask != null && downloadTask.isCancelled()) {
					return;
				}
				CourseInfo course = (CourseInfo) intent.getSerializableExtra("course");
				if (course != null) {
					ChapterInfo downInfo = new ChapterInfo();
					downInfo.setName(course.getTitle());
					downInfo.setCourseId(course.getId().longValue());
					String directoryPath = storagePath + "/MobileLearning/download/";
					// The file name is a random UUID with its hyphens removed, which gives 32 hex
					// digits plus .zip under MobileLearning/download/.
					String zipFileStatePath = directoryPath + UUID.randomUUID().toString().replaceAll("-", "") + ".zip";
					downInfo.setSavePath(zipFileStatePath);
					downloadTask = new AddChapterTask(this,downInfo, course);
					downloadTask.execute(new CourseInfo[] { course });
				} else {
					return;
				}
				break;
			default:
				break;

			}
			super.onStart(intent, startId);
		}
	}
}
