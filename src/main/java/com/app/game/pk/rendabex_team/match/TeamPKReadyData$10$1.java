/*
 * Takes the HTTP result of the invite request and posts it, with its payload, to the controller's
 * main handler as $10$1$1, so the UI work happens on the main thread.
 */
package com.app.game.pk.rendabex_team.match;

class TeamPKReadyData$10$1 implements com.app.common.common.ResultCallback {
    final com.app.game.pk.rendabex_team.match.TeamPKReadyData$10 listener;

    public TeamPKReadyData$10$1(com.app.game.pk.rendabex_team.match.TeamPKReadyData$10 listener) {
        super();
        this.listener = listener;
    }
    
    @Override
    public void onResult(int result, Object object) {
        this.listener.controller.mainHandler.post(new com.app.game.pk.rendabex_team.match.TeamPKReadyData$10$1$1(this, result, object));
    }
}
