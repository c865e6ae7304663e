package com.lorbenix.captcha.reqeust;

import androidx.core.util.Consumer;

import com.app.common.run.MainThreadHandler;

/**
 * Hands the captcha check's answer to the page: kept in its view model and given to the page's
 * consumer on the main thread; an answer of another kind counts as Unknown.
 */
public class CaptchaCheckCallback implements CaptchaCallback {
    private final CaptchaViewModel viewModel;
    private final Consumer<CaptchaResponseCode> onResponse;

    public CaptchaCheckCallback(CaptchaViewModel viewModel, Consumer<CaptchaResponseCode> onResponse) {
        this.viewModel = viewModel;
        this.onResponse = onResponse;
    }

    @Override
    public void onResult(int code, Object object) {
        final CaptchaResponseCode response = object instanceof CaptchaResponseCode ? (CaptchaResponseCode) object : CaptchaResponseCode.Unknown;
        viewModel.checkResult.postValue(response);
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                onResponse.accept(response);
            }
        });
    }
}
