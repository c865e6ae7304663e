/*
 * Fresco controller listener that runs when the final image is set. It limits animated images to
 * two loops by wrapping their backend in LoopCountModifyingBackend, and leaves static images,
 * where animatable is not an AnimatedDrawable2, unchanged.
 */
package com.torrovex.video.chat.presenter.videocall;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.imagepipeline.image.ImageInfo;

class LiveVideoCallEntryPresenter$2 extends BaseControllerListener<ImageInfo> {
    final LiveVideoCallEntryPresenter outer;

    public LiveVideoCallEntryPresenter$2(LiveVideoCallEntryPresenter this$0) {
        super();
        this.outer = this$0;
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        if (animatable instanceof AnimatedDrawable2) {
            AnimatedDrawable2 drawable = (AnimatedDrawable2) animatable;
            drawable.setAnimationBackend(new LiveVideoCallEntryPresenter.LoopCountModifyingBackend(drawable.getAnimationBackend(), 2));
        }
    }
}
