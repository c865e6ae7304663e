/*
 * Static HTTP helpers for the chat SDK. postRequest and uploadFile pass their arguments on to
 * com.sobot.chat.core.a_2 together with a callback. executeSync builds a MultipartRequest, adds
 * fixed "from" and "version" params, and returns the b0_2 obtained from the built request.
 */
package app.sobot.chat;

import com.sobot.chat.core.HttpUtils;
import com.sobot.chat.core.http.d.f_2;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import okhttp3.b0_2;
import http.MultipartRequest;

public final class SobotHttpClient {

    public static void postRequest(Object tag, String url, HashMap params, HttpUtils.a httpCallback) {
        com.sobot.chat.core.a_2.d().b(tag, url, params, httpCallback);
    }

    public static b0_2 executeSync(String url, Object body, Map params) {
        com.sobot.chat.core.a_2.d();
        Objects.toString(params);
        MultipartRequest builder = new MultipartRequest();
        builder.body = body;
        builder.url = url;
        builder.params = params;
        // Every sync request carries from=2 and version=2.9.9 in addition to the caller's params.
        builder.addParam("from", "2");
        builder.addParam("version", "2.9.9");
        f_2 r = builder.build();
        // The same 8000 value is written to three fields of the built request before it runs.
        r.d = 8000L;
        r.e = 8000L;
        r.f = 8000L;
        r.a(null);
        return r.c.f();
    }

    public static void uploadFile(Object tag, String url, HashMap params, String filePath, HttpUtils.a httpCallback) {
        StringBuilder sb = new StringBuilder();
        sb.append(androidx.core.content.e_2.m("", url, ", filePath=", filePath, "  "));
        // Each value is cast to String, so a non-String value throws ClassCastException. Every
        // pair is written as key=value followed by ", ".
        for (String key : (Set<String>) params.keySet()) {
            sb.append(android.support.v4.media.a_2.v(key, "=").append((String) params.get(key)).append(", ").toString());
        }
        // Dropping the last two characters removes the trailing separator, e.g. "..., a=1, "
        // becomes "..., a=1".
        String message = sb.toString().substring(0, sb.toString().length() - 2);
        com.sobot.chat.core.a_2.d().f(tag, url, params, filePath, httpCallback);
    }
}
