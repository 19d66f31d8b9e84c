/*
 * Runnable that requests the current page of the activity's course list by courseId, without
 * checking or changing the loading flag or pageNumber.
 */
package evtenia.net.mobile.activity.main.archives;

import evtenia.net.mobile.ApiConfig;

final class SubCourseLoadTask implements Runnable {
	final SubCourseArchivesActivity activity;
	
	SubCourseLoadTask(SubCourseArchivesActivity archivesActivity) {
		activity = archivesActivity;
	}

	@Override
	public void run() {
		String.valueOf(activity.pageNumber);
		activity.loadByCourseId(activity.courseId, ApiConfig.clientType);

	}

}
