package com.app.live.activity;

/** Told the answer of a video (room) query: the room's info, or why it could not be had. */
public interface NetVideoStatUtils$IQueryVideoCallback2 {
    void onGetVideoSuccess(NetVideoStatUtils$WatchLiveInfo watchLiveInfo);

    void onGetVideoFailed(Exception exception);
}
