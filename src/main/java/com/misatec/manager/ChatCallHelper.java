/*
 * Sends chat-call invites and records rejected calls for one callee. A helper holds the callee's
 * info, the context, the channel type and the call mode. sendInviteRequest packs these into a
 * ChatCallInitiateMsg whose callback, LMVideoCallInviteDelegate$1, gets both this helper and the
 * caller's listener. sendRejectMessage builds a letter message about the rejected call from the
 * callee and the current account and posts it on the default EventBus; the rejectSent flag stops a
 * second post from the same helper. fetchChatCallUser asks FreeVideoCallDelegate for the callee's
 * free times, and showRejectedDialog reports the rejection and shows a CallRejectedDialog on the
 * top FragmentActivity.
 */
package com.misatec.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.app.common.http.HttpManager;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.message.rong.MessageTools$ChatCallMsgInfo;
import com.app.letter.util.LetterMsgFactory;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.user.account.BasicUserInfo;
import com.app.util.FreeVideoCallDelegate;
import com.app.util.SubscriptionPageManager;
import com.torrovex.video.chat.view.CallRejectedDialog;
import com.misatec.R$string;
import com.misatec.data.ChatCallUserInfo;
import com.misatec.net.ChatCallInitiateMsg;

import app.crypto9.StringCrypto;
import de.greenrobot.event.EventBus;
import app.AppGlobals;
import app.letter.LetterMessageWrapper;

import org.json.JSONObject;

public final class ChatCallHelper {
    public static final String TAG = ChatCallHelper.class.getSimpleName();


    /**
     * May be null: sendInviteRequest checks for that, but sendRejectMessage reads its fields
     * without a check and would throw a NullPointerException.
     */
    public final ChatCallUserInfo userInfo;
    public final Context context;
    public final int channelType;

    public final int callMode;

    /**
     * Becomes true only after a reject message has been posted; while true, sendRejectMessage
     * returns at once.
     */
    public boolean rejectSent = false;

    public ChatCallHelper(ChatCallUserInfo chatCallUserInfo, Context context, int channelType, int callMode) {
        this.userInfo = chatCallUserInfo;
        this.context = context;
        this.channelType = channelType;
        this.callMode = callMode;
    }

    /**
     * Builds no helper itself; all four arguments go to InviteConfigConsumer, which receives the
     * free-times result for chatCallUserInfo.userId.
     */
    public static void fetchChatCallUser(ChatCallUserInfo chatCallUserInfo, Context context, int channelType, LMVideoCallInviteDelegate$IInviteChatCallListener listener) {
        FreeVideoCallDelegate.getInstance().fetchFreeTimesFor(chatCallUserInfo.userId, new InviteConfigConsumer(chatCallUserInfo, context, channelType, listener));
    }

    /**
     * With no userInfo, nothing is sent and the listener is never called; otherwise the listener
     * is only handed to the request's callback together with this helper.
     */
    public final void sendInviteRequest(LMVideoCallInviteDelegate$IInviteChatCallListener listener) {
        if (userInfo == null) {
            return;
        }
        StringCrypto.decryptString(androidx.work.impl.workers.a_2.g("", "",
                androidx.work.impl.workers.a_2.g("", "",
                        StringDecryptor.decrypt("", ""), "", ""),
                "", ""),
                StringDecryptor.decrypt("", ""));
        // userInfo.level is sent here as the level, and sendRejectMessage uses the same field as
        // the call's price.
        ChatCallInitiateMsg request = new ChatCallInitiateMsg(
                userInfo.userId,
                userInfo.level,
                channelType,
                callMode,
                userInfo.isFollowed,
                new LMVideoCallInviteDelegate$1(
                          this,
                          listener
                )
        );
        HttpManager.getInstance().send(request);
    }

