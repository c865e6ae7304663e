/*
 * Purchase callback for the non-give-away modes. It drives the visible tab's progress bar and the
 * dialog's sending flag. Success also dismisses the dialog and forwards to the caller's
 * purchaseCallback. Failure leaves the dialog open.
 */
package com.app.market.view;

import android.view.View;

import com.app.market.BuyCallback;

class LMSelectFriendDialog$6 implements BuyCallback {
    final LMSelectFriendDialog owner;

    public LMSelectFriendDialog$6(LMSelectFriendDialog dialog) {
        owner = dialog;
    }

    @Override
    public void buyStartCallback() {
        // While this flag is true, onClick will not start another purchase; success or failure
        // clears it.
        owner.sending = true;
        owner.currentFragment.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void successCallback() {
        owner.currentFragment.progressBar.setVisibility(View.GONE);
        owner.sending = false;
        owner.dismiss();
        if (owner.purchaseCallback != null) {
            owner.purchaseCallback.successCallback();
        }

    }

    @Override
    public void failCallback() {
        owner.sending = false;
        owner.currentFragment.progressBar.setVisibility(View.GONE);
    }
}
