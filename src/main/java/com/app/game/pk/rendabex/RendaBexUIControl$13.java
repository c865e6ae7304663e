/*
 * Runnable that calls showDiamondCount on the game view with the diamond count captured at
 * construction, so the update can be posted and run later.
 */
package com.app.game.pk.rendabex;

class RendaBexUIControl$13 implements Runnable {

    final RendaBexView gameView;
    final int val$diamond;

    public RendaBexUIControl$13(RendaBexView gameView, int diamond) {
        this.gameView = gameView;
        this.val$diamond = diamond;
    }

    @Override
    public void run() {
        this.gameView.showDiamondCount(this.val$diamond);
    }
}
