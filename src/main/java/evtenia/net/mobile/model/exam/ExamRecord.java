/*
 * Holds one exam attempt's summary: exam title, submit time, duration, user name, status, score
 * and remark. All of them are strings, id excepted. Unlike ExamPaper, it is not Serializable.
 */
package evtenia.net.mobile.model.exam;

public final class ExamRecord {

    private Long id;
    private String examTitle;
    private String submitTime;
    private String duration;
    private String userName;
    private String status;
    /**
     * A string, not a number, so sorting or summing scores needs parsing first, and text that is
     * not numeric would fail there.
     */
    private String score;
    private String remark;

    public final Long getId() {
        return id;
    }

    public final void setId(Long l) {
        id = l;
    }

    public final void setUserName(String s) {
        userName = s;
    }

    public final String getUserName() {
        return userName;
    }

    public final void setScore(String s) {
        score = s;
    }

    public final String getScore() {
        return score;
    }

    public final void setSubmitTime(String s) {
        submitTime = s;
    }

    public final String getSubmitTime() {
        return submitTime;
    }

    public final void setStatus(String s) {
        status = s;
    }

    public final String getStatus() {
        return status;
    }

    public final void setExamTitle(String s) {
        examTitle = s;
    }

    public final String getDuration() {
        return duration;
    }

    public final void setDuration(String s) {
        duration = s;
    }

    public final String getRemark() {
        return remark;
    }

    public final void setRemark(String s) {
        remark = s;
    }

    public ExamRecord() {
    }
}
