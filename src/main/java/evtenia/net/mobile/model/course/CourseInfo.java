/*
 * Holds one course record, mostly as text, with a few boxed and primitive ids and flags, a chapter
 * list, the current chapter and two view-state booleans. Callers fill it through setters, then
 * call normalize, which replaces nulls in most text fields with "" or, for level, progress and
 * ltimes, with "0". Only setClassroomId converts its input, and only normalize reads many fields
 * at once. Every other accessor just stores or returns a reference, so lists and chapters are
 * shared with whoever passed them in.
 */
package evtenia.net.mobile.model.course;

import java.io.Serializable;
import java.util.List;

import evtenia.net.mobile.R;
import evtenia.net.mobile.model.chapter.ChapterInfo;

/**
 * Course details as delivered to the views. Dates are kept as plain strings and are not parsed
 * here. One class serves the course lists, the course detail, the local course tables and the
 * exam lists.
 */
public final class CourseInfo implements Serializable {
	/**
	 * Boxed, so it stays null until setId runs. Callers that unbox it must check for null first.
	 */
	private Long id;
	private String imageUrl;
	private String title;
	private String remark;
	private String startDate;
	private String endDate;
	private String teacher;

	public Long getId() {
		return id;
	}

	/**
	 * Primitive float, so it reads 0.0 until setScore runs; normalize does not touch it.
	 */
	private float score;
	private String category;
	private String status;
	private String location;
	private String type;
	private String summary;
	private String creator;
	private String describe;
	private String cobject;
	private String ctarget;
	/**
	 * Its accessors are getCNum and setCNum, which keep the capital N.
	 */
	private String cNum;
	private String period;
	private String level;
	private String hits;
	private String selected;
	private String isFavorites;
	private String isEvaluate;
	private String ltimes;
	private String progress;
	/**
	 * Kept apart from status; the two fields have separate setters and normalize treats each on
	 * its own.
	 */
	private String states;
	private String savePath;
	private String downloadUrl;
	private String courseSeq;
	private String language;
	private String active;
	/**
	 * Starts at "1" rather than null, so getValid returns "1" for an instance whose setter never
	 * ran. Only an explicit setValid(null) lets normalize turn it into "".
	 */
	private String valid = "1";
	private String elective;
	private String enrollFlag;
	private String finishFlag;
	private String downloadable;
	private String credit;
	private String subtitle;
	private String time;
	private String cookieDomain;
	private String cookieValue;
	private String chapterCount;
	private String price;
	private String todayTime;
	private String todayLearners;
	private String commentCount;
	private String completedCount;
	private String totalCount;
	private String count;
	private String attachfiles;
	private String fileName;
	private String publishDate;
	private String open;
	private String classId;
	private String lastStudyTime;
	private String resourceId;
	private String finishTime;
	/**
	 * Written only by setClassroomId, which parses text, so this field never holds a value that
	 * did not come from a digit string.
	 */
	private Long classroomId;
	/**
	 * Primitive long, so an unset value reads 0 and cannot be told apart from a real zero, unlike
	 * the boxed ids.
	 */
	private long rcoId;
	private int isElectives;
	private int courseType;
	private int recommended;
	private int enabled;
	private Long timestamp;
	private Long relationId;
	private Long courseSize;
	/**
	 * Raw List with no element type, so the compiler cannot check what is put in or taken out.
	 */
	private List chapters;
	private ChapterInfo currentChapter;
	/**
	 * expanded and detailLoaded are view state rather than reply data. Both start false and, not
	 * being transient, are serialized with the rest.
	 */
	private boolean expanded;
	/**
	 * markDetailLoaded is the only writer and can only set true; nothing in this class clears it
	 * again.
	 */
	private boolean detailLoaded;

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

