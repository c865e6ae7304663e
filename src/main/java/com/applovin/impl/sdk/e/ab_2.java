/*
 * Base for tasks that send a request and turn its JSON reply into a c_2 result for subclasses.
 * run() sends the request built by i(). A success goes through b(JSONObject), which parses with
 * c(JSONObject) and passes the result to a(c_2). A failure passes its status code to a(int).
 * Whenever the subclass's b() returns true, both callbacks only log and nothing is delivered.
 */
package com.applovin.impl.sdk.e;

import com.app.live.StringDecryptor;
import com.applovin.impl.sdk.dialog.c_2;
import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.i_2;
import com.applovin.impl.sdk.v_2;

import java.util.Collections;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ab_2 extends y_2
{
    /**
     * Static bridge that lets the anonymous callback in run() reach the private b(JSONObject).
     */
    public static void a(final ab_2 task, final JSONObject o) {
        task.b(o);
    }

    private c_2 c(final JSONObject jsonObject) {
        try {
            // The i_2 helpers get the unwrapped object and the raw reply together with the SDK.
            // The extras and the key are read only from the unwrapped object.
            final JSONObject unwrap = i_2.a(jsonObject);
            i_2.d(unwrap, this.b_3);
            i_2.c(jsonObject, this.b_3);
            i_2.e(jsonObject, this.b_3);
            Map<String, String> extras = null;
            // A missing or non-object extras field, or any failure converting it, gives an empty
            // map instead.
            readExtras: {
                try {
                    extras = JsonUtils.toStringMap((JSONObject) unwrap.get(StringDecryptor.decrypt("", "")));
                    break readExtras;
                } catch (Throwable t) {
                }
                extras = Collections.emptyMap();
            }
            String key = null;
            try {
                key = unwrap.getString(StringDecryptor.decrypt("", ""));
            } catch (Throwable t2) {
                // A missing or unreadable key falls back to a fixed default rather than failing
                // the parse.
                key = StringDecryptor.decrypt("", "");
            }
            return c_2.a(key, extras);
        }
        catch (JSONException ex) {
            if (v_2.a()) {
                this.d.b(this.c, StringDecryptor.decrypt("", ""), ex);
            }
            return null;
        }

    }

    public ab_2(final String tag, final n sdk) {
        super(tag, sdk);
    }
    
    private void b(final JSONObject o) {
        final c_2 response = this.c(o);
        // A failed parse stops here, so a(c_2) never receives null.
        if (response == null) {
            return;
        }
        this.a(response);
        if (v_2.a()) {
            this.d.b(this.c, StringDecryptor.decrypt("", "") + response);
        }
    }
    
    public abstract boolean b();
    
    public abstract void a(final c_2 p0);
    
    @Override
    public int h() {
        // Returns the integer SDK setting bB.
        return this.b_3.a(com.applovin.impl.sdk.c.b.bB).intValue();
    }
    
    @Override
    public void run() {
        this.a(this.i(), new com.applovin.impl.sdk.network.b.c_2<JSONObject>() {
            @Override
            public void a(final JSONObject jsonObject, final int statusCode) {
                // While b() holds, the response is only logged.
                if (ab_2.this.b()) {
                    if (v_2.a()) {
                        final StringBuilder builder = new StringBuilder();
                        androidx.work.impl.workers.a_2.x("", "", builder, statusCode);
                        ab_2.this.d.e(ab_2.this.c, builder.append(StringDecryptor.decrypt("", "")).toString());
                    }
                    if (v_2.a()) {
                        ab_2.this.d.e(ab_2.this.c, StringDecryptor.decrypt("", "") + jsonObject);
                    }
                }
                else {
                    if (v_2.a()) {
                        final StringBuilder builder = new StringBuilder();
                        androidx.work.impl.workers.a_2.x("", "", builder, statusCode);
                        ab_2.this.d.b(ab_2.this.c, builder.append(StringDecryptor.decrypt("", "")).append(jsonObject).toString());
                    }
                    // Only this branch parses and delivers the reply, after the log line.
                    ab_2.a(ab_2.this, jsonObject);
                }
            }

            @Override
            public void a(final int statusCode, final String s, final JSONObject jsonObject) {
                // This uses the same gate as the success path: while b() is true the failure is
                // only logged and a(int) is not called.
                if (ab_2.this.b()) {
                    if (v_2.a()) {
                        final StringBuilder builder = new StringBuilder();
                        androidx.work.impl.workers.a_2.x("", "", builder, statusCode);
                        ab_2.this.d.e(ab_2.this.c, builder.append(StringDecryptor.decrypt("", "")).toString());
                    }
                }
                else {
                    if (v_2.a()) {
                        final StringBuilder builder = new StringBuilder();
                        androidx.work.impl.workers.a_2.x("", "", builder, statusCode);
                        ab_2.this.d.e(ab_2.this.c, com.vk.sdk.api.model.b.i("", "", s, builder));
                    }
                    // The status reaches the subclass only here; aa_2, for example, maps any 4xx
                    // code to a rejection.
                    ab_2.this.a(statusCode);
                }
            }
        });
    }
}
