/*
 * Caches two login records in memory, each backed by a CrashPrefs string entry: a LoginInfo parsed
 * from the JSON under loginInfoKey and a LoginInitSid parsed from the JSON under longSettingKey.
 * saveLoginSids writes six sid and signature values from the SDK Settings into that JSON entry.
 * getLoginInitSid lazily parses it, and initSdkIfIncomplete re-runs SDK initialization when any of
 * the six is missing. clearLoginInitSid empties both the entry and the cached object so the next
 * read parses again. Static helpers also give a fixed version string, a zero-padded device id and
 * a status-code-to-key mapping.
 */
package com.app.live.login.util;

import android.app.Application;
import android.text.TextUtils;

import app.AppGlobals;
import com.app.crash.CrashPrefs;
import com.app.live.StringParts;
import com.app.live.login.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.sdk.loginsdkjar.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginSessionCache {
    /**
     * Single shared instance, created in the static block with both cached records null.
     */
    public static final LoginSessionCache instance;
    public LoginDataHelper.LoginInfo loginInfo;
    /**
     * Filled lazily by getLoginInitSid and reset by clearLoginInitSid; unlike loginInfo, its
     * accessors are not synchronized.
     */
    public LoginDataHelper.LoginInitSid loginInitSid;

    static {
        LoginSessionCache cache = new LoginSessionCache();
        cache.loginInfo = null;
        cache.loginInitSid = null;
        instance = cache;
    }

    /**
     * Returns the decimal text of a fixed integer.
     */
    public static String getSdkVersion() {
        String version = String.valueOf(49252624);
        return version == null ? "" : version;
    }


    /**
     * Left-pads the Android id with '0' to 32 characters, so a 16-character id gets 16 zeros in
     * front. If reading the id throws, the result is 32 zeros; with no application it is empty.
     */
    public static String getDeviceIdPadded() {
        Application application = AppGlobals.application;
        String deviceId = null;
        if (application != null) {
            try {
                deviceId = AppHelper.getAndroidId(application);
            } catch (Exception e) {
                e.printStackTrace();
            }
            int deviceIdLength = (deviceId != null ? deviceId.length() : 0);
            StringBuilder sb = new StringBuilder();
            // 左侧补0到32位
            int padIndex = 0;
            // Loops 32 minus the length times; an id longer than 32 gives a negative count, so
            // nothing is added and the id is kept whole.
            while (padIndex < 32 - deviceIdLength) {
                sb.append('0');
                padIndex++;
            }
            if (deviceId != null) {
                sb.append(deviceId);
            }
            deviceId = sb.toString();
        }
        return (TextUtils.isEmpty(deviceId) ? "" : deviceId);
    }

    //把sdk给的sid等信息以JSON形式存起来
    public static void saveLoginSids() {
        JSONObject jo = new JSONObject();
        try {
            jo.put(StringDecryptor.decrypt(StringParts.join("", ""),
                    StringParts.join("", "")), Settings.getRegistSid());
            jo.put(StringDecryptor.decrypt(StringParts.join("", ""),
                    StringParts.join("", "")), Settings.getRegistSidSig());
            jo.put(StringDecryptor.decrypt(StringParts.join("", ""),
                    StringParts.join("", "")), Settings.getThirdSid());
            jo.put(StringDecryptor.decrypt(StringParts.join("", ""),
                    StringParts.join("", "")), Settings.getThirdSidSig());
            jo.put(StringDecryptor.decrypt(StringParts.join("", ""),
                    StringParts.join("", "")), Settings.getLoginSid());
            jo.put(StringDecryptor.decrypt(StringParts.join("", ""),
                    StringParts.join("", "")), Settings.getLoginSidSig());

            CrashPrefs.getInstance(AppGlobals.application).putStringAndRecord(CrashPrefs.longSettingKey, jo.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Codes 101, 102 and 110 share sessionKey, 106 and 109 share sidKey106, and 104, 107 and 108
     * each have their own key. Any other code stores nothing.
     */
    public static void storeSidByCode(int status, String rawSid) {
        switch (status) {
            case 101:
                CrashPrefs.getInstance(AppGlobals.application).putStringAndRecord(CrashPrefs.sessionKey, rawSid);
                break;
            case 102:
                CrashPrefs.getInstance(AppGlobals.application).putStringAndRecord(CrashPrefs.sessionKey, rawSid);
                break;
            case 104:
                CrashPrefs.getInstance(AppGlobals.application).putStringAndRecord(CrashPrefs.sidKey104, rawSid);
                break;
            case 106:
                CrashPrefs.getInstance(AppGlobals.application).putStringAndRecord(CrashPrefs.sidKey106, rawSid);
                break;
            case 107:
                CrashPrefs.getInstance(AppGlobals.application).putStringAndRecord(CrashPrefs.sidKey107, rawSid);
                break;
            case 108:
                CrashPrefs.getInstance(AppGlobals.application).putStringAndRecord(CrashPrefs.sidKey108, rawSid);
                break;
            case 109:
                CrashPrefs.getInstance(AppGlobals.application).putStringAndRecord(CrashPrefs.sidKey106, rawSid);
                break;
            case 110:
                CrashPrefs.getInstance(AppGlobals.application).putStringAndRecord(CrashPrefs.sessionKey, rawSid);
                break;
            default:
                break;
        }
    }

    /**
     * Parses the stored JSON only while the cache is null. An empty or missing entry leaves it
     * null, so later calls read the preference again.
     */
    public final synchronized LoginDataHelper.LoginInfo getLoginInfo() {
        if (loginInfo == null) {
            String json = CrashPrefs.getInstance(AppGlobals.application).getString(CrashPrefs.loginInfoKey, "");
            if (!TextUtils.isEmpty(json)) {
                loginInfo = new LoginDataHelper.LoginInfo(json);
            }
        }
        return loginInfo;
    }

    /**
     * Same lazy parse as getLoginInfo but unsynchronized, so two threads may each parse and
     * assign.
     */
    public final LoginDataHelper.LoginInitSid getLoginInitSid() {
        if (loginInitSid == null) {
            String json = CrashPrefs.getInstance(AppGlobals.application).getString(CrashPrefs.longSettingKey, "");
            if (!TextUtils.isEmpty(json)) {
                loginInitSid = new LoginDataHelper.LoginInitSid(json);
            }
        }
        return loginInitSid;
    }

    // 有sid缺失时重新初始化sdk，返回是否做了初始化
    public final boolean initSdkIfIncomplete() {
        LoginDataHelper.LoginInitSid sid = getLoginInitSid();
        // Skips only when a saved record exists and all six values are non-empty; a null record
        // means nothing was saved yet and also triggers initialization.
        if (sid != null && !TextUtils.isEmpty(sid.getLogin_sid()) && !TextUtils.isEmpty(sid.getLogin_sid_sig())
                && !TextUtils.isEmpty(sid.getRegist_sid()) && !TextUtils.isEmpty(sid.getRegist_sid_sig())
                && !TextUtils.isEmpty(sid.getThird_sid()) && !TextUtils.isEmpty(sid.getThird_sid_sig())) {
            return false;
        }
        try {
            Settings.sdkInitialize(AppGlobals.application.getApplicationContext(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns true even when sdkInitialize threw, because the exception is only printed.
        return true;
    }

    public final void clearLoginInitSid() {
        new JSONObject();
        // Stores an empty string rather than removing the key, which getLoginInitSid treats as
        // absent.
        CrashPrefs.getInstance(AppGlobals.application).putStringAndRecord(CrashPrefs.longSettingKey, "");
        loginInitSid = null;
    }

    /**
     * Persists first, then clears the cache so getLoginInfo parses the new value. Both methods
     * lock this instance, and Java monitors are reentrant, so the inner call does not block.
     */
    public final synchronized void setLoginInfo(String json) {
        CrashPrefs.getInstance(AppGlobals.application).putStringAndRecord(CrashPrefs.loginInfoKey, json);
        loginInfo = null;
        loginInfo = getLoginInfo();
    }
}
