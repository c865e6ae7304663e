/*
 * Implements the image-loader callback for a NobilityVipLevelView, with one handler for a bitmap
 * that finished loading and one for a failed load, each given the request string and target view.
 */
package com.app.user.nvip;

import android.graphics.Bitmap;
import android.view.View;

import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.live.utils.ExceptionHolder;

class DefaultLevelImageCallback implements ImageUtils$LoadImageCallback {
    NobilityVipLevelView owner;

    public DefaultLevelImageCallback(NobilityVipLevelView nobilityVipLevelView) {
    }

    @Override
    public void onLoadingComplete(String str, View view, Bitmap bitmap) {
        // Reads the shared DEFAULT_LEVEL constant, which NobilityVipLevelView sets in its static
        // initializer.
        int level = NobilityVipLevelView.DEFAULT_LEVEL;
        throw null;
    }

    @Override
    public void onLoadingFailed(String str, View view, ExceptionHolder exceptionHolder) {
        throw null;
    }
}
