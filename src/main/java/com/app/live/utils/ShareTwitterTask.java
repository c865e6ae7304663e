/*
 * When run, starts a Twitter share from a video's capture URL. In share mode 0 the URL is loaded
 * as an image, and ShareTwitterImageListener finishes the share. Any other mode converts it with
 * FileUriUtils.fromPath and shares directly.
 */
package com.app.live.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.app.live.activity.VideoDataInfo;

public class ShareTwitterTask implements Runnable {
    public final ShareMgr shareMgr;
    public final VideoDataInfo info;

    public ShareTwitterTask(ShareMgr shareMgr, VideoDataInfo info) {
        this.shareMgr = shareMgr;
        this.info = info;
    }

    @Override
    public void run() {
        // An empty or null capture URL makes the task do nothing.
        if (!TextUtils.isEmpty(info.getCaptureUrl())) {
            if (this.shareMgr.shareMode == 0) {
                AppHelper.loadImage(info.getCaptureUrl(), new ShareTwitterImageListener(this));
            } else {
                if (!this.shareMgr.isFragmentAlive()) {
                    return;
                }
                Uri uri = FileUriUtils.fromPath(info.getCaptureUrl());
                shareMgr.shareTwitter(info.getShareUrl(), uri);
            }
        }
    }
}
