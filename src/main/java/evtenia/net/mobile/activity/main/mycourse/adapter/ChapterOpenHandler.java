/*
 * Opens a chapter from a Message whose what selects the open type and whose Bundle carries
 * chapterId, chapterUrl and savePath. Document types (0 and 3 to 6) build a viewer intent through
 * FileOpener, start it, and then record the chapter, classroom, tcId, current time and file path
 * in static fields of MyCourseDetailActivity. Type 1 starts WebViewAcitvity and type 2 starts
 * MP4PlayerActivity, both for result with request code 1. Video streamed online first passes a
 * network-type check that may defer the start to ResumeOpenListener.
 */
package evtenia.net.mobile.activity.main.mycourse.adapter;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.main.WebViewAcitvity;
import evtenia.net.mobile.activity.main.mediaplayer.MP4PlayerActivity;
import evtenia.net.mobile.activity.main.mycourse.MyCourseDetailActivity;
import evtenia.net.mobile.utils.FileOpener;
import evtenia.net.mobile.utils.Logger;

final class ChapterOpenHandler extends Handler {
    final ChapterListAdapter adapter;

    ChapterOpenHandler(ChapterListAdapter adapter) {
           super();
           this.adapter = adapter;
    }

    @Override
    public final void handleMessage(Message msg) {
               // chapterId defaults to 0 when absent; the two strings below become empty rather
               // than null, so the cases need no null checks.
               long chapterId = msg.getData().getLong("chapterId", 0);
               String chapterUrl = msg.getData().getString("chapterUrl");
               if (chapterUrl == null)
                   chapterUrl = "";

               String savePath = msg.getData().getString("savePath");
               if (savePath == null)
                   savePath = "";
               Logger.logInfo( msg.what + "=============");
               Intent intent;
               switch (msg.what) {
               case 0:// txt
                   try{
                       // FileOpener builds the viewer intent from the local file path.
                       intent = FileOpener.getTextFileIntent(savePath);
                       // startActivity throws when no installed app handles the intent; the catch
                       // then shows the missing-tool message, and because the assignments come
                       // after this call, a failed open records nothing.
                       adapter.activity.startActivity(intent);
                       // These static fields record the open for MyCourseDetailActivity: endTime
                       // receives the chapter id, startTime the classroom id, lessonId the tcId
                       // and resumeTime the current time in milliseconds.
                       MyCourseDetailActivity.pendingRecord = true;
                       MyCourseDetailActivity.endTime = chapterId;
                       MyCourseDetailActivity.startTime = adapter.course.getClassroomId();
                       MyCourseDetailActivity.lessonId = adapter.course.getTcId();
                       MyCourseDetailActivity.resumeTime = System.currentTimeMillis();
                       MyCourseDetailActivity.downloadFilePath = savePath;
                   }catch (Exception e) {
                       Toast.makeText(adapter.activity, R.string.other_course_tool_notfind, Toast.LENGTH_SHORT).show();
                       e.printStackTrace();
                   }
                   break;
               case 1:// html
                   // cid, url and type come from course.getCurrentChapter(), which
                   // ChapterClickListener sets before opening, not from the message.
                   intent = new Intent();
                   intent.putExtra("cid", adapter.course.getCurrentChapter().getId());
                   intent.putExtra("parentChapterId", adapter.course.getRcoId());
                   intent.putExtra("url", adapter.course.getCurrentChapter().getUrl());
                   // An empty path is what ChapterClickListener passes for an online open.
                   intent.putExtra("path", savePath);
                   intent.putExtra("type", adapter.course.getCurrentChapter().getType());
                   intent.putExtra("classroomid", adapter.course.getClassroomId());
                   intent.putExtra("ltimes", adapter.course.getLtimes());
                   intent.putExtra("tcid", adapter.course.getTcId());
                   // currentChapterId is set for both html and video opens; the document cases set
                   // endTime instead.
                   MyCourseDetailActivity.currentChapterId = chapterId;
                   intent.putExtra("isSelected", adapter.course.getSelected());
                   intent.setClass(adapter.activity, WebViewAcitvity.class);
                   // Request code 1 is shared by the html and video starts, including the deferred
                   // start in ResumeOpenListener.
                   adapter.activity.startActivityForResult(intent, 1);
                   break;
               case 2:// video
                   intent = new Intent();
                   intent.putExtra("num", 1);
                   intent.putExtra("cid", chapterId);
                   // The course's cookie domain and value go to the player as header and value.
                   intent.putExtra("header", adapter.course.getCookieDomain());
                   intent.putExtra("value", adapter.course.getCookieValue());
                   MyCourseDetailActivity.currentChapterId = chapterId;
                   intent.putExtra("activity", 1);
                   intent.putExtra("classroomid", adapter.course.getClassroomId());
                   intent.putExtra("tcid", adapter.course.getTcId());
                   intent.putExtra("rcoid", adapter.course.getRcoId());
                   intent.putExtra("isSelected", adapter.course.getSelected());
                   intent.putExtra("chaTitle", adapter.url);
                   intent.setClass(adapter.activity, MP4PlayerActivity.class);
                   // For a savePath of "" nothing local is played and chapterUrl is streamed
                   // instead.
                   if (!"".equals(savePath)) {
                       intent.putExtra("onlineFlag", false);
                       intent.putExtra("path", savePath);
                       adapter.activity.startActivityForResult(intent, 1);
                   } else {
                       intent.putExtra("path", chapterUrl);
                       intent.putExtra("onlineFlag", true);
                       // Network type 2 or 3 shows a warning first and starts the player only from
                       // its ResumeOpenListener; -1 shows network_error and starts nothing; any
                       // other value starts at once.
                       int networkType = adapter.app.getNetworkType();
                       if (networkType == 3 || networkType == 2) {
                           // The intent is fully built before it is handed to the listener, so the
                           // deferred start uses the same extras.
                           adapter.activity.showPlayWarning(new ResumeOpenListener(this, intent));
                       } else if (networkType == -1) {
                           Toast.makeText(adapter.activity, R.string.network_error, Toast.LENGTH_SHORT).show();
                       } else {
                           intent.putExtra("path", chapterUrl);
                           adapter.activity.startActivityForResult(intent, 1);
                       }
                   }

                   break;
               // The pdf, doc, xls and ppt cases repeat the txt case with a different FileOpener
               // builder.
               case 3:// pdf
                   try{
                       intent = FileOpener.getPdfFileIntent(savePath);
                       adapter.activity.startActivity(intent);
                       MyCourseDetailActivity.pendingRecord = true;
                       MyCourseDetailActivity.endTime = chapterId;
                       MyCourseDetailActivity.startTime = adapter.course.getClassroomId();
                       MyCourseDetailActivity.lessonId = adapter.course.getTcId();
                       MyCourseDetailActivity.resumeTime = System.currentTimeMillis();
                       MyCourseDetailActivity.downloadFilePath = savePath;
                   }catch (Exception e) {
                       Toast.makeText(adapter.activity, R.string.other_course_tool_notfind, Toast.LENGTH_SHORT).show();
                       e.printStackTrace();
                   }
                   break;
               case 4:// doc
                   try{
                       intent = FileOpener.getWordFileIntent(savePath);
                       adapter.activity.startActivity(intent);
                       MyCourseDetailActivity.pendingRecord = true;
                       MyCourseDetailActivity.endTime = chapterId;
                       MyCourseDetailActivity.startTime = adapter.course.getClassroomId();
                       MyCourseDetailActivity.lessonId = adapter.course.getTcId();
                       MyCourseDetailActivity.resumeTime = System.currentTimeMillis();
                       MyCourseDetailActivity.downloadFilePath = savePath;
                   }catch (Exception e) {
                       Toast.makeText(adapter.activity, R.string.other_course_tool_notfind, Toast.LENGTH_SHORT).show();
                       e.printStackTrace();
                   }
                   break;
               case 5:// xls
                   try{
                       intent = FileOpener.getExcelFileIntent(savePath);
                       adapter.activity.startActivity(intent);
                       MyCourseDetailActivity.pendingRecord = true;
                       MyCourseDetailActivity.endTime = chapterId;
                       MyCourseDetailActivity.startTime = adapter.course.getClassroomId();
                       MyCourseDetailActivity.lessonId = adapter.course.getTcId();
                       MyCourseDetailActivity.resumeTime = System.currentTimeMillis();
                       MyCourseDetailActivity.downloadFilePath = savePath;
                   }catch (Exception e) {
                       Toast.makeText(adapter.activity, R.string.other_course_tool_notfind, Toast.LENGTH_SHORT).show();
                       e.printStackTrace();
                   }
                   break;
               case 6:// ppt
                   try{
                       intent = FileOpener.getPptFileIntent(savePath);
                       adapter.activity.startActivity(intent);
                       MyCourseDetailActivity.pendingRecord = true;
                       MyCourseDetailActivity.endTime = chapterId;
                       MyCourseDetailActivity.startTime = adapter.course.getClassroomId();
                       MyCourseDetailActivity.lessonId = adapter.course.getTcId();
                       MyCourseDetailActivity.resumeTime = System.currentTimeMillis();
                       MyCourseDetailActivity.downloadFilePath = savePath;
                   }catch (Exception e) {
                       Toast.makeText(adapter.activity, R.string.other_course_tool_notfind, Toast.LENGTH_SHORT).show();
                       e.printStackTrace();
                   }
                   break;
               // Any other what value shows the same failure text that UnzipTask shows when
               // extraction fails.
               default:
                   Toast.makeText(adapter.activity, "解压失败，请重试", Toast.LENGTH_SHORT).show();
               }
           }
       }
