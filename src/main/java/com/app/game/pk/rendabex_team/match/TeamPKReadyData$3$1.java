/*
 * Runs on the main thread after the request relayed by $3. On result 1, it sends round type 3 with
 * the vid, resets the match state to 0, removes pending callbacks and tells the match callback the
 * match failed. Any other result changes nothing.
 */
package com.app.game.pk.rendabex_team.match;

class TeamPKReadyData$3$1 implements Runnable {
    final com.app.game.pk.rendabex_team.match.TeamPKReadyData$3 listener;
    final int result;

    public TeamPKReadyData$3$1(com.app.game.pk.rendabex_team.match.TeamPKReadyData$3 listener, int result) {
        super();
        this.listener = listener;
        this.result = result;
    }
    
    @Override
    public void run() {
        if (this.result == 1) {
            com.app.game.pk.rendabex.PkMessages.sendPkRound(3, this.listener.vid, "", 0, 0, "", "", "", "", "", "", this.listener.controller.teamUserData != null);
            this.listener.controller.setMatchState(0);
            this.listener.controller.removePendingCallbacks();
            // When the callback is null, the failure notice is skipped; the reset above still
            // applies.
            if (this.listener.controller.callback != null) {
                this.listener.controller.callback.teamPKMatchFaild();
            }
        }
    }
}
