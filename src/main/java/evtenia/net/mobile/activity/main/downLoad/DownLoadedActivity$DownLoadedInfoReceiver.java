package evtenia.net.mobile.activity.main.downLoad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.model.download.DownloadProgress;

//接收下载服务发的广播，然后更新Ui
	public class DownLoadedActivity$DownLoadedInfoReceiver extends BroadcastReceiver {
		final DownLoadedActivity activity;

		public DownLoadedActivity$DownLoadedInfoReceiver(
				DownLoadedActivity downloadedactivity) {
			activity = downloadedactivity;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			// Only what == 2 triggers a reload; every other broadcast on this action is ignored
			// here.
			int what = intent.getIntExtra("what", 0);
			// 下载完成
			if (what == 2) {
				List<DownloadProgress> list = activity.downloadedStore
						.getFinishedCourses();
				List<CourseInfo> course = activity.downloadedStore
						.getCompletedCourses();
				// This uses the same rule as onResume: the lists are replaced only when the query
				// returns rows, and courses must stay index-aligned with items.
				if (list.size() > 0) {
					activity.items.clear();
					activity.itemDetails.clear();
					activity.items.addAll(list);
					activity.itemDetails.addAll(course);
				}
				activity.adapter.notifyDataSetChanged();
			}
		}
	}
