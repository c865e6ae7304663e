/*
 * Handles clicks on the settings view of TeamPKReadyDialog. When the dialog has a controller, it
 * asks the controller to show its H5 dialog, and it always records the click with Sensors
 * auto-tracking.
 */
package com.app.game.pk.rendabex_team.ui;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class TeamPKReadyDialog$1 implements View.OnClickListener {
    final TeamPKReadyDialog teamPkReadyDialog;

    public TeamPKReadyDialog$1(TeamPKReadyDialog teamPkReadyDialog) {
        this.teamPkReadyDialog = teamPkReadyDialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (this.teamPkReadyDialog.matchData != null) {
            this.teamPkReadyDialog.matchData.showH5Dialog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
