/*
 * Runnable that hides the bounty snackbar if it exists. It shows the east/west snackbar only when
 * the captured flag is true and that snackbar exists; a false flag leaves it as it was.
 */
package com.app.game.pk.rendabex;

import android.view.View;

class RendaBexUIControl$29 implements Runnable {

    final RendaBexView gameView;
    final boolean val$isShowEast;

    public RendaBexUIControl$29(RendaBexView gameView, boolean isShowEast) {
        this.gameView = gameView;
        this.val$isShowEast = isShowEast;
    }

    @Override
    public void run() {
        if(this.gameView.bountySnackbar != null) {
            this.gameView.bountySnackbar.setVisibility(View.GONE);
        }

        if(this.val$isShowEast && this.gameView.eastWestSnackbar != null) {
            this.gameView.eastWestSnackbar.setVisibility(View.VISIBLE);
        }

    }
}
