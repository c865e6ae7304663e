package com.app.legion.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.app.common.resource.BitmapUtils;

import org.nordaza.android.library.CropFrom;
import org.nordaza.android.library.d_2;

class LegionCreateOrModifyActivity$1 implements org.nordaza.android.library.b {
    final LegionCreateOrModifyActivity activity;

    public LegionCreateOrModifyActivity$1(LegionCreateOrModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPhotoCropped(Uri paramUri) {
        d_2 cropParams = (d_2) activity.viewModel.imageCropper;
        if ((cropParams != null) && (!cropParams.i)) {
            activity.showLoading();
            Bitmap localBitmap = BitmapUtils.loadFromUri(paramUri);
            activity.avatarPresenter.uploadPhoto(localBitmap);
        }
    }

    @Override
    public void onCompressed(Uri paramUri) {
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
            activity.startActivityForResult(paramIntent, paramInt);
        } catch (ActivityNotFoundException localActivityNotFoundException) {
            org.nordaza.android.library.c_2.l(this, CropFrom.CropFromEditAttrib.getCropFrom());
        }
    }

    @Override
    public Activity getCropContext() {
        return activity;
    }

    @Override
    public d_2 getCropParams() {
        return activity.viewModel.cropParams;
    }
}
