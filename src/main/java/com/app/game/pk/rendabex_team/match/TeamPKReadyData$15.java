/*
 * Clears the controller's currentDialog reference when a dialog is dismissed, so later reads of
 * that field see null instead of the closed dialog.
 */
package com.app.game.pk.rendabex_team.match;

class TeamPKReadyData$15 implements android.content.DialogInterface.OnDismissListener {
    final com.app.game.pk.rendabex_team.match.TeamPKReadyController controller;

    public TeamPKReadyData$15(com.app.game.pk.rendabex_team.match.TeamPKReadyController controller) {
        super();
        this.controller = controller;
    }
    
    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        this.controller.currentDialog = null;
    }
}
