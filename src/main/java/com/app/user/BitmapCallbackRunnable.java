/*
 * Hands a video, its cover bitmap and a flag to a term-confirmation listener when run. run() picks
 * the static dispatchTermConfirm from callbackType: 0 goes to VideoListFragment$9, any other value
 * to VideoNearbyLiveSubFragment$4.
 */
package com.app.user;

import android.graphics.Bitmap;

import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.TermConfirmListener;

public final class BitmapCallbackRunnable implements Runnable {
    public final VideoDataInfo videoInfo;
    public final Bitmap cover;
    public final boolean showFlag;
    public final TermConfirmListener target;
    public final int callbackType;

    public BitmapCallbackRunnable(TermConfirmListener target, boolean showFlag, VideoDataInfo videoInfo, Bitmap cover, int callbackType) {
        this.callbackType = callbackType;
        this.target = target;
        this.showFlag = showFlag;
        this.videoInfo = videoInfo;
        this.cover = cover;
    }

    @Override
    public final void run() {
        switch (callbackType) {
            case 0:
                VideoListFragment$9.dispatchTermConfirm((VideoListFragment$9) target, showFlag, this.videoInfo, this.cover);
                return;
            default:
                // Every non-zero callbackType lands here, and the cast throws ClassCastException
                // unless target really is a VideoNearbyLiveSubFragment$4.
                VideoNearbyLiveSubFragment$4.dispatchTermConfirm((VideoNearbyLiveSubFragment$4) target, showFlag, this.videoInfo, this.cover);
                return;
        }
    }
}
