/*
 * Receives the outcome of loading a share's capture image. On success it turns the bitmap into an
 * image URI through ShareMgr's MediaImageBuilder and passes that URI to ShareMgr.shareImageToApp.
 * On failure it hides the share loading on the page and shows a failure toast.
 */
package com.app.live.utils;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.common.util.ToastUtils;
import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.cmcm.live.R;

/** The capture of an image share, once loaded: saved for the target app and handed to it. */
class ShareMgr$4 implements ImageUtils$LoadImageCallback {
    final ShareMgr owner;
    final VideoDataInfo video;

    ShareMgr$4(ShareMgr owner, VideoDataInfo video) {
        this.owner = owner;
        this.video = video;
    }

    @Override
    public void onLoadingComplete(String uriStr, View imageView, Bitmap loadedImage) {
        // Both callbacks return at once when isFragmentAlive() is false, so nothing reaches a page
        // that has gone, and the loading indicator is left as it is.
        if (!this.owner.isFragmentAlive()) {
            return;
        }
        // buildImage must run before getImageUri, because the URI is read from the image that the
        // build produced.
        ShareMgr.MediaImageBuilder builder = this.owner.new MediaImageBuilder(loadedImage);
        builder.buildImage();
        Uri uri = builder.getImageUri();
        ShareMgr.shareImageToApp(this.owner, uri);
    }

    @Override
    public void onLoadingFailed(String uriStr, View imageView, ExceptionHolder failReason) {
        if (!this.owner.isFragmentAlive()) {
            return;
        }
        // The fragment held by ref supplies the page whose loading is hidden and the activity used
        // as the toast's context.
        Fragment fragment = (Fragment) this.owner.ref.get();
        ShareUtils.hideShareLoading(fragment);
        ToastUtils.showToastResId(fragment.getActivity(), R.string.share_failed, 0);
    }
}
