package com.torrovex.video.chat.presenter.norvilor;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class NorviLorDialogClickListener implements View.OnClickListener {
    public final NorviLorTestBDialog dialog;

    public NorviLorDialogClickListener(NorviLorTestBDialog norviLorTestBDialog) {
        this.dialog = norviLorTestBDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
