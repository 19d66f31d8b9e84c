/*
 * Holds one lesson entry for display: id, title, cover and link urls, summary, author, rating,
 * category, creation time, duration, star count and a finished flag. Nothing here links rating to
 * stars.
 */
package evtenia.net.mobile.model.lesson;

import java.io.Serializable;

public final class LessonItem implements Serializable {
    /**
     * Primitive long, so an unset id reads 0.
     */
    private long id;
    private String title;
    private String cover;
    private String url;
    private String summary;
    private String author;
    /**
     * Float rating, 0.0 until set.
     */
    private float rating;
    private String category;
    private String createTime;
    private String duration;
    /**
     * Starts at 5, not 0, so an item whose setter never ran reports five stars. setStars accepts
     * any int with no range check.
     */
    private int stars = 5;
    /**
     * false until setFinished(true) runs.
     */
    private boolean finished;

    public final long getId() {
        return id;
    }

    public final void setRating(float f) {
        rating = f;
    }

    public final void setStars(int i) {
        stars = i;
    }

    public final void setId(long l) {
        id = l;
    }

    public final void setTitle(String s) {
        title = s;
    }

    public final void setFinished(boolean flag) {
        finished = flag;
    }

    public final String getTitle() {
        return title;
    }

    public final void setCover(String s) {
        cover = s;
    }

    public final String getCover() {
        return cover;
    }

    public final void setUrl(String s) {
        url = s;
    }

    public final String getUrl() {
        return url;
    }

    public final void setSummary(String s) {
        summary = s;
    }

    public final String getSummary() {
        return summary;
    }

    public final void setAuthor(String s) {
        author = s;
    }

    public final float getRating() {
        return rating;
    }

    public final void setCategory(String s) {
        category = s;
    }

    public final String getDuration() {
        return duration;
    }

    public final void setDuration(String s) {
        duration = s;
    }

    public final String getCreateTime() {
        return createTime;
    }

    public final void setCreateTime(String s) {
        createTime = s;
    }

    public LessonItem() {
    }
}
