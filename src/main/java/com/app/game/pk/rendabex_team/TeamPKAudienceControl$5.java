/*
 * A Runnable that turns off total mode on the control's pkPanel, and does nothing if pkPanel is
 * null when it runs.
 */
package com.app.game.pk.rendabex_team;

class TeamPKAudienceControl$5 implements Runnable {

    final TeamPKAudienceControl this$0;

    public void run() {
        if (this.this$0.pkPanel != null) {
            this.this$0.pkPanel.setTotalMode(false);
        }
    }

    public TeamPKAudienceControl$5(TeamPKAudienceControl teamPKAudienceControl) {
        this.this$0 = teamPKAudienceControl;
    }
}
