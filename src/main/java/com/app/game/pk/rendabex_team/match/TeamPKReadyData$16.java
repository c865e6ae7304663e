/*
 * Acts as a countdown listener. When the timer finishes, it requests team state for the currently
 * signed-in user.
 */
package com.app.game.pk.rendabex_team.match;

class TeamPKReadyData$16 implements com.app.util.MyCountDownTimer.CountDownLitener {
    final com.app.game.pk.rendabex_team.match.TeamPKReadyController controller;

    public TeamPKReadyData$16(com.app.game.pk.rendabex_team.match.TeamPKReadyController controller) {
        super();
        this.controller = controller;
    }
    
    @Override
    public void onFinish() {
        this.controller.requestTeamState(com.app.user.account.AccountManager2.AccountUtil.getCurrentUid());
    }
    
    /**
     * Left empty: individual ticks trigger nothing.
     */
    @Override
    public void onTick(long millis) {
    }
}
