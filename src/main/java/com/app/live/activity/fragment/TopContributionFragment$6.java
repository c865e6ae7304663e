/*
 * Sends the results of an image load back to a TopContributionFragment. On success it posts a
 * Runnable to the fragment's mainHandler, but only when the bitmap is non-null. On failure it
 * always posts an empty Runnable.
 */
package com.app.live.activity.fragment;

import android.graphics.Bitmap;
import android.view.View;

import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

class FragmentImageLoadCallback implements ImageUtils$LoadImageCallback {
    /**
     * This is the fragment whose mainHandler receives every posted Runnable. The constructor sets
     * it once.
     */
    final TopContributionFragment fragment;

    public FragmentImageLoadCallback(TopContributionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadingComplete(String str, View view, final Bitmap bitmap) {
        if (bitmap != null) {
            fragment.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (bitmap != null) {
                        // always throws a NullPointerException
                        throw null;
                    }
                }
            });
        }
    }

    @Override
    public void onLoadingFailed(String str, View view, ExceptionHolder exceptionHolder) {
        fragment.mainHandler.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }
}
