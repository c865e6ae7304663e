/*
 * Keeps the preference keys, built-in hosts and link values of the host check, and rewrites
 * request urls onto replacement hosts saved in CheckPrefs. normalizeUrl does the rewriting. It
 * parses a url, builds a prefs key from its protocol and host, and looks up a saved replacement.
 * It then rebuilds the url from that replacement plus the original path, query and fragment. The
 * other getters read CheckPrefs and fall back to the built-in fields when nothing is saved.
 * hostList is shared static state that init fills from the api host fields, so those fields need
 * values before init runs.
 */
package com.app.http.check;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;

import codec.TextDecoder;

import java.net.MalformedURLException;
import java.net.URL;

public final class CheckConstants {
    /** The hosts the host check tries, in order; the LinkV hooks fill it from the host fields below. */
    public static String hostList[] = null;
    /**
     * Prefs key of the saved checked host. getHostValue reads it, and getBaseUrl, getHost,
     * getBaseHost and getCheckValue depend on it through getHostValue.
     */
    public static String hostKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static String schemeKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static String pathKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static String queryKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static String refKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static String protocolKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static String domainKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    /**
     * Prefs key read by getOverrideValue.
     */
    public static String overrideKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    /** The link hosts of the two host sets (alternative and default) that app links may name. */
    public static String hostPrefixL = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static String hostPrefixD = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static String ipKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static String timeKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static String retryKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static String tokenKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    /**
     * Unlike the keys around them, tagKey and nameKey are final, so no code can reassign them at
     * run time.
     */
    public static final String tagKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static final String nameKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    /**
     * Prefs key read by getCacheValue.
     */
    public static String cacheKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static String sizeKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static String modeKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static String flagKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static String sourceKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    // prefs key of the payment server host (PayRequestUtils / UrlUtils.getConfigValue)
    public static String configKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    /**
     * Blank final: its value is set only in the static block at the end of the class.
     */
    public static final String fallbackKey;
    /** Prefs key of the host that resource packs are downloaded from (ResourceDownloader; a value the code hides). */
    public static final String RESOURCE_HOST = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    /** Hosts, host parts and links of the servers (values the code hides). */
    public static final String primaryHostSuffix = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static final String primaryCheckDomain = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static final String primaryHost = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    /**
     * Default that hostPrefix() and secondaryPrefix() return when no saved value exists. Inside
     * those methods the bare name refers to this field, not to the method.
     */
    public static final String hostPrefix = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static final String host = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    /**
     * Fallback of getBaseUrl, and the value that defaultBaseUrl returns.
     */
    public static final String baseUrl = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static final String sPrefix = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static final String debugBase = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static final String releaseBase = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static final String defaultHostList = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    /**
     * Added last to hostList by init, after the api host fields.
     */
    public static final String spareHost = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static final String tokenHostDebug = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static final String tokenHostRelease = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    /** Preference keys under which host overrides are kept (CheckPrefs). */
    public static final String hostPrefixF = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static final String hostPrefixR = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static final String PARAM_KEY = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static final String PREF_KEY = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static final String ALT_KEY = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static final String ALT_URL_KEY = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static final String hostSchemeHttps = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static final String hostSchemeHttp = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static final String imHostReleaseKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    public static final String imHostDebugKey = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    /** The server hosts that the LinkV hooks set at start for the network check. */
    public static String apiHostMain;
    public static String apiHostBackup;
    public static String apiHostCdn;
    /**
     * apiHostAlt is not among the fields that init copies into hostList.
     */
    public static String apiHostAlt;
    public static String apiHostExtra;
    public static String apiHostFallback;
    public static String reportHost;
    public static String logHost;
    public static String configHost;
    public static String uploadHost;
    public static String downloadHost;
    public static String statsHost;
    public static String pushHost;
    public static String chatHost;
    public static String imHost;
    public static String authHost;
    public static String loginHost;

    public CheckConstants() {
    }

