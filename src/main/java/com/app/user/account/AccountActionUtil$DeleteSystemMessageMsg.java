/*
 * HTTP message that asks the server to delete one system message. The constructor stores the
 * target user id and message id, registers the callback and calls build. The target user id goes
 * into the query map under a decoded key, and the message id goes into the post body after a key
 * entry. The response's status field is then mapped to result 1 or 2.
 */
package com.app.user.account;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.work.impl.workers.a_2;
import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class AccountActionUtil$DeleteSystemMessageMsg extends SessionManager$BaseSessionHttpMsg2 {

    private String mTargetUserid;
    private String mMsgId;

    public AccountActionUtil$DeleteSystemMessageMsg(String targetId, String msgId, ResultCallback callback) {
        super(false);
        mTargetUserid = targetId;
        mMsgId = msgId;
        setCallback(callback);
        build();
    }

    @Override
    public String getBaseUrl() {
        StringBuilder stringBuilder = new StringBuilder();
        return a_2.C("", "", a_2.m(stringBuilder, "", ""), stringBuilder);
    }

    @Override
    public Map<String, String> getGetTextParam() {
        HashMap hashMap = new HashMap();
        String decodedValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        hashMap.put(decodedValue, mTargetUserid);
        return hashMap;
    }

    @Override
    public String getPostTextParam() {
        StringBuilder stringBuilder = new StringBuilder();
        KeyedValueHelpers.appendEntry("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        stringBuilder.append(mMsgId);
        return stringBuilder.toString();
    }

    @Override
    public int onRawResultContent(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            String decodedKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            int resultCode = jsonObject.getInt(decodedKey);
            if (resultCode != 200) return 2;
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }
}
