/*
 * Handles the result of loading a capture image for a Twitter share. On success it builds a URI
 * from the loaded bitmap through the share manager's MediaImageBuilder and passes it, with the
 * share URL, to shareTwitter. On failure it logs the reason and finishes the share fragment.
 */
package com.app.live.utils;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

import com.ralviria.recordlib.service.util.LogHelper;

public class ShareTwitterImageListener implements ImageUtils$LoadImageCallback {
    public final ShareTwitterTask task;

    public ShareTwitterImageListener(ShareTwitterTask task) {
        this.task = task;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Loading completes later, so the fragment may already be gone; in that case no share is
        // started.
        if (!this.task.shareMgr.isFragmentAlive()) {
            return;
        }

        ShareMgr.MediaImageBuilder mediaImageBuilder = this.task.shareMgr.new MediaImageBuilder(loadedImage);
        mediaImageBuilder.buildImage();
        Uri imageUri2 = mediaImageBuilder.getImageUri();
        this.task.shareMgr.shareTwitter(this.task.info.getShareUrl(), imageUri2);
    }

    @Override
    public void onLoadingFailed(final String uriStr, View view, ExceptionHolder failReason) {
        // A null holder or throwable logs an empty reason rather than throwing.
        LogHelper.d("share", "shareTwitterCallTwitterPage onLoadingFailed " +
                ((failReason == null || failReason.throwable == null) ? "" : failReason.throwable.toString()) + " uriStr = " + uriStr);

        if (!this.task.shareMgr.isFragmentAlive()) {
            return;
        }

        this.task.shareMgr.finishShareFragment();
    }
}
