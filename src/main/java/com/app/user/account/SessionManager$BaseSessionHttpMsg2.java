/*
 * Base for session HTTP requests. Before sending, beforeRequestStart builds the URL, session
 * headers, form body and signatures. After the reply, one listener (installed by both
 * constructors) decrypts the reply when the inherited mEncrypt is set, parses the JSON, and runs
 * the status, risk, captcha and guest checks that are enabled. Only then does it call the
 * subclass's onRawResultContent. Every outcome goes through callResult, which either calls mCb or
 * posts the shared ParseState to a NetworkLiveData when one is set. onMsgAddToQueue has to run
 * before beforeRequestStart for the sampled queue-time report to fire.
 */
package com.app.user.account;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import app.AppGlobals;
import app.logging3.ParseState;
import app.sign.SignatureUtil;
import com.app.livesdk.StringDecoder;

import com.app.CountryCodes;
import com.app.KeyedValueHelpers;
import com.app.BloodEyeApplication;
import com.app.common.captcha.CaptchaInfo;
import com.app.common.common.CancelableResultCallback;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpMsg;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.DigestUtils;
import com.app.common.util.SignatureUtils;
import com.app.common.util.ToastUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.login.util.LoginDataHelper;
import com.app.live.login.util.LoginSessionCache;
import com.app.live.utils.AppHelper;
import com.app.live.utils.CommonParams;
import com.app.live.utils.StatHttpRequest;
import com.app.livecommon.R;
import com.app.network.NetworkLiveData;
import com.app.util.AdjustTracker;
import com.app.util.AesCipher;
import com.appsflyer.AppsFlyerLib;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SessionManager$BaseSessionHttpMsg2 extends StatHttpRequest {
    /**
     * Set only in beforeRequestStart and only when mDEBUG is on; the debug timings in the listener
     * are measured from it.
     */
    protected long mBeginTime;
    /**
     * When non-null, callResult posts the ParseState here and never calls mCb.
     */
    private NetworkLiveData<ParseState> mNetworkLiveData;
    /**
     * Holds the raw reply text at first and the decrypted text once every check passes. A cancel
     * sets it to null and an error or timeout to the exception text. callResult hands it over with
     * each code.
     */
    protected Object mResultObj;
    /**
     * Filled by SignatureUtil.signParams in beforeRequestStart; first goes out as a header, and
     * both halves are reported when the server answers 4400003.
     */
    private Pair<String, String> newSigResultPair;
    /**
     * One instance per message. The listener writes size, label, start, index, payload and end
     * into it, and callResult posts this same object rather than a copy.
     */
    private ParseState mResponseContext = new ParseState();
    protected boolean reportAvailableStat;
    private String sessionTag = "";
    /**
     * Zero means onMsgAddToQueue never ran, which turns off the queue-time report.
     */
    private long startQueueTime = 0;
    /**
     * When true, the POST branch rebuilds the body text from the parsed parameter map.
     */
    private boolean isReplaceCommonParams = false;
    protected boolean canBatch;
    
    /**
     * A no-op default, so callResult can call mCb without a null check even if setCallback is
     * never used.
     */
    protected ResultCallback mCb = new ResultCallback() {

        @Override // com.app.common.common.ResultCallback
        public void onResult(int resultCode, Object obj) {
        }
    };
    /**
     * Defaults: POST, both signatures on and status checks on; the setters and subclasses can
     * change them before beforeRequestStart runs.
     */
    protected boolean mDEBUG = false;
    protected boolean mUsePostMethod = true;
    protected boolean mAddSignature = true;
    protected boolean addNewSignature = true;
    protected boolean mneedCheck = true;


    /**
     * The encrypt flag goes to the superclass; the listener's decrypt branch depends on the
     * inherited mEncrypt flag.
     */
    public SessionManager$BaseSessionHttpMsg2(boolean encrypt) {
        super(encrypt, false);
        // Starts as an empty pair, so the 4400003 report has values even before any signing.
        this.newSigResultPair = new Pair<>("", "");
        setDefaultListener();
        System.currentTimeMillis();
        String sessionKey = SessionManager.sessionKey;
    }

    public void onError(Exception error) {
    }

    @Deprecated
    public final boolean build() {
        return true;
    }

    /**
     * Same as the other constructor, but it also passes useRecv10 through to the superclass.
     */
    public SessionManager$BaseSessionHttpMsg2(boolean encrypt, boolean useRecv10) {
        super(encrypt, useRecv10);
        this.newSigResultPair = new Pair<>("", "");
        setDefaultListener();
    }

    @Override
    public void onMsgAddToQueue() {
        // Marks the start of the queue wait that beforeRequestStart measures and samples for
        // reporting.
        this.startQueueTime = System.currentTimeMillis();
    }

    public void setCallback(ResultCallback callBack) {
        // A null callback is replaced by a no-op, so after this call mCb is never null.
        if (callBack != null) {
            this.mCb = callBack;
        } else {
            this.mCb = new ResultCallback() {

                @Override // com.app.common.common.ResultCallback
                public void onResult(int resultCode, Object obj) {
                }
            };
        }
    }

    public ResultCallback getCallBack() {
        return this.mCb;
    }

    /**
     * Returns false only when the top-level status is 4100. For example, a reply with status 4100
     * and no URL match shows the guest warning and returns false, while status 200 returns true at
     * once.
     */
    private boolean checkGuestStatus(JSONObject response, String url) {
        try {
            if (getResponseStatus(response) != 4100) {
                return true;
            }
            // With an active account and a URL containing either of two decoded substrings, the
            // request still fails but no toast is shown.
            if (AccountManager2.instance.isActive() && !TextUtils.isEmpty(url) && (url.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) || url.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))) {
                if (this.mDEBUG) {
                    log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + url);
                }
                return false;
            }
            showRiskTip(R.string.guest_waring);
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Looks at the nested data status. 50804 opens the captcha UI for this URL and returns false;
     * anything else returns true.
     */
    private static boolean checkRiskCaptcha(JSONObject response, String url) {
        try {
            if (getResponseDataStatus(response) != 50804) {
                return true;
            }
            AppGlobals.commonInfo.showCaptcha(new CaptchaInfo(url));
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Reads the nested data status and applies the int overload. Any exception lets the response
     * pass.
     */
    public static boolean checkRiskStatus(JSONObject response, boolean showTip) {
        try {
            if (checkRiskStatus(getResponseDataStatus(response), showTip)) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * 50800, 50801, 50802 and 50806 each fail with their own toast, shown only when showTip is
     * true. Every other value passes. For example, 50802 with showTip false returns false
     * silently, and 200 returns true.
     */
    public static boolean checkRiskStatus(int responseStatus, boolean showTip) {
        if (responseStatus == 50800) {
            if (showTip) {
                showRiskTip(R.string.risk_freeze);
            }
            return false;
        } else if (responseStatus == 50801) {
            if (showTip) {
                showRiskTip(R.string.risk_other);
            }
            return false;
        } else if (responseStatus == 50802) {
            if (showTip) {
                showRiskTip(R.string.risk_highfrequency);
            }
            return false;
        } else if (responseStatus != 50806) {
            return true;
        } else {
            if (showTip) {
                showRiskTip(R.string.login_account_error_by_device);
            }
            return false;
        }
    }

    /**
     * A reply without the nested object reads as 200 and so gives false; only 50804 gives true.
     */
    public static boolean isRiskCaptcha(@NonNull JSONObject response) {
        int status = getResponseDataStatus(response);
        return status == 50804;
    }

    /**
     * Only String objects are parsed. Other types, and text that is not valid JSON, give false.
     */
    public static boolean isRiskCaptcha(@NonNull Object obj) {
        try {
            if (obj != null && (obj instanceof String)) {
                return isRiskCaptcha(new JSONObject((String) obj));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Posts the toast to the main thread, so risk tips can be raised from whichever thread runs
     * the listener.
     */
    private static void showRiskTip(final int resId) {
        MainThreadHandler.post(new Runnable() {

            public void run() {
                ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), resId, 1);
            }
        });
    }

    /**
     * Reads an int from an object nested under a decoded key. A missing object, missing field or
     * null response all give 200, which every risk check treats as a pass.
     */
    private static int getResponseDataStatus(JSONObject response) {
        try {
            if (response != null) {
                JSONObject jsonObj = response.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (jsonObj != null) {
                    return jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 200);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 200;
    }

    /**
     * Reads the top-level status field, defaulting to 200 when the field or the response is
     * missing.
     */
    private int getResponseStatus(JSONObject response) {
        try {
            if (response != null) {
                return response.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 200);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 200;
    }

    private void setDefaultListener() {
        // Installs the listener that turns each network outcome into a result code: 10 for a
        // failed decrypt, 2 for general failure, 12 for guest, 4 for status 404, 5 for cancel, or
        // the subclass's own code.
        setListener(new HttpMsg.AbstractHttpMsgListener() {

            public void onResponse(int responseCode, HashMap<String, String> headers, int size, String response, int flag) {
                // size receives the HTTP code and label the raw text, before any decryption
                // changes the response.
                SessionManager$BaseSessionHttpMsg2.this.getResponseContext(SessionManager$BaseSessionHttpMsg2.this).size = responseCode;
                SessionManager$BaseSessionHttpMsg2.this.getResponseContext(SessionManager$BaseSessionHttpMsg2.this).label = response;
                SessionManager$BaseSessionHttpMsg2.this.mResultObj = response;
                // Stays 200 when mneedCheck is off or the status field cannot be read, so the 404
                // branch below then never fires.
                int status = 200;
                if (SessionManager$BaseSessionHttpMsg2.this.mEncrypt) {
                    Exception decryptError = null;
                    boolean decrypted;
                    // Only 2xx replies are decrypted. Any other code counts as a failed decrypt
                    // and ends with result 10.
                    if (responseCode >= 200 && responseCode < 300) {
                        try {
                            JSONObject encrypted = new JSONObject(response);
                            String keyField = encrypted.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            String data = encrypted.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            // The key field needs at least five characters, and its last five
                            // become the key suffix. For example, "abcdefgh" gives "defgh"; a
                            // four-character field is treated as a failed decrypt.
                            if (!TextUtils.isEmpty(keyField) && keyField.length() >= 5) {
                                String suffix = keyField.substring(keyField.length() - 5, keyField.length());
                                String firstKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + suffix;
                                String secondKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + suffix;
                                // AES decryption with two decoded values and the two keys built
                                // from the suffix; the output is gzip data, unpacked below.
                                byte[] compressed = AesCipher.decryptAes(data, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), firstKey, secondKey);
                                ByteArrayInputStream byteStream = new ByteArrayInputStream(compressed);
                                InputStream gzipStream = new GZIPInputStream(byteStream);
                                byte[] buffer = new byte[1024];
                                StringBuilder textBuilder = new StringBuilder();
                                // Reads the gzip stream 1024 bytes at a time until read returns
                                // -1, appending each chunk as text.
                                while (true) {
                                    int read = gzipStream.read(buffer);
                                    if (read == -1) {
                                        break;
                                    }
                                    textBuilder.append(new String(buffer, 0, read, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                                }
                                // From here on, parsing, the checks and onRawResultContent all see
                                // the plain text.
                                response = textBuilder.toString();
                                decrypted = true;
                            } else {
                                decrypted = false;
                            }
                        } catch (JSONException e) {
                            decryptError = e;
                            decryptError.printStackTrace();
                            decrypted = false;
                        } catch (Exception e) {
                            decryptError = e;
                            decryptError.printStackTrace();
                            decrypted = false;
                        }
                    } else {
                        decrypted = false;
                    }
                    if (!decrypted) {
                        // The callback gets code 10 while mResultObj still holds the raw encrypted
                        // reply. The report carries the caught exception, or else a
                        // DecryptException naming the HTTP code.
                        callResult(10);
                        SessionManager$BaseSessionHttpMsg2.this.report(false, decryptError == null ? new StatHttpRequest.DecryptException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + responseCode) : decryptError, "", 1);
                        return;
                    }
                }
                JSONObject result;
                try {
                    // A reply that is not a JSON object goes to code 2 without running any checks.
                    result = new JSONObject(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                    SessionManager$BaseSessionHttpMsg2.this.showSessionFailed(response);
                    callResult(2);
                    return;
                }
                if (SessionManager$BaseSessionHttpMsg2.this.mneedCheck) {
                    try {
                        // getInt throws when the field is missing or not an int. The catch below
                        // logs it and the flow goes on with status still 200.
                        status = result.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        SessionManager$BaseSessionHttpMsg2.this.getResponseContext(SessionManager$BaseSessionHttpMsg2.this).start = status;
                        // Status 4400003 fails straight away and skips handleErrorCode. Any other
                        // status goes to SessionManager.instance.handleErrorCode with the base URL
                        // and reply, and a false return fails with code 2.
                        if (status == 4400003 || !SessionManager.instance.handleErrorCode(status, SessionManager$BaseSessionHttpMsg2.this.getBaseUrl(), response)) {
                            if (status == 4400003) {
                                SessionManager$BaseSessionHttpMsg2.this.newSigErrorReportAndLog();
                            }
                            if (SessionManager$BaseSessionHttpMsg2.this.mDEBUG) {
                                SessionManager$BaseSessionHttpMsg2.this.log(SessionManager$BaseSessionHttpMsg2.this.getBaseUrl() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + status);
                                SessionManager$BaseSessionHttpMsg2.this.log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + response);
                            }
                            SessionManager$BaseSessionHttpMsg2.this.showSessionFailed(response);
                            callResult(2);
                            return;
                        }
                    } catch (Exception e) {
                        // Status check errors are only logged, so the risk, captcha and guest
                        // checks still run.
                        com.ralviria.recordlib.service.util.ModuleLog.error(e);
                    }
                }
                try {
                    if (SessionManager$BaseSessionHttpMsg2.this.mDEBUG) {
                        SessionManager$BaseSessionHttpMsg2.this.log(SessionManager$BaseSessionHttpMsg2.this.getBaseUrl() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + ((System.currentTimeMillis() - SessionManager$BaseSessionHttpMsg2.this.mBeginTime) / 1000.0d) + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + status);
                        SessionManager$BaseSessionHttpMsg2.this.log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + response);
                    }
                    // The checks run in a fixed order: risk (with toast), then captcha, then
                    // guest. The first one that fails decides the code: 2 for risk or captcha, 12
                    // for guest.
                    if (!SessionManager$BaseSessionHttpMsg2.checkRiskStatus(result, true)) {
                        if (SessionManager$BaseSessionHttpMsg2.this.mDEBUG) {
                            SessionManager$BaseSessionHttpMsg2.this.log(SessionManager$BaseSessionHttpMsg2.this.getUrl() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + response);
                        }
                        com.ralviria.recordlib.service.util.RecordLog.logInfo(SessionManager$BaseSessionHttpMsg2.this.getUrl() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + response);
                        callResult(2);
                    } else if (!SessionManager$BaseSessionHttpMsg2.checkRiskCaptchaByUrl(SessionManager$BaseSessionHttpMsg2.this.getUrl(), result)) {
                        com.ralviria.recordlib.service.util.RecordLog.logInfo(SessionManager$BaseSessionHttpMsg2.this.getUrl() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + response);
                        callResult(2);
                    } else if (!SessionManager$BaseSessionHttpMsg2.this.checkGuestStatus(result, SessionManager$BaseSessionHttpMsg2.this.getBaseUrl())) {
                        if (SessionManager$BaseSessionHttpMsg2.this.mDEBUG) {
                            SessionManager$BaseSessionHttpMsg2.this.log(SessionManager$BaseSessionHttpMsg2.this.getUrl() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + response);
                        }
                        com.ralviria.recordlib.service.util.RecordLog.logInfo(SessionManager$BaseSessionHttpMsg2.this.getUrl() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + response);
                        callResult(12);
                    } else {
                        // Stores the decrypted text so the callback receives it rather than the
                        // raw reply.
                        SessionManager$BaseSessionHttpMsg2.this.setResultObject(response);
                        int resultCode = SessionManager$BaseSessionHttpMsg2.this.onRawResultContent(response);
                        // A checked status of 404 overrides the subclass's code after
                        // onRawResultContent has already run. For example, a resultCode of 1 with
                        // status 404 is reported as 4.
                        if (status == 404) {
                            callResult(4);
                            return;
                        }
                        if (resultCode == 2) {
                            SessionManager$BaseSessionHttpMsg2.this.showSessionFailed(response);
                        }
                        callResult(resultCode);
                    }
                } catch (JSONException e) {
                    // Covers a JSONException thrown by onRawResultContent, which is reported as
                    // code 2.
                    e.printStackTrace();
                    SessionManager$BaseSessionHttpMsg2.this.showSessionFailed(response);
                    callResult(2);
                }
            }

            public void secureConnectEnd() {
            }

            public void dnsEnd() {
            }

            public void secureConnectStart() {
            }

            // end = 2 marks a cancel. The result object is cleared, so the callback gets code 5
            // with null.
            public void onCancelled() {
                super.onCancelled();
                SessionManager$BaseSessionHttpMsg2.this.setResultObject(null);
                SessionManager$BaseSessionHttpMsg2.this.getResponseContext(SessionManager$BaseSessionHttpMsg2.this).end = 2;
                callResult(5);
            }

            public void connectFailed() {
            }

            public void dnsStart() {
            }

            public void onError(Exception exc) {
                if (SessionManager$BaseSessionHttpMsg2.this.mDEBUG && exc != null) {
                    StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                    toString();
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    exc.toString();
                }
                // The subclass onError hook runs first. Then end = 0 marks an error, and code 2
                // carries the exception text, or an empty string for a null exception.
                SessionManager$BaseSessionHttpMsg2.this.onError(exc);
                SessionManager$BaseSessionHttpMsg2.this.getResponseContext(SessionManager$BaseSessionHttpMsg2.this).end = 0;
                SessionManager$BaseSessionHttpMsg2.this.setResultObject(exc != null ? exc.toString() : "");
                callResult(2);
            }

            public void onSocketTimeOut(Exception exc) {
                // end = 1 marks a timeout, which is otherwise reported like an error (code 2) but
                // without calling the onError hook.
                SessionManager$BaseSessionHttpMsg2.this.getResponseContext(SessionManager$BaseSessionHttpMsg2.this).end = 1;
                SessionManager$BaseSessionHttpMsg2.this.setResultObject(exc != null ? exc.toString() : "");
                callResult(2);
            }

            public void beforeReadContent() {
            }

            public void requestStart() {
                if (SessionManager$BaseSessionHttpMsg2.this.mDEBUG) {
                    SessionManager$BaseSessionHttpMsg2.this.log(SessionManager$BaseSessionHttpMsg2.this.getBaseUrl() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + ((System.currentTimeMillis() - SessionManager$BaseSessionHttpMsg2.this.mBeginTime) / 1000.0d) + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
            }

            public void afterConnect() {
                if (SessionManager$BaseSessionHttpMsg2.this.mDEBUG) {
                    SessionManager$BaseSessionHttpMsg2.this.log(SessionManager$BaseSessionHttpMsg2.this.getBaseUrl() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + ((System.currentTimeMillis() - SessionManager$BaseSessionHttpMsg2.this.mBeginTime) / 1000.0d) + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
            }

            public void afterSend() {
                if (SessionManager$BaseSessionHttpMsg2.this.mDEBUG) {
                    SessionManager$BaseSessionHttpMsg2.this.log(SessionManager$BaseSessionHttpMsg2.this.getBaseUrl() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + ((System.currentTimeMillis() - SessionManager$BaseSessionHttpMsg2.this.mBeginTime) / 1000.0d) + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
            }

            // Without a NetworkLiveData the callback gets the code and mResultObj directly. With
            // one, both are written into the shared ParseState (index and payload) before it is
            // posted.
            private void callResult(int status) {
                if (SessionManager$BaseSessionHttpMsg2.this.getNetworkLiveData(SessionManager$BaseSessionHttpMsg2.this) == null) {
                    SessionManager$BaseSessionHttpMsg2.this.mCb.onResult(status, SessionManager$BaseSessionHttpMsg2.this.mResultObj);
                    return;
                }
                SessionManager$BaseSessionHttpMsg2.this.getResponseContext(SessionManager$BaseSessionHttpMsg2.this).index = status;
                SessionManager$BaseSessionHttpMsg2.this.getResponseContext(SessionManager$BaseSessionHttpMsg2.this).payload = SessionManager$BaseSessionHttpMsg2.this.mResultObj;
                SessionManager$BaseSessionHttpMsg2.this.getNetworkLiveData(SessionManager$BaseSessionHttpMsg2.this).postValue(SessionManager$BaseSessionHttpMsg2.this.getResponseContext(SessionManager$BaseSessionHttpMsg2.this));
            }
        });
    }

    public void setNetworkLiveData(NetworkLiveData<ParseState> liveData) {
        this.mNetworkLiveData = liveData;
    }

    /**
     * Static accessors through which the listener reads this message's LiveData and ParseState.
     */
    public static NetworkLiveData getNetworkLiveData(SessionManager$BaseSessionHttpMsg2 msg2) {
        return msg2.mNetworkLiveData;
    }

    public static ParseState getResponseContext(SessionManager$BaseSessionHttpMsg2 msg2) {
        return msg2.mResponseContext;
    }

    /**
     * Reports the URL and both halves of the last signing pair under decoded keys through
     * reportData, then logs the same pair to RecordLog. The values come from the most recent
     * beforeRequestStart, on either the GET or the POST path.
     */
    private void newSigErrorReportAndLog() {
        HashMap<String, String> reportMap = new HashMap<>();
        reportMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getUrl());
        reportMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.newSigResultPair.first);
        reportMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.newSigResultPair.second);
        AppGlobals.commonInfo.reportData(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), reportMap, false, true, false);
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        String first = this.newSigResultPair.first;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String second = this.newSigResultPair.second;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(this.newSigResultPair.first);
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
        com.ralviria.recordlib.service.util.RecordLog.logInfo(builder.append(this.newSigResultPair.second).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString());
    }

    /**
     * Static wrappers that give outside callers access to the private checks and reports of a
     * given message.
     */
    public static boolean checkGuestStatusFor(SessionManager$BaseSessionHttpMsg2 msg2, JSONObject response, String baseUrl) {
        return msg2.checkGuestStatus(response, baseUrl);
    }

    public static void reportNewSigError(SessionManager$BaseSessionHttpMsg2 msg2) {
        msg2.newSigErrorReportAndLog();
    }

    public static void showFailedSession(SessionManager$BaseSessionHttpMsg2 msg2, String message) {
        msg2.showSessionFailed(message);
    }

    /**
     * The argument order is swapped before the call to checkRiskCaptcha.
     */
    public static boolean checkRiskCaptchaByUrl(String url, JSONObject response) {
        return checkRiskCaptcha(response, url);
    }

    private void showSessionFailed(String response) {
    }

    /**
     * The returned code goes to the callback, except that status 404 forces 4. Returning 2 also
     * calls showSessionFailed, and a thrown JSONException is reported as 2.
     */
    public abstract int onRawResultContent(String response) throws JSONException;

    @Override
    public boolean beforeRequestStart() {
        if (this.mDEBUG) {
            this.mBeginTime = System.currentTimeMillis();
            log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + getBaseUrl() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + getClass().getSimpleName());
        }
        String baseUrl = getBaseUrl();
        // An empty or null base URL ends in a NullPointerException in the else branch, so
        // subclasses must return a non-empty URL.
        if (!TextUtils.isEmpty(baseUrl)) {
            CommonParams usingSessionParam = new CommonParams(baseUrl, true);
            Map<String, String> getTextParam = getGetTextParam();
            Map<String, String> apiSixGetParams = getApiSixGetParams();
            // getApiSixGetParams is merged second, so it wins on shared keys. For example, if both
            // maps hold the same key, the value from getApiSixGetParams is kept.
            HashMap<String, String> getParams = new HashMap<>();
            if (getTextParam != null) {
                getParams.putAll(getTextParam);
            }
            if (apiSixGetParams != null) {
                getParams.putAll(apiSixGetParams);
            }
            // The merged parameters and headers go in before setUrl, so the URL string already
            // carries them.
            fillGetParam(usingSessionParam, getParams);
            addSessionHeader();
            setUrl(usingSessionParam.toString());
            if (this.mUsePostMethod) {
                setMethod(HttpMsg.Method.POST);
                String postSessionData = getPostSessionData();
                String postTextParam = getPostTextParam();
                if (!TextUtils.isEmpty(postTextParam)) {
                    // Extra POST text is appended after the session data, joined by a decoded
                    // separator.
                    postSessionData = RendaBexUtils.appendStringToBuilder("", "", StringDecryptor.decrypt("", ""), android.support.v4.media.a_2.u(postSessionData), postTextParam);
                }
                HashMap postParams = new HashMap();
                if (!TextUtils.isEmpty(postSessionData)) {
                    // Each entry is split again into key and value. Two pieces give a key and
                    // value, and one piece gives a key with an empty value. An entry that splits
                    // into three or more pieces stays in the body text but is left out of the map
                    // that gets signed.
                    String[] pairs = postSessionData.split(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    for (int i = 0; i < pairs.length; i++) {
                        String[] pair = pairs[i].split(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (pair.length == 2) {
                            postParams.put(pair[0], pair[1]);
                        } else if (pair.length == 1) {
                            postParams.put(pair[0], "");
                        }
                    }
                }
                // Rebuilds the body from the map. An empty map gives an empty body, and entries
                // follow HashMap iteration order, which is not fixed.
                if (this.isReplaceCommonParams) {
                    if (postParams.size() <= 0) {
                        postSessionData = "";
                    } else {
                        String joined = "";
                        for (String key : (Set<String>) postParams.keySet()) {
                            String value = (String) postParams.get(key);
                            if (!TextUtils.isEmpty(value)) {
                                StringBuilder entryBuilder = android.support.v4.media.a_2.v(joined, key);
                                KeyedValueHelpers.appendKeyedAndSuffix("", "", StringDecryptor.decrypt("", ""), entryBuilder, value);
                                joined = KeyedValueHelpers.appendKeyedReturn("", "", StringDecryptor.decrypt("", ""), entryBuilder);
                                continue;
                            }
                            StringBuilder entryBuilder = android.support.v4.media.a_2.v(joined, key);
                            KeyedValueHelpers.appendKeyedAndSuffix("", "", StringDecryptor.decrypt("", ""), entryBuilder, value);
                            joined = KeyedValueHelpers.appendKeyedReturn("", "", StringDecryptor.decrypt("", ""), entryBuilder);
                        }
                        postSessionData = android.support.v4.media.a_2.g(1, 0, joined);
                    }
                }
                // The URL parameters are merged into the map so that both signatures cover them.
                // They are not added to the body text.
                if (this.mAddSignature || this.addNewSignature) {
                    postParams.putAll(usingSessionParam.params);
                }
                if (this.addNewSignature) {
                    // The server key goes into both the map and the body before the digest is
                    // taken, so the digest covers it.
                    postParams.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), SignatureUtil.serverKey);
                    StringBuilder builder = new StringBuilder();
                    builder.append(postSessionData);
                    KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
                    KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
                    KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
                    postSessionData = builder.append(SignatureUtil.serverKey).toString();
                }
                if (this.mAddSignature) {
                    // Hashes the query string of the full map plus PRESET_TEXT and adds the result
                    // to both the map and the body. This happens before signParams, so the new
                    // signature covers the digest.
                    String signature = DigestUtils.hashStringToHex(CommonParams.toQueryString(postParams) + CommonParams.PRESET_TEXT);
                    postParams.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), signature);
                    postSessionData = RendaBexUtils.appendStringToBuilder("", "", StringDecryptor.decrypt("", ""), new StringBuilder().append(postSessionData), signature);
                }
                if (this.addNewSignature) {
                    // Signs the final map. The first value goes out as a header, and the pair is
                    // kept for the 4400003 report.
                    this.newSigResultPair = SignatureUtil.signParams(postParams);
                    addHreaderKeyAndValue(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.newSigResultPair.first);
                }
                if (this.mDEBUG) {
                    StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                    toString();
                    StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
                    getBaseUrl();
                }
                // Reads a value from the signed map under a decoded key; it is null when that key
                // was never put.
                this.stringForgTime = (String) postParams.get(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // The body text, not the map, is what gets sent as the POST data.
                setReqTextData(postSessionData);
            } else {
                setMethod(HttpMsg.Method.GET);
                if (this.mAddSignature || this.addNewSignature) {
                    if (this.mAddSignature) {
                        // On GET, the digest covers the URL parameters, and the URL is rebuilt so
                        // that it carries the digest. The new signature is then taken over
                        // parameters that already include it.
                        usingSessionParam.params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), DigestUtils.hashStringToHex(CommonParams.toQueryString(usingSessionParam.params) + CommonParams.PRESET_TEXT));
                        setUrl(usingSessionParam.toString());
                    }
                    if (this.addNewSignature) {
                        this.newSigResultPair = SignatureUtil.signParams(usingSessionParam.params);
                        addHreaderKeyAndValue(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.newSigResultPair.first);
                    }
                }
                setReqTextData(UrlQueryBuilder.buildQuery(usingSessionParam.params));
            }
            // Measured from onMsgAddToQueue. Sampling uses a fresh clock reading: one ending in
            // 300 gives 300 % 100 = 0 and is reported, while one ending in 301 is not, so about
            // one request in a hundred is reported.
            long queueTime = System.currentTimeMillis() - this.startQueueTime;
            // Report the queue wait for a small sample of requests
            if (queueTime > 0 && this.startQueueTime != 0 && System.currentTimeMillis() % 1000 % 100 == 0) {
                HashMap reportMap = new HashMap();
                reportMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), baseUrl);
                reportMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + queueTime);
                // Sent along with the URL and queue time. It reads the current account's userId,
                // so there must be a current account.
                reportMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AccountManager2.instance.getCurrentAccount().userId);
                AppGlobals.commonInfo.reportData(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), reportMap, false, true, false);
            }
        } else {
            throw new NullPointerException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        return true;
    }

    public void addSessionHeader() {
        SessionManager sessionManager = SessionManager.instance;
        // Throws a NullPointerException here if SessionManager.instance is null, before any header
        // is built.
        sessionManager.getClass();
        HashMap<String, String> headers = new HashMap<>();
        headers.put(SessionManager.androidIdKey, AppHelper.getAndroidId(AppGlobals.application));
        headers.put(SessionManager.timeKey, BeanHelper.appendCurrentTime("", new StringBuilder()));
        headers.put(SessionManager.deviceInfoKey, AppHelper.getEncodedDeviceInfo());
        headers.put(SessionManager.reservedKey, "");
        // The AppsFlyer UID is sent only when the session manager has a listener; otherwise the
        // header is empty.
        headers.put(SessionManager.appsFlyerIdKey, sessionManager.sessionListener == null ? "" : AppsFlyerLib.getInstance().getAppsFlyerUID(BloodEyeApplication.instance));
        String adjustData = "";
        // The same rule applies to the Adjust extra data, and a null value there also becomes an
        // empty header.
        if (sessionManager.sessionListener != null) {
            AdjustTracker tracker = AdjustTracker.getInstance();
            if (tracker.extraData != null) {
                adjustData = tracker.extraData;
            }
        }
        headers.put(SessionManager.adjustDataKey, adjustData);
        addHeaders(headers);
    }

    public void setNeedCheckStatus(boolean needCheck) {
        this.mneedCheck = needCheck;
    }

    public void show(String message) {
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Copies each entry into commonParams.params, overwriting keys that are already there. A null
     * or empty map changes nothing.
     */
    public void fillGetParam(CommonParams commonParams, Map<String, String> map) {
        if (map != null && map.size() > 0) {
            for (String key : map.keySet()) {
                String value = map.get(key);
                commonParams.params.put(key, value);
            }
        }
    }

    @Deprecated
    public void userGETMethod() {
        this.mUsePostMethod = false;
    }

    /**
     * Both signature flags already start true. These calls keep them on, and only direct field
     * writes can turn them off.
     */
    public final void addSignature() {
        this.mAddSignature = true;
    }

    public final void addNewSignature() {
        this.addNewSignature = true;
    }

    public void log(String message) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        getId();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        hashCode();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public void onCancel(JSONObject cancelInfo) {
        super.onCancel(cancelInfo);
        ResultCallback resultCallback = this.mCb;
        if (resultCallback != null && (resultCallback instanceof CancelableResultCallback)) {
            ((CancelableResultCallback) resultCallback).onCancel(cancelInfo);
        }
    }

    public Object getResultObj() {
        return this.mResultObj;
    }

    public void setResultObject(Object resultObj) {
        // Overwrites the object that the next callResult sends with its code.
        this.mResultObj = resultObj;
    }

    public void setSessionTag(String tag) {
        this.sessionTag = tag;
    }

    public String getSessionTag() {
        return this.sessionTag;
    }

    /**
     * Returns an empty string when the session manager has no listener, and the POST body then
     * holds only the extra text and signatures. Otherwise it appends the user id, URL-encoded
     * token, record status, timestamp, nonce, a salted block ending in the blackbox, the area code
     * and, when cached login info exists, its SSO token. A new timestamp and nonce are taken on
     * every call.
     */
    public String getPostSessionData() {
        SessionManager sessionManager = SessionManager.instance;
        if (sessionManager.sessionListener == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", "") + AccountManager2.instance.getUserId());
        sb.append(StringDecryptor.decrypt("", "") + URLEncoder.encode(sessionManager.getToken()));
        sb.append(StringDecryptor.decrypt("", "") + AppHelper.getRecordStatus());
        sb.append(StringDecryptor.decrypt("", "") + SignatureUtil.signKeyName + StringDecryptor.decrypt("", "") + String.valueOf(System.currentTimeMillis()));
        sb.append(StringDecryptor.decrypt("", "") + SignatureUtil.nonceParamName + StringDecryptor.decrypt("", "") + SignatureUtils.generateNonce());
        StringBuilder saltBuilder = new StringBuilder();
        saltBuilder.append(StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.A(saltBuilder, SignatureUtil.prefixSalt, "", "");
        StringBuilder userBuilder = RendaBexUtils.appendAndFlush(saltBuilder, SignatureUtil.tokenParamName, sb);
        userBuilder.append(StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.A(userBuilder, SignatureUtil.userIdParamName, "", "");
        sb.append(userBuilder.append(AppGlobals.commonInfo.getBlackbox()).toString());
        sb.append(StringDecryptor.decrypt("", "") + SessionManager.areaKey + StringDecryptor.decrypt("", "") + URLEncoder.encode(CountryCodes.getCountryCode()));
        LoginDataHelper.LoginInfo loginInfo = LoginSessionCache.instance.getLoginInfo();
        if (loginInfo != null) {
            sb.append(StringDecryptor.decrypt("", "") + URLEncoder.encode(loginInfo.getSso_token()));
        }
        return sb.toString();
    }

    public void setReportAvailableStat(boolean reportAvailableStat) {
        this.reportAvailableStat = reportAvailableStat;
    }

    public boolean isReportAvailableStat() {
        return this.reportAvailableStat;
    }

    /**
     * Public wrappers around the subclass's parameter methods, for callers outside the request
     * flow.
     */
    public Map<String, String> getGetTextParamPub() {
        return getGetTextParam();
    }

    public String getPostTextParamPub() {
        return getPostTextParam();
    }

    @Deprecated
    public abstract Map<String, String> getGetTextParam();

    public abstract String getPostTextParam();

    @Override
    public abstract String getBaseUrl();

    public void setReplaceCommonParams(boolean replaceCommonParams) {
        // Read only in the POST branch of beforeRequestStart, so it has no effect on GET requests.
        this.isReplaceCommonParams = replaceCommonParams;
    }

    /** Marks the request as one that may go out merged with others of its kind (the live room's activity info requests). */
    public void setCanBatch(boolean canBatch) {
        this.canBatch = canBatch;
    }
}
