/*
 * Holds one download record: URL, save path, sizes, course details, the task object
 * DownloadManager creates for it, its state and two flags. equals and hashCode use only taskId,
 * which nothing in this class assigns, so two records with the same taskId are equal whatever
 * their URLs. DownloadManager.removeTask depends on this when it drops a record from its list.
 */
package evtenia.net.mobile.service.newDown;

public class DownloadInfo {
	private com.b.a.c.c task;
	private String url;
	private String savePath;
	private long totalSize;
	private long fileLength;
	private String imagePath;
	private String period;
	private long courseId;
	private com.b.a.c.d state;
	private boolean cancelled;
	private String name;
	private boolean finished;
	
	public final void setSavePath(String savePath) {
		this.savePath = savePath;
	}

	public final void setTotalSize(long totalSize) {
		this.totalSize = totalSize;
	}

	public final void setFileLength(long fileLength) {
		this.fileLength = fileLength;
	}

	public final void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public final void setPeriod(String period) {
		this.period = period;
	}

	public final void setCourseId(long courseId) {
		this.courseId = courseId;
	}
	
	public final void setName(String name) {
		this.name = name;
	}

	public final String getName() {
		return name;
	}

	/**
	 * This only sets the flag to true; no method here clears it.
	 */
	public final void setFinished() {
		this.finished = true;
	}
	
	public final boolean isFinished() {
		return finished;
	}
	
	/**
	 * This only clears the flag; no method here sets it.
	 */
	public final void resetCancelled() {
		this.cancelled = false;
	}
	
	public final boolean isCancelled() {
		return cancelled;
	}
	
	public final void setState(com.b.a.c.d state) {
		this.state = state;
	}
	
	public final com.b.a.c.d getState() {
		return state;
	}

	private long taskId;
	public final void setUrl(String url) {
		this.url = url;
	}

	public final com.b.a.c.c getTask() {
		return task;
	}

	public final void setTask(com.b.a.c.c task) {
		this.task = task;
	}

	public final String getUrl() {
		return url;
	}

	public final String getSavePath() {
		return savePath;
	}

	public final long getCourseId() {
		return courseId;
	}

	public final long getTotalSize() {
		return totalSize;
	}

	public final long getFileLength() {
		return fileLength;
	}

	public final String getImagePath() {
		return imagePath;
	}

	public final String getPeriod() {
		return period;
	}
	
	
	@Override
	public int hashCode() {
		// Folds the 64-bit id into an int by XORing its high and low halves, e.g. 0x100000002
		// gives 1 ^ 2 = 3.
		return (int) (this.taskId ^ (this.taskId >>> 32));
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (o instanceof DownloadInfo) {
			DownloadInfo task = (DownloadInfo) o;
			if (this.taskId == task.taskId) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}
	
	
}
