/*
 * Mutable, Serializable holder for one course's per-user progress, keyed by the numeric courseId;
 * every other field is raw text that its accessor pair sets and returns unchanged.
 */
package evtenia.net.mobile.model.course;

import java.io.Serializable;

/**
 * The current user's progress on one course, one row of tr_user_course.
 */
public final class CourseProgress implements Serializable {
	private long courseId;
	/**
	 * Kept as text exactly as given; nothing here parses it or checks its range, so a caller
	 * turning it into a number must handle null and non-numeric values.
	 */
	private String progress;
	private String isFavorites;
	private String isEvaluate;
	private String ltimes;
	private String selected;

	public long getCourseId() {
		return courseId;
	}

	public void setCourseId(long courseId) {
		this.courseId = courseId;
	}

	public String getProgress() {
		return progress;
	}

	public void setProgress(String progress) {
		this.progress = progress;
	}

	public String getIsFavorites() {
		return isFavorites;
	}

	public void setIsFavorites(String isFavorites) {
		this.isFavorites = isFavorites;
	}

	public String getIsEvaluate() {
		return isEvaluate;
	}

	public void setIsEvaluate(String isEvaluate) {
		this.isEvaluate = isEvaluate;
	}

	public String getLtimes() {
		return ltimes;
	}

	public void setLtimes(String ltimes) {
		this.ltimes = ltimes;
	}

	public String getSelected() {
		return selected;
	}

	public void setSelected(String selected) {
		this.selected = selected;
	}
}
