/*
 * Clears inviteListDialog when the invite-list dialog is cancelled, as $11 does on dismiss, so the
 * field does not keep a closed dialog.
 */
package com.app.game.pk.rendabex_team.match;

class TeamPKReadyData$12 implements android.content.DialogInterface.OnCancelListener {
    final com.app.game.pk.rendabex_team.match.TeamPKReadyController controller;

    public TeamPKReadyData$12(com.app.game.pk.rendabex_team.match.TeamPKReadyController controller) {
        super();
        this.controller = controller;
    }
    
    @Override
    public void onCancel(android.content.DialogInterface dialog) {
        this.controller.inviteListDialog = null;
    }
}
