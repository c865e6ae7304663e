/*
 * Runnable that re-enables the again button if it exists, then calls setAgainButtonVisible(true),
 * which runs even when the button is null.
 */
package com.app.game.pk.rendabex;

class RendaBexUIControl$21 implements Runnable {

    final RendaBexView gameView;

    public RendaBexUIControl$21(RendaBexView gameView) {
        this.gameView = gameView;
    }

    @Override
    public void run() {
        if(this.gameView.againButton != null) {
            this.gameView.againButton.setButtonEnable(true);
        }

        this.gameView.setAgainButtonVisible(true);
    }
}
