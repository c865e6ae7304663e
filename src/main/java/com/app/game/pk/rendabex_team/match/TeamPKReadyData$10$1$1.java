/*
 * Handles the reply to a user invite on the main thread. A result of 1 with an invite Result
 * payload branches on the code. Code 2001 marks the controller for refresh, installs the returned
 * teammate and badge, closes every dialog and reopens the ready dialog. Code 2002 shows the
 * invite-failed toast. Any other result or payload shows the already-taken toast; an unlisted code
 * does nothing.
 */
package com.app.game.pk.rendabex_team.match;

class TeamPKReadyData$10$1$1 implements Runnable {
    final com.app.game.pk.rendabex_team.match.TeamPKReadyData$10$1 resultCallback;
    final int result;
    final Object objParam;

    public TeamPKReadyData$10$1$1(com.app.game.pk.rendabex_team.match.TeamPKReadyData$10$1 resultCallback, int result, Object objParam) {
        super();
        this.resultCallback = resultCallback;
        this.result = result;
        this.objParam = objParam;
    }
    
    @Override
    public void run() {
        if ((this.result == 1) && (this.objParam instanceof com.app.game.pk.rendabex_team.match.TeamPKInviteUserMessage$Result)) {
            switch (((com.app.game.pk.rendabex_team.match.TeamPKInviteUserMessage$Result)this.objParam).code) {
                case 2001: {
                    // Setting needsRefresh here makes a later match timeout end in state 2 instead
                    // of 0.
                    this.resultCallback.listener.controller.needsRefresh = true;
                    // The badge is read from rendaBexUserData, so a 2001 reply must carry user
                    // data.
                    this.resultCallback.listener.controller.onTeamChanged(((com.app.game.pk.rendabex_team.match.TeamPKInviteUserMessage$Result)this.objParam).rendaBexUserData, ((com.app.game.pk.rendabex_team.match.TeamPKInviteUserMessage$Result)this.objParam).rendaBexUserData.badge);
                    // Dialogs are cleared before the ready dialog is shown, so only the ready
                    // dialog stays open.
                    this.resultCallback.listener.controller.dismissAllDialogs();
                    this.resultCallback.listener.controller.showReadyDialog(this.resultCallback.listener.context);
                    break;
                }
                case 2002: {
                    com.app.common.util.ToastUtils.showToastResId(this.resultCallback.listener.context, com.app.livesdk.R.string.teampk_invite_faild_toast, 0);
                    break;
                }
            }
        } else {
            com.app.common.util.ToastUtils.showToastResId(this.resultCallback.listener.context, com.app.livesdk.R.string.teampk_already_taken, 0);
        }
    }
}
