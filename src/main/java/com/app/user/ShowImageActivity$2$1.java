/*
 * Load callback created each time a page is selected; whether the image loads or fails, it hides
 * the progress bar of the enclosing ShowImageActivity, reached through this$1.this$0.
 */
package com.app.user;

import android.graphics.Bitmap;
import android.view.View;

import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

class ShowImageActivity$2$1 implements ImageUtils$LoadImageCallback {
    final ShowImageActivity$2 this$1;

    public ShowImageActivity$2$1(ShowImageActivity$2 showimageactivity2) {
        this.this$1 = showimageactivity2;
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        this.this$1.this$0.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFailed(String s, View view, ExceptionHolder exceptionHolder) {
        this.this$1.this$0.progressBar.setVisibility(View.GONE);
    }
}
