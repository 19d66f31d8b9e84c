/*
 * Holds one record: a name, a completed flag, a course title, start and end times, location,
 * teacher, score, remark and code. Apart from the boxed id and the boolean, every field is text
 * and nothing is parsed or checked. It is not Serializable.
 */
package evtenia.net.mobile.model.record;

public final class RecordInfo {
    private Long id;
    private String name;
    /**
     * Primitive boolean, so an unset record reads as not completed.
     */
    private boolean completed;
    private String courseTitle;
    /**
     * Times are kept as raw strings; ordering start before end is not enforced.
     */
    private String startTime;
    private String endTime;
    private String location;
    private String teacher;
    /**
     * Score is text, so it can hold values that are not numeric and needs parsing before any
     * arithmetic.
     */
    private String score;
    private String remark;
    private String code;

    public final Long getId() {
        return id;
    }

    public final void setId(Long l) {
        id = l;
    }

    public final void setName(String s) {
        name = s;
    }

    public final void setCompleted(boolean flag) {
        completed = flag;
    }

    public final String getName() {
        return name;
    }

    public final void setCourseTitle(String s) {
        courseTitle = s;
    }

    public final String getCourseTitle() {
        return courseTitle;
    }

    public final void setStartTime(String s) {
        startTime = s;
    }

    public final String getStartTime() {
        return startTime;
    }

    public final void setEndTime(String s) {
        endTime = s;
    }

    public final String getEndTime() {
        return endTime;
    }

    public final void setLocation(String s) {
        location = s;
    }

    public final String getLocation() {
        return location;
    }

    public final void setTeacher(String s) {
        teacher = s;
    }

    public final String getTeacher() {
        return teacher;
    }

    public final void setScore(String s) {
        score = s;
    }

    public final String getScore() {
        return score;
    }

    public final void setRemark(String s) {
        remark = s;
    }

    public final String getRemark() {
        return remark;
    }

    public final void setCode(String s) {
        code = s;
    }

    public final boolean isCompleted() {
        return completed;
    }

    public RecordInfo() {
    }
}
