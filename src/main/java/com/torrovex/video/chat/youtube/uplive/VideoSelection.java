/*
 * Mutable record of the selected video: its category key, position, id and a pending flag.
 * UpVideoDataManager reads these fields and rewrites them in place.
 */
package com.torrovex.video.chat.youtube.uplive;

import android.app.Application;

public final class VideoSelection {
    public String category;
    public int index;
    public boolean pending;
    public Object videoId;

    public VideoSelection(String category, String videoId, int index, boolean pending) {
        this.category = category;
        this.videoId = videoId;
        this.index = index;
        this.pending = pending;
    }

    public VideoSelection(Application application, int index) {
        this.videoId = application;
        this.index = index;
    }
}
