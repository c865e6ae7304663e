/*
 * Ad-request task that takes its two addresses from utils i_2.g and i_2.h. A JSON response becomes
 * a p_2 task built from the spec, the ad type from h() and the listener. On failure the superclass
 * handling runs before the listener is told the same error code. The three-argument constructor
 * fills in a constant task name.
 */
package com.applovin.impl.sdk.e;

import com.app.live.StringDecryptor;
import com.applovin.sdk.AppLovinAdLoadListener;

import org.json.JSONObject;

public class k_2 extends h_2 {
    private final AppLovinAdLoadListener e;

    public k_2(com.applovin.impl.sdk.ad.d_2 adSpec, AppLovinAdLoadListener listener, com.applovin.impl.sdk.n sdk) {
        this(adSpec, listener, StringDecryptor.decrypt("", ""), sdk);
    }

    public k_2(com.applovin.impl.sdk.ad.d_2 adSpec, AppLovinAdLoadListener listener, String taskName, com.applovin.impl.sdk.n sdk) {
        super(adSpec, taskName, sdk);
        this.e = listener;
    }

    @Override
    public String b() {
        return com.applovin.impl.sdk.utils.i_2.g(this.b_3);
    }

    @Override
    public String c() {
        return com.applovin.impl.sdk.utils.i_2.h(this.b_3);
    }

    @Override
    public a_2 a(JSONObject jsonObject) {
        return new p_2(jsonObject, this.a, h(), this.e, this.b_3);
    }

    @Override
    public void a(int errorCode) {
        super.a(errorCode);
        // Runs after super.a, so the superclass handling has already finished when the listener
        // hears of the failure.
        this.e.failedToReceiveAd(errorCode);
    }
}
