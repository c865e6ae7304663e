/*
 * Fetches data from the network and applies it to the SDK, then tells a listener that the task has
 * finished. run() builds a request from a string parameter map and an empty JSON body, wraps it in
 * a u_2 with one failure and one success callback, and submits it through V(). Both callbacks end
 * by calling the listener, so the caller moves on whichever way the request goes.
 */
package com.applovin.impl.sdk.task;

import com.applovin.impl.sdk.v_2;
import com.applovin.impl.sdk.utils.Utils;
import com.app.live.StringDecryptor;

import java.util.Map;

import org.json.JSONObject;

public class m extends com.applovin.impl.sdk.e.a_2 {
    /**
     * Called once per request outcome, on both the failure path and the success path.
     */
    private final a_2 a;

    private Map<String, String> a() {
        // Passes null, false, false to Y().a and turns each value of the resulting map into a
        // String, as the request parameters require.
        return Utils.stringifyObjectMap(this.b_3.Y().a(null, false, false));
    }

    public m(com.applovin.impl.sdk.n sdk, a_2 listener) {
        super(StringDecryptor.decrypt("", ""), sdk);
        this.a = listener;
    }

    @Override
    public void run() {
        final Map<String, String> params = a();
        // The body is always an empty JSONObject, and the int read from setting dj is passed to
        // b() on the builder.
        final com.applovin.impl.sdk.network.c_2 build = ((com.applovin.impl.sdk.network.c_2.a_2) com.applovin.impl.sdk.network.c_2.a(this.b_3).a(com.applovin.impl.sdk.utils.i_2.k(this.b_3)).c(com.applovin.impl.sdk.utils.i_2.l(this.b_3)).a(params).b(StringDecryptor.decrypt("", ""))).a((Object) new JSONObject()).b(this.b_3.a(com.applovin.impl.sdk.c.b.dj).intValue()).a();
        final u_2<JSONObject> requestTask = new u_2<JSONObject>(build, this.b_3) {
            @Override
            public void a(int errorCode, String errorMessage, JSONObject response) {
                if (v_2.a()) {
                    d.e(c, androidx.work.impl.workers.a_2.k("", "", new StringBuilder(), errorCode));
                }
                v_2.i(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                m.this.a.a();
            }

            @Override
            public void a(JSONObject response, int statusCode) {
                com.applovin.impl.sdk.utils.i_2.d(response, b_3);
                com.applovin.impl.sdk.utils.i_2.c(response, b_3);
                com.applovin.impl.sdk.utils.i_2.f(response, b_3);
                com.applovin.impl.sdk.utils.i_2.e(response, b_3);
                m.this.a.a();
            }
        };
        // Settings bg and bh are applied to the task before it is queued, so they are already in
        // place when it runs.
        requestTask.a(com.applovin.impl.sdk.c.b.bg);
        requestTask.b(com.applovin.impl.sdk.c.b.bh);
        this.b_3.V().a(requestTask);
    }

    public interface a_2 {
        void a();
    }

}
