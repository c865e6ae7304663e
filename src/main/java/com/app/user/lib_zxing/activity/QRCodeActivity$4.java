/*
 * Dialog button listener for a scanned text: it dismisses the dialog, then opens the text in the
 * full-screen in-app page when isInner is true, or through UrlOpener otherwise. Both branches
 * report the click to SensorsDataAutoTrackHelper.
 */
package com.app.user.lib_zxing.activity;

import android.content.DialogInterface;

import com.app.notification.ActivityAct;
import com.torrovex.money.UrlOpener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class QRCodeActivity$4 implements DialogInterface.OnClickListener {

    public QRCodeActivity$4(final QRCodeActivity qrActivity, final boolean in, final String qrText) {
        this.outer$this0 = qrActivity;
        this.isInner = in;
        this.val$qrText = qrText;
    }

    final QRCodeActivity outer$this0;
    /**
     * True picks ActivityAct's full-screen page; false hands the text to UrlOpener.
     */
    final boolean isInner;
    final String val$qrText;

    @Override
    @SensorsDataInstrumented
    public void onClick(final DialogInterface dialogInterface, final int i) {
        dialogInterface.dismiss();
        if (this.isInner) {
            ActivityAct.startWithFullScreen(outer$this0, this.val$qrText, false);
            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
        } else {
            UrlOpener.getInstance().openUrl(this.outer$this0, this.val$qrText);
            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
        }

    }
}
