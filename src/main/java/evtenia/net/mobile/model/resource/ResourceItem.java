/*
 * Holds one resource entry: name, remote url, type, format, author, cover image and a local path.
 * Nothing here derives one field from another.
 */
package evtenia.net.mobile.model.resource;

public final class ResourceItem {
    /**
     * Primitive long, so an unset id reads 0.
     */
    private long id;
    private String name;
    private String url;
    private String type;
    private String format;
    private String author;
    private String cover;
    /**
     * Kept apart from url; nothing in this class fills it from the download or checks that the
     * file exists.
     */
    private String localPath;

    public final String getName() {
        return name;
    }

    public final void setId(long l) {
        id = l;
    }

    public final void setName(String s) {
        name = s;
    }

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String s) {
        url = s;
    }

    public final String getCover() {
        return cover;
    }

    public final void setLocalPath(String s) {
        localPath = s;
    }

    public final void setType(String s) {
        type = s;
    }

    public final void setFormat(String s) {
        format = s;
    }

    public final void setAuthor(String s) {
        author = s;
    }

    public final void setCover(String s) {
        cover = s;
    }

    public ResourceItem() {
    }
}
