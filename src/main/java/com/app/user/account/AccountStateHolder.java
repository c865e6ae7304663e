package com.app.user.account;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.user.firstrecharge.FirstRechargeStatusMessage$Result;

import verify.VerificationRequest;

public final class AccountStateHolder {
    public FirstRechargeInfo state = new FirstRechargeInfo();
    public VideoConfig config = new VideoConfig();

    public final boolean isActive() {
        return state.position == 1;
    }

    public static void sendVerification(String account, ResultCallback callback, String callbackText) {
        VerificationRequest request = new VerificationRequest(true);
        request.phoneNumber = account;
        request.verifyCode = callbackText;
        request.setCallback(callback);
        request.build();
        HttpClient.getInstance().send(request);
    }

    /** Hears fetchState's answer: whether it came, and the description of the first-recharge offer it holds. */
    public interface AccountListener {
        void onResult(boolean success, String priceTagsTarget);
    }

    /**
     * Refreshes the signed-in account's first-recharge state: sends the first-recharge status request (the one the
     * home screen and the room send, MultiTypeHttpMessage type 2), keeps the answer in AccountManager2's session cache
     * as they do, and tells the listener. Judgement call: the room and pay channel that the recharge page passes do not
     * change the request, which takes none.
     */
    public static void fetchState(String roomId, final AccountListener listener, String payChannel) {
        HttpClient.getInstance().send(new app.bubbles.MultiTypeHttpMessage(new ResultCallback() {
            @Override
            public void onResult(int code, Object result) {
                FirstRechargeInfo info = null;
                if (code == 1 && result instanceof FirstRechargeStatusMessage$Result) {
                    info = ((FirstRechargeStatusMessage$Result) result).firstRechargeInfo;
                    if (info != null) {
                        AccountManager2.instance.getSessionCache().state = info;
                    }
                }
                if (listener != null) {
                    listener.onResult(info != null, info != null ? info.description : null);
                }
            }
        }, 2));
    }
}
