/*
 * Background thread that deletes the file given at construction, keeping that disk access off the
 * thread that starts it.
 */
package evtenia.net.mobile.activity.main.allcourses;

import java.io.File;

final class DeleteFileThread extends Thread {
	DeleteFileThread(CourseListActivity activity, File file) {
		this.activity = activity;
		this.file = file;
	}

	@Override
	public final void run() {
		file.delete();
		super.run();
		return;
	}


	final CourseListActivity activity;
	private final File file;
}
