/*
 * Posts a request's result and response object to the main handler as $6$1, so the team update and
 * any toast happen on the main thread.
 */
package com.app.game.pk.rendabex_team.match;

class TeamPKReadyData$6 implements com.app.common.common.ResultCallback {
    final com.app.game.pk.rendabex_team.match.TeamPKReadyController controller;

    public TeamPKReadyData$6(com.app.game.pk.rendabex_team.match.TeamPKReadyController controller) {
        super();
        this.controller = controller;
    }
    
    @Override
    public void onResult(int result, Object object) {
        this.controller.mainHandler.post(new com.app.game.pk.rendabex_team.match.TeamPKReadyData$6$1(this, result, object));
    }
}
