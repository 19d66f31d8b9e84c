/*
 * Holds one evaluation entry: author name, title, content, level, creation date as text, image url
 * and an int electives value. toString is the only method that combines fields.
 */
package evtenia.net.mobile.model.evaluate;

import java.io.Serializable;

public final class Evaluate implements Serializable {
	private int electives;
	private Long id;
	private String name;
	private String title;
	private String content;
	private String level;
	private String createDate;
	private String imageUrl;

	public String getContent() {
		return content;
	}

	public void setElectives(int electives) {
		this.electives = electives;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getName() {
		return name;
	}

	public void setImageUrl(String s) {
		imageUrl = s;
	}

	public String getLevel() {
		return level;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	@Override
	public String toString() {
		// Prints every field, including those without getters; electives appears under the label
		// isElectives, and unset fields print as "null".
		return "Evaluate [id=" + id + ", content=" + content + ", createDate="
				+ createDate + ", imageUrl=" + imageUrl + ", name=" + name
				+ ", title=" + title + ", level=" + level + ", isElectives="
				+ electives + "]";
	}

	public Evaluate() {
	}
}
