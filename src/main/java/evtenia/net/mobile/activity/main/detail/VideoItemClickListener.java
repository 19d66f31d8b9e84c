/*
 * Opens a tapped video chapter with type code 2, acting only for URLs ending exactly in ".mp4". On
 * a finished course with a stored path, unzip state decides the route: 0 extracts the zip, 2
 * checks DownloadService.taskMap, and other states open the stored path. Otherwise the chapter's
 * own save path is opened.
 */
package evtenia.net.mobile.activity.main.detail;

import android.view.View;

import java.net.URL;

import evtenia.net.mobile.model.chapter.ChapterInfo;
import evtenia.net.mobile.service.DownloadService;

final class VideoItemClickListener implements View.OnClickListener {
    final ChapterListAdapter owner;

    VideoItemClickListener(ChapterListAdapter chapterListAdapter) {
        owner = chapterListAdapter;
    }

    @Override
    public final void onClick(View v) {
        ChapterInfo info = (ChapterInfo) v.getTag();
        // The match is case-sensitive, so ".MP4" or any other extension does nothing; a URL with
        // no dot throws in substring.
        String s = info.getUrl().substring(info.getUrl().lastIndexOf("."));
        String s2 = owner.chapterStore.getChapterSavePath(info.getId());
        // A stored path on a finished course with unzip state 0 is extracted through UnzipTask
        // before opening.
        if (".mp4".equals(s))
            if (s2 != null && !"".equals(s2) && owner.progressStore.isCourseFinished(owner.course.getId().longValue()) && owner.progressStore.getUnzipState(owner.course.getId().longValue()) == 0)
                (new UnzipTask(owner, info.getId(), owner.progressStore.getFinishedZipSavePath(owner.course.getId().longValue()), info.getUrl(), 2, s2)).execute(new URL[0]);
            else
            if (s2 != null && !"".equals(s2) && owner.progressStore.isCourseFinished(owner.course.getId().longValue()))
            {
                String s3 = owner.progressStore.getUnzipState(owner.course.getId()) + "----";
                // In state 2, an entry in DownloadService.taskMap for this course offers online
                // play; without one, the zip is extracted again.
                if (2 == owner.progressStore.getUnzipState(owner.course.getId().longValue()))
                    if (DownloadService.taskMap.get(owner.course.getId()) != null)
                        ChapterListAdapter.showOnlinePlayDialog(owner, info.getId(), info.getUrl(), info.getSavePath(), 2);
                    else
                        (new UnzipTask(owner, info.getId(), owner.progressStore.getFinishedZipSavePath(owner.course.getId().longValue()), info.getUrl(), 2, s2)).execute(new URL[0]);
                else
                    ChapterListAdapter.sendChapterMessage(owner, info.getId(), info.getUrl(), s2, 2);
            } else
            {
                // There is no stored path or the course is unfinished, so the chapter's own save
                // path is opened.
                ChapterListAdapter.sendChapterMessage(owner, info.getId(), info.getUrl(), info.getSavePath(), 2);
            }
    }
}
