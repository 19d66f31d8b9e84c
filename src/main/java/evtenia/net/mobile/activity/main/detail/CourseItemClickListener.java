/*
 * Opens a tapped chapter row with type code 1. The ChapterInfo comes from the view's tag and
 * becomes the course's current chapter. The route is chosen from the chapter's stored save path
 * and the course's progressStore state.
 */
package evtenia.net.mobile.activity.main.detail;

import android.view.View;

import java.net.URL;

import evtenia.net.mobile.model.chapter.ChapterInfo;

final class CourseItemClickListener implements View.OnClickListener {
    final ChapterListAdapter owner;

    CourseItemClickListener(ChapterListAdapter adapter) {
        owner = adapter;
    }

    @Override
    public final void onClick(View v) {
        ChapterInfo info = (ChapterInfo) v.getTag();
        owner.course.setCurrentChapter(info);
        String s = owner.chapterStore.getChapterSavePath(info.getId());
        // A stored path on a finished course with unzip state 0 first runs UnzipTask over the
        // finished zip; the task sends the chapter message itself on success.
        if (s != null && !"".equals(s) && owner.progressStore.isCourseFinished(owner.course.getId().longValue()) && owner.progressStore.getUnzipState(owner.course.getId().longValue()) == 0)
            (new UnzipTask(owner, info.getId(), owner.progressStore.getFinishedZipSavePath(owner.course.getId().longValue()), info.getUrl(), 1, s)).execute(new URL[0]);
        else
        if (s != null && !"".equals(s) && owner.progressStore.isCourseFinished(owner.course.getId().longValue()))
        {
            String s1 = owner.progressStore.getUnzipState(owner.course.getId()) + "----";
            // State 2 offers the online-play dialog with the chapter's own save path; any other
            // nonzero state opens the stored path directly.
            if (2 == owner.progressStore.getUnzipState(owner.course.getId().longValue()))
                ChapterListAdapter.showOnlinePlayDialog(owner, info.getId(), info.getUrl(), info.getSavePath(), 1);
            else
                ChapterListAdapter.sendChapterMessage(owner, info.getId(), info.getUrl(), s, 1);
        } else
        {
            // There is no stored path or the course is unfinished, so the chapter's own save path
            // is handed on.
            ChapterListAdapter.sendChapterMessage(owner, info.getId(), info.getUrl(), info.getSavePath(), 1);
        }
    }
}
