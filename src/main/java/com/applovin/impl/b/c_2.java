/*
 * Gathers the b entries parsed from the child nodes of one node into a single list, and the
 * factory a(...) is the only way to build an instance. When a previous c_2 is passed, its own list
 * is reused and grown in place, so the earlier object and the new one share one list. Children for
 * which b.a returns null are skipped. Any Throwable is reported through sdk.D() and makes the
 * whole result null.
 */
package com.applovin.impl.b;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.live.StringDecryptor;
import com.applovin.impl.sdk.utils.s_2;
import com.applovin.impl.sdk.v_2;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    private final List<b> a;

    @Nullable
    public static c_2 a(s_2 letter, @Nullable c_2 previous, e_2 adContext, com.applovin.impl.sdk.n sdk) {
        try {
            // Parsed entries are appended to the list of the previous result, if one is given
            List<b> adPods = previous != null ? previous.a() : new ArrayList<>();
            for (s_2 container : letter.a(StringDecryptor.decrypt("", ""))) {
                b item = b.a(container, adContext, sdk);
                if (item != null) {
                    adPods.add(item);
                }
            }
            return new c_2(adPods);
        } catch (Throwable e) {
            sdk.D();
            if (v_2.a()) {
                sdk.D().b(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), e);
            }
            return null;
        }
    }

    public List<b> a() {
        return this.a;
    }

    private c_2(List<b> list) {
        this.a = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // a needs no null check here. The private constructor is only called by the factory, with
        // either a new list or an earlier instance's list.
        if (!(obj instanceof c_2)) {
            return false;
        }
        return this.a.equals(((c_2) obj).a);
    }

    @Override
    public int hashCode() {
        return this.a.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return StringDecryptor.decrypt("", "") + this.a + "'}";
    }
}
