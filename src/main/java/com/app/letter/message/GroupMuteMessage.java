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
 * A group's speak permission: mutes (type 1, LetterChatAct.OPERATE_TYPE_MUTE) or lets speak again (type 2) one member
 * for a time in seconds (scope 0: the group chat's long-press menu, LetterChatAct$56 after the duration dialog, and the
 * member list, GroupMemeberListActivity.muteMember), or the whole group (scope 1, no time: the group info page's all-mute
 * switch, by the signed-in user). The callback gets 1 when the server took it, else the server's status (600 already
 * muted, 601 the owner, 602 an admin: the screens toast each). The group notice that follows carries the same scope
 * (GroupMuteMsgContent.silenceScope).
 */
public final class GroupMuteMessage extends SessionManager$BaseSessionHttpMsg2 {
    public String groupId;
    /** The member muted or let speak; for the whole group, the user who switches it. */
    public String userId;
    public int type;
    public int scope;
    /** The mute's time in seconds for a member; empty for the whole group. */
    public String extra;

    /** The caller fills the fields, signs and builds the request (the group info page). */
    public GroupMuteMessage(boolean needAuth) {
        super(needAuth);
    }

    /** One member, muted or let speak for the time. */
    public GroupMuteMessage(String groupId, int operateType, String operateUid, String time, ResultCallback callback) {
        super(true);
        this.groupId = groupId;
        this.type = operateType;
        this.userId = operateUid;
        this.scope = 0;
        this.extra = time;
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
        params.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userId);
        params.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(type));
        params.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(scope));
        params.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), extra == null ? "" : extra);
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
