/*
 * Turns messages posted by ChapterListAdapter.sendChapterMessage into screen launches. The
 * message's what value selects a web view (1), the proxy MP4 player (2), or an external viewer for
 * Word, PDF, Excel or PowerPoint files (3 to 6); any other value shows a failure toast. Chapter
 * id, URL and path come from the message bundle, while course-wide values such as ids, tcId,
 * cookies and ltimes are read from the adapter's course. Web view and player launches use request
 * code 1 so the activity gets a result back; document launches instead store start data in static
 * fields of MyDetailFlipperActivity.
 */
package evtenia.net.mobile.activity.main.detail;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.ProxyMP4Player;
import evtenia.net.mobile.activity.main.WebViewAcitvity;
import evtenia.net.mobile.utils.FileOpener;

final class ChapterMessageHandler extends Handler {
    final ChapterListAdapter adapter;
    
    ChapterMessageHandler(ChapterListAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public final void handleMessage(Message pMsg) {
        // Missing keys default to 0 for the id and null for strings; the checks below turn null
        // into '' so later equality tests and extras never see null.
        long cId = pMsg.getData().getLong("chapterId", 0);
        String url = pMsg.getData().getString("chapterUrl");
        String path = pMsg.getData().getString("savePath");
        
        if (url == null) {
            url = "";
        }
        if (path == null) {
            path = "";
        }

        switch (pMsg.what) {
        // Web page case: cid, url and type come from the course's current chapter, not from the
        // message, so that chapter must be set before the message is posted; only path comes from
        // the bundle.
        case 1:
            Intent intent = new Intent();
            intent.putExtra("cid", adapter.course.getCurrentChapter().getId());
            intent.putExtra("parentChapterId", adapter.course.getRcoId());
            intent.putExtra("url", adapter.course.getCurrentChapter().getSavePath());
            intent.putExtra("path", path);
            intent.putExtra("type", adapter.course.getCurrentChapter().getName());
            intent.putExtra("classroomid", adapter.course.getId());
            intent.putExtra("ltimes", adapter.course.getLtimes());
            // 课程tcid值传给播放课件的界面
            intent.putExtra("tcid", adapter.course.getTcId());
            
            // 记录正在学习的课件ID
            MyDetailFlipperActivity.chapterId = adapter.course.getCurrentChapter().getId();
            intent.setClass(adapter.flipperActivity, WebViewAcitvity.class);
            adapter.flipperActivity.startActivityForResult(intent, 1);

            break;
        // Video case: a non-empty path plays the local file with onlineFlag false; an empty path
        // streams chapterUrl instead and leaves onlineFlag unset. The course cookie domain and
        // value travel as header and value.
        case 2:
            Intent mp4_intent = new Intent();
            mp4_intent.putExtra("num", 1);

            if (!"".equals(path)) {
                mp4_intent.putExtra("onlineFlag", false);
                mp4_intent.putExtra("path", path);
            } else {
                mp4_intent.putExtra("path", url);
            }
            mp4_intent.putExtra("cid", cId);
            mp4_intent.putExtra("header", adapter.course.getCookieDomain());
            mp4_intent.putExtra("value", adapter.course.getCookieValue());

            // The same static field case 1 sets, here taken from the message's chapter id.
            MyDetailFlipperActivity.chapterId = cId;
            mp4_intent.putExtra("activity", 1);
            mp4_intent.putExtra("classroomid", adapter.course.getId());
            mp4_intent.putExtra("rcoid", adapter.course.getRcoId());
            mp4_intent.setClass(adapter.flipperActivity, ProxyMP4Player.class);
            adapter.flipperActivity.startActivityForResult(mp4_intent, 1);

            break;
        // Cases 3 to 6 share one pattern: build a viewer intent for the path and start it. Only if
        // startActivity returns without throwing are recordPending set and the chapter id, course
        // id, course tcId, current time and file path stored in the static fields.
        case 3:
            try {
                Intent docIntent = FileOpener.getWordFileIntent(path);
                adapter.flipperActivity.startActivity(docIntent);
                // 学习时间记录
                MyDetailFlipperActivity.recordPending = true;
                MyDetailFlipperActivity.lastCourseId = cId;
                MyDetailFlipperActivity.lastFileId = adapter.course.getId();
                MyDetailFlipperActivity.lastFileType = adapter.course.getTcId();
                MyDetailFlipperActivity.resumeTime = System.currentTimeMillis();
                MyDetailFlipperActivity.tempFilePath = path;
            } catch (Exception e) {
                // Any exception, such as ActivityNotFoundException when no installed app can open
                // the file, ends in a toast and nothing is recorded.
                Toast.makeText(this.adapter.flipperActivity,
                        R.string.other_course_tool_notfind, Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
            break;
        case 4:
            try {
                Intent pdfIntent = FileOpener.getPdfFileIntent(path);
                adapter.flipperActivity.startActivity(pdfIntent);

                // 学习时间记录
                MyDetailFlipperActivity.recordPending = true;
                MyDetailFlipperActivity.lastCourseId = cId;
                MyDetailFlipperActivity.lastFileId = adapter.course.getId();
                MyDetailFlipperActivity.lastFileType = adapter.course.getTcId();
                MyDetailFlipperActivity.resumeTime = System.currentTimeMillis();
                MyDetailFlipperActivity.tempFilePath = path;
            } catch (Exception e) {
                Toast.makeText(this.adapter.flipperActivity,
                        R.string.other_course_tool_notfind, Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
            break;
        case 5:
            try {
                Intent excelIntent = FileOpener.getExcelFileIntent(path);
                adapter.flipperActivity.startActivity(excelIntent);

                // 学习时间记录
                MyDetailFlipperActivity.recordPending = true;
                MyDetailFlipperActivity.lastCourseId = cId;
                MyDetailFlipperActivity.lastFileId = adapter.course.getId();
                MyDetailFlipperActivity.lastFileType = adapter.course.getTcId();
                MyDetailFlipperActivity.resumeTime = System.currentTimeMillis();
                MyDetailFlipperActivity.tempFilePath = path;
            } catch (Exception e) {
                Toast.makeText(this.adapter.flipperActivity,
                        R.string.other_course_tool_notfind, Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
            break;
        case 6:
            try {
                Intent pptIntent = FileOpener.getPptFileIntent(path);
                adapter.flipperActivity.startActivity(pptIntent);

                // 学习时间记录
                MyDetailFlipperActivity.recordPending = true;
                MyDetailFlipperActivity.lastCourseId = cId;
                MyDetailFlipperActivity.lastFileId = adapter.course.getId();
                MyDetailFlipperActivity.lastFileType = adapter.course.getTcId();
                MyDetailFlipperActivity.resumeTime = System.currentTimeMillis();
                MyDetailFlipperActivity.tempFilePath = path;
            } catch (Exception e) {
                Toast.makeText(this.adapter.flipperActivity,
                        R.string.other_course_tool_notfind, Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
            break;
        // Any what outside 1 to 6 lands here.
        default:
            Toast.makeText(adapter.flipperActivity, "解压失败，请重试", Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
