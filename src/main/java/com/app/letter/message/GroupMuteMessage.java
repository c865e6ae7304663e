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
 * Mutes (LetterChatAct.OPERATE_TYPE_MUTE) or unmutes (OPERATE_TYPE_UNMUTE) a member of a group for the
 * given number of seconds: the group chat's long-press menu (LetterChatAct$56, after the duration dialog)
 * and the group member list (GroupMemeberListActivity.muteMember) send it. The callback gets 1 when the
 * server took it, else the server's status (600 already muted, 601 the owner, 602 an admin: the screens
 * toast each).
 */
public final class GroupMuteMessage extends SessionManager$BaseSessionHttpMsg2 {
    public final String groupId;
    public final int operateType;
    public final String operateUid;
    public final String time;

    public GroupMuteMessage(String groupId, int operateType, String operateUid, String time, ResultCallback callback) {
        super(true);
        this.groupId = groupId;
        this.operateType = operateType;
        this.operateUid = operateUid;
        this.time = time;
        setCallback(callback);
        addSignature();
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return KeyedValueHelpers.finishUrl("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
    }

    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        Map params = new HashMap();
        params.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), groupId);
        params.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(operateType));
        params.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), operateUid);
        if (time != null) {
            params.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), time);
        }
        return UrlQueryBuilder.buildQuery(params);
    }

    @Override
    public final int onRawResultContent(String text) {
        try {
            int status = new JSONObject(text).optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return status == 200 ? 1 : status;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }
}
