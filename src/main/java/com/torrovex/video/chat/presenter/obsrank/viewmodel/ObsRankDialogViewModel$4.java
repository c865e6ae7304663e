/*
 * Image-load callback that wraps a loaded bitmap in a BitmapDrawable and publishes it through the
 * outer view model's secondaryDrawable.
 */
package com.torrovex.video.chat.presenter.obsrank.viewmodel;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.live.utils.ExceptionHolder;

class ObsRankDialogViewModel$4 implements ImageUtils$LoadImageCallback {
    final ObsRankDialogViewModel this$0;

    public ObsRankDialogViewModel$4(ObsRankDialogViewModel viewModel) {
        this.this$0 = viewModel;
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        this.this$0.secondaryDrawable.setValue(new BitmapDrawable(bitmap));
    }

    @Override
    public void onLoadingFailed(String s, View view, ExceptionHolder exceptionHolder) {
    }
}
