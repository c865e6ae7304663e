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
 * An owner's or admin's change to one member of a group, from the group member list (GroupMemberAdapter's member
 * dialog): type 0 removes the member from the group, type 1 gives the member a role (1 admin, 2 member). Written in
 * the form of GroupMuteMessage, whose keys and path are hidden the same way; the path of these two requests stands
 * nowhere in the tree (judgement call). The callback gets 1 when the server took it, else the server's status (8 the
 * group's admin limit, which SetAdminCallback shows).
 */
public final class GroupMemberManageMessage extends SessionManager$BaseSessionHttpMsg2 {
    public static final int TYPE_REMOVE = 0;
    public static final int TYPE_SET_ROLE = 1;

    public final int type;
    public final String groupId;
    public final String userId;
    public final int role;

    public GroupMemberManageMessage(int type, String groupId, String userId, int role, ResultCallback callback) {
        super(true);
        this.type = type;
        this.groupId = groupId;
        this.userId = userId;
        this.role = role;
        setCallback(callback);
        addSignature();
        build();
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
        if (this.type == TYPE_SET_ROLE) {
            params.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(role));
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
