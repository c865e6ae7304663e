package com.torrovex.video.chat.whisper.view;

import com.app.common.common.ResultCallback;
import com.app.letter.message.PaidMessageInfoMessage$Result;
import com.app.user.account.AccountManager2;

/**
 * The peer's paid-letter terms (LetterHttpMessage type 11): on the page's thread they become the page's paid message
 * info, with the free letters left from the account's VIP info, and the input shows them (as the letter chat page does).
 */
public final class PaidMessageInfoCallback implements ResultCallback {
    public final WhisperChatFra fra;

    public PaidMessageInfoCallback(WhisperChatFra fra) {
        this.fra = fra;
    }

    @Override
    public void onResult(final int result, final Object obj) {
        fra.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (result != 1 || !(obj instanceof PaidMessageInfoMessage$Result) || !fra.isActivityAlive()) {
                    return;
                }
                PaidMessageInfoMessage$Result info = (PaidMessageInfoMessage$Result) obj;
                info.setTotalFreeNum(AccountManager2.instance.getVipInfo().totalFreeNum);
                info.setCurFreeNum(AccountManager2.instance.getVipInfo().curFreeNum);
                fra.paidMessageInfo = info;
                fra.refreshPaidState();
            }
        });
    }
}
