package com.torrovex.video.chat.activity;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import com.app.KeyedValueHelpers;
import com.app.immsg.bean.ExclusiveInfo;
import com.app.immsg.msg.ChatMsgContent;
import com.app.immsg.msg.FollowActressMsgContent;
import com.app.immsg.msg.GiftMsgContent;
import com.app.immsg.msg.JoinChatroomMsgContent;
import com.app.letter.message.rong.BaseMsg;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.livesdk.ChatFraSdk;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.bag.BagManager;
import com.app.user.bag.EffectListManager;
import com.app.user.guardin.GuardUtil;
import com.app.util.ObfuscatedStringConstants;
import com.torrovex.video.chat.bonus.BonusReceiveTaskDialog;
import com.torrovex.video.chat.msgcontent.MessageWrapper;
import com.torrovex.video.chat.request.result.ContributeInfoResult;
import com.live.imutil.IMManager;
import app.config.remote.RemoteConfig;
import de.greenrobot.event.EventBus;
import app.live.chat.RoomMessage;
import app.lansavio.FansKeyValue;
import app.grouplive.GiftMsgHolder;
import keys.MapKeyDecoder;
import msg.listener.MessageListener;
import app.chat.request.Counter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 聊天消息处理中心，负责处理IM消息和UI交互
 */
public final class ChatMessageDispatcher implements MessageListener {
    public static final String LOG_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public IChatFragment chatView;
    public int rank;

    public FollowManager accompanyProvider;

    public final boolean isHost;
    public final boolean isAnchorMode;
    public final boolean isAudioOpen;
    public boolean isAdmin;
    public boolean isAdmin2;
    public RoomMessage delayTask;
    public int hideEffect;
    public String exclusiveTitle;

    public boolean flagG, flagH;
    public int fanLevel, guardType;
    public String roomId;
    public String anchorName;
    public String userId;
    public int fanCount;
    public String hostUserId;
    public JoinChatroomMsgContent joinMsg;
    public boolean isAnchorOnline;

    public boolean isSilent;
    public int giftCount;
    public int applyCount;
    public int bonusTotal;
    public int followCount;
    public String rewardRight;
    public boolean isFollowSent;
    public int activeLevel;
    public boolean isFollowPending;
    public int danmakuLevel, giftLevel;
    public boolean globalForbidden, isFan, isGlobalForbidden;

    public long lastActionTime;
    public int giftMultiplier = 1;
    public String chatRoomHost;
    public long joinStartTime;

    public boolean hasJoined;
    public final IMManager.IChatRoomActionListener globalActionListener;

    public int pointSetting;
    public boolean vcallOpen;
    public int chatroomHotLevel;
    public boolean contributeEnabled = false;
    public int minGiftGold;
    public boolean isFirework;
    public ArrayList chatHistory;
    public final AtomicBoolean inProgress = new AtomicBoolean(false);
    public boolean isReady;
    public final int[] comboCounts = new int[3];
    public String roomId2;
    public int contribute = 0;
    public int contributeTotal = 0;
    public RoomMessage joinEffect;
    public int chatMode;
    public int pendingCount;

    public ChatState chatState;
    public final HashMap counterMap;
    public static String sharedText;
    public static boolean initialized;

    static {
        RemoteConfig.getInt(3, ObfuscatedStringConstants.valueA, ObfuscatedStringConstants.valueB);
        sharedText = null;
        initialized = false;
    }

    public void onEventMainThread(MessageWrapper msgEvent) {
        if (msgEvent.message instanceof ChatMsgContent) {
            ChatMsgContent content0 = (ChatMsgContent) msgEvent.message;
            String uid = content0.getsUid();
        }
        if (chatView != null) {
            chatView.onMessageReceived(msgEvent.message);
        }
    }

    public void onEventMainThread(BaseMsg baseMsg) {
        if (baseMsg == null) {
            return;
        }

        if (chatView != null) {
            chatView.onBaseMsg(baseMsg);
        }
    }

