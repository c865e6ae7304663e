/*
 * On dismissal it releases the manager's chestLock and nulls its infoDialog field, so dismissAll
 * skips that dialog afterward.
 */
package com.cmcm.game.card.dialog;

import android.content.DialogInterface;

public final class CardGameDialogManager$1 implements DialogInterface.OnDismissListener {
    final CardGameDialogManager manager;

    public CardGameDialogManager$1(CardGameDialogManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.manager.release(this.manager.chestLock);
        this.manager.infoDialog = null;
    }
}
