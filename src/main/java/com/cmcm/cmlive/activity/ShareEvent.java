package com.cmcm.cmlive.activity;

import com.app.live.activity.VideoDataInfo;

/**
 * Asks the home screen to open its share sheet: type 1 shares a screen capture (capturePath),
 * types 2 and 3 share the given video.
 */
public class ShareEvent {
    public final int type;
    public String extra;
    public String capturePath;
    public VideoDataInfo videoInfo;

    public ShareEvent(int type) {
        this.type = type;
    }
}
