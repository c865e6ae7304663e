/*
 * Click listener for a crop-enabled capture option. It prepares the shared PhotoCapture, stores
 * choice 2 in the ParamObject, and asks CropHelper.c for an intent. A non-null intent is launched
 * through a permission check, and a null one leads to CropHelper.o being posted to the activity's
 * handler.
 */
package com.app.user.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.FeedbackUtils;
import com.app.util.HandlerProvider;
import com.app.util.PermissionUtil;
import com.ralviria.recordlib.service.util.ModuleLog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import org.nordaza.android.library.CropHelper;
import org.nordaza.android.library.PhotoCapture;

class DialogUtils$6 implements View.OnClickListener {
    final PhotoCapture mCropParams;
    final DialogSdkUtil$ParamObject po;
    final Activity activity;
    final Dialog dialog;

    public DialogUtils$6(PhotoCapture cropParams, DialogSdkUtil$ParamObject po, Activity activity, Dialog dialog) {
        this.mCropParams = cropParams;
        this.po = po;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.mCropParams.initUri();
        // Written into the passed-in ParamObject, so whoever holds that object sees 2 after this
        // click.
        this.po.value = 2;
        this.mCropParams.cropEnabled = true;
        this.mCropParams.compressEnabled = CropHelper.compressSupported();
        // All three settings above are made first, so CropHelper.c receives the prepared
        // parameters.
        Intent intent = CropHelper.c(this.mCropParams);
        if (intent != null) {
            try {
                // The permission list comes from PermissionUtil, and 129 is passed alongside the
                // intent.
                PermissionUtil.startActivityForResultAfterPermissionCheck(this.activity, intent, PermissionUtil.getRequiredPermissions(), null, 129);
            } catch (Exception e) {
                // Any exception is only logged at debug level with its text appended, so control
                // still reaches the dismiss below.
                ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.toString());
            }
        } else {
            String appTag = FeedbackUtils.appTag;
            HandlerProvider.getHandler(this.activity).post(new Runnable() {
                @Override
                public void run() {
                    CropHelper.o();
                }
            });
        }

        // Reached on both paths, after the launch attempt or after posting the Runnable.
        this.dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
