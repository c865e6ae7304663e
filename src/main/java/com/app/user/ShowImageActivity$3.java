/*
 * Load callback for the first image, used by onCreate when the viewer opens on index 0; it hides
 * the progress bar in both outcomes, and on failure also shows the connection-failure toast.
 */
package com.app.user;

import android.graphics.Bitmap;
import android.view.View;

import com.app.live.uicommon.R;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

class ShowImageActivity$3 implements ImageUtils$LoadImageCallback {
    final ShowImageActivity this$0;

    public ShowImageActivity$3(ShowImageActivity showimageactivity) {
        this.this$0 = showimageactivity;
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        this.this$0.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFailed(String s, View view, ExceptionHolder exceptionHolder) {
        this.this$0.progressBar.setVisibility(View.GONE);
        this.this$0.showToast(R.string.connect_failure);
    }
}
