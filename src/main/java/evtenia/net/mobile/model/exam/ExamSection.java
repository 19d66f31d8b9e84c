/*
 * Groups questions under a named section identified by a boxed sectionId.
 */
package evtenia.net.mobile.model.exam;

import java.io.Serializable;
import java.util.List;

public final class ExamSection implements Serializable {
	private Long sectionId;
	private String name;
	/**
	 * Package-private rather than private, so other classes in this package can read or replace it
	 * without the setter.
	 */
	List questions;

	public Long getSectionId() {
		return sectionId;
	}

	public void setSectionId(Long l) {
		sectionId = l;
	}

	public void setName(String s) {
		name = s;
	}

	public void setQuestions(List list) {
		questions = list;
	}

	public String getName() {
		return name;
	}

	public List getQuestions() {
		return questions;
	}

	public ExamSection() {
	}
}
