/*
 * Forwards subscribe clicks from the anchor header layout to
 * AnchorAct.onAnchorSubscriptionClicked, the handler AnchorAct$18 also calls.
 */
package com.app.user;

import com.app.user.view.AnchorHeaderLayout;

class AnchorAct$2 implements AnchorHeaderLayout.IOnAnchorHeaderSubListener {
    final AnchorAct anchorAct;

    public AnchorAct$2(AnchorAct anchorAct) {
        this.anchorAct = anchorAct;
    }

    @Override
    public void onAnchorSubscriptionClicked() {
        anchorAct.onAnchorSubscriptionClicked();
    }
}
