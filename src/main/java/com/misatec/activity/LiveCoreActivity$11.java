/*
 * Fresco controller listener for the blurred background image. A failed load leaves blurImage
 * fully opaque at alpha 1.0, while a successful final image posts LiveCoreActivity$11$1 to lower
 * it to 0.8. Intermediate, release and submit events are ignored.
 */
package com.misatec.activity;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.ControllerListener;

class LiveCoreActivity$11 implements ControllerListener {
    final LiveCoreActivity this$0;

    public LiveCoreActivity$11(LiveCoreActivity liveCoreActivity) {
        this.this$0 = liveCoreActivity;
    }

    @Override
    public void onFailure(String str, Throwable th) {
        if (this.this$0.blurImage != null) {
            this.this$0.blurImage.setAlpha(1.0f);
        }
    }

    @Override
    public void onFinalImageSet(String s, Object imageInfo, Animatable animatable) {
        // Posting defers the alpha change to the main handler rather than setting it inside this
        // callback, unlike the failure path.
        this.this$0.mainHandler.post(new LiveCoreActivity$11$1(this));
    }

    @Override
    public void onIntermediateImageFailed(String s, Throwable th) {

    }

    @Override
    public void onIntermediateImageSet(String s, Object imageInfo) {

    }

    @Override
    public void onRelease(String s) {

    }

    @Override
    public void onSubmit(String s, Object o) {

    }
}
