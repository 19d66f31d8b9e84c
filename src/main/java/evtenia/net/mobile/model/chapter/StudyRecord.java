/*
 * Plain mutable holder for one chapter's study data, where each field is set and read through its
 * own accessor with no checks or conversion beyond boxing and number-to-text. Being Serializable,
 * a whole record can be passed or stored as one object. Grade is boxed so that a record with no
 * grade can be told apart from a grade of 0, and the classroom id is kept as text whichever setter
 * supplies it.
 */
package evtenia.net.mobile.model.chapter;

import java.io.Serializable;

/**
 * One chapter's study record, as kept in cst_performance (PerformanceDao) and tr_user_chapter
 * (ChapterRecordDao) until it is sent to the server.
 */
public final class StudyRecord implements Serializable {
	private long courseId;
	private long chapterId;
	private String classroomId;
	private String tcId;
	private String type;
	private int offlineTimes;
	// 学习时长（秒）
	private int time;
	private int timestamp;
	private String suspendData;
	/**
	 * Boxed rather than a primitive float, so null can stand for no grade while 0.0f remains a
	 * real score.
	 */
	private Float grade;
	private String status;
	private String location;

	public long getCourseId() {
		return courseId;
	}

	public void setCourseId(long courseId) {
		this.courseId = courseId;
	}

	public long getChapterId() {
		return chapterId;
	}

	public void setChapterId(long chapterId) {
		this.chapterId = chapterId;
	}

	public String getClassroomId() {
		return classroomId;
	}

	public void setClassroomId(String classroomId) {
		this.classroomId = classroomId;
	}

	/**
	 * Stores the decimal text of the number, so setClassroomId(42L) leaves classroomId as "42",
	 * the same state as setClassroomId("42").
	 */
	public void setClassroomId(long classroomId) {
		this.classroomId = String.valueOf(classroomId);
	}

	public void setTcId(String tcId) {
		this.tcId = tcId;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setOfflineTimes(int offlineTimes) {
		this.offlineTimes = offlineTimes;
	}

	public int getTime() {
		return time;
	}

	public void setTime(int time) {
		this.time = time;
	}

	public int getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(int timestamp) {
		this.timestamp = timestamp;
	}

	public String getSuspendData() {
		return suspendData;
	}

	public void setSuspendData(String suspendData) {
		this.suspendData = suspendData;
	}

	/**
	 * Null until a grade is set.
	 */
	public Float getGrade() {
		return grade;
	}

	/**
	 * Boxes the primitive, so once this is called getGrade cannot return null again; no setter
	 * here accepts null to clear it.
	 */
	public void setGrade(float grade) {
		this.grade = Float.valueOf(grade);
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}
}
