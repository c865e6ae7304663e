/*
 * Positive-button handler for the play confirmation dialog: it starts the game through
 * UpLiveActivity.launchGame with the lister's context and type, closes the dialog, then logs a
 * popup event with logs 2.
 */
package com.cmcm.game.playground;

import android.content.DialogInterface;

import com.app.live.activity.UpLiveActivity;

class PlayClickListener implements android.content.DialogInterface.OnClickListener {

    final PlaygroundGameListItemAdapter.GameItemClickLister lister;

    PlayClickListener(PlaygroundGameListItemAdapter.GameItemClickLister lister) {
        this.lister = lister;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        UpLiveActivity.launchGame(lister.context, null, 12, 1, false, lister.type);
        dialog.dismiss();
        PlaygroundGameListItemAdapter.GameItemClickLister.reportPopup(2, lister.getGameMode());
    }
}
