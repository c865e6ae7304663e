/*
 * Receives the outcome of a video query and passes it to the header layout: the VideoDataInfo on
 * success, null on failure. Both paths return at once if the activity is finishing or destroyed.
 * Otherwise they clear videoLoading and update the header if it exists.
 */
package com.app.user;

import com.app.live.activity.NetVideoStatUtils$IQueryVideoCallback2;
import com.app.live.activity.NetVideoStatUtils$WatchLiveInfo;
import com.app.live.activity.VideoDataInfo;

class AnchorAct$14 implements NetVideoStatUtils$IQueryVideoCallback2 {
    final AnchorAct anchorAct;

    public AnchorAct$14(AnchorAct anchorAct) {
        this.anchorAct = anchorAct;
    }

    @Override
    public void onGetVideoFailed(Exception exc) {
        if (this.anchorAct.isFinishing() || this.anchorAct.isDestroyed()) {
            return;
        }
        // Cleared before the header is touched, so the flag resets even when headerLayout is null.
        this.anchorAct.videoLoading = false;
        if (this.anchorAct.headerLayout != null) {
            this.anchorAct.headerLayout.setVideoDataInfo(null);
        }
    }

    @Override
    public void onGetVideoSuccess(NetVideoStatUtils$WatchLiveInfo watchLiveInfo) {
        if (this.anchorAct.isFinishing() || this.anchorAct.isDestroyed()) {
            return;
        }
        this.anchorAct.videoLoading = false;
        // watchLiveInfo is dereferenced here without a null check, so a success call must deliver
        // an instance.
        VideoDataInfo videoDataInfo = watchLiveInfo.vdi;
        if (this.anchorAct.headerLayout != null) {
            this.anchorAct.headerLayout.setVideoDataInfo(videoDataInfo);
        }
    }
}
