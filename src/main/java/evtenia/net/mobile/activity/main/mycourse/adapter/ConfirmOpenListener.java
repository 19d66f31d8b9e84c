/*
 * Dialog button listener that stores one chapter's open request and replays it through
 * ChapterListAdapter.openChapter when clicked.
 */
package evtenia.net.mobile.activity.main.mycourse.adapter;

import android.content.DialogInterface;

final class ConfirmOpenListener implements android.content.DialogInterface.OnClickListener {
       private final String chapterUrl;
       private final String savePath;
       private final int openType;
       private final long chapterId;
       final ChapterListAdapter adapter;

       ConfirmOpenListener(ChapterListAdapter adapter, long itemId, String chapterUrl, String savePath, int type) {
            super();
            this.adapter = adapter;
            chapterId = itemId;
            this.chapterUrl = chapterUrl;
            this.savePath = savePath;
            openType = type;
       }

       @Override
       public final void onClick(DialogInterface dialog, int which) {
            // The which argument is ignored, so whichever button this listener is attached to
            // opens the chapter with the stored id, URL, path and type.
            ChapterListAdapter.openChapter(adapter, chapterId, chapterUrl, savePath, openType);
       }
 }
