/*
 * Countdown listener that shows only whole seconds on pkPanel and leaves msLeft alone on each
 * tick. On finish it shows zero and, ten seconds later, calls sendEndMessage(1), resets msLeft to
 * 0 and turns off pkPanel's total mode, in that order.
 */
package com.app.game.pk.rendabex_team;

import com.app.util.MyCountDownTimer;

class TeamPKAudienceControl$2 implements MyCountDownTimer.CountDownLitener {

    final TeamPKAudienceControl this$0;

    public void onTick(long j) {
        TeamPKUIControl teamPKUIControl = this.this$0.pkPanel;
        if (teamPKUIControl != null) {
            // Long division truncates, so 9999 ms shows 9.
            teamPKUIControl.updateCountdown(j / 1000);
        }
    }

    public void onFinish() {
        TeamPKUIControl teamPKUIControl = this.this$0.pkPanel;
        if (teamPKUIControl != null) {
            teamPKUIControl.updateCountdown(0);
        }
        this.this$0.stateHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                this$0.sendEndMessage(1);
                this$0.msLeft = 0;
                // pkPanel is read again ten seconds after the first check, so it is checked for
                // null again here.
                if (this$0.pkPanel != null) {
                    this$0.pkPanel.setTotalMode(false);
                }
            }
        }, 10000);
    }

    public TeamPKAudienceControl$2(TeamPKAudienceControl teamPKAudienceControl) {
        this.this$0 = teamPKAudienceControl;
    }
}
