/*
 * Receives the result of loading the account's dress image. A bitmap with positive size has its
 * height scaled to the screen width, and that height is posted with the screen height to the
 * activity's handler as AnchorAct$9$1, which applies it to the view. A failed load does nothing.
 */
package com.app.user;

import android.graphics.Bitmap;
import android.view.View;

import app.account.AccountInfo2;
import app.AppGlobals;

import com.app.common.util.DisplayUtils;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

class AnchorAct$9 implements ImageUtils$LoadImageCallback {
    final AnchorAct this$0;
    final AccountInfo2 val$bean;
    
    public AnchorAct$9(final AnchorAct this$0, final AccountInfo2 val$bean) {
        this.this$0 = this$0;
        this.val$bean = val$bean;
    }
    
    @Override
    public void onLoadingComplete(final String s, final View view, final Bitmap bitmap) {
        // A zero width would make the division below divide by zero.
        if (bitmap != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            final int width = bitmap.getWidth();
            final int height = bitmap.getHeight();
            AppGlobals.application.getApplicationContext();
            final int widthPixels = DisplayUtils.metrics.widthPixels;
            AppGlobals.application.getApplicationContext();
            final int heightPixels = DisplayUtils.metrics.heightPixels;
            // The height is taken at screen width, keeping the aspect ratio: a 720x1280 bitmap on
            // a 1080-wide screen gives 1080*1280/720 = 1920.
            int n;
            if (height > width) {
                n = widthPixels * height / width;
            }
            else {
                n = widthPixels * height / width;
            }
            this.this$0.handler.post(new AnchorAct$9$1(this, n, heightPixels));
        }
    }
    
    @Override
    public void onLoadingFailed(final String s, final View view, final ExceptionHolder exceptionHolder) {
    }
}
