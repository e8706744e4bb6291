/*
 * Mutable record pairing a viewer's ID, name and photo string with a campId and an untyped time
 * value; each public field has a getter and setter.
 */
package app.model;

public class ViewerRecord {
    public String viewerId, viewerName, viewerPhoto, campId;

    /**
     * Leaves every field null.
     */
    public ViewerRecord() {

    }

    public String getCampId() {
        return campId;
    }

    public Object getTime() {
        return time;
    }

    public String getViewerId() {
        return viewerId;
    }

    public String getViewerName() {
        return viewerName;
    }

    public String getViewerPhoto() {
        return viewerPhoto;
    }

    public void setCampId(String campId) {
        this.campId = campId;
    }

    public void setTime(Object time) {
        this.time = time;
    }

    public void setViewerId(String viewerId) {
        this.viewerId = viewerId;
    }

    public void setViewerName(String viewerName) {
        this.viewerName = viewerName;
    }

    public void setViewerPhoto(String viewerPhoto) {
        this.viewerPhoto = viewerPhoto;
    }

    /**
     * Declared after its accessors but initialised like the other fields; as an Object, readers
     * must cast it.
     */
    public Object time;

    /**
     * Stores each argument unchanged; none is checked for null.
     */
    public ViewerRecord(String viewerId, String viewerName, String viewerPhoto, String campId, Object time) {
        this.viewerId = viewerId;
        this.viewerName = viewerName;
        this.viewerPhoto = viewerPhoto;
        this.campId = campId;
        this.time = time;
    }
}
