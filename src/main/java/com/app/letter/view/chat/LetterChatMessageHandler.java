/*
 * Connects incoming letter, group and system messages to the open chat screen, and sends or
 * resends outgoing ones. Receive callbacks filter by the current conversation: the peer or group
 * id comes from msgHandler.getUserId() and the session id from chatSid. They post UI work to
 * uiHandler and mark matched messages read. Send paths build a request or message, give it to
 * LetterDispatcher with a result callback, and may echo it locally through msgHandler.sendMsg.
 * Static converters map LetterMsg and GroupMsg to LetterChatInfo and back. Resend paths read
 * userInfo without a null check, so it has to be set before sendByType runs.
 */
package com.app.letter.view.chat;

import android.os.Handler;
import android.text.TextUtils;

import androidx.core.util.Consumer;

import com.app.chat.CipherHelper;
import com.app.immsg.msg.BaseNotificationMsgContent;
import com.app.immsg.msg.ChargePrizeMsgContent;
import com.app.immsg.msg.DismissGroupMsgContent;
import com.app.immsg.msg.GroupAllMuteMsgContent;
import com.app.immsg.msg.GroupInfoMsgContent;
import com.app.immsg.msg.GroupMuteMsgContent;
import com.app.immsg.msg.LMFamilyMsgPinUpdateContent;
import com.app.immsg.msg.LMLegionMsgPinUpdateContent;
import com.app.immsg.msg.LeaveGroupMsgContent;
import com.app.immsg.msg.LetterSysMsgContent;
import com.app.immsg.msg.SittingRewardMsgContent;
import com.app.letter.data.UserInfo;
import com.app.letter.data.PureMsg;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.message.rong.BaseMsg;
import com.app.letter.message.rong.GroupMsg;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.message.rong.MessageTools$ChatGiftMsg;
import com.app.letter.message.rong.NoteLetterMsg;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.util.LetterEventMarker;
import com.app.letter.util.LetterReceiveListener;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.user.account.Marquee;
import com.torrovex.video.chat.gift_v2.GiftInfo;
import com.torrovex.video.chat.gift_v2.SendGiftRequestInfo$Builder;

