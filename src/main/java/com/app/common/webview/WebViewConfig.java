/*
 * Keeps one lazily built, lock-guarded config holder and derives per-url settings keys from a
 * url's host. Hosts come from java.net.URI: a url without a host serves as its own key, and an
 * empty or unparsable one gives null. The decoded configKey string is built when the class loads.
 */
package com.app.common.webview;

import android.text.TextUtils;

import com.app.beam.data.BeamDataUtils;
import com.app.live.EncodedStrings;

import java.net.URI;

import com.app.live.StringDecryptor;

public final class WebViewConfig {
    public static WebViewConfig instance;//单例
    public CMWebConfigManager$CMWebConfig config;


    /**
     * Double-checked: the unlocked check skips the lock once built, and the check inside stops two
     * threads that both saw null from each creating one; config is set before the object is
     * assigned to instance.
     */
    public static final WebViewConfig getInstance(){

        if (instance == null){
            synchronized (WebViewConfig.class){
                if (instance == null){
                    WebViewConfig webViewConfig = new WebViewConfig();
                    webViewConfig.config = new CMWebConfigManager$CMWebConfig();
                    instance = webViewConfig;
                }
            }
        }

        return instance;
    }


    /** The scheme of pages loaded from files. */
    public static final String fileScheme = "file";

    /** The key that the settings of a url are kept under: its host. */
    public static String configKeyOf(String url) {
        return extractHost(url);
    }

    public static String extractHost(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        URI uri = null;
        try {
            // URI.create throws IllegalArgumentException on malformed input such as a space; the
            // trace is printed and null is returned.
            uri = URI.create(url);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (uri == null) {
            return null;
        }
        String host = uri.getHost();
        return TextUtils.isEmpty(host) ? url : host;
    }

    public static final String configKey = StringDecryptor.decrypt(BeamDataUtils.combine("", "",
            BeamDataUtils.combine("", "",
            BeamDataUtils.combine("", "",
            EncodedStrings.decode("", ""), "", ""),
            "", ""), "", ""),
            EncodedStrings.decode("", ""));

    static {
        StringDecryptor.decrypt(BeamDataUtils.combine("", "",
                BeamDataUtils.combine("", "",
                BeamDataUtils.combine("", "",
                BeamDataUtils.combine("", "",
                BeamDataUtils.combine("", "",
                BeamDataUtils.combine("", "",
                BeamDataUtils.combine("", "",
                BeamDataUtils.combine("", "",
                BeamDataUtils.combine("", "",
                EncodedStrings.decode("", ""), "", ""),
                "", ""), "", ""), "",
                ""), "", ""), "", ""),
                "", ""), "", ""), "",
                ""), EncodedStrings.decode("", ""));
        instance = null;
    }
}
