/*
 * Shows a BlockadeDialog over the anchor page, but only when the given uid equals the uid of the
 * user that page holds.
 */
package com.app.user;

import com.app.letter.util.BlockadeDialog;
import com.app.user.account.BasicUserInfo;

public final class AnchorLetterLauncher {
    public final AnchorAct anchor;

    public AnchorLetterLauncher(AnchorAct anchorAct) {
        this.anchor = anchorAct;
    }

    public final void launchLetterIfMatch(String str) {
        AnchorAct anchorAct = this.anchor;
        BasicUserInfo basicUserInfo = anchorAct.userInfo;
        // A missing user, a missing uid or a different uid ends the call without a dialog.
        if (basicUserInfo == null || basicUserInfo.uid == null || !basicUserInfo.uid.equals(str)) {
            return;
        }
        // AnchorAct$7 is given to the dialog as its callback.
        new BlockadeDialog(anchorAct, 2, anchorAct.userInfo.uid, 8, new AnchorAct$7(anchorAct)).show();
    }
}
