/*
 * Fetches the languages the server supports for speech and text translation, for a target uid and
 * a client language. The constructor stores the fields and calls build(). The getters supply the
 * endpoint and the query parameters, adding the token and a fixed os of "android", with no POST
 * body. onRawResultContent reads root.data, and parseLanguages builds two lists of TranslateCode,
 * with parseCode producing each entry.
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

public class TranslateSupportLanguageMessage extends SessionManager$BaseSessionHttpMsg2 {

    private String targetUid;
    private String clientLanguage;

    public TranslateSupportLanguageMessage(String tUid, String cl, AsyncActionCallback asyncActionCallback) {
        super(true);

        this.targetUid = tUid;
        this.clientLanguage = cl;

        setCallback(asyncActionCallback);
        build();
    }

    @Override
    public final String getBaseUrl() {
        return ServerAddressUtils.API_HOST + "/trans/getSupportLangs";
    }

    @Override
    public final Map<String, String> getGetTextParam() {
        Map<String, String> result = new HashMap<>();
        result.put("tuid", targetUid);
        result.put("cl", clientLanguage);
        // The token is fetched each time the parameters are built.
        result.put("token", AccountManager2.getInstance().getToken());
        result.put("os", "android");
        return result;
    }

    @Override
    public final String getPostTextParam() {
        return null;
    }

    /**
     * Returns 1 after storing the Result. It returns 2 when the body is empty, is not JSON, or
     * lacks a "data" object.
     */
    @Override
    public final int onRawResultContent(String s) {
        if (!TextUtils.isEmpty(s)) {
            try {
                JSONObject jsonObjectRoot = new JSONObject(s);
                JSONObject jsonObjectData = jsonObjectRoot.getJSONObject("data");
                Result result = parseLanguages(jsonObjectData);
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
     * The two arrays are parsed the same way and independently. A missing array leaves its list
     * null, while a present but empty array gives an empty list, so callers check audioCodes and
     * textCodes for null separately.
     */
    private static Result parseLanguages(JSONObject data) {
        Result result = null;
        if (data != null) {
            result = new Result();
            JSONArray arr;
            JSONObject item;

            // audio
            arr = data.optJSONArray("audioCode");
            if (arr != null) {
                result.audioCodes = new ArrayList<>();

                TranslateCode language;
                for (int i = 0; i < arr.length(); i++) {
                    // optJSONObject returns null for non-object entries, so parseCode returns null
                    // and the entry is dropped. An array of three holding one string yields two
                    // codes.
                    item = arr.optJSONObject(i);
                    language = parseCode(item);
                    if (language != null) {
                        result.audioCodes.add(language);
                    }
                }
            }

            // text
            arr = data.optJSONArray("textCode");
            if (arr != null) {
                result.textCodes = new ArrayList<>();

                TranslateCode language;
                for (int i = 0; i < arr.length(); i++) {
                    item = arr.optJSONObject(i);
                    language = parseCode(item);
                    if (language != null) {
                        result.textCodes.add(language);
                    }
                }
            }
        }

        return result;
    }

    /**
     * Every missing key becomes "", so androidLanguage is never null on codes built here;
     * TranslateCode.equals calls a method on it.
     */
    private static TranslateCode parseCode(JSONObject data) {
        TranslateCode result = null;
        if (data != null) {
            result = new TranslateCode();
            result.audioCode = data.optString("audioCode");
            result.textCode = data.optString("textCode");
            result.showText = data.optString("showText");
            result.androidLanguage = data.optString("android_language");
        }
        return result;
    }

    /**
     * Holds the two parsed lists, one for audio codes and one for text codes.
     */
    public static class Result {
        public ArrayList<TranslateCode> audioCodes;
        public ArrayList<TranslateCode> textCodes;
    }
}
