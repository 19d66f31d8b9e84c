package evtenia.net.mobile.model.survey;

import java.io.Serializable;
import java.util.List;

/**
 * Survey header plus its items. The raw List leaves element types unchecked. items is null until
 * setItems is called.
 */
public final class SurveyInfo implements Serializable {
	private String title;
	private String description;
	private String startTime;
	private String endTime;
	private String status;
	private String location;
	private String remark;
	private List items;

	public void setTitle(String s) {
		title = s;
	}

	/**
	 * Keeps the given list itself, not a copy.
	 */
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

	public SurveyInfo() {
	}
}
