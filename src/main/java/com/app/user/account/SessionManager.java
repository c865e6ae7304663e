/*
 * Holds the app-wide session token and user id in one instance built at class load, caching both
 * in fields and persisting the token through the settings store and the uid through CrashPrefs.
 * The static initializer reads the stored token, sets the shared SessionState.sessionReady flag
 * from it, and, when no token is stored while the account manager reports a login, posts
 * SessionManager$1 to the main thread. handleErrorCode classifies server result codes; for four of
 * them it logs, resets the session through UserSessionUtil and opens VideoListActivity's login
 * flow, but only while a listener is set, the session is ready and the launch is an initial one.
 * Static helpers send an auth-token message and pull a string out of the data object of a
 * successful JSON response.
 */
package com.app.user.account;

import android.text.TextUtils;

import flavor.CommonFlavorHolder;

import com.app.HostCheckUtil;
import com.app.KeyedValueHelpers;
import com.app.SessionState;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.common.run.MainThreadHandler;
import com.app.crash.CrashPrefs;
import com.app.flavor.CalvaTraCommonFlavor;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.cmcm.cmlive.activity.VideoListActivity;
import com.app.util.PrefsUtil;
import com.app.util.UserSessionUtil;

import app.AppGlobals;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.common.prefs.SettingsStore;

import com.app.livesdk.StringDecoder;

public final class SessionManager {

