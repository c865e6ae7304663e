/*
 * Handles a click by closing the controller's current dialog and then requesting team state for
 * the uid given at construction. The click is reported to the analytics auto-tracker last.
 */
package com.app.game.pk.rendabex_team.match;

class TeamPKReadyData$14 implements android.view.View.OnClickListener {
    final com.app.game.pk.rendabex_team.match.TeamPKReadyController controller;
    final String uid;

    public TeamPKReadyData$14(com.app.game.pk.rendabex_team.match.TeamPKReadyController controller, String uid) {
        super();
        this.controller = controller;
        this.uid = uid;
    }
    
    @Override
    @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
    public void onClick(android.view.View v) {
        ((com.lorbenix.lmdialogcomponent.DialogCore)this.controller.currentDialog).dismiss();
        // currentDialog is cast and dismissed first, so it must be a DialogCore and non-null when
        // this click fires.
        this.controller.requestTeamState(this.uid);
        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
