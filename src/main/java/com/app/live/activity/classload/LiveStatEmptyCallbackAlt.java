/*
 * Heartbeat statistics callback whose 10-second and 30-second report methods have empty bodies.
 * Any stats delivered to it are dropped without effect.
 */
package com.app.live.activity.classload;

import com.app.live.activity.fragment.UpLiveHeartBeatStat$ILiveStatCallBack;

class LiveStatEmptyCallbackAlt implements UpLiveHeartBeatStat$ILiveStatCallBack {
    private final LiveVideoPlayerFragment owner;

    public LiveStatEmptyCallbackAlt(LiveVideoPlayerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onStat10SecInfo(long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, long j11) {
    }

    @Override
    public void onStat30SecInfo(long j2, long j3, long j4, long j5, long j6) {
    }
}
