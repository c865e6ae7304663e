/*
 * Builds a push-token report, sends it over HTTP and checks the reply, resending once if the first
 * reply fails. The constructor stores the identifiers, sometimes turns on setSenorsReport,
 * attaches the callback and calls build. The overridden getters supply the URL, no GET parameters
 * and a POST body made from app, device and preference data. onRawResultContent turns the reply
 * into a result code, and the retried flag lets it resend only once.
 */
package com.torrovex.push.fcmpush.report;

import android.text.TextUtils;

import app.AppGlobals;
import com.app.common.common.MediaUtils;
import com.app.common.common.ResultCallback;
import com.app.common.device.DeviceIdUtils;
import com.app.common.http.HttpClient;
import com.app.http.check.CheckConstants;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.push.common.utils.DeviceInfo2;
import com.torrovex.push.common.utils.PreferenceStore;

import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

public final class FcmTokenReport extends SessionManager$BaseSessionHttpMsg2 {
    public static final String TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Starts false and is set by onRawResultContent just before it resends; once true, later
     * failing replies are returned without another send.
     */
    public boolean retried;
    public final int type;
    public final String deviceId;
    public final String accountId;
    public final String status;
    public final String extra;

    /**
     * The fields are assigned before setCallback and build are called, so anything those calls
     * read from this object already sees the final values.
     */
    public FcmTokenReport(String deviceId, int type, String accountId, String status, String extra,
                          ResultCallback callback) {
        super(false);
        this.type = type;
        this.deviceId = deviceId;
        this.accountId = accountId;
        this.status = status;
        this.extra = extra;
        // nextInt(10) returns 0 to 9, so only the value 1 turns on the flag, one chance in ten per
        // report; otherwise the flag stays as the superclass constructor left it.
        if (new Random().nextInt(10) == 1) {
            setSenorsReport(true);
        }
        setCallback(callback);
        build();
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        // BeanHelper.appendEncoded gets CheckConstants.host and the same builder sb; its result is
        // decoded and then appended to sb, so the URL is whatever sb holds afterwards.
        sb.append(StringDecoder.decode(BeanHelper.appendEncoded(CheckConstants.host, sb, "", ""),
                StringDecryptor.decrypt("", "")));
        return sb.toString();
    }

    @Override
    public final Map<String, String> getGetTextParam() {
        // No query parameters are sent; the report travels only in the POST body.
        return null;
    }

    @Override
    public final String getPostTextParam() {
        // Each non-empty value gets a decoded prefix, in a fixed order: FCM token, stored ID,
        // account ID, device ID, then type, status, extra and package name. DeviceInfo2's device
        // info goes in front of all of them.
        StringBuilder sb = new StringBuilder();
        String fromFcm = AppGlobals.commonInfo.getTokenFromFcm();
        String androidId = DeviceIdUtils.androidId;
        PreferenceStore store = PreferenceStore.getInstance(AppGlobals.application);
        String storedId;
        // If getInstance returns null, storedId becomes "", so the stored-ID segment below is
        // skipped instead of failing.
        if (store != null) {
            storedId = store.getString(PreferenceStore.KEY_B);
        } else {
            storedId = "";
        }
        String tag = TAG;
        if (!TextUtils.isEmpty(fromFcm)) {
            sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sb.append(fromFcm);
            StringBuilder sb2 = new StringBuilder();
            com.ralviria.recordlib.service.util.ModuleLog.debug(tag, com.google.android.datatransport.runtime.a_2.p("", "",
                    StringDecryptor.decrypt("", ""), sb2, fromFcm));
        }
        if (!TextUtils.isEmpty(storedId)) {
            sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sb.append(storedId);
            StringBuilder sb2 = new StringBuilder();
            com.ralviria.recordlib.service.util.ModuleLog.debug(tag, com.google.android.datatransport.runtime.a_2.p("", "",
                    StringDecryptor.decrypt("", ""), sb2, storedId));
        }
        String accountId = this.accountId;
        if (!TextUtils.isEmpty(accountId)) {
            sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sb.append(accountId);
            StringBuilder sb2 = new StringBuilder();
            com.ralviria.recordlib.service.util.ModuleLog.debug(tag, com.google.android.datatransport.runtime.a_2.p("", "",
                    StringDecryptor.decrypt("", ""), sb2, accountId));
        }
        String deviceId = this.deviceId;
        if (!TextUtils.isEmpty(deviceId)) {
            sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sb.append(deviceId);
            StringBuilder sb2 = new StringBuilder();
            com.ralviria.recordlib.service.util.ModuleLog.debug(tag, com.google.android.datatransport.runtime.a_2.p("", "",
                    StringDecryptor.decrypt("", ""), sb2, deviceId));
        }
        // type, status and extra are appended without an emptiness check, so a null status or
        // extra becomes the text "null" in the body.
        sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb.append(this.type);
        sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb.append(this.status);
        sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb.append(this.extra);
        sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb.append(MediaUtils.getAppPackageName());
        String postText = android.support.v4.media.a_2.u(DeviceInfo2.getDeviceInfo(AppGlobals.application))
                .append(sb.toString()).toString();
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
        // Starts at 2 and becomes 1 only when the body is non-empty, parses as a JSON object and
        // the decoded key's optInt is 0. optInt also returns 0 for a missing key, so "{}" gives 1,
        // while a non-JSON body such as "ok" throws and stays 2.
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
        // Example: the first reply is "", so result is 2 and retried is false; the code below
        // runs. A second failing reply then returns 2 here with no third send.
        if (this.retried || result == 1) {
            return result;
        }
        // Send the request once more after the first failure
        this.retried = true;
        HttpClient.getInstance().execute(this);
        // This call still returns the failing code 2; the resend's outcome is not reflected in
        // this return value.
        return result;
    }
}