    /**
     * Returns null for empty input and for the two rejected prefixes. It returns the input
     * unchanged when the url cannot be parsed, has no host, or has no usable saved replacement.
     * Otherwise it returns the replacement with the original path, query and fragment appended.
     * For example, with a saved replacement R for the key of a url whose path is /a and query is
     * b=1, the result is R, then /a, then the query separator and b=1. Without a saved value the
     * same url comes back as it was.
     */
    public static String normalizeUrl(String origin) {
        if (TextUtils.isEmpty(origin)) {
            return null;
        } else if (origin.startsWith(TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")))) {
            // This prefix and the next one give null rather than the input. replaceWithH5Host then
            // falls back to the url, while getRequestUrl and convertUrl pass the null on.
            return null;
        } else if (origin.startsWith(TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")))) {
            return null;
        } else {
            URL url = null;
            // MalformedURLException and any other exception are both logged and swallowed, which
            // leaves url null.
            try {
                url = new URL(origin);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            // A url that could not be parsed is returned as it is, so callers still receive a
            // usable string.
            if (url == null) {
                return origin;
            } else {
                String host = url.getHost();
                // URL.getHost yields an empty string when the url has no host part, and no lookup
                // key can be built from that.
                if (TextUtils.isEmpty(host)) {
                    return origin;
                } else {
                    boolean https = false;
                    String key;
                    // One decoded host gets a key made of a fixed prefix and the host, the same
                    // for every protocol. It also records in https whether the request used the
                    // protocol compared on the next lines, so the replacement's scheme can be
                    // rewritten below.
                    if (host.equalsIgnoreCase(TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")))) {
                        key = TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")).concat(host);
                        String protocol = url.getProtocol();
                        if (protocol.equalsIgnoreCase(TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")))) {
                            https = true;
                        }
                    } else {
                        // Every other host gets a key made of its protocol, a separator and the
                        // host, so the same host under two protocols has two separate entries.
                        StringBuilder keyBuilder = new StringBuilder().append(url.getProtocol());
                        key = AnchorSubJsonUtils.appendJoinedAndBuild("", "", com.app.live.StringDecryptor.decrypt("", ""), keyBuilder, host);
                    }

                    // The key holds no path, so one saved value applies to every path on that
                    // host.
                    String repValue = CheckPrefs.getString(key);
                    if (TextUtils.isEmpty(repValue)) {
                        return origin;
                    } else if (key.equalsIgnoreCase(repValue)) {
                        // A replacement equal to its own key, ignoring case, counts as no
                        // replacement, so a stored self-mapping leaves urls unchanged.
                        return origin;
                    } else {
                        // Only for the special host reached over the matched protocol:
                        // String.replace swaps every occurrence of the first decoded text in the
                        // replacement for the second.
                        if (https) {
                            repValue = repValue.replace(TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                        }

                        StringBuilder builder = android.support.v4.media.a_2.u(repValue);
                        // Path, query and fragment follow in that order. getPath gives an empty
                        // string when the url has no path.
                        builder.append(url.getPath());
                        String query = url.getQuery();
                        // Query and fragment are appended with their separators only when present,
                        // so a url without them gets no trailing separator.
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

    /** The url mapped through the saved host replacements; null when there is nothing to map. */
    public static String getRequestUrl(String url) {
        return normalizeUrl(url);
    }

    /** Same mapping as getRequestUrl, for downloads. */
    public static String convertUrl(String url) {
        return normalizeUrl(url);
    }

    /** The page url with its host replaced by the saved H5 host when one is set. */
    public static String replaceWithH5Host(String url) {
        // normalizeUrl returns null only for empty input and the two rejected prefixes. In those
        // cases the input url comes back instead, unlike with getRequestUrl.
        String mapped = normalizeUrl(url);
        return TextUtils.isEmpty(mapped) ? url : mapped;
    }

    /** The base url in use: the checked host saved in the prefs, else the default. */
    public static String getBaseUrl() {
        String saved = getHostValue();
        return TextUtils.isEmpty(saved) ? baseUrl : saved;
    }

    public static String getHost() {
        // Returns the whole base url from getBaseUrl, not a host taken out of it; getBaseHost does
        // the same.
        return getBaseUrl();
    }

    public static String getBaseHost() {
        return getBaseUrl();
    }

    public static String defaultBaseUrl() {
        // Ignores any saved host, unlike getBaseUrl.
        return baseUrl;
    }

    /** The saved value of the host check, the same as getHostValue. */
    public static String getCheckValue() {
        return getHostValue();
    }

    /** Host prefix in use: the saved one, else the default. */
    public static String hostPrefix() {
        String saved = CheckPrefs.getString(hostPrefixF);
        return TextUtils.isEmpty(saved) ? hostPrefix : saved;
    }

    public static String primaryPrefix() {
        return hostPrefix();
    }

    /** Prefix of the second host set: the saved one, else the default host prefix. */
    public static String secondaryPrefix() {
        String saved = CheckPrefs.getString(hostPrefixR);
        // With no saved second prefix this falls back to the same default as hostPrefix(), so the
        // two can return the same value.
        return TextUtils.isEmpty(saved) ? hostPrefix : saved;
    }

    /** The link text of the usage terms (a value the code hides). */
    public static String getLinkText() {
        return TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    }

    /** Fills the host list from the hosts that are set when nobody has filled it yet. */
    public static void init() {
        // Checked once without the lock for the quick path and again inside it, so threads racing
        // here fill the list only once.
        if (hostList != null) {
            return;
        }
        synchronized (CheckConstants.class) {
            if (hostList == null) {
                java.util.ArrayList<String> list = new java.util.ArrayList<>();
                // The array sets the order in which the hosts are tried, and null or empty fields
                // are skipped. For example, with only apiHostMain and spareHost set, hostList
                // becomes those two in that order.
                for (String h : new String[]{apiHostMain, apiHostExtra, apiHostBackup, apiHostFallback, apiHostCdn, spareHost}) {
                    if (!TextUtils.isEmpty(h)) {
                        list.add(h);
                    }
                }
                // When no field is set, hostList stays null and a later init call tries again.
                if (!list.isEmpty()) {
                    hostList = list.toArray(new String[0]);
                }
            }
        }
    }

    static {
        TextDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
        // Static blocks run once at class load, after all the field initializers above in source
        // order.
        fallbackKey = TextDecoder.decode(BeamDataUtils.resolveAndPair("", "", com.app.live.StringDecryptor.decrypt("", ""), "", ""), com.app.live.StringDecryptor.decrypt("", ""));
    }
}
