/*
 * Processes a response for an ad context and decides whether to hand it to a follow-up task or
 * fail. The three subclasses differ only in where the response comes from: c_2 reads a string from
 * the context's JSON, b takes a string, and d_2 takes an already parsed s_2; the static a(...)
 * factories build them. Parsed responses end in a(s_2), which adds the response to the shared
 * context. It then queues x_2 (bounded by setting er), queues t_2, or reports an error. Every
 * error goes through m.a with code -6.
 */
package com.applovin.impl.sdk.e;

import androidx.annotation.Nullable;

import com.app.live.StringDecryptor;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.sdk.AppLovinAdLoadListener;

import org.json.JSONObject;

public abstract class r_2 extends com.applovin.impl.sdk.e.a_2 {

    /**
     * May be null, except in d_2, whose constructor rejects a null listener.
     */
    private final AppLovinAdLoadListener a;

    /**
     * The context cast to a_2, so a context of another e_2 subclass makes the constructor throw
     * ClassCastException; the follow-up tasks receive this same object.
     */
    private final a_2 e;

    /**
     * Context that collects responses one at a time into the collection it inherits.
     */
    public static final class a_2 extends com.applovin.impl.b.e_2 {
        public a_2(JSONObject adObject, JSONObject responseObject, com.applovin.impl.sdk.ad.b adSpec, com.applovin.impl.sdk.n sdk) {
            super(adObject, responseObject, adSpec, sdk);
        }

        public void a(com.applovin.impl.sdk.utils.s_2 response) {
            // Rejecting null keeps null entries out of the collection.
            if (response == null) {
                throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
            }
            this.a.add(response);
        }
    }

    public static final class c_2 extends r_2 {

        private final JSONObject a;

        public c_2(com.applovin.impl.b.e_2 adContext, AppLovinAdLoadListener listener, com.applovin.impl.sdk.n sdk) {
            super(adContext, listener, sdk);
            this.a = adContext.c();
        }

        @Override
        public void run() {
            if (com.applovin.impl.sdk.v_2.a()) {
                this.d.b(this.c, StringDecryptor.decrypt("", ""));
            }
            // A missing key gives the null default.
            String string = JsonUtils.getString(this.a, StringDecryptor.decrypt("", ""), null);
            if (StringUtils.isValidString(string)) {
                // The length must be strictly below setting eq: with eq = 1000, a 999-character
                // string is parsed and a 1000-character one fails with f_2.e.
                if (string.length() < this.b_3.a(com.applovin.impl.sdk.c.b.eq).intValue()) {
                    // If parsing throws, a(String) reports f_2.e itself.
                    a(a(string));
                    return;
                }
                if (com.applovin.impl.sdk.v_2.a()) {
                    this.d.e(this.c, StringDecryptor.decrypt("", ""));
                }
                a(com.applovin.impl.b.f_2.e);
                return;
            }
            if (com.applovin.impl.sdk.v_2.a()) {
                this.d.e(this.c, StringDecryptor.decrypt("", ""));
            }
            a(com.applovin.impl.b.f_2.i);
        }
    }

    public static final class d_2 extends r_2 {

        private final com.applovin.impl.sdk.utils.s_2 a;

        public d_2(com.applovin.impl.sdk.utils.s_2 response, com.applovin.impl.b.e_2 adContext, AppLovinAdLoadListener listener, com.applovin.impl.sdk.n sdk) {
            super(adContext, listener, sdk);
            // Runs after super(), which has already rejected a null context; only this subclass
            // also rejects a null listener.
            if (response == null) {
                throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
            }
            if (adContext == null) {
                throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
            }
            if (listener != null) {
                this.a = response;
            } else {
                throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
            }
        }

        @Override
        public void run() {
            if (com.applovin.impl.sdk.v_2.a()) {
                this.d.b(this.c, StringDecryptor.decrypt("", ""));
            }
            a(this.a);
        }
    }

    public static final class b extends r_2 {

        private final String a;

        public b(String response, com.applovin.impl.b.e_2 adContext, AppLovinAdLoadListener listener, com.applovin.impl.sdk.n sdk) {
            super(adContext, listener, sdk);
            this.a = response;
        }

        @Override
        public void run() {
            a(a(this.a));
        }
    }

