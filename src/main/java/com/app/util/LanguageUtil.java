/*
 * Holds the app's current language as shared static state and loads app details. refreshLocale
 * writes language and languageChanged from LocaleUtil's default locale. getLanguageIndex reads
 * language, so refreshLocale or some other assignment must come first. loadAppInfo reads locale,
 * remote config and device model values, then caches the package version in MediaUtils.
 */
package com.app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import app.AppGlobals;
import app.config.remote.RemoteConfig;
import com.app.livesdk.StringDecoder;
import com.app.CountryCodes;
import com.app.KeyedValueHelpers;
import com.app.LocaleUtil;
import com.app.common.common.MediaUtils;
import com.app.crash.CrashPaths;
import com.app.crash.CrashStrings;
import com.app.live.StringDecryptor;

import java.util.Locale;

public final class LanguageUtil {
    /**
     * Starts null. refreshLocale sets it to the default locale's language code.
     */
    public static String language;
    /**
     * True after refreshLocale when the code it found differed from the stored one. That includes
     * the first call, when language is still null, because TextUtils.equals(null, "en") is false.
     */
    public static boolean languageChanged;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public static void loadAppInfo() {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String language2 = LocaleUtil.getDefaultLocale().getLanguage();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String language3 = Locale.getDefault().getLanguage();
        StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        // (the decompiled block also read SharedStrings.value, a class that stands nowhere, into an unused local)
        RemoteConfig.getInt(2, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        String str = Build.MODEL;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Without an application context the version fields are left as they are.
        Context context = AppGlobals.application;
        if (context == null) {
            String basePath = CrashPaths.basePath;
            CrashStrings.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } else if (MediaUtils.versionName == null) {
            try {
                // Flag 0 asks for the basic PackageInfo of this app's own package.
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                MediaUtils.versionCode = packageInfo.versionCode;
                MediaUtils.versionName = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException unused) {
                // version info stays unset
            }
        }
    }

    /**
     * Checks language against seven decoded codes in turn and returns 2 through 8 for the first
     * match, or 0 when none matches. A null language throws NullPointerException from
     * contentEquals.
     */
    public static int getLanguageIndex() {
        if (language.contentEquals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            return 2;
        }
        if (language.contentEquals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            return 3;
        }
        if (language.contentEquals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            return 4;
        }
        if (language.contentEquals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            return 5;
        }
        if (language.contentEquals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            return 6;
        }
        if (language.contentEquals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
            return 7;
        }
        return language.contentEquals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) ? 8 : 0;
    }

    public static void refreshLocale() {
        isSystemLanguage();
        // The country is cached on every call, whether or not the language changed.
        CountryCodes.cachedLocaleCountry = LocaleUtil.getDefaultLocale().getCountry();
        boolean isEquals = TextUtils.equals(language, LocaleUtil.getDefaultLocale().getLanguage());
        languageChanged = !isEquals;
        // language is overwritten only on a change, and languageChanged stays true until the next
        // refresh.
        if (!isEquals) {
            language = LocaleUtil.getDefaultLocale().getLanguage();
        }
    }

    public static boolean isSystemLanguage() {
        // Passing the decoded code through new Locale normalises it the way Locale does, then the
        // two codes are compared ignoring case.
        return LocaleUtil.getDefaultLocale().getLanguage().equalsIgnoreCase(new Locale(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).getLanguage());
    }

    public static boolean isRtlLocale() {
        // 1 is View.LAYOUT_DIRECTION_RTL, so this is true for right-to-left locales.
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
    }
}
