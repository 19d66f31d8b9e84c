package evtenia.net.mobile.activity.main.downLoad;

import android.content.Context;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.db.ChapterDao2;
import evtenia.net.mobile.db.DownloadDao;
import evtenia.net.mobile.model.download.DownloadProgress;

//下载中的课程Activity
public class DownLoadingActivity extends BaseActivity {
	private MlsApplication app5;
	private DownLoadingActivity$DownLoadServiceReceiver serviceReceiver;
	private ChapterDao2 downloadingStore;
	ListView listView;
	LinearLayout emptyView;
	List<DownloadProgress> downloadingItems = new ArrayList<DownloadProgress>();
	DownloadAdapter adapter;
	DecimalFormat sizeFormat = new DecimalFormat("#0.0");
	AsyncTask loadTask = null;
	DownloadDao downloadedStore;
	private LayoutInflater inflater;
	int pendingCount = 0;

	/**
	 * Entries are keyed by getLastUpdate(), which the service receiver fills from the "courseId"
	 * extra. This is a linear scan that returns the first match, or null when none matches.
	 */
	public final DownloadProgress findItem(long id) {
		DownloadProgress item = null;
		for (Iterator iterator = this.downloadingItems.iterator(); iterator
				.hasNext();) {
			DownloadProgress progress = (DownloadProgress) iterator
					.next();
			if (progress.getLastUpdate() != id)
				continue;
			item = progress;
			break;
		}
		return item;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_downloading);
		app5 = (MlsApplication) getApplication();
		downloadingStore = new ChapterDao2(app5.getDbHelper());
		downloadedStore = new DownloadDao(app5.getDbHelper(),
				app5);
		inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		emptyView = (LinearLayout) findViewById(R.id.downloading_list_empty);
		
		listView = (ListView) findViewById(R.id.downloading_listview);
		// The adapter shares downloadingItems. The service receiver edits that list directly and
		// then calls notifyDataSetChanged.
		adapter = new DownloadAdapter(this, downloadingItems, listView);
		listView.setAdapter(adapter);
		IntentFilter filter = new IntentFilter(
				"evtenia.net.mobile.service.DownloadService");
		serviceReceiver = new DownLoadingActivity$DownLoadServiceReceiver(this);
		// On API 33 and above only this app's broadcasts are delivered to the receiver.
		if (Build.VERSION.SDK_INT >= 33) {
			registerReceiver(serviceReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(serviceReceiver, filter);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The receiver registered in onCreate is released here, so it stops touching the list once
		// the activity is gone.
		if (serviceReceiver != null) {
			unregisterReceiver(serviceReceiver);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// An AsyncTask can be executed only once, so a fresh DownloadListTask is created on every
		// resume to reload the list.
		DownloadListTask load = new DownloadListTask(this);
		load.execute();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}
}
