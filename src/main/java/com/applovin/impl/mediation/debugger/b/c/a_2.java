/*
 * Reads two strings from JSON and decides up front whether required classes are present, keeping
 * the answer in c. A static helper tests whether a version string lies within optional min and max
 * bounds using Utils.compare.
 */
package com.applovin.impl.mediation.debugger.b.c;

import com.app.live.StringDecryptor;
import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.Utils;

import java.util.List;

import org.json.JSONObject;

public class a_2 {
    private final boolean c;
    private final String a;
    private final String b;

    public a_2(JSONObject object, n sdk) {
        this.a = JsonUtils.getString(object, StringDecryptor.decrypt("", ""), "");
        this.b = JsonUtils.getString(object, StringDecryptor.decrypt("", ""), "");
        // A list under one key takes priority. Only when that list is absent is a single class
        // name under another key checked, defaulting to empty text.
        List classList = JsonUtils.getList(object, StringDecryptor.decrypt("", ""), null);
        if (classList != null) {
            this.c = Utils.checkClassesExistence(classList);
        } else {
            this.c = Utils.checkClassExistence(JsonUtils.getString(object, StringDecryptor.decrypt("", ""), ""));
        }
    }

    // True when version is null or lies between the optional bounds.
    public static boolean a(String version, String min, String max) {
        if (version == null) {
            return true;
        }
        // Fails only when compare(min, version) returns exactly 1; a null min skips this test.
        if (min != null && Utils.compare(min, version) == 1) {
            return false;
        }
        // A null max accepts. Otherwise, any compare result other than -1 accepts.
        if (max == null || Utils.compare(max, version) != -1) {
            return true;
        }
        return false;
    }

    public String a() {
        return this.a;
    }

    public String b() {
        return this.b;
    }

    public boolean c() {
        return this.c;
    }
}
