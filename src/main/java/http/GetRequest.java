/*
 * Builds a GET request: parameters go into an insertion-ordered map, and build appends them to url
 * as a query string before creating the request.
 */
package http;

import com.sobot.chat.core.http.d.b;
import com.sobot.chat.core.http.d.f_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GetRequest extends RequestBase {

    public final void addParam(String key, String value) {
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        Map<String, String> map = params;
        map.put(key, value);
    }

    public final f_2 build() {
        Map<String, String> map = params;
        // If addParam was never called, params stays null and url is left unchanged.
        if (map != null) {
            String str = url;
            StringBuilder sb = new StringBuilder();
            // Example: url "u" with a=1 and b=2 becomes "u?a=1&b=2&", and removing the last
            // character gives "u?a=1&b=2". Keys and values are appended as given.
            sb.append(str + "?");
            if (!map.isEmpty()) {
                for (String str2 : map.keySet()) {
                    sb.append(str2);
                    sb.append("=");
                    sb.append(map.get(str2));
                    sb.append("&");
                }
            }
            // Drops the trailing '&', or the '?' when there are no params.
            url = sb.deleteCharAt(sb.length() - 1).toString();
        }
        b request = new b(url, body, params);
        f_2 call = new f_2();
        call.a = request;
        return call;
    }
}