    public r_2(com.applovin.impl.b.e_2 adContext, AppLovinAdLoadListener listener, com.applovin.impl.sdk.n sdk) {
        super(StringDecryptor.decrypt("", ""), sdk);
        if (adContext != null) {
            this.a = listener;
            this.e = (a_2) adContext;
            return;
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
    }

    /**
     * For a response embedded in the ad JSON, wrapped in a fresh a_2 context.
     */
    public static r_2 a(JSONObject adObject, JSONObject responseObject, com.applovin.impl.sdk.ad.b adSpec, AppLovinAdLoadListener listener, com.applovin.impl.sdk.n sdk) {
        return new c_2(new a_2(adObject, responseObject, adSpec, sdk), listener, sdk);
    }

    /**
     * For an already parsed response; the given context is reused, so it has to be an a_2.
     */
    public static r_2 a(com.applovin.impl.sdk.utils.s_2 response, com.applovin.impl.b.e_2 adContext, AppLovinAdLoadListener listener, com.applovin.impl.sdk.n sdk) {
        return new d_2(response, adContext, listener, sdk);
    }

    /**
     * For a raw response string, with a fresh context built from the JSON.
     */
    public static r_2 a(String response, JSONObject adObject, JSONObject responseObject, com.applovin.impl.sdk.ad.b adSpec, AppLovinAdLoadListener listener, com.applovin.impl.sdk.n sdk) {
        return new b(response, new a_2(adObject, responseObject, adSpec, sdk), listener, sdk);
    }

    @Nullable
    public com.applovin.impl.sdk.utils.s_2 a(String response) {
        try {
            // Any Throwable from parsing is reported as f_2.e and turned into null.
            return com.applovin.impl.sdk.utils.t_2.a(response, this.b_3);
        } catch (Throwable th) {
            if (com.applovin.impl.sdk.v_2.a()) {
                this.d.b(this.c, StringDecryptor.decrypt("", ""), th);
            }
            a(com.applovin.impl.b.f_2.e);
            return null;
        }
    }

    public void a(com.applovin.impl.b.f_2 error) {
        if (com.applovin.impl.sdk.v_2.a()) {
            this.d.e(this.c, StringDecryptor.decrypt("", "") + error);
        }
        // Errors reach the listener through m.a, with this context and the fixed code -6.
        com.applovin.impl.b.m.a(this.e, this.a, error, -6, this.b_3);
    }

    public void a(com.applovin.impl.sdk.utils.s_2 response) {
        // Read before e.a(response) adds this response, so the limit check below uses the value
        // from before it.
        int depth = this.e.a();
        if (com.applovin.impl.sdk.v_2.a()) {
            this.d.b(this.c, androidx.work.impl.workers.a_2.k("", "", new StringBuilder(), depth));
        }
        this.e.a(response);
        // If m.a(response) holds, the x_2 path is limited by setting er: with er = 5, a prior
        // value of 4 queues x_2, and 5 fails with f_2.h.
        if (com.applovin.impl.b.m.a(response)) {
            int intValue = this.b_3.a(com.applovin.impl.sdk.c.b.er).intValue();
            if (depth < intValue) {
                if (com.applovin.impl.sdk.v_2.a()) {
                    this.d.b(this.c, StringDecryptor.decrypt("", ""));
                }
                // x_2 and t_2 get the same context, so they can see the responses collected so
                // far.
                this.b_3.V().a(new x_2(this.e, this.a, this.b_3));
                return;
            }
            if (com.applovin.impl.sdk.v_2.a()) {
                this.d.e(this.c, androidx.work.impl.workers.a_2.k("", "", new StringBuilder(), intValue));
            }
            a(com.applovin.impl.b.f_2.h);
        } else if (com.applovin.impl.b.m.b(response)) {
            if (com.applovin.impl.sdk.v_2.a()) {
                this.d.b(this.c, StringDecryptor.decrypt("", ""));
            }
            this.b_3.V().a(new t_2(this.e, this.a, this.b_3));
        } else {
            if (com.applovin.impl.sdk.v_2.a()) {
                this.d.e(this.c, StringDecryptor.decrypt("", ""));
            }
            a(com.applovin.impl.b.f_2.i);
        }
    }
}
