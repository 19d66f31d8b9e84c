package evtenia.net.mobile.service.newDown;

import android.os.AsyncTask;
import android.widget.Toast;

import java.util.List;

import evtenia.net.mobile.R;
import evtenia.net.mobile.model.chapter.ChapterInfo;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.utils.Logger;
import evtenia.net.mobile.utils.ToastUtil;

final class AddChapterTask extends AsyncTask {
	/**
	 * 保存课程信息并加入下载列表
	 */
	AddChapterTask(NewDownloadService activity,ChapterInfo account, CourseInfo chapter) {
		this.activity = activity;
		this.account = account;
		this.chapter = chapter;
	}

	final NewDownloadService activity;
	private final ChapterInfo account;
	private final CourseInfo chapter;
	
	@Override
	protected Object doInBackground(Object... param) {
		// param must be a CourseInfo[] with at least one element, otherwise the cast or index
		// throws.
		CourseInfo course = ((CourseInfo[])param)[0];
		String p = course.getPeriod();
		// Trims a trailing ".0", so "45.0" is saved as "45" while "45.5" is kept. getPeriod must
		// not return null.
		if(p.endsWith(".0")){
			int index = p.lastIndexOf(".");
			Logger.logWarn("lastIndexOf:" + index);
			p = p.substring(0, index);
		}
		course.setPeriod(p);
		
		//课件信息
		List courseList = course.getCoursewareList();
		activity.courseDao.saveCourseList(activity.database,courseList);
		//章节与课件关系
		activity.downloadDao
				.saveCourseRelations(activity.database, course.getId(), courseList);
		//下载状态
		Object result = activity.statusDao.saveDownloadStatus(course, account);
		return result;
	}

	@Override
	protected void onPostExecute(Object result) {
		
		// 100 means the status already exists and 0 means the insert failed. Any other value adds
		// the task. A null result throws on unboxing.
		Integer num = (Integer)result;
		if(num == 100){
			Toast.makeText(activity.getApplicationContext(), R.string.download_chapter_exist, Toast.LENGTH_SHORT).show();
			Logger.logInfo("地址存在");
		}else if(num == 0){
			Toast.makeText(activity.getApplicationContext(), "插入数据库异常", Toast.LENGTH_SHORT).show();
		}else{
			// A task is added only if none exists for this URL, so a repeated request shows the
			// "exists" message instead.
			if(!NewDownloadService.downloadManager.hasTask(chapter.getUrl())){
				try {
					String userId = activity.application.getAccount().getUserId() +"";
					NewDownloadService.downloadManager.addTask(chapter.getUrl(), chapter.getName(), account.getSavePath(), chapter.getId(),chapter.getImagePath(), chapter.getPeriod());
				} catch (com.b.a.b.b e) {
					e.printStackTrace();
				}
				ToastUtil.showToastRes(R.string.add_to_downloadlist_success);
			}else{
				ToastUtil.showToastRes(R.string.download_chapter_exist); 
			}
		}
	}
}
