/*
 * Drops subscriptionTimeOutDialog on dismiss; together with the cancel listener in AnchorAct$19,
 * the reference is cleared on either path.
 */
package com.app.user;

import android.content.DialogInterface;

class AnchorAct$20 implements DialogInterface.OnDismissListener {
    final AnchorAct anchorAct;

    public AnchorAct$20(AnchorAct anchorAct) {
        this.anchorAct = anchorAct;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        anchorAct.subscriptionTimeOutDialog = null;
    }
}
