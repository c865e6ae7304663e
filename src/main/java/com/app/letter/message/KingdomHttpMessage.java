package com.app.letter.message;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.chat.CipherHelper;
import com.app.letter.view.BO.IconListResult2;
import com.app.letter.view.BO.LetterExtra;
import com.app.live.StringDecryptor;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The kingdom creation page's requests (KingDomCreateActivity): type 0 asks for the badges a kingdom may take, for the
 * signed-in user (its answer, IconListResult2, fills the badge list); type 1 creates the kingdom with the chosen badge,
 * its name and its declaration (its answer, LetterExtra, names the new group: content is its id, title the chat's extra).
 * The callback gets 1 when the server took it, else 2 or the server's status.
 */
public final class KingdomHttpMessage extends SessionManager$BaseSessionHttpMsg2 {
    public final int type;
    public String userId;
    /** Type 1: the chosen badge's id, the kingdom's name and its declaration. */
    public String iconId;
    public String name;
    public String detail;

    public KingdomHttpMessage(boolean needAuth, int type) {
        super(needAuth);
        this.type = type;
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        if (type == 0) {
            return KeyedValueHelpers.finishUrl("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
        }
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
        params.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userId);
        if (type == 1) {
            params.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), iconId);
            params.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), name == null ? "" : name);
            params.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), detail == null ? "" : detail);
        }
        return UrlQueryBuilder.buildQuery(params);
    }

    @Override
    public final int onRawResultContent(String text) {
        if (TextUtils.isEmpty(text)) {
            return 2;
        }
        try {
            JSONObject json = new JSONObject(text);
            int status = json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (status != 200) {
                return status;
            }
            JSONObject data = json.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (data == null) {
                return 2;
            }
            setResultObject(type == 0 ? IconListResult2.parseIcons(data) : LetterExtra.fromJson(data));
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }
}
