/*
 * Clears readyDialog when the ready dialog is cancelled, as $4 does on dismiss, so the field never
 * keeps a closed dialog.
 */
package com.app.game.pk.rendabex_team.match;

class TeamPKReadyData$5 implements android.content.DialogInterface.OnCancelListener {
    final com.app.game.pk.rendabex_team.match.TeamPKReadyController controller;

    public TeamPKReadyData$5(com.app.game.pk.rendabex_team.match.TeamPKReadyController controller) {
        super();
        this.controller = controller;
    }
    
    @Override
    public void onCancel(android.content.DialogInterface dialog) {
        this.controller.readyDialog = null;
    }
}
