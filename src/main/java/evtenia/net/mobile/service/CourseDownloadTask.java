/*
 * Saves a course's chapters, the chapter-to-course links and the course row on a background
 * thread, then on the UI thread turns the save result into a toast and, for a new course, into a
 * DownloadProgress entry in DownloadService's shared queues. A result of 100 means the course
 * already exists or is already downloading, 0 means the insert failed, and any other value counts
 * as success. A new entry goes to activeQueue while fewer than two downloads run, otherwise to
 * pendingQueue, and it is skipped when that queue already holds an entry with the same save path.
 */
package evtenia.net.mobile.service;

import android.os.AsyncTask;
import android.widget.Toast;

import java.util.List;

import evtenia.net.mobile.R;
import evtenia.net.mobile.model.chapter.ChapterInfo;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.model.download.DownloadProgress;
import evtenia.net.mobile.utils.Logger;

/**
 * 把课程及其章节存入数据库，并把课程加入下载队列。
 */
final class CourseDownloadTask extends AsyncTask<CourseInfo, Void, Integer> {

	private final ChapterInfo downloadInfo;
	private final CourseInfo course;
	final DownloadService service;
	/**
	 * d supplies the save path and cc supplies the fields of the queued entry; doInBackground
	 * works on its own params[0] instead.
	 */
	CourseDownloadTask(DownloadService downloadService,ChapterInfo d, CourseInfo cc) {
		this.service = downloadService;
		this.downloadInfo = d;
		this.course = cc;
	}

	@Override
	protected final Integer doInBackground(CourseInfo... params) {
		int result = 0;
		CourseInfo course = params[0];
		String coursewareStrid = course.getPeriod();
		// A period ending in ".0" loses that suffix, e.g. "2.0" becomes "2" while "2.5" stays, and
		// the result is written back to the course.
		if (coursewareStrid.endsWith(".0")) {
			int lastIndexOf = coursewareStrid.lastIndexOf(".");
			Logger.logWarn("lastIndexOf:" + lastIndexOf);
			coursewareStrid = coursewareStrid.substring(0, lastIndexOf);
		}
		course.setPeriod(coursewareStrid);
		List chapterList = course.getChapters();
		// 把章节存入数据库
		service.chapterStore.insertChapters(service.database, chapterList);
		// 保存章节和课程的对应关系
		service.queueStore.saveChapters(service.database, course.getId().longValue(), chapterList);
		// 把课程存入数据库中。
		result = service.courseStore.saveCourse(course, downloadInfo);
		// A course that is already downloading is reported as existing, even when the save did not
		// report it, so it is not queued a second time.
		if (result != 100) {
			if(DownloadService.isDownloading(course.getId().longValue())){ //判断一下是否已经在下载队列中。
				result=100;
			}
		}
		return result;
	}

	@Override
	protected final void onPostExecute(Integer result) {
		if (result.intValue() == 100) {
			Toast.makeText(service.getApplicationContext(), R.string.download_chapter_exist, Toast.LENGTH_SHORT).show();
			Logger.logInfo("课程已存在");
		} else if (result.intValue() == 0) {
			Toast.makeText(service.getApplicationContext(), "插入数据库异常", Toast.LENGTH_SHORT).show();
		} else { //成功插入到数据库
			// 判断是否已在下载队列中
			if (!DownloadService.isQueued(course.getDownloadUrl())) {
				Toast.makeText(service.getApplicationContext(), R.string.add_to_downloadlist_success, Toast.LENGTH_SHORT).show();
				DownloadProgress p = new DownloadProgress();
				p.setLastUpdate(downloadInfo.getCourseId());
				p.setMessage(downloadInfo.getSavePath());
				p.setName(course.getDownloadUrl());
				p.setTitle(course.getTitle());
				p.setCourseType(course.getCourseType());
				p.setFinishDate("");
				// This later call overwrites the course id set above; DownloadScheduler reads
				// lastUpdate as the task id when it updates the download state.
				p.setLastUpdate(course.getId().longValue());
				p.setCourseCode(course.getCNum());
				// Entries start with status 5, and DownloadScheduler sets status 0 when it polls
				// and starts them.
				p.setErrorCode(5);
				p.setProgress(0);
				p.setTotalBytes(0);
				p.setLabel(course.getImageUrl());
				p.setCode(course.getPeriod());
				Logger.logInfo("下载地址:"+p.getName());
				Logger.logInfo("图片的下载地址:"+course.getImageUrl());
				Logger.logInfo("课程学习时长:"+course.getPeriod());
				if (DownloadService.runningTasks.size() < 2) {
					boolean b = true;   //设置不重复下载任务试标记
					for (DownloadProgress pp : DownloadService.activeQueue) {
						if(pp.getMessage().equals(p.getMessage())){
							b = false;
						}
					}
					if (b || DownloadService.activeQueue.isEmpty()) {
						DownloadService.activeQueue.add(p);
					}
				} else {
					boolean tmpx = true;   //设置不重复下载任务试标记
					for (DownloadProgress pp : DownloadService.pendingQueue) {
						if(pp.getMessage().equals(p.getMessage())){
							tmpx = false;
						}
					}
					if (tmpx || DownloadService.pendingQueue.isEmpty()) {
						DownloadService.pendingQueue.add(p);
					}
				}
			} else {
				Toast.makeText(service.getApplicationContext(), R.string.download_chapter_exist, Toast.LENGTH_SHORT).show();
				Logger.logInfo("地址不存在");
			}
		}
	}
}
