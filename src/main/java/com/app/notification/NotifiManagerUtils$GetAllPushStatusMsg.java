/*
 * Request message that fetches a user's push and notification switch states for one id. The
 * constructor stores the id, attaches the callback and then calls build(). getGetTextParam
 * supplies the id as the only query parameter and getPostTextParam supplies no body.
 * onRawResultContent turns the reply into a PushStatus, with a LiveStateHolder when the reply
 * nests one, and stores it as the result object. It returns 1 for a 200 reply and 2 for any other
 * code or for unparsable JSON.
 */
package com.app.notification;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.live.state.LiveStateHolder;

public class NotifiManagerUtils$GetAllPushStatusMsg
extends SessionManager$BaseSessionHttpMsg2 {
    public static int ATHER = 2;
    public static int CLOSE = 0;
    public static int OPEN = 1;
    private String id;

    /**
     * The id and callback are assigned before build(), so both are in place when build() runs.
     */
    public NotifiManagerUtils$GetAllPushStatusMsg(String id, ResultCallback resultCallback) {
        super(false);
        this.id = id;
        this.setCallback(resultCallback);
        this.build();
    }

    @Override
    public String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
    }

    @Override
    public Map<String, String> getGetTextParam() {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.id);
        return hashMap;
    }

    @Override
    public String getPostTextParam() {
        return null;
    }

    @Override
    public int onRawResultContent(String content) {
        try {
            JSONObject jSONObject = new JSONObject(content);
            // Only a top-level code of exactly 200 counts as success. Any other code, including a
            // missing one (which optInt reads as 0), falls through to return 2.
            if (jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200) {
                JSONObject data = jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // A 200 reply without a data object still returns 1 but never calls
                // setResultObject, so the callback can receive success with no PushStatus.
                if (data != null) {
                    PushStatus pushStatus = new PushStatus();
                    // optInt gives 0 for an absent or non-numeric key, so a missing switch field
                    // reads the same as CLOSE (0).
                    pushStatus.pushStatus = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    pushStatus.noticeStatus = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    pushStatus.level = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    pushStatus.letterOff = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    pushStatus.messageStatus = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                    pushStatus.chatStatus = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    pushStatus.dynamicStatus = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    pushStatus.liveStatus = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    pushStatus.extra = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    JSONObject stateObject = data.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // When the nested state object is absent, pushStatus.liveState is left
                    // unassigned.
                    if (stateObject != null) {
                        LiveStateHolder liveState = new LiveStateHolder();
                        // enabled is true only for the value 1; 0, 2 or a missing key all give
                        // false.
                        liveState.enabled = stateObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1;
                        liveState.count = stateObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        pushStatus.liveState = liveState;
                    }
                    this.setResultObject(pushStatus);
                }
                return 1;
            }
            return 2;
        }
        catch (JSONException jSONException) {
            // Malformed JSON is printed and reported as failure code 2, with no result object set.
            jSONException.printStackTrace();
            return 2;
        }
    }
}
