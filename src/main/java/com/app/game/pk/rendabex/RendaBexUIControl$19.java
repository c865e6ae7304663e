/*
 * Connects a countdown timer to the game view. Each tick redraws the countdown with the
 * milliseconds left, and finish draws zero and then calls stopStrikeCountdown.
 */
package com.app.game.pk.rendabex;

import com.app.util.MyCountDownTimer;

class RendaBexUIControl$19 implements MyCountDownTimer.CountDownLitener {

    final RendaBexView gameView;

    public RendaBexUIControl$19(RendaBexView gameView) {
        this.gameView = gameView;
    }

    @Override
    public void onTick(long millisLeft) {
        this.gameView.updateCountdown(millisLeft, true);
    }

    @Override
    public void onFinish() {
        // Zero is drawn explicitly, so the display ends at 0 whatever value the last tick showed.
        this.gameView.updateCountdown(0L, true);
        this.gameView.stopStrikeCountdown();
    }
}
