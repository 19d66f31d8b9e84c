/*
 * Starts a background download of the clicked chapter: it becomes the course's current chapter,
 * the target path is built under the external storage's ILearning/cache folder, and the whole
 * course is passed serialized to DownloadService.
 */
package evtenia.net.mobile.activity.main.detail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import evtenia.net.mobile.model.chapter.ChapterInfo;

final class DownloadClickListener implements View.OnClickListener {
    
	final MyDetailActivity activity;
    
	DownloadClickListener(MyDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		ChapterInfo child = (ChapterInfo) v.getTag();
		// Set before the storage check, so it stays the current chapter even when the download is
		// refused.
		activity.course.setCurrentChapter(child);
		String sdcardState = Environment.getExternalStorageState();
		// Without mounted external storage nothing is downloaded.
		if (!sdcardState.equals(Environment.MEDIA_MOUNTED)) {
			Toast.makeText(activity, "内存卡不可用,无法下载", Toast.LENGTH_SHORT)
					.show();
		} else {
			String chapterUrl = activity.course.getDownloadUrl();
			String filename = "";
			if (chapterUrl != null && chapterUrl.length() != 0) {
				filename = chapterUrl.substring(chapterUrl.lastIndexOf("/") + 1);
			}
			activity.course.setSavePath(Environment.getExternalStorageDirectory()
					.getPath() + "/ILearning/cache/" + filename);
			Intent service = new Intent(
					"evtenia.net.mls.service.DownloadService");
			// setClass makes the intent explicit, so the service class is targeted directly
			// whatever the action string.
			service.setClass(activity, evtenia.net.mobile.service.DownloadService.class);
			service.putExtra("flag", 0);
			Bundle bundle = new Bundle();
			bundle.putSerializable("course", activity.course);
			service.putExtras(bundle);
			activity.startService(service);
		}
	}

}
