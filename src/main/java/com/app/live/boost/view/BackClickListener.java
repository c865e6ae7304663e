package com.app.live.boost.view;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/** The back arrow of the H5 dialog's top bar: the dialog closes and its listener is told. */
final class BackClickListener implements View.OnClickListener {
    final CommonWebViewDialog dialog;

    BackClickListener(CommonWebViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.onClose();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
