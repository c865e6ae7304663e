/*
 * Forwards a request result to the main handler as $3$1. The response object is dropped, and the
 * vid is kept for the round-3 message sent there.
 */
package com.app.game.pk.rendabex_team.match;

class TeamPKReadyData$3 implements com.app.common.common.ResultCallback {
    final com.app.game.pk.rendabex_team.match.TeamPKReadyController controller;
    final String vid;

    public TeamPKReadyData$3(com.app.game.pk.rendabex_team.match.TeamPKReadyController controller, String vid) {
        super();
        this.controller = controller;
        this.vid = vid;
    }
    
    @Override
    public void onResult(int result, Object object) {
        this.controller.mainHandler.post(new com.app.game.pk.rendabex_team.match.TeamPKReadyData$3$1(this, result));
    }
}
