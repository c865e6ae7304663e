/*
 * Gathers device and locale details for the push code: a system setting read under a decoded key,
 * the resource locale, the SIM operator's MCC and MNC, and a combined device string. Each method
 * first returns null, or empty for the ID, when the context is null, then reads fresh values on
 * every call. getDeviceInfo builds its string by calling getAndroidId and getLanguageCode in turn,
 * with the app version code and the country code between them, each joined after a decoded label.
 * getLanguageCode gets its store through PreferenceStore.getInstance.
 */
package com.torrovex.push.common.utils;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import codec.ValueDecoder;

import com.app.CountryCodes;
import com.app.common.common.MediaUtils;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;

import flags.FeatureFlags;

import com.app.apollo.KeyDecoder;

public final class DeviceInfo2 {
    public static final int DEFAULT_VALUE = 0;

    public DeviceInfo2() {
    }

    /**
     * Any exception from the lookup is swallowed and leaves the result empty, but a null returned
     * by Settings passes through as null.
     */
    public static String getAndroidId(Context context) {
        if (context == null) {
            return "";
        } else {
            String sAndroidId = "";

            try {
                sAndroidId = Settings.System.getString(context.getContentResolver(), KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } catch (Exception e) {
            }

            return sAndroidId;
        }
    }

    /**
     * The result is null when the context is null or when either part of the resource locale is
     * empty; a value is built only when both country and language are present.
     */
    public static String getLocale(Context context) {
        String locale = null;
        if (context == null) {
            return null;
        } else {
            String mLocaleCountry = ResourceManager.getInstance().getLocale().getCountry();
            String mLocaleLanguage = ResourceManager.getInstance().getLocale().getLanguage();
            if (!TextUtils.isEmpty(mLocaleCountry) && !TextUtils.isEmpty(mLocaleLanguage)) {
                StringBuilder builder = android.support.v4.media.a_2.u(mLocaleCountry);
                locale = com.google.android.datatransport.runtime.a_2.p("", "", StringDecryptor.decrypt("", ""), builder, mLocaleLanguage);
                locale.replace(" ", "");
            }
            return locale;
        }
    }

    /**
     * Returns null when no PreferenceStore can be obtained; otherwise the language comes from the
     * resource locale, not from the store.
     */
    public static String getLanguageCode(Context context) {
        if (context == null) {
            return null;
        } else {
            PreferenceStore preferenceStore = PreferenceStore.getInstance(context);
            if (preferenceStore == null) {
                return null;
            } else {
                return ResourceManager.getInstance().getLocale().getLanguage();
            }
        }
    }

    /**
     * The MCC is the first three characters of the SIM operator code, e.g. "310260" gives "310"; a
     * code shorter than three characters, or a null one, gives null.
     */
    public static String getMcc(Context context) {
        if (context == null) {
            return null;
        } else {
            TelephonyManager manager = (TelephonyManager)context.getSystemService(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            String operator = manager.getSimOperator();
            return operator != null && operator.length() >= 3 ? (new StringBuilder()).append(operator, 0, 3).toString() : null;
        }
    }

    /**
     * Takes characters 3 and 4 of the SIM operator code, e.g. "310260" gives "26"; codes shorter
     * than five characters give null.
     */
    public static String getMnc(Context context) {
        if (context == null) {
            return null;
        } else {
            TelephonyManager manager = (TelephonyManager)context.getSystemService(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            String operator = manager.getSimOperator();
            return operator != null && operator.length() >= 5 ? (new StringBuilder()).append(operator, 3, 5).toString() : null;
        }
    }

    /**
     * Segments are appended in a fixed order: ID, version code, a constant pair of decoded parts,
     * country code, then language code. The version, country and language segments are skipped
     * when their value is empty.
     */
    public static String getDeviceInfo(Context ctx) {
        if (ctx == null) {
            return null;
        } else {
            StringBuilder builder = new StringBuilder();
            // A null ID from getAndroidId is appended as the text "null" by Java string
            // concatenation.
            builder.append(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + getAndroidId(ctx));
            String vc = String.valueOf(MediaUtils.getVersionCode(ctx));
            if (!TextUtils.isEmpty(vc)) {
                builder.append(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                builder.append(vc.replace(" ", ""));
            }

            String prefix = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            boolean flag = FeatureFlags.enabled;
            builder.append(prefix.concat(ValueDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            String countryCode = CountryCodes.getCountryCode();
            // The country segment is added only when CountryCodes returns a non-empty code.
            if (!TextUtils.isEmpty(countryCode)) {
                StringBuilder sb = new StringBuilder();
                builder.append(com.google.android.datatransport.runtime.a_2.p("", "", StringDecryptor.decrypt("", ""), sb, countryCode));
            }

            String languageCode = getLanguageCode(ctx);
            if (!TextUtils.isEmpty(languageCode)) {
                builder.append(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                builder.append(languageCode);
            }

            return builder.toString();
        }
    }

    static {
        KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
}
