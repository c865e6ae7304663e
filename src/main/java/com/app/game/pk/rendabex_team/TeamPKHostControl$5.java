/*
 * A Runnable that turns off total mode on the host control's pkPanel, and does nothing if pkPanel
 * is null when it runs.
 */
package com.app.game.pk.rendabex_team;

class TeamPKHostControl$5 implements Runnable {

    final TeamPKHostControl this$0;

    public void run() {
        if (this.this$0.pkPanel != null) {
            this.this$0.pkPanel.setTotalMode(false);
        }
    }

    public TeamPKHostControl$5(TeamPKHostControl teamPKHostControl) {
        this.this$0 = teamPKHostControl;
    }
}
