/*
 * Reports FCM push events to the server and keeps push registration state in PreferenceStore.
 * reportDeviceToken, reportPushAction and reportPushReceived build request objects, attach
 * callbacks and send them through HttpClient. They are synchronized on the singleton held by
 * FcmPushReport$SingletonHolder. The static recordPushState saves a device snapshot on
 * registration, then a push id, a timestamp and a need-fetch flag. The static recordPushResult
 * stores or clears the push id, account id and device id under KEY_L, KEY_J and KEY_K. Each static
 * method ends by building a debug log line.
 */
package com.torrovex.push.fcmpush.report;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import app.AppGlobals;

import com.app.CountryCodes;
import com.app.KeyedValueHelpers;
import com.app.immsg.bean.BeanHelper;
import com.app.infoc.InfoKeys;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.MediaUtils;
import com.app.common.http.HttpClient;
import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountManager2;
import com.torrovex.push.PushHelper;
import com.torrovex.push.common.bean.PushMessage;
import com.torrovex.push.common.utils.DeviceInfo2;
import com.torrovex.push.common.utils.PreferenceStore;
import com.torrovex.push.PushDefine;
import com.torrovex.push.fcmpush.manager.FcmManager;
import com.ralviria.recordlib.service.util.ModuleLog;

import pushbase.PushReportBase;
import text.StringResolver;

public final class FcmPushReport extends PushReportBase {

    public static final String logTag;

