/*
 * Dispatches instant messages received from the IM layer to the rest of the app. Private, group
 * and system conversations go to the letter callback. Everything else is posted on the default
 * EventBus, but only when its target id matches ChatMessageDispatcher.cachedRoomId. Each content
 * type is posted either as it is, wrapped, unwrapped or filtered by sender. Every dispatch to the
 * cached room increments the shared ChatRoomClient.opCount counter, and the method returns true on
 * every path.
 */
package com.torrovex.video.chat.util;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.immsg.msg.AIModeratorMsgContent;
import com.app.immsg.msg.ActressAskFollowerMsgContent;
import com.app.immsg.msg.AdminForbidMsgContent;
import com.app.immsg.msg.BonusMsgContent;
import com.app.immsg.msg.ChatMsgContent;
import com.app.immsg.msg.ChatMultiMediaMsgContent;
import com.app.immsg.msg.FollowActressMsgContent;
import com.app.immsg.msg.ForbidSpeakMsgContent;
import com.app.immsg.msg.GhostGameStartMsg;
import com.app.immsg.msg.GiftDiamondMsgContent;
import com.app.immsg.msg.GiftMsgContent;
import com.app.immsg.msg.GiftSmashGoldenEggMsg;
import com.app.immsg.msg.GiftsFallMsgContent;
import com.torrovex.video.chat.msgcontent.GuestCountMsgContent;
import com.app.immsg.msg.HostDiamondMsgContent;
import com.app.immsg.msg.Interact2MsgContent;
import com.app.immsg.msg.InteractEndMsgContent;
import com.app.immsg.msg.InteractEndUserMsgContent;
import com.app.immsg.msg.InteractEntryMsgContent;
import com.app.immsg.msg.InteractMsgContent;
import com.app.immsg.msg.InteractSuccessMsgContent;
import com.app.immsg.msg.InteractSwitch2MsgContent;
import com.app.immsg.msg.InteractSwitchMsgContent;
import com.app.immsg.msg.JoinChatroomMsgContent;
import com.app.immsg.msg.LeaveChatroomMsgContent;
import com.app.immsg.msg.LevelUpMsgContent;
import com.app.immsg.msg.LiveVideoStopMsgContent;
import com.app.immsg.msg.ManagerMsgContent;
import com.app.immsg.msg.PlanetGiftMsgContent;
import com.app.immsg.msg.PraiseCountMsgContent;
import com.app.immsg.msg.PraiseMsgContent;
import com.app.immsg.msg.StarMsgContent;
import com.app.immsg.msg.base.BaseLayerMsgContent;
import com.app.letter.util.LetterCallbackHolder;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.im.imcore.IMCore;
import com.torrovex.video.chat.activity.ChatMessageDispatcher;
import com.torrovex.video.chat.msgcontent.MessageWrapper;
import com.ralviria.recordlib.service.util.LogHelper;
import com.ralviria.recordlib.service.util.RecordLog;

import de.greenrobot.event.EventBus;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;
import java.util.Objects;

import app.grouplive.GiftMsgHolder;

/**
 * Holds the ChatRoomClient that created it, so ChatRoomClient$2 can reach this listener through
 * chatRoomClient.receiveListener.
 */
class ChatRoomClient$1 implements RongIMClient.OnReceiveMessageListener {
    final ChatRoomClient chatRoomClient;

    public ChatRoomClient$1(ChatRoomClient this$0) {
        this.chatRoomClient = this$0;
    }

