/*
 * Counts down the match timeout once a second on the controller's main handler. While time
 * remains, it reports the remaining milliseconds to each pending countdown callback, subtracts
 * 1000 and posts the next tick. Once the timeout reaches zero or below, it sets the match state,
 * ends every callback with reason 0, reports the failure to the match callback and sends round
 * type 2.
 */
package com.app.game.pk.rendabex_team.match;

class TeamPKReadyData$1 implements Runnable {
    final com.app.game.pk.rendabex_team.match.TeamPKReadyController controller;

    public TeamPKReadyData$1(com.app.game.pk.rendabex_team.match.TeamPKReadyController controller) {
        super();
        this.controller = controller;
    }
    
    @Override
    public void run() {
        // The check runs before the decrement. With 3000 ms left, progress reports 3000, then
        // 2000, then 1000, and the fourth tick ends the match.
        if (this.controller.matchTimeoutMs <= 0) {
            // needsRefresh picks the final state: 2 when set, 0 otherwise.
            if (this.controller.needsRefresh) {
                this.controller.setMatchState(2);
            } else {
                this.controller.setMatchState(0);
            }
            int i = 0;
            while (i < this.controller.pendingTasks.size()) {
                Object cutDownTask = this.controller.pendingTasks.get(i);
                if (cutDownTask != null) {
                    ((com.app.game.pk.rendabex_team.match.TeamPKReadyData$CutDownCallBack)cutDownTask).cutDownEnd(0);
                }
                i = i + 1;
            }
            if (this.controller.callback != null) {
                this.controller.callback.teamPKMatchFaild();
            }
            // The last argument tells the round message whether a teammate is present, and the
            // same condition decides whether the countdown restarts.
            com.app.game.pk.rendabex.PkMessages.sendPkRound(2, this.controller.gameId, "", 0, 0, "", "", "", "", "", "", this.controller.teamUserData != null);
            if (this.controller.teamUserData != null) {
                this.controller.startCountDown();
            }
        } else {
            int i = 0;
            while (i < this.controller.pendingTasks.size()) {
                Object cutDownTask = this.controller.pendingTasks.get(i);
                if (cutDownTask != null) {
                    ((com.app.game.pk.rendabex_team.match.TeamPKReadyData$CutDownCallBack)cutDownTask).progress(this.controller.matchTimeoutMs);
                }
                i = i + 1;
            }
            this.controller.matchTimeoutMs = this.controller.matchTimeoutMs - 1000;
            // This posts controller.matchRunnable rather than this object, so the next tick runs
            // whatever that field holds.
            this.controller.mainHandler.postDelayed(this.controller.matchRunnable, 1000L);
        }
    }
}
