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
import com.ralviria.recordlib.service.util.b;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import org.nordaza.android.library.a_2;
import org.nordaza.android.library.c_2;
import org.nordaza.android.library.d_2;

class DialogUtils$6 implements View.OnClickListener {
    final d_2 mCropParams;
    final DialogSdkUtil$ParamObject po;
    final Activity activity;
    final Dialog dialog;

    public DialogUtils$6(d_2 cropParams, DialogSdkUtil$ParamObject po, Activity activity, Dialog dialog) {
        this.mCropParams = cropParams;
        this.po = po;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.mCropParams.a();
        this.po.value = 2;
        this.mCropParams.h = true;
        this.mCropParams.i = a_2.a();
        Intent intent = c_2.c(this.mCropParams);
        if (intent != null) {
            try {
                PermissionUtil.startActivityForResultAfterPermissionCheck(this.activity, intent, PermissionUtil.getRequiredPermissions(), null, 129);
            } catch (Exception e) {
                b.e(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.toString());
            }
        } else {
            String appTag = FeedbackUtils.appTag;
            HandlerProvider.getHandler(this.activity).post(new Runnable() {
                @Override
                public void run() {
                    c_2.o();
                }
            });
        }

        this.dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
