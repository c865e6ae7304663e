/*
 * A ResultCallback that keeps a reference to its TeamPKAudienceControl but does nothing with any
 * code or object passed to onResult.
 */
package com.app.game.pk.rendabex_team;

import com.app.common.common.ResultCallback;

class TeamPKAudienceControl$3 implements ResultCallback {

    final TeamPKAudienceControl this$0;

    public void onResult(int i, Object obj) {
    }

    public TeamPKAudienceControl$3(TeamPKAudienceControl teamPKAudienceControl) {
        this.this$0 = teamPKAudienceControl;
    }
}
