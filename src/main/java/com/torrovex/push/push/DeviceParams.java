/*
 * Collects device, locale, SIM and app details and joins them into "key=value&key=value" strings
 * for push reports. buildParamString and buildAidParams each require a non-empty app flag from
 * DependsData and return null without one. The small getters return null, -1 or an empty id
 * instead of throwing, so a field is simply left out when unavailable. Values that may hold spaces
 * have them stripped; otherwise values are appended as they are.
 */
package com.torrovex.push.push;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.app.CountryCodes;

import java.util.Locale;
import java.util.TimeZone;

/**
 * 注册推送上报参数工具类
 */
public class DeviceParams {

    /**
     *
     * 返回当前程序版本号
     */
    public static String getAppVersionCode(Context context) {
        // Reads versionCode from the app's own PackageInfo and returns it as decimal text, e.g. 57
        // gives "57"; any lookup failure yields null.
        String versionCode = null;
        if (context != null) {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                String pkgName = context.getPackageName();
                if (!TextUtils.isEmpty(pkgName)) {
                    PackageInfo pi;
                    try {
                        pi = pm.getPackageInfo(pkgName, 0);
                        if (pi != null) {
                            versionCode = String.valueOf(pi.versionCode);
                        }
                    } catch (Exception e) {
                        versionCode = null;
                    }
                }
            }
        }
        return versionCode;
    }

    /**
     * 获取渠道号
     */
    public static String getChannel(Context context) {
        // Reads the manifest meta-data entry CHANNEL of this application; a missing entry gives
        // null, and missing meta-data throws inside the try, which also ends in null.
        String channel = null;
        if (context != null) {
            try {
                ApplicationInfo appInfo = context
                        .getPackageManager()
                        .getApplicationInfo(context.getPackageName(),PackageManager.GET_META_DATA);
                Object channelValue = appInfo.metaData.get("CHANNEL");
                if(channelValue != null) {
                    channel = channelValue.toString();
                }
            }catch (Exception e) {
                channel = null;
            }
        }
        return channel;
    }

    public static String getLocaleString(Context context) {
        String locStr = null;
        if (context != null) {
            String country = context.getResources().getConfiguration().locale.getCountry();
            String language = context.getResources().getConfiguration().locale.getLanguage();

            // Uses the context configuration locale rather than Locale.getDefault(); country comes
            // first, e.g. US and en give "US_en", and the result is null unless both parts are
            // non-empty.
            if (!TextUtils.isEmpty(country) && !TextUtils.isEmpty(language)) {
                locStr = country + "_" + language;
                locStr.replace(" ", "");
            }
        }
        return locStr;
    }

    /**
     * 获取语言设置
     * @param context
     * @return 返回语言代码，如 zh、en 等；PushConfigManager 不可用时返回 null
     */
    public static String getCmLanguage(Context context) {
        String cmlanguage = null;
        // Getting PushConfigManager with a non-null context also creates that singleton if it does
        // not exist yet; the value returned is only the configuration locale's language code.
        if (context != null && PushConfigManager.getInstance(context) != null) {
            cmlanguage = context.getResources().getConfiguration().locale.getLanguage();
        }

        return cmlanguage;
    }

    public static String getMcc(Context context) {
        String mcc = null;
        if (context != null) {
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);

            // The SIM operator is the MCC followed by the MNC; the first three characters form the
            // MCC, e.g. "310260" gives "310", and anything shorter gives null.
            String simOperator = telephonyManager.getSimOperator();

            if (simOperator != null && simOperator.length() >= 3) {
                mcc = simOperator.substring(0, 3);
            }
        }

        return mcc;
    }

    public static String getMnc(Context context) {
        String mnc = null;
        if (context != null) {
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String simOperator = telephonyManager.getSimOperator();
            // Takes only the two characters after the MCC, so "310260" gives "26" and "46001"
            // gives "01"; fewer than five characters give null.
            if (simOperator != null && simOperator.length() >= 5) {
                mnc = simOperator.substring(3, 5);
            }
        }
        return mnc;
    }

    private static String getAndroidId(Context context) {
        String androidId = "";
        try {
            // A null context or an exception gives an empty string rather than null.
            androidId = context == null ? "" : (Settings.System.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID));
        }catch (Exception e) {
            androidId = "";
        }
        return androidId;
    }

    public static String buildParamString(Context context) {
        // Returns null for a null context or when DependsData has no non-empty app flag; otherwise
        // appflag is the first key and the other fields follow in a fixed order.
        String paramStr = null;
        if (context != null) {
            StringBuilder builder = new StringBuilder();

            // appflag
            DependsData dependsData = DependsData.getInstance();
            if (dependsData != null) {
                String appFlag = dependsData.getAppFlag();

                if (!TextUtils.isEmpty(appFlag)) {
                    builder.append("appflag=" + appFlag);
                } else {
                    return null;
                }
            } else {
                return null;
            }

            // Each optional field below is appended as "&key=value" only when its getter gives a
            // non-empty value, so a device without a SIM leaves out mcc and mnc entirely.
            String phonelanguage = DeviceParams.getLocaleString(context);
            if (!TextUtils.isEmpty(phonelanguage)) {
                builder.append("&phonelanguage=");
                phonelanguage = phonelanguage.replace(" ", "");
                builder.append(phonelanguage);
            }

            String cmlanguage = DeviceParams.getCmLanguage(context);
            if (!TextUtils.isEmpty(cmlanguage)) {
                builder.append("&cmlanguage=");
                builder.append(cmlanguage);
            }

            String mcc = DeviceParams.getMcc(context);
            if (!TextUtils.isEmpty(mcc)) {
                builder.append("&mcc=");
                builder.append(mcc);
            }

            String mnc = DeviceParams.getMnc(context);
            if (!TextUtils.isEmpty(mnc)) {
                builder.append("&mnc=");
                builder.append(mnc);
            }

            String apkversion = DeviceParams.getAppVersionCode(context);
            if (!TextUtils.isEmpty(apkversion)) {
                apkversion = apkversion.replace(" ", "");

                builder.append("&apkversion=");
                builder.append(apkversion);
            }

            String sdkversion = Build.VERSION.RELEASE;
            if (!TextUtils.isEmpty(sdkversion)) {
                sdkversion = sdkversion.replace(" ", "");

                builder.append("&sdkversion=");
                builder.append(sdkversion);
            }

            String manufacture = Build.MANUFACTURER;
            if (!TextUtils.isEmpty(manufacture)) {
                manufacture = manufacture.replace(" ", "");

                builder.append("&manufacture=");
                builder.append(manufacture);
            }

            String channel = DeviceParams.getChannel(context);
            if (!TextUtils.isEmpty(channel)) {
                channel = channel.replace(" ", "");

                builder.append("&channel=");
                builder.append(channel);
            }

            // Only the error value -1 is dropped; both 0 and 1 are sent.
            long trdmarket = DeviceParams.getNonMarketAppsFlag(context);
            if (trdmarket >= 0) {
                builder.append("&trdmarket=");
                builder.append(Long.toString(trdmarket));
            }

            // The cl key is present in every non-null result, even when no value follows it.
            builder.append("&cl=");

            // cl uses the JVM default locale, e.g. US and en give "&cl=US_en". The fallback to the
            // configuration locale runs only when the default country is empty, so country US with
            // an empty language leaves cl empty.
            String country = Locale.getDefault().getCountry();
            String language = Locale.getDefault().getLanguage();
            if (!TextUtils.isEmpty(country) && !TextUtils.isEmpty(language)) {
                country = country + "_" + language;
                builder.append(country);
            }
            if (TextUtils.isEmpty(country)) {
                String locale = getLocaleString(context);
                builder.append(locale == null ? "" : locale);
            }

            // aid and timezone are appended unconditionally; the timezone is the default zone's
            // ID, e.g. "Europe/Paris".
            builder.append("&aid=" + DeviceParams.getAndroidId(context));

            builder.append("&timezone=" + TimeZone.getDefault().getID());

            // country comes from CountryCodes and is left out when that returns null or empty.
            String countryCode = CountryCodes.getCountryCode();
            if (!TextUtils.isEmpty(countryCode)) {
                builder.append("&country=" + countryCode);
            }

            // enabled
            builder.append("&enabled=").append(Integer.toString(1));

            paramStr = builder.toString();
        }
        return paramStr;
    }

    public static String buildAidParams(Context context) {
        // Builds "aid=...&apkversion=...&appflag=..."; apkversion is optional, but the result
        // stays null unless the app flag is non-empty, so aid and version alone are never
        // returned.
        String params = null;
        if (context != null) {
            StringBuilder builder = new StringBuilder();
            String androidId = DeviceParams.getAndroidId(context);
            builder.append("aid=" + androidId);

            String appVersion = DeviceParams.getAppVersionCode(context);
            if (!TextUtils.isEmpty(appVersion)) {
                builder.append("&apkversion=");
                appVersion = appVersion.replace(" ", "");
                builder.append(appVersion);
            }

            // appflag
            DependsData dependsData = DependsData.getInstance();
            if (dependsData != null) {
                String appFlag = dependsData.getAppFlag();

                if (!TextUtils.isEmpty(appFlag)) {
                    builder.append("&appflag=" + appFlag);
                    params = builder.toString();
                }
            }
        }

        return params;
    }

    /**
     * 询问允许安装未知来源应用开关的结果。
     * @param context
     * @return 允许返回1，不允许返回0，出错或context为空返回-1。
     */
    private static int getNonMarketAppsFlag(Context context) {
        // Any positive setting value maps to 1; a missing setting reads as the default 0.
        int flag = -1;
        if(context != null) {
            try {
                flag = Settings.Secure.getInt(context.getContentResolver(),
                        Settings.Secure.INSTALL_NON_MARKET_APPS, 0)>0 ? 1:0;
            }catch (Exception e) {
                flag = -1;
            }
        }
        return flag;
    }

}
