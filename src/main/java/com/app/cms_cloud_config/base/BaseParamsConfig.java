/*
 * Base for a parameter set that subclasses complete by supplying region, timezone, language,
 * signature, channel, network type, OS version, screen size, user-agent suffix and brand tag. The
 * static getters return fixed decrypted strings, decrypted again on each call. loadToken and
 * saveToken keep a token in cachedToken and mirror it in a multi-process MMKV store under a key
 * built from getKeyPrefix plus two decrypted parts. buildDeviceInfo joins the app values from
 * these getters with device facts from Build, ActivityManager and SYSProperties into one string.
 */
package com.app.cms_cloud_config.base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Parcelable;
import android.text.TextUtils;

import app.AppGlobals;
import cipher.TextCipher;
import app.memory.JvmMemoryInfo;
import crypto.TextDecryptor;

import com.app.common.device.DeviceIdUtils;
import com.app.common.sp.MmkvPreferences;
import com.app.live.StringDecryptor;
import com.component.monitor.crash.SYSProperties;

import java.net.URLEncoder;

@SuppressWarnings("ALL")
public abstract class BaseParamsConfig implements Parcelable {

    public String sourceName;
    /**
     * Starts at -1, and nothing in this class changes it.
     */
    public int cacheVersion = -1;
    public String deviceKey;
    public String userKey;
    public int statusCode = -1;
    public String cachedToken;
    /** 1 once a load has run and a cache update may follow (CmsPullManager.startUpdate), -1 after the update. */
    public int useAltSource = -1;


    public abstract String getRegion();

    /**
     * Not cached: every call runs the decryption again, as do the other static getters here.
     */
    public static String getAppVersion() {
        return TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
    }

    /**
     * Overridable prefix for the token key. It is also written into buildDeviceInfo's output, so
     * overriding it changes both.
     */
    public String getKeyPrefix() {
        return "";
    }

    public static String getAppId() {
        return TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
    }

    public static String getPackageName() {
        return TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
    }

    public abstract String getTimezone();


    public abstract String getLanguage2();


    public abstract String getSignature();


    public abstract String getChannelCode();


    public static String getDeviceModel() {
        return TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
    }


    public abstract String getNetworkType();

    public abstract String getOsVersion();

    public abstract String getScreenSize();


    public abstract String getUserAgentSuffix();

    public abstract String getBrandTag();

    /**
     * Returns the in-memory token and reads the store only while cachedToken is null or empty. An
     * empty stored token therefore causes a store read on every call.
     */
    public final String loadToken(Context context) {
        if (TextUtils.isEmpty(cachedToken)) {
            // A null context skips the store, so cachedToken ends up null and null is returned.
            MmkvPreferences singleProcess = context != null ? MmkvPreferences.withIdMultiProcess(new String(TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")))) : null;
            if (singleProcess != null) {
                singleProcess.mmkv.edit();
            }

            // This key must match the one built in saveToken (prefix plus the same two decrypted
            // parts). If either side changes, saved tokens can no longer be found.
            String key = this.getKeyPrefix() + TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")) + TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
            // decodeString returns the given empty default when the key is absent.
            cachedToken = singleProcess != null ? singleProcess.mmkv.decodeString(key, "") : null;
        }
        return cachedToken;
    }

    /**
     * Persists the token synchronously with commit, then updates the in-memory copy.
     */
    public final void saveToken(Context context, String str) {
        MmkvPreferences singleProcess = context != null ? MmkvPreferences.withIdMultiProcess(new String(TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))
        )) : null;
        SharedPreferences.Editor edit = singleProcess != null ? singleProcess.mmkv.edit() : null;

        String str2 = this.getKeyPrefix() + TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")) + TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));

        // With a null context there is no editor, so nothing is persisted, yet cachedToken is
        // still replaced below.
        if (edit != null) {
            edit.putString(str2, str);
            edit.commit();
        }
        // Updating the cache lets later loadToken calls skip the store. A null or empty value
        // makes the next loadToken read the store again.
        cachedToken = str;
    }

