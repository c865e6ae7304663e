/*
 * Drops the activity's subscriptionTimeOutDialog reference when the dialog it is registered on is
 * cancelled.
 */
package com.app.user;

import android.content.DialogInterface;

class AnchorAct$19 implements DialogInterface.OnCancelListener {
    final AnchorAct anchorAct;

    public AnchorAct$19(AnchorAct anchorAct) {
        this.anchorAct = anchorAct;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        anchorAct.subscriptionTimeOutDialog = null;
    }
}
