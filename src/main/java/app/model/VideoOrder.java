/*
 * Mutable record of one video order: owner, video ID, title, integer order and timeR values, three
 * timestamps typed as Object, a view counter, a key and a flag. The full constructor fills the
 * first eight and fixes the rest, and the no-argument constructor leaves every field at its Java
 * default. Each public field has a matching getter and setter.
 */
package app.model;

public class VideoOrder {
    public String ownId, videoId, key, title;
    public int order, timeR;
    /**
     * Typed as Object so any value can be stored; readers must cast it to the type they expect.
     */
    public Object creTime, lasTime, finTime;
    public int curView;
    public boolean ip;

    public Object getCreTime() {
        return creTime;
    }

    /**
     * Leaves strings and timestamps null, ints 0 and ip false, unlike the full constructor.
     */
    public VideoOrder(){

    }

    /**
     * The time parameter is stored in timeR; key is not a parameter and stays a fixed string until
     * setKey replaces it.
     */
    public VideoOrder(String ownId, String videoId,String title, int order,int time, Object creTime, Object lasTime, Object finTime) {
        this.ownId = ownId;
        this.videoId = videoId;
        this.creTime = creTime;
        this.lasTime = lasTime;
        this.finTime = finTime;
        this.order = order;
        this.timeR = time;
        this.title = title;
        curView = 0; key = "wrongkey"; ip = true;
    }

    public int getCurView() {
        return curView;
    }

    public Object getFinTime() {
        return finTime;
    }

    public String getKey() {
        return key;
    }

    public Object getLasTime() {
        return lasTime;
    }

    public int getOrder() {
        return order;
    }

    public String getOwnId() {
        return ownId;
    }

    public int getTimeR() {
        return timeR;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }

    public boolean isIp() {
        return ip;
    }

    public void setCreTime(Object creTime) {
        this.creTime = creTime;
    }

    public void setCurView(int curView) {
        this.curView = curView;
    }

    public void setFinTime(Object finTime) {
        this.finTime = finTime;
    }

    public void setIp(boolean ip) {
        this.ip = ip;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLasTime(Object lasTime) {
        this.lasTime = lasTime;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setOwnId(String ownId) {
        this.ownId = ownId;
    }

    public void setTimeR(int timeR) {
        this.timeR = timeR;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
