/*
 * Builds a request URL from a prefix plus a map of query parameters, optionally seeded from a
 * process-wide default map held in AppHelper. The constructor locks on AppHelper.class and fills
 * that shared map once with device, locale, carrier, build and flavor values. On later
 * constructions it only refreshes a few entries, then copies every entry into this instance's own
 * params. Callers may add to params and call toString to get the prefix followed by the joined
 * pairs; toQueryString is a separate static path that sorts keys and URL-decodes values.
 */
package com.app.live.utils;

import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;

import app.AppGlobals;
import com.app.KeyedValueHelpers;
import com.app.common.util.NetworkUtil;
import com.app.crash.CrashPaths;
import com.app.flavor.CalvaTraCommonFlavor;
import com.app.infoc.InfoKeys;
import com.app.live.StringDecryptor;
import com.app.riskcontrol.RiskChecker;
import com.app.util.PreferenceStore;
import flavor.CommonFlavorHolder;
import com.app.livesdk.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * common params
 */
public final class CommonParams {
    /**
     * Computed once when the class loads and shared by all callers.
     */
    public static final String PRESET_TEXT = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Per-instance pairs that toString writes out; when defaults are requested it receives its own
     * copy of the shared entries, so later changes to the shared map do not reach it.
     */
    public final HashMap<String, String> params;
    /**
     * Written first by toString, before any separator and pairs; stored as given, so a null uri is
     * appended as the text "null".
     */
    public final String prefix;

    /**
     * it will attach common params if true
     */
    public CommonParams(String uri, boolean withCommonParam) {
        this.params = new HashMap<>();
        this.prefix = uri;
        if (withCommonParam) {
            boolean initialized = AppHelper.initialized;
            Map defaultParams;
            // The lock covers the check-and-fill of the shared map, so two threads constructing at
            // once cannot both run the first-time fill; the copy into params further down reads
            // the map after the lock is released.
            synchronized (AppHelper.class) {
                // Lazily created; an empty map, whether new or left empty, sends control to the
                // full fill below.
                if (AppHelper.defaultParams == null) {
                    AppHelper.defaultParams = new HashMap<>();
                }
                boolean riskEnabled = RiskChecker.enabled;
                AppGlobals.commonInfo.getBlackbox();
                Configuration configuration = AppGlobals.application.getResources().getConfiguration();
                // A non-empty map means the full fill already ran, so only the info key, the
                // language tag and the stored preference value are refreshed.
                if (!AppHelper.defaultParams.isEmpty()) {
                    AppHelper.defaultParams.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), InfoKeys.getInfoKey());
                    // The language tag is rewritten only when AppHelper.localeChanged is set, and
                    // the flag is cleared so later constructions skip it until something sets it
                    // again.
                    if (AppHelper.localeChanged) {
                        AppHelper.defaultParams.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")),
                                configuration.locale.toLanguageTag());
                        AppHelper.localeChanged = false;
                    }
                    // A null or empty stored value is written as an empty string rather than
                    // skipped, so this key is always present.
                    String stored = PreferenceStore.getInstance().preferences.mmkv.decodeString(PreferenceStore.keyEleventh, "");
                    AppHelper.defaultParams.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")),
                            TextUtils.isEmpty(stored) ? "" : stored);
                    defaultParams = AppHelper.defaultParams;
                } else {
                    // First-time fill: mcc, mnc and the SDK level are turned into text by
                    // concatenating with an empty string, e.g. mcc 310 becomes "310".
                    String mcc = "" + configuration.mcc;
                    String languageTag = configuration.locale.toLanguageTag();
                    String crashPath = CrashPaths.basePath;
                    String presetValue = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    String sdkInt = "" + Build.VERSION.SDK_INT;
                    String model = Build.MODEL;
                    String infoKey = InfoKeys.getInfoKey();
                    String mnc = "" + configuration.mnc;
                    String valueCode = "" + AppHelper.getRecordStatus();
                    AppHelper.defaultParams.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), languageTag);
                    AppHelper.defaultParams.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), mcc);
                    AppHelper.defaultParams.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), crashPath);
                    AppHelper.defaultParams.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), presetValue);
                    AppHelper.defaultParams.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), sdkInt);
                    AppHelper.defaultParams.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), "2");
                    // The model name is URL-encoded before it is stored, e.g. a space in the model
                    // becomes '+'.
                    AppHelper.defaultParams.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), URLEncoder.encode(model));
                    AppHelper.defaultParams.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")),
                            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    AppHelper.defaultParams.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), infoKey);
                    AppHelper.defaultParams.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), mnc);
                    AppHelper.defaultParams.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), valueCode);
                    // If the charset named for the time zone offset is unsupported, the exception
                    // is printed and only that entry is left out; the rest of the fill goes on.
                    try {
                        AppHelper.defaultParams.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")),
                                URLEncoder.encode(AppHelper.getTimeZoneOffset(),
                                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""))));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    boolean globalsEnabled = AppGlobals.initialized;
                    String stored = PreferenceStore.getInstance().preferences.mmkv.decodeString(PreferenceStore.keyEleventh, "");
                    AppHelper.defaultParams.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")),
                            TextUtils.isEmpty(stored) ? "" : stored);
                    CalvaTraCommonFlavor.FlavorDelegate flavorDelegate = CommonFlavorHolder.commonFlavor;
                    // The alias entry is added only when the flavor reports a non-empty alias;
                    // getAlias is called twice, once for the check and once for the value.
                    if (!TextUtils.isEmpty(flavorDelegate.getAlias())) {
                        AppHelper.defaultParams.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), flavorDelegate.getAlias());
                    }
                    defaultParams = AppHelper.defaultParams;
                }
            }
            // Every shared entry is copied into this instance, replacing any key already present;
            // the null and size checks make an empty shared map a no-op.
            if (defaultParams != null && defaultParams.size() > 0) {
                for (String key : (Set<String>) defaultParams.keySet()) {
                    this.params.put(key, (String) defaultParams.get(key));
                }
            }
        }
    }

    /**
     * Walks the keys in the order returned by NetworkUtil.sortedLinkedSet, passing the accumulated
     * text, the key and the URL-decoded value to a_2.D and keeping its return as the new text; an
     * empty map yields an empty string. Each value is cast to String before decoding.
     */
    public static String toQueryString(HashMap paramsMap) {
        String href = "";
        Iterator iterator = NetworkUtil.sortedLinkedSet(paramsMap.keySet()).iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            String value = URLDecoder.decode((String) paramsMap.get(key));
            href = android.support.v4.media.a_2.D(href, key, value);
        }
        return href;
    }

    /**
     * returns a new url.
     *
     * @return string
     */
    @Override
    public final String toString() {
        // Unlike toQueryString, keys come in HashMap order rather than sorted, and values are
        // written as stored rather than decoded.
        Set<String> keys = params.keySet();
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        // keep empty params.
        if (keys != null && keys.size() > 0) {
            // A separator follows the prefix only when there is at least one pair; with no params
            // the result is just the prefix.
            builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            for (String key : keys) {
                String value = params.get(key);
                StringBuilder pair = android.support.v4.media.a_2.u(key)
                        .append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // Null values are written as empty text, so the key still appears with nothing
                // after its separator.
                if (TextUtils.isEmpty(value)) {
                    value = "";
                }
                builder.append(pair.append(value).toString());
                // Text is appended after every pair, the last one included; once the loop ends,
                // one character is removed from the end of the result.
                KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder);
            }
            // Guards deleteCharAt against an empty builder.
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
        }
        return builder.toString();
    }
}
