/*
 * Receives the anchor-info lookup result. Only code 1 with a non-null AccountInfo is used: the
 * account is stored as currentAccount, isRefreshing is set, and LetterChatAdapter$37$1 is posted
 * to the handler to act on it.
 */
package com.app.letter.view.chat;

import com.app.common.common.ResultCallback;
import com.app.user.account.AccountInfo;

class LetterChatAdapter$37 implements ResultCallback {
    final LetterChatAdapter this$0;

    public LetterChatAdapter$37(LetterChatAdapter adapter) {
        this$0 = adapter;
    }

    @Override
    public void onResult(int code, Object data) {
        if (code == 1) {
            AccountInfo accountInfo = (AccountInfo)data;
            if (accountInfo == null)
                return;
            this$0.currentAccount = accountInfo;
            // isRefreshing is true only when loginCountY equals 1; a value of 0 or 2 gives false.
            this$0.isRefreshing = (accountInfo.loginCountY == 1);
            this$0.handler.post(new LetterChatAdapter$37$1(this));
        }
    }
}
