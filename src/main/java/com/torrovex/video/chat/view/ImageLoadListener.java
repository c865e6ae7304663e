/*
 * Listens to Fresco image-loading events for a lucky-card entry view and reacts only when the
 * final image is set, handing the follow-up work to the main thread. The intermediate, failure,
 * submit and release callbacks are left empty, so a failed load causes no action here.
 */
package com.torrovex.video.chat.view;

import android.graphics.drawable.Animatable;

import androidx.annotation.Nullable;

import com.app.common.run.MainThreadHandler;
import com.facebook.drawee.controller.ControllerListener;

class ImageLoadListener implements ControllerListener {
    LuckyCardFirstEntryView owner;

    public ImageLoadListener(LuckyCardFirstEntryView owner) {
    }

    @Override
    public void onSubmit(String s, Object o) {

    }

    @Override
    public void onFinalImageSet(String s, @Nullable Object imageInfo, @Nullable Animatable animatable) {
        // Posting queues the work on the main thread's handler, so it runs after this callback
        // returns rather than inside it.
        MainThreadHandler.getMainHandler().post(new ImageLoadRunnable(this));
    }

    @Override
    public void onIntermediateImageSet(String s, @Nullable Object imageInfo) {

    }

    @Override
    public void onIntermediateImageFailed(String s, Throwable throwable) {

    }

    @Override
    public void onFailure(String s, Throwable throwable) {

    }

    @Override
    public void onRelease(String s) {

    }
}
