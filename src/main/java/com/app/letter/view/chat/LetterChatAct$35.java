/*
 * Frozen-state callback that locks input when the account is muted or frozen, and stops the user's
 * own audio live when frozen.
 */
package com.app.letter.view.chat;

import com.app.legion.FrozenChangeCallBack;
import com.app.user.account.AccountManager2;

import app.AppGlobals;

class LetterChatAct$35 implements FrozenChangeCallBack {
    final /* synthetic */ LetterChatAct this$0;

    public LetterChatAct$35(LetterChatAct this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void frozenChange(boolean f) {
        // Muting wins: an unfrozen but muted account still gets updateInputView(true).
        this.this$0.updateInputView(AccountManager2.instance.getCurrentAccount().isMuted() || f);
        if (f) {
            AppGlobals.commonInfo.stopMyAudioLive();
        }
    }
}
