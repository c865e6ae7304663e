/*
 * Turns ad JSON into an ad object, loads the ad's HTML into a view built on the UI thread, and
 * tells the load listener about the result based on URLs the page navigates to. The constructor
 * registers the task with sdk.L(), and run() builds the view with the inner a_2 client and loads
 * the HTML. The client reports success or a 204 failure, depending on the host of URLs whose
 * scheme matches a configured list. The a(...) callback reports success when a matching mediated
 * ad arrives. Every path clears the listener after calling it, so a later path finds it null and
 * skips.
 */
package com.applovin.impl.sdk.e;

import android.net.Uri;
import android.webkit.WebView;

import com.app.live.StringDecryptor;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdkUtils;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import org.json.JSONObject;

public class q_2 extends com.applovin.impl.sdk.e.a_2 implements com.applovin.impl.mediation.h_2.a_2 {

    /**
     * Created in run() on the UI thread, and stays null if its construction throws.
     */
    private com.applovin.impl.adview.d_2 f;

    /**
     * Built from the JSON in the constructor; run() loads its HTML and base URL, and it is the
     * object handed to adReceived.
     */
    private final com.applovin.impl.sdk.ad.a_2 a;

    private AppLovinAdLoadListener e;

    /**
     * Client bound to this task, which decides success or failure from the URLs it is asked about.
     */
    public class a_2 extends com.applovin.impl.adview.e_2 {
        private a_2(com.applovin.impl.sdk.n sdk) {
            super(null, sdk);
        }

        // Checks whether the value matches one of the entries configured under the given setting.
        private boolean a(String value, com.applovin.impl.sdk.c.b<String> settingKey) {
            // An empty configured list gives false, and a null value never matches because
            // equalsIgnoreCase returns false for null.
            for (String entry : q_2.this.b_3.b(settingKey)) {
                if (entry.equalsIgnoreCase(value)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean a(WebView webView, String url) {
            if (com.applovin.impl.sdk.v_2.a()) {
                StringBuilder builder = new StringBuilder();
                com.vk.sdk.api.model.b.v("", "", builder, url);
                q_2.this.d.c(q_2.this.c, builder.append(StringDecryptor.decrypt("", "")).toString());
            }
            // Only URLs from a d_2 view are inspected; a null URL or any other view is ignored but
            // still gets true.
            if (url != null && (webView instanceof com.applovin.impl.adview.d_2)) {
                Uri parse = Uri.parse(url);
                String scheme = parse.getScheme();
                String host = parse.getHost();
                // The host is checked only after the scheme matches an entry of ci in any case.
                // The host then picks cj (success), ck (failure code 204) or neither (no
                // callback).
                if (a(scheme, com.applovin.impl.sdk.c.b.ci)) {
                    if (a(host, com.applovin.impl.sdk.c.b.cj)) {
                        if (com.applovin.impl.sdk.v_2.a()) {
                            q_2.this.d.b(q_2.this.c, StringDecryptor.decrypt("", ""));
                        }
                        if (q_2.this.e != null) {
                            q_2.this.e.adReceived(q_2.this.a);
                            q_2.this.e = null;
                        }
                    } else if (a(host, com.applovin.impl.sdk.c.b.ck)) {
                        if (com.applovin.impl.sdk.v_2.a()) {
                            q_2.this.d.b(q_2.this.c, StringDecryptor.decrypt("", ""));
                        }
                        if (q_2.this.e != null) {
                            // Code 204, unlike the -1 reported from run(), marks a failure
                            // signalled by the page's own URL.
                            q_2.this.e.failedToReceiveAd(204);
                            q_2.this.e = null;
                        }
                    } else if (com.applovin.impl.sdk.v_2.a()) {
                        q_2.this.d.e(q_2.this.c, StringDecryptor.decrypt("", ""));
                    }
                }
            }
            // True is returned for every URL, whether it matched or not.
            return true;
        }
    }

    public q_2(JSONObject adObject, JSONObject responseObject, com.applovin.impl.sdk.ad.b adSpec, AppLovinAdLoadListener listener, com.applovin.impl.sdk.n sdk) {
        super(StringDecryptor.decrypt("", ""), sdk);
        this.a = new com.applovin.impl.sdk.ad.a_2(adObject, responseObject, adSpec, sdk);
        this.e = listener;
        // Registration lets the a(...) callback below reach this task; the mediation-match and
        // view-failure paths unregister it with L().b(this).
        sdk.L().a(this);
    }

    @Override
    public void a(com.applovin.impl.mediation.a.a_2 ad) {
        // Compares ad.f() with this ad's N() ignoring case; other ads are ignored and the task
        // stays registered.
        if (ad.f().equalsIgnoreCase(this.a.N())) {
            this.b_3.L().b(this);
            AppLovinAdLoadListener listener = this.e;
            if (listener != null) {
                listener.adReceived(this.a);
                this.e = null;
            }
        }
    }

    @Override
    public void run() {
        if (com.applovin.impl.sdk.v_2.a()) {
            this.d.b(this.c, StringDecryptor.decrypt("", "") + this.a.getAdIdNumber());
        }
        // Android requires WebView creation and loading on the UI thread, so run() only posts this
        // work.
        AppLovinSdkUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    q_2 task = q_2.this;
                    // Creating the client through this task binds its callbacks to this task's
                    // listener and ad.
                    task.f = new com.applovin.impl.adview.d_2(task.new a_2(task.b_3), task.b_3, task.f());
                } catch (Throwable th) {
                    // On failure the task unregisters and reports -1, then returns before any load
                    // is attempted.
                    q_2.this.b_3.L().b(q_2.this);
                    if (com.applovin.impl.sdk.v_2.a()) {
                        q_2.this.d.b(q_2.this.c, StringDecryptor.decrypt("", ""), th);
                    }
                    if (q_2.this.e != null) {
                        q_2.this.e.failedToReceiveAd(-1);
                        q_2.this.e = null;
                    }
                    return;
                }
                WebView webView = q_2.this.f;
                String baseUrl = q_2.this.a.aw();
                String html = q_2.this.a.b();
                String mimeType = StringDecryptor.decrypt("", "");
                // JSHookAop receives the same arguments just before the view itself loads the
                // HTML.
                JSHookAop.loadDataWithBaseURL(webView, baseUrl, html, mimeType, null, "");
                webView.loadDataWithBaseURL(baseUrl, html, mimeType, null, "");
            }
        });
    }
}
