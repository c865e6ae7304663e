package com.lorbenix.captcha;

/** Told when the captcha page closes (ShuMeiCaptchaFragment.dismissCaptcha), with 1 for a closed page. */
public interface CaptchaCallback {
    void onPageClose(int result);
}