    public void onEventMainThread(FansKeyValue card) {
        if (card == null || TextUtils.isEmpty(card.key) || TextUtils.isEmpty(card.value)) {
            return;
        }
        if (TextUtils.equals(card.key, hostUserId) && TextUtils.equals(card.value, AccountManager2.instance.getUserId())) {
            fanLevel = 1;
            int x2 = BagManager.getInstance().getIntValue(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            BagManager.getInstance();
            // anything other than the supported levels falls back to 3040
            int index = x2;
            if (x2 != 3003) {
                if (x2 == 3020) {
                    index = 3040;
                } else if (x2 != 3030 && x2 != 3040 && x2 != 3050) {
                    index = 3040;
                }
            }
            BagManager.getInstance().updateBagItem(index, 1, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (chatView != null && chatView.isLandscapeMode()) {
                chatView.onStreamStopped();
            }
        }
    }

    public void onEventMainThread(IMStateMachine.AudioSwitch audio) {
        if (this.chatView != null) {
            Fragment fragment = this.chatView.getParentFragment();
            if (fragment instanceof LiveVideoPlayerFragment) {
                LiveVideoPlayerFragment liveVideoPlayerFragment = (LiveVideoPlayerFragment) fragment;
                if (audio == IMStateMachine.AudioSwitch.Open) {
                    liveVideoPlayerFragment.setAudioEnabled(true);
                } else if (audio == IMStateMachine.AudioSwitch.Close) {
                    liveVideoPlayerFragment.setAudioEnabled(false);
                }
            }

        }
    }

    public void onEventMainThread(BonusReceiveTaskDialog.CoinChestEvent chestEvent) {
        if (this.chatView != null) {
            if (!this.chatView.isGiftFragmentShow() && this.chatView.getGiftFragment() != null) {
                this.chatView.getGiftFragment().openBox = 3;
            }
            this.chatView.hasNoLayer(true);
            ((ChatFraSdk) this.chatView).bindPresenter(null, null);
        }
    }

    public void onEventMainThread(IMStateMachine.ResetCounterNotification count) {
        if (count != null) {
            int x2 = count.getCount();
            int y = count.getType();
            if (x2 > 0 && y == 1) {
                bonusTotal = x2;
            }
        }
    }

    public void onEventMainThread(IMStateMachine.FollowBoZhuNotication follow) {
        if (follow != null) {
            if (TextUtils.equals(follow.fUid, hostUserId) && TextUtils.isEmpty(follow.fName)) {
                follow.fName = anchorName;
            }
            String key = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            if (follow.followed) {
                HashMap counter = this.counterMap;
                if (counter.containsKey(follow.fUid)) {
                    return;
                } else {
                    final String uid = follow.fUid;
                    final String fname = follow.fName;
                    if (chatView != null && !isHost && !isFollowSent) {
                        isFollowSent = true;
                        FollowActressMsgContent content0 = new FollowActressMsgContent(roomId, chatRoomHost, AccountManager2.instance.getUserId(), uid, fname);
                        if (chatView.isLiveRoomVisible()) {
                            content0.setsType(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        }
                        if (isFollowPending) {
                            content0.setsType(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        }
                        content0.setIsMine(true);
                        dispatchMessage(content0, roomId2);
                        chatView.onMessageReceived(content0);
                    }
                    counter.put(follow.fUid, follow.followed);
                }
            } else if (chatView != null && !isHost && !isSilent) {
                isSilent = true;
            }
        }
    }

    public void onEventMainThread(IMStateMachine.FollowOtherNotication follow) {
        if (follow == null || accompanyProvider == null) {
            return;
        }
        String key = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));

        accompanyProvider.setStreamState(follow.fUid, follow.followed);

        if (follow.followed && accompanyProvider.isBlocked(follow.fUid)) {
            HashMap counter = this.counterMap;
            if (counter.containsKey(follow.fUid)) {
                return;
            } else {
                counter.put(follow.fUid, follow.followed);
                if (chatView != null) {
                    FollowActressMsgContent content0 = new FollowActressMsgContent(roomId, chatRoomHost, AccountManager2.instance.getUserId(), follow.fUid, follow.fName);
                    content0.setsType(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    content0.setIsMine(true);
                    dispatchMessage(content0, roomId2);
                    chatView.onMessageReceived(content0);
                }
            }
        }
    }

    public void onEventMainThread(Counter counter) {
        String key = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        int state = counter.count;

        if (chatView != null && !isHost && chatView.isLandscapeMode()) {
            chatView.onFanLevelChanged(counter.count);
        }
    }

    public void onEventMainThread(IMStateMachine.ShareVideoNotification shareNotification) {
        if (chatView != null) {
            ((ChatFraSdk) chatView).isPlayerPrepared = true;
            ((ChatFraSdk) chatView).onVcallStateChanged(null);
        }
    }

    public void onEventMainThread(GiftMsgHolder gift) {
        if (chatView != null) {
            chatView.onTypedEvent(gift);
        }
        if (gift != null && gift.gift != null) {
            GiftMsgContent content0 = gift.gift;
            int type = content0.getLockType();
            if (type == 999) {
                if (TextUtils.equals(content0.getUid(), AccountManager2.instance.getUserId())) {
                    EventBus.getDefault().post(content0);
                }
            } else if (type == 22 && TextUtils.equals(content0.getUid(), AccountManager2.instance.getUserId())) {
                EventBus.getDefault().post(content0);
            }
        }
    }

    public void onEventMainThread(ContributeInfoResult cmd) {
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        KeyedValueHelpers.appendSecondaryValue("", "", LiveStringUtils.appendUserIdAndGet(AccountManager2.instance, sb, "", ""), sb);
        sb.append(roomId2);
        sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb.append(cmd.isSuccess());
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(flagG);
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(hasJoined);
        sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb.append(cmd.isSuccess() ? cmd.data.other : StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        com.ralviria.recordlib.service.util.a_2.a(sb.toString());
        if (cmd.isSuccess()) {
            this.contributeTotal = this.contribute = cmd.data.contribute;
            rewardRight = cmd.data.rewardPrivilege;
            fanLevel = cmd.data.fanLevel;
            guardType = cmd.data.guardType;
            joinEffect = cmd.data.joinEffectBean;
            delayTask = cmd.data.headborderEffectBean;
            hideEffect = cmd.data.hideEffect;
            ExclusiveInfo exclusiveInfo = cmd.data.exclusiveInfo;
            exclusiveTitle = exclusiveInfo != null ?
                    exclusiveInfo.getTitle() : "";
            RoomMessage messageFlowHideBean = cmd.data.messageFlowHideBean;
            Map effectBeanMap = BagManager.getInstance().effectBeanMap;
            if (effectBeanMap != null) {
                if (messageFlowHideBean == null) {
                    effectBeanMap.remove(MapKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                } else {
                    effectBeanMap.put(MapKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), messageFlowHideBean);
                }
            }
            RoomMessage wearHideSendGiftCardBean = cmd.data.wearHideSendGiftCardBean;
            Map giftCardBeanMap = BagManager.getInstance().effectBeanMap;
            if (giftCardBeanMap != null) {
                if (wearHideSendGiftCardBean == null) {
                    giftCardBeanMap.remove(MapKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                } else {
                    giftCardBeanMap.put(MapKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), wearHideSendGiftCardBean);
                }
            }
            BagManager.getInstance().updateBagItem(cmd.data.danmakuEffectBean == null ? 0 : cmd.data.danmakuEffectBean.count, 1, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // 1401 is the custom-colour danmaku effect
            if (cmd.data.danmakuEffectBean != null && cmd.data.danmakuEffectBean.count == 1401) {
                BagManager bagManager = BagManager.getInstance();
                RoomMessage danmakuEffectBean = cmd.data.danmakuEffectBean;
                if (danmakuEffectBean != null && danmakuEffectBean.count == 1401) {
                    bagManager.danmukCustomColor = new EffectListManager.DanmukCustomColor(danmakuEffectBean);
                }
            }
            contributeEnabled = true;
            if (hasJoined) {
                sendJoinMessage();
            } else {
                joinChatRoom();
            }
            if (this.chatView != null) {
                this.chatView.onContributeInfoUpdated(cmd.data.liveTopBg, cmd.data.liveBottomBg, cmd.data);
                this.chatView.onStatusCodeChanged(cmd.data.keyCount);
            }
        }
    }

    public void onEventMainThread(GuardUtil guard) {
        if (this.chatView != null) {
            this.chatView.onErrorReported(103, null);
        }
    }

}
