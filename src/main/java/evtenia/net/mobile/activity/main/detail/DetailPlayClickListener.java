/*
 * Starts Mp4Player for the chapter in the clicked view's tag, passing its URL as the path, its id,
 * and the course tcId as classroomid. It also records the chapter id as the activity's
 * sessionStart.
 */
package evtenia.net.mobile.activity.main.detail;

import android.content.Intent;
import android.view.View;

import evtenia.net.mobile.activity.Mp4Player;
import evtenia.net.mobile.model.chapter.ChapterInfo;

final class DetailPlayClickListener implements View.OnClickListener {
    
    final MyDetailActivity activity;
    
    DetailPlayClickListener(MyDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v) {
        // The view's tag must be a ChapterInfo; request code 1 makes the player's result come back
        // to the activity.
        ChapterInfo child = (ChapterInfo) v.getTag();
        Intent intent = new Intent();
        intent.putExtra("num", 1);
        intent.putExtra("path", child.getUrl());
        intent.putExtra("cid", child.getId());
        intent.putExtra("classroomid", activity.course.getTcId());
        activity.sessionStart = child.getId(); //开始学习的章节ID
        intent.setClass(activity, Mp4Player.class);
        activity.startActivityForResult(intent, 1);
    }
}
