/*
 * Holds a class name with every occurrence of a fixed substring removed, a version string, and
 * whether h_2.a reports the class for the given context.
 */
package com.applovin.impl.mediation.debugger.b.c;

import android.content.Context;

import com.app.live.StringDecryptor;
import com.applovin.impl.sdk.utils.h_2;

public class d_2 {
    private final boolean c;
    private final String b;
    private final String a;

    public d_2(String className, String sdkVersion, Context context) {
        this.a = className.replace(StringDecryptor.decrypt("", ""), "");
        this.b = sdkVersion;
        // The check uses the class name as given, before the substring was removed.
        this.c = h_2.a(className, context);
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
