package com.app.user.anchorcard.view;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/** The name on the user card: a tap opens the user's page, as a tap on the head does (AnchorDialog.onClick, layout_head). */
public final class UserNameClickListener implements View.OnClickListener {
    public final AnchorDialog anchorDialog;

    public UserNameClickListener(AnchorDialog anchorDialog) {
        this.anchorDialog = anchorDialog;
    }

    @Override
    public void onClick(View view) {
        if (anchorDialog.canJump(false)) {
            anchorDialog.openAnchorPage();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
