/*
 * Handles a tap on a chapter row by reading the ChapterInfo stored as the view's tag and choosing
 * a branch by the file suffix of its URL. Each branch decides whether to open the chapter online,
 * open a local copy, extract the downloaded course zip first with UnzipTask, or have the activity
 * download a single file. The decision reads three pieces of per-classroom state from the
 * adapter's repositories: the chapter's save path, whether the course download finished, and the
 * unzip state. Branches end in ChapterListAdapter.openChapter, showPlayOnlineDialog, an UnzipTask,
 * activity.downloadFile or an offline hint. The type number passed along follows the case numbers
 * of ChapterOpenHandler (0 txt, 1 html, 2 video, 3 pdf, 4 doc, 5 xls, 6 ppt).
 */
package evtenia.net.mobile.activity.main.mycourse.adapter;

import android.os.Environment;
import android.view.View;

import java.net.URL;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.model.chapter.ChapterInfo;
import evtenia.net.mobile.service.DownloadService;
import evtenia.net.mobile.utils.FileUtils;
import evtenia.net.mobile.utils.ToastUtil;

public final class ChapterClickListener implements View.OnClickListener {
    /**
     * Owning adapter, the source of the course, repositories, activity and progress state used
     * below.
     */
    final ChapterListAdapter adapter;

