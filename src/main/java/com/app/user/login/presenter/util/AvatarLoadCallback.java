/*
 * Receives the result of an avatar image load started by UploadAvatarAsyncTask. When a bitmap
 * arrives and the shared static cancel flag is still clear, it passes the bitmap to a new
 * AvatarUploadPresenter as a thumbnail upload. Failed loads are ignored.
 */
package com.app.user.login.presenter.util;

import android.graphics.Bitmap;
import android.view.View;

import com.app.BloodEyeApplication;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.user.login.presenter.AvatarUploadPresenter;

class AvatarLoadCallback implements ImageUtils$LoadImageCallback {
    final UploadAvatarAsyncTask task;

    public AvatarLoadCallback(UploadAvatarAsyncTask task) {
        this.task = task;
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        // The flag is static, so one cancel stops every load that has not yet reached this check.
        if (bitmap != null && !UploadAvatarAsyncTask.uploadCancelled) {
            AvatarUploadPresenter uploadPresenter = new AvatarUploadPresenter(BloodEyeApplication.context, null);
            uploadPresenter.uploadThumbnail(bitmap);
        }
    }

    @Override
    public void onLoadingFailed(String s, View view, ExceptionHolder exceptionHolder) {

    }
}
