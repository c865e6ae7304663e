package com.app.letter.message;

import com.app.KeyedValueHelpers;
import com.app.chat.CipherHelper;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens a legion's reward box in its group chat (the box bar or a box message: LetterChatAct.sendChatRequest)
 * with the activity and box ids that the box info (LetterHttpMessage 9) or the box message gave. The answer's
 * data is the box's state (3 when this user had opened it already) and its reward, handed to the callback as a
 * LegionRewardBoxReceiveMessage$Result with 1; any other answer gives 2.
 */
public final class LegionRewardBoxReceiveMessage extends SessionManager$BaseSessionHttpMsg2 {
    public final String groupId;
    public final String actId;
    public final String boxId;

    public LegionRewardBoxReceiveMessage(String groupId, String actId, String boxId, ResultCallback callback) {
        super(true);
        this.groupId = groupId;
        this.actId = actId;
        this.boxId = boxId;
        setCallback(callback);
        addSignature();
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return KeyedValueHelpers.finishUrl("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
    }

    // its parameters are posted (getPostTextParam)
    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        Map params = new HashMap();
        params.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), groupId);
        params.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), actId);
        params.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), boxId);
        return UrlQueryBuilder.buildQuery(params);
    }

    @Override
    public final int onRawResultContent(String text) {
        try {
            JSONObject json = new JSONObject(text);
            if (json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
                return 2;
            }
            JSONObject data = json.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (data == null) {
                return 2;
            }
            LegionRewardBoxReceiveMessage$Result result = new LegionRewardBoxReceiveMessage$Result();
            result.status = data.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.expiredAt = data.optLong(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.rewardImg = data.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.rewardName = data.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.rewardNum = data.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            setResultObject(result);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }
}
