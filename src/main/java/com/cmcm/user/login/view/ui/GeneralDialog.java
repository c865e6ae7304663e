package com.cmcm.user.login.view.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import com.app.common.common.ResultCallback;
import com.app.common.resource.BitmapUtils;
import com.app.security.util.ManagedDialog;
import com.app.user.dialog.DialogFactory2;
import com.app.user.login.presenter.AvatarUploadPresenter;
import com.app.user.login.presenter.UploadAvatarPresenter$OnUpdateAvatarListener;

import org.nordaza.android.library.CropHandler;
import org.nordaza.android.library.PhotoCapture;

/**
 * The login flow's dialogs that let the user pick a picture: a tap opens the take-photo / local-photo choice, the
 * picked (and cropped) picture is uploaded as the avatar, and a dialog that is an OnPictureListener hears the upload
 * start and its result. The activity that holds the dialog hands its camera and crop results to it
 * (CropHelper.j with the dialog as CropHandler).
 */
public class GeneralDialog extends ManagedDialog implements CropHandler, UploadAvatarPresenter$OnUpdateAvatarListener {

    /** Hears the picture upload of the dialog. */
    public interface OnPictureListener {
        void onUploadStart();

        /** 1 when the picture was uploaded. */
        void onPictureResult(int code, Object object);

        void onPictureSelected(String path);
    }

    protected final Activity activity;
    protected final PhotoCapture cropParams;
    private AvatarUploadPresenter uploadPresenter;
    /** The dialog's progress view, shown while an upload runs; set by the dialog that has one. */
    protected View progressView;
    private boolean choosing;

    public GeneralDialog(Context context, PhotoCapture cropParams) {
        super(context);
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.cropParams = cropParams;
    }

    /** Opens the take-photo / local-photo choice, once at a time. */
    protected final void pickPicture() {
        if (choosing || activity == null || activity.isFinishing() || cropParams == null) {
            return;
        }
        choosing = true;
        DialogFactory2.buildChangeHeadDialog(activity, cropParams, new ResultCallback() {
            @Override
            public void onResult(int result, Object data) {
                choosing = false;
            }
        }).show();
    }

    public void showProgress() {
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgress() {
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
    }

    /** The picture at the path is uploaded as the avatar. */
    public void onPictureSelected(String path) {
        if (TextUtils.isEmpty(path)) {
            onFailed(path);
            return;
        }
        Uri uri = Uri.parse(path);
        if (TextUtils.isEmpty(uri.getScheme())) {
            uri = Uri.fromFile(new File(path));
        }
        Bitmap bitmap = BitmapUtils.loadFromUri(uri);
        if (bitmap == null) {
            onFailed(path);
            return;
        }
        if (this instanceof OnPictureListener) {
            ((OnPictureListener) this).onUploadStart();
        }
        if (uploadPresenter == null) {
            uploadPresenter = new AvatarUploadPresenter(getContext(), this);
        }
        uploadPresenter.uploadAvatar(bitmap, null);
    }

    @Override
    public final PhotoCapture getCropParams() {
        return cropParams;
    }

    @Override
    public final Activity getCropContext() {
        return activity;
    }

    @Override
    public final void handleIntent(Intent intent, int requestCode) {
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onPhotoCropped(Uri uri) {
        // with compression on, the compressed copy arrives in onCompressed
        if (cropParams == null || !cropParams.compressEnabled) {
            onPictureSelected(uri.toString());
        }
    }

    @Override
    public void onCompressed(Uri uri) {
        onPictureSelected(uri.toString());
    }

    @Override
    public void onCancel() {
        hideProgress();
    }

    @Override
    public void onFailed(String message) {
        hideProgress();
        Toast.makeText(getContext(), "Crop failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void startUploadAvatarAndCover() {
        showProgress();
    }

    @Override
    public void uploadAvatarAndCoverResult(int result, Object data) {
        hideProgress();
        if (this instanceof OnPictureListener) {
            ((OnPictureListener) this).onPictureResult(result, data);
        }
    }
}
