/*
 * Carries a PK-again invitation event: an action code for invite, reject or accept, the uid that
 * acted, and the other host's uid. getShowToMessageListText picks a string resource by comparing
 * those uids first with the logged-in user's id and then with the given hostUid, so one message
 * reads differently for the inviting host, the invited host and the audience. isReceiveBroadcast
 * and isAddToMessageList split messages so that an invite aimed at the current user is handled as
 * a broadcast and is kept out of the message list.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.support.v4.media.a_2;
import android.text.TextUtils;

import com.app.common.resource.ResourceManager;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.R;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class PKAgainTipMessage extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");


    /**
     * 1-发起邀请、2-拒绝邀请、3-接受邀请
     */
    public static final int ACTION_1 = 1;
    public static final int ACTION_2 = 2;
    public static final int ACTION_3 = 3;

    /**
     * Comes from JSON with a default of 0 when the key is missing; 0 matches none of ACTION_1 to
     * ACTION_3, so no list text is produced.
     */
    private int action;

    private String actionUid;

    private String otherHostUid;


    public PKAgainTipMessage() {
    }

    public PKAgainTipMessage(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            action = jsonObject.optInt(StringDecryptor.decrypt("",""), 0);
            actionUid = jsonObject.optString(StringDecryptor.decrypt("",""));
            otherHostUid = jsonObject.optString(StringDecryptor.decrypt("",""));
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }


    /**
     * The branches are tested in order, so if the logged-in id matches actionUid or otherHostUid
     * the host wording wins even when hostUid also matches. If no branch matches, or action is
     * outside 1 to 3, textId stays -1 and an empty string is returned.
     */
    public String getShowToMessageListText(String hostUid){
        final String userId = AccountManager2.instance.getUserId();
        // -1 marks that no text resource was chosen.
        int textId = -1;
        //主播端
        if(TextUtils.equals(actionUid, userId)){
            //actionUid是主播uid,表示当前主播发起的邀请
            if(action == ACTION_1) {
                textId = R.string.pk_again_host_active_invite;
            } else if(action == ACTION_2) {
                textId = R.string.pk_again_host_active_invite_result_reject;
            } else if(action == ACTION_3) {
                textId = R.string.pk_again_host_active_invite_result_agree;
            }
        } else if(TextUtils.equals(otherHostUid, userId)){
            //otherHostUid表示发起邀请的是别人，当前主播为被邀请方
            if(action == ACTION_1) {
                // The invited host gets no list text for a new invite; this is the same case for
                // which isReceiveBroadcast returns true.
                return "";
            } else if(action == ACTION_2) {
                textId = R.string.pk_again_host_passive_invite_result_reject;
            } else if(action == ACTION_3) {
                textId = R.string.pk_again_host_passive_invite_result_agree;
            }
        } else if(TextUtils.equals(actionUid, hostUid)){
            //观众端观察
            // actionUid等于当前hostUid 表示主播发起的邀请
            if(action == ACTION_1) {
                textId = R.string.pk_again_audience_active_invite;
            } else if(action == ACTION_2) {
                textId = R.string.pk_again_audience_active_invite_result_inject;
            } else if(action == ACTION_3) {
                textId = R.string.pk_again_audience_active_invite_result_agree;
            }
        } else if(TextUtils.equals(otherHostUid, hostUid)){
            //otherHostUid等于当前hostUid
            if(action == ACTION_1) {
                textId = R.string.pk_again_audience_passive_invite;
            } else if(action == ACTION_2) {
                textId = R.string.pk_again_audience_passive_invite_result_inject;
            } else if(action == ACTION_3) {
                textId = R.string.pk_again_audience_passive_invite_result_agree;
            }
        }

        // Looks up the chosen resource only when a branch set textId.
        return textId != -1 ? ResourceManager.getInstance().getString(textId) : "";
    }

    /**
     * 作为广播处理了就不放到消息列表
     */
    public boolean isAddToMessageList(){
        return !isReceiveBroadcast();
    }

    /**
     * 是否作为广播消息拦截
     * 只有别的主播向当前主播发起邀请时，才作为广播处理
     */
    public boolean isReceiveBroadcast(){
        // Example: action 1 with otherHostUid equal to the logged-in id returns true, so
        // isAddToMessageList returns false; action 2 with the same uids returns false.
        String uid = AccountManager2.instance.getUserId();

        // 1-发起邀请
        return ACTION_1 == action && TextUtils.equals(uid, otherHostUid);
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public int getAction() {
        return action;
    }

    public String getActionUid() {
        return actionUid;
    }

    public String getOtherHostUid() {
        return otherHostUid;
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

    /**
     * Builds a text form holding the action and both uids.
     */
    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt("",""));

        RendaBexUtils.appendInt("", "", builder, action);
        RendaBexUtils.appendCharAndKey(builder , actionUid, '\'', "", "");
        return a_2.q(builder, otherHostUid, "'}");
    }
}
