/*
 * Posts a paid letter and parses the reply into a PrivateLetterSendPayMessage$Result, which it
 * stores with setResultObject. The body carries the receiver, content and current time, plus an
 * optional session id, super-VIP and fans-only flags, and an optional tag. The four-argument
 * constructor passes true to the base class, registers the callback and signs the message. The
 * boolean constructor leaves every field to the caller. The tag is sent only after initTag has set
 * it. Building the body overwrites superVip from the current account whenever VIP info exists.
 */
package com.app.letter.message;

import android.text.TextUtils;

import com.app.live.StringDecryptor;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.live.utils.ObfuscatedStrings;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import androidx.work.impl.workers.a_2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class SendPayLetterMessage extends SessionManager$BaseSessionHttpMsg2 {

    public String sessionId;
    public String receiverId;
    public String extraTag;
    public String content;
    /**
     * Both flags start at 0. This class never assigns fansOnly, so it is sent as 0 unless a caller
     * sets it.
     */
    public int superVip = 0;
    public int fansOnly = 0;
    public SendPayLetterMessage(String receiverId, String content, String sessionId, ResultCallback callback){
        super(true);
        this.receiverId = receiverId;
        this.content = content;
        this.sessionId = sessionId;
        setCallback(callback);
        addSignature();
    }
    public final void initTag(){
        // Calling initTag is what makes the tag appear in the body, because the body includes
        // extraTag only when it is non-empty.
        extraTag = StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    }

    @Override
    public final int onRawResultContent(String responseContent) {
        if (TextUtils.isEmpty(responseContent)) {
            return 2;
        }
        try {
            JSONObject jsonObj = new JSONObject(responseContent);
            // A missing status reads as 0 and returns 2 before the nested object is inspected.
            int result = jsonObj.optInt(ObfuscatedStrings.RESULT_CODE_KEY);

            if (result != 200) {
                return 2;
            }

            JSONObject listJsonObj = jsonObj.optJSONObject(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""),
                    com.app.live.StringDecryptor.decrypt("", "")));
            if (listJsonObj == null) {
                return 2;
            } else {
                PrivateLetterSendPayMessage$Result resultObj = new PrivateLetterSendPayMessage$Result();
                // The success and fans-mode flags are true only for exactly 1; a missing or other
                // value reads as false.
                resultObj.setSuccess(listJsonObj.optInt(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""),
                        com.app.live.StringDecryptor.decrypt("", ""))) == 1);
                resultObj.setPrice(listJsonObj.optInt(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""),
                        com.app.live.StringDecryptor.decrypt("", ""))));
                resultObj.setFansMode(listJsonObj.optInt(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""),
                        com.app.live.StringDecryptor.decrypt("", ""))) == 1);
                resultObj.setTotalFreeNum(listJsonObj.optInt(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""),
                        com.app.live.StringDecryptor.decrypt("", ""))));
                resultObj.setCurFreeNum(listJsonObj.optInt(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""),
                        com.app.live.StringDecryptor.decrypt("", ""))));
                // The explicit default 0 matches what optInt uses anyway, and the raw int is
                // passed to setIsFreeMsg rather than turned into a boolean.
                int vipPrivateLetter = listJsonObj.optInt(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""),
                        com.app.live.StringDecryptor.decrypt("", "")), 0);
                resultObj.setIsFreeMsg(vipPrivateLetter);
                setResultObject(resultObj);
            }

            // Returns 1 once the status is 200 and the nested object exists, even if its success
            // flag is false. Callers must read the result object to learn the outcome.
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }

    @Override
    public final String getPostTextParam() {
        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), receiverId);
        params.put(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), this.content);
        // The time is taken when the body is built, not at construction, so each call to
        // getPostTextParam produces a new value.
        params.put(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), System.currentTimeMillis() + "");
        // The session id is added only when it is non-null and non-empty.
        if(!TextUtils.isEmpty(sessionId)) {
            params.put(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), String.valueOf(sessionId));
        }
        AccountManager2 accountManager = AccountManager2.instance;
        // Example: a super VIP at level 11 gives 1, while level 10 or a non-super VIP gives 0.
        // When vipLevelInfo is null, superVip keeps whatever value it already had.
        if (accountManager.getCurrentAccount().vipLevelInfo != null) {
            this.superVip = (accountManager.getCurrentAccount().vipLevelInfo.isSuperVIP() && accountManager.getCurrentAccount().vipLevelInfo.getVipLevel() > 10) ? 1 : 0;
        }
        String superVipKey = StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
        // Each flag is passed to the same helper together with the map and its own key. superVip
        // goes in after being recomputed above.
        a_2.z(new StringBuilder(), this.superVip, "", params, superVipKey);
        String fansOnlyKey = StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
        a_2.z(new StringBuilder(), this.fansOnly, "", params, fansOnlyKey);
        if (!TextUtils.isEmpty(extraTag)) {
            params.put(StringDecryptor.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), extraTag);
        }
        return UrlQueryBuilder.buildQuery(params);
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        // A new StringBuilder is used on each call, so the URL is rebuilt every time.
        return KeyedValueHelpers.buildString("", "", a_2.m(sb, "", ""), sb);
    }

    @Override
    public final Map getGetTextParam() {
        return null;
    }

    public SendPayLetterMessage(boolean isNeedCrypt) {
        super(isNeedCrypt);
    }
}