import app.AppGlobals;
import app.chatcallback.GiftSendCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LetterChatMessageHandler implements LetterReceiveListener, LetterEventMarker {

    public boolean enabled = true;
    /**
     * The open chat's view side. While it is null, most receive paths drop the message and no
     * local echo is made.
     */
    public LetterChatMessageHandler$IHandlerMsg msgHandler;
    public LetterChatMessageHandler$OnPaidInfoUpDateListener paidInfoListener;
    public LetterChatMessageHandler$UserMustedStateListener mustedStateListener;
    /**
     * The logged-in account id, read once in the constructor; letters are accepted only when
     * addressed to it.
     */
    public final String userId;
    /**
     * The peer or group used for resends: its userId becomes the receiver or group id, and its
     * statusCode goes into rebuilt letters.
     */
    public UserInfo userInfo;
    public LetterChatMessageHandler$LevelUpListener levelUpListener;
    public LetterChatMessageHandler$OnGroupUpdateListener groupUpdateListener;
    public GiftSendCallback request = null;
    /**
     * Session id of the open chat. System messages are matched against it, and sendTextMsg uses it
     * as the receiver.
     */
    public String chatSid;
    
    /**
     * Receive callbacks post their view work through this handler instead of touching views
     * directly.
     */
    public final Handler uiHandler;
    public int state = -1;
    /** Whether no state has been reported yet; the first one seeds state. */
    public boolean isFirstState = true;
    public static int debugFlag;
    public static final int CHAT_CODE;
    public static final int CHAT_SUB_CODE;


    
	public LetterChatMessageHandler(Handler uiHandler) {
		this.uiHandler = uiHandler;
		// Read only here, so the receive filters keep comparing against the account that was
		// logged in at construction.
		this.userId = AccountManager2.instance.getUserId();
	}

    @Override
    public final void onReceiveGreetResp(UserInfo userInfo, ImSessionRequest materialSendResult) {
        String fromUid = userInfo.userId;
        String toUid = materialSendResult.userId;
        // Both ids must be non-empty, and the request's target (materialSendResult.userId) must be
        // the open chat's peer before anything is posted.
        if (!bothNotEmpty(toUid, fromUid)) {
            return;
        }
        LetterChatMessageHandler$IHandlerMsg msgHandler = this.msgHandler;
        if (msgHandler == null) {
            return;
        }
        if (!TextUtils.equals(toUid, msgHandler.getUserId())) {
            return;
        }
        uiHandler.post(new LetterChatMessageHandler$15(this, materialSendResult, userInfo));
    }

    @Override
    public final void onReceive(LetterMsg letterMsg) {
        if (letterMsg == null) {
            return;
        }
        // Passes only a letter addressed to the logged-in user and sent by the open chat's peer.
        // For example, receiver = me and sender = peer is posted; a letter from any other sender
        // is silently dropped.
        if (!bothNotEmpty(letterMsg.receiverId, letterMsg.senderId)) {
            return;
        } else if (msgHandler == null) {
            return;
        } else if (!TextUtils.equals(letterMsg.receiverId, userId)) {
            return;
        } else if (TextUtils.equals(letterMsg.senderId, msgHandler.getUserId())) {
            uiHandler.post(new LetterChatMessageHandler$6(this, letterMsg));
            // post always queues, so the read flag is set before the posted task runs.
            letterMsg.isRead = true;
        }
    }

    @Override
    public final void onReceive(GroupMsg groupMsg) {
        if (groupMsg == null) {
            return;
        }
        String gId = groupMsg.groupId;
        if (TextUtils.isEmpty((CharSequence)gId)) {
            return;
        }
        LetterChatMessageHandler$IHandlerMsg msgHandler = this.msgHandler;
        // For a group chat, msgHandler.getUserId() is compared with the group id, not with a user.
        if (msgHandler != null && TextUtils.equals(gId, msgHandler.getUserId())) {
            uiHandler.post(new LetterChatMessageHandler$7(this, groupMsg));
            groupMsg.isRead = true;
        }
        return;
    }

    @Override
    public final void onReceive(LetterSysMsgContent letterSysMsgContent2) {
        int type2;
        if (TextUtils.isEmpty((CharSequence)letterSysMsgContent2.sid)) {
            return;
        }
        if (msgHandler != null) {
            boolean equals = TextUtils.equals(letterSysMsgContent2.sid, chatSid);
            final Handler handler = uiHandler;
            // A message for the open session (sid equals chatSid) is posted and set to status 1.
            // Otherwise, a type 3 message with status 2 is set to 1 and handed to levelUpListener
            // directly, on the calling thread and without posting.
            if (equals) {
                handler.post(new LetterChatMessageHandler$8(this, letterSysMsgContent2));
                letterSysMsgContent2.status = 1;
            } else if (letterSysMsgContent2.type == 3 && levelUpListener != null && letterSysMsgContent2.status == 2) {
                letterSysMsgContent2.status = 1;
                LetterChatMessageHandler$LevelUpListener levelUpListener = this.levelUpListener;
                levelUpListener.onLevelUp(letterSysMsgContent2);
            }
            // This runs whether or not the sid matched. An int is read from the first object of
            // the extra JSON array and posted. An empty array or a non-object first entry posts
            // nothing, a missing field gives optInt's 0, and malformed JSON is only printed.
            String extra = letterSysMsgContent2.extra;
            if (!TextUtils.isEmpty((CharSequence)extra)) {
                try {
                    JSONArray extArr = new JSONArray(extra);
                    if (extArr.length() > 0) {
                        JSONObject jsonObject = extArr.optJSONObject(0);
                        if (jsonObject != null) {
                            type2 = jsonObject.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            handler.post(new LetterChatMessageHandler$9(this, type2));
                        }
                    }
                }
                catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onReceive(NoteLetterMsg noteLetterMsg) {
    }

    @Override
    public final int onReceive(ChargePrizeMsgContent chargePrizeMsgContent) {
        return 2;
    }

    @Override
    public final int onReceive(SittingRewardMsgContent sittingRewardMsgContent) {
        return 2;
    }

    @Override
    public final void onReceive(BaseNotificationMsgContent sysMsg) {
        // The checks below are independent, so one message can trigger several of them. This first
        // one posts a group message that is worth saving and belongs to the open group, then marks
        // it read.
        if (BaseNotificationMsgContent.isNeedSaveToChatDB((BaseNotificationMsgContent)sysMsg) && !TextUtils.isEmpty((CharSequence)sysMsg.gid) && msgHandler != null && TextUtils.equals(sysMsg.gid, msgHandler.getUserId())) {
            uiHandler.post(new LetterChatMessageHandler$10(this, sysMsg));
            sysMsg.readState = 1;
        }
        // A single-member mute is posted, while an all-mute change goes to groupUpdateListener on
        // the calling thread. Neither compares gid with the open group.
        if (sysMsg instanceof GroupMuteMsgContent && groupUpdateListener != null) {
            uiHandler.post(new LetterChatMessageHandler$11(this, sysMsg));
        } else if (sysMsg instanceof GroupAllMuteMsgContent) {
            LetterChatMessageHandler$OnGroupUpdateListener groupUpdateListener = this.groupUpdateListener;
            if (groupUpdateListener != null) {
                groupUpdateListener.onAllMuteChange((GroupAllMuteMsgContent)sysMsg);
            }
        }
        // A leave notice is posted whenever a chat is open, without comparing gid with the open
        // group.
        boolean exit = sysMsg instanceof LeaveGroupMsgContent;
        if (exit) {
            LetterChatMessageHandler$IHandlerMsg letterChatMessageHandler$IHandlerMsg = this.msgHandler;
            if (letterChatMessageHandler$IHandlerMsg != null) {
                uiHandler.post(new LetterChatMessageHandler$12(this, sysMsg));
            }
        }
        if (sysMsg instanceof DismissGroupMsgContent && msgHandler != null && TextUtils.equals(sysMsg.gid, msgHandler.getUserId())) {
            uiHandler.post(new LetterChatMessageHandler$13(this));
        }
        if (sysMsg instanceof GroupInfoMsgContent && msgHandler != null && TextUtils.equals(sysMsg.gid, msgHandler.getUserId())) {
            uiHandler.post(new LetterChatMessageHandler$14(this, sysMsg));
        }
        if (sysMsg instanceof com.app.immsg.msg.GroupFreezeMsgContent && sysMsg.isLegion() && msgHandler != null
                && TextUtils.equals(sysMsg.gid, msgHandler.getUserId())) {
            // this legion's chat is frozen or freed: its chat's freeze callback ($35) takes the input away or gives it back
            boolean frozen = ((com.app.immsg.msg.GroupFreezeMsgContent) sysMsg).frozen == 1;
            uiHandler.post(() -> {
                // frozenCallback is read when the task runs, so a callback cleared in the meantime
                // is skipped; frozen was captured when the task was posted.
                if (com.app.legion.LegionManager.frozenCallback != null) {
                    com.app.legion.LegionManager.frozenCallback.frozenChange(frozen);
                }
            });
        }
        // Pin updates are posted whichever chat is open. The last argument is 0 for a legion pin
        // update and 1 for a family one.
        if (sysMsg instanceof LMLegionMsgPinUpdateContent) {
            uiHandler.post(new PinUpdateRunnable(this, sysMsg, 0));
        } else if (sysMsg instanceof LMFamilyMsgPinUpdateContent) {
            uiHandler.post(new PinUpdateRunnable(this, sysMsg, 1));
        }
    }

    static {
        CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        CHAT_CODE = 22406;
        CHAT_SUB_CODE = 405;
    }

    /**
     * True only when both are non-null and non-empty, since TextUtils.isEmpty treats null as
     * empty. For example, ("a", "") gives false.
     */
    public static boolean bothNotEmpty(String first, String second) {
        return !TextUtils.isEmpty(first) && !TextUtils.isEmpty(second);
    }

    /**
     * 将 GroupMsg 转为 LetterChatInfo（群聊）
     */
    public static LetterChatInfo groupMsgToChatInfo(GroupMsg groupMsg) {
        if (groupMsg == null) {
            return null;
        }

        // Unlike letterMsgToChatInfo, this group conversion sets no userId, sendTime or
        // imageTextMsg.
        LetterChatInfo info = new LetterChatInfo();
        info.localId = groupMsg.clientMsgId;
        info.msgType = groupMsg.msgType;
        info.groupId = groupMsg.groupId;
        info.content = groupMsg.content;
        info.payload = groupMsg.paramsJson;
        info.mediaUrl = groupMsg.uploadUrl;
        info.receiverId = groupMsg.receiverId;
        info.statusCode = groupMsg.statusCode;
        info.msgId = groupMsg.msgId;
        // the same id under the name the stored rows carry it (LetterChatAct's pin menu and the pin mark read id)
        info.id = groupMsg.msgId;
        info.senderId = groupMsg.senderId;
        // the row's side, as the adapter tells its own letters by the sender (0 mine, 1 the peer's)
        info.direction = TextUtils.equals(groupMsg.senderId, AccountManager2.instance.getUserId()) ? 0 : 1;
        // state is fixed at 1 for every converted row. selfFlag keeps the message's own direction
        // as text, separate from the side computed just above.
        info.state = 1;
        info.selfFlag = String.valueOf(groupMsg.direction);
        info.sendState = groupMsg.sendState;
        info.extendData = groupMsg.bizExtra;
        info.extra = groupMsg.extra;
        // the same extra under the name the stored rows carry it (LetterMsgFactory.toChatInfo; the chat adapter reads extraJson)
        info.extraJson = groupMsg.extra;
        info.subContent = groupMsg.summary;
        info.msgLabel = groupMsg.label;
        info.popStyle = String.valueOf(groupMsg.popStyle);
        info.groupExtra = groupMsg.extData;
        copySender(groupMsg, info);

        return info;
    }

    /**
     * The sender's profile that the message carries, under the names the chat adapter keeps in its user cache
     * (LetterChatAdapter caches a group sender from senderName, senderAvatar, senderLevel, senderBadge,
     * senderGender and the bubble senderBubble/senderBubbleStyle).
     */
    private static void copySender(BaseMsg msg, LetterChatInfo info) {
        info.senderName = msg.senderName;
        info.senderAvatar = msg.senderAvatar;
        info.senderLevel = msg.senderLevel;
        info.senderBadge = msg.senderBadge;
        info.senderGender = String.valueOf(msg.gender);
        info.senderBubble = msg.bubbleJson;
        info.senderBubbleStyle = msg.bubbleStyle;
    }

    /**
     * 将 LetterMsg 转为 LetterChatInfo（一对一）
     */
    public static LetterChatInfo letterMsgToChatInfo(LetterMsg msg) {
        if (msg == null) {
            return null;
        }

        LetterChatInfo info = new LetterChatInfo();

        info.localId = msg.clientMsgId;
        info.msgType = msg.msgType;
        info.content = msg.content;
        info.payload = msg.paramsJson;
        info.mediaUrl = msg.uploadUrl;
        info.receiverId = msg.receiverId;
        info.statusCode = msg.statusCode;
        info.msgId = msg.msgId;
        // the same id under the name the stored rows carry it (LetterChatAct's pin menu and the pin mark read id)
        info.id = msg.msgId;
        info.senderId = msg.senderId;
        // the sender under the name the rows read it (the greeting's side and the tapped page, the sender's cached profile)
        info.userId = msg.senderId;
        // the row's side, as the adapter tells its own letters by the sender (0 mine, 1 the peer's)
        info.direction = TextUtils.equals(msg.senderId, AccountManager2.instance.getUserId()) ? 0 : 1;
        info.state = 1;
        info.selfFlag = String.valueOf(msg.direction);
        info.sendState = msg.sendState;
        info.extra = msg.extra;
        // the same extra under the name the stored rows carry it (LetterMsgFactory.toChatInfo; the chat adapter reads extraJson)
        info.extraJson = msg.extra;
        info.extendData = msg.bizExtra;
        info.subContent = msg.summary;

        info.msgLabel = msg.label;
        info.popStyle = String.valueOf(msg.popStyle);
        info.sendTime = PureMsg.parseLongOrZero(msg.sendTime);
        // 图文类消息解析附加信息
        int mt = msg.msgType;
        // Types 39, 1048615 and 50 carry image-text details in extra, which are parsed into
        // imageTextMsg. Every other type leaves it unset.
        if (mt == 39 || mt == 1048615 || mt == 50) {
            info.imageTextMsg = LetterChatInfo.ImageTextMsg.parse(info.extra);
        }
        copySender(msg, info);

        return info;
    }

    /**
     * 将 LetterChatInfo 转为 LetterMsg
     *
     * @param chatInfo 聊天信息
     * @param receiver 接收方用户信息
     * @return 私信消息
     */
    public static LetterMsg chatInfoToLetterMsg(LetterChatInfo chatInfo, UserInfo receiver) {
        // receiver is dereferenced for userId and statusCode, so it must be non-null. The send
        // time is also used as the message id: sendTime 12345 gives sendTime "12345" and msgId
        // "12345".
        LetterMsg msg = new LetterMsg();
        msg.senderId = chatInfo.senderId;
        msg.receiverId = receiver.userId;
        msg.sendTime = String.valueOf(chatInfo.sendTime);
        msg.msgId = chatInfo.sendTime + "";
        msg.msgType = chatInfo.msgType;
        msg.content = chatInfo.content;
        msg.summary = chatInfo.subContent;
        msg.uploadUrl = chatInfo.mediaUrl;
        msg.localPath = chatInfo.localPath;
        msg.paramsJson = chatInfo.payload;
        msg.statusCode = receiver.statusCode;
        // Rebuilt letters always start with sendState 1 and direction 1, and popStyle comes from
        // global settings rather than from chatInfo.
        msg.sendState = 1;
        msg.direction = 1;
        msg.bizExtra = chatInfo.extendData;
        msg.extra = chatInfo.extra;
        msg.popStyle = AppGlobals.commonInfo.getLetterPopStyle();

        return msg;
    }

    /**
     * 按消息类型重新发送消息
     */
    public final void sendByType(LetterChatInfo chatInfo) {
        if (chatInfo == null) {
            return;
        }

        // A type not listed in the switch matches no case, so nothing is sent.
        int type = chatInfo.msgType;
        switch (type) {
            case 1: {
                // The previous send time is kept for the result callback, while the request and
                // chatInfo take the current time.
                long updateTime = chatInfo.sendTime;
                chatInfo.sendTime = System.currentTimeMillis();

                ImSessionRequest request = new ImSessionRequest(
                    chatInfo.senderId, chatInfo.receiverId, chatInfo.content, 1);
                request.updateTime = chatInfo.sendTime;

                // When paid messaging is shown, a message whose extra already has the flag set
                // goes out directly. Otherwise the user is asked to pay the current price, and
                // PaidSendResultCallback resends after a successful payment.
                if (paidInfoListener != null && paidInfoListener.isNeedShow()) {
                    boolean canSend = MessageJsonCodec.isFlagSet(chatInfo.extra);
                    if (canSend) {
                        LetterDispatcher.getInstance().sendRequest(request,
                            new LetterChatMessageHandler$17(this, updateTime, chatInfo));
                    } else {
                        String price = paidInfoListener.getMessagePrice();
                        paidInfoListener.reSendPayForMessage(chatInfo.content,
                            new PaidSendResultCallback(this, chatInfo, price, request, updateTime));
                    }
                } else {
                    LetterDispatcher.getInstance().sendRequest(request,
                        new LetterChatMessageHandler$17(this, updateTime, chatInfo));
                }
                break;
            }

            case 5:
            case 14:
            case 20:
            case 61:
            case 68:
            case 69: {
                // These types go out through sendAndNotify with isFreeTrans true, so a resend is
                // not echoed through msgHandler.sendMsg.
                LetterMsg letterMsg = chatInfoToLetterMsg(chatInfo, userInfo);

                if (paidInfoListener != null && paidInfoListener.isNeedShow()) {
                    boolean canSend = MessageJsonCodec.isFlagSet(chatInfo.extra);
                    if (canSend) {
                        sendAndNotify(letterMsg, true, null);
                    } else {
                        String price = paidInfoListener.getMessagePrice();
                        // Same paid check as text, but the pay prompt gets empty content and
                        // MsgResultListener receives the rebuilt letter.
                        paidInfoListener.reSendPayForMessage("",
                            new MsgResultListener(this, chatInfo, price, letterMsg, 1));
                    }
                } else {
                    sendAndNotify(letterMsg, true, null);
                }
                break;
            }

            case 24: {    // 礼物消息
                LetterMsg letterMsg = chatInfoToLetterMsg(chatInfo, userInfo);
                // Gift resends skip the paid check and rebuild the gift request from the gift info
                // stored in extendData.
                MessageTools$ChatGiftMsg chatGiftMsg = MessageJsonCodec.parseChatGiftMsg(chatInfo.extendData);
                GiftInfo giftInfo = new SendGiftRequestInfo$Builder()
                    .setGiftId(chatGiftMsg.giftInfo.id)
                    .setFinanType(chatGiftMsg.giftInfo.giftType + "")
                    .setCreateId(chatGiftMsg.giftInfo.createId)
                    .setExpiration(chatGiftMsg.giftInfo.expiration)
                    .build();

                sendGiftMsg(letterMsg, true, giftInfo);
                break;
            }

            case 1048577:
            case 1048581:
            case 1048590:
            case 1048596:
            case 1048637: {
                // Group types are rebuilt by hand, with userInfo acting as the group: it supplies
                // the group id, receiver, icon and nickname.
                GroupMsg groupMsg = new GroupMsg();
                groupMsg.senderId = chatInfo.senderId;
                groupMsg.groupId = userInfo.userId;
                groupMsg.receiverId = userInfo.userId;
                groupMsg.sendTime = String.valueOf(chatInfo.sendTime);
                groupMsg.msgId = chatInfo.sendTime + "";
                groupMsg.msgType = chatInfo.msgType;
                groupMsg.content = chatInfo.content;
                groupMsg.summary = chatInfo.subContent;
                groupMsg.iconUrl = userInfo.avatarUrl;
                groupMsg.nickname = userInfo.nickname;
                groupMsg.uploadUrl = chatInfo.mediaUrl;
                groupMsg.localPath = chatInfo.localPath;
                groupMsg.paramsJson = chatInfo.payload;
                groupMsg.sendState = 1;
                groupMsg.direction = 1;
                groupMsg.extra = chatInfo.extra;
                groupMsg.popStyle = AppGlobals.commonInfo.getLetterPopStyle();
                // Only type 1048577 carries the worn bubble JSON; the other group types send an
                // empty bubble.
                groupMsg.bubbleJson = (chatInfo.msgType == 1048577) ? MessageJsonCodec.buildWearBubbleJson() : "";

                sendAndNotify(groupMsg, true, null);
                break;
            }
        }
    }

    /**
     * 刷新界面并通知发送，随后更新消息的用户信息
     */
    public final void refreshAndSend(BaseMsg letterMsg) {
        // Refreshes with code 262 first, then echoes the message and calls notifySending with
        // userInfo. With no msgHandler, neither step happens.
        if (msgHandler != null) {
            msgHandler.refresh(262, letterMsg, -1);
        }
        if (msgHandler != null) {
            msgHandler.sendMsg(letterMsg.content, letterMsg.extra, letterMsg.msgType, PureMsg.parseLongOrZero(letterMsg.sendTime));
            letterMsg.notifySending(userInfo);
        }
    }

    /**
     * 发送礼物消息
     */
    public final void sendGiftMsg(LetterMsg letterMsg, boolean isFreeTrans, GiftInfo giftInfo) {
        // The dispatcher is called even with no chat open. The local echo follows only when
        // isFreeTrans is false, so resends that pass true are not echoed.
        LetterDispatcher.getInstance().sendGiftMsg(giftInfo, letterMsg, userInfo,
            new LetterChatMessageHandler$4(this, letterMsg, giftInfo));

        if (msgHandler != null && !isFreeTrans) {
            msgHandler.sendMsg(letterMsg.content, letterMsg.extra, letterMsg.msgType, PureMsg.parseLongOrZero(letterMsg.sendTime));
        }
    }

    /**
     * 发送消息并通知界面
     */
    public final void sendTextMsg(Object obj, int i, String str, Marquee marquee) {
        // Sends from the logged-in user to chatSid, and obj is cast to String. The request's
        // updateTime is reused for the local echo, so the echoed row and the request share one
        // timestamp.
        ImSessionRequest materialSendRequest = new ImSessionRequest(userId,
            this.chatSid, (String)obj, i, str, null);
        materialSendRequest.updateTime = System.currentTimeMillis();

        LetterDispatcher.getInstance().sendRequest(materialSendRequest,
            new LetterChatMessageHandler$1(LetterChatMessageHandler.this, marquee));

        if (this.msgHandler != null) {
            msgHandler.sendMsg(obj, str, i, materialSendRequest.updateTime);
        }
    }

    /**
     * 发送消息，需要时通知界面
     */
    public final void sendAndNotify(BaseMsg chatMsg, boolean isFreeTrans, Consumer consumer) {
        // consumer is only handed to the result callback; the local echo below depends on
        // isFreeTrans alone.
        LetterDispatcher.getInstance().sendRongMessage(chatMsg, this.userInfo,
                new LetterChatMessageHandler$3(this, chatMsg, consumer));

        LetterChatMessageHandler$IHandlerMsg msgHandler = this.msgHandler;
        if (msgHandler != null && !isFreeTrans) {
            msgHandler.sendMsg(chatMsg.content, chatMsg.extra, chatMsg.msgType, PureMsg.parseLongOrZero(chatMsg.sendTime));
        }

        int type = chatMsg.msgType;
    }

    /**
     * 仅通知界面显示一条消息
     */
    public final void sendStatusMsg(int i, String str) {
        // Shows text locally only, with an empty extra and time 0; nothing is sent.
        LetterChatMessageHandler$IHandlerMsg letterChatMessageHandler$IHandlerMsg = this.msgHandler;
        if (letterChatMessageHandler$IHandlerMsg == null) {
            return;
        }
        letterChatMessageHandler$IHandlerMsg.sendMsg(str, "", i, 0L);
    }
}
