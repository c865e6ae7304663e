package com.app.letter.message;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.chat.CipherHelper;
import com.app.letter.view.BO.LetterRange;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request about a group (kind 8: its member capacity is raised, as the group info page's quota dialog asks). The
 * answer is the group's capacity before and after, a LetterRange (a refusal: its code as start).
 */
public final class GroupRequestMessage extends SessionManager$BaseSessionHttpMsg2 {
    public final int kind;
    public String groupId;

    public GroupRequestMessage(boolean needSession, int kind) {
        super(needSession);
        this.kind = kind;
    }

    @Override
    public final String getBaseUrl() {
        return ObfuscatedStrings.getHttpHost() + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    // its parameters are posted (getPostTextParam)
    @Override
    public final Map<String, String> getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        HashMap<String, String> params = new HashMap<>();
        params.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), groupId);
        String key = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        return AnchorSubJsonUtils.putAccountAndEncode(AccountManager2.instance, params, key, params);
    }

    @Override
    public final int onRawResultContent(String content) throws JSONException {
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        JSONObject json = new JSONObject(content);
        int status = json.optInt(ObfuscatedStrings.statusKey);
        LetterRange range = new LetterRange();
        if (status != 200) {
            // a refusal: its code (451 the member limit, 453 not enough money) in start
            range.start = status;
            setResultObject(range);
            return 2;
        }
        JSONObject data = json.optJSONObject(ObfuscatedStrings.DATA_KEY);
        if (data == null) {
            return 2;
        }
        range.start = data.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        range.end = data.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        setResultObject(range);
        return 1;
    }
}
