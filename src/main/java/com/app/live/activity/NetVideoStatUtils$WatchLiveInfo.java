package com.app.live.activity;

/** The answer of a video (room) query: the room's video info. */
public class NetVideoStatUtils$WatchLiveInfo {
    public VideoDataInfo vdi;
    /** Forbid state of the room in the answer: 0 open; 1 and 2 end the watch as forbidden. */
    public int isForbid;

    public NetVideoStatUtils$WatchLiveInfo(VideoDataInfo vdi) {
        this.vdi = vdi;
    }
}
