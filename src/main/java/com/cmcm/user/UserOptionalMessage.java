/*
 * Requests an optional message for the signed-in account, picked by a type and a key. The user id,
 * type and key are all sent as query parameters, and nothing is posted in the body. The answer's
 * data object is parsed into a Result, made of a Message holding icon and background urls plus an
 * extra string. That Result becomes the result object with code 1. A missing data object or
 * unreadable JSON gives 2.
 */
package com.cmcm.user;

import androidx.work.impl.workers.a_2;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.utils.ApiConfig;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the signed-in account's optional message (AccountInfoOptional.request, sent by the home screen): the
 * message's icon and background and an extra. The answer goes to the callback as a Result (1); an answer
 * without its data object fails (2).
 */
public class UserOptionalMessage extends SessionManager$BaseSessionHttpMsg2 {
    private final String type;
    private final String key;

    /**
     * Type and key are stored as given, without checks, and are read each time the query
     * parameters are built.
     */
    public UserOptionalMessage(String type, String key, ResultCallback callback) {
        super(true);
        this.type = type;
        this.key = key;
        this.setCallback(callback);
        this.addSignature();
    }

    @Override
    public String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return a_2.C("", "", a_2.m(builder, "", ""), builder);
    }

    @Override
    public Map<String, String> getGetTextParam() {
        HashMap<String, String> params = new HashMap<>();
        // The user id is read when the parameters are built, not when the message is constructed.
        params.put(ApiConfig.UID_KEY, AccountManager2.instance.getUserId());
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.type);
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.key);
        return params;
    }

    // its parameters go in the url (getGetTextParam)
    @Override
    public String getPostTextParam() {
        return null;
    }

    @Override
    public int onRawResultContent(String content) {
        try {
            JSONObject data = new JSONObject(content).optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Failing here returns 2 before setResultObject runs, so the callback gets no Result.
            if (data == null) {
                return 2;
            }
            Result result = new Result();
            // Message.parse accepts null, so a data object with no message object still succeeds
            // with an image-less Message.
            result.message = Message.parse(data.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            result.extra = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.setResultObject(result);
            return 1;
        } catch (JSONException e) {
            // Malformed content lands here and fails with 2, like a missing data object.
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * The result object on code 1; its message is never null, because parse always returns an
     * instance.
     */
    public static class Result {
        public Message message;
        public String extra;
    }

    /** The optional message's look: its icon and its background image. */
    public static class Message {
        public String iconUrl;
        public String bgUrl;

        /** An absent object gives a message without images. */
        public static Message parse(JSONObject object) {
            Message message = new Message();
            if (object != null) {
                message.iconUrl = object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                message.bgUrl = object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            return message;
        }
    }
}
