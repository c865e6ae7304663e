/*
 * Turns the parameters from b() into a JSON body and sends it through y_2's a(JSONObject,
 * callback). The body is the object from i(), plus the value of b() on the parameters and, if
 * present, their map as a nested object. The callback routes errors to a(int) and successes to
 * b(JSONObject). A null result from b() sends nothing and calls c() instead.
 */
package com.applovin.impl.sdk.e;

import com.app.live.StringDecryptor;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.applovin.impl.sdk.utils.JsonUtils;

import java.util.Map;

import org.json.JSONObject;

public abstract class w_2
        extends y_2 {
    public w_2(String taskName, com.applovin.impl.sdk.n sdk) {
        super(taskName, sdk);
    }

    public abstract com.applovin.impl.sdk.b.c_2 b();

    public abstract void b(JSONObject paramJSONObject);

    public abstract void c();

    /**
     * The map is nested only when params.a() is non-null; otherwise the body holds just the root
     * fields and params.b().
     */
    private JSONObject a(com.applovin.impl.sdk.b.c_2 params) {
        JSONObject root = i();
        JsonUtils.putString(root,
                StringDecryptor.decrypt("", ""), params.b());
        Map<String, String> parameters = params.a();
        if (parameters != null) {
            JSONObject paramsJson = new JSONObject(parameters);
            JsonUtils.putJSONObject(root,
                    StringDecryptor.decrypt("", ""), paramsJson);
        }
        return root;
    }

    @Override
    public int h() {
        return this.b_3
                .a(com.applovin.impl.sdk.c.b.bC).intValue();
    }

    @Override
    public void run() {
        com.applovin.impl.sdk.b.c_2 params = b();
        if (params != null) {
            if (com.applovin.impl.sdk.v_2.a()) {
                FaceCameraHelper
                        .logToMessageLogger("", "",
                                new StringBuilder()
                                        .append(StringDecryptor
                                                .decrypt("", ""))
                                        .append(params),
                                this.d, this.c);
            }

            JSONObject root = a(params);
            // Errors pass only the code to a(int), and successes pass only the response to
            // b(JSONObject).
            a(root, new com.applovin.impl.sdk.network.b.c_2<JSONObject>() {
                @Override
                public void a(int errorCode, String error, JSONObject response) {
                    w_2.this.a(errorCode);
                }

                @Override
                public void a(JSONObject response, int statusCode) {
                    w_2.this.b(response);
                }
            });
        } else {
            if (com.applovin.impl.sdk.v_2.a()) {
                this.d.e(this.c, StringDecryptor
                        .decrypt("", ""));
            }
            c();
        }
    }
}
