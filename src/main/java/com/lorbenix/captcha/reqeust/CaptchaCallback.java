package com.lorbenix.captcha.reqeust;

import com.app.common.common.ResultCallback;

/** The callback of the captcha check request (GameHttpMessage kind 1), whose result is a CaptchaResponseCode. */
public interface CaptchaCallback extends ResultCallback {
}
