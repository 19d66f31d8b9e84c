/*
 * Holds one survey: title, description, start and end times, status, location, remark, a raw list
 * of items and four score values kept as strings. None of them is parsed or compared here. items
 * is stored and returned by reference.
 */
package evtenia.net.mobile.model.survey;

import java.io.Serializable;
import java.util.List;

public final class SurveyInfo implements Serializable {
	private String title;
	private String description;
	private String startTime;
	private String endTime;
	private String status;
	private String location;
	private String remark;
	/**
	 * Raw List with no element type, shared with the caller that set it.
	 */
	private List items;
	// 评分策略的各项分数
	private String strategyScore;
	/**
	 * Plain strings with no relation enforced between them or with strategyScore; any checks are
	 * left to the code that reads them.
	 */
	private String standardScore;
	private String currentScore;
	private String examScore;

	public void setTitle(String s) {
		title = s;
	}

	public void setItems(List list) {
		items = list;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setDescription(String s) {
		description = s;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setStartTime(String s) {
		startTime = s;
	}

	public String getStatus() {
		return status;
	}

	public void setEndTime(String s) {
		endTime = s;
	}

	public String getRemark() {
		return remark;
	}

	public void setLocation(String s) {
		location = s;
	}

	public void setStatus(String s) {
		status = s;
	}

	public void setRemark(String s) {
		remark = s;
	}

	public List getItems() {
		return items;
	}

	public String getStrategyScore() {
		return strategyScore;
	}

	public void setStrategyScore(String s) {
		strategyScore = s;
	}

	public String getStandardScore() {
		return standardScore;
	}

	public void setStandardScore(String s) {
		standardScore = s;
	}

	public String getCurrentScore() {
		return currentScore;
	}

	public void setCurrentScore(String s) {
		currentScore = s;
	}

	public String getExamScore() {
		return examScore;
	}

	public void setExamScore(String s) {
		examScore = s;
	}

	public SurveyInfo() {
	}
}
