/*
 * Negative-button handler for the play confirmation dialog: it closes the dialog, then logs a
 * kewl_palygroup_pop event with logs 3 and the lister's game mode.
 */
package com.cmcm.game.playground;

import android.content.DialogInterface;

class CancelClickListener implements android.content.DialogInterface.OnClickListener {

    final PlaygroundGameListItemAdapter.GameItemClickLister lister;

    CancelClickListener(PlaygroundGameListItemAdapter.GameItemClickLister lister) {
        this.lister = lister;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        PlaygroundGameListItemAdapter.GameItemClickLister.reportPopup(3, lister.getGameMode());
    }
}
