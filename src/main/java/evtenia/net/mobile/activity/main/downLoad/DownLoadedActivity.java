package evtenia.net.mobile.activity.main.downLoad;

import android.content.Intent;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.BaseActivity;
import evtenia.net.mobile.db.DownloadDao;
import evtenia.net.mobile.db.EnrollDao;
import evtenia.net.mobile.db.PerformanceDao;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.model.download.DownloadProgress;
import evtenia.net.mobile.model.chapter.StudyRecord;
import evtenia.net.mobile.utils.HttpTask;
import evtenia.net.mobile.proto.request.EvaluationRequestBuilder;
import evtenia.net.mobile.proto.request.EvaluationRequest;

// 下载记录activity,显示下载完成的课程列表
public class DownLoadedActivity extends BaseActivity {
	ListView listView;
	private LinearLayout emptyView;
	DownLoadedActivity$DownLoadedInfoReceiver infoReceiver;
	DownloadedListAdapter adapter = null;
	DownloadDao downloadedStore;
	private EnrollDao taskStore;
	private MlsApplication app4;
	private PerformanceDao recordStore;
	List<DownloadProgress> items = new ArrayList<DownloadProgress>();
	List<CourseInfo> itemDetails = new ArrayList<CourseInfo>();

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Missing extras default to 0. A time of 0 records nothing in either mode.
		if (null != data) {
			int timestamp = data.getIntExtra("timestamp", 0);
			int time = data.getIntExtra("time", 0);
			long classroomId = data.getLongExtra("classroomid", 0);
			long chapterId = data.getLongExtra("chapterid", 0);
			String ss = "onActivityResult timestamp:" + timestamp + "  time:"
					+ time + "  classroomId:" + classroomId + " chapterId:"
					+ chapterId;
			// When offline, the progress is stored locally through PerformanceDao. When online, it
			// is sent to the server instead and is not stored locally.
			if (MlsApplication.isOffline) {
				if (time != 0) {
					StudyRecord record = new StudyRecord();
					record.setClassroomId(classroomId);
					record.setChapterId(chapterId);
					record.setTime(time);
					record.setTimestamp(timestamp);
					recordStore.savePerformance(record);
				}
			} else {
				if (time != 0) {
					try {
						// The request comes from EvaluationRequest.newBuilder(). Its serialized
						// bytes are the POST body, and CourseProgressCallback reports the outcome
						// on this activity.
						EvaluationRequestBuilder builder = EvaluationRequest
								.newBuilder();
						builder.setCourseId(classroomId);
						builder.setChapterId(chapterId);
						builder.setStudyTime(time);
						builder.setTimestamp(timestamp);
						EvaluationRequest response = builder.build();
						HttpTask task = new HttpTask(ApiConfig.updateProgressUrl, null);
						task.setBody(response.toByteArray());
						task.setListener(new CourseProgressCallback(this));
						task.startAsync(this);
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(this, R.string.network_error,
								Toast.LENGTH_SHORT).show();
					}
				}
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_downloaded);
		emptyView = (LinearLayout) findViewById(R.id.downloaded_list_empty);
		app4 = (MlsApplication) getApplication();
		listView = (ListView) findViewById(R.id.downloaded_listview);
		// The adapter keeps these same two list objects. Refreshes must mutate items and
		// itemDetails in place, never replace them.
		adapter = new DownloadedListAdapter(this, items, itemDetails, listView);
		listView.setAdapter(adapter);
		listView.setEmptyView(emptyView);
		listView.setOnItemClickListener(new DownLoadedItemClickListener(this));
		app4 = (MlsApplication) getApplication();
		downloadedStore = new DownloadDao(app4.getDbHelper(), app4);
		recordStore = new PerformanceDao(app4.getDbHelper(), app4);
		taskStore = new EnrollDao(app4.getDbHelper(), app4);

		IntentFilter filter = new IntentFilter("evtenia.net.mobile.service.DownloadService");
		infoReceiver = new DownLoadedActivity$DownLoadedInfoReceiver(this);
		// On API 33 and above the receiver is registered as not exported, so only broadcasts from
		// within this app reach it.
		if (Build.VERSION.SDK_INT >= 33) {
			registerReceiver(infoReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(infoReceiver, filter);
		}
	}

	@Override
	protected void onResume() {
		// 刷新UI
		List<DownloadProgress> list = downloadedStore.getFinishedCourses();
		List<CourseInfo> course = downloadedStore.getCompletedCourses();
		// When no finished course is found, both lists keep their previous contents and are only
		// re-notified.
		if (list.size() > 0) {
			items.clear();
			itemDetails.clear();
			items.addAll(list);
			itemDetails.addAll(course);
		}
		adapter.notifyDataSetChanged();
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(infoReceiver);
		super.onDestroy();
	}
}
