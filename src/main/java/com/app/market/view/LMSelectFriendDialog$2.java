/*
 * Hides the soft keyboard when the friend-selection dialog is cancelled, in the same way as the
 * dismiss listener, using the owner's focused view.
 */
package com.app.market.view;

import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

class LMSelectFriendDialog$2 implements LMDialog.OnCancelListener {
    final LMSelectFriendDialog owner;

    public LMSelectFriendDialog$2(LMSelectFriendDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onCancel(Showable showable) {
        LMSelectFriendDialog.hideKeyboard(owner, owner.getFocusedView());
    }
}
