/*
 * Runs through the fragment's main handler after the end-call request returns. Result 1 copies the
 * duration and the billing party's income breakdown into the accept view model when both exist,
 * then finishes the call. Any other result does nothing.
 */
package com.misatec.fragment;

import com.app.livesdk.LiveCallData;
import com.misatec.net.ChatCallEndMessage$Result;

class CallChatFragment$13$1 implements Runnable {
    final CallChatFragment$13 this$1;
    final int val$result;
    final Object val$objParam;

    public CallChatFragment$13$1(CallChatFragment$13 callback, int result, Object objParam) {
        this.this$1 = callback;
        this.val$result = result;
        this.val$objParam = objParam;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.val$result == 1) {
            CallChatFragment callChatFragment = this.this$1.this$0;
            AcceptChatCallVM mCallRequestDialogVM = callChatFragment.acceptViewModel;
            if (mCallRequestDialogVM != null) {
                Object data = this.val$objParam;
                // Only a ChatCallEndMessage$Result payload fills callInfo, but any payload with
                // result 1 still leads to finishCall.
                if (data instanceof ChatCallEndMessage$Result) {
                    ChatCallEndMessage$Result result = (ChatCallEndMessage$Result) data;
                    mCallRequestDialogVM.callInfo = new LiveCallData(
                        result.callDuration,
                        result.billingPartyTotalIncome,
                        result.billingPartyGiftIncome,
                        result.billingPartyCallIncome,
                        callChatFragment.userInfo.userId
                    );
                }
            }
            this.this$1.this$0.finishCall();
        }
    }
}
