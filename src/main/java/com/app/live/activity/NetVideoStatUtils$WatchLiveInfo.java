package com.app.live.activity;

/** The answer of a video (room) query: the room's video info. */
public class NetVideoStatUtils$WatchLiveInfo {
    public VideoDataInfo vdi;

    public NetVideoStatUtils$WatchLiveInfo(VideoDataInfo vdi) {
        this.vdi = vdi;
    }
}
