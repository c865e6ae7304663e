/*
 * Asks the server to translate a video's speech from one language code to another and parses the
 * reply. The constructor stores the request fields, registers the callback and calls build(). The
 * overridden getters then supply the endpoint and the query parameters, and there is no POST body.
 * The reply goes through onRawResultContent, which reads root.data, turns it into a Result via
 * parseResult and parseItem, and stores it with setResultObject.
 */
package com.torrovex.cmvideo.chat.translate.message;

import com.app.user.account.AccountManager2;
import android.text.TextUtils;

import com.cmcm.live.utils.ServerAddressUtils;
import com.cmcm.user.account.AsyncActionCallback;
import com.app.user.account.SessionManager;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpeechTranslateMessage extends SessionManager$BaseSessionHttpMsg2 {

    private String targetUid;
    private String videoId;
    private String origCode;
    private String destCode;
    private String videoSource;

    public SpeechTranslateMessage(String tUid, String vid, String origCode, String destCode, String videoSource, AsyncActionCallback asyncActionCallback) {
        super(true);

        this.targetUid = tUid;
        this.videoId = vid;
        this.origCode = origCode;
        this.destCode = destCode;
        this.videoSource = videoSource;

        // The fields are assigned before build() runs, so any getter it reaches already sees the
        // request values.
        setCallback(asyncActionCallback);
        build();
    }

    @Override
    public final String getBaseUrl() {
        return ServerAddressUtils.API_HOST + "/trans/speechToConvert";
    }

    @Override
    public final Map<String, String> getGetTextParam() {
        Map<String, String> result = new HashMap<>();
        result.put("tuid", targetUid);
        result.put("vid", videoId);
        result.put("orig_code", origCode);
        result.put("dest_code", destCode);
        result.put("videosource", videoSource);
        // The token is read each time the parameters are built, so the request carries the session
        // token current at that moment.
        result.put("token", AccountManager2.getInstance().getToken());
        return result;
    }

    @Override
    public final String getPostTextParam() {
        return null;
    }

    /**
     * Returns 1 only when the body is non-empty, parses as JSON and has an object under "data". A
     * missing or non-object "data" makes getJSONObject throw JSONException, which is logged and
     * falls through to 2, the same as an empty body.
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
     * Returns null only for null data; otherwise it returns a Result whose status defaults to 0.
     * items stays null when the nested "data" array is absent, but is an empty list when the array
     * is present and empty. Array entries that are not objects come back null from optJSONObject
     * and are skipped, so items can be shorter than the array.
     */
    private static Result parseResult(JSONObject data) {
        Result result = null;
        if (data != null) {
            result = new Result();
            result.status = data.optInt("status");
            JSONArray arr = data.optJSONArray("data");
            if (arr != null) {
                result.items = new ArrayList<TranslateData>();
                JSONObject item;
                TranslateData rItem;
                for (int i=0; i<arr.length(); i++) {
                    item = arr.optJSONObject(i);
                    rItem = parseItem(item);
                    if (rItem != null) {
                        result.items.add(rItem);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Missing string keys become "" and a missing is_finish becomes 0, through the optString and
     * optInt defaults.
     */
    private static TranslateData parseItem(JSONObject obj) {
        TranslateData item = null;
        if (obj != null) {
            item = new TranslateData();
            item.id = obj.optString("id");
            item.isFinish = obj.optInt("is_finish");
            item.translatedText = obj.optString("translated_text");
            item.originalSpeech = obj.optString("original_speech");
        }
        return item;
    }

    public static class Result {
        public int status;
        public ArrayList<TranslateData> items;
    }
}
