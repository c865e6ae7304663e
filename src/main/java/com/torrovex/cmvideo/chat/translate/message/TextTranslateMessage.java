/*
 * Sends text to the server for translation into a destination language code and parses the single
 * translated result. The constructor stores the fields and calls build(), the getters give the
 * endpoint and query parameters with no POST body, and onRawResultContent parses root.data into a
 * Result.
 */
package com.torrovex.cmvideo.chat.translate.message;

import com.app.user.account.AccountManager2;
import android.text.TextUtils;

import com.cmcm.live.utils.ServerAddressUtils;
import com.cmcm.user.account.AsyncActionCallback;
import com.app.user.account.SessionManager;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TextTranslateMessage extends SessionManager$BaseSessionHttpMsg2 {

    private String targetUid;
    private String text;
    private String destCode;
    private String isFinish;

    public TextTranslateMessage(String tUid, String text, String destCode, String isFinish, AsyncActionCallback asyncActionCallback) {
        super(true);

        this.targetUid = tUid;
        this.text = text;
        this.destCode = destCode;
        this.isFinish = isFinish;

        setCallback(asyncActionCallback);
        build();
    }

    @Override
    public final String getBaseUrl() {
        return ServerAddressUtils.API_HOST + "/trans/textToConvert";
    }

    @Override
    public final Map<String, String> getGetTextParam() {
        Map<String, String> result = new HashMap<>();
        result.put("tuid", targetUid);
        // The text is URL-encoded before it goes into the map, e.g. "a b" becomes "a+b".
        result.put("orig_text", URLEncoder.encode(text));
        result.put("dest_code", destCode);
        // isFinish is passed through unchanged as a string.
        result.put("is_finish", isFinish);
        result.put("token", AccountManager2.getInstance().getToken());
        return result;
    }

    @Override
    public final String getPostTextParam() {
        return null;
    }

    /**
     * Returns 1 after storing a Result. It returns 2 for an empty body, invalid JSON, or a missing
     * or non-object "data", because getJSONObject throws in those cases.
     */
    @Override
    public final int onRawResultContent(String s) {
        if (!TextUtils.isEmpty(s)) {
            try {
                JSONObject jsonObjectRoot = new JSONObject(s);
                JSONObject jsonObjectData = jsonObjectRoot.getJSONObject("data");
                Result result = parseResult(jsonObjectData);
                if (result != null) {
                    setResultObject(result);
                    return 1;
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

        return 2;
    }

    /**
     * When keys are absent, status defaults to 0 and both texts default to "". The result is null
     * only for null data, and getJSONObject never hands back null, so a Result is stored whenever
     * "data" exists.
     */
    private static Result parseResult(JSONObject data) {
        Result result = null;
        if (data != null) {
            result = new Result();
            result.status = data.optInt("status");
            result.originalSpeech = data.optString("original_speech");
            result.translatedText = data.optString("translated_text");
        }
        return result;
    }

    public static class Result {
        public int status;
        public String translatedText;
        public String originalSpeech;
    }
}
