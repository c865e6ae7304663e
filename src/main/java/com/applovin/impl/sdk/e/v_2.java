/*
 * Sends the request built by w_2 for one ad. b() supplies the ad's aG() parameters, a(JSONObject)
 * adds three ad fields to the payload, and the outcome callbacks only log.
 */
package com.applovin.impl.sdk.e;

import com.app.live.StringDecryptor;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.StringUtils;

import org.json.JSONObject;

public class v_2
        extends w_2 {
    private final com.applovin.impl.sdk.ad.e_2 a;

    public v_2(com.applovin.impl.sdk.ad.e_2 ad, com.applovin.impl.sdk.n sdk) {
        super(StringDecryptor
                .decrypt("", ""), sdk);
        this.a = ad;
    }

    @Override
    public String a() {
        return StringDecryptor
                .decrypt("", "");
    }

    @Override
    public com.applovin.impl.sdk.b.c_2 b() {
        // When this returns null, w_2.run() skips sending and calls c().
        return this.a.aG();
    }

    @Override
    public void a(int errorCode) {
        // The base handling runs first; only then is the ad and error code logged.
        super.a(errorCode);

        if (com.applovin.impl.sdk.v_2.a()) {
            this.d.e(this.c,
                    StringDecryptor
                            .decrypt("", "") + this.a + StringDecryptor
                            .decrypt("", "") + errorCode);
        }

    }

    @Override
    public void b(JSONObject response) {
        if (com.applovin.impl.sdk.v_2.a()) {
            this.d.b(this.c, StringDecryptor
                    .decrypt("", "") + this.a);
        }
    }

    @Override
    public void c() {
        if (com.applovin.impl.sdk.v_2.a()) {
            this.d.e(this.c, StringDecryptor
                    .decrypt("", "") + this.a);
        }
    }

    @Override
    public void a(JSONObject payload) {
        // Adds the zone value, the ad's ae() number, and clCode. When clCode is not a valid
        // string, a fixed value is written in its place so the field is never left missing.
        JsonUtils
                .putString(payload, StringDecryptor
                        .decrypt("", ""), this.a.getAdZone().a());
        JsonUtils
                .putInt(payload, StringDecryptor
                        .decrypt("", ""), this.a.ae());
        String clCode = this.a.getClCode();
        JsonUtils
                .putString(payload, StringDecryptor
                        .decrypt("", ""), !StringUtils.isValidString(clCode) ? StringDecryptor
                        .decrypt("", "") : clCode);
    }
}
