package com.lorbenix.captcha.reqeust;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The captcha page's state: the last answer of its check request. */
public class CaptchaViewModel extends ViewModel {
    public final MutableLiveData<CaptchaResponseCode> checkResult = new MutableLiveData<>();
}
