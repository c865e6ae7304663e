/*
 * Merges data from one or more nodes into a single mutable d_2. The factory a(...) takes an
 * existing result, or creates one, and updates it from the node, so callers can feed several nodes
 * in turn. Width/height and the Uri keep the first valid value seen. The i_2 field is replaced by
 * whatever i_2.a returns for the node and the current value. The k_2 set and the keyed map are
 * passed to m.a on every call. A null letter or sdk throws IllegalArgumentException, while errors
 * during parsing give null after the passed object may already have been changed.
 */
package com.applovin.impl.b;

import android.net.Uri;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.applovin.impl.sdk.v_2;
import com.applovin.impl.sdk.utils.CollectionUtils;
import com.applovin.impl.sdk.utils.s_2;
import com.applovin.impl.sdk.utils.StringUtils;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class d_2 {
    /**
     * a and b are width and height. 0 means unset, and they are always set together.
     */
    private int a;
    private int b;
    private Uri c;
    private i_2 d;
    /**
     * These are final and created per instance, so c() and d() never return null and m.a can be
     * handed them directly on each merge.
     */
    private final Set<k_2> e = new HashSet<>();
    private final Map<String, Set<k_2>> f = CollectionUtils.map();

    public Uri a() {
        return this.c;
    }

    public static d_2 a(s_2 letter, d_2 result, e_2 adContext, com.applovin.impl.sdk.n sdk) {
        // These checks sit outside the try, so the IllegalArgumentException reaches the caller
        // instead of becoming null.
        if (letter == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
        } else if (sdk != null) {
            try {
                if (result == null) {
                    result = new d_2();
                }
                // Size is only taken from the first node that carries a valid one
                if (result.a == 0 && result.b == 0) {
                    int parsedWidth = StringUtils.parseInt((String) letter.b().get(StringDecryptor.decrypt("", "")));
                    int parsedHeight = StringUtils.parseInt((String) letter.b().get(StringDecryptor.decrypt("", "")));
                    // Both values must be positive. For example, 640 and 0 leaves the size unset,
                    // so a later node can still supply it.
                    if (parsedWidth > 0 && parsedHeight > 0) {
                        result.a = parsedWidth;
                        result.b = parsedHeight;
                    }
                }
                // This runs on every merge. Its return value replaces the current one, so a null
                // return drops what an earlier node gave.
                result.d = i_2.a(letter, result.d, sdk);
                // The Uri comes from the first node with valid text, and later nodes cannot
                // overwrite it.
                if (result.c == null) {
                    s_2 uriNode = letter.b(StringDecryptor.decrypt("", ""));
                    if (uriNode != null) {
                        String uriText = uriNode.c();
                        if (StringUtils.isValidString(uriText)) {
                            result.c = Uri.parse(uriText);
                        }
                    }
                }
                // The set is fed from a list selected under a decrypted name, while the map is fed
                // from the node itself.
                m.a(letter.a(StringDecryptor.decrypt("", "")), result.e, adContext, sdk);
                m.a(letter, result.f, adContext, sdk);
                return result;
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

    private d_2() {
    }

    public i_2 b() {
        return this.d;
    }

    public Set<k_2> c() {
        return this.e;
    }

    public Map<String, Set<k_2>> d() {
        return this.f;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof d_2)) {
            return false;
        }
        d_2 other = (d_2) obj;
        if (this.a != other.a) {
            return false;
        }
        if (this.b != other.b) {
            return false;
        }
        Uri uri = this.c;
        if (uri == null ? other.c != null : !uri.equals(other.c)) {
            return false;
        }
        i_2 companion = this.d;
        if (companion == null ? other.d != null : !companion.equals(other.d)) {
            return false;
        }
        Set<k_2> set = this.e;
        if (set == null ? other.e != null : !set.equals(other.e)) {
            return false;
        }
        Map<String, Set<k_2>> map = this.f;
        Map<String, Set<k_2>> otherMap = other.f;
        return map != null ? map.equals(otherMap) : otherMap == null;
    }

    @Override
    public int hashCode() {
        // This is a 31-multiplier combine in field order. For example, a=640 and b=480 give
        // sizeHash = (640*31+480)*31 = 629920 before the other fields are added.
        int sizeHash = ((this.a * 31) + this.b) * 31;
        Uri uri = this.c;
        int mapHash = 0;
        int uriHash = (sizeHash + (uri != null ? uri.hashCode() : 0)) * 31;
        i_2 companion = this.d;
        int companionHash = (uriHash + (companion != null ? companion.hashCode() : 0)) * 31;
        Set<k_2> set = this.e;
        int setHash = (companionHash + (set != null ? set.hashCode() : 0)) * 31;
        Map<String, Set<k_2>> map = this.f;
        if (map != null) {
            mapHash = map.hashCode();
        }
        return setHash + mapHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendInt("", "", sb, this.a);
        RendaBexUtils.appendInt("", "", sb, this.b);
        sb.append(this.c);
        sb.append(StringDecryptor.decrypt("", ""));
        sb.append(this.d);
        sb.append(StringDecryptor.decrypt("", ""));
        sb.append(this.e);
        sb.append(StringDecryptor.decrypt("", ""));
        sb.append(this.f);
        sb.append('}');
        return sb.toString();
    }
}
