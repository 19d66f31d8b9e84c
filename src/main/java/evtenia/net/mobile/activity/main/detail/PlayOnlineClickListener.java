/*
 * Starts Mp4Player for the chapter in the clicked view's tag, choosing between its URL and its
 * saved file path, and records the chapter id as the activity's sessionStart.
 */
package evtenia.net.mobile.activity.main.detail;

import android.content.Intent;
import android.view.View;

import evtenia.net.mobile.activity.Mp4Player;
import evtenia.net.mobile.model.chapter.ChapterInfo;

final class PlayOnlineClickListener implements View.OnClickListener {
    
    final MyDetailActivity activity;
    
	PlayOnlineClickListener(MyDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		ChapterInfo child = (ChapterInfo) v.getTag();
		Intent intent = new Intent();
		intent.putExtra("num", 1);
		// A non-empty URL wins and is sent with onlineFlag false; an empty URL falls back to the
		// saved file path with onlineFlag left unset.
		if (!"".equals(child.getUrl())) {
			intent.putExtra("onlineFlag", false);
			intent.putExtra("path", child.getUrl());
		} else {
			intent.putExtra("path", child.getSavePath());
		}
		intent.putExtra("cid", child.getId());
		activity.sessionStart = child.getId();
		intent.putExtra("activity", 1);
        // 课程tcid值传给播放MP4的界面
        intent.putExtra("classroomid", activity.course.getTcId());
        intent.setClass(activity, Mp4Player.class);
        activity.startActivityForResult(intent, 1);
	}

}
