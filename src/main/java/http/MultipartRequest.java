/*
 * Builds a request object from url, body, params and the attachments list, then stores it as field
 * a of a new f_2.
 */
package http;

import com.sobot.chat.core.http.d.d_2;
import com.sobot.chat.core.http.d.f_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MultipartRequest extends RequestBase {

    public final ArrayList attachments = new ArrayList();

    public final f_2 build() {
        d_2 request = new d_2(url, body, params);
        // The list itself is assigned, so items added to attachments after build still reach the
        // request.
        request.g = attachments;
        request.f = null;
        f_2 call = new f_2();
        call.a = request;
        return call;
    }

    public final void addParam(String key, String value) {
        if (params == null) {
            params = new LinkedHashMap();
        }
        Map<String, String> map = params;
        map.put(key, value);
    }
}