    /**
     * Static, so the helper comes in as an argument; the helper and its userInfo must be non-null.
     */
    public static void sendRejectMessage(ChatCallHelper helper, int reason) {
        if (helper.rejectSent) {
            return;
        }
        UserInfo userInfo = new UserInfo();
        ChatCallUserInfo callUser = helper.userInfo;
        userInfo.userId = callUser.userId;
        userInfo.nickname = callUser.nickname;
        userInfo.statusCode = 50008;
        userInfo.avatarUrl = callUser.avatarUrl;
        // Declared outside the try so acceptUser gets the same value. For example, avatarFrame "3"
        // gives weight 3 in both places. A null or non-numeric value makes parseInt throw; the
        // catch leaves userInfo.weight unset and acceptUser.weight at 0.
        int weight = 0;
        try {
            weight = Integer.parseInt(callUser.avatarFrame);
            userInfo.weight = weight;
        } catch (Exception e) {
            // not a number: weight stays 0
        }
        BasicUserInfo acceptUser = new BasicUserInfo();
        acceptUser.userId = callUser.userId;
        acceptUser.nickname = callUser.nickname;
        acceptUser.avatarUrl = callUser.avatarUrl;
        acceptUser.weight = weight;
        // The initiator is the signed-in account; getCurrentAccount() is called once for the
        // nickname and again for the avatar.
        BasicUserInfo initiateUser = new BasicUserInfo();
        AccountManager2 accountManager = AccountManager2.instance;
        initiateUser.userId = accountManager.getUserId();
        initiateUser.nickname = accountManager.getCurrentAccount().nickname;
        initiateUser.avatarUrl = accountManager.getCurrentAccount().avatarUrl;
        MessageTools$ChatCallMsgInfo chatCallMsgInfo = new MessageTools$ChatCallMsgInfo();
        chatCallMsgInfo.setMsgType(3);
        chatCallMsgInfo.setPrice(callUser.level);
        chatCallMsgInfo.setRoomId("");
        chatCallMsgInfo.setAcceptUser(acceptUser);
        chatCallMsgInfo.setInitiateUser(initiateUser);
        // A reason of 0 maps to reject reason 2; any other value, negatives included, maps to 6.
        if (reason == 0) {
            chatCallMsgInfo.setRejectReason(2);
        } else {
            chatCallMsgInfo.setRejectReason(6);
        }
        LetterMessageWrapper letterMessageWrapper = new LetterMessageWrapper();
        // The message's extra field carries the call info as JSON, and its content is the
        // localized video_call_msg_out_des text.
        LetterMsg createLetterMsg = LetterMsgFactory.createLetterMsg(72, userInfo);
        createLetterMsg.extra = chatCallMsgInfo.buildJson();
        createLetterMsg.content = ResourceManager.getInstance().getString(R$string.video_call_msg_out_des);
        letterMessageWrapper.letterMsg = createLetterMsg;
        EventBus.getDefault().post(letterMessageWrapper);
        // Set only after the post. If building or posting throws, the flag stays false and a later
        // call tries again.
        helper.rejectSent = true;
    }

    /**
     * Does nothing unless show is true; helper is not read.
     */
    public static void showToast(ChatCallHelper helper, boolean show, Context context, String message) {
        if (show) {
            ToastUtils.showToast(context, 0, message);
        }
    }

    /**
     * Does nothing when message is null or empty, when there is no top activity, when it is not a
     * FragmentActivity, or when that activity is finishing or destroyed. Only when all checks pass
     * is the report sent and the dialog shown. payload must then be non-null, because toString()
     * is called on it.
     */
    public static void showRejectedDialog(String message, JSONObject payload) {
        Activity topActivity;
        if (!TextUtils.isEmpty(message) && (topActivity = SubscriptionPageManager.getInstance().getTopActivity()) != null && (topActivity instanceof FragmentActivity)) {
            FragmentActivity fragmentActivity = (FragmentActivity) topActivity;
            if (fragmentActivity.isFinishing() || fragmentActivity.isDestroyed()) {
                return;
            }
            AppGlobals.commonInfo.reportChatCall(StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                    StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                    StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), payload.toString());
            // The listener gets the payload, the message and the activity; the dialog's own
            // description is left empty.
            LMVideoCallInviteDelegate$4 rejectedListener = new LMVideoCallInviteDelegate$4(payload, message, fragmentActivity);
            CallRejectedDialog dialog = new CallRejectedDialog();
            dialog.actionListener = rejectedListener;
            dialog.description = "";
            dialog.show(fragmentActivity.getSupportFragmentManager(), CallRejectedDialog.DECODED_TEXT);
        }
    }

    /**
     * Set once when the class is initialised, in source order after TAG and before the static
     * block below.
     */
    public static final String logTagPrimary = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String logTagSecondary = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    static {
        StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }
}
