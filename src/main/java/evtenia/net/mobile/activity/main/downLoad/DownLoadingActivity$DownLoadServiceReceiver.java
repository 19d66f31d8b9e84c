package evtenia.net.mobile.activity.main.downLoad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import evtenia.net.mobile.model.download.DownloadProgress;

//下载service发广播过来，并更新UI
	public class DownLoadingActivity$DownLoadServiceReceiver extends BroadcastReceiver {
		final DownLoadingActivity activity;

		public DownLoadingActivity$DownLoadServiceReceiver(
				DownLoadingActivity downloadingactivity) {
			activity = downloadingactivity;
		}

		@Override
		public void onReceive(Context context, Intent intent) {

			int what = intent.getIntExtra("what", 0);
			// A what of -1 is ignored entirely. Every other value, including unknown ones, ends
			// with notifyDataSetChanged.
			if (what != -1) {
				// Extra names differ from the fields they fill: chapterId goes to startTime,
				// courseId to lastUpdate (the lookup key), savepath to message, chapterName to
				// path, courseName to title, imagePath to label, and period to code.
				long startTime = intent.getLongExtra("chapterId", 0);
				long lastUpdate = intent.getLongExtra("courseId", 0);
				int totalBytes = intent.getIntExtra("fileLen", 0);
				String msg = intent.getStringExtra("savepath");
				String path = intent.getStringExtra("chapterName");
				String title = intent.getStringExtra("courseName");
				String label = intent.getStringExtra("imagePath");
				String code = intent.getStringExtra("period");
				DownloadProgress item = activity
						.findItem(lastUpdate);
				// Here state defaults to 5, while case 0 reads it again with a default of 0.
				int errorCode = intent.getIntExtra("state", 5);
				// 接收从service来的广播，并做出响应的操作
				switch (what) {
				// Unknown entries are inserted at the top of the list. For an existing entry, only
				// state, size, code and label are refreshed; title and path stay as they were.
				case 0:
				{
					int state = intent.getIntExtra("state", 0);
					if (item == null) {
						DownloadProgress progress = new DownloadProgress();
						progress.setStartTime(startTime);
						progress.setLastUpdate(lastUpdate);
						progress.setPath(path);
						progress.setTitle(title);
						progress.setMessage(msg);
						progress.setTotalBytes(totalBytes);
						progress.setErrorCode(state);
						progress.setLabel(label);
						progress.setCode(code);
						activity.downloadingItems.add(0, progress);
						break;
					}
					item.setErrorCode(state);
					item.setTotalBytes(totalBytes);
					item.setCode(code);
					item.setLabel(label);
					break;
				}
				case 1:
				{
					int doneBytes = intent.getIntExtra("done", 0);
					// 如果已正在下载列表中找到此项
					if (item != null) {
						// For a known entry, state 1 or 5 updates only the error code, and state 0
						// also updates bytes, size, code and label. Any other state leaves the
						// entry unchanged.
						switch (errorCode) {
						case 1:
						case 5:
							item.setErrorCode(errorCode);
							break;
						case 0:
							item.setDoneBytes(doneBytes);
							item.setTotalBytes(totalBytes);
							item.setCode(code);
							item.setLabel(label);
							item.setErrorCode(errorCode);
							break;
						}
						break;
					}
					// 否则，添加此项到正在下载列表中
					DownloadProgress progress1 = new DownloadProgress();
					progress1.setStartTime(startTime);
					progress1.setLastUpdate(lastUpdate);
					progress1.setPath(path);
					progress1.setTitle(title);
					progress1.setMessage(msg);
					progress1.setDoneBytes(doneBytes);
					progress1.setTotalBytes(totalBytes);
					progress1.setLabel(label);
					progress1.setCode(code);
					progress1.setErrorCode(5);
					activity.downloadingItems.add(0, progress1);
					break;
				}
				// Case 2 has no break and continues into case 3. The second remove then finds
				// nothing, so the entry is removed once either way.
				case 2:
					if (item != null) {
						activity.downloadingItems.remove(item);
					}
				case 3:
					if (item != null) {
						activity.downloadingItems.remove(item);
					}
					break;
				// Only an existing entry is marked with error code 4; an unknown one is not added.
				case 4:
					if (item != null) {
						item.setErrorCode(4);
					}
					break;
				default:
					break;
				}
				activity.adapter.notifyDataSetChanged();
			}
		}
	}
