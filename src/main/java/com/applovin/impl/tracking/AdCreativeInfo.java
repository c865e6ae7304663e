/*
 * Builds a creative record holding a primary URL and a backup URL from one parsed element, with
 * value-based equality and hashing. parse fills only fields that are not yet valid strings, so
 * feeding the same instance through several elements keeps the first valid value found for each
 * field. Passing null as the instance creates a new one. Anything thrown while reading the element
 * is caught, optionally logged, and turned into a null result.
 */
package com.applovin.impl.tracking;

import android.support.v4.media.a_2;
import androidx.annotation.NonNull;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.v_2;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.impl.sdk.utils.s_2;

public class AdCreativeInfo {
    private String backupUrl;

    private String url;

    private AdCreativeInfo() {
    }

    /**
     * Throws IllegalArgumentException when the parser or sdk is null, otherwise returns the given
     * or new instance. Example: a first call sets url from c(); a second call with the returned
     * object keeps that url even if c() now gives a different valid string.
     */
    public static AdCreativeInfo parse(s_2 xmlParser, AdCreativeInfo creativeInfo, n sdk) {
        if (xmlParser == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
        } else if (sdk != null) {
            try {
                if (creativeInfo == null) {
                    creativeInfo = new AdCreativeInfo();
                }
                // An already valid url is never overwritten, so the earliest element wins.
                if (!StringUtils.isValidString(creativeInfo.url)) {
                    String url2 = xmlParser.c();
                    if (StringUtils.isValidString(url2)) {
                        creativeInfo.url = url2;
                    }
                }
                if (!StringUtils.isValidString(creativeInfo.backupUrl)) {
                    // The backup URL is read from the attribute map b() rather than from c(), and
                    // it follows the same rule of filling only an empty field.
                    String backupUrl2 = (String) xmlParser.b().get(StringDecryptor.decrypt("", ""));
                    if (StringUtils.isValidString(backupUrl2)) {
                        creativeInfo.backupUrl = backupUrl2;
                    }
                }
                return creativeInfo;
            } catch (Throwable th) {
                sdk.D();
                // Logging is skipped when v_2.a() is false, but null is returned either way.
                if (!v_2.a()) {
                    return null;
                }
                sdk.D().b(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), th);
                return null;
            }
        } else {
            throw new IllegalArgumentException(StringDecryptor.decrypt("", ""));
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdCreativeInfo)) {
            return false;
        }
        AdCreativeInfo adCreativeInfo = (AdCreativeInfo) other;
        String str = this.url;
        // Null-safe comparison: two null urls count as equal, and a null url never equals a
        // non-null one.
        if (str == null ? adCreativeInfo.url != null : !str.equals(adCreativeInfo.url)) {
            return false;
        }
        String str2 = this.backupUrl;
        String str3 = adCreativeInfo.backupUrl;
        if (str2 != null) {
            return str2.equals(str3);
        }
        if (str3 != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.url;
        int i = 0;
        // Each null field contributes 0, so objects that are equal under equals always hash the
        // same.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.backupUrl;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    @NonNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(sb, this.url, '\'', "", "");
        return a_2.q(sb, this.backupUrl, "'}");
    }
}