	public String getRemark() {
		return remark;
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

	public String getCreator() {
		return creator;
	}

	public String getDescribe() {
		return describe;
	}

	public void setDescribe(String s) {
		describe = s;
	}

	public String getCobject() {
		return cobject;
	}

	public void setCobject(String s) {
		cobject = s;
	}

	public String getCtarget() {
		return ctarget;
	}

	public void setCtarget(String s) {
		ctarget = s;
	}

	public String getCNum() {
		return cNum;
	}

	public void setCNum(String s) {
		cNum = s;
	}

	public String getPeriod() {
		return period;
	}

	public void setPeriod(String s) {
		period = s;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String s) {
		level = s;
	}

	public String getHits() {
		return hits;
	}

	public void setHits(String s) {
		hits = s;
	}

	public String getSelected() {
		return selected;
	}

	public void setSelected(String s) {
		selected = s;
	}

	public String getIsFavorites() {
		return isFavorites;
	}

	public void setIsFavorites(String s) {
		isFavorites = s;
	}

	public String getIsEvaluate() {
		return isEvaluate;
	}

	public void setIsEvaluate(String s) {
		isEvaluate = s;
	}

	public String getLtimes() {
		return ltimes;
	}

	public void setLtimes(String s) {
		ltimes = s;
	}

	public String getProgress() {
		return progress;
	}

	public void setProgress(String s) {
		progress = s;
	}

	public String getStates() {
		return states;
	}

	public void setStates(String s) {
		states = s;
	}

	public String getSavePath() {
		return savePath;
	}

	public void setSavePath(String s) {
		savePath = s;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public void setDownloadUrl(String s) {
		downloadUrl = s;
	}

	public String getCourseSeq() {
		return courseSeq;
	}

	public void setCourseSeq(String s) {
		courseSeq = s;
	}

	/** Same value as courseSeq: the course detail reply's TbcId. */
	public String getTcId() {
		// Reads the same field as getCourseSeq, so setCourseSeq changes both, and normalize turns
		// a null into "" for both.
		return courseSeq;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String s) {
		language = s;
	}

	public String getActive() {
		return active;
	}

	public void setActive(String s) {
		active = s;
	}

	public String getValid() {
		return valid;
	}

	public void setValid(String s) {
		valid = s;
	}

	public String getElective() {
		return elective;
	}

	public void setElective(String s) {
		elective = s;
	}

	public String getEnrollFlag() {
		return enrollFlag;
	}

	public void setEnrollFlag(String s) {
		enrollFlag = s;
	}

	public String getFinishFlag() {
		return finishFlag;
	}

	public void setFinishFlag(String s) {
		finishFlag = s;
	}

	public void setDownloadable(String s) {
		downloadable = s;
	}

	public void setCredit(String s) {
		credit = s;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String s) {
		subtitle = s;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String s) {
		time = s;
	}

	public String getCookieDomain() {
		return cookieDomain;
	}

	public void setCookieDomain(String s) {
		cookieDomain = s;
	}

	public String getCookieValue() {
		return cookieValue;
	}

	public void setCookieValue(String s) {
		cookieValue = s;
	}

	public void setChapterCount(String s) {
		chapterCount = s;
	}

	public void setPrice(String s) {
		price = s;
	}

	public void setTodayTime(String s) {
		todayTime = s;
	}

	public void setTodayLearners(String s) {
		todayLearners = s;
	}

	public void setCommentCount(String s) {
		commentCount = s;
	}

	public void setCompletedCount(String s) {
		completedCount = s;
	}

	public void setTotalCount(String s) {
		totalCount = s;
	}

	public void setCount(String s) {
		count = s;
	}

	public void setAttachfiles(String s) {
		attachfiles = s;
	}

	public void setFileName(String s) {
		fileName = s;
	}

	public void setPublishDate(String s) {
		publishDate = s;
	}

	public void setOpen(String s) {
		open = s;
	}

	public void setClassId(String s) {
		classId = s;
	}

	public void setLastStudyTime(String s) {
		lastStudyTime = s;
	}

	public void setResourceId(String s) {
		resourceId = s;
	}

	public void setFinishTime(String s) {
		finishTime = s;
	}

	/**
	 * Boxed id, null until set. The setter takes the text of a local table or reply; empty text
	 * leaves it null.
	 */
	public Long getClassroomId() {
		return classroomId;
	}

	/**
	 * Example: "42" gives 42L, while null or "" gives null. Text Long.valueOf cannot parse, such
	 * as " 42" or "x", throws NumberFormatException before the assignment, so the old value stays.
	 */
	public void setClassroomId(String s) {
		classroomId = (s == null || s.length() == 0) ? null : Long.valueOf(s);
	}

	public long getRcoId() {
		return rcoId;
	}

	public void setRcoId(long l) {
		rcoId = l;
	}

	// 0 必修，1 选修
	public int getIsElectives() {
		return isElectives;
	}

	public void setIsElectives(int i) {
		isElectives = i;
	}

	// 1 必修（强制）课程
	public int getCourseType() {
		return courseType;
	}

	public void setCourseType(int i) {
		courseType = i;
	}

	public void setRecommended(int i) {
		recommended = i;
	}

	public void setEnabled(int i) {
		enabled = i;
	}

	public void setTimestamp(Long l) {
		timestamp = l;
	}

	public void setRelationId(Long l) {
		relationId = l;
	}

	public void setCourseSize(Long l) {
		courseSize = l;
	}

	// 课件（章节）列表，元素为 ChapterInfo
	public List getChapters() {
		// Returns the stored list itself, so a caller that edits it changes this course's
		// chapters.
		return chapters;
	}

	public void setChapters(List list) {
		chapters = list;
	}

	public ChapterInfo getCurrentChapter() {
		return currentChapter;
	}

	/**
	 * Stored by reference and not checked against the chapters list, so it may name a chapter that
	 * is not in it.
	 */
	public void setCurrentChapter(ChapterInfo chapter) {
		currentChapter = chapter;
	}

	public boolean isExpanded() {
		return expanded;
	}

	public void setExpanded(boolean b) {
		expanded = b;
	}

	// 课程详情已加载
	public void markDetailLoaded() {
		// Calling this again has no further effect.
		detailLoaded = true;
	}

	/** 课程图片加载前显示的默认图 */
	public int getDefaultImageRes() {
		// Returns the same Android drawable id for every instance, whatever imageUrl holds.
		return R.drawable.course_default_image;
	}

	/**
	 * Called once a reply's fields are copied in: text fields the reply left unset become "", and
	 * the numeric texts the lists parse (level, progress, learn times) become "0".
	 */
	public void normalize() {
		// Only null is replaced; an empty or blank string set earlier is kept as it is.
		if (title == null)
			title = "";
		if (imageUrl == null)
			imageUrl = "";
		if (remark == null)
			remark = "";
		if (startDate == null)
			startDate = "";
		if (endDate == null)
			endDate = "";
		if (teacher == null)
			teacher = "";
		if (category == null)
			category = "";
		if (status == null)
			status = "";
		if (location == null)
			location = "";
		if (type == null)
			type = "";
		if (summary == null)
			summary = "";
		if (creator == null)
			creator = "";
		if (describe == null)
			describe = "";
		if (cobject == null)
			cobject = "";
		if (ctarget == null)
			ctarget = "";
		if (cNum == null)
			cNum = "";
		if (period == null)
			period = "";
		// level, ltimes and progress get "0" rather than "": an integer parse of "" throws, while
		// "0" parses to zero.
		if (level == null)
			level = "0";
		if (hits == null)
			hits = "";
		if (selected == null)
			selected = "";
		if (isFavorites == null)
			isFavorites = "";
		if (isEvaluate == null)
			isEvaluate = "";
		if (ltimes == null)
			ltimes = "0";
		if (progress == null)
			progress = "0";
		if (states == null)
			states = "";
		if (courseSeq == null)
			courseSeq = "";
		if (language == null)
			language = "";
		if (active == null)
			active = "";
		// valid can only be null here if setValid(null) was called, since the field starts at "1".
		if (valid == null)
			valid = "";
		if (elective == null)
			elective = "";
		if (enrollFlag == null)
			enrollFlag = "";
		if (finishFlag == null)
			finishFlag = "";
		if (downloadable == null)
			downloadable = "";
		if (credit == null)
			credit = "";
		if (subtitle == null)
			subtitle = "";
		// Fields not named in this method, such as savePath, downloadUrl, the cookie fields, price
		// and the count fields, stay null if never set.
		if (time == null)
			time = "";
	}

	/**
	 * Leaves every field at its Java default except valid, which its initializer sets to "1".
	 */
	public CourseInfo() {
	}
}
