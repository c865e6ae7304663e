/*
 * A ResultCallback that keeps a reference to its TeamPKHostControl but does nothing with any code
 * or object passed to onResult.
 */
package com.app.game.pk.rendabex_team;

import com.app.common.common.ResultCallback;

class TeamPKHostControl$3 implements ResultCallback {

    final TeamPKHostControl this$0;

    public void onResult(int i, Object obj) {
    }

    public TeamPKHostControl$3(TeamPKHostControl teamPKHostControl) {
        this.this$0 = teamPKHostControl;
    }
}
