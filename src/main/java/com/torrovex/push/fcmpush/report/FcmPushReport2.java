/*
 * Builds the text body of a push registration report and handles the server's reply. The body is a
 * device-description block followed by report fields: the push token, a stored registration that
 * differs from it, and optional timing values when requestType is 5, then the channel type, client
 * id and package name. getBaseUrl joins a stored host prefix with a path, and getGetTextParam
 * supplies no map. onRawResultContent maps the reply to 1 or 2. On the first reply that is not 1,
 * it resends this same instance through HttpClient, and the registrationSent flag stops any
 * further resend.
 */
package com.torrovex.push.fcmpush.report;

import android.content.ContentResolver;
import android.content.Context;
import android.support.v4.media.MediaStringHelper;
import android.text.TextUtils;

import app.AppGlobals;

import crypto.StringCipher;

import com.app.live.StringCodec;

import com.app.CountryCodes;
import com.app.LocaleUtil;
import com.app.common.common.MediaUtils;
import com.app.common.http.HttpClient;
import com.app.http.check.CheckConstants;
import com.app.http.check.CheckPrefs;
import com.app.live.StringDecryptor;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.google.android.datatransport.runtime.EventLogger;
import com.torrovex.push.common.utils.DeviceInfo2;
import com.torrovex.push.common.utils.PreferenceStore;
import com.ralviria.recordlib.service.util.LogHelper;

