/*
 * Runnable that shows the east/west snackbar for the captured room info, then hides the bounty
 * snackbar if it has been created, so the two are not shown together.
 */
package com.app.game.pk.rendabex;

import android.view.View;

import com.app.immsg.bean.RoomInfo;

class RendaBexUIControl$2 implements Runnable {

    final RendaBexView gameView;
    final RoomInfo val$bean;

    public RendaBexUIControl$2(RendaBexView gameView, RoomInfo bean) {
        this.gameView = gameView;
        this.val$bean = bean;
    }

    @Override
    public void run() {
        this.gameView.showEastWestSnackbar(this.val$bean);
        if(this.gameView.bountySnackbar != null) {
            this.gameView.bountySnackbar.setVisibility(View.GONE);
        }

    }
}
