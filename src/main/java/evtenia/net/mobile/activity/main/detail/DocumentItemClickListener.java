package evtenia.net.mobile.activity.main.detail;

import android.view.View;

import java.net.URL;

import evtenia.net.mobile.model.chapter.ChapterInfo;
import evtenia.net.mobile.utils.FileUtils;

final class DocumentItemClickListener implements View.OnClickListener {
    final ChapterListAdapter owner;

    DocumentItemClickListener(ChapterListAdapter adapter) {
        owner = adapter;
    }

    @Override
    public final void onClick(View v) {
        ChapterInfo info = (ChapterInfo) v.getTag();
        String s = info.getFileName().substring(info.getFileName().lastIndexOf("."));
        String s2;
        if (".pdf".equals(s))
        {
            s = owner.chapterStore.getChapterPath(info.getCourseId());
            if (s != null && !"".equals(s) && owner.progressStore.hasRecord(owner.course.getId().longValue()))
            {
                if (s != null && !"".equals(s) && owner.progressStore.getDownloadState(owner.course.getId().longValue()) == 0)
                {
                    (new UnzipTask(owner, info.getCourseId(), owner.progressStore.getExtractDir(owner.course.getId().longValue()), info.getFileName(), 3, s)).execute(new URL[0]);
                } else
                if (s != null && !"".equals(s))
                    ChapterListAdapter.openFile(owner, info.getCourseId(), info.getFileName(), s, 3);
                else
                    ChapterListAdapter.openFile(owner, info.getCourseId(), info.getFileName(), info.getFilePath(), 3);
            } else
            {
                s2 = "/mnt/sdcard/MobileLearning/download/" + owner.course.getId() + "/" + FileUtils.getFileName(info.getFileName());
                if (FileUtils.exists2(s2))
                    ChapterListAdapter.openFile(owner, info.getCourseId(), info.getFileName(), s2, 3);
                else
                    owner.flipperActivity.downloadFile(info.getFileName(), s2, owner.course.getId().longValue(), info.getCourseId(), owner.course.getCourseName());
            }
        } else
        if (".doc".equals(s.toLowerCase()) || ".docx".equals(s.toLowerCase()))
        {
            s = owner.chapterStore.getChapterPath(info.getCourseId());
            if (s != null && !"".equals(s) && owner.progressStore.hasRecord(owner.course.getId().longValue()))
            {
                if (s != null && !"".equals(s) && owner.progressStore.getDownloadState(owner.course.getId().longValue()) == 0)
                {
                    (new UnzipTask(owner, info.getCourseId(), owner.progressStore.getExtractDir(owner.course.getId().longValue()), info.getFileName(), 4, s)).execute(new URL[0]);
                } else
                if (s != null && !"".equals(s))
                    ChapterListAdapter.openFile(owner, info.getCourseId(), info.getFileName(), s, 4);
                else
                    ChapterListAdapter.openFile(owner, info.getCourseId(), info.getFileName(), info.getFilePath(), 4);
            } else
            {
                s2 = "/mnt/sdcard/MobileLearning/download/" + owner.course.getId() + "/" + FileUtils.getFileName(info.getFileName());
                if (FileUtils.exists2(s2))
                    ChapterListAdapter.openFile(owner, info.getCourseId(), info.getFileName(), s2, 4);
                else
                    owner.flipperActivity.downloadFile(info.getFileName(), s2, owner.course.getId().longValue(), info.getCourseId(), owner.course.getCourseName());
            }
        } else
        if (".xls".equals(s.toLowerCase()) || ".xlsx".equals(s.toLowerCase()))
        {
            s = owner.chapterStore.getChapterPath(info.getCourseId());
            if (s != null && !"".equals(s) && owner.progressStore.hasRecord(owner.course.getId().longValue()))
            {
                if (s != null && !"".equals(s) && owner.progressStore.getDownloadState(owner.course.getId().longValue()) == 0)
                {
                    (new UnzipTask(owner, info.getCourseId(), owner.progressStore.getExtractDir(owner.course.getId().longValue()), info.getFileName(), 5, s)).execute(new URL[0]);
                } else
                if (s != null && !"".equals(s))
                    ChapterListAdapter.openFile(owner, info.getCourseId(), info.getFileName(), s, 5);
                else
                    ChapterListAdapter.openFile(owner, info.getCourseId(), info.getFileName(), info.getFilePath(), 5);
            } else
            {
                s2 = "/mnt/sdcard/MobileLearning/download/" + owner.course.getId() + "/" + FileUtils.getFileName(info.getFileName());
                if (FileUtils.exists2(s2))
                    ChapterListAdapter.openFile(owner, info.getCourseId(), info.getFileName(), s2, 5);
                else
                    owner.flipperActivity.downloadFile(info.getFileName(), s2, owner.course.getId().longValue(), info.getCourseId(), owner.course.getCourseName());
            }
        } else
        if (".ppt".equals(s.toLowerCase()))
        {
            s = owner.chapterStore.getChapterPath(info.getCourseId());
            if (s != null && !"".equals(s) && owner.progressStore.hasRecord(owner.course.getId().longValue()))
            {
                if (s != null && !"".equals(s) && owner.progressStore.getDownloadState(owner.course.getId().longValue()) == 0)
                {
                    (new UnzipTask(owner, info.getCourseId(), owner.progressStore.getExtractDir(owner.course.getId().longValue()), info.getFileName(), 6, s)).execute(new URL[0]);
                } else
                if (s != null && !"".equals(s))
                    ChapterListAdapter.openFile(owner, info.getCourseId(), info.getFileName(), s, 6);
                else
                    ChapterListAdapter.openFile(owner, info.getCourseId(), info.getFileName(), info.getFilePath(), 6);
            } else
            {
                s2 = "/mnt/sdcard/MobileLearning/download/" + owner.course.getId() + "/" + FileUtils.getFileName(info.getFileName());
                if (FileUtils.exists2(s2))
                    ChapterListAdapter.openFile(owner, info.getCourseId(), info.getFileName(), s2, 6);
                else
                    owner.flipperActivity.downloadFile(info.getFileName(), s2, owner.course.getId().longValue(), info.getCourseId(), owner.course.getCourseName());
            }
        }
    }
}
