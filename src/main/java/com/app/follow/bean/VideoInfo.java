/*
 * Serializable video description: cover and animated cover URLs, the video URL, a local file path
 * and an int state. Height, width and duration are kept as strings, so callers must parse them
 * before any arithmetic. Every accessor passes values through with no defaults beyond null and
 * zero.
 */
package com.app.follow.bean;

import java.io.Serializable;

public class VideoInfo implements Serializable {
    private String cover_url;
    /**
     * Unlike PicInfo, height and width are strings. An empty or non-numeric value is stored as
     * given and only fails where a caller parses it.
     */
    private String height;
    private String width;
    private String video_url;
    private String duration;
    private String animated_cover_url;
    private String localPath;
    private int videoState;

    public String getAnimated_cover_url() {
        return animated_cover_url;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getDuration() {
        return duration;
    }

    public String getHeight() {
        return height;
    }

    public String getLocalPath() {
        return localPath;
    }

    public int getVideoState() {
        return videoState;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getWidth() {
        return width;
    }

    public void setAnimated_cover_url(String animated_cover_url) {
        this.animated_cover_url = animated_cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setVideoState(int videoState) {
        this.videoState = videoState;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
