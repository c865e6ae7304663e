/*
 * Dialog button handler that opens a scanned URL once the user confirms: inner links go to the
 * in-app full-screen page, others to UrlOpener. The dialog is dismissed first and the click is
 * reported to analytics last.
 */
package com.app.user.lib_zxing.activity;

import android.content.DialogInterface;

import com.app.notification.ActivityAct;
import com.torrovex.money.UrlOpener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class UrlDialogClickListener implements DialogInterface.OnClickListener {
    final ScanActivity scanActivity;
    final boolean isInner;
    final String url;

    public UrlDialogClickListener(ScanActivity act, boolean inner, String url) {
        this.scanActivity = act;
        this.isInner = inner;
        this.url = url;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (this.isInner) {
            ActivityAct.startWithFullScreen(scanActivity, url, false);
        } else {
            UrlOpener opener = UrlOpener.getInstance();
            String targetUrl = this.url;
            ScanActivity activity = this.scanActivity;
            // getClass throws a NullPointerException here if getInstance returned null, so openUrl
            // never runs in that case.
            opener.getClass();
            UrlOpener.openUrl(activity, targetUrl);
        }
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
