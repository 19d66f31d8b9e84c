/*
 * Starts playback of a video chapter when its play button is tapped. If the course's selected flag
 * is "0", playback goes through the activity's playVideo with the chapter URL, course id, chapter
 * id and classroom id. Otherwise Mp4Player is launched directly for a result with request code 1.
 * The activity is then marked as returned and given the chapter id.
 */
package evtenia.net.mobile.activity.main.detail.courseware;

import android.content.Intent;
import android.view.View;

import evtenia.net.mobile.activity.Mp4Player;
import evtenia.net.mobile.model.chapter.ChapterInfo;

/**
 * 课程播放事件
 */
final class PlayClickListener implements View.OnClickListener {

    final ResourceListCallback owner;

    PlayClickListener(ResourceListCallback resourceListCallback) {
        owner = resourceListCallback;
    }

    @Override
    public void onClick(View v) {
        // 获取资源信息
        ChapterInfo chapter = (ChapterInfo) v.getTag();

        if ("0".equals(owner.course.getSelected())) {
            owner.activity.playVideo(chapter.getUrl(), owner.course
                    .getId().longValue(), chapter.getId(), owner.course
                    .getClassroomId().toString());
        } else {// 直接启动播放器
            Intent intent = new Intent();
            intent.putExtra("num", 1);

            // 如果课程的缓存路径存在，则优先使用缓存路径
            if (!"".equals(chapter.getUrl())) {
                intent.putExtra("onlineFlag", false);
                intent.putExtra("path", chapter.getUrl());
            } else {
                intent.putExtra("path", chapter.getUrl()); // 视频路径
            }

            intent.putExtra("cid", chapter.getId());
            intent.putExtra("activity", 1);
            intent.putExtra("classroomid", owner.course.getClassroomId());

            intent.setClass(owner.activity, Mp4Player.class);
            owner.activity.startActivityForResult(intent, 1);
            owner.activity.markReturned();

            // The value stored through setCourseId here is the chapter id.
            owner.activity.setCourseId(chapter.getId());
        }
    }
}