    /**
     * Log tag passed to ModuleLog.debug by handleErrorCode, getUid and setUid.
     */
    public static final String keyD = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    // Parameter and header names of the session request (SessionManager$BaseSessionHttpMsg2), given in the order it reads them; the values stay hidden.
    public static final String sessionKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Also names the field that parseResponseField returns from the data object of a code-200
     * response.
     */
    public static final String fieldKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String androidIdKey = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));

    public static final String timeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String deviceInfoKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String reservedKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String appsFlyerIdKey = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));

    public static final String adjustDataKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String areaKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Both this and secretInSign are read from CommonFlavorHolder.commonFlavor once, in the static
     * initializer, so they stay fixed for the life of the class.
     */
    public static final String clientId;

    public static final String secretInSign;

    /**
     * Single shared instance, assigned only at the end of the static initializer, after its token
     * and uid are set.
     */
    public static final SessionManager instance;

    /**
     * Preference key for the token, used by the static initializer, getToken and setToken; the
     * declaration must stay above the static block, because static fields initialize in text order
     * and the block would otherwise read null here.
     */
    public static final String tokenKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * handleErrorCode only checks this for null: while it is null, codes 201, 402, 410 and 444
     * trigger no session reset.
     */
    public HostCheckUtil sessionListener;

    /**
     * Cached token; while it is empty, getToken re-reads the settings store on each call.
     */
    public String token;

    /**
     * Cached user id, starting empty; getUid fills it lazily from CrashPrefs.
     */
    public String uid;

    static {

        CalvaTraCommonFlavor.FlavorDelegate flavor = CommonFlavorHolder.commonFlavor;

        clientId = flavor.getClientId();

        secretInSign = flavor.getSecretInSign();

        SessionManager manager = new SessionManager();

        manager.uid = "";
        // The default is the empty string, so a missing stored token leaves token empty rather
        // than null.
        manager.token = SettingsStore.getInstance().getString(tokenKey, "");
        // The shared ready flag mirrors whether a token is present; setToken keeps it in step
        // later, and handleErrorCode reads it.
        SessionState.sessionReady = !TextUtils.isEmpty(manager.token);
        // A logged-in account with no stored token is the only case in which work is posted to the
        // main thread here.
        if (TextUtils.isEmpty(manager.token) && AccountManager2.instance.isLoggedIn()) {

            MainThreadHandler.post(new SessionManager$1(manager));

        }

        instance = manager;

    }

    /**
     * Returns true for 200 and for every code in the long accepted list, false for any other code;
     * the four session codes also end in false, after their handling. For example, 404 returns
     * true with no further work, 12345 returns false, and 201 returns false whether or not the
     * session was reset.
     */
    public final boolean handleErrorCode(int code, String message, String response) {

        // Any non-200 code is logged with the message, the code and the raw response before it is
        // classified.
        if (code != 200) {

            StringBuilder logResponse = new StringBuilder();

            KeyedValueHelpers.appendKeyedAndSuffix("", "", StringDecryptor.decrypt("", ""), logResponse, message);

            logResponse.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(code);

            logResponse = new StringBuilder(RendaBexUtils.appendStringToBuilder("", "", StringDecryptor.decrypt("", ""), logResponse, response));

            com.ralviria.recordlib.service.util.ModuleLog.debug(keyD, logResponse.toString());

        }

        // Listed codes are accepted; 201, 402, 410 and 444 go on to the session handling below
        switch (code) {

            case 200:

                return true;

            case 201:
            case 402:
            case 410:
            case 444:
                break;

            case 50:
            case 221:
            case 222:
            case 223:
            case 224:
            case 231:
            case 301:
            case 400:
            case 403:
            case 404:
            case 405:
            case 406:
            case 407:
            case 413:
            case 431:
            case 432:
            case 433:
            case 451:
            case 452:
            case 453:
            case 454:
            case 455:
            case 456:
            case 600:
            case 601:
            case 602:
            case 650:
            case 688:
            case 1005:
            case 1006:
            case 1008:
            case 1101:
            case 1102:
            case 1241:
            case 2001:
            case 2002:
            case 2003:
            case 2004:
            case 2006:
            case 2442:
            case 2451:
            case 3001:
            case 4001:
            case 4002:
            case 4003:
            case 4004:
            case 4044:
            case 4100:
            case 4101:
            case 5001:
            case 5002:
            case 5003:
            case 6001:
            case 7777:
            case 9999:
            case 11331:
            case 11332:
            case 12001:
            case 12004:
            case 12053:
            case 12054:
            case 12063:
            case 12064:
            case 12065:
            case 12066:
            case 12067:
            case 12068:
            case 12069:
            case 12233:
            case 35210:
            case 35211:
            case 35212:
            case 35213:
            case 35214:
            case 35215:
            case 35221:
            case 35231:
            case 35232:
            case 40006:
            case 40040:
            case 41311:
            case 41312:
            case 41313:
            case 41314:
            case 50004:
            case 50009:
            case 50010:
            case 50019:
            case 50800:
            case 50801:
            case 50802:
            case 51000:
            case 52000:
            case 60001:
            case 60002:
            case 60003:
            case 60004:
            case 70007:
            case 70009:
            case 70011:
            case 440001:
            case 440002:
            case 440003:
            case 440004:
            case 440007:
            case 444004:
            case 444005:
            case 444006:
            case 3000001:
            case 4300001:
            case 6237000:
            case 6237001:
            case 6237002:
            case 6237003:
            case 6237004:
            case 6237005:
            case 6237006:
            case 6237007:
            case 6237008:
            case 6237009:
            case 6237010:
                return true;

            // Unlisted codes return false without touching the session.
            default:

                return false;

        }

        // All three conditions must hold for the session handling; if any fails, the four session
        // codes skip straight to the final return false with only the earlier log line.
        if (sessionListener != null && SessionState.sessionReady && AppGlobals.commonInfo.isInitLaunch()) {

            StringDecryptor.decrypt("", "");

            StringDecryptor.decrypt("", "");

            String commonLogString = SessionState.sessionTag;

            switch (code) {

                case 201:

                    // The account is cloned before resetSession runs, and that clone is what
                    // startWithLogin receives.
                    AccountInfo mAccountInfo = AccountManager2.instance.getCurrentAccount().clone();
                    StringBuilder logResponse = new StringBuilder();
                    com.vk.sdk.api.model.b.v("", "", logResponse, message);
                    com.ralviria.recordlib.service.util.ModuleLog.debug(commonLogString, logResponse.append(StringDecryptor.decrypt("", "")).append(response).toString());
                    UserSessionUtil.resetSession(2, code);
                    VideoListActivity.startWithLogin(BloodEyeApplication.appContext, 12, 18, 11, null, mAccountInfo, null);

                    break;

                case 402:

                    logResponse = new StringBuilder();
                    com.vk.sdk.api.model.b.v("", "", logResponse, message);
                    com.vk.sdk.api.model.b.v("", "", logResponse, response);
                    com.ralviria.recordlib.service.util.ModuleLog.debug(commonLogString, logResponse.append(StringDecryptor.decrypt("", "")).append(AccountManager2.instance.isLoggedIn()).toString());
                    // For 402 the reset and login screen happen only while still logged in;
                    // otherwise only the log line is written.
                    if (AccountManager2.instance.isLoggedIn()) {

                        mAccountInfo = AccountManager2.instance.getCurrentAccount().clone();
                        UserSessionUtil.resetSession(2, code);
                        VideoListActivity.startWithLogin(BloodEyeApplication.appContext, 13, 66, 11, null, mAccountInfo, null);

                    }

                    break;

                case 410:

                    // For 410 a logged-out state returns false at once, before any logging or
                    // reset.
                    if (!AccountManager2.instance.isLoggedIn()) {
                        return false;
                    } else {
                        mAccountInfo = AccountManager2.instance.getCurrentAccount().clone();
                        logResponse = new StringBuilder();
                        com.vk.sdk.api.model.b.v("", "", logResponse, message);
                        com.vk.sdk.api.model.b.v("", "", logResponse, response);
                        com.ralviria.recordlib.service.util.ModuleLog.debug(commonLogString, logResponse.append(StringDecryptor.decrypt("", "")).append(AccountManager2.instance.isLoggedIn()).toString());
                        UserSessionUtil.resetSession(2, code);
                        // The raw 410 response is also kept in CrashPrefs under crashStringO2.
                        CrashPrefs.getInstance(BloodEyeApplication.appContext).putStringAndRecord(CrashPrefs.crashStringO2, response);
                        VideoListActivity.startWithLogin(BloodEyeApplication.appContext, 14, 514, 11, null, mAccountInfo, null);
                    }

                    break;

                case 444:

                    // For 444 the forbid details come from the response rather than from the
                    // current account, and are passed as the last startWithLogin argument with
                    // null in the account slot.
                    UserForbidBO info = new UserForbidBO();

                    try {

                        // A response that is not valid JSON lands in the catch below; the reset
                        // and login screen still follow with whatever fields were filled, possibly
                        // none.
                        JSONObject json = new JSONObject(response);

                        JSONObject jRroot = json.optJSONObject(StringDecryptor.decrypt("", ""));

                        if (jRroot != null) {

                            info.uid = jRroot.optString(StringDecryptor.decrypt("", ""));

                            info.name = jRroot.optString(StringDecryptor.decrypt("", ""));

                            info.timestamp = jRroot.optLong(StringDecryptor.decrypt("", ""));

                            info.type = jRroot.optInt(StringDecryptor.decrypt("", ""));

                            info.level = jRroot.optInt(StringDecryptor.decrypt("", ""));

                            info.reason = jRroot.optString(StringDecryptor.decrypt("", ""));

                            info.displayId = jRroot.optString(StringDecryptor.decrypt("", ""));

                            info.avatar = jRroot.optString(StringDecryptor.decrypt("", ""));

                            JSONObject j2 = jRroot.optJSONObject(StringDecryptor.decrypt("", ""));

                            // When the nested object is present, its type and reason overwrite the
                            // values read from the outer object just above.
                            if (j2 != null) {

                                info.type = j2.optInt(StringDecryptor.decrypt("", ""));

                                info.drainageType = j2.optInt(StringDecryptor.decrypt("", ""));

                                info.drainageLink = j2.optString(StringDecryptor.decrypt("", ""));

                                info.reason = j2.optString(StringDecryptor.decrypt("", ""));

                                JSONArray jCountArray = j2.optJSONArray(StringDecryptor.decrypt("", ""));

                                ArrayList countList = new ArrayList();

                                // Room ids are copied in order; within this branch a missing or
                                // empty array leaves roomIds as an empty list, not null.
                                if (jCountArray != null && jCountArray.length() > 0) {
                                    for (int i = 0; i < jCountArray.length(); i++) {
                                        countList.add(jCountArray.optString(i));
                                    }
                                }

                                info.roomIds = countList;

                                // Duration falls back to 0 when the key is absent.
                                int days = j2.optInt(StringDecryptor.decrypt("", ""), 0);

                                info.duration = days;

                                String msg = j2.optString(StringDecryptor.decrypt("", ""));

                                info.extra = msg;

                            }

                        }

                    } catch (JSONException e) {

                        e.printStackTrace();

                    }

                    logResponse = new StringBuilder();
                    com.vk.sdk.api.model.b.v("", "", logResponse, message);
                    com.ralviria.recordlib.service.util.ModuleLog.debug(commonLogString, logResponse.append(StringDecryptor.decrypt("", "")).append(response).toString());
                    UserSessionUtil.resetSession(2, code);
                    VideoListActivity.startWithLogin(BloodEyeApplication.appContext, 15, 34, 6, null, null, info);

                    break;

            }

        }

        // Reached only by the four session codes, so whether handled or not they report false.
        return false;

    }

    /**
     * Sends an auth-token message built with a null argument through the shared HttpClient;
     * nothing here waits for or reads its reply.
     */
    public static void requestAuthToken() {

        SessionManager$AuthenTokenMessage message = new SessionManager$AuthenTokenMessage(null);

        HttpClient.getInstance().sendMessage(message);

    }

    /**
     * Returns a field of the data object only when the response's code field is 200; an empty
     * response, a non-200 or missing code (optInt gives 0), invalid JSON or a missing data object
     * all yield the empty string, the last two through the swallowed exception.
     */
    public static String parseResponseData(String response) {

        if (TextUtils.isEmpty(response)) {
            return "";
        } else {
            try {
                JSONObject json = new JSONObject(response);
                int code = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (code == 200) {

                    JSONObject jData = json.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    return jData.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                }
            } catch (Exception e) {
            }
        }

        return "";

    }

    /**
     * Same parsing as parseResponseData, but the returned field is named by fieldKey; for example
     * a response whose code is 500 returns the empty string without reading the data object.
     */
    public static String parseResponseField(String response) {

        if (TextUtils.isEmpty(response)) {
            return "";
        } else {
            try {
                JSONObject json = new JSONObject(response);
                int code = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (code == 200) {
                    JSONObject jData = json.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    return jData.optString(fieldKey);
                }
            } catch (Exception e) {
            }
        }

        return "";

    }

    /**
     * Reloads the token from the settings store while the cached value is empty; the cached value
     * is the fallback, so when nothing is stored it stays empty or null.
     */
    public final String getToken() {
        if (TextUtils.isEmpty(this.token)) {
            this.token = SettingsStore.getInstance().getString(tokenKey, this.token);
        }
        return this.token;
    }

    /**
     * Loads the uid from CrashPrefs under crashStringH2 only while the cached one is empty, and
     * logs the resulting uid on every call.
     */
    public final String getUid() {
        if (TextUtils.isEmpty(this.uid)) {
            this.uid = CrashPrefs.getInstance(AppGlobals.application).getString(CrashPrefs.crashStringH2, "");
        }

        StringBuilder logResponse = new StringBuilder();
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), logResponse);
        com.ralviria.recordlib.service.util.ModuleLog.debug(keyD, logResponse.append(this.uid).toString());

        return this.uid;

    }

    public final void setToken(String token) {

        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        this.token = token;
        // The ready flag changes with the token, so setting an empty or null token also marks the
        // session not ready for handleErrorCode.
        SessionState.sessionReady = !TextUtils.isEmpty(token);
        SettingsStore.getInstance();
        // Persisted under tokenKey, the same key getToken and the static initializer read.
        PrefsUtil.putString(tokenKey, this.token);

    }

    /**
     * Logs the new uid, caches it and stores it under crashStringH2, the key getUid reads back
     * when its cached field is empty.
     */
    public final void setUid(String uid) {

        StringBuilder logResponse = new StringBuilder();
        String logText = RendaBexUtils.appendStringToBuilder("", "", StringDecryptor.decrypt("", ""), logResponse, uid);
        com.ralviria.recordlib.service.util.ModuleLog.debug(keyD, logText);

        this.uid = uid;
        CrashPrefs.getInstance(AppGlobals.application).putStringAndRecord(CrashPrefs.crashStringH2, this.uid);

    }

}
