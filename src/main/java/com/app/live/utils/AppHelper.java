/*
 * Gathers static helpers shared by the live app's screens: device and memory checks, maps of
 * request parameters, count and time zone formatting, activity launches with fallbacks, click
 * debouncing, and image-load callbacks. Many results are read from the system once and kept in
 * public static fields: package name, secure id, heap limit, encoded brand and model, device info
 * and view configuration. Later calls return the kept value without a new query, so resetting one
 * of those fields forces a fresh read. The memory checks go through getMaxMemory, which
 * lowMemoryMode can pin to 128 MiB, and compare it against thresholds read from RemoteConfig.
 * Activity launches go through startActivitySafely, whose boolean lets openScheme and
 * openAppMarket try a second intent.
 */
package com.app.live.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import app.AppGlobals;
import charsetname.CharsetNameDecoder;
import app.config.remote.RemoteConfig;
import flavor.CommonFlavorHolder;
import com.app.livesdk.StringDecoder;
import com.app.KeyedValueHelpers;
import com.app.common.device.DeviceIdUtils;
import com.app.common.util.StringUtils2;
import com.app.crash.CrashPaths;
import com.app.crash.SystemInfo;
import com.app.flavor.CalvaTraCommonFlavor.FlavorDelegate;
import com.app.live.StringDecryptor;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.live.utils.classload.ImageUtils$LoadDiskFileCallback;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import android.graphics.Bitmap;
import android.view.View;
import com.app.user.account.AccountManager2;
import com.app.util.AppConfig;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Random;
import java.util.TimeZone;

/**
 * Every member is static, so the cached fields below are shared by the whole process and are
 * written without synchronization.
 */
public final class AppHelper {
    public static boolean initialized;
    /** The common request parameters, filled once and sent with every request CommonParams builds. */
    public static java.util.HashMap<String, String> defaultParams;
    /** Set when the app's locale changed; CommonParams then refreshes the language parameter. */
    public static boolean localeChanged;
    /**
     * Time in milliseconds of the last click that isRapidClick() accepted; it starts at 0, so the
     * first click is always accepted.
     */
    public static long lastClickTime;
    /**
     * Filled by getViewConfiguration on its first call and null until then.
     */
    public static ViewConfiguration viewConfiguration;
    /**
     * Decoded once, in the static initializer below, when the class loads.
     */
    public static final String TAG;


