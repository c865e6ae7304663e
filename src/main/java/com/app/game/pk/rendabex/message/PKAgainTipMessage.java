/*
 * Models the im message tagged live:pkAgainTipMessage, which reports an invite, a rejection or an
 * acceptance of a repeat PK between two hosts. The JSON constructor fills the action code and the
 * two user ids. getShowToMessageListText then compares those ids with the current account and the
 * given room owner to pick a localized line. isReceiveBroadcast marks the invite arriving at the
 * invited host, and isAddToMessageList is its inverse.
 */
package com.app.game.pk.rendabex.message;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.constraintlayout.core.state.d_2;

import com.app.user.account.AccountManager2;
import com.cmcm.live.R;
import com.live.immsgmodel.AbsBaseMsgContent;

import ea.DecoderHolder;

import java.nio.charset.StandardCharsets;

import base.app.util.context.AppContextHolder;

import bt.MessageType;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

@MessageType(value = "live:pkAgainTipMessage")
@SuppressLint("ParcelCreator")
public class PKAgainTipMessage extends AbsBaseMsgContent {


    /**
     * These three values are the only action codes that getShowToMessageListText maps to text; any
     * other code, such as the 0 the JSON constructor falls back to, yields an empty string.
     */
    public static final int ACTION_1 = 1;
    public static final int ACTION_2 = 2;
    public static final int ACTION_3 = 3;

    private int action; //1发起 2拒绝 3同意

    private String actionUid; // 执行操作者

    /**
     * Compared against both the current account and the room owner to decide whose point of view
     * the tip is written from.
     */
    private String otherHostUid;


    public int getAction() {
        return action;
    }

    public String getActionUid() {
        return actionUid;
    }

    public String getOtherHostUid() {
        return otherHostUid;
    }

    /**
     * Branches are tried in order: current user as actor, current user as other host, room owner
     * as actor, then room owner as other host, and the first id match wins. For example, with
     * action 2, actionUid A, otherHostUid B and current uid B, the second branch picks the passive
     * reject text. TextUtils.equals treats two nulls as equal, so a null actionUid with a null
     * current uid takes the first branch.
     */
    public String getShowToMessageListText(String roomOwnerUid) {
        // -1 means no resource was chosen.
        int resId = -1;
        String myUid = AccountManager2.instance.getCurrentUid();
        if (TextUtils.equals(actionUid, myUid)) {
            if (action == ACTION_1) {
                resId = R.string.pk_again_host_active_invite;
            } else if (action == ACTION_2) {
                resId = R.string.pk_again_host_active_invite_result_reject;
            } else if (action == ACTION_3) {
                resId = R.string.pk_again_host_active_invite_result_agree;
            }
        } else if(TextUtils.equals(otherHostUid, myUid)) {
            if (action == ACTION_2) {
                resId = R.string.pk_again_host_passive_invite_result_reject;
            } else if (action == ACTION_3) {
                resId = R.string.pk_again_host_passive_invite_result_agree;
            }
        } else if (TextUtils.equals(actionUid, roomOwnerUid)) {
            if (action == ACTION_1) {
                resId = R.string.pk_again_audience_active_invite;
            } else if (action == ACTION_2) {
                resId = R.string.pk_again_audience_active_invite_result_inject;
            } else if (action == ACTION_3) {
                resId = R.string.pk_again_audience_active_invite_result_agree;
            }
        } else if (TextUtils.equals(otherHostUid, roomOwnerUid)) {
            if (action == ACTION_1) {
                resId = R.string.pk_again_audience_passive_invite;
            } else if (action == ACTION_2) {
                resId = R.string.pk_again_audience_passive_invite_result_inject;
            } else if (action == ACTION_3) {
                resId = R.string.pk_again_audience_passive_invite_result_agree;
            }
        }

        if (resId != -1) {
            return AppContextHolder.getInstance().getString(resId);
        }
        // Callers get an empty string, never null, when no branch matched.
        return "";
    }

    public boolean isAddToMessageList() {
        return !isReceiveBroadcast();
    }

    public boolean isReceiveBroadcast() {
        String myUid = AccountManager2.instance.getCurrentUid();
        // True only for an invite whose otherHostUid is the logged-in account, and it also holds
        // when both ids are null.
        return ACTION_1 == action && TextUtils.equals(myUid, otherHostUid);
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setActionUid(String actionUid) {
        this.actionUid = actionUid;
    }

    public void setOtherHostUid(String otherHostUid) {
        this.otherHostUid = otherHostUid;
    }

    public PKAgainTipMessage() {
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        StringDecoder decoder = DecoderHolder.decoder;
        builder.append(decoder.decode(new byte[]{}, new byte[]{}))
                .append(action)
                .append(decoder.decode(new byte[]{}, new byte[]{}))
                .append(actionUid)
                .append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{}));
        // appends the quoted otherHostUid and the closing brace
        return d_2.o(builder, otherHostUid, '\'', '}');
    }

    public PKAgainTipMessage(String jsonString) {
        // On malformed JSON the exception is caught and the fields keep their defaults: action 0
        // and both ids null.
        try {
            JSONObject jo = new JSONObject(jsonString);
            StringDecoder decoder = DecoderHolder.decoder;
            // optInt returns the given 0 when the key is missing or cannot be read as an int.
            action = jo.optInt(decoder.decode(new byte[]{}, new byte[]{-47, 42}), 0);
            actionUid = jo.optString(decoder.decode(new byte[]{}, new byte[]{}));
            otherHostUid = jo.optString(decoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            // XOR-decodes a string whose result is not used
            byte[] data = {};
            byte[] key = {-125, -121};
            for (int i = 0, k = 0; i < data.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                data[i] ^= key[k];
            }
            new String(data, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }
}