    @Override
    public boolean onReceived(Message message, int i) {
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        message.toString();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        message.getContent().toString();
        // Despite the variable name, this holds the current account's user id; later branches use
        // it to recognise the local user as sender or recipient.
        String currentRoomId = AccountManager2.instance.getCurrentAccount().userId;
        // With no logged-in user id nothing is dispatched, but the message is still reported as
        // handled by returning true.
        if (TextUtils.isEmpty(currentRoomId)) {
            return true;
        }
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        message.getContent().toString();
        if (message.getContent() != null && !(message.getContent() instanceof JoinChatroomMsgContent) && !(message.getContent() instanceof LeaveChatroomMsgContent) && !(message.getContent() instanceof PraiseMsgContent)) {
            StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            System.currentTimeMillis();
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            message.getUId();
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            message.getSenderUserId();
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            message.getTargetId();
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            message.getMessageId();
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            Objects.toString(message.getConversationType());
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            message.getContent().getClass().toString();
        }
        // Private, group and system messages skip the room check entirely and are handed to the
        // letter callback, which must already be installed on LetterCallbackHolder.
        if (message.getConversationType() == Conversation.ConversationType.PRIVATE || message.getConversationType() == Conversation.ConversationType.GROUP || message.getConversationType() == Conversation.ConversationType.SYSTEM) {
            LogHelper.logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), message.toString() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + message.getMessageId() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + message.getConversationType() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + String.valueOf(message.getContent().getClass()));
            LetterCallbackHolder.getInstance().callback.onRongMessage(message);
        } else {
            String targetId = message.getTargetId();
            // The room id is read from a static cache, so a message that arrives before the cache
            // is set, or after it is cleared, falls into the log-only branch.
            String currentRoomId2 = ChatMessageDispatcher.cachedRoomId;
            // Messages addressed to another room are only logged
            if (TextUtils.isEmpty(targetId) || TextUtils.isEmpty(currentRoomId2) ? true : !targetId.equals(currentRoomId2)) {
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                sb.append(message.getTargetId());
                androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), sb, currentRoomId2);
                String logContent = sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(message.getMessageId()).toString();
                RecordLog.logInfo(logContent);
                StringBuilder sb3 = new StringBuilder();
                IMCore.writeLogContent(true, AnchorSubJsonUtils.appendKeyAndValue("", "", StringDecryptor.decrypt("", ""), sb3, logContent));
            } else {
                // Counted only for messages that reach the current room; ChatRoomClient$3 copies
                // this counter into baseCount.
                ChatRoomClient.opCount.getAndIncrement();
                // Plain text messages are converted into ChatMsgContent and wrapped in
                // MessageWrapper; if the conversion returns null the message is silently dropped.
                if (message.getContent() instanceof TextMessage) {
                    ChatMsgContent ret = ChatMsgContent.createChatMsgFromTextMessage((TextMessage) message.getContent());
                    if (ret != null) {
                        message.getTargetId();
                        EventBus.getDefault().post(new MessageWrapper(ret));
                    }
                } else if (message.getContent() instanceof ChatMsgContent) {
                    // Chat content that already arrives as ChatMsgContent gets the same
                    // MessageWrapper wrapping as converted text, so subscribers see one event type
                    // for both.
                    ChatMsgContent chatMsgContent = (ChatMsgContent) message.getContent();
                    message.getTargetId();
                    EventBus.getDefault().post(new MessageWrapper(chatMsgContent));
                } else if (message.getContent() instanceof JoinChatroomMsgContent) {
                    JoinChatroomMsgContent joinChatroomMsgContent = (JoinChatroomMsgContent) message.getContent();
                    // isMine becomes true only when three things hold: the sender id is non-empty,
                    // the isResolvedEqual check on it passes, and the account user id equals the
                    // join content's uid. For example, with user id "42", content uid "42" and the
                    // check passing, it is true; with content uid "7" it stays false.
                    if (TextUtils.isEmpty(message.getSenderUserId())) {
                        joinChatroomMsgContent.setIsMine(false);
                    } else {
                        String senderUserId = message.getSenderUserId();
                        if (!BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), senderUserId) || !TextUtils.equals(currentRoomId, joinChatroomMsgContent.getUid())) {
                            joinChatroomMsgContent.setIsMine(false);
                        } else {
                            joinChatroomMsgContent.setIsMine(true);
                        }
                    }
                    EventBus.getDefault().post(message.getContent());
                } else if (message.getContent() instanceof LeaveChatroomMsgContent) {
                    ((LeaveChatroomMsgContent) message.getContent()).setIsMine(false);
                    EventBus.getDefault().post(message.getContent());
                } else if (message.getContent() instanceof PraiseMsgContent) {
                    EventBus.getDefault().post(message.getContent());
                } else if (message.getContent() instanceof LiveVideoStopMsgContent) {
                    EventBus.getDefault().post(message.getContent());
                } else if (message.getContent() instanceof PraiseCountMsgContent) {
                    EventBus.getDefault().post(message.getContent());
                } else if (message.getContent() instanceof GuestCountMsgContent) {
                    EventBus.getDefault().post(message.getContent());
                } else if (message.getContent() instanceof FollowActressMsgContent) {
                    EventBus.getDefault().post(message.getContent());
                } else if (message.getContent() instanceof ActressAskFollowerMsgContent) {
                    EventBus.getDefault().post(message.getContent());
                } else if (message.getContent() instanceof ForbidSpeakMsgContent) {
                    EventBus.getDefault().post(message.getContent());
                } else if (message.getContent() instanceof ChatMultiMediaMsgContent) {
                    EventBus.getDefault().post(message.getContent());
                } else if (message.getContent() instanceof GiftMsgContent) {
                    GiftMsgContent giftMsgContent = (GiftMsgContent) message.getContent();
                    // Posted only when the sender id is non-empty, the isResolvedEqual check
                    // passes, and the gift is not the user's own. A gift whose uid equals the
                    // account user id is suppressed unless includeSender is 1. For example, uid
                    // "42" with includeSender 0 is skipped, and with includeSender 1 it is posted.
                    if (!(TextUtils.isEmpty(message.getSenderUserId()) || !BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), message.getSenderUserId()) || giftMsgContent == null || TextUtils.equals(giftMsgContent.getUid(), currentRoomId) && giftMsgContent.getIncludeSender() != 1)) {
                        EventBus.getDefault().post(message.getContent());
                    }
                    // Independently of the filter above, any gift with a non-empty receiver uid is
                    // also posted wrapped in a GiftMsgHolder, so one gift can produce two events.
                    if (!TextUtils.isEmpty(giftMsgContent.getrUid())) {
                        GiftMsgHolder giftMsgHolder = new GiftMsgHolder();
                        giftMsgHolder.gift = giftMsgContent;
                        EventBus.getDefault().post(giftMsgHolder);
                    }
                } else if (message.getContent() instanceof GiftDiamondMsgContent) {
                    GiftMsgContent giftMsgContent2 = (GiftDiamondMsgContent) message.getContent();
                    if (!(TextUtils.isEmpty(message.getSenderUserId()) || !BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), message.getSenderUserId()) || giftMsgContent2.getUid().equals(currentRoomId))) {
                        EventBus.getDefault().post(message.getContent());
                    }
                    if (!TextUtils.isEmpty(giftMsgContent2.getrUid())) {
                        GiftMsgHolder giftMsgHolder2 = new GiftMsgHolder();
                        giftMsgHolder2.gift = giftMsgContent2;
                        EventBus.getDefault().post(giftMsgHolder2);
                    }
                } else if ((message.getContent() instanceof BaseLayerMsgContent) && (((BaseLayerMsgContent) message.getContent()).getTargetObject() instanceof GiftSmashGoldenEggMsg)) {
                    GiftSmashGoldenEggMsg eggMsg = (GiftSmashGoldenEggMsg) ((BaseLayerMsgContent) message.getContent()).getTargetObject();
                    // The egg event is skipped when its sender uid equals the account user id, as
                    // well as when the sender id is empty or fails the isResolvedEqual check.
                    if (!(TextUtils.isEmpty(message.getSenderUserId()) || !BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), message.getSenderUserId()) || eggMsg.getsUid().equals(currentRoomId))) {
                        EventBus.getDefault().post(eggMsg);
                    }
                    // When a receiver uid is present, each gift in the egg's list is posted as its
                    // own GiftMsgHolder. A null list posts nothing, and an empty list posts
                    // nothing.
                    if (!TextUtils.isEmpty(eggMsg.getrUid())) {
                        List<GiftMsgContent> giftMsgList = eggMsg.getGiftList();
                        if (giftMsgList != null) {
                            for (GiftMsgContent giftMsgContent3 : giftMsgList) {
                                GiftMsgHolder giftMsgHolder3 = new GiftMsgHolder();
                                giftMsgHolder3.gift = giftMsgContent3;
                                EventBus.getDefault().post(giftMsgHolder3);
                            }
                        }
                    }
                } else if (message.getContent() instanceof GiftsFallMsgContent) {
                    // Gift-fall content has no self-check; it needs only a non-empty sender that
                    // passes isResolvedEqual.
                    if (!(TextUtils.isEmpty(message.getSenderUserId()) || !BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), message.getSenderUserId()))) {
                        EventBus.getDefault().post(message.getContent());
                    }
                } else if (message.getContent() instanceof BonusMsgContent) {
                    ((BonusMsgContent) message.getContent()).setIsMine(false);
                    EventBus.getDefault().post(message.getContent());
                } else if (message.getContent() instanceof InteractMsgContent) {
                    ((InteractMsgContent) message.getContent()).setIsMine(false);
                    EventBus.getDefault().post(message.getContent());
                } else if (message.getContent() instanceof Interact2MsgContent) {
                    ((Interact2MsgContent) message.getContent()).setIsMine(false);
                    EventBus.getDefault().post(message.getContent());
                } else if (message.getContent() instanceof InteractEntryMsgContent) {
                    ((InteractEntryMsgContent) message.getContent()).setIsMine(false);
                    EventBus.getDefault().post(message.getContent());
                } else if (message.getContent() instanceof InteractSwitchMsgContent) {
                    ((InteractSwitchMsgContent) message.getContent()).setIsMine(false);
                    EventBus.getDefault().post(message.getContent());
                } else if (message.getContent() instanceof InteractSwitch2MsgContent) {
                    ((InteractSwitch2MsgContent) message.getContent()).setIsMine(false);
                    EventBus.getDefault().post(message.getContent());
                } else if (message.getContent() instanceof ManagerMsgContent) {
                    ((ManagerMsgContent) message.getContent()).setIsMine(false);
                    EventBus.getDefault().post(message.getContent());
                } else if (message.getContent() instanceof AdminForbidMsgContent) {
                    ((AdminForbidMsgContent) message.getContent()).setIsMine(false);
                    EventBus.getDefault().post(message.getContent());
                } else if (message.getContent() instanceof InteractSuccessMsgContent) {
                    ((InteractSuccessMsgContent) message.getContent()).setIsMine(false);
                    EventBus.getDefault().post(message.getContent());
                } else if (message.getContent() instanceof InteractEndMsgContent) {
                    ((InteractEndMsgContent) message.getContent()).setIsMine(false);
                    EventBus.getDefault().post(message.getContent());
                } else if (message.getContent() instanceof InteractEndUserMsgContent) {
                    ((InteractEndUserMsgContent) message.getContent()).setIsMine(false);
                    EventBus.getDefault().post(message.getContent());
                } else if (message.getContent() instanceof LevelUpMsgContent) {
                    ((LevelUpMsgContent) message.getContent()).setIsMine(false);
                    EventBus.getDefault().post(message.getContent());
                } else if (message.getContent() instanceof GhostGameStartMsg) {
                    ((GhostGameStartMsg) message.getContent()).setIsMine(false);
                    EventBus.getDefault().post(message.getContent());
                } else if (message.getContent() instanceof StarMsgContent) {
                    StarMsgContent starMsgContent = (StarMsgContent) message.getContent();
                    // Star content is dropped when its uid equals the account user id, so the
                    // local user's own star is not re-posted from the room feed.
                    if (!(TextUtils.isEmpty(message.getSenderUserId()) || !BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), message.getSenderUserId()) || starMsgContent.getUid().equals(currentRoomId))) {
                        EventBus.getDefault().post(message.getContent());
                    }
                } else if (message.getContent() instanceof PlanetGiftMsgContent) {
                    PlanetGiftMsgContent planetGiftMsgContent = (PlanetGiftMsgContent) message.getContent();
                    if (!(TextUtils.isEmpty(message.getSenderUserId()) || !BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), message.getSenderUserId()))) {
                        // Unlike stars, the user's own planet gift is still posted, but flagged
                        // with isMine true so subscribers can tell it apart.
                        if (planetGiftMsgContent.getsUid().equals(currentRoomId)) {
                            planetGiftMsgContent.setIsMine(true);
                        }
                        EventBus.getDefault().post(message.getContent());
                    }
                } else if (message.getContent() instanceof HostDiamondMsgContent) {
                    HostDiamondMsgContent HostDiamondMsgContent = (HostDiamondMsgContent) message.getContent();
                    if (!(TextUtils.isEmpty(message.getSenderUserId()) || !BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), message.getSenderUserId()))) {
                        EventBus.getDefault().post(message.getContent());
                    }
                } else if (message.getContent() instanceof BaseLayerMsgContent) {
                    // Generic layered content is unwrapped, and only its inner target object is
                    // posted; a null target posts nothing.
                    Object target = ((BaseLayerMsgContent) message.getContent()).getTargetObject();
                    if (target != null) {
                        EventBus.getDefault().post(target);
                    }
                } else if (message.getContent() instanceof AIModeratorMsgContent) {
                    EventBus.getDefault().post((AIModeratorMsgContent) message.getContent());
                } else {
                    // Any other content type is posted as is, so new message types reach EventBus
                    // subscribers without a new branch here.
                    EventBus.getDefault().post(message.getContent());
                }
            }
        }
        return true;
    }
}
