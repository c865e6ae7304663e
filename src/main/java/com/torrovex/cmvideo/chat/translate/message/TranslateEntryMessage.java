/*
 * Asks the server whether translation exists for a video. The POST body is the signed map holding
 * only the video id, and there are no query parameters. A reply counts only with root status 200
 * and a data object, and data.exist equal to 1 maps to Result.exists being true.
 */
package com.torrovex.cmvideo.chat.translate.message;

import android.text.TextUtils;

import com.cmcm.live.utils.ServerAddressUtils;
import com.cmcm.user.account.AsyncActionCallback;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.cmvideo.chat.SignatureGen;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TranslateEntryMessage extends SessionManager$BaseSessionHttpMsg2 {

    private String videoId;

    public TranslateEntryMessage(String vid, AsyncActionCallback asyncActionCallback) {
        super(false);

        this.videoId = vid;

        setCallback(asyncActionCallback);
        build();
    }

    @Override
    public final String getBaseUrl() {
        return ServerAddressUtils.TRANSLATE_ENTRY_URL;
    }

    @Override
    public final Map<String, String> getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        Map<String, String> commonParams = new HashMap<String, String>();
        commonParams.put("vid", videoId);

        // The body is whatever SignatureGen.sign returns for this map, and vid is its only entry.
        return SignatureGen.sign(commonParams);
    }

    @Override
    public final int onRawResultContent(String s) {
        if (!TextUtils.isEmpty(s)) {
            try {
                JSONObject jsonObjectRoot = new JSONObject(s);
                int status = jsonObjectRoot.optInt("status");
                // Any other status, including a missing one read as 0, leads to 2 with no result
                // set.
                if (status == 200) {
                    JSONObject jsonObjectData = jsonObjectRoot.optJSONObject("data");
                    if (jsonObjectData != null) {
                        // An absent exist defaults to 0, so exists is false. Only exactly 1 gives
                        // true; 2, for example, gives false.
                        int exist = jsonObjectData.optInt("exist", 0);
                        Result result = new Result();
                        result.exists = (exist == 1);
                        setResultObject(result);
                        return 1;
                    }
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

        return 2;
    }

    public static class Result {
        public boolean exists;

    }
}
