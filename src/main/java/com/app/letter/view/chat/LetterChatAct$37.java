/*
 * Family upgrade dialog callback that opens the family privilege page, built from the chat's
 * userInfo userId, in the app's H5 activity.
 */
package com.app.letter.view.chat;

import com.app.letter.view.ui.FamilyUpgradeDialog;

import app.AppGlobals;

class LetterChatAct$37 implements FamilyUpgradeDialog.CallBack {
    final /* synthetic */ LetterChatAct this$0;

    public LetterChatAct$37(LetterChatAct this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void toH5() {
        // userInfo is dereferenced without a check, so it must be set before the dialog calls
        // back.
        AppGlobals.commonInfo.launchH5Activity(this.this$0, AppGlobals.commonInfo.getFamilyPrivilegeUrl(this.this$0.userInfo.userId), true);
    }
}
