/*
 * Image-load callback for the end sprite of a self-drawn frame gift. Each handled outcome fills
 * endSpriteBitmap, sets endSpriteDone and calls startSelfFrameGift again with the captured key,
 * config and two extra strings.
 */
package com.torrovex.cmvideo.chat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.cmcm.live.R;
import com.cmcm.live.utils.Commons;
import com.cmcm.live.utils.FailReason;
import com.torrovex.cmvideo.chat.frame.FrameAnimationConfig;

final class GiftAnimator$8 implements Commons.LoadImageCallback {
    final GiftAnimator this$0;
    final FrameAnimationConfig.AnimationConfig val$config;
    final String val$extra1;
    final String val$extra2;
    final String val$key;

    GiftAnimator$8(GiftAnimator this$0, String str, FrameAnimationConfig.AnimationConfig animationConfig, String str2, String str3) {
        this.this$0 = this$0;
        this.val$key = str;
        this.val$config = animationConfig;
        this.val$extra1 = str2;
        this.val$extra2 = str3;
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // The end sprite and its done flag are set before the re-entry, so startSelfFrameGift sees
        // both.
        this.this$0.endSpriteBitmap = loadedImage;
        this.this$0.endSpriteDone = true;
        this.this$0.startSelfFrameGift(this.val$key, this.val$config, this.val$extra1, this.val$extra2);
    }

    @Override
    public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // A failed load falls back to the default icon only while the activity is alive; otherwise
        // the callback leaves the fields unchanged and does not re-enter startSelfFrameGift.
        if (this.this$0.isActivityAlive()) {
            this.this$0.endSpriteBitmap = BitmapFactory.decodeResource(this.this$0.activity.getResources(), R.drawable.default_icon);
            this.this$0.endSpriteDone = true;
            this.this$0.startSelfFrameGift(this.val$key, this.val$config, this.val$extra1, this.val$extra2);
        }
    }
}
