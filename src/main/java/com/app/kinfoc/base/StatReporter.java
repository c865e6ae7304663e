/*
 * Static helpers that build analytics events on DualTracerImpl objects and send them, and that
 * post tasks onto shared handlers from ThreadHandlers. reportEvent creates a sensors-only tracer,
 * fills it with string fields, a foreground flag, the given type and the caller's string, then
 * calls report() once at the end. reportAppInfo fills a second tracer and adds two version-code
 * strings kept on the FcmManager singleton. Those two values are looked up through PackageManager
 * only while they are empty, and the result is stored on the singleton for later calls.
 */
package com.app.kinfoc.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;

import app.AppGlobals;
import com.app.common.util.ThreadHandlers;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.base.DeviceUtils;
import com.app.util.base.DualTracerImpl;
import com.torrovex.push.fcmpush.manager.FcmManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StatReporter {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Maps a type and a flag to a byte code. Type 2 gives 26 when flag is true and 23 when false;
     * type 6 gives 25 or 22. Any other type gives 0, so resolveCode(6, true) is 25 and
     * resolveCode(3, true) is 0.
     */
    public static byte resolveCode(int type, boolean flag) {
        switch (type) {
            case 2:
                return (byte) (flag ? 26 : 23);
            case 6:
                return (byte) (flag ? 25 : 22);
        }
        return 0;
    }

    public static void prepareSource(int source) {
        if (source != 0 && source != 5) {
            switch (source) {
                default:
                    break;
            }
        }
        String value = DeviceUtils.cachedSimOperator;
    }

    /**
     * Turns null or empty input into "" and returns anything else unchanged, so the putString
     * calls below never receive null. For example, safeString(null) is "" and safeString("a") is
     * "a".
     */
    public static String safeString(String v) {
        if (TextUtils.isEmpty(v)) {
            return "";
        }
        return v;
    }

    /**
     * Runs SensorsTracerUtils$1 on the second handler's thread, not on the calling thread.
     */
    public static void scheduleStart() {
        ThreadHandlers.postToSecond(new SensorsTracerUtils$1());
    }

    /**
     * Runs SensorsTracerUtils$2 with the given byte 10000 ms (10 s) later on the first handler.
     * The post is made while holding the ThreadHandlers class lock.
     */
    public static void scheduleDelayed(byte b) {
        SensorsTracerUtils$2 task = new SensorsTracerUtils$2(b);
        Handler handler = ThreadHandlers.firstHandler;
        synchronized (ThreadHandlers.class) {
            handler.postDelayed(task, 10000L);
        }
    }

    public static void reportEvent(int type, String str) {
        String str2 = StringDecoder
                .decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String str3 = StringDecoder
                .decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String str4 = StringDecoder
                .decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String str5 = StringDecoder
                .decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String str6 = StringDecoder
                .decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String str7 = StringDecoder
                .decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String str8 = StringDecoder
                .decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String str9 = StringDecoder
                .decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String str10 = StringDecoder
                .decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Every field written below goes onto this one tracer, and nothing is sent until report()
        // at the end of the method.
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(str3);
        tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), safeString(str5));
        tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), safeString(str4));
        tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), safeString(str6));
        tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), safeString(str7));
        tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), safeString(str8));
        tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), safeString(str9));
        String str11 = StringDecoder
                .decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // str12 becomes the key for the foreground flag written next.
        String str12 = StringDecoder
                .decode(com.vk.sdk.api.model.b.g(AccountManager2.instance, tracer, str11,
                        "", ""), StringDecryptor.decrypt("", ""));
        Activity foregroundAct = AppGlobals.commonInfo.getForegroundAct();
        // Writes 1 only when a foreground activity exists and its status is 2. A null activity or
        // any other status writes 0.
        tracer.putInt(str12, foregroundAct != null
                && AppGlobals.commonInfo.getForegroundActStatus(foregroundAct) == 2 ? 1 : 0);
        tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), safeString(str10));
        // Unlike the fields above, str2 is written with putRawString and is not passed through
        // safeString.
        tracer.putRawString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), str2);
        RendaBexUtils
                .putInt("", "", StringDecryptor.decrypt("", ""), tracer,
                        type);
        // The caller's str is written as given, without the safeString step.
        tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), str);
        tracer.report();
    }

    public static void reportAppInfo(int type, String str) {
        // All values in this method go onto this tracer, which is sent by the single report() call
        // at the end.
        DualTracerImpl prefs = RendaBexUtils.getPrefs("", "",
                StringDecryptor.decrypt("", ""));
        RendaBexUtils.putInt("", "",
                StringDecryptor.decrypt("", ""), prefs, 0);
        RendaBexUtils.setStringValue("", "",
                StringDecryptor.decrypt("", ""), prefs, str);
        RendaBexUtils.putInt("", "",
                StringDecryptor.decrypt("", ""), prefs, type);
        String str2 = StringDecoder
                .decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        FcmManager instance = FcmManager.getInstance();
        // Looks up bizId only while it is empty. A value found here is kept on the singleton, so
        // later calls skip PackageManager.
        if (TextUtils.isEmpty(instance.bizId)) {
            Context context = instance.context;
            if (context != null) {
                PackageManager packageManager = context.getPackageManager();
                if (!(packageManager == null)) {
                    try {
                        // Only versionCode is read from the result, and it is read the same way
                        // whatever the flags are.
                        PackageInfo packageInfo = packageManager.getPackageInfo(
                                StringDecoder.decode(
                                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                8256);
                        if (!(packageInfo == null)) {
                            // Stores the version code as a decimal string, for example 1203
                            // becomes "1203".
                            instance.bizId = "" + packageInfo.versionCode;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                }
            }
        }
        // If the package was not found or no context was set, bizId stays empty, that empty value
        // is sent, and the lookup runs again on the next call.
        prefs.putString(str2, instance.bizId);
        String str3 = StringDecoder
                .decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        FcmManager instance2 = FcmManager.getInstance();
        // Uses the same lazy lookup as bizId but with flags 64, and it fills appKey on the
        // singleton.
        if (TextUtils.isEmpty(instance2.appKey)) {
            Context context2 = instance2.context;
            if (context2 != null) {
                PackageManager packageManager2 = context2.getPackageManager();
                if (!(packageManager2 == null)) {
                    try {
                        PackageInfo packageInfo2 = packageManager2
                                .getPackageInfo(StringDecoder.decode(
                                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                        64);
                        if (!(packageInfo2 == null)) {
                            instance2.appKey = "" + packageInfo2.versionCode;
                        }
                    } catch (PackageManager.NameNotFoundException e2) {
                    }
                }
            }
        }
        prefs.putString(str3, instance2.appKey);
        prefs.report();
    }
}
