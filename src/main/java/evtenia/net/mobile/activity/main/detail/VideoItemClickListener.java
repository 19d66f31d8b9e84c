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
        String s = info.getFileName().substring(info.getFileName().lastIndexOf("."));
        String s2 = owner.chapterStore.getChapterPath(info.getCourseId());
        if (".mp4".equals(s))
            if (s2 != null && !"".equals(s2) && owner.progressStore.hasRecord(owner.course.getId().longValue()) && owner.progressStore.getDownloadState(owner.course.getId().longValue()) == 0)
                (new UnzipTask(owner, info.getCourseId(), owner.progressStore.getExtractDir(owner.course.getId().longValue()), info.getFileName(), 2, s2)).execute(new URL[0]);
            else
            if (s2 != null && !"".equals(s2) && owner.progressStore.hasRecord(owner.course.getId().longValue()))
            {
                String s3 = owner.progressStore.getDownloadState(owner.course.getId()) + "----";
                if (2 == owner.progressStore.getDownloadState(owner.course.getId().longValue()))
                    if (DownloadService.taskMap.get(owner.course.getId()) != null)
                        ChapterListAdapter.openCachedFile(owner, info.getCourseId(), info.getFileName(), info.getFilePath(), 2);
                    else
                        (new UnzipTask(owner, info.getCourseId(), owner.progressStore.getExtractDir(owner.course.getId().longValue()), info.getFileName(), 2, s2)).execute(new URL[0]);
                else
                    ChapterListAdapter.openFile(owner, info.getCourseId(), info.getFileName(), s2, 2);
            } else
            {
                ChapterListAdapter.openFile(owner, info.getCourseId(), info.getFileName(), info.getFilePath(), 2);
            }
    }
}
