/*
 * Callback for the avatar download started in refreshEndView. A completed load is handed to the
 * main thread for blurring, because Android views are updated on that thread.
 */
package com.app.live.activity.fragment;

import android.graphics.Bitmap;
import android.view.View;

import com.app.common.run.MainThreadHandler;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

class WatchVideoEndFragment$4 implements ImageUtils$LoadImageCallback {
    final WatchVideoEndFragment owner;

    public WatchVideoEndFragment$4(WatchVideoEndFragment watchVideoEndFragment) {
        this.owner = watchVideoEndFragment;
    }

    @Override
    public void onLoadingComplete(String str, View view, Bitmap bitmap) {
        MainThreadHandler.post(new WatchVideoEndFragment$4$1(this, bitmap));
    }

    /**
     * A failed load is ignored, so the background keeps whatever image it had.
     */
    @Override
    public void onLoadingFailed(String str, View view, ExceptionHolder exceptionHolder) {
    }
}
