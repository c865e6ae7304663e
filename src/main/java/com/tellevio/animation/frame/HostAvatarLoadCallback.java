/*
 * Handles the result of loading the host avatar by filling slot 0 of the bitmap and ready-flag
 * arrays that LMFrameAnimationPlayAdapter.play creates and shares with SenderAvatarLoadCallback.
 * Either outcome then calls startFrameAnimation, which plays nothing until slots 0 and 1 are both
 * flagged ready, so playback waits for both avatars. A failed load puts the default_icon drawable
 * in the slot, unless the adapter was destroyed.
 */
package com.tellevio.animation.frame;

import android.graphics.Bitmap;
import android.view.View;

import com.app.common.resource.BitmapUtils;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.tellevio.animation.business.R$drawable;

import java.util.concurrent.atomic.AtomicBoolean;

class HostAvatarLoadCallback implements ImageUtils$LoadImageCallback {
    final FrameResourceAnimation animationInfo;
    final Bitmap[] bitmapArray;
    final FrameAnimationConfig$AnimationConfig config;
    final String framesPath;
    final String hostNickname;
    final LMFrameAnimationPlayAdapter outer;
    /**
     * Shared flags: index 0 is the host avatar and index 1 the sender; this class writes only
     * index 0.
     */
    final AtomicBoolean[] readArray;
    final String senderNickname;

    public HostAvatarLoadCallback(LMFrameAnimationPlayAdapter outer2, Bitmap[] bitmapArray2, AtomicBoolean[] readArray2, FrameResourceAnimation animationInfo2, String framesPath2, FrameAnimationConfig$AnimationConfig config2, String hostNickname2, String senderNickname2) {
        this.outer = outer2;
        this.bitmapArray = bitmapArray2;
        this.readArray = readArray2;
        this.animationInfo = animationInfo2;
        this.framesPath = framesPath2;
        this.config = config2;
        this.hostNickname = hostNickname2;
        this.senderNickname = senderNickname2;
    }

    @Override // com.app.live.utils.classload.ImageUtils$LoadImageCallback
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // The bitmap is stored before the flag is set, so a startFrameAnimation call that sees
        // slot 0 ready also reads the loaded image.
        this.bitmapArray[0] = loadedImage;
        this.readArray[0].set(true);
        this.outer.startFrameAnimation(this.animationInfo, this.animationInfo.businessInfo, this.framesPath, this.config, this.hostNickname, this.senderNickname, this.readArray, this.bitmapArray);
    }

    @Override // com.app.live.utils.classload.ImageUtils$LoadImageCallback
    public void onLoadingFailed(String imageUri, View view, ExceptionHolder failReason) {
        // After onDestroy nothing is written and slot 0 stays unready, so startFrameAnimation
        // never plays this request.
        if (!this.outer.destroyed) {
            this.bitmapArray[0] = BitmapUtils.decodeResource(R$drawable.default_icon, null, true);
            this.readArray[0].set(true);
            this.outer.startFrameAnimation(this.animationInfo, this.animationInfo.businessInfo, this.framesPath, this.config, this.hostNickname, this.senderNickname, this.readArray, this.bitmapArray);
        }
    }
}
