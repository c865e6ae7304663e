/*
 * Builds one JSON report from two maps of the SDK's Y() object, plus the W() manager's c()
 * snapshot when setting ei is on, and sends it. run() fills the object with b, then c, then hands
 * it to d(). d() builds the request, wraps it in a u_2 task given settings bc and bd, and queues
 * it, so the reply is handled later in a callback. On success a(JSONObject) stores three reply
 * values into settings aa, ac and ad, passes the reply to i_2, and logs when the server reports a
 * version other than AppLovinSdk.VERSION. It calls W().b() as its last step.
 */
package com.applovin.impl.sdk.e;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.applovin.impl.sdk.stats.g_2;
import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.network.c_2;
import com.applovin.impl.sdk.o_2;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.Utils;
import com.applovin.impl.sdk.utils.i_2;
import com.applovin.impl.sdk.v_2;
import com.applovin.sdk.AppLovinSdk;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class b extends a_2
{
    private void c(final JSONObject jsonObject) throws JSONException {
        // The snapshot is added only when boolean setting ei is true; otherwise its key is absent
        // from the report.
        if (this.b_3.a(com.applovin.impl.sdk.c.b.ei).booleanValue()) {
            final g_2 statsManager = this.b_3.W();
            jsonObject.put(StringDecryptor.decrypt("", ""), statsManager.c());
        }
    }

    private void b(final JSONObject jsonObject) throws JSONException {
        final o_2 userData = this.b_3.Y();
        final Map<String, Object> userMap = userData.d();
        // Keys are renamed in the map returned by d() before that map is wrapped as a JSONObject;
        // the h() map below gets the same treatment.
        Utils.renameKeyInObjectMap(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), userMap);
        Utils.renameKeyInObjectMap(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), userMap);
        jsonObject.put(StringDecryptor.decrypt("", ""), new JSONObject((Map)userMap));

        final Map<String, Object> deviceMap = userData.h();
        Utils.renameKeyInObjectMap(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), deviceMap);
        Utils.renameKeyInObjectMap(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), deviceMap);
        jsonObject.put(StringDecryptor.decrypt("", ""), new JSONObject((Map)deviceMap));
    }

    public b(final n sdk) {
        super(StringDecryptor.decrypt("", ""), sdk);
    }


    private void d(final JSONObject jsonObject) {
        // The builder receives the assembled object, values made by i_2 from fixed strings, an
        // empty JSONObject, a flag from setting eH and an int from setting dc.
        final c_2 request = ((c_2.a_2) c_2.a(this.b_3)
                .a(i_2.a(StringDecryptor.decrypt("", ""), this.b_3))
                .c(i_2.b(StringDecryptor.decrypt("", ""), this.b_3))
                .a(i_2.e(this.b_3)).b(StringDecryptor.decrypt("", ""))
                .a(jsonObject).d(this.b_3.a(com.applovin.impl.sdk.c.b.eH).booleanValue())).a((Object) new JSONObject())
                .a(this.b_3.a(com.applovin.impl.sdk.c.b.dc).intValue()).a();
        final u_2<JSONObject> task = new u_2<JSONObject>(request, this.b_3) {
            @Override
            public void a(final int statusCode, final String s, final JSONObject response) {
                // On failure only i_2.a is told the status; no settings are stored and W().b() is
                // not called.
                i_2.a(statusCode, b_3);
            }

            @Override
            public void a(final JSONObject response, final int statusCode) {
                b.a(b.this, response);
            }
        };
        task.a(com.applovin.impl.sdk.c.b.bc);
        task.b(com.applovin.impl.sdk.c.b.bd);
        // The task is queued, so run() returns before any reply arrives.
        this.b_3.V().a(task);
    }

    public static void a(final b sdkInfoTask, final JSONObject jsonObject) {
        sdkInfoTask.a(jsonObject);
    }
    
    private void a(final JSONObject response) {
        try {
            // A missing key read by getString or getLong throws to the catch below, which also
            // skips W().b(), since it runs last.
            final JSONObject unwrapped = i_2.a(response);
            this.b_3.O().a(com.applovin.impl.sdk.c.b.aa,
                    unwrapped.getString(StringDecryptor.decrypt("", "")));
            this.b_3.O().a(com.applovin.impl.sdk.c.b.ac,
                    unwrapped.getString(StringDecryptor.decrypt("", "")));
            this.b_3.O().a(com.applovin.impl.sdk.c.b.ad,
                    Long.valueOf(unwrapped.getLong(StringDecryptor.decrypt("", ""))));
            i_2.d(unwrapped, this.b_3);
            i_2.e(unwrapped, this.b_3);
            final String serverVersion = JsonUtils.getString(unwrapped, StringDecryptor.decrypt("", ""), "");
            // An empty or missing server version skips the comparison; any mismatch logs one
            // message per reply.
            if (!TextUtils.isEmpty(serverVersion)) {
                final String currentVersion = AppLovinSdk.VERSION;
                if (!currentVersion.equals(serverVersion)) {
                    final String defaultMessage = StringDecryptor.decrypt("", "") + currentVersion
                            + StringDecryptor.decrypt("", "") + serverVersion
                            + StringDecryptor.decrypt("", "");
                    // A message supplied by the server replaces the default text when present.
                    final String message = JsonUtils.valueExists(unwrapped, StringDecryptor.decrypt("", ""))
                            ? JsonUtils.getString(unwrapped, StringDecryptor.decrypt("", ""), defaultMessage)
                            : defaultMessage;
                    v_2.h(StringDecryptor.decrypt("", ""), message);
                }
            }
            this.b_3.W().b();
        }
        catch (Throwable t) {
            if (v_2.a()) {
                this.d.b(this.c, StringDecryptor.decrypt("", ""), t);
            }
        }
    }
    
    @Override
    public void run() {
        try {
            if (v_2.a()) {
                this.d.c(this.c, StringDecryptor.decrypt("", ""));
            }
            final JSONObject jsonObject = new JSONObject();
            // A JSONException from b or c skips d(), so no request is sent.
            this.b(jsonObject);
            this.c(jsonObject);
            this.d(jsonObject);
        }
        catch (JSONException ex) {
            if (v_2.a()) {
                this.d.b(this.c, StringDecryptor.decrypt("", ""), ex);
            }
        }
    }
}