    static {
        logTag = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    public static FcmPushReport getInstance() {
        return FcmPushReport$SingletonHolder.getInstance();
    }

    @Override
    public synchronized void reportDeviceToken(int channelType, String token) {
        // A null or empty token is only logged; no request is built or sent.
        if(TextUtils.isEmpty(token)) {
            ModuleLog.debug(FcmPushReport.logTag, StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            return;
        }
        try {
            String clientId = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            // The callback receives 1 and the token. The request carries the channel type, the
            // resolved client id and request type 5.
            FcmPushReport$1 callback = new FcmPushReport$1(this, 1, token);
            FcmPushReport2 request = new FcmPushReport2(true);
            request.channelType = channelType;
            request.clientId = clientId;
            request.requestType = 5;
            request.setCallback(callback);
            // build() runs only after every field and the callback are set, and send follows it.
            request.build();
            HttpClient.getInstance();
            HttpClient.send(request);
        }
        catch(Exception e) {
            // Any failure while building or sending is printed and swallowed, so the caller gets
            // no error.
            e.printStackTrace();
        }
    }

    public static void recordPushState(int type, String pushId, boolean isReg) {
        if(FcmManager.getInstance() == null) {
            return;
        }
        // Only registration refreshes the device snapshot: info key, version code, language,
        // country, locale, MCC, MNC and manufacturer. Each value is written only when non-null, so
        // a missing value keeps whatever was stored before.
        if(isReg) {
            String helperTag = PushHelper.TAG;
            PreferenceStore perfStore = PreferenceStore.getInstance(AppGlobals.application);
            if(perfStore != null) {
                String infoc = InfoKeys.getInfoKey();
                perfStore.putString(StringResolver.resolve(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), infoc);
                Application application = AppGlobals.application;
                int deviceFlags = DeviceInfo2.DEFAULT_VALUE;
                String appVersion = String.valueOf(MediaUtils.getVersionCode(application));
                if(appVersion != null) {
                    perfStore.putString(StringResolver.resolve(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), appVersion);
                }
                String deviceLang = DeviceInfo2.getLanguageCode(AppGlobals.application);
                if(deviceLang != null) {
                    perfStore.putString(StringResolver.resolve(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), deviceLang);
                }
                String countryCode = CountryCodes.getCountryCode();
                if(countryCode != null) {
                    perfStore.putString(PreferenceStore.KEY_COUNTRY, countryCode);
                }
                String deviceLocale = DeviceInfo2.getLocale(AppGlobals.application);
                if(deviceLocale != null) {
                    perfStore.putString(StringResolver.resolve(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), deviceLocale);
                }
                String mcc = DeviceInfo2.getMcc(AppGlobals.application);
                if(mcc != null) {
                    perfStore.putString(StringResolver.resolve(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), mcc);
                }
                String mnc = DeviceInfo2.getMnc(AppGlobals.application);
                if(mnc != null) {
                    perfStore.putString(StringResolver.resolve(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), mnc);
                }
                String manufacturer = Build.MANUFACTURER;
                if(manufacturer != null) {
                    perfStore.putString(StringResolver.resolve(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), manufacturer);
                }
            }
        }

        PreferenceStore perfStore1 = PreferenceStore.getInstance(AppGlobals.application);
        if(perfStore1 != null) {
            // Unregistering, or registering with a null or empty pushId, clears KEY_B and sets the
            // KEY_G time to 0. Otherwise pushId and the current time are stored. For example,
            // isReg true with pushId "" takes the clearing branch.
            if(!isReg || TextUtils.isEmpty(pushId)) {
                perfStore1.putString(PreferenceStore.KEY_B, "");
                String timeKey = PreferenceStore.KEY_G;
                if(!TextUtils.isEmpty(timeKey)) {
                    // The time is written straight through the underlying mmkv editor with
                    // apply(), which persists asynchronously. The write is skipped when the key
                    // name is empty.
                    SharedPreferences.Editor editor = perfStore1.preferences.mmkv.edit();
                    editor.putLong(timeKey, 0L);
                    editor.apply();
                }
            }
            else {
                perfStore1.putString(PreferenceStore.KEY_B, pushId);
                long currentTimeMillis = System.currentTimeMillis();
                String timeKey = PreferenceStore.KEY_G;
                if(!TextUtils.isEmpty(timeKey)) {
                    SharedPreferences.Editor editor = perfStore1.preferences.mmkv.edit();
                    editor.putLong(timeKey, currentTimeMillis);
                    editor.apply();
                }
            }

            // The debug line is assembled from isReg, pushId and type.
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            builder.append(isReg);
            androidx.work.impl.workers.a_2.D("", "",
                    StringDecryptor.decrypt("", ""), builder, pushId);
            String message = BeamDataUtils.appendIntAndBuild(type, "", "",
                    StringDecryptor.decrypt("", ""), builder);
            ModuleLog.debug(FcmManager.logTag, message);
            // Stores isReg as the need-fetch flag: true after a registration, false after an
            // unregistration, whatever pushId was.
            String needFetchKey = PreferenceStore.needFetchTokenKey;
            if(!TextUtils.isEmpty(needFetchKey)) {
                SharedPreferences.Editor editor = perfStore1.preferences.mmkv.edit();
                editor.putBoolean(needFetchKey, isReg);
                editor.apply();
            }
        }
    }

    public static void recordPushResult(int type, String pushId, String accountId, String deviceId, boolean isSuc) {
        if(FcmManager.getInstance() == null) {
            return;
        }
        PreferenceStore perfStore = PreferenceStore.getInstance(AppGlobals.application);
        String fcmLogTag = FcmManager.logTag;
        if(perfStore != null) {
            boolean loggedIn = AccountManager2.instance.isLoggedIn();
            // Type 2 while logged in logs and returns early, leaving the stored triple and the
            // summary log untouched.
            if(type == 2 && loggedIn) {
                ModuleLog.debug(fcmLogTag,
                        StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")));
                return;
            }

            // Only success with a type other than 2 stores the three ids. Success with type 2,
            // which is reached only when logged out, and any failure clear all three to "". For
            // example, type 1 with isSuc false clears them.
            if(isSuc) {
                if(type == 2) {
                    perfStore.putString(PreferenceStore.KEY_L, "");
                    perfStore.putString(PreferenceStore.KEY_J, "");
                    perfStore.putString(PreferenceStore.KEY_K, "");
                }
                else {
                    perfStore.putString(PreferenceStore.KEY_L, pushId);
                    perfStore.putString(PreferenceStore.KEY_J, accountId);
                    perfStore.putString(PreferenceStore.KEY_K, deviceId);
                }
            }
            else {
                perfStore.putString(PreferenceStore.KEY_L, "");
                perfStore.putString(PreferenceStore.KEY_J, "");
                perfStore.putString(PreferenceStore.KEY_K, "");
            }
        }

        // The summary log is built even when PreferenceStore returned null and nothing was stored.
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", "")));
        builder.append(isSuc);
        BeanHelper.appendInt(type, "", "",
                StringDecryptor.decrypt("", ""), builder);
        androidx.work.impl.workers.a_2.D("", "",
                StringDecryptor.decrypt("", ""), builder, pushId);
        androidx.work.impl.workers.a_2.D("", "",
                StringDecryptor.decrypt("", ""), builder, accountId);
        ModuleLog.debug(fcmLogTag,
                KeyedValueHelpers.appendAndBuild("", "",
                StringDecryptor.decrypt("", ""), builder, deviceId));
    }

    public synchronized void reportPushAction(int pushAction, String accountId, String deviceId, String pushId) {
        // All four arguments are logged before validation, so skipped calls still leave a trace.
        ModuleLog.debug(FcmPushReport.logTag,
                StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", "")) + pushAction
                + StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + accountId
                + StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + deviceId
                + StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + pushId);
        // Sends only when accountId is non-empty and at least one of deviceId or pushId is
        // non-empty. For example, accountId "a", deviceId "" and pushId "p" sends, while an empty
        // accountId never does. Otherwise the method ends after the log.
        if(!TextUtils.isEmpty(accountId) && (!TextUtils.isEmpty(deviceId) || !TextUtils.isEmpty(pushId))) {
            try {
                // The callback receives the same four values as the request, so it can tell which
                // report completed.
                FcmPushReport$4 callback = new FcmPushReport$4(this, pushAction, accountId, deviceId, pushId);
                PushReport request = new PushReport(true);
                request.action = pushAction;
                request.accountId = accountId;
                request.deviceId = deviceId;
                request.pushId = pushId;
                request.setCallback(callback);
                request.build();
                HttpClient.getInstance();
                HttpClient.send(request);
            }
            catch(Exception e) {
                e.printStackTrace();
            }
            return;
        }
    }

    public synchronized void reportPushReceived(int action, PushMessage msg, int taskId, String hostPkg) {
        // A null message is logged and dropped without any report.
        if(msg == null) {
            ModuleLog.debug(FcmPushReport.logTag,
                    StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            return;
        }

        String pushId = msg.getExtra(PushDefine.MessageKey.KEY_PUSH_ID);
        String msgId = msg.getExtra(PushDefine.MessageKey.KEY_MSG_ID);
        // Without a push id nothing is reported. A missing msgId does not stop the report and is
        // sent as it was read.
        if(TextUtils.isEmpty(pushId)) {
            ModuleLog.debug(FcmPushReport.logTag,
                    StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            return;
        }

        // The FcmPushReport$2 task is queued on the second handler separately from the HTTP
        // report, so this method does not fix the order in which the two run.
        ThreadHandlers.postToSecond(new FcmPushReport$2(this, action, msg, taskId, hostPkg));

        try {
            // The request carries the push id, action, message id and two resolved strings. Its
            // callback receives the action and push id.
            FcmTokenReport uploadArg = new FcmTokenReport(pushId, action, msgId,
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), new FcmPushReport$3(this, action, pushId));
            HttpClient.getInstance();
            HttpClient.send(uploadArg);
        }
        catch(Exception e) {
            // A failed send is printed and swallowed; the task already posted above is not
            // withdrawn.
            e.printStackTrace();
        }
    }
}
