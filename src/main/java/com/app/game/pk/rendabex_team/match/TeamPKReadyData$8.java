/*
 * When the invite dialog is dismissed, clears inviteDialog and calls requestPermissionAndJoin. It
 * passes the activity, the invite message's suid and svid, the stored pending flag, and 1 or 2 for
 * the choice recorded by $7.
 */
package com.app.game.pk.rendabex_team.match;

class TeamPKReadyData$8 implements android.content.DialogInterface.OnDismissListener {
    final com.app.game.pk.rendabex_team.match.TeamPKReadyController controller;
    final android.content.Context context;
    final com.app.immsg.msg.TeamPKCreateTeamInviteMessage msgContent;

    public TeamPKReadyData$8(com.app.game.pk.rendabex_team.match.TeamPKReadyController controller, android.content.Context context, com.app.immsg.msg.TeamPKCreateTeamInviteMessage msgContent) {
        super();
        this.controller = controller;
        this.context = context;
        this.msgContent = msgContent;
    }
    
    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        this.controller.inviteDialog = null;
        // context is cast to Activity, so this listener must be built with an Activity. An agree
        // choice maps to 1; decline, or no choice recorded since the field was last set, maps to
        // 2.
        this.controller.requestPermissionAndJoin((android.app.Activity)this.context, this.controller.inviteDismissed ? 1 : 2, this.msgContent.getSuid(), this.msgContent.getSvid(), this.controller.isInvitePending);
    }
}