    public ChapterClickListener(ChapterListAdapter adapter) {
           super();
           this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
           // The row view's tag must be the ChapterInfo for that row; a null tag makes the next
           // line throw.
           ChapterInfo chapter = (ChapterInfo) v.getTag();
           // adapter.url receives the chapter title, not its URL; the video case of
           // ChapterOpenHandler passes this value to the player as chaTitle.
           adapter.url = chapter.getTitle();
           // The suffix runs from the last dot to the end of the URL, so ".../lesson1.mp4" yields
           // ".mp4"; a suffix not listed below matches no branch and the click does nothing.
           String surfix = chapter.getUrl().substring(chapter.getUrl().lastIndexOf("."));
           if (".html".equals(surfix) || ".htm".equals(surfix)) {
               // Set before any open path because the html case of ChapterOpenHandler reads the
               // id, URL and type from course.getCurrentChapter() rather than from its message.
               adapter.course.setCurrentChapter(chapter);
               // The save path comes from the course repository; null and empty are treated alike
               // as no local copy.
               String savePath = adapter.courseRepository.getChapterSavePath(chapter.getId());
               // For html and mp4, the course zip is extracted first only when there is a save
               // path, the course is downloaded and the unzip state is 0. With no save path, or no
               // download, the chapter opens online (an empty path).
               if ((savePath == null) || "".equals(savePath) || !adapter.chapterRepository.isCourseFinished(adapter.course.getClassroomId().longValue()) || adapter.chapterRepository.getUnzipState(adapter.course.getClassroomId().longValue()) != 0) {
                   // Reached when at least one test above held; a missing path or an unfinished
                   // download wins over the unzip state, so a save path with isCourseFinished
                   // false opens online even when the unzip state is 1.
                   if ((savePath == null) || "".equals(savePath) || !adapter.chapterRepository.isCourseFinished(adapter.course.getClassroomId().longValue())) {
                       ChapterListAdapter.openChapter(adapter, chapter.getId(), chapter.getUrl(), "", 1);
                   } else {
                       String flag = adapter.chapterRepository.getUnzipState(adapter.course.getClassroomId()) + "----";
                       // In state 2, if a download task is still registered for this classroom,
                       // online play is offered through showPlayOnlineDialog, or a hint is shown
                       // when offline. With no task, the zip is extracted first. Any other nonzero
                       // state opens savePath directly.
                       if (2 == adapter.chapterRepository.getUnzipState(adapter.course.getClassroomId().longValue())) {
                           // The task map is keyed by classroom id, so any registered task for
                           // this classroom counts, not only one for this chapter.
                           if (DownloadService.taskMap != null && DownloadService.taskMap.get(adapter.course.getClassroomId()) != null) {
                                // MlsApplication.isOffline is a global flag; when it is set only
                                // the hint shows and nothing opens.
                                if(MlsApplication.isOffline){
                                    ToastUtil.showToastRes(R.string.offline_is_unzip_course_hint);
                                }else{
                                    ChapterListAdapter.showPlayOnlineDialog(adapter, chapter.getId(), chapter.getUrl(), "", 1);
                                }
                           } else {// 文档未解压
                               // The zip to extract comes from getFinishedZipSavePath for the
                               // classroom; savePath is only the file opened once extraction
                               // reports success.
                               new UnzipTask(adapter, chapter.getId(), adapter.chapterRepository.getFinishedZipSavePath(adapter.course.getClassroomId().longValue()), chapter.getUrl(), 1, savePath).execute(new URL[0]);
                           }
                       } else {
                           ChapterListAdapter.openChapter(adapter, chapter.getId(), chapter.getUrl(), savePath, 1);
                       }
                   }
               } else {
                   // Path set, isCourseFinished true and unzip state 0 make every part of the test
                   // above false and land here, so extraction comes before opening.
                   new UnzipTask(adapter, chapter.getId(), adapter.chapterRepository.getFinishedZipSavePath(adapter.course.getClassroomId().longValue()), chapter.getUrl(), 1, savePath).execute(new URL[0]);
               }
           } else if (".mp4".equals(surfix)) {
               String savePath = adapter.courseRepository.getChapterSavePath(chapter.getId());
               // Worked cases: no save path opens online; a save path with an unfinished download
               // opens online; finished with state 0 extracts; finished with state 1 plays
               // savePath; finished with state 2 and a registered task asks about online play.
               if ((savePath == null) || "".equals(savePath) || !adapter.chapterRepository.isCourseFinished(adapter.course.getClassroomId().longValue()) || adapter.chapterRepository.getUnzipState(adapter.course.getClassroomId().longValue()) != 0) {
                  if ((savePath == null) || "".equals(savePath) || !adapter.chapterRepository.isCourseFinished(adapter.course.getClassroomId().longValue())) {
                      // With an empty path, the video case of ChapterOpenHandler plays chapterUrl
                      // instead of a local file.
                      ChapterListAdapter.openChapter(adapter, chapter.getId(), chapter.getUrl(), "", 2);
                  } else {
                      String flag = adapter.chapterRepository.getUnzipState(adapter.course.getClassroomId()) + "----";
                      // Same state 2 rule as html: a registered task for the classroom means no
                      // extraction is started.
                      if (2 == adapter.chapterRepository.getUnzipState(adapter.course.getClassroomId().longValue())) {
                          if (DownloadService.taskMap.get(adapter.course.getClassroomId()) != null) {
                              if(MlsApplication.isOffline){
                                  ToastUtil.showToastRes(R.string.offline_is_unzip_course_hint);
                              }else{
                                  ChapterListAdapter.showPlayOnlineDialog(adapter, chapter.getId(), chapter.getUrl(), "", 2);
                              }
                          } else {
                              new UnzipTask(adapter, chapter.getId(), adapter.chapterRepository.getFinishedZipSavePath(adapter.course.getClassroomId().longValue()), chapter.getUrl(), 2, savePath).execute(new URL[0]);
                          }
                      } else {
                          ChapterListAdapter.openChapter(adapter, chapter.getId(), chapter.getUrl(), savePath, 2);
                      }
                  }
              } else {
                  // Unzip state 0 with a finished download: extract, then play savePath locally.
                  new UnzipTask(adapter, chapter.getId(), adapter.chapterRepository.getFinishedZipSavePath(adapter.course.getClassroomId().longValue()), chapter.getUrl(), 2, savePath).execute(new URL[0]);
              }
           } else if (".pdf".equals(surfix)) {
              String savePath = adapter.courseRepository.getChapterSavePath(chapter.getId());
              if ((savePath != null) && !"".equals(savePath) && adapter.chapterRepository.isCourseFinished(adapter.course.getClassroomId().longValue())) {
                 // Inside the outer test savePath is never empty, so this opens savePath for any
                 // nonzero unzip state, 2 included, and leaves state 0 to the extraction below.
                 if ((savePath == null) || "".equals(savePath) || adapter.chapterRepository.getUnzipState(adapter.course.getClassroomId().longValue()) != 0) {
                     if ((savePath != null) && !"".equals(savePath)) {
                         ChapterListAdapter.openChapter(adapter, chapter.getId(), chapter.getUrl(), savePath, 3);
                     } else {
                         ChapterListAdapter.openChapter(adapter, chapter.getId(), chapter.getUrl(), chapter.getSavePath(), 3);
                     }
                 } else {
                     // State 0: extract the course zip first, then open savePath as type 3.
                     new UnzipTask(adapter, chapter.getId(), adapter.chapterRepository.getFinishedZipSavePath(adapter.course.getClassroomId().longValue()), chapter.getUrl(), 3, savePath).execute(new URL[0]);
                 }
              } else {
                     // When the file was not downloaded with the course, it is looked up in the
                     // same classroom directory UnzipTask extracts into. For classroom 12 that is
                     // "<external storage>/MobileLearning/download/12/" plus the URL's file name. An
                     // existing file opens at once; otherwise the activity downloads it to that
                     // path.
                     String newfile = Environment.getExternalStorageDirectory().getPath() + "/MobileLearning/download/" + adapter.course.getClassroomId() + "/" + FileUtils.getFileName(chapter.getUrl());
                     if (FileUtils.exists2(newfile)) {
                         ChapterListAdapter.openChapter(adapter, chapter.getId(), chapter.getUrl(), newfile, 3);
                     } else {
                         // The download is tagged with the classroom id, chapter id and the
                         // course's tcId, and newfile is passed as its target, the same path the
                         // check above tests.
                         adapter.activity.downloadFile(chapter.getUrl(), newfile, adapter.course.getClassroomId().longValue(), chapter.getId(),adapter.course.getTcId());
                     }
              }
           } else if (".doc".equals(surfix) || ".docx".equals(surfix)) {// doc
               // Same decision as pdf, with open type 4 for .doc and .docx.
               String savePath = adapter.courseRepository.getChapterSavePath(chapter.getId());
               if ((savePath != null) && !"".equals(savePath) && adapter.chapterRepository.isCourseFinished(adapter.course.getClassroomId().longValue())) {
                   if ((savePath == null) ||"".equals(savePath) ||  adapter.chapterRepository.getUnzipState(adapter.course.getClassroomId().longValue()) != 0) {
                      if ((savePath != null) && !"".equals(savePath)) {
                          ChapterListAdapter.openChapter(adapter, chapter.getId(), chapter.getUrl(), savePath, 4);
                      } else {
                          ChapterListAdapter.openChapter(adapter, chapter.getId(), chapter.getUrl(), chapter.getSavePath(), 4);
                      }
                   } else {
                          new UnzipTask(adapter, chapter.getId(), adapter.chapterRepository.getFinishedZipSavePath(adapter.course.getClassroomId().longValue()), chapter.getUrl(), 4, savePath).execute(new URL[0]);
                   }
               } else {
                      String newfile = Environment.getExternalStorageDirectory().getPath() + "/MobileLearning/download/" + this.adapter.course.getClassroomId() + "/" + FileUtils.getFileName(chapter.getUrl());
                      if (FileUtils.exists2(newfile)) {
                          ChapterListAdapter.openChapter(adapter, chapter.getId(), chapter.getUrl(), newfile, 4);
                      } else {
                          adapter.activity.downloadFile(chapter.getUrl(), newfile, adapter.course.getClassroomId().longValue(), chapter.getId(),adapter.course.getTcId());
                      }
               }
              } // xls
              else if (".xls".equals(surfix) || ".xlsx".equals(surfix)) {
               // Spreadsheets use type 5 and are decided as for pdf.
               String savePath = adapter.courseRepository.getChapterSavePath(chapter.getId());
               if ((savePath != null) && !"".equals(savePath) && adapter.chapterRepository.isCourseFinished(adapter.course.getClassroomId().longValue())) {
                   if ((savePath == null) || "".equals(savePath) || adapter.chapterRepository.getUnzipState(adapter.course.getClassroomId().longValue()) != 0) {
                      if ((savePath != null) && !"".equals(savePath)) {
                          ChapterListAdapter.openChapter(adapter, chapter.getId(), chapter.getUrl(), savePath, 5);
                      } else {
                          ChapterListAdapter.openChapter(adapter, chapter.getId(), chapter.getUrl(), chapter.getSavePath(), 5);
                      }
                   } else {
                          new UnzipTask(adapter, chapter.getId(), adapter.chapterRepository.getFinishedZipSavePath(adapter.course.getClassroomId().longValue()), chapter.getUrl(), 5, savePath).execute(new URL[0]);
                   }
               } else {
                      // Lookup path for a single file outside the course zip, built as in the pdf
                      // branch.
                      String newfile = Environment.getExternalStorageDirectory().getPath() + "/MobileLearning/download/" + adapter.course.getClassroomId() + "/" + FileUtils.getFileName(chapter.getUrl());
                      if (FileUtils.exists2(newfile)) {
                          ChapterListAdapter.openChapter(adapter, chapter.getId(), chapter.getUrl(), newfile, 5);
                      } else {
                          adapter.activity.downloadFile(chapter.getUrl(), newfile, adapter.course.getClassroomId().longValue(), chapter.getId(),adapter.course.getTcId());
                      }
               }
           } else if (".ppt".equals(surfix) || ".pptx".equals(surfix)) {
               // Presentations use type 6 and are decided as for pdf.
               String savePath = adapter.courseRepository.getChapterSavePath(chapter.getId());
               if ((savePath != null) && !"".equals(savePath) && adapter.chapterRepository.isCourseFinished(adapter.course.getClassroomId().longValue())) {
                   if ((savePath == null) || "".equals(savePath) || adapter.chapterRepository.getUnzipState(adapter.course.getClassroomId().longValue()) != 0) {
                      if ((savePath != null) && !"".equals(savePath)) {
                           ChapterListAdapter.openChapter(adapter, chapter.getId(), chapter.getUrl(), savePath, 6);
                      } else {
                           ChapterListAdapter.openChapter(adapter, chapter.getId(), chapter.getUrl(), chapter.getSavePath(), 6);
                      }
                   } else {
                           new UnzipTask(adapter, chapter.getId(), adapter.chapterRepository.getFinishedZipSavePath(adapter.course.getClassroomId().longValue()), chapter.getUrl(), 6, savePath).execute(new URL[0]);
                   }
               } else {
                           String newfile = Environment.getExternalStorageDirectory().getPath() + "/MobileLearning/download/" + adapter.course.getClassroomId() + "/" + FileUtils.getFileName(chapter.getUrl());
                           if (FileUtils.exists2(newfile)) {
                               ChapterListAdapter.openChapter(adapter, chapter.getId(), chapter.getUrl(), newfile, 6);
                           } else {
                               adapter.activity.downloadFile(chapter.getUrl(), newfile, adapter.course.getClassroomId().longValue(), chapter.getId(),adapter.course.getTcId());
                           }
               }
          } else if (".txt".equals(surfix)) {
               // Plain text uses type 0, the txt case of ChapterOpenHandler; the decision is the
               // same as for pdf.
               String savePath = adapter.courseRepository.getChapterSavePath(chapter.getId());
               if ((savePath != null) && !"".equals(savePath) && adapter.chapterRepository.isCourseFinished(adapter.course.getClassroomId().longValue())) {
                   if ((savePath == null) || "".equals(savePath) || adapter.chapterRepository.getUnzipState(adapter.course.getClassroomId().longValue()) != 0) {
                       if ((savePath != null) && !"".equals(savePath)) {
                          ChapterListAdapter.openChapter(adapter, chapter.getId(), chapter.getUrl(), savePath, 0);
                       } else {
                          ChapterListAdapter.openChapter(adapter, chapter.getId(), chapter.getUrl(), chapter.getSavePath(), 0);
                       }
                   } else {
                          new UnzipTask(adapter, chapter.getId(), adapter.chapterRepository.getFinishedZipSavePath(adapter.course.getClassroomId().longValue()), chapter.getUrl(), 0, savePath).execute(new URL[0]);
                   }
               } else {
                          String newfile = Environment.getExternalStorageDirectory().getPath() + "/MobileLearning/download/" + adapter.course.getClassroomId() + "/" + FileUtils.getFileName(chapter.getUrl());
                          if (FileUtils.exists2(newfile)) {
                              ChapterListAdapter.openChapter(adapter, chapter.getId(), chapter.getUrl(), newfile, 0);
                          } else {
                              adapter.activity.downloadFile(chapter.getUrl(), newfile, adapter.course.getClassroomId().longValue(), chapter.getId(),adapter.course.getTcId());
                          }
               }
          }
   }
 }
