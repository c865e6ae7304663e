/*
 * Hides the soft keyboard when the friend-selection dialog is dismissed. It uses the view that the
 * owning dialog reports as focused.
 */
package com.app.market.view;

import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

class LMSelectFriendDialog$1 implements LMDialog.OnDismissListener {
    final LMSelectFriendDialog owner;

    public LMSelectFriendDialog$1(LMSelectFriendDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onDismiss(Showable showable) {
        LMSelectFriendDialog.hideKeyboard(owner, owner.getFocusedView());
    }
}
