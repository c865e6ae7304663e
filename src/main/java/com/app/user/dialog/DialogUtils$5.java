package com.app.user.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.activity.fragment.UpLivePrepareFragment;
import com.app.live.uicommon.R$string;
import com.app.live.utils.FeedbackUtils;
import com.app.util.PermissionUtil;
import com.app.util.HandlerProvider;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import org.nordaza.android.library.CropHelper;
import org.nordaza.android.library.PhotoCapture;

class DialogUtils$5 implements View.OnClickListener {
    final Activity val$act;
    final PhotoCapture val$mCropParams;
    final Dialog val$dialog;
    final DialogSdkUtil$ParamObject val$po;
    final UpLivePrepareFragment.TakePhotoListener val$takePhotoListener;

    public DialogUtils$5(UpLivePrepareFragment.TakePhotoListener takePhotoListener, PhotoCapture cropParams, DialogSdkUtil$ParamObject paramObject, Activity activity, Dialog dialog) {
        this.val$takePhotoListener = takePhotoListener;
        this.val$mCropParams = cropParams;
        this.val$po = paramObject;
        this.val$act = activity;
        this.val$dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        UpLivePrepareFragment.TakePhotoListener takePhotoListener = this.val$takePhotoListener;
        // The listener is optional. When it is null the capture flow still runs and only this
        // notification is skipped.
        if (takePhotoListener != null) {
            takePhotoListener.onOpenCamera();
        }
        // initUri runs before the intent is built below, so the intent is created from freshly
        // initialised params.
        this.val$mCropParams.initUri();
        PhotoCapture cropParams = this.val$mCropParams;
        // Cropping is turned on unconditionally, while compression is turned on only where
        // CropHelper reports support for it.
        cropParams.cropEnabled = true;
        cropParams.compressEnabled = CropHelper.compressSupported();
        // This value is set before the intent is checked, so it stays 1 even when no intent can be
        // built and the toast branch runs.
        this.val$po.value = 1;
        Intent intent = CropHelper.a(this.val$mCropParams);
        if (intent != null) {
            // SDK level 33 is Android 13, so from that level on the permissionGroupH set is
            // requested and below it the permissionGroupG set is requested.
            PermissionUtil.startActivityForResultAfterPermissionCheck(this.val$act, intent, Build.VERSION.SDK_INT >= 33 ? PermissionUtil.permissionGroupH : PermissionUtil.permissionGroupG, null, 128);
        } else {
            Activity activity = this.val$act;
            String tag = FeedbackUtils.tag;
            // The toast is posted to the handler obtained for the activity, so it is shown in a
            // later message rather than during this click.
            HandlerProvider.getHandler(activity).post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(DialogUtils$5.this.val$act, 0, ResourceManager.getInstance().getString(R$string.try_later));
                }
            });
        }
        // The dialog is dismissed on both branches, after either the capture or the toast has been
        // set up.
        this.val$dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
