package com.app.live.utils;

import android.text.TextUtils;

import com.app.common.run.MainThreadHandler;
import com.app.live.activity.VideoDataInfo;

/** Takes the short link of a live-room share (the long one when none came) and goes on with the share on the main thread. */
class ShareMgr$2 implements ShareUtils$IShortLinkCallback {
    final ShareMgr owner;

    ShareMgr$2(ShareMgr owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(String sourceLink, final String shortLink) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!owner.isFragmentAlive() || owner.shareData == null) {
                    return;
                }
                VideoDataInfo video = owner.shareData.mVideoInfo;
                if (video != null && !TextUtils.isEmpty(shortLink)) {
                    video.videoDataInfoProxy.access_shareurl(shortLink, 2);
                }
                owner.dispatchShare();
            }
        });
    }
}
