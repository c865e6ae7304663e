/*
 * Runs one deferred action chosen by a type code. Code 0 passes a send-pay result to
 * WhisperChatFra$20.handleSendResult, and 1 shows a message as a toast on a WhisperChatFra and
 * refreshes its paid state. Any other code refreshes one conversation list of a WhisperMainFra.
 * target and payload must be the types each case casts them to, or run throws ClassCastException.
 */
package com.torrovex.video.chat.whisper.view;

import android.text.TextUtils;

import com.app.common.util.ToastUtils;
import com.app.letter.message.PrivateLetterSendPayMessage$Result;
import com.torrovex.video.chat.whisper.presenter.WhisperContracts$SOURCE;

public final class WhisperDispatchRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object payload;

    public WhisperDispatchRunnable(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Object payload = this.payload;
        Object target = this.target;
        switch (this.type) {
            case 0: {
                WhisperChatFra$20.handleSendResult((WhisperChatFra$20) target, (PrivateLetterSendPayMessage$Result) payload);
                return;
            }
            case 1: {
                String str = WhisperChatFra.ARG_USER_INFO;
                WhisperChatFra chatFra = (WhisperChatFra) target;
                String str1 = (String) payload;
                // A null or empty message skips both the toast and the paid-state refresh.
                if (!TextUtils.isEmpty(str1)) {
                    ToastUtils.showToast(chatFra.activity, 0, str1);
                    chatFra.refreshPaidState();
                }
                return;
            }
            default: {
                String str3 = WhisperMainFra.ACCOUNT_KEY;
                WhisperMainFra mainFra = (WhisperMainFra) target;
                WhisperContracts$SOURCE source = (WhisperContracts$SOURCE) payload;
                // Any other source does nothing, and so does a child fragment that is still null.
                if (source == WhisperContracts$SOURCE.WHISPER) {
                    if (mainFra.convWhisperFra != null) {
                        mainFra.convWhisperFra.refreshData();
                    }
                } else if (source == WhisperContracts$SOURCE.GREET) {
                    if (mainFra.convGreetFra != null) {
                        mainFra.convGreetFra.refreshData();
                    }
                }
                return;
            }
        }
    }
}
