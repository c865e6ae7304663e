/*
 * Implements CropHandler for taking a photo inside an AppCompatActivity. The crop library asks it
 * for a context and capture settings, has intents started through handleIntent, and reports back
 * through the callbacks. getCropParams builds its PhotoCapture on first call and reuses it
 * afterwards, with cropping off and compression on. A compressed or cropped uri goes to
 * photoListener when one is set, and cancel and failure show a toast.
 */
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
import org.nordaza.android.library.CropHandler;
import org.nordaza.android.library.CropHelper;
import org.nordaza.android.library.PhotoCapture;

public final class CropPhotoHandler implements CropHandler {
    public final AppCompatActivity activity;
    public final Handler handler;
    /**
     * Null until the first getCropParams call. It is public, so a value set from outside is
     * returned as is, without the flags below being applied.
     */
    public PhotoCapture cropParams;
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
    public final PhotoCapture getCropParams() {
        if (this.cropParams == null) {

            // Built with the application context, not the activity passed to the constructor.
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
            PhotoCapture pPhotoCapture=new PhotoCapture(pAppContext,pCacheDir);
            String pFilename=StringDecryptor.decrypt(
                    com.app.live.StringDecryptor.decrypt(
                            "",
                            ""
                    ),
                    com.app.live.StringDecryptor.decrypt(
                            "", ""
                    ));
            pPhotoCapture.fileName=pFilename;

            this.cropParams = pPhotoCapture;
            // The flags are set before the first return, so every caller of getCropParams sees
            // cropping off and compression on.
            this.cropParams.cropEnabled = false;
            this.cropParams.compressEnabled = true;
        }
        return this.cropParams;
    }

    @Override
    public final void handleIntent(Intent intent, int id) {
        try {
            // The result comes back to the activity's onActivityResult with the fixed request code
            // 127, not with the id passed in.
            this.activity.startActivityForResult(intent, 127);
        } catch (ActivityNotFoundException e) {
            // When no app can handle the intent, the failure goes back to the library through
            // CropHelper with the edit-attribute crop source, and no exception escapes.
            CropHelper.l(this, CropFrom.CropFromEditAttrib.getCropFrom());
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
            // onCompressed and onPhotoCropped forward the uri in the same way, so the listener
            // cannot tell which step produced it.
            pOnTakePhotoListener.onTakePhoto(uri);
        }
    }

    @Override
    public final void onFailed(String error) {
        // The library's error text is appended to the message, so the toast shows it to the user.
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
