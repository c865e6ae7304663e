/*
 * Crop callbacks for the legion avatar, using the crop parameters kept in the activity's view
 * model. The cropped or compressed image is loaded as a bitmap and uploaded through the activity's
 * avatarPresenter while the loading view is shown.
 */
package com.app.legion.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.app.common.resource.BitmapUtils;

import org.nordaza.android.library.CropFrom;
import org.nordaza.android.library.CropHandler;
import org.nordaza.android.library.CropHelper;
import org.nordaza.android.library.PhotoCapture;

class LegionCreateOrModifyActivity$1 implements CropHandler {
    final LegionCreateOrModifyActivity activity;

    public LegionCreateOrModifyActivity$1(LegionCreateOrModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPhotoCropped(Uri paramUri) {
        PhotoCapture cropParams = (PhotoCapture) activity.viewModel.imageCropper;
        // With null parameters or with compression enabled, nothing happens here; the compressed
        // path uploads in onCompressed instead.
        if ((cropParams != null) && (!cropParams.compressEnabled)) {
            activity.showLoading();
            Bitmap localBitmap = BitmapUtils.loadFromUri(paramUri);
            activity.avatarPresenter.uploadPhoto(localBitmap);
        }
    }

    @Override
    public void onCompressed(Uri paramUri) {
        // This uploads unconditionally, unlike onPhotoCropped.
        activity.showLoading();
        Bitmap localBitmap = BitmapUtils.loadFromUri(paramUri);
        activity.avatarPresenter.uploadPhoto(localBitmap);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onFailed(final String paramStr) {
    }

    @Override
    public void handleIntent(Intent paramIntent, int paramInt) {
        try {
            // The result of the crop or pick intent comes back to the activity's onActivityResult
            // under paramInt.
            activity.startActivityForResult(paramIntent, paramInt);
        } catch (ActivityNotFoundException localActivityNotFoundException) {
            // When no app can handle the intent, this handler and the edit-attrib crop source are
            // passed to CropHelper.l instead.
            CropHelper.l(this, CropFrom.CropFromEditAttrib.getCropFrom());
        }
    }

    @Override
    public Activity getCropContext() {
        return activity;
    }

    @Override
    public PhotoCapture getCropParams() {
        return (PhotoCapture) activity.viewModel.imageCropper;
    }
}
