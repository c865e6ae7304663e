/*
 * Reports the outcome of a reward validation for one ad to the app's AppLovinAdRewardListener and
 * records that outcome on the ad through e_2.a. A parsed reply arrives in a(c_2) and is matched
 * against three fixed keys to choose verified, over quota or rejected. An HTTP failure arrives in
 * a(int) and is split by status range. a(JSONObject) writes the ad's zone and cl code into the
 * object it is given, and b() answers from the ad's aE().
 */
package com.applovin.impl.sdk.e;

import com.app.live.StringDecryptor;
import com.applovin.impl.sdk.ad.e_2;
import com.applovin.impl.sdk.dialog.c_2;
import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;

public class aa_2 extends ab_2
{
    private final AppLovinAdRewardListener e;
    private final e_2 a;

    public aa_2(final e_2 ad, final AppLovinAdRewardListener rewardListener, final n sdk) {
        super(StringDecryptor.decrypt("", ""), sdk);
        this.a = ad;
        this.e = rewardListener;
    }
    
    @Override
    public void a(final c_2 params) {
        // The result is recorded on the ad before any listener callback runs.
        this.a.a(params);
        final String key = params.b();
        final Map<String, String> extras = params.a();
        if (key.equals(StringDecryptor.decrypt("", ""))) {
            this.e.userRewardVerified(this.a, extras);
        }
        else if (key.equals(StringDecryptor.decrypt("", ""))) {
            this.e.userOverQuota(this.a, extras);
        }
        else if (key.equals(StringDecryptor.decrypt("", ""))) {
            this.e.userRewardRejected(this.a, extras);
        }
        else {
            // Any other key counts as a failed validation with the fixed code -400, not as a
            // rejection.
            this.e.validationRequestFailed(this.a, -400);
        }
    }
    
    @Override
    public void a(final int code) {
        super.a(code);
        String result = StringDecryptor.decrypt("", "");
        // Codes 400 to 499 count as a rejection with no extras, so 403 calls userRewardRejected.
        // Any other code, such as 500 or 302, goes to validationRequestFailed with that code.
        // result changes from its initial fixed value only in the 4xx branch.
        if (code >= 400 && code < 500) {
            this.e.userRewardRejected(this.a, Collections.emptyMap());
            result = StringDecryptor.decrypt("", "");
        }
        else {
            this.e.validationRequestFailed(this.a, code);
        }
        this.a.a(c_2.a(result));
    }
    
    @Override
    public void a(final JSONObject jsonObject) {
        JsonUtils.putString(jsonObject, StringDecryptor.decrypt("", ""), this.a.getAdZone().a());
        final String clCode = this.a.getClCode();
        String validString = clCode;
        // When the ad has no valid cl code, a fixed substitute is written under the same key, so
        // the field is always present.
        if (!StringUtils.isValidString(clCode)) {
            validString = StringDecryptor.decrypt("", "");
        }
        JsonUtils.putString(jsonObject, StringDecryptor.decrypt("", ""), validString);
    }

    @Override
    public String a() {
        return StringDecryptor.decrypt("", "");
    }

    @Override
    public boolean b() {
        return this.a.aE();
    }
}
