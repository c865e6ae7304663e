/*
 * Takes an ad response and starts a separate load task for its first ad, choosing the task type
 * from a string field of that ad. The task registers itself as the load listener of the task it
 * starts. Its adReceived and failedToReceiveAd then pass each result on to the caller's listener,
 * if there is one. An empty ad list is handled as no fill and reported with code 204.
 */
package com.applovin.impl.sdk.task;

import com.applovin.impl.sdk.v_2;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.Utils;
import com.app.live.StringDecryptor;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

import org.json.JSONArray;
import org.json.JSONObject;

public class p_2 extends a_2 implements AppLovinAdLoadListener {
    private final JSONObject a;
    private final com.applovin.impl.sdk.ad.d_2 e;
    private final com.applovin.impl.sdk.ad.b f;
    private final AppLovinAdLoadListener g;

    /**
     * The response and adSpec must not be null, or an IllegalArgumentException is thrown. The zone
     * and listener may be null, and a null listener just drops the results.
     */
    public p_2(JSONObject response, com.applovin.impl.sdk.ad.d_2 adSpec, com.applovin.impl.sdk.ad.b zone, AppLovinAdLoadListener listener, com.applovin.impl.sdk.n sdk) {
        super(StringDecryptor.decrypt("", ""), sdk);
        if (response == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
        } else if (adSpec != null) {
            this.a = response;
            this.e = adSpec;
            this.f = zone;
            this.g = listener;
        } else {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
        }
    }

    private void a(JSONObject adObject) {
        // The field is read with a default value, so a missing field is compared as that default
        // rather than as null.
        String string = JsonUtils.getString(adObject, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The three comparisons ignore case. Matches start s_2, a task built by the r_2.a factory,
        // or q_2. Each gets the ad object, the full response, the zone, this task as its listener,
        // and the SDK.
        if (StringDecryptor.decrypt("", "").equalsIgnoreCase(string)) {
            if (v_2.a()) {
                this.d.b(this.c, StringDecryptor.decrypt("", ""));
            }
            this.b_3.V().a(new s_2(adObject, this.a, this.f, this, this.b_3));
        } else if (StringDecryptor.decrypt("", "").equalsIgnoreCase(string)) {
            if (v_2.a()) {
                this.d.b(this.c, StringDecryptor.decrypt("", ""));
            }
            r_2 loadTask = r_2.a(adObject, this.a, this.f, this, this.b_3);
            this.b_3.V().a(loadTask);
        } else if (StringDecryptor.decrypt("", "").equalsIgnoreCase(string)) {
            if (v_2.a()) {
                this.d.b(this.c, StringDecryptor.decrypt("", ""));
            }
            this.b_3.V().a(new q_2(adObject, this.a, this.f, this, this.b_3));
        } else {
            if (v_2.a()) {
                this.d.d(this.c, com.vk.sdk.api.model.b.i("", "", string, new StringBuilder()));
            }
            // A value that matches none of the three is reported at once as error -800, and no
            // task is queued.
            failedToReceiveAd(-800);
        }
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {
        AppLovinAdLoadListener appLovinAdLoadListener = this.g;
        if (appLovinAdLoadListener != null) {
            appLovinAdLoadListener.adReceived(appLovinAd);
        }
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        AppLovinAdLoadListener appLovinAdLoadListener = this.g;
        if (appLovinAdLoadListener != null) {
            appLovinAdLoadListener.failedToReceiveAd(errorCode);
        }
    }

    @Override
    public void run() {
        // A missing array gives an empty JSONArray, so a missing list and an empty list both take
        // the no-fill path.
        JSONArray jSONArray = JsonUtils.getJSONArray(this.a, StringDecryptor.decrypt("", ""), new JSONArray());
        if (jSONArray.length() > 0) {
            if (v_2.a()) {
                this.d.b(this.c, StringDecryptor.decrypt("", ""));
            }
            // Only index 0 is used, and any further ads in the array are ignored. A non-object
            // entry at index 0 is replaced by an empty JSONObject, which then fails the type check
            // with -800.
            a(JsonUtils.getJSONObject(jSONArray, 0, new JSONObject()));
            return;
        }
        if (v_2.a()) {
            this.d.d(this.c, StringDecryptor.decrypt("", ""));
        }
        // The no-fill handling gets adSpec.a(), adSpec.b() and the whole response before 204 is
        // reported.
        Utils.maybeHandleNoFillResponseForPublisher(this.e.a(), this.e.b(), this.a, this.b_3);
        failedToReceiveAd(204);
    }

}
