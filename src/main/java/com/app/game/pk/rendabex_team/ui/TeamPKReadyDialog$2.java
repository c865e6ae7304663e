/*
 * Handles clicks on the close button of TeamPKReadyDialog. It dismisses the owning dialog and then
 * records the click with Sensors auto-tracking.
 */
package com.app.game.pk.rendabex_team.ui;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class TeamPKReadyDialog$2 implements View.OnClickListener {
    final TeamPKReadyDialog teamPkReadyDialog;

    public TeamPKReadyDialog$2(TeamPKReadyDialog teamPkReadyDialog) {
        this.teamPkReadyDialog = teamPkReadyDialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.teamPkReadyDialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
