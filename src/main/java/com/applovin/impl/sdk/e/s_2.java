/*
 * Builds the ad object from the ad and response JSON, wraps it with the listener in a d_2 task,
 * and queues that task on sdk.V() rather than running it here. Two boolean flags read from the ad
 * JSON are passed to the task, and the queue priority is chosen from the ad's size and type.
 */
package com.applovin.impl.sdk.e;

import com.app.live.StringDecryptor;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;

import org.json.JSONObject;

class s_2 extends a_2 {

    private final JSONObject a;

    private final JSONObject e;

    private final com.applovin.impl.sdk.ad.b g;

    private final AppLovinAdLoadListener f;

    public s_2(JSONObject adObject, JSONObject responseObject, com.applovin.impl.sdk.ad.b adSpec, AppLovinAdLoadListener listener, com.applovin.impl.sdk.n sdk) {
        super(StringDecryptor.decrypt("", ""), sdk);
        this.a = adObject;
        this.e = responseObject;
        this.g = adSpec;
        this.f = listener;
    }

    @Override
    public void run() {
        if (com.applovin.impl.sdk.v_2.a()) {
            this.d.b(this.c, StringDecryptor.decrypt("", ""));
        }
        // The ad object is built on this task's thread; only the d_2 task is queued.
        com.applovin.impl.sdk.ad.a_2 ad = new com.applovin.impl.sdk.ad.a_2(this.a, this.e, this.g, this.b_3);
        // An absent key gives false for this flag and true for the next; they go to the task's
        // b(...) and a(...) respectively.
        boolean disabledByDefault = JsonUtils.getBoolean(this.a, StringDecryptor.decrypt("", ""), Boolean.FALSE);
        boolean enabledByDefault = JsonUtils.getBoolean(this.a, StringDecryptor.decrypt("", ""), Boolean.TRUE);
        d_2 renderTask = new d_2(ad, this.b_3, this.f);
        renderTask.a(enabledByDefault);
        renderTask.b(disabledByDefault);
        // The default, kept when br is off or the ad is not an INTERSTITIAL of type REGULAR or
        // INCENTIVIZED; for example, a BANNER ad stays at h.
        o_2.a_2 priority = o_2.a_2.h;
        // Interstitial ads may be queued with their own priority when the setting is on.
        if (this.b_3.a(com.applovin.impl.sdk.c.b.br).booleanValue()) {
            AppLovinAdSize size = ad.getSize();
            if (size == AppLovinAdSize.INTERSTITIAL && ad.getType() == AppLovinAdType.REGULAR) {
                priority = o_2.a_2.f;
            } else if (ad.getSize() == AppLovinAdSize.INTERSTITIAL && ad.getType() == AppLovinAdType.INCENTIVIZED) {
                priority = o_2.a_2.g;
            }
        }
        // The same priority value is used whichever branch chose it.
        this.b_3.V().a(renderTask, priority);
    }
}
