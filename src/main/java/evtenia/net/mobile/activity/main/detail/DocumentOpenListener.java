/*
 * Opens a downloaded lesson document in an outside viewer when its view is clicked, then reports
 * the open. The clicked view's tag holds the ChapterInfo. The extension of its save path picks one
 * of the FileOpener intent builders. Each builder gets the local file path that the activity's
 * cacheDao finds for the current course id and the lesson id. After the viewer activity is
 * started, the same two ids go to submitScoreWithIds.
 */
package evtenia.net.mobile.activity.main.detail;

import android.content.Intent;
import android.view.View;

import evtenia.net.mobile.model.chapter.ChapterInfo;
import evtenia.net.mobile.utils.FileOpener;

/**
 * 课程打开点击监听。
 *
 */
final class DocumentOpenListener implements View.OnClickListener {

    /**
     * Parent receiver.
     */
    final DetailFlipperActivity$DownLoadServiceReceiver receiver;

    /**
     * Construct with parent receiver.
     *
     * @param receiver Initializer.
     */
    DocumentOpenListener(DetailFlipperActivity$DownLoadServiceReceiver receiver) {
        this.receiver = receiver;
    }

    /**
     * Open document event handler.
     *
     * @param view Event trigger.
     */
    @Override
    public final void onClick(View view) {
        // The tag must be a ChapterInfo; any other tag object makes this cast throw
        // ClassCastException.
        ChapterInfo lesson = (ChapterInfo) view.getTag();

        // The extension keeps its leading dot, so "Intro.PDF" gives ".PDF", which the lower-cased
        // checks below match as ".pdf". A save path with no dot makes lastIndexOf return -1, and
        // then substring throws.
        String fileType = lesson.getSavePath().substring(lesson.getSavePath().lastIndexOf("."));

        // Only .pdf, .doc, .docx, .xls, .xlsx and .ppt are handled. Any other extension, such as
        // .pptx, starts no viewer and submits nothing.
        if (".pdf".equals(fileType.toLowerCase())) {
            // The local path is looked up by the current course id and the lesson id, so
            // currentcourse must already be set when this is clicked.
            Intent intent = FileOpener.getPdfFileIntent(receiver.activity.
                    cacheDao.findSavePathByChapter(receiver.activity.currentcourse.getId().longValue(), lesson.getId()));
            receiver.activity.startActivity(intent);
            // The submission comes right after startActivity returns, with -1 and 1 as fixed first
            // arguments followed by the course id and the lesson id. The other branches repeat
            // this same call.
            receiver.activity.submitScoreWithIds(-1, 1, receiver.activity.
                    currentcourse.getId().longValue(), lesson.getId());
        } else if (".doc".equals(fileType.toLowerCase()) || ".docx".equals(fileType.toLowerCase())) {
            Intent intent = FileOpener.getWordFileIntent(receiver.activity.
                    cacheDao.findSavePathByChapter(receiver.activity.currentcourse.getId().longValue(), lesson.getId()));
            receiver.activity.startActivity(intent);
            receiver.activity.submitScoreWithIds(-1, 1, receiver.activity.
                    currentcourse.getId().longValue(), lesson.getId());
        } else if (".xls".equals(fileType.toLowerCase()) || ".xlsx".equals(fileType.toLowerCase())) {
            Intent intent = FileOpener.getExcelFileIntent(receiver.activity.
                    cacheDao.findSavePathByChapter(receiver.activity.currentcourse.getId().longValue(), lesson.getId()));
            receiver.activity.startActivity(intent);
            receiver.activity.submitScoreWithIds(-1, 1, receiver.activity.
                    currentcourse.getId().longValue(), lesson.getId());
        } else if (".ppt".equals(fileType.toLowerCase())) {
            Intent intent = FileOpener.getPptFileIntent(receiver.activity.
                    cacheDao.findSavePathByChapter(receiver.activity.currentcourse.getId().longValue(), lesson.getId()));
            receiver.activity.startActivity(intent);
            receiver.activity.submitScoreWithIds(-1, 1, receiver.activity.
                    currentcourse.getId().longValue(), lesson.getId());
        }
    }
}