import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public final class FcmPushReport2 extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * Tag shared by every LogHelper.logInfo call in this class.
     */
    public static final String logTag = StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Appended verbatim after its separator, so a null value is written as the text "null".
     */
    public String clientId;
    public int channelType;
    /**
     * Only the value 5 adds the stored time and tick fields to the body.
     */
    public int requestType;
    /**
     * Set before the single resend in onRawResultContent, so the resent request's own reply cannot
     * trigger another.
     */
    public boolean registrationSent;

    @Override
    public final Map getGetTextParam() {
        // Returns null instead of a parameter map.
        return null;
    }

    @Override
    public final String getBaseUrl() {
        String path = StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The URL is whatever CheckPrefs holds under CheckConstants.hostPrefixF with the path
        // appended.
        return CheckPrefs.getString(CheckConstants.hostPrefixF) + path;
    }

    @Override
    public final String getPostTextParam() {
        // These defaults stand when no PreferenceStore instance is available, so the token and
        // registration sections are skipped and the time is 0.
        String oldRegistration = null;
        long oldRegistrationTime = 0;
        String token = null;
        String ntpTicks = null;

        PreferenceStore preferenceStore = PreferenceStore.getInstance(AppGlobals.application);
        if (preferenceStore != null) {
            // The token is read only inside this branch, so a missing store also drops the token
            // section.
            token = AppGlobals.commonInfo.getTokenFromFcm();
            oldRegistration = preferenceStore.getString(PreferenceStore.KEY_B);
            String timeKey = PreferenceStore.KEY_G;
            // The stored time is in milliseconds and is converted to seconds below; an empty key
            // yields 0.
            oldRegistrationTime = TextUtils.isEmpty(timeKey) ? 0L : preferenceStore.preferences.mmkv.decodeLong(timeKey, 0L);
            ntpTicks = preferenceStore.getString(PreferenceStore.KEY_EXTRA_VALUE);
            String numberKey = PreferenceStore.KEY_EXTRA_NUMBER;
            if (!TextUtils.isEmpty(numberKey)) {
                preferenceStore.preferences.mmkv.decodeLong(numberKey, 0L);
            }
        }

        StringBuilder sb = new StringBuilder();
        // Separator and token are written only for a non-empty token.
        if (!TextUtils.isEmpty(token)) {
            sb.append(StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sb.append(token);
            LogHelper.logInfo(logTag, EventLogger.buildString("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), token));
        }
        // A stored registration equal to the current token is not repeated; with a null token, any
        // non-empty stored value is sent, because equals(null) is false.
        if (!TextUtils.isEmpty(oldRegistration) && !oldRegistration.equals(token)) {
            sb.append(StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sb.append(oldRegistration);
            LogHelper.logInfo(logTag, StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + oldRegistration);
        }
        if (5 == this.requestType) {
            sb.append(StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Integer division truncates, for example 1234567 ms becomes 1234.
            sb.append(oldRegistrationTime / 1000);
            if (!TextUtils.isEmpty(ntpTicks)) {
                sb.append(StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                sb.append(ntpTicks);
                LogHelper.logInfo(logTag, EventLogger.buildString("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), ntpTicks));
            }
        }
        // Channel type, client id and package name are appended for every request, with or without
        // the preference store.
        sb.append(StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb.append(channelType);
        sb.append(StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb.append(clientId);
        sb.append(StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb.append(MediaUtils.getAppPackageName());
        String deviceInfoStr = null;
        Context context = AppGlobals.application;
        int missValue = DeviceInfo2.DEFAULT_VALUE;
        // The device block is built only when an application context exists; otherwise
        // deviceInfoStr stays null.
        if (context != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).concat(StringCodec.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            String locale = DeviceInfo2.getLocale(context);
            // Each attribute below adds its separator and value only when the value is non-empty;
            // locale, version code, release and manufacturer have spaces removed, but the model
            // keeps them.
            if (!TextUtils.isEmpty(locale)) {
                stringBuilder.append(StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                stringBuilder.append(locale.replace(" ", ""));
            }
            String lang = DeviceInfo2.getLanguageCode(context);
            if (!TextUtils.isEmpty(lang)) {
                stringBuilder.append(StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                stringBuilder.append(lang);
            }
            String mccStr = DeviceInfo2.getMcc(context);
            if (!TextUtils.isEmpty(mccStr)) {
                stringBuilder.append(StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                stringBuilder.append(mccStr);
            }
            String mncStr = DeviceInfo2.getMnc(context);
            if (!TextUtils.isEmpty(mncStr)) {
                stringBuilder.append(StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                stringBuilder.append(mncStr);
            }
            // String.valueOf of an int is never empty, so the version code is always written.
            String appVerCode = String.valueOf(MediaUtils.getVersionCode(context));
            if (!TextUtils.isEmpty(appVerCode)) {
                stringBuilder.append(StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                stringBuilder.append(appVerCode.replace(" ", ""));
            }
            String verRelease = android.os.Build.VERSION.RELEASE;
            if (!TextUtils.isEmpty(verRelease)) {
                stringBuilder.append(StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                stringBuilder.append(verRelease.replace(" ", ""));
            }
            String manufacturer = android.os.Build.MANUFACTURER;
            if (!TextUtils.isEmpty(manufacturer)) {
                stringBuilder.append(StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                stringBuilder.append(manufacturer.replace(" ", ""));
            }
            String model = android.os.Build.MODEL;
            if (!TextUtils.isEmpty(model)) {
                stringBuilder.append(StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                stringBuilder.append(model);
            }
            String deviceStr = StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            if (!TextUtils.isEmpty(deviceStr)) {
                stringBuilder.append(StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                stringBuilder.append(deviceStr.replace(" ", ""));
            }
            // 1 if the secure setting is positive, 0 if not, -1 if it could not be read
            long secureSettingValue = -1;
            try {
                ContentResolver r = context.getContentResolver();
                secureSettingValue = android.provider.Settings.Secure.getInt(r, StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0) > 0 ? 1 : 0;
            } catch (Exception e) {
            }
            // A setting that could not be read (-1) drops both the separator and the value.
            if (secureSettingValue >= 0L) {
                stringBuilder.append(StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                stringBuilder.append(Long.toString(secureSettingValue));
            }
            // This separator is written unconditionally, even when no country or locale value
            // follows it.
            stringBuilder.append(StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            String country = LocaleUtil.getDefaultLocale().getCountry();
            String language = LocaleUtil.getDefaultLocale().getLanguage();
            // Country and language are joined only when both are present. A country with an empty
            // language writes nothing here and also skips the fallback below, because country
            // stays non-empty.
            if (!TextUtils.isEmpty(country) && !TextUtils.isEmpty(language)) {
                country = EventLogger.buildString("", "", StringDecryptor.decrypt("", ""), MediaStringHelper.newBuilder(country), language);
                stringBuilder.append(country);
            }
            // An empty country falls back to the locale from DeviceInfo2.
            if (TextUtils.isEmpty(country)) {
                stringBuilder.append(DeviceInfo2.getLocale(context));
            }
            // The Android id and the default time zone id are always included when a context
            // exists.
            stringBuilder.append(StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + DeviceInfo2.getAndroidId(context));
            stringBuilder.append(StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + TimeZone.getDefault().getID());
            String countryCode = CountryCodes.getCountryCode();
            if (!TextUtils.isEmpty(countryCode)) {
                stringBuilder.append(EventLogger.buildString("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), countryCode));
            }
            stringBuilder.append(StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Fixed value 1 closes the device block.
            stringBuilder.append(Integer.toString(1));
            deviceInfoStr = stringBuilder.toString();
        }
        // The device block comes first, followed by the report fields from sb.
        String value = MediaStringHelper.newBuilder(deviceInfoStr).append(sb.toString()).toString();
        // The complete body is logged before it is returned.
        LogHelper.logInfo(logTag, EventLogger.buildString("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), value));
        return value;
    }

    @Override
    public final int onRawResultContent(String content) {
        // The raw response body is logged before parsing.
        String message = EventLogger.buildString("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), content);
        LogHelper.logInfo(logTag, message);
        // 2 covers an empty body, a JSON parse failure and a non-zero status field.
        int result = 2;
        try {
            // optInt returns 0 for a missing or non-numeric key, so a JSON object without that
            // field also counts as success (1).
            if (TextUtils.isEmpty(content) ? false : new JSONObject(content).optInt(StringCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 0) {
                result = 1;
            }
        } catch (JSONException e) {
            // A parse error is only printed, and result stays 2.
            e.printStackTrace();
        }
        // Only the first non-1 result resends; the flag is set before send, so the same instance
        // handling its next reply stops here.
        if (!this.registrationSent && result != 1) {
            this.registrationSent = true;
            HttpClient.getInstance().send(this);
        }
        return result;
    }

    /**
     * The async flag is passed unchanged to the base message class.
     */
    public FcmPushReport2(boolean async) {
        super(async);
    }
}
