/*
 * Builds a push-status report from the FCM token, stored preferences and the caller's IDs, sends
 * it over HTTP and resends once if the first reply fails. The public fields action, deviceId,
 * accountId and pushId are not set by the constructor, so the caller must assign them before
 * getPostTextParam runs. Building the body has a side effect: when action is 2, four cached
 * preference values are blanked each time getPostTextParam is called. onRawResultContent works
 * like the token report, with callbackSent limiting the reply handler to one resend.
 */
package com.torrovex.push.fcmpush.report;

import android.text.TextUtils;

import app.AppGlobals;
import com.app.common.common.MediaUtils;
import com.app.common.http.HttpClient;
import com.app.http.check.CheckConstants;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.push.common.utils.DeviceInfo2;
import com.torrovex.push.common.utils.PreferenceStore;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

public final class PushReport extends SessionManager$BaseSessionHttpMsg2 {
    public static final String TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * In the shown code only 2 matters: it clears the cached values and sends code 2, while any
     * other value, including the default 0, sends code 1.
     */
    public int action;
    public String deviceId;
    public String accountId;
    public String pushId;
    /**
     * Set by onRawResultContent just before its single resend; while true, failing replies are
     * returned without another send.
     */
    public boolean callbackSent;

    @Override
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        // The URL is built the same way as in the token report: BeanHelper.appendEncoded writes
        // into sb with CheckConstants.host, and its decoded result is appended to sb.
        sb.append(StringDecoder.decode(BeanHelper.appendEncoded(CheckConstants.host, sb, "", ""),
                StringDecryptor.decrypt("", "")));
        return sb.toString();
    }

    @Override
    public final Map<String, String> getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        // If getInstance returns null, the FCM token is never read and bId and storedId stay "",
        // so both segments are skipped; lastAckTime also stays 0.
        PreferenceStore stringPrefs = PreferenceStore.getInstance(AppGlobals.application);
        int action = this.action;
        String bId = "";
        String storedId;
        long lastAckTime = 0L;
        if (stringPrefs != null) {
            bId = AppGlobals.commonInfo.getTokenFromFcm();
            storedId = stringPrefs.getString(PreferenceStore.KEY_B);
            // Action 2 clears the cached push values
            if (action == 2) {
                // Blanking happens inside getPostTextParam, so every body built with action 2
                // repeats it, including the resend.
                stringPrefs.putString(PreferenceStore.KEY_L, "");
                stringPrefs.putString(PreferenceStore.KEY_J, "");
                stringPrefs.putString(PreferenceStore.KEY_K, "");
                stringPrefs.putString(PreferenceStore.KEY_D, "");
            }
        } else {
            storedId = "";
        }
        String mediaDeviceInfo = DeviceInfo2.getDeviceInfo(AppGlobals.application);
        StringBuilder sb = new StringBuilder();
        String tag = TAG;

        if (!TextUtils.isEmpty(bId)) {
            sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sb.append(bId);
            StringBuilder sb2 = new StringBuilder();
            com.ralviria.recordlib.service.util.ModuleLog.debug(tag, com.google.android.datatransport.runtime.a_2.p("", "",
                    StringDecryptor.decrypt("", ""), sb2, bId));
        }
        if (!TextUtils.isEmpty(storedId)) {
            sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sb.append(storedId);
            StringBuilder sb2 = new StringBuilder();
            com.ralviria.recordlib.service.util.ModuleLog.debug(tag, com.google.android.datatransport.runtime.a_2.p("", "",
                    StringDecryptor.decrypt("", ""), sb2, storedId));
        }
        String deviceId = this.deviceId;
        if (!TextUtils.isEmpty(deviceId)) {
            sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sb.append(deviceId);
            StringBuilder sb2 = new StringBuilder();
            com.ralviria.recordlib.service.util.ModuleLog.debug(tag, com.google.android.datatransport.runtime.a_2.p("", "",
                    StringDecryptor.decrypt("", ""), sb2, deviceId));
        }
        String accountId = this.accountId;
        // The account ID takes priority; the push ID is sent only when the account ID is empty, so
        // the body never has both.
        if (!TextUtils.isEmpty(accountId)) {
            sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sb.append(accountId);
            StringBuilder sb2 = new StringBuilder();
            com.ralviria.recordlib.service.util.ModuleLog.debug(tag, com.google.android.datatransport.runtime.a_2.p("", "",
                    StringDecryptor.decrypt("", ""), sb2, accountId));
        } else {
            String pushId = this.pushId;
            if (!TextUtils.isEmpty(pushId)) {
                sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                sb.append(pushId);
                StringBuilder sb2 = new StringBuilder();
                com.ralviria.recordlib.service.util.ModuleLog.debug(tag, com.google.android.datatransport.runtime.a_2.p("", "",
                        StringDecryptor.decrypt("", ""), sb2, pushId));
            }
        }
        if (stringPrefs != null) {
            String string = PreferenceStore.KEY_G;
            // decodeLong returns the default 0 when KEY_G holds nothing, so without a stored value
            // the body sends 0.
            if (!TextUtils.isEmpty(string)) {
                lastAckTime = stringPrefs.preferences.mmkv.decodeLong(string, 0L);
            }
        }
        sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // Integer division turns the stored milliseconds into whole seconds, dropping the
        // remainder: 5999 gives 5.
        sb.append(lastAckTime / 1000);
        sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb.append(action != 2 ? 1 : 2);
        sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb.append(MediaUtils.getAppPackageName());
        // Plain concatenation puts the device info first; a null from getDeviceInfo would become
        // the text "null".
        String postText = mediaDeviceInfo + sb.toString();
        StringBuilder sb3 = new StringBuilder();
        com.ralviria.recordlib.service.util.ModuleLog.debug(tag, com.google.android.datatransport.runtime.a_2.p("", "",
                StringDecryptor.decrypt("", ""), sb3, postText));
        return postText;
    }

    @Override
    public final int onRawResultContent(String str) {
        StringBuilder sb = new StringBuilder();
        String message = com.google.android.datatransport.runtime.a_2.p("", "",
                StringDecryptor.decrypt("", ""), sb, str);
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, message);
        // Same rule as the token report: only a non-empty JSON reply whose decoded key gives
        // optInt 0 (or is missing) yields 1; anything else leaves 2.
        int result = 2;
        try {
            if (!TextUtils.isEmpty(str) && new JSONObject(str)
                    .optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))) == 0) {
                result = 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returns without resending on success or after the one resend; the first failure falls
        // through to send again.
        if (this.callbackSent || result == 1) {
            return result;
        }
        // Send the request once more after the first failure
        this.callbackSent = true;
        HttpClient.getInstance().execute(this);
        return result;
    }

    /**
     * Only passes flag to the superclass; action, the IDs and callbackSent keep their defaults (0,
     * null, false) until the caller sets them.
     */
    public PushReport(boolean flag) {
        super(flag);
    }
}
