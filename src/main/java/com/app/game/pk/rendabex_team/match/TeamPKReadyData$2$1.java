/*
 * Runs on the main thread after the request relayed by $2. On result 1, it sets match state 1 and
 * sends round type 1 with the vid, flagging whether a teammate exists. Any other result changes
 * nothing.
 */
package com.app.game.pk.rendabex_team.match;

class TeamPKReadyData$2$1 implements Runnable {
    final com.app.game.pk.rendabex_team.match.TeamPKReadyData$2 listener;
    final int result;

    public TeamPKReadyData$2$1(com.app.game.pk.rendabex_team.match.TeamPKReadyData$2 listener, int result) {
        super();
        this.listener = listener;
        this.result = result;
    }
    
    @Override
    public void run() {
        if (this.result == 1) {
            this.listener.controller.setMatchState(1);
            com.app.game.pk.rendabex.PkMessages.sendPkRound(1, this.listener.vid, "", 0, 0, "", "", "", "", "", "", this.listener.controller.teamUserData != null);
        }
    }
}
