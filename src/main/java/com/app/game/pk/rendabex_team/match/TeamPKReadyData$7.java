/*
 * Records the invite dialog's choice on the controller. Agree sets inviteDismissed to true,
 * decline sets it to false, and either way the pending flag passed in is stored for $8 to read
 * when the dialog closes.
 */
package com.app.game.pk.rendabex_team.match;

class TeamPKReadyData$7 implements com.app.game.pk.rendabex_team.ui.TeamPKInviteDialog.InviteListener {
    final com.app.game.pk.rendabex_team.match.TeamPKReadyController controller;

    public TeamPKReadyData$7(com.app.game.pk.rendabex_team.match.TeamPKReadyController controller) {
        super();
        this.controller = controller;
    }
    
    @Override
    public void onAgree(Boolean isInvitePending) {
        this.controller.inviteDismissed = true;
        this.controller.isInvitePending = isInvitePending;
    }
    
    @Override
    public void onDisAgree(Boolean isInvitePending) {
        this.controller.inviteDismissed = false;
        this.controller.isInvitePending = isInvitePending;
    }
}
