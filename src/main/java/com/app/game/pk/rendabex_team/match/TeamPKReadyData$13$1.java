/*
 * Runs on the main thread with a result relayed by $13. On result 1, it clears the team by passing
 * null user data and an empty badge to onTeamChanged, then closes every dialog. Any other result
 * changes nothing.
 */
package com.app.game.pk.rendabex_team.match;

class TeamPKReadyData$13$1 implements Runnable {
    final com.app.game.pk.rendabex_team.match.TeamPKReadyData$13 listener;
    final int result;

    public TeamPKReadyData$13$1(com.app.game.pk.rendabex_team.match.TeamPKReadyData$13 listener, int result) {
        super();
        this.listener = listener;
        this.result = result;
    }
    
    @Override
    public void run() {
        String tag = com.app.game.pk.rendabex_team.TeamPKBaseControl.TAG;
        com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
        if (this.result == 1) {
            this.listener.controller.onTeamChanged((com.app.immsg.bean.RendaBexUserData)null, "");
            this.listener.controller.dismissAllDialogs();
        }
    }
}
