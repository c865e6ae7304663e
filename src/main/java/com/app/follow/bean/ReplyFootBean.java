package com.app.follow.bean;

/**
 * The row under a comment's replies: how many replies are shown (currentPosition), whether the
 * server has more (hasMore, 1 = yes) and where the next page starts (last_id), the text of the
 * "view all replies" link and the state of its arrow (imgStatus) that the comment page sets.
 */
public class ReplyFootBean {
    private String comment_id;
    private int currentPosition;
    private String footTip;
    private int hasMore;
    private int imgStatus;
    private String last_id;

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public String getFootTip() {
        return footTip;
    }

    public void setFootTip(String footTip) {
        this.footTip = footTip;
    }

    public int getHasMore() {
        return hasMore;
    }

    public void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }

    public int getImgStatus() {
        return imgStatus;
    }

    public void setImgStatus(int imgStatus) {
        this.imgStatus = imgStatus;
    }

    public String getLast_id() {
        return last_id;
    }

    public void setLast_id(String last_id) {
        this.last_id = last_id;
    }
}
