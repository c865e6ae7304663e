/*
 * Holds one parsed entry as two strings: the value under a decrypted key in the map letter.b(),
 * and the result of letter.c(). b.a builds a list of these from child nodes and skips nulls. The
 * factory throws IllegalArgumentException for a null node or sdk. Any Throwable while reading
 * gives null after a report via sdk.D() when v_2.a() is true. equals and hashCode compare both
 * strings null-safely.
 */
package com.applovin.impl.b;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.support.v4.media.a_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.applovin.impl.sdk.v_2;
import com.applovin.impl.sdk.utils.s_2;

public class h_2 {
    private final String a;
    private final String b;

    @Nullable
    public static h_2 a(s_2 letter, com.applovin.impl.sdk.n sdk) {
        if (letter == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
        } else if (sdk != null) {
            try {
                // A missing key gives a null first string without error. A value that is not a
                // String throws ClassCastException, which the catch turns into null.
                return new h_2((String) letter.b().get(StringDecryptor.decrypt("", "")), letter.c());
            } catch (Throwable e) {
                sdk.D();
                if (v_2.a()) {
                    sdk.D().b(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), e);
                }
                return null;
            }
        } else {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
        }
    }

    public String a() {
        return this.a;
    }

    private h_2(String key, String value) {
        this.a = key;
        this.b = value;
    }

    public String b() {
        return this.b;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass means an instance of a subclass never equals a plain h_2.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        h_2 other = (h_2) obj;
        String key = this.a;
        if (key == null ? other.a != null : !key.equals(other.a)) {
            return false;
        }
        String value = this.b;
        String otherValue = other.b;
        return value != null ? value.equals(otherValue) : otherValue == null;
    }

    @Override
    public int hashCode() {
        String key = this.a;
        int valueHash = 0;
        // Key hash k and value hash v give 31k+v, and with both null the result is 0.
        int keyHash = (key != null ? key.hashCode() : 0) * 31;
        String value = this.b;
        if (value != null) {
            valueHash = value.hashCode();
        }
        return keyHash + valueHash;
    }

    @Override
    @NonNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(sb, this.a, '\'', "", "");
        return a_2.q(sb, this.b, "'}");
    }
}
