/*
 * Builds a status from an sdk-derived flag a and an optional nested JSON object. When the object
 * exists, b is true and d is read from it. c is then true either when i_2.a() holds or when a
 * non-empty list from the object has every entry passing i_2.a(entry). Without the object, b is
 * false, d is empty and c is i_2.a(), and c() shows d only when a is true.
 */
package com.applovin.impl.mediation.debugger.b.c;

import com.app.live.StringDecryptor;
import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.e_2;
import com.applovin.impl.sdk.utils.i_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class c_2 {
    private final boolean b;
    private final boolean a;
    private final boolean c;
    private final String d;

    public c_2(final JSONObject object, final n sdk) {
        // Computed before the JSON is read and independent of it.
        this.a = e_2.a(sdk.P()).a();
        final JSONObject jsonObject = JsonUtils.getJSONObject(object, StringDecryptor.decrypt("", ""), null);
        boolean allowedByConfig = false;
        if (jsonObject != null) {
            this.b = true;
            this.d = JsonUtils.getString(jsonObject, StringDecryptor.decrypt("", ""), "");
            if (i_2.a()) {
                this.c = true;
            }
            else {
                // Allowed only when the list is non-empty and every entry passes.
                final List list = JsonUtils.getList(jsonObject, StringDecryptor.decrypt("", ""), new ArrayList());
                // An empty list leaves the flag false. With ["x", "y"], both entries must pass; if
                // "y" fails, the loop sets false and breaks.
                if (list.size() > 0) {
                    final Iterator<String> iterator = list.iterator();
                    while (true) {
                        final boolean hasNext = iterator.hasNext();
                        // Set true on each pass, so running out of entries ends the loop with
                        // true.
                        allowedByConfig = true;
                        if (!hasNext) {
                            break;
                        }
                        if (i_2.a(iterator.next())) {
                            continue;
                        }
                        allowedByConfig = false;
                        break;
                    }
                }
                this.c = allowedByConfig;
            }
        }
        else {
            // Without the nested object, the description is empty text and c falls back to i_2.a()
            // alone.
            this.b = false;
            this.d = "";
            this.c = i_2.a();
        }
    }

    public boolean a() {
        return this.b;
    }

    public boolean b() {
        return this.c && (this.a || this.c);
    }

    /**
     * Returns the stored d only when a is true; otherwise returns a fixed text.
     */
    public String c() {
        String description;
        if (this.a) {
            description = this.d;
        }
        else {
            description = StringDecryptor.decrypt("", "");
        }
        return description;
    }
}
