/*
 * Tracks one download's state: byte counts, stored progress, speed, timing, flag, error and retry
 * counts, and display labels. getPercent and getPercentText work the percentage out from doneBytes
 * and totalBytes each time and ignore the stored progress field. getCode and getPercentText
 * left-pad short values to three characters. getTotalSizeText formats totalBytes in units of 1024
 * × 1024 bytes.
 */
package evtenia.net.mobile.model.download;

import java.io.Serializable;
import java.text.DecimalFormat;

public final class DownloadProgress implements Serializable {
	/**
	 * Shared by all instances and, being static, not part of serialized state. "#0.0" keeps at
	 * least one integer digit and one decimal: 1536000 bytes is 1.46… and prints "1.5".
	 */
	private static DecimalFormat sizeFormat = new DecimalFormat("#0.0");
	private int speed;
	private long lastUpdate;
	private String url;
	private String path;
	private String tag;
	private String message;
	/**
	 * int fields, so neither byte count can go above 2147483647.
	 */
	private int totalBytes;
	private int doneBytes;
	/**
	 * Set only through setProgress; getPercent and getPercentText never read it.
	 */
	private int progress;
	private long startTime;
	private int flag;
	private String subtitle;
	private int errorCode;
	private int retryCount;
	private String name;
	private String title;
	private String code;
	private Long id;
	private int index;
	private String label;
	private String finishDate;
	private int courseType;
	private String courseCode;

	/**
	 * Pads to width three: "7" becomes "  7", "42" becomes " 42", and null becomes three spaces.
	 * An empty string, or one of three or more characters, is returned unchanged.
	 */
	public String getCode() {
		String str = code;
		if (str != null) {
			switch (str.length()) {
			case 1:
				str = "  " + str;
				break;
			case 2:
				str = " " + str;
				break;
			}
		} else {
			str = "   ";
		}
		return str;
	}

	public int getSpeed() {
		return speed;
	}

	public void setSpeed(int speed) {
		this.speed = speed;
	}

	public long getLastUpdate() {
		return lastUpdate;
	}

	public void setLastUpdate(long lastUpdate) {
		this.lastUpdate = lastUpdate;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getPath() {
		return path;
	}

	public String getLabel() {
		return label;
	}

	public void setProgress(int p) {
		this.progress = p;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setFinishDate(String finishDate) {
		this.finishDate = finishDate;
	}

	public void setCourseType(int courseType) {
		this.courseType = courseType;
	}

	public void setCourseCode(String courseCode) {
		this.courseCode = courseCode;
	}

	public int getProgress() {
		return progress;
	}

	public void setTotalBytes(int totalBytes) {
		this.totalBytes = totalBytes;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public int getTotalBytes() {
		return totalBytes;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void resetRetryCount() {
		// The only writer of retryCount shown in this class.
		this.retryCount = 0;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public int getFlag() {
		return flag;
	}

	public long getStartTime() {
		return startTime;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getUrl() {
		return url;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getName() {
		return name;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

	public int getIndex() {
		return index;
	}

	public int getDoneBytes() {
		return doneBytes;
	}

	public void setDoneBytes(int doneBytes) {
		this.doneBytes = doneBytes;
	}

	public String getPercentText() {
		String s;
		if (totalBytes == 0) {
			s = "  0%";
		} else {
			// Multiplying by 1.0 makes the division floating-point, and the int cast truncates:
			// 512 of 2048 gives 25, then " 25%"; 1999 of 2000 gives 99, not 100.
			int progress = (int) ((doneBytes * 1.0 / totalBytes) * 100);
			s = progress + "";
			switch (s.length()) {
			case 1:
				s = "  " + s + "%";
				break;
			case 2:
				s = " " + s + "%";
				break;
			default:
				s = s + "%";
				break;
			}
		}
		return s;
	}

	public int getPercent() {
		// Returns 0 for an unknown total instead of dividing by zero. A doneBytes larger than
		// totalBytes gives more than 100.
		if (totalBytes == 0) {
			return 0;
		}
		return (int) ((doneBytes * 1.0 / totalBytes) * 100);
	}

	public String getTotalSizeText() {
		return sizeFormat.format(totalBytes / (1024.0 * 1024)) + "M";
	}
}