    /**
     * Builds one flat string in which a decrypted piece precedes each value, so the append order
     * below fixes the layout. The result is rebuilt on every call.
     */
    public final String buildDeviceInfo(String appSource) {
        StringBuilder sb = new StringBuilder();


        String apiVersion = android.support.v4.media.a_2.p(
                sb
                , ""
                , Build.VERSION.SDK_INT
        );


        // Lowercased with the default locale and URL-encoded when appended, whereas brand below is
        // appended raw.
        String model = Build.MODEL.toLowerCase();


        String brand = Build.BRAND;
        // getBrandTag must not return null, because toLowerCase is called on it directly.
        String tag = getBrandTag().toLowerCase();


        StringBuilder totalStorage = new StringBuilder();
        String androidId = DeviceIdUtils.androidId;

        // The decrypted service name has to resolve to an ActivityManager, or the cast fails
        // before any string is built.
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();

        ((ActivityManager) AppGlobals.application.getSystemService(TextCipher.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")))).getMemoryInfo(memoryInfo);


        // Bytes to MiB by two truncating integer divisions. For example, 3,221,225,472 bytes gives
        // 3072, and 1,500,000 bytes gives 1464 and then 1.
        long totalMemoryMB = (memoryInfo.totalMem / 1024) / 1024;


        String totalMemoryStr = android.support.v4.media.a_2.n(
                totalStorage
                , totalMemoryMB
                , ""
        );


        String bootProperty = SYSProperties.chipName;
        String boardName = Build.HARDWARE;
        // Falls back to the ro.hardware system property when Build.HARDWARE is null or empty; the
        // result is still null-guarded when appended.
        if (TextUtils.isEmpty(boardName)) {
            boardName = SYSProperties.getProperty("ro.hardware");
        }

        int runtime = SYSProperties.getRuntimeArchBit();
        String platformName = SYSProperties.getChipName();
        int cpuCount = SYSProperties.getCpuCores();
        JvmMemoryInfo jvmMemoryInfo = new JvmMemoryInfo();

        StringBuilder dp = new StringBuilder();

        // Each nullable subclass getter is called twice, once for the null test and once for the
        // value, so it should return the same value both times. The bare "" appends leave their
        // positions empty. getUserAgentSuffix has no guard, and StringBuilder writes a null as the
        // text null.
        dp.append(TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))).
                append(getAppId()).
                append(TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))).
                append(getTimezone() == null ? "" : getTimezone()).
                append(TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))).
                append(getRegion() == null ? "" : getRegion()).
                append(TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))).
                append(getAppVersion()).
                append(TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))).
                append(getChannelCode() == null ? "" : getChannelCode()).
                append(TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))).
                append(getDeviceModel()).
                append(TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))).
                append(getNetworkType() == null ? "" : getNetworkType()).
                append(TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))).
                append(getOsVersion() == null ? "" : getOsVersion()).
                append(TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))).
                append(getLanguage2() == null ? "" : getLanguage2()).
                append(TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))).
                append("").
                append(TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))).
                append(getKeyPrefix() == null ? "" : getKeyPrefix()).
                append(TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))).
                append("").
                append(TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))).
                append("").
                append(TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))).
                append(getSignature() == null ? "" : getSignature()).
                append(TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))).
                append("").
                append(TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))).
                append("").
                append(TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))).
                append("").
                append(TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))).
                append(appSource == null ? "" : appSource).
                append(TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))).
                append(getPackageName()).
                append(TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))).
                append(getScreenSize() == null ? "" : getScreenSize()).
                append(TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))).
                append(URLEncoder.encode(model)).
                append(TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))).
                append(brand).
                append(TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))).
                append(URLEncoder.encode(tag)).
                append(TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))).append(apiVersion).
                append(TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))).append(totalMemoryStr).
                append(TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))).append(boardName == null ? "" : boardName).
                append(TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))).append(runtime).
                append(TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))).append(platformName != null ? platformName : "").
                append(TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))).append(cpuCount).
                append(TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))).append(jvmMemoryInfo.maxMemory).
                append(TextDecryptor.decrypt(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))).append(getUserAgentSuffix());

        return dp.toString();

    }
}
