package com.torrovex.video.chat.activity;
import android.text.TextUtils;
import android.util.Log;
import com.app.TextHelper;
import com.app.anchor.subscription.bean.SubscriptionKeyHelper;
import com.app.beam.data.DataLogHelper;
import com.app.common.resource.ResourceManager;
import com.app.immsg.msg.GlobalForbidMsgContent;
import com.app.immsg.msg.InteractSevenEndContent;
import com.app.immsg.msg.InteractSuccessMsgContent;
import com.app.immsg.msg.JoinChatroomMsgContent;
import com.app.immsg.msg.NormalStyleThreeMsgContent;
import com.app.live.StringDecryptor;
import com.app.live.activity.AccountLogHelper;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.BugReportUtil;
import com.app.util.ContentValuesBuilder;
import com.app.util.KeyValueCache;
import com.app.util.base.DualTracerImpl;
import com.torrovex.money.util.MoneyLevelEvent;
import com.torrovex.video.chat.request.param.RequestChatForbid;
import com.torrovex.video.chat.request.result.ChatHistoryListResult;
import com.torrovex.video.chat.util.ChatMsgSegmentManager;
import com.torrovex.video.chat.util.DelayManager;
import com.live.imutil.IMManager;
import de.greenrobot.event.EventBus;
import msg.listener.MessageListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ChatMessageDispatcher implements MessageListener {

    public static final String LOG_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static void logDebug(String tag, String message) {
        StringBuilder sb = new StringBuilder();
        androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), sb, tag);
        com.ralviria.recordlib.service.util.a_2.a(sb.append(" ").append(message).toString());
    }

    public static boolean isSubscribedTo(String uid, String liveId) {
        boolean uidEmpty = TextUtils.isEmpty(uid);
        boolean subscribed = false;
        if (!uidEmpty && !TextUtils.isEmpty(liveId)) {
            KeyValueCache cache = KeyValueCache.getInstance();
            StringBuilder sb = new StringBuilder();
            androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), sb, uid);
            subscribed = cache.getBoolean(SubscriptionKeyHelper.buildKey("", "", StringDecryptor.decrypt("", ""), sb, liveId), false);
        }
        return subscribed;
    }

    public void onEventMainThread(RequestChatForbid.GlobalForbidden forbidden) {
        if (forbidden != null && forbidden.nowUserCount != -500) {
            StringDecoder.decode(TextHelper.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            if (this.globalForbidden = forbidden.isForbidden) {
                DelayManager.getInstance().scheduleAfter(forbidden.interval);
            }

            StringBuilder stringBuilder = new StringBuilder();
            TextHelper.appendDecoded("", "", StringDecryptor.decrypt("", ""), stringBuilder);
            String blackListMessage = stringBuilder.append(forbidden.isInBlackList).toString();
            com.ralviria.recordlib.service.util.a_2.b(LOG_TAG, blackListMessage);

            boolean inBlackList = this.isInBlackList = forbidden.isInBlackList;
            boolean admin = this.isAdmin = forbidden.isAdmin;
            boolean superAdmin = this.isSuperAdmin = forbidden.isSuper;
            boolean forbidByAdmin = this.isForbidByAdmin = forbidden.isForbidByAdmin;
            this.isRemovedFromRoom = forbidden.isRemoveRoom;

            ChatView view = this.chatView;
            if (view != null) {
                view.onMicStateChanged(inBlackList, forbidByAdmin, admin, superAdmin);
            }

            StringBuilder stringBuilder3 = new StringBuilder();
            TextHelper.appendDecoded("", "", StringDecryptor.decrypt("", ""), stringBuilder3);
            TextHelper.appendDecoded("", "", AccountLogHelper.appendAccount(AccountManager2.instance, stringBuilder3, "", ""), stringBuilder3);
            stringBuilder3.append(this.roomId2);
            TextHelper.appendDecoded("", "", StringDecryptor.decrypt("", ""), stringBuilder3);
            stringBuilder3.append(this.globalForbidden);
            TextHelper.appendDecoded("", "", StringDecryptor.decrypt("", ""), stringBuilder3);
            stringBuilder3.append(this.isInBlackList);
            TextHelper.appendDecoded("", "", StringDecryptor.decrypt("", ""), stringBuilder3);
            stringBuilder3.append(this.isAdmin);
            TextHelper.appendDecoded("", "", StringDecryptor.decrypt("", ""), stringBuilder3);
            stringBuilder3.append(this.isForbidByAdmin);
            TextHelper.appendDecoded("", "", StringDecryptor.decrypt("", ""), stringBuilder3);
            stringBuilder3.append(this.hasJoined);
            TextHelper.appendDecoded("", "", StringDecryptor.decrypt("", ""), stringBuilder3);
            com.ralviria.recordlib.service.util.a_2.a(stringBuilder3.append(this.contributeEnabled).toString());

            // only rejoin while neither blacklisted nor removed from the room
            if (!this.isInBlackList && !this.isRemovedFromRoom) {
                if (this.hasJoined && forbidden.isNeedSendJoinMsg) {
                    sendJoinMessage();
                } else {
                    joinChatRoom();
                }
            }
        }
    }

    public void onEventMainThread(ChatHistoryListResult result) {
        if (result.isSuccess()) {
            this.chatHistory = result.arrayList;
        }
        ChatMsgSegmentManager.getInstance().dispatchNext(this.roomId2);
    }

    public void onEventMainThread(String text) {
        onEventMainThread(new IMStateMachine.PlainText(text, false));
    }

    public void onEventMainThread(IMStateMachine.PlainText text) {
        if (text != null) {
            if (this.isGlobalForbidden) {
                EventBus.getDefault().post(new GlobalForbidMsgContent(1,
                        ResourceManager.getInstance().getString(R.string.forbid_state),
                        this.userId, this.roomId, this.roomId2, 0));
            } else {
                sendText(text.text, text.badContent, text.isSubscribeAnchor, text.isSubscribeAnchorUpgrade);
            }
        }
    }

    public void onEventMainThread(MoneyLevelEvent event) {
        ChatView view = this.chatView;
        if (view != null && view.isAdded()) {
            this.chatView.onMoneyLevelChanged(event);
        }
        if (event != null) {
            this.moneyLevel = event.level;
            StringBuilder stringBuilder = new StringBuilder();
            TextHelper.appendDecoded("", "", StringDecryptor.decrypt("", ""), stringBuilder);
            com.ralviria.recordlib.service.util.a_2.a(stringBuilder.append(event.detail).toString());
        } else {
            this.moneyLevel = 1;
        }
    }

    public int giftMultiplier;
    public int contributeTotal;
    public long joinStartTime;
    public boolean isAdmin;
    public boolean isSuperAdmin;
    public boolean isForbidByAdmin;
    public JoinChatroomMsgContent joinMsg;
    public boolean hasJoined;
    public ChatView chatView;
    //chatroom内主播连麦控制
    public FollowManager accompanyProvider;
    public ArrayList chatHistory;

    public String userId;

    public String roomId;

    public String roomId2;
    public int moneyLevel = 1;
    public boolean contributeEnabled = false;
    public final AtomicBoolean inProgress = new AtomicBoolean(false);
    public int pendingCount = 0;
    public String rewardRight;
    public int fanLevel;
    public int guardType;
    public int applyCount;
    public int followCount;
    public int bonusTotal;
    public int giftCount;
    public boolean hundredMilestoneSent;
    public boolean fiveHundredMilestoneSent;
    public int danmakuLevel;
    public int actressAskCount;
    public boolean isFollowSent;
    public boolean isSilent;
    public final HashMap counterMap;
    public boolean globalForbidden;
    public boolean isGlobalForbidden;
    public int giftLevel;

    public final IMManager.IChatRoomActionListener actionListener;
    public final boolean isReplay;
    public final boolean isHost;
    public int minGiftGold;
    public final boolean isAudioOpen;
    public boolean isInBlackList;
    public boolean isRemovedFromRoom;

    public ChatMessageDispatcher(boolean isReplay, boolean isHost, boolean isAudioOpen) {
        String empty = "";
        this.rewardRight = "";
        this.fanLevel = 0;
        this.guardType = 0;
        this.applyCount = 0;
        this.followCount = 0;
        this.bonusTotal = 0;
        this.giftCount = 0;
        this.hundredMilestoneSent = false;
        this.fiveHundredMilestoneSent = false;
        this.danmakuLevel = 50;
        this.actressAskCount = 0;
        this.isFollowSent = false;
        this.isSilent = false;
        this.counterMap = new HashMap<>();
        this.globalForbidden = false;
        this.isGlobalForbidden = false;
        this.giftLevel = 0;
        new AtomicBoolean(false);
        this.actionListener = new IMManager.IChatRoomActionListener() {
            public final void onChatRoomKick(String oldRoomId, String newRoomId, String userId, String targetUserId, String reason, String extra) {
                ChatMessageDispatcher.this.isInBlackList = true;
            }

            public final void onChatRoomManager(String oldRoomId, String newRoomId, String userId, String targetUserId, String type, String extra, boolean isAdd) {
                ChatMessageDispatcher.this.isAdmin = isAdd;
                ChatMessageDispatcher.this.joinChatRoom();
            }

            public final void onChatRoomTopCtrl(String oldRoomId, String newRoomId, String userId, String extra) {
                ChatMessageDispatcher.this.isInBlackList = false;
            }

            public final void onChatRoomMute(String oldRoomId, String newRoomId, String userId, String targetUserId, String reason, String extra) {
                ChatMessageDispatcher.this.isInBlackList = true;
            }
        };
        this.isReplay = isReplay;
        this.isHost = isHost;
        this.minGiftGold = 0;
        this.isAudioOpen = isAudioOpen;
        String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        DataLogHelper.log("", "", StringDecryptor.decrypt("", ""), tag);
        this.isInBlackList = !isHost;
        this.isRemovedFromRoom = false;
        com.ralviria.recordlib.service.util.b.e(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), !isAudioOpen ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : empty));
    }

    public final void onVCallEnded(InteractSevenEndContent endContent) {
        if (endContent == null) {
            return;
        }
        if (endContent.getIsMine()) {
            dispatchMessage(endContent, this.roomId2);
        } else {
            if ((this.chatView != null) && (this.chatView.isLandscapeMode())) {
                this.chatView.onLoadingFinished();
            }
            if ((this.accompanyProvider != null) && (endContent.getEndMsgType() == 0)) {
                this.accompanyProvider.onVCallHostEnd();
            }
        }
    }

    public final void onInteractSuccess(InteractSuccessMsgContent successMsg) {
        if (successMsg.getIsMine()) {
            dispatchMessage(successMsg, this.roomId2);
        }
    }

    public final void onJoinChatroom(JoinChatroomMsgContent joinMsg) {
        long costTime = System.currentTimeMillis() - this.joinStartTime;
        try {
            if (joinMsg == null) {
                return;
            }
            if (joinMsg.getName() == null) {
                return;
            }
            boolean isSelf = joinMsg.getIsMine();

            if (isSelf) {
                if (this.hasJoined && joinMsg.getIsMine()) {
                    return;

                }
                this.accompanyProvider.refreshCallView();
                this.hasJoined = true;
                this.joinMsg = joinMsg;
                com.ralviria.recordlib.service.util.a_2.a(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + AccountManager2.instance.getUserId() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + this.roomId2
                        + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + this.isInBlackList
                        + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + this.contributeEnabled
                        + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + this.hasJoined);

                if (!this.isHost) {
                    sendJoinMessage();
                }
            } else {
                if (this.chatView != null) {
                    boolean isNVIPPotential = joinMsg.isNVIPPotential();
                    boolean isMyUid = joinMsg.getUid().equals(AccountManager2.instance.getUserId());
                    ChatView view = this.chatView;
                    view.onJoinChatroom(joinMsg, ((view.getSuv() <= 300) || isNVIPPotential) && !isMyUid);

                    if (this.isHost && isNVIPPotential && joinMsg.getInVisible() == 0) {
                        String content = ResourceManager.getInstance().getString(R.string.nobility_vip_tools_join_chat_room_btn_content);
                        NormalStyleThreeMsgContent normalStyleThreeMsgContent = new NormalStyleThreeMsgContent(content, 1);
                        normalStyleThreeMsgContent.setExtra(joinMsg);
                        this.chatView.onMessageReceived(normalStyleThreeMsgContent);
                    }
                }

                if (this.isHost) {
                    sendGuestCountMsg();
                }
            }

            this.giftLevel = 2;

            ContentValuesBuilder builder = DualTracerImpl.createSensorsOnly(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

            builder.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            );
            builder.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1);
            builder.putStringOrEmpty(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.userId);
            builder.putStringOrEmpty(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.roomId2);
            builder.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            builder.putLong(costTime, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (Exception e) {
            com.ralviria.recordlib.service.util.b.e(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Log.getStackTraceString(e));
            BugReportUtil.reportBug(3028, 0, Log.getStackTraceString(e));
        }
    }

}
