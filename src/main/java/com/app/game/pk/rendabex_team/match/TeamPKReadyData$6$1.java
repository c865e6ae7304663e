/*
 * Applies a team-state reply on the main thread. A teammate is adopted, and needsRefresh cleared,
 * only when all of these hold: the result is 1, isAgreeInvite is 1, a match callback exists and
 * the payload is user data. Every other case clears the team with null data and an empty badge. In
 * those clearing cases, the already-taken toast appears only when isAgreeInvite is 1.
 */
package com.app.game.pk.rendabex_team.match;

class TeamPKReadyData$6$1 implements Runnable {
    final com.app.game.pk.rendabex_team.match.TeamPKReadyData$6 listener;
    final int result;
    final Object objParam;

    public TeamPKReadyData$6$1(com.app.game.pk.rendabex_team.match.TeamPKReadyData$6 listener, int result, Object objParam) {
        super();
        this.listener = listener;
        this.result = result;
        this.objParam = objParam;
    }
    
    @Override
    public void run() {
        String tag = com.app.game.pk.rendabex_team.TeamPKBaseControl.TAG;
        com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
        // permissionsInfo is read on every path, so it must be set before this runs.
        if (this.result != 1) {
            if (this.listener.controller.permissionsInfo.isAgreeInvite == 1) {
                // Uses the application context, so the toast does not depend on any open dialog or
                // activity.
                com.app.common.util.ToastUtils.showToastResId(app.AppGlobals.application.getApplicationContext(), com.app.livesdk.R.string.teampk_already_taken, 0);
            }
            this.listener.controller.onTeamChanged((com.app.immsg.bean.RendaBexUserData)null, "");
        } else if (this.listener.controller.permissionsInfo.isAgreeInvite == 1 && this.listener.controller.callback != null && this.objParam instanceof com.app.immsg.bean.RendaBexUserData) {
            // Clearing needsRefresh makes a later match timeout end in state 0 instead of 2.
            this.listener.controller.needsRefresh = false;
            this.listener.controller.onTeamChanged((com.app.immsg.bean.RendaBexUserData)this.objParam, ((com.app.immsg.bean.RendaBexUserData)this.objParam).badge);
        } else {
            if (this.listener.controller.permissionsInfo.isAgreeInvite == 1) {
                com.app.common.util.ToastUtils.showToastResId(app.AppGlobals.application.getApplicationContext(), com.app.livesdk.R.string.teampk_already_taken, 0);
            }
            this.listener.controller.onTeamChanged((com.app.immsg.bean.RendaBexUserData)null, "");
        }
    }
}
