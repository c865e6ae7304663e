package com.torrovex.video.chat.whisper.view;

import com.app.common.common.ResultCallback;
import com.app.letter.message.PrivateLetterSendPayMessage$Result;
import com.app.letter.message.rong.BaseMsg;

/**
 * The paid-letter steps of the whisper chat for one letter, by kind: 0 the answer of its payment (paid: the balance
 * and paid state follow and the letter goes out with its price; else the failure is shown), 1 and 2 the send confirmed
 * in the no-free-letters-left and the paid-letter hint dialogs (the letter is paid for).
 */
public final class ResultHandler implements ResultCallback {
    public final WhisperChatFra fra;
    public final BaseMsg baseMsg;
    public final int kind;

    public ResultHandler(WhisperChatFra fra, BaseMsg baseMsg, int kind) {
        this.fra = fra;
        this.baseMsg = baseMsg;
        this.kind = kind;
    }

    @Override
    public void onResult(int result, Object obj) {
        if (kind != 0) {
            fra.payForMessage(baseMsg);
            return;
        }
        if (result == 1 && obj instanceof PrivateLetterSendPayMessage$Result) {
            int price;
            try {
                price = Integer.parseInt(fra.paidMessageInfo.getPrice());
            } catch (Exception e) {
                price = 0;
            }
            fra.mainHandler.post(new WhisperDispatchRunnable(0, fra.inputListener, obj));
            if (fra.chatPresenter != null) {
                fra.chatPresenter.sendMsg(baseMsg, price, 0);
            }
        } else {
            fra.handleSendResult(obj);
        }
    }
}
