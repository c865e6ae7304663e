/*
 * Sends one request carrying SDK, device, memory, consent and setting data, then hands at most one
 * JSON result to a callback. run optionally installs the security provider once per process,
 * builds query parameters with a() and the body with b(), queues the network task and schedules
 * the timeout task b. The success handler, the error handler and the timeout all go through the
 * private a(JSONObject). Under lock f it calls the callback g and then clears it, so whichever
 * finishes first wins and the rest are ignored. A timeout delivers an empty JSONObject.
 */
package com.applovin.impl.sdk.e;

import android.app.ActivityManager;

import com.app.live.StringDecryptor;
import com.applovin.impl.sdk.utils.CollectionUtils;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.security.ProviderInstaller;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class i_2 extends com.applovin.impl.sdk.e.a_2 {
    /**
     * Process-wide flag; compareAndSet in run lets only the first task in the process attempt
     * ProviderInstaller, even when several tasks run at once.
     */
    private static final AtomicBoolean a = new AtomicBoolean();
    /**
     * Attempt number from the constructor, written unchanged into the request body.
     */
    private final int e;
    /**
     * Lock shared by the timeout task and the delivery method, so checking and clearing g happens
     * as one step.
     */
    private final Object f = new Object();
    /**
     * Set to null after the first delivery, which marks the task as finished for the timeout and
     * network paths alike.
     */
    private a_2 g;

    public interface a_2 {
        void a(JSONObject json_response);
    }

    // Delivers an empty response if none has arrived before the timeout.
    public class b extends com.applovin.impl.sdk.e.a_2 {
        public b(com.applovin.impl.sdk.n sdk) {
            super(StringDecryptor.decrypt("", ""), sdk, true);
        }

        @Override
        public void run() {
            // Checked under the lock, so a response delivered just before this point suppresses
            // the empty result.
            synchronized (i_2.this.f) {
                if (i_2.this.g != null) {
                    if (com.applovin.impl.sdk.v_2.a()) {
                        this.d.e(this.c, StringDecryptor.decrypt("", ""));
                    }
                    // Goes through the outer a, which clears g, so a network response arriving
                    // later is dropped.
                    i_2.this.a(new JSONObject());
                }
            }
        }
    }

    /**
     * The callback may receive a success body, an error body or an empty object; whichever comes
     * first is the only one delivered.
     */
    public i_2(int attempt, com.applovin.impl.sdk.n sdk, a_2 callback) {
        super(StringDecryptor.decrypt("", ""), sdk, true);
        this.e = attempt;
        this.g = callback;
    }

    /**
     * Address given to the request builder's a(String), built by utils i_2.a from setting aY, a
     * constant segment and d().
     */
    private String c() {
        return com.applovin.impl.sdk.utils.i_2.a(this.b_3.a(com.applovin.impl.sdk.c.b.aY), StringDecryptor.decrypt("", ""), d());
    }

    /**
     * Second address, given to the builder's c(String), built the same way from setting aZ.
     */
    private String h() {
        return com.applovin.impl.sdk.utils.i_2.a(this.b_3.a(com.applovin.impl.sdk.c.b.aZ), StringDecryptor.decrypt("", ""), d());
    }

    public JSONObject b() {
        JSONObject requestBody = new JSONObject();
        // A JSONException stops the remaining puts; the catch logs it and the partly filled object
        // is still returned.
        try {
            requestBody.put(StringDecryptor.decrypt("", ""), AppLovinSdk.VERSION);
            requestBody.put(StringDecryptor.decrypt("", ""), this.b_3.e());
            requestBody.put(StringDecryptor.decrypt("", ""), this.e);
            requestBody.put(StringDecryptor.decrypt("", ""), this.b_3.a(com.applovin.impl.sdk.c.b.ai));
            // These flags are written only as true; otherwise the key is left out.
            if (this.b_3.S()) {
                requestBody.put(StringDecryptor.decrypt("", ""), true);
            }
            if (!this.b_3.T()) {
                requestBody.put(StringDecryptor.decrypt("", ""), true);
            }
            String customId = this.b_3.a(com.applovin.impl.sdk.c.b.dI);
            if (StringUtils.isValidString(customId)) {
                requestBody.put(StringDecryptor.decrypt("", ""), customId);
            }
            String userId = this.b_3.u();
            if (StringUtils.isValidString(userId)) {
                requestBody.put(StringDecryptor.decrypt("", ""), userId);
            }
            requestBody.put(StringDecryptor.decrypt("", ""), com.applovin.impl.mediation.c.c_2.a(this.b_3));
            // Stats and device values may be null; org.json's put with a null value removes the
            // key, so missing entries drop out of the body.
            Map<String, Object> stats = this.b_3.Y().h();
            requestBody.put(StringDecryptor.decrypt("", ""), stats.get(StringDecryptor.decrypt("", "")));
            requestBody.put(StringDecryptor.decrypt("", ""), stats.get(StringDecryptor.decrypt("", "")));
            requestBody.put(StringDecryptor.decrypt("", ""), stats.get(StringDecryptor.decrypt("", "")));
            requestBody.put(StringDecryptor.decrypt("", ""), stats.get(StringDecryptor.decrypt("", "")));
            requestBody.put(StringDecryptor.decrypt("", ""), stats.get(StringDecryptor.decrypt("", "")));
            requestBody.put(StringDecryptor.decrypt("", ""), stats.get(StringDecryptor.decrypt("", "")));
            List<String> idsToInit = this.b_3.q().getInitializationAdUnitIds();
            // Only a non-empty list is sent: entries that are empty after trimming are removed and
            // the rest are joined by implode, with a limit equal to the remaining count so none
            // are cut off.
            if (idsToInit != null && idsToInit.size() > 0) {
                List<String> trimmedAdUnitIds = CollectionUtils.removeTrimmedEmptyStrings(idsToInit);
                requestBody.put(StringDecryptor.decrypt("", ""), CollectionUtils.implode(trimmedAdUnitIds, trimmedAdUnitIds.size()));
            }
            requestBody.put(StringDecryptor.decrypt("", ""), stats.get(StringDecryptor.decrypt("", "")));
            requestBody.put(StringDecryptor.decrypt("", ""), stats.get(StringDecryptor.decrypt("", "")));
            Map<String, Object> deviceData = this.b_3.Y().b();
            requestBody.put(StringDecryptor.decrypt("", ""), deviceData.get(StringDecryptor.decrypt("", "")));
            requestBody.put(StringDecryptor.decrypt("", ""), deviceData.get(StringDecryptor.decrypt("", "")));
            requestBody.put(StringDecryptor.decrypt("", ""), deviceData.get(StringDecryptor.decrypt("", "")));
            requestBody.put(StringDecryptor.decrypt("", ""), deviceData.get(StringDecryptor.decrypt("", "")));
            requestBody.put(StringDecryptor.decrypt("", ""), deviceData.get(StringDecryptor.decrypt("", "")));
            requestBody.put(StringDecryptor.decrypt("", ""), deviceData.get(StringDecryptor.decrypt("", "")));
            requestBody.put(StringDecryptor.decrypt("", ""), deviceData.get(StringDecryptor.decrypt("", "")));
            requestBody.put(StringDecryptor.decrypt("", ""), deviceData.get(StringDecryptor.decrypt("", "")));
            requestBody.put(StringDecryptor.decrypt("", ""), deviceData.get(StringDecryptor.decrypt("", "")));
            requestBody.put(StringDecryptor.decrypt("", ""), deviceData.get(StringDecryptor.decrypt("", "")));
            // Setting dR gates the last trim-memory level.
            if (this.b_3.a(com.applovin.impl.sdk.c.b.dR).booleanValue()) {
                requestBody.put(StringDecryptor.decrypt("", ""), this.b_3.ag().getLastTrimMemoryLevel());
            }
            // Own try block, so any failure reading memory info only skips these four keys instead
            // of aborting the whole body.
            try {
                ActivityManager activityManager = (ActivityManager) this.b_3.P().getSystemService(StringDecryptor.decrypt("", ""));
                ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
                if (activityManager != null) {
                    activityManager.getMemoryInfo(memInfo);
                    requestBody.put(StringDecryptor.decrypt("", ""), memInfo.availMem);
                    requestBody.put(StringDecryptor.decrypt("", ""), memInfo.totalMem);
                    requestBody.put(StringDecryptor.decrypt("", ""), memInfo.threshold);
                    requestBody.put(StringDecryptor.decrypt("", ""), memInfo.lowMemory);
                }
            } catch (Throwable th) {
            }
            Map<String, String> temporaryUserData = this.b_3.s().getAllData();
            // Nested as an object, and only when there is at least one entry.
            if (!temporaryUserData.isEmpty()) {
                requestBody.put(StringDecryptor.decrypt("", ""), new JSONObject(temporaryUserData));
            }
            com.applovin.impl.sdk.o_2.a_2 primaryConsent = this.b_3.Y().k();
            requestBody.put(StringDecryptor.decrypt("", ""), primaryConsent.a);
            requestBody.put(StringDecryptor.decrypt("", ""), primaryConsent.c.a());
            // Tri-state value; the consent strings below are sent when it is null or false and
            // withheld only when it is TRUE.
            Boolean ccpaState = com.applovin.impl.sdk.k_2.a().a(f());
            // Also requires setting dE to be on and the consent string to be valid.
            if (this.b_3.a(com.applovin.impl.sdk.c.b.dE).booleanValue() && StringUtils.isValidString(primaryConsent.b) && !Boolean.TRUE.equals(ccpaState)) {
                requestBody.put(StringDecryptor.decrypt("", ""), primaryConsent.b);
            }
            com.applovin.impl.sdk.o_2.b secondaryConsent = this.b_3.Y().l();
            // Needs setting dx on and a non-null secondary consent; both of its values are added
            // together.
            if (this.b_3.a(com.applovin.impl.sdk.c.b.dx).booleanValue() && secondaryConsent != null && !Boolean.TRUE.equals(ccpaState)) {
                requestBody.put(StringDecryptor.decrypt("", ""), secondaryConsent.a);
                requestBody.put(StringDecryptor.decrypt("", ""), secondaryConsent.b);
            }
            String carrierName = this.b_3.r().getName();
            if (StringUtils.isValidString(carrierName)) {
                // Carrier name is URI-encoded before being stored.
                requestBody.put(StringDecryptor.decrypt("", ""), StringUtils.encodeUriString(carrierName, this.b_3));
            }
            if (this.b_3.a(com.applovin.impl.sdk.c.b.dA).booleanValue()) {
                requestBody.put(StringDecryptor.decrypt("", ""), this.b_3.o());
            }
            if (this.b_3.a(com.applovin.impl.sdk.c.b.dC).booleanValue()) {
                requestBody.put(StringDecryptor.decrypt("", ""), this.b_3.p());
            }
            if (this.b_3.N().a()) {
                requestBody.put(StringDecryptor.decrypt("", ""), true);
            }
            String privacyPolicyUrl = this.b_3.N().c();
            if (StringUtils.isValidString(privacyPolicyUrl)) {
                requestBody.put(StringDecryptor.decrypt("", ""), privacyPolicyUrl);
            }
            // Always added, as a nested object built from the extra parameters map.
            requestBody.put(StringDecryptor.decrypt("", ""), new JSONObject(this.b_3.q().getExtraParameters()));
        } catch (JSONException e) {
            if (com.applovin.impl.sdk.v_2.a()) {
                this.d.b(this.c, StringDecryptor.decrypt("", ""), e);
            }
        }
        return requestBody;
    }

    public Map<String, String> a() {
        // Query parameters are rebuilt on every call.
        Map<String, String> queryParams = CollectionUtils.map();
        // A fresh random UUID per call keeps each attempt's request distinct.
        queryParams.put(StringDecryptor.decrypt("", ""), UUID.randomUUID().toString());
        // C() is sent only when setting eA is false.
        if (!this.b_3.a(com.applovin.impl.sdk.c.b.eA).booleanValue()) {
            queryParams.put(StringDecryptor.decrypt("", ""), this.b_3.C());
        }
        // Each of the three k_2 flags is tri-state: null leaves the parameter out, otherwise it is
        // sent as the string "true" or "false".
        Boolean gdprVal = com.applovin.impl.sdk.k_2.b().a(f());
        if (gdprVal != null) {
            queryParams.put(StringDecryptor.decrypt("", ""), gdprVal.toString());
        }
        Boolean ccpaVal = com.applovin.impl.sdk.k_2.a().a(f());
        if (ccpaVal != null) {
            queryParams.put(StringDecryptor.decrypt("", ""), ccpaVal.toString());
        }
        Boolean coppaVal = com.applovin.impl.sdk.k_2.c().a(f());
        if (coppaVal != null) {
            queryParams.put(StringDecryptor.decrypt("", ""), coppaVal.toString());
        }
        return queryParams;
    }

    @Override
    public void run() {
        // The provider install is tried at most once per process and only when h_2.i() is false; a
        // failure is logged and the request still goes ahead.
        if (!com.applovin.impl.sdk.utils.h_2.i() && a.compareAndSet(false, true)) {
            try {
                ProviderInstaller.installIfNeeded(this.b_3.P());
            } catch (Throwable installError) {
                if (com.applovin.impl.sdk.v_2.a()) {
                    this.d.b(this.c, StringDecryptor.decrypt("", ""), installError);
                }
            }
        }
        Map<String, String> queryParams = a();
        JSONObject requestBody = b();
        // Setting de goes to the builder's b(int) and is reused below for the timeout delay.
        com.applovin.impl.sdk.network.c_2 request = ((com.applovin.impl.sdk.network.c_2.a_2) com.applovin.impl.sdk.network.c_2.a(this.b_3).a(c()).c(h()).a(queryParams).a(requestBody).d(this.b_3.a(com.applovin.impl.sdk.c.b.eG).booleanValue()).b(StringDecryptor.decrypt("", ""))).a((Object) new JSONObject()).a(this.b_3.a(com.applovin.impl.sdk.c.b.df).intValue()).c(this.b_3.a(com.applovin.impl.sdk.c.b.di).intValue()).b(this.b_3.a(com.applovin.impl.sdk.c.b.de).intValue()).a();
        // Armed before the request is queued, so the timeout exists even if the request stalls;
        // its delay is de plus 250, e.g. de = 10000 gives 10250, leaving a margin after the
        // request's own limit.
        this.b_3.V().a(new b(this.b_3), o_2.a_2.b, this.b_3.a(com.applovin.impl.sdk.c.b.de).intValue() + 250L);
        u_2<JSONObject> requestTask = new u_2<JSONObject>(request, this.b_3, g()) {
            @Override
            public void a(int errorCode, String errorMessage, JSONObject errorResponse) {
                if (com.applovin.impl.sdk.v_2.a()) {
                    this.d.e(this.c, androidx.work.impl.workers.a_2.k("", "", new StringBuilder(), errorCode));
                }
                // A null error body is replaced, so the callback never receives null.
                if (errorResponse == null) {
                    errorResponse = new JSONObject();
                }
                // Errors are passed on as results through a, so they count as the first and only
                // delivery.
                i_2.this.a(errorResponse);
            }

            @Override
            public void a(JSONObject response, int statusCode) {
                i_2.this.a(response);
            }
        };
        // The same two setting keys used to build the addresses are also handed to the request
        // task.
        requestTask.a(com.applovin.impl.sdk.c.b.aY);
        requestTask.b(com.applovin.impl.sdk.c.b.aZ);
        this.b_3.V().a(requestTask);
    }

    // Hands the response to the callback at most once.
    private void a(JSONObject jsonResponse) {
        synchronized (this.f) {
            // The callback runs while f is held, so a concurrent timeout waits until it returns.
            if (this.g != null) {
                this.g.a(jsonResponse);
                // Cleared after the call, so any later response or timeout finds null and does
                // nothing.
                this.g = null;
            }
        }
    }
}
