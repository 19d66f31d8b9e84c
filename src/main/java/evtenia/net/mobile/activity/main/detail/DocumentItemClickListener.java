/*
 * Opens a tapped document chapter chosen by its URL's file extension. The codes are 3 for .pdf, 4
 * for .doc or .docx, 5 for .xls or .xlsx, and 6 for .ppt; any other extension does nothing. Each
 * branch follows the same sequence. On a finished course with a stored path, it either unzips the
 * course's finished zip first, when the unzip state is 0, or opens the stored path. Otherwise it
 * opens a file already in the course download folder, or asks the flipper activity to download it
 * there.
 */
package evtenia.net.mobile.activity.main.detail;

import android.os.Environment;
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
        // The extension runs from the last dot to the end: for ".../notes.PDF" it is ".PDF", and
        // it is lowercased before comparing. A URL with no dot makes lastIndexOf return -1, and
        // substring then throws.
        String s = info.getUrl().substring(info.getUrl().lastIndexOf("."));
        String s2;
        // .pdf documents use type code 3 in every call below.
        if (".pdf".equals(s.toLowerCase()))
        {
            // The extension is no longer needed, so s is reused for the chapter's stored save
            // path.
            s = owner.chapterStore.getChapterSavePath(info.getId());
            // The stored-path route is used only when the path is non-empty and the course is
            // marked finished in progressStore.
            if (s != null && !"".equals(s) && owner.progressStore.isCourseFinished(owner.course.getId().longValue()))
            {
                // Unzip state 0 means the finished zip has not been extracted yet, so UnzipTask
                // extracts it and then sends the chapter message with this path.
                if (s != null && !"".equals(s) && owner.progressStore.getUnzipState(owner.course.getId().longValue()) == 0)
                {
                    (new UnzipTask(owner, info.getId(), owner.progressStore.getFinishedZipSavePath(owner.course.getId().longValue()), info.getUrl(), 3, s)).execute(new URL[0]);
                } else
                if (s != null && !"".equals(s))
                    ChapterListAdapter.sendChapterMessage(owner, info.getId(), info.getUrl(), s, 3);
                else
                    ChapterListAdapter.sendChapterMessage(owner, info.getId(), info.getUrl(), info.getSavePath(), 3);
            } else
            {
                s2 = Environment.getExternalStorageDirectory().getPath() + "/MobileLearning/download/" + owner.course.getId() + "/" + FileUtils.getFileName(info.getUrl());
                // An existing file is opened straight away; otherwise startDownload fetches it to
                // this same path, with the course's tcId.
                if (FileUtils.exists2(s2))
                    ChapterListAdapter.sendChapterMessage(owner, info.getId(), info.getUrl(), s2, 3);
                else
                    owner.flipperActivity.startDownload(info.getUrl(), s2, owner.course.getId().longValue(), info.getId(), owner.course.getTcId());
            }
        } else
        if (".doc".equals(s.toLowerCase()) || ".docx".equals(s.toLowerCase()))
        {
            // .doc and .docx use type code 4; the logic matches the .pdf branch.
            s = owner.chapterStore.getChapterSavePath(info.getId());
            // The same finished-course test as for .pdf.
            if (s != null && !"".equals(s) && owner.progressStore.isCourseFinished(owner.course.getId().longValue()))
            {
                // The zip is extracted first when unzip state is 0.
                if (s != null && !"".equals(s) && owner.progressStore.getUnzipState(owner.course.getId().longValue()) == 0)
                {
                    (new UnzipTask(owner, info.getId(), owner.progressStore.getFinishedZipSavePath(owner.course.getId().longValue()), info.getUrl(), 4, s)).execute(new URL[0]);
                } else
                if (s != null && !"".equals(s))
                    ChapterListAdapter.sendChapterMessage(owner, info.getId(), info.getUrl(), s, 4);
                else
                    ChapterListAdapter.sendChapterMessage(owner, info.getId(), info.getUrl(), info.getSavePath(), 4);
            } else
            {
                // The path is built in the same way as for .pdf.
                s2 = Environment.getExternalStorageDirectory().getPath() + "/MobileLearning/download/" + owner.course.getId() + "/" + FileUtils.getFileName(info.getUrl());
                // An existing file is opened, or else the download is started.
                if (FileUtils.exists2(s2))
                    ChapterListAdapter.sendChapterMessage(owner, info.getId(), info.getUrl(), s2, 4);
                else
                    owner.flipperActivity.startDownload(info.getUrl(), s2, owner.course.getId().longValue(), info.getId(), owner.course.getTcId());
            }
        } else
        if (".xls".equals(s.toLowerCase()) || ".xlsx".equals(s.toLowerCase()))
        {
            // .xls and .xlsx use type code 5; the logic matches the .pdf branch.
            s = owner.chapterStore.getChapterSavePath(info.getId());
            // The same finished-course test as for .pdf.
            if (s != null && !"".equals(s) && owner.progressStore.isCourseFinished(owner.course.getId().longValue()))
            {
                // The zip is extracted first when unzip state is 0.
                if (s != null && !"".equals(s) && owner.progressStore.getUnzipState(owner.course.getId().longValue()) == 0)
                {
                    (new UnzipTask(owner, info.getId(), owner.progressStore.getFinishedZipSavePath(owner.course.getId().longValue()), info.getUrl(), 5, s)).execute(new URL[0]);
                } else
                if (s != null && !"".equals(s))
                    ChapterListAdapter.sendChapterMessage(owner, info.getId(), info.getUrl(), s, 5);
                else
                    ChapterListAdapter.sendChapterMessage(owner, info.getId(), info.getUrl(), info.getSavePath(), 5);
            } else
            {
                // The path is built in the same way as for .pdf.
                s2 = Environment.getExternalStorageDirectory().getPath() + "/MobileLearning/download/" + owner.course.getId() + "/" + FileUtils.getFileName(info.getUrl());
                // An existing file is opened, or else the download is started.
                if (FileUtils.exists2(s2))
                    ChapterListAdapter.sendChapterMessage(owner, info.getId(), info.getUrl(), s2, 5);
                else
                    owner.flipperActivity.startDownload(info.getUrl(), s2, owner.course.getId().longValue(), info.getId(), owner.course.getTcId());
            }
        } else
        if (".ppt".equals(s.toLowerCase()))
        {
            // Only .ppt is matched here and uses type code 6.
            s = owner.chapterStore.getChapterSavePath(info.getId());
            // The same finished-course test as for .pdf.
            if (s != null && !"".equals(s) && owner.progressStore.isCourseFinished(owner.course.getId().longValue()))
            {
                // The zip is extracted first when unzip state is 0.
                if (s != null && !"".equals(s) && owner.progressStore.getUnzipState(owner.course.getId().longValue()) == 0)
                {
                    (new UnzipTask(owner, info.getId(), owner.progressStore.getFinishedZipSavePath(owner.course.getId().longValue()), info.getUrl(), 6, s)).execute(new URL[0]);
                } else
                if (s != null && !"".equals(s))
                    ChapterListAdapter.sendChapterMessage(owner, info.getId(), info.getUrl(), s, 6);
                else
                    ChapterListAdapter.sendChapterMessage(owner, info.getId(), info.getUrl(), info.getSavePath(), 6);
            } else
            {
                // The path is built in the same way as for .pdf.
                s2 = Environment.getExternalStorageDirectory().getPath() + "/MobileLearning/download/" + owner.course.getId() + "/" + FileUtils.getFileName(info.getUrl());
                // An existing file is opened, or else the download is started.
                if (FileUtils.exists2(s2))
                    ChapterListAdapter.sendChapterMessage(owner, info.getId(), info.getUrl(), s2, 6);
                else
                    owner.flipperActivity.startDownload(info.getUrl(), s2, owner.course.getId().longValue(), info.getId(), owner.course.getTcId());
            }
        }
    }
}
