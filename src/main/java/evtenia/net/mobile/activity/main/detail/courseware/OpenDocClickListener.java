/*
 * Opens an already downloaded courseware document when its open button is tapped. The chapter
 * comes from the view tag, and its URL extension picks one of the FileOpener intent builders: PDF,
 * Word, Excel or PowerPoint. The local file path is looked up by course id and chapter id through
 * the owner's CourseRelevanceDao. After the viewer activity is started, a score submission for
 * that course and chapter goes through the owning activity.
 */
package evtenia.net.mobile.activity.main.detail.courseware;

import android.content.Intent;
import android.view.View;

import evtenia.net.mobile.model.chapter.ChapterInfo;
import evtenia.net.mobile.utils.FileOpener;

final class OpenDocClickListener implements View.OnClickListener {
    final ResourceListCallback owner;

    OpenDocClickListener(ResourceListCallback resourceListCallback) {
        owner = resourceListCallback;
    }

    @Override
    public void onClick(View v) {
        ChapterInfo info = (ChapterInfo) v.getTag();
        // The extension includes the dot and starts at the last dot, e.g. "x/Slides.PPTX" gives
        // ".PPTX", which is lower-cased before comparing. A URL with no dot yields "", no branch
        // matches, and the tap does nothing.
        int dot = info.getUrl().lastIndexOf(".");
        String extName = dot < 0 ? "" : info.getUrl().substring(dot);

        if (".pdf".equals(extName.toLowerCase())) {
            Intent it = FileOpener.getPdfFileIntent(owner.fileLocator
                    .findSavePathByChapter(owner.course.getId().longValue(), info
                            .getId()));
            owner.activity.startActivity(it);

            // The submission is sent right after startActivity rather than when the viewer
            // returns, with the same -1 and 1 arguments in every branch.
            owner.activity.submitScoreWithIds(-1, 1, owner.course.getId()
                    .longValue(), info.getId());
        } else if (".doc".equals(extName.toLowerCase())
                || ".docx".equals(extName.toLowerCase())) {
            Intent it = FileOpener.getWordFileIntent(owner.fileLocator
                    .findSavePathByChapter(owner.course.getId().longValue(), info
                            .getId()));

            owner.activity.startActivity(it);

            owner.activity.submitScoreWithIds(-1, 1, owner.course.getId()
                    .longValue(), info.getId());
        } else if (".xls".equals(extName.toLowerCase())
                || ".xlsx".equals(extName.toLowerCase())) {
            Intent it = FileOpener.getExcelFileIntent(owner.fileLocator
                    .findSavePathByChapter(owner.course.getId().longValue(), info
                            .getId()));

            owner.activity.startActivity(it);

            owner.activity.submitScoreWithIds(-1, 1, owner.course.getId()
                    .longValue(), info.getId());
        } else if (".ppt".equals(extName.toLowerCase())
                || ".pptx".equals(extName.toLowerCase())) {
            Intent it = FileOpener.getPptFileIntent(owner.fileLocator
                    .findSavePathByChapter(owner.course.getId().longValue(), info
                            .getId()));

            owner.activity.startActivity(it);

            owner.activity.submitScoreWithIds(-1, 1, owner.course.getId()
                    .longValue(), info.getId());
        }
    }
}
