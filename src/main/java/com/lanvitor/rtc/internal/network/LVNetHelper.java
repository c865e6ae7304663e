/*
 * Requests IP information as a GET through the LVHttpManager singleton and hands the parsed JSON,
 * or the error, to a ResponseCallback; it also keeps a test-environment flag that is logged on
 * every change.
 */
package com.lanvitor.rtc.internal.network;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import org.webrtc.Logging;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LVNetHelper {
    public static final String TAG = StringDecryptor.decrypt("", "");

    private static final String URL_IP_INFO = StringDecryptor.decrypt("", "");


    /**
     * The static initializer sets it to false when the class loads; only setUseTestEnv writes it.
     */
    private static boolean IS_TEST_ENV;

    public interface ResponseCallback {
        void onResponse(JSONObject respJSon, Exception exceptionDesc);
    }


    static {
        setUseTestEnv(false);
    }

    /**
     * A null callback is ignored. Null or empty text yields a null JSONObject with the passed
     * exception; text that fails to parse replaces that exception with the JSONException.
     */
    private static void callResponse(final ResponseCallback callback, String respJson, Exception exceptionDesc) {
        if (callback == null) {
            return;
        }
        JSONObject jsonObject = null;
        if (!TextUtils.isEmpty(respJson)) {
            try {
                jsonObject = new JSONObject(respJson);
            } catch (JSONException e) {
                exceptionDesc = e;
                e.printStackTrace();
            }
        }
        callback.onResponse(jsonObject, exceptionDesc);
    }

    public static void requestIpInfo(final ResponseCallback callback) {
        LVHttpMsg httpMsg = new LVHttpMsg(URL_IP_INFO);
        httpMsg.setMethod(LVHttpMsg.Method.GET);
        httpMsg.setListener(new LVHttpMsg.AbstractHttpMsgListener() {
            @Override
            public void onError(LVHttpException exp) {
                callResponse(callback, null, exp);
            }

            // Does nothing, so the callback does not fire when a socket timeout is reported.
            @Override
            public void onSocketTimeOut(Exception e) {

            }

            @Override
            public void onResponse(int ret, HashMap<String, String> headers, int retryTime, String contents) {
                // ret and headers are ignored; the contents go to callResponse whatever the
                // status.
                callResponse(callback, contents, null);
            }
        });
        LVHttpManager.getInstance().send(httpMsg);
    }

    public static void setUseTestEnv(boolean isTestEnv) {
        Logging.d(TAG, StringDecryptor.decrypt("", "") + isTestEnv);
        IS_TEST_ENV = isTestEnv;
    }
}
