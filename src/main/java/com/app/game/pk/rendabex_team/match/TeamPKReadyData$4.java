/*
 * Clears the controller's readyDialog reference when the ready dialog is dismissed, so the field
 * never keeps a closed dialog.
 */
package com.app.game.pk.rendabex_team.match;

class TeamPKReadyData$4 implements android.content.DialogInterface.OnDismissListener {
    final com.app.game.pk.rendabex_team.match.TeamPKReadyController controller;

    public TeamPKReadyData$4(com.app.game.pk.rendabex_team.match.TeamPKReadyController controller) {
        super();
        this.controller = controller;
    }
    
    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        this.controller.readyDialog = null;
    }
}