    static {
        TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    /**
     * Whether a page may re-request its signed-in lists on resume (the follow tab's pending refresh): a signed-in
     * account, not the visitor mode. Judgement call: the follow list is the signed-in user's own.
     */
    public static boolean isEnabled() {
        // Reads the shared account manager on each call, so the answer follows sign-in and
        // sign-out without any caching here.
        return com.app.user.account.AccountManager2.instance.isLoggedIn();
    }

    /**
     * Compares the application's launcher label against two decoded names; TextUtils.equals never
     * matches a null label against a non-null name.
     */
    public static boolean isSpecialProcess() {
        String label = SystemInfo.getLauncherLabel(AppGlobals.application);
        return TextUtils.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                label)
                || TextUtils.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                label);
    }

    /**
     * Returns secureId once it is non-empty; otherwise it queries Settings.Secure with a decoded
     * key and stores what comes back. That value may be null or empty, so the next call queries
     * again. If the query throws, it returns an empty string and leaves the cached value
     * unchanged.
     */
    public static String getAndroidId(Context context) {
        if (!TextUtils.isEmpty(secureId)) {
            return secureId;
        }

        try {
            secureId = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        } catch (Exception e) {
            return "";
        }
        return secureId;
    }

    /**
     * Cache used by getAndroidId; null until a query has returned something.
     */
    public static String secureId = null;

    /**
     * Compares the heap limit in bytes against a remote value in MiB (default 150) times 1024 *
     * 1024. For example, a 128 MiB heap (134217728 bytes) is below the default 157286400 and
     * counts as low; exactly 150 MiB does not, because the test is strict.
     */
    public static boolean isLowMemory() {
        long maxMemory = getMaxMemory();
        String channel = AppConfig.CHANNEL;
        if (maxMemory < RemoteConfig.getInt(150
                , StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                , StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) * 1024 * 1024) {
            return true;
        }
        return false;
    }

    /**
     * Builds an untyped map of four entries under decoded keys: the crash base path, the device
     * id, and the URL-encoded brand and model. Brand and model are encoded once and kept in
     * DeviceIdUtils. If encoding throws, the cache stays as it was, the map gets whatever the
     * field held, and the next call tries again.
     */
    public static HashMap buildDeviceParams() {
        HashMap map = new HashMap();
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), CrashPaths.basePath);
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), DeviceIdUtils.getAndroidId(AppGlobals.application));
        String brandKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        String brand;
        // An empty cache means the brand has not been encoded yet, or that an earlier attempt
        // failed.
        if (!TextUtils.isEmpty(DeviceIdUtils.encodedBrand)) {
            brand = DeviceIdUtils.encodedBrand;
        } else {
            try {
                // Encodes with a decoded charset name; an unsupported name throws, and the
                // exception is only logged.
                DeviceIdUtils.encodedBrand = URLEncoder.encode(Build.BRAND,
                        CharsetNameDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } catch (Exception e) {
                e.printStackTrace();
            }
            brand = DeviceIdUtils.encodedBrand;
        }
        map.put(brandKey, brand);
        String modelKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        String model;
        // Same caching rule as the brand above, applied to Build.MODEL.
        if (!TextUtils.isEmpty(DeviceIdUtils.encodedModel)) {
            model = DeviceIdUtils.encodedModel;
        } else {
            try {
                DeviceIdUtils.encodedModel = URLEncoder.encode(Build.MODEL,
                        CharsetNameDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } catch (Exception e) {
                e.printStackTrace();
            }
            model = DeviceIdUtils.encodedModel;
        }
        map.put(modelKey, model);
        return map;
    }

    /**
     * Maps the network to a code: 1 for Wi-Fi, 3 for neither Wi-Fi nor mobile, 4 for fast mobile,
     * 5 for other mobile. Wi-Fi is checked first, so a device that reports both counts as 1; this
     * method never returns 2.
     */
    public static int getRecordStatus() {
        int status;
        if (com.ralviria.recordlib.service.util.NetworkMonitor.isWifi()) {
            status = 1;
        } else if (!com.ralviria.recordlib.service.util.NetworkMonitor.isMobile()) {
            status = 3;
        } else if (com.ralviria.recordlib.service.util.NetworkMonitor.fastMobile) {
            status = 4;
        } else {
            status = 5;
        }
        return status;
    }

    /**
     * Heap limit in bytes, cached by getMaxMemory; 0 means it has not been read yet.
     */
    public static long maxMemory = 0;
    /**
     * When true, getMaxMemory reports 128 MiB whatever the real heap is. With the default
     * thresholds this makes isLowMemory true (128 < 150) and hasEnoughMemory false.
     */
    public static boolean lowMemoryMode = false;

    /**
     * True when the heap limit is above a remote value in MiB (default 200). For example, 256 MiB
     * is 268435456 bytes, which is more than 209715200. With both defaults, a heap from 150 to 200
     * MiB inclusive is neither low nor enough.
     */
    public static boolean hasEnoughMemory() {
        long maxMemory = getMaxMemory();
        String channel = AppConfig.CHANNEL;
        if (maxMemory > RemoteConfig.getInt(200                , StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) * 1024 * 1024) {
            return true;
        }
        return false;
    }

    /**
     * Reads Runtime.maxMemory once and caches it. While lowMemoryMode is set, the cache is
     * overwritten with 134217728 bytes, so the real value is lost: clearing the flag later still
     * returns 128 MiB until maxMemory is set back to 0.
     */
    public static long getMaxMemory() {
        if (maxMemory == 0) {
            maxMemory = Runtime.getRuntime().maxMemory();
        }
        if (lowMemoryMode) {
            maxMemory = 134217728L;
        }
        return maxMemory;
    }

    public static String packageName = null;

    /**
     * Takes the package name from a ComponentName built for the application's own class and caches
     * it; an empty value is derived again.
     */
    public static String getPackageName() {
        if (TextUtils.isEmpty(packageName)) {
            packageName = new ComponentName(AppGlobals.application, AppGlobals.application.getClass()).getPackageName();
        }
        return packageName;
    }

    /**
     * Compares against a decoded name, ignoring case; a null name gives false, as
     * String.equalsIgnoreCase does.
     */
    public static boolean isEqualIgnoreCase(String name) {
        if (StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")).equalsIgnoreCase(name)) {
            return true;
        }
        return false;
    }

    /**
     * Same rule as isEqualIgnoreCase, against its own decoded name.
     */
    public static boolean isSameIgnoreCase(String name) {
        if (StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equalsIgnoreCase(name)) {
            return true;
        }
        return false;
    }

    /**
     * True when the app shows in the light (day) theme, i.e. its configuration is not in night mode: light pages
     * then take the black back arrow and title.
     */
    public static boolean isLightMode() {
        // The mask keeps only the night bits, so UI_MODE_NIGHT_UNDEFINED also counts as light.
        int nightMode = AppGlobals.application.getResources().getConfiguration().uiMode
                & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
        return nightMode != android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }

    /** Whether a value the server gave is set (the bind info FeedbackUtils.isUserReady asks about). */
    public static boolean isValid(String value) {
        // Null and empty both count as unset.
        return !TextUtils.isEmpty(value);
    }

    /**
     * True for product types 1, 8, 9 and 10, and for whatever the holder's type five, six and
     * seven checks accept.
     */
    public static boolean isRestrictedProduct() {
        FlavorDelegate flavor = CommonFlavorHolder.commonFlavor;
        return (flavor.getProductType() == 1)
                || (CommonFlavorHolder.isProductTypeFive())
                || (CommonFlavorHolder.isProductTypeSix())
                || (CommonFlavorHolder.isProductTypeSeven())
                || (flavor.getProductType() == 10)
                || (CommonFlavorHolder.commonFlavor.getProductType() == 9)
                || (flavor.getProductType() == 8);
    }

    public static boolean isProductType12() {
        return CommonFlavorHolder.commonFlavor.getProductType() == 12;
    }

    public static boolean isProductType4() {
        // Type 19 also counts as type 4, so every caller of this method covers isProductType19 as
        // well.
        return CommonFlavorHolder.commonFlavor.getProductType() == 4 || isProductType19();
    }

    public static boolean isProductType3() {
        return CommonFlavorHolder.commonFlavor.getProductType() == 3;
    }

    /**
     * 将对应参数加入收集数据
     */
    public static String appendFormattedLog(String oldTag, String userId, String duration) {
        if (TextUtils.isEmpty(oldTag)) {
            return "";
        }
        StringBuilder newTag = new StringBuilder(oldTag);
        String msg = String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                AccountManager2.instance.getCurrentAccount().accountId, userId, duration);
        if (oldTag.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")))) {
            KeyedValueHelpers.appendKeyValue("", "", StringDecryptor.decrypt("", ""), newTag, msg);
        } else {
            KeyedValueHelpers.appendKeyValue("", "", StringDecryptor.decrypt("", ""), newTag, msg);
        }
        return newTag.toString();
    }

    /**
     * Abbreviates counts by thousand, million and billion with one digit after the whole part, cut
     * off rather than rounded. For example, 1500 gives i = 1 and j = 5, so it prints 1, a decoded
     * separator, 5 and the suffix. 1050 gives j = 0, so only 1 and the suffix. 1999 gives i = 1
     * and j = 9. Negative numbers fall into the last branch: -5 gives i = 0 and j = 0.
     */
    public static String formatCount(long num) {
        StringBuffer sb = new StringBuffer();
        if (num >= 0 && num < 1000) {
            sb.append(num);
        } else if (num >= 1000 && num < 1000000) {
            int i = (int) (num / 1000);
            int j = (int) (num % 1000 / 100);
            if (j == 0) {
                sb.append(i).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } else {
                sb.append(i).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(j).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        } else if (num >= 1000000 && num < 1000000000) {
            int i = (int) (num / 1000000);
            int j = (int) (num % 1000000 / 100000);
            if (j == 0) {
                sb.append(i).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } else {
                sb.append(i).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(j).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        } else {
            int i = (int) (num / 1000000000);
            int j = (int) (num % 1000000000 / 100000000);
            if (j == 0) {
                sb.append(i).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } else {
                sb.append(i).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(j).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        }
        return sb.toString();
    }

    public static void initLooper() {
        Looper.myLooper();
        Looper.getMainLooper();
    }

    /**
     * Splits on a decoded separator and needs exactly three parts, read as hour, minute and second
     * in that order. An empty input, a different part count, or a part that is not an integer
     * gives -1. Otherwise the three numbers are combined by the helper call below, and its result
     * is returned unchanged.
     */
    public static int parseDuration(String duration) {
        if (StringUtils2.isEmpty(duration)) {
            return -1;
        }

        String[] times = duration.split(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

        if (times.length == 3) {
            int result = -1;
            try {
                int hour = Integer.parseInt(times[0]);
                int minute = Integer.parseInt(times[1]);
                int second = Integer.parseInt(times[2]);
                result = androidx.core.content.e_2.D(minute, 100, hour * 1000, second);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        return -1;
    }

    /**
     * Opens a room by appending roomId to a decoded URI, with the intent chosen by product type.
     * Types five and six send an action intent, and type seven targets a named component. Every
     * other type first tries a named component with FLAG_ACTIVITY_NEW_TASK; only if that launch
     * fails does it send a second intent built from a decoded action and URI. Failures are
     * absorbed by startActivitySafely, so the caller gets no sign of success.
     */
    public static void openScheme(Context context, String roomId) {
        if (CommonFlavorHolder.isProductTypeFive() || CommonFlavorHolder.isProductTypeSix()) {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            intent.setData(Uri.parse(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + roomId));
            startActivitySafely(context, intent);
        } else if (CommonFlavorHolder.isProductTypeSeven()) {
            Uri uri = Uri.parse(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    + roomId
            );
            Intent intent = new Intent();
            intent.setClassName(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            intent.setData(uri);

            startActivitySafely(context, intent);

        } else {
            Intent intent = new Intent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClassName(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

            intent.setData(Uri.parse(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    + roomId
            ));

            // startActivitySafely returns false only when the launch throws, for example when the
            // named component is not installed; only that case reaches the fallback intent.
            if (startActivitySafely(context, intent)) {
                return;
            }

            intent = new Intent(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    Uri.parse(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                            + roomId
                    ));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivitySafely(context, intent);
        }
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, because starting an
     * activity from an application or service context needs it. The flag is added to the caller's
     * own intent, so it stays on that intent if it is reused. Any exception, such as no activity
     * matching, gives false.
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;

        } catch (Exception e) {

        }
        return false;
    }

    /** Opens the store page of the package; without a store app, its web page. */
    public static void openAppMarket(Context context, String packageName) {
        // The market scheme is tried first; when nothing handles it, the launch fails and the
        // https store page opens in whatever app handles web links.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (!startActivitySafely(context, intent)) {
            startActivitySafely(context, new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * A click within 500 ms of the last accepted click returns true and does not move
     * lastClickTime. Tapping every 300 ms is therefore accepted at 0, 600, 1200 and so on. The
     * time is shared by every caller, so a tap on one button also blocks another. If the clock is
     * set back, the difference is negative and clicks count as rapid until it passes 500 again.
     */
    public static boolean isRapidClick() {
        long currentTime = System.currentTimeMillis();
        long timeDiff = currentTime - lastClickTime;
        if (timeDiff < 500) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    /**
     * Uses the caller's own timestamp and keeps no state. Here the bound is inclusive, so exactly
     * 500 ms counts as rapid, unlike the strict test in the overload above.
     */
    public static boolean isRapidClick(long clickTime) {
        if (System.currentTimeMillis() - clickTime <= 500) {
            return true;
        }
        return false;
    }

    /**
     * Always builds a wrapper, even for a null callback, and passes -1 for type and size as the
     * other unbounded loads do.
     */
    public static void loadImage(String url, ImageUtils$LoadImageCallback callback) {
        ImageLoadUtils.loadImage(url, -1, -1, new LoadImageCallbackWrapper(callback));
    }

    /**
     * A null callback sends null to the loader rather than a wrapper; otherwise exceptions thrown
     * by the callback are caught and logged.
     */
    public static void loadImageSafe(String url, ImageUtils$LoadImageCallback callback) {
        ImageLoadUtils.loadImage(url, -1, -1, callback == null ? null : new LoadImageCallbackWrapperSafe(callback));
    }

    public static void loadImageDirect(String url, ImageUtils$LoadImageCallback callback) {
        // Goes through the loader's memory-or-cache entry point; the wrapper is built even for a
        // null callback.
        ImageLoadUtils.loadImageOrCache(url, new LoadImageDirectCacheCallbackWrapper(callback));
    }

    public static void loadImageWithSize(String url, int type, int wh, ImageUtils$LoadImageCallback callback) {
        // type and wh are passed to the loader unchanged.
        ImageLoadUtils.loadImage(url, type, wh, callback == null ? null : new LoadImageCallbackWrapperSized(callback));
    }

    /**
     * Without a LimitValue, the load runs with -1 and -1, like loadImage.
     */
    public static void loadImageWithBounds(String url, LimitValue limitValue, ImageUtils$LoadImageCallback callback) {
        LoadImageCallbackWithLimit callbackWithLimit = new LoadImageCallbackWithLimit(callback);
        if (limitValue != null) {
            ImageLoadUtils.loadImage(url, limitValue.type, limitValue.value, callbackWithLimit);
        } else {
            ImageLoadUtils.loadImage(url, -1, -1, callbackWithLimit);
        }
    }

    public static void loadDiskImage(String url, ImageUtils$LoadDiskFileCallback callback) {
        // Disk loads report the file as well as the bitmap; this plain variant does not catch
        // exceptions thrown by the callback.
        ImageLoadUtils.loadDiskFile(url, -1, -1, new ImageLoadCallback2WrapperLoadDiskFileCallback(callback));
    }

    public static void loadDiskImageWithSize(String url, int type, int size, ImageUtils$LoadDiskFileCallback callback) {
        // type and size are passed to the loader unchanged, and exceptions thrown by the callback
        // are caught.
        ImageLoadUtils.loadDiskFile(url, type, size, new ImageLoadCallback2WrapperSafeLoadDiskFileCallback(callback));
    }

    /** The Arab League's member countries (ISO codes): users there who read Arabic get the Arabic support address. */
    private static final java.util.Set<String> ARAB_COUNTRIES = new java.util.HashSet<>(java.util.Arrays.asList(
            "DZ", "BH", "KM", "DJ", "EG", "IQ", "JO", "KW", "LB", "LY", "MR",
            "MA", "OM", "PS", "QA", "SA", "SO", "SD", "SY", "TN", "AE", "YE"));

    /** True when the app is shown in Arabic. */
    public static boolean isArabicLanguage() {
        // Reads the current locale on each call and compares only the language code, so Arabic in
        // any region counts.
        return "ar".equals(com.app.LocaleUtil.getLocale().getLanguage());
    }

    /** The usage agreement dialog shows its second part (the agreement behind the terms link) when the product has that link. */
    public static boolean showUsageSubContent() {
        // Reads the link text on each call; null and empty both hide the second part.
        return !TextUtils.isEmpty(com.app.http.check.CheckConstants.getLinkText());
    }

    /** A shared live's title and its host's name are joined by the other separator when the app is shown in Arabic. */
    public static boolean useAltSeparator() {
        return isArabicLanguage();
    }

    /** True for the code of an Arab League country. */
    public static boolean isArabCountry(String countryCode) {
        // Upper-cases with Locale.ROOT, so lower-case input such as sa matches and the device
        // locale cannot change the letters; null gives false.
        return countryCode != null && ARAB_COUNTRIES.contains(countryCode.toUpperCase(java.util.Locale.ROOT));
    }

    /**
     * Color.parseColor throws for an unknown color string, and also for null. Both cases return
     * defaultValue: "#FF0000" gives opaque red, "red" gives a named color, and "reddish" gives the
     * default.
     */
    public static int parseColorOrDefault(int defaultValue, String color) {
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * 如果当前线程就是 handler 所在的线程则直接执行，否则投递到 handler 执行
     */
    public static void runOnMainThread(Handler handler, Runnable runnable) {
        // When run inline, the runnable finishes before this method returns. When posted, it runs
        // later, after messages already in the handler's queue. A null handler throws.
        if (handler.getLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    /**
     * Every caller shares this one Paint, so any setting a caller leaves on it stays for the next
     * caller.
     */
    public static final Paint paint = new Paint();

    /**
     * Returns null for a null context, a finishing activity, a silent ringer, or any exception;
     * otherwise it returns the vibrator service from the given context. The ringer mode is read
     * from the application's audio service, not from the context passed in.
     */
    public static Vibrator getVibrator(Context context) {
        if (context == null) {
            return null;
        }
        // check whether context is already finishing
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isFinishing()) {
                return null;
            }
        }

        try {
            // check whether ringer mode is silent or not
            AudioManager am = (AudioManager) AppGlobals.application.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Vibrate mode is not silent, so a phone set to vibrate still gets a Vibrator.
            if (am.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
                return null;
            }
            return (Vibrator) context.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Built from the application context on first use and then kept, so later display changes do
     * not refresh it.
     */
    public static ViewConfiguration getViewConfiguration() {
        if (viewConfiguration != null) {
            return viewConfiguration;
        }

        viewConfiguration = ViewConfiguration.get(AppGlobals.application);
        return viewConfiguration;
    }

    public static volatile boolean ready = false;

    /**
     * Builds the value on first call, or whenever the cache is empty. It joins the serial from
     * DeviceIdUtils with a system setting read by a decoded key, then URL-encodes the pair with
     * the default-charset overload. The two parts are kept in deviceInfo and systemSettingId. A
     * null setting is joined as the text "null".
     */
    public static String getEncodedDeviceInfo() {
        if (TextUtils.isEmpty(encodedDeviceInfo)) {
            deviceInfo = DeviceIdUtils.getSerialNumber();
            String str = Settings.System.getString(AppGlobals.application.getContentResolver(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            systemSettingId = str;
            encodedDeviceInfo = URLEncoder.encode(deviceInfo + str);
        }
        return encodedDeviceInfo;
    }

    /**
     * Uses only the raw offset, so daylight saving is ignored. The offset in seconds is split into
     * hours and minutes: +5:30 gives 19800, hour 5 and minute 30. -3:30 gives -12600, hour -3 and
     * minute -30, which the second pattern receives as 30. An offset of zero also takes the second
     * pattern, and any error gives an empty string.
     */
    public static String getTimeZoneOffset() {
        String str = "";
        try {
            int offset = TimeZone.getDefault().getRawOffset() / 1000;
            long hour = offset / 3600;
            long minute = (offset - (hour * 3600)) / 60;
            str = offset > 0 ? String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")),
                    hour, minute) :
                    String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), hour, Math.abs(minute));
        } catch (AssertionError ae) {
        } catch (Exception e) {
        }
        return str;
    }

    public static boolean isProductType19() {
        return CommonFlavorHolder.commonFlavor.getProductType() == 19;
    }

    public static volatile boolean loading = false;

    /**
     * Serial part of the last device info built by getEncodedDeviceInfo.
     */
    public static String deviceInfo = "";
    /**
     * System setting part of the last device info built by getEncodedDeviceInfo.
     */
    public static String systemSettingId = "";

    /**
     * Empty means getEncodedDeviceInfo has not built the value yet.
     */
    public static String encodedDeviceInfo = "";
    public static HashMap cache = null;
    public static Random random = null;

    /** Hands the loader's answer on to the caller's callback (none given, nothing is told). */
    static class LoadImageCallbackWrapper implements ImageUtils$LoadImageCallback {
        /**
         * May be null; each forwarding method checks it before calling.
         */
        final ImageUtils$LoadImageCallback callback;

        LoadImageCallbackWrapper(ImageUtils$LoadImageCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onLoadingComplete(String uriStr, View imageView, Bitmap loadedImage) {
            if (callback != null) {
                callback.onLoadingComplete(uriStr, imageView, loadedImage);
            }
        }

        @Override
        public void onLoadingFailed(String uriStr, View imageView, ExceptionHolder failReason) {
            if (callback != null) {
                callback.onLoadingFailed(uriStr, imageView, failReason);
            }
        }
    }

    /** As LoadImageCallbackWrapper; a failure inside the caller's callback is caught and logged. */
    static final class LoadImageCallbackWrapperSafe extends LoadImageCallbackWrapper {
        LoadImageCallbackWrapperSafe(ImageUtils$LoadImageCallback callback) {
            super(callback);
        }

        /**
         * Only Exception is caught, so an Error thrown by the callback still escapes.
         */
        @Override
        public void onLoadingComplete(String uriStr, View imageView, Bitmap loadedImage) {
            try {
                super.onLoadingComplete(uriStr, imageView, loadedImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onLoadingFailed(String uriStr, View imageView, ExceptionHolder failReason) {
            try {
                super.onLoadingFailed(uriStr, imageView, failReason);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** The answer of a load the loader sized (the size goes to the loader). */
    static final class LoadImageCallbackWrapperSized extends LoadImageCallbackWrapper {
        LoadImageCallbackWrapperSized(ImageUtils$LoadImageCallback callback) {
            super(callback);
        }
    }

    /** The answer of a load from the memory cache or the network. */
    static final class LoadImageDirectCacheCallbackWrapper extends LoadImageCallbackWrapper {
        LoadImageDirectCacheCallbackWrapper(ImageUtils$LoadImageCallback callback) {
            super(callback);
        }
    }

    /** The answer of a load bounded by a LimitValue (the bound goes to the loader). */
    static final class LoadImageCallbackWithLimit extends LoadImageCallbackWrapper {
        LoadImageCallbackWithLimit(ImageUtils$LoadImageCallback callback) {
            super(callback);
        }
    }

    /** Hands a disk file load's answer on to the caller's callback. */
    static class ImageLoadCallback2WrapperLoadDiskFileCallback implements ImageUtils$LoadDiskFileCallback {
        /**
         * May be null; each forwarding method checks it before calling.
         */
        final ImageUtils$LoadDiskFileCallback callback;

        ImageLoadCallback2WrapperLoadDiskFileCallback(ImageUtils$LoadDiskFileCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onLoadingComplete(String uriStr, Bitmap loadedImage, java.io.File filePath) {
            if (callback != null) {
                callback.onLoadingComplete(uriStr, loadedImage, filePath);
            }
        }

        @Override
        public void onLoadingFailed(String uriStr, ExceptionHolder failReason) {
            if (callback != null) {
                callback.onLoadingFailed(uriStr, failReason);
            }
        }
    }

    /** As ImageLoadCallback2WrapperLoadDiskFileCallback; a failure inside the caller's callback is caught. */
    static final class ImageLoadCallback2WrapperSafeLoadDiskFileCallback extends ImageLoadCallback2WrapperLoadDiskFileCallback {
        ImageLoadCallback2WrapperSafeLoadDiskFileCallback(ImageUtils$LoadDiskFileCallback callback) {
            super(callback);
        }

        @Override
        public void onLoadingComplete(String uriStr, Bitmap loadedImage, java.io.File filePath) {
            // Only Exception is caught, so an Error thrown by the callback still escapes.
            try {
                super.onLoadingComplete(uriStr, loadedImage, filePath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onLoadingFailed(String uriStr, ExceptionHolder failReason) {
            try {
                super.onLoadingFailed(uriStr, failReason);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
