/*
 * Shows a cancelable dialog that leads to customer service, and reports when it is shown and when
 * it is clicked. showServiceDialog first requests a periodic log upload, reports the show with
 * clicked flag 1, and saves type and index in the static fields. The container's click handler
 * then opens either the support chat or the help center, and reports the saved pair with flag 2.
 */
package com.app.user.support;

import android.content.Context;
import android.view.View;
import android.view.Window;

import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.user.login.view.ui.TopRightAutoDismissDialog;
import com.app.util.base.DualTracerImpl;
import com.cmcm.live.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.log2.LogUploader;

public final class LoginFailureDialogHelper {

    /**
     * These fields are a single static copy shared by all dialogs. A second dialog shown before
     * the first is clicked overwrites them, so a click on the first dialog reports the second
     * dialog's type and index.
     */
    public static int trackIndex;
    public static int trackType;

    /**
     * Builds a tracker event with three integer properties and sends it at once. The clicked
     * argument is 1 when the dialog is shown and 2 when its container is clicked.
     */
    public static void reportStats(int type, int index, int clicked) {
        final DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(StringDecryptor.decrypt("", ""));
        tracer.addInt(StringDecryptor.decrypt("", ""), type);
        tracer.addInt(StringDecryptor.decrypt("", ""), index);
        tracer.addInt(StringDecryptor.decrypt("", ""), clicked);
        tracer.send();
    }

    public static TopRightAutoDismissDialog showServiceDialog(final Context context, int type, int index) {
        LogUploader.periodicUpload();

        reportStats(type, index, 1);

        LoginFailureDialogHelper.trackType = type;
        LoginFailureDialogHelper.trackIndex = index;

        TopRightAutoDismissDialog dialog = new TopRightAutoDismissDialog(context, R.style.DialogRight);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_qiyu_service);
        dialog.findViewById(R.id.rl_container).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Restricted products open the support chat with argument 1, and all other
                // products open the help center.
                if (AppHelper.isRestrictedProduct()) {
                    SupportChatHelper.openChat(context, 1);
                } else {
                    SupportChatHelper.openHelpCenter(context);
                }
                // Reports the values stored by the latest showServiceDialog call
                reportStats(trackType, trackIndex, 2);
                // The click goes to the auto-tracking helper only after the app's own report has
                // been sent.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.show();

        return dialog;
    }
}
