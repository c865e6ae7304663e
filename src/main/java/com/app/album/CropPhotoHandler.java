package com.app.album;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.AppGlobals;
import com.app.live.StringDecryptor;
import com.app.common.util.ToastUtils;

import org.nordaza.android.library.CropFrom;

public final class CropPhotoHandler implements org.nordaza.android.library.b {
    public final AppCompatActivity activity;
    public final Handler handler;
    public org.nordaza.android.library.d_2 cropParams;
    public TakePhotoProcessor$onTakePhotoListener photoListener;

    public CropPhotoHandler(AppCompatActivity pAppCompatActivity, Handler pHandler) {
        this.activity = pAppCompatActivity;
        this.handler = pHandler;
    }

    @Override
    public final Activity getCropContext() {
        return this.activity;
    }

    @Override
    public final org.nordaza.android.library.d_2 getCropParams() {
        if (this.cropParams == null) {

            Context pAppContext = AppGlobals.application;

            String pCacheDir= StringDecryptor.decrypt(
                    com.app.live.StringDecryptor.decrypt(
                            "",
                            ""
                    ),
                    com.app.live.StringDecryptor.decrypt(
                            "", ""
                    )
            );
            org.nordaza.android.library.d_2 pPhotoCapture=new org.nordaza.android.library.d_2(pAppContext,pCacheDir);
            String pFilename=StringDecryptor.decrypt(
                    com.app.live.StringDecryptor.decrypt(
                            "",
                            ""
                    ),
                    com.app.live.StringDecryptor.decrypt(
                            "", ""
                    ));
            pPhotoCapture.d=pFilename;

            this.cropParams = pPhotoCapture;
            this.cropParams.h = false;
            this.cropParams.i = true;
        }
        return this.cropParams;
    }

    @Override
    public final void handleIntent(Intent intent, int id) {
        try {
            this.activity.startActivityForResult(intent, 127);
        } catch (ActivityNotFoundException e) {
            org.nordaza.android.library.c_2.l(this, CropFrom.CropFromEditAttrib.getCropFrom());
        }
    }

    @Override
    public final void onCancel() {
        ToastUtils.showToast(
                AppGlobals.application,
                1,
                StringDecryptor.decrypt(
                        com.app.live.StringDecryptor.decrypt(
                                "",
                                ""
                        ),
                        com.app.live.StringDecryptor.decrypt(
                                "", ""
                        )
                ));
    }

    @Override
    public final void onCompressed(Uri uri) {
        TakePhotoProcessor$onTakePhotoListener pOnTakePhotoListener = this.photoListener;
        if (pOnTakePhotoListener != null) {
            pOnTakePhotoListener.onTakePhoto(uri);
        }
    }

    @Override
    public final void onFailed(String error) {
        ToastUtils.showToast(
                AppGlobals.application,
                1,
                StringDecryptor.decrypt(
                        com.app.live.StringDecryptor.decrypt(
                                "",
                                ""
                        ),
                        com.app.live.StringDecryptor.decrypt(
                                "", ""
                        )
                )
                        + error
        );
    }

    @Override
    public final void onPhotoCropped(Uri uri) {
        TakePhotoProcessor$onTakePhotoListener pOnTakePhotoListener = this.photoListener;
        if (pOnTakePhotoListener != null) {
            pOnTakePhotoListener.onTakePhoto(uri);
        }
    }
}
