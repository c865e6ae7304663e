package com.app.http.check;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;

import codec.TextDecoder;

import java.net.MalformedURLException;
import java.net.URL;

public final class CheckConstants {
    public static String hosts[] = null;
    public static String hostKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static String schemeKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static String pathKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static String queryKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static String refKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static String protocolKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static String domainKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static String overrideKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    /** The link hosts of the two host sets (alternative and default) that app links may name. */
    public static String hostPrefixL = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static String hostPrefixD = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static String ipKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static String timeKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static String retryKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static String tokenKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static final String tagKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static final String nameKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static String cacheKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static String sizeKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static String modeKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static String flagKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static String sourceKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    // prefs key of the payment server host (PayRequestUtils / UrlUtils.getConfigValue)
    public static String configKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static final String fallbackKey;

    public CheckConstants() {
    }

    public static String normalizeUrl(String origin) {
        if (TextUtils.isEmpty(origin)) {
            return null;
        } else if (origin.startsWith(TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")))) {
            return null;
        } else if (origin.startsWith(TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")))) {
            return null;
        } else {
            URL url = null;
            try {
                url = new URL(origin);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            if (url == null) {
                return origin;
            } else {
                String host = url.getHost();
                if (TextUtils.isEmpty(host)) {
                    return origin;
                } else {
                    boolean https = false;
                    String key;
                    if (host.equalsIgnoreCase(TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")))) {
                        key = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")).concat(host);
                        String protocol = url.getProtocol();
                        if (protocol.equalsIgnoreCase(TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")))) {
                            https = true;
                        }
                    } else {
                        StringBuilder keyBuilder = new StringBuilder().append(url.getProtocol());
                        key = AnchorSubJsonUtils.appendJoinedAndBuild("", "", com.app.live.StringDecryptor.decrypt("", ""), keyBuilder, host);
                    }

                    String repValue = CheckPrefs.getString(key);
                    if (TextUtils.isEmpty(repValue)) {
                        return origin;
                    } else if (key.equalsIgnoreCase(repValue)) {
                        return origin;
                    } else {
                        if (https) {
                            repValue = repValue.replace(TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                        }

                        StringBuilder builder = android.support.v4.media.a_2.u(repValue);
                        builder.append(url.getPath());
                        String query = url.getQuery();
                        if (!TextUtils.isEmpty(query)) {
                            AnchorSubJsonUtils.appendJoined("", "", com.app.live.StringDecryptor.decrypt("", ""), builder, query);
                        }
                        String ref = url.getRef();
                        if (!TextUtils.isEmpty(ref)) {
                            AnchorSubJsonUtils.appendJoined("", "", com.app.live.StringDecryptor.decrypt("", ""), builder, ref);
                        }
                        return builder.toString();
                    }
                }
            }
        }
    }

    public static String getHostValue() {
        return CheckPrefs.getString(hostKey);
    }

    public static String getCacheValue() {
        return CheckPrefs.getString(cacheKey);
    }

    public static String getOverrideValue() {
        return CheckPrefs.getString(overrideKey);
    }

    static {
        TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
        fallbackKey = TextDecoder.decode(BeamDataUtils.resolveAndPair("", "", com.app.live.StringDecryptor.decrypt("", ""), "", ""), com.app.live.StringDecryptor.decrypt("", ""));
    }
}
