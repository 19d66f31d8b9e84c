/*
 * Holds one exam paper: title, description, start and end times and duration as unparsed strings,
 * plus raw lists of questions and answers. The lists are stored and returned by reference, so
 * changes made by a caller show up here. examId is kept apart from id and is set separately.
 */
package evtenia.net.mobile.model.exam;

import java.io.Serializable;
import java.util.List;

public final class ExamPaper implements Serializable {

	private Long id;
	private String title;
	private String description;
	private String startTime;
	private String endTime;
	private String duration;
	/**
	 * Raw List fields with no element type, so nothing here checks what the lists contain.
	 */
	private List questions;
	private Long examId;
	private List answers;

	public Long getId() {
		return id;
	}

	public void setExamId(Long l) {
		examId = l;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String s) {
		title = s;
	}

	public void setQuestions(List list) {
		questions = list;
	}

	public String getDescription() {
		return description;
	}

	public void setId(Long l) {
		id = l;
	}

	public void setDescription(String s) {
		description = s;
	}

	public void setAnswers(List list) {
		answers = list;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setStartTime(String s) {
		startTime = s;
	}

	public String getDuration() {
		return duration;
	}

	public void setEndTime(String s) {
		endTime = s;
	}

	public List getQuestions() {
		return questions;
	}

	public void setDuration(String s) {
		duration = s;
	}

	public List getAnswers() {
		return answers;
	}

	public ExamPaper() {
	}
}
