/*
 * Family guide dialog callback that opens the same family privilege page as the upgrade dialog,
 * from userInfo's userId, in the H5 activity.
 */
package com.app.letter.view.chat;

import com.app.letter.view.ui.FamilyGuideDialog;

import app.AppGlobals;

class LetterChatAct$38 implements FamilyGuideDialog.CallBack {
    final /* synthetic */ LetterChatAct this$0;

    public LetterChatAct$38(LetterChatAct this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void toH5() {
        AppGlobals.commonInfo.launchH5Activity(this.this$0, AppGlobals.commonInfo.getFamilyPrivilegeUrl(this.this$0.userInfo.userId), true);
    }
}
