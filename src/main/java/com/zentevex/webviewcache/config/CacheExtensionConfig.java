/*
 * Holds the extension sets used by the webview cache and a static check of whether a URL should be
 * cached. Two static default sets are filled once when the class loads. Each new instance copies
 * them into its own sets. matchesCacheExtension tests a URL against two fixed fragments without
 * reading either set.
 */
package com.zentevex.webviewcache.config;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.vk.sdk.api.model.b;
import com.soltefen.CacheStringDecoder;

import java.util.HashSet;

public final class CacheExtensionConfig {
    /**
     * Filled in the anonymous subclass's instance initializer, where each line passes the set
     * itself, as this, to b.p along with a value from StringDecryptor.decrypt.
     */
    public static final HashSet defaultCacheExtensions = new HashSet() {
        {
            b.p("", "", StringDecryptor.decrypt("", ""), this);
            b.p("", "", StringDecryptor.decrypt("", ""), this);
            b.p("", "", StringDecryptor.decrypt("", ""), this);
            b.p("", "", StringDecryptor.decrypt("", ""), this);
            b.p("", "", StringDecryptor.decrypt("", ""), this);
            b.p("", "", StringDecryptor.decrypt("", ""), this);
            b.p("", "", StringDecryptor.decrypt("", ""), this);
            b.p("", "", StringDecryptor.decrypt("", ""), this);
            b.p("", "", StringDecryptor.decrypt("", ""), this);
            b.p("", "", StringDecryptor.decrypt("", ""), this);
            b.p("", "", StringDecryptor.decrypt("", ""), this);
            b.p("", "", StringDecryptor.decrypt("", ""), this);
            b.p("", "", StringDecryptor.decrypt("", ""), this);
            b.p("", "", StringDecryptor.decrypt("", ""), this);
            b.p("", "", StringDecryptor.decrypt("", ""), this);
            b.p("", "", StringDecryptor.decrypt("", ""), this);
            b.p("", "", StringDecryptor.decrypt("", ""), this);
            b.p("", "", StringDecryptor.decrypt("", ""), this);
            b.p("", "", StringDecryptor.decrypt("", ""), this);
            b.p("", "", StringDecryptor.decrypt("", ""), this);
        }
    };
    /**
     * Each entry is the result of CacheStringDecoder.decode over two decrypted strings, added with
     * add, so equal results collapse into one element.
     */
    public static final HashSet defaultUrlExtensions = new HashSet() {
        {
            add(CacheStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            add(CacheStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            add(CacheStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            add(CacheStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            add(CacheStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            add(CacheStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            add(CacheStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            add(CacheStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            add(CacheStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    };

    public final HashSet cacheExtensions;
    public final HashSet urlExtensions;

    public CacheExtensionConfig() {
        // Copying rather than sharing means adding to or removing from one instance's sets leaves
        // the static defaults and other instances unchanged.
        this.cacheExtensions = new HashSet(defaultCacheExtensions);
        this.urlExtensions = new HashSet(defaultUrlExtensions);
    }

    public static boolean matchesCacheExtension(String url) {
        // TextUtils.isEmpty is true for both null and a zero-length string, so neither reaches
        // toLowerCase.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // A plain substring test, not a suffix test. Either fragment may appear anywhere in the
        // lowercased URL, including its path or query, and one match is enough to return true.
        return url.toLowerCase().contains(CacheStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) || url.toLowerCase().contains(CacheStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }
}
