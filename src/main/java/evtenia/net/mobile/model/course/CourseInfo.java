package evtenia.net.mobile.model.course;

import java.io.Serializable;

/**
 * Course details as delivered to the views. Dates are kept as plain strings and are not parsed
 * here.
 */
public final class CourseInfo implements Serializable {
	private Long id;
	private String imageUrl;
	private String title;
	private String remark;
	private String startDate;
	private String endDate;
	private String teacher;

	/**
	 * Boxed id, null until setId is called.
	 */
	public Long getId() {
		return id;
	}

	/**
	 * These fields are declared after getId but keep their defaults until set: score 0.0 and null
	 * strings.
	 */
	private float score;
	private String category;
	private String status;
	private String location;
	private String type;
	private String summary;
	private String creator;

	public void setScore(float f) {
		score = f;
	}

	public void setId(Long l) {
		id = l;
	}

	public void setTitle(String s) {
		title = s;
	}

	public String getTitle() {
		return title;
	}

	public void setImageUrl(String s) {
		imageUrl = s;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setStartDate(String s) {
		startDate = s;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setEndDate(String s) {
		endDate = s;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setTeacher(String s) {
		teacher = s;
	}

	public String getTeacher() {
		return teacher;
	}

	public void setCategory(String s) {
		category = s;
	}

	public String getCategory() {
		return category;
	}

	public void setStatus(String s) {
		status = s;
	}

	public String getStatus() {
		return status;
	}

	public void setLocation(String s) {
		location = s;
	}

	public String getLocation() {
		return location;
	}

	public void setRemark(String s) {
		remark = s;
	}

	public String getType() {
		return type;
	}

	public void setType(String s) {
		type = s;
	}

	public float getScore() {
		return score;
	}

	public void setSummary(String s) {
		summary = s;
	}

	public String getSummary() {
		return summary;
	}

	public void setCreator(String s) {
		creator = s;
	}

	public CourseInfo() {
	}
}
