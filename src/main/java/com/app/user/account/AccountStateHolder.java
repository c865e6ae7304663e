package com.app.user.account;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;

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
}
