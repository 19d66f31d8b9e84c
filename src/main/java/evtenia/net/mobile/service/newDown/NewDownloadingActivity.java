/*
 * Shows the downloads in progress through a DownloadingAdapter and, when the screen is destroyed,
 * copies each DownloadManager task's current state onto its record. It also unzips finished
 * downloads, tracking each one in the shared downloadingMap while it runs. It can also broadcast
 * an intent with what=2 carrying a record's course details to the DownloadService action.
 */
package evtenia.net.mobile.service.newDown;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.db.CourseDbManager;
import evtenia.net.mobile.db.DownloadDao;
import evtenia.net.mobile.db.EnrollDao;
import evtenia.net.mobile.utils.FileUtils;
import evtenia.net.mobile.utils.Logger;
import evtenia.net.mobile.utils.ZipUtil;

/**
 * 正在下载列表。
 * 
 */
public class NewDownloadingActivity extends Activity {

	private ListView listView;
	private LinearLayout emptyView;

	private MlsApplication app;
	private Context context;

	@SuppressWarnings("unchecked")
	public static ConcurrentMap downloadingMap = new ConcurrentHashMap();

	// 解压下载完成的zip文件，并更新数据库中的状态
	static void unzip(NewDownloadingActivity activity, String zipPath, long taskId) {
		// This uses the activity's progressDao, so it must run after onCreate has assigned it; as
		// in UnzipThread, only the result "3" marks the unzip finished and deletes the zip.
		downloadingMap.put(taskId, zipPath);
		activity.progressDao.resetUnzipState(taskId);
		String result = ZipUtil.unzip(zipPath, Environment.getExternalStorageDirectory().getPath() + "/MobileLearning/download/" + taskId + "/", null);
		downloadingMap.remove(taskId);
		if ("3".equals(result)) {
			Logger.logInfo("解压完成！");
			activity.progressDao.markUnzipFinished(taskId);
			FileUtils.deletePath(zipPath);
		} else {
			activity.progressDao.markUnzipFailed(taskId);
		}
	}

	@SuppressWarnings("unchecked")
	public final void sendDownloadIntent(DownloadInfo info, String finishDate) {
		// finishDate comes from the caller, and all the other extras come from info.
		Intent intent = new Intent("evtenia.net.mobile.service.DownloadService");
		intent.putExtra("what", 2);
		intent.putExtra("courseId", info.getCourseId()); // 课程id
		intent.putExtra("fileLen", info.getFileLength()); // 文件长度
		intent.putExtra("courseName", info.getName()); // 课程名称
		intent.putExtra("imagePath", info.getImagePath()); // 課程圖片的地址
		intent.putExtra("period", info.getPeriod()); // 學習時長
		intent.putExtra("finishDate", finishDate); // 添加完成日期
		intent.putExtra("savepath", info.getSavePath());
		this.sendBroadcast(intent);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_downloading);
		listView = (ListView) findViewById(R.id.downloading_listview);
		downloadManager = DownloadManager.getInstance(getApplicationContext());
		context = this.getApplicationContext();
		emptyView = (LinearLayout) this.findViewById(R.id.downloading_list_empty);
		// The adapter is built before app and the DAOs are assigned below, so those fields are
		// still null while its constructor runs.
		adapter = new DownloadingAdapter(this,context);
		listView.setAdapter(adapter);
		listView.setEmptyView(emptyView);
		app = (MlsApplication) this.getApplication();
		taskDao = new DownloadDao(app.getDbHelper(), app);
		statusDao = new CourseDbManager(app.getDbHelper(), (MlsApplication) getApplicationContext());
		progressDao = new EnrollDao(app.getDbHelper(), app);
		
		 // Images are cached in memory and on disc and drawn with corners rounded by 20 pixels.
		 imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
		 // 图片显示选项
		 displayOptions = new DisplayImageOptions.Builder()
				.cacheInMemory()
				.cacheOnDisc()
				.displayer(new com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer(20))
				.build();
	}

	@Override
	public void onDestroy() {
		
		try {
			// The refresh runs only when onCreate got as far as creating the adapter.
			if (adapter != null && downloadManager != null)
				downloadManager.refreshTasks();
		} catch (com.b.a.b.b e) {
			e.getMessage();
			com.b.a.d.c.c();
		}
		super.onDestroy();
	}

	// 展示监听器
	com.nostra13.universalimageloader.core.assist.ImageLoadingListener displayListener = new FadeInImageListener((byte) 0);

	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Keeps one decimal and at least one integer digit, e.g. 3.14159 gives 3.1 and 12 gives 12.0.
	 */
	final DecimalFormat sizeFormat = new DecimalFormat("#0.0");
	DownloadingAdapter adapter;
	com.nostra13.universalimageloader.core.ImageLoader imageLoader;
	DisplayImageOptions displayOptions;
	DownloadManager downloadManager;
	DownloadDao taskDao;
	EnrollDao progressDao;
	CourseDbManager statusDao;


	@Override
	protected void onResume() {
		super.onResume();
		// The list is redrawn each time the screen returns to the front.
		adapter.notifyDataSetChanged();  //获取最新数据。
	};

}
