/*
 * Runs in the background and loads the image at headUrl, handing the result to an
 * AvatarLoadCallback. A null or empty URL does nothing. The static uploadCancelled flag lets the
 * callback skip the upload.
 */
package com.app.user.login.presenter.util;

import android.text.TextUtils;

import com.app.live.utils.AppHelper;
import com.app.live.utils.FeedbackUtils;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

public final class UploadAvatarAsyncTask implements Runnable {
    public String headUrl;

    public volatile static boolean uploadCancelled;

    public UploadAvatarAsyncTask() {
    }

    @Override
    public final void run() {
        // Reads the field once, so the check and the load use the same URL.
        String headUrl = this.headUrl;
        if (!TextUtils.isEmpty(headUrl)) {
            ImageUtils$LoadImageCallback callback = new AvatarLoadCallback(this);
            String tag = FeedbackUtils.tag;
            AppHelper.loadImage(headUrl, callback);
        }
    }
}
