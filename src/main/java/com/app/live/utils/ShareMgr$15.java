package com.app.live.utils;

import com.app.live.activity.VideoDataInfo;

/** A VK share that waited for the login: once logged in, the capture is shared with the login's user. */
class ShareMgr$15 implements IShareDelegate$VKCallback {
    final ShareMgr owner;
    final VideoDataInfo video;

    ShareMgr$15(ShareMgr owner, VideoDataInfo video) {
        this.owner = owner;
        this.video = video;
    }

    @Override
    public void onLogin(String userId) {
        this.owner.shareCaptureFile(this.video, userId);
    }
}
