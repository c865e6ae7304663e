/*
 * A tap on the subscription guide timeout dialog's subscribe action runs the same
 * onAnchorSubscriptionClicked handler that header clicks reach through AnchorAct$2.
 */
package com.app.user;

import com.app.anchor.subscription.dialog.SubscriptionGuideTimeOutDialog;

class AnchorAct$18 implements SubscriptionGuideTimeOutDialog.SubTimeOutCallback {
    final AnchorAct anchorAct;

    public AnchorAct$18(AnchorAct anchorAct) {
        this.anchorAct = anchorAct;
    }

    @Override
    public void onSubscriptionClick() {
        anchorAct.onAnchorSubscriptionClicked();
    }
}
