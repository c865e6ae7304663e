/*
 * Reacts to the invite-list dialog. Pressing back closes the list, if one is open, and returns to
 * the ready dialog. Choosing a user sends a signed request carrying the game id and that user's
 * id; $10$1 relays the reply to the main thread.
 */
package com.app.game.pk.rendabex_team.match;

class TeamPKReadyData$10 implements com.app.game.pk.rendabex_team.ui.TeamPKInviteListDialog.TeamPKInviteListCallBack {
    final com.app.game.pk.rendabex_team.match.TeamPKReadyController controller;
    final android.content.Context context;

    public TeamPKReadyData$10(com.app.game.pk.rendabex_team.match.TeamPKReadyController controller, android.content.Context context) {
        super();
        this.controller = controller;
        this.context = context;
    }
    
    @Override
    public void onBackOnClick() {
        if (this.controller.inviteListDialog != null) {
            this.controller.inviteListDialog.dismiss();
        }
        // The ready dialog is shown even when no invite list was open.
        this.controller.showReadyDialog(this.context);
    }
    
    @Override
    public void onInviteOneUser(com.app.immsg.bean.RendaBexUserData rendaBexUserData) {
        // A null user sends no request.
        if (rendaBexUserData != null) {
            String gameId = this.controller.gameId;
            String userId = rendaBexUserData.userId;
            com.app.game.pk.rendabex_team.match.TeamPKReadyData$10$1 resultCallback = new com.app.game.pk.rendabex_team.match.TeamPKReadyData$10$1(this);
            app.dynamic.request.ApiRequestMessage inviteRequest = new app.dynamic.request.ApiRequestMessage(true, 9);
            // Logs a decoded label followed by the game id.
            com.app.game.pk.rendabex_team.TeamPKBaseControl.log(com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")) + gameId);
            inviteRequest.firstValue = gameId;
            inviteRequest.secondValue = userId;
            // The game id and user id are set before addSignature, so both are in place when it
            // runs. The callback is attached before build and send.
            inviteRequest.addSignature();
            inviteRequest.setCallback(resultCallback);
            inviteRequest.build();
            com.app.common.http.HttpClient.getInstance().sendRequest(inviteRequest);
        }
    }
}
