package com.torrovex.video.chat.activity;

import android.net.Uri;
import android.text.TextUtils;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.ActressAskFollowerMsgContent;
import com.app.immsg.msg.ChatMsgContent;
import com.app.immsg.msg.ChatMultiMediaMsgContent;
import com.app.immsg.msg.ForbidSpeakMsgContent;
import com.app.immsg.msg.GiftMsgContent;
import com.app.immsg.msg.GiftSmashGoldenEggMsg;
import com.app.immsg.msg.GiftsFallMsgContent;
import com.app.immsg.msg.JoinChatroomMsgContent;
import com.app.immsg.msg.LeaveChatroomMsgContent;
import com.app.immsg.msg.PraiseCountMsgContent;
import com.app.immsg.msg.PraiseMsgContent;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.google.gson.Gson;
import com.torrovex.video.chat.request.ChatRequestManager;
import com.torrovex.video.chat.request.result.ChatHistoryListResult;
import com.torrovex.video.chat.util.ChatHistoryReader;
import com.torrovex.video.chat.util.ChatRecordManager;
import com.torrovex.video.chat.util.ChatRoomClient;
import com.live.imutil.IMDelegateHolder;
import com.live.imutil.IMManager;
import de.greenrobot.event.EventBus;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;
import msg.listener.MessageListener;

import java.util.ArrayList;

public final class ChatTagHolder implements MessageListener
{
    public static final String LOG_TAG = StringDecoder.decode(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("", ""));

    public final boolean isHost;
    public final boolean isAudioOpen;
    public FollowManager accompanyProvider;

    public final IMManager.IChatRoomActionListener actionListener;

    public ChatView chatView;
    public ChatState chatState;

    public int chatMode;
    public int activeLevel;
    public boolean isAnchorOnline;
    public boolean isReady;
    public ArrayList historyList;
    public int lastReadIndex;
    public String userId;
    public String roomId;
    public String chatRoomHost;
    public String roomId2;
    public String hostUserId;
    public int fanCount;
    public boolean stopped = false;
    public final int[] historyPositions = new int[3];
    public int contribute = 0;
    public int historyCursor = 0;
    // 1 表示已发起加入，4 表示已释放
    public int giftLevel;

    public final void release(boolean isReleaseIMDelegate)
    {
        if (EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this);
        }
        ChatRoomClient.getInstance();
        IMDelegateHolder.getInstance().removeChatRoomActionListener(actionListener);
        if (isAudioOpen)
        {
            ChatRoomClient.getInstance().exitRoom(isReleaseIMDelegate, roomId2, isHost, actionListener);
        }
        if (chatState != null)
        {
            chatState.sendReport();
            chatState = null;
        }
        accompanyProvider = null;
        chatView = null;
        giftLevel = 4;
    }

    public final void loadChatHistory(String uid, String peer_uid)
    {
        if (!isAudioOpen)
        {
            ChatRecordManager chatRecordManager = ChatRecordManager.getInstance();
            chatRecordManager.uid = uid;
            if (chatRecordManager.getCacheFile().exists())
            {
                ChatRecordManager.getInstance().openReader();
                ArrayList historyList = ChatRecordManager.getInstance().readNextLines();
                if (historyList != null)
                {
                    ChatHistoryListResult chatHistoryListResult = ChatHistoryListResult.parse2(historyList);
                    if (chatHistoryListResult != null && chatHistoryListResult.isSuccess())
                    {
                        EventBus.getDefault().post(chatHistoryListResult);
                    }
                    else
                    {
                        chatHistoryListResult = new ChatHistoryListResult();
                        chatHistoryListResult.status = 0;
                        EventBus.getDefault().post(chatHistoryListResult);
                    }
                }
            }
            else
            {
                ChatRequestManager.getInstance().fetchChatHistory(peer_uid, uid);
            }
        }
    }

    public final void registerEventBus()
    {
        boolean isRegister = EventBus.getDefault().isRegistered(this);
        StringBuilder builder = new StringBuilder();
        String message = RendaBexUtils.appendBooleanToBuilder("", "", StringDecryptor.decrypt("",
                ""), builder, isRegister);
        com.ralviria.recordlib.service.util.a_2.b(LOG_TAG, message);

        if (!isRegister)
        {
            EventBus.getDefault().register(this);
        }
    }

    public boolean hasJoined;

    public final void joinChatRoom()
    {
        if (TextUtils.isEmpty(roomId2))
        {
            return;
        }
        if (hasJoined)
        {
            return;
        }
        if (giftLevel == 1 || giftLevel == 4)
        {
            return;
        }

        giftLevel = 1;

        joinStartTime = System.currentTimeMillis();
        ChatRoomClient.getInstance().joinRoom(roomId2, roomId, chatRoomHost, userId, isHost,
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")),
                fanCount, contribute, hostUserId, chatMode, activeLevel, isAnchorOnline, isReady);
        ChatRoomClient.getInstance();
        IMDelegateHolder.getInstance().addChatRoomActionListener(actionListener);
    }

    public long joinStartTime;

    public final boolean dispatchHistoryMessages(long currentTime, ArrayList historyList,
                                            int[] posAndJoinArr,
                                            int lastReadIndex, ChatHistoryReader reader)
    {
        if (historyList == null)
        {
            return false;
        }
        ChatHistoryListResult.getPosInArray(posAndJoinArr, historyList, currentTime / 1000L, reader);
        if (posAndJoinArr[0] == posAndJoinArr[1] && posAndJoinArr[0] == 0)
        {
            // 同时为0的时候表示并没有数据命中
            return false;
        }
        BaseContent content = null;
        ChatHistoryListResult.ChatData chatData;
        for (int i = posAndJoinArr[0]; i <= posAndJoinArr[1]; i++)
        {
            if (i >= lastReadIndex)
            {
                if (i > (historyList.size() - 1))
                {
                    return false;
                }
                chatData = (ChatHistoryListResult.ChatData) historyList.get(i);
                try
                {
                    content = null;
                    Gson gson = new Gson();
                    if (chatData != null && chatData.content != null)
                    {
                        if (chatData.objectName != null)
                        {
                            chatData.objectName = chatData.objectName.toLowerCase();
                            if (chatData.objectName.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                            {
                                TextMessage textMessage = TextMessage.obtain(chatData.content.content);
                                textMessage.setExtra(chatData.content.extra);
                                UserInfo userInfo = null;
                                if (chatData.content.user != null)
                                {
                                    String icon = chatData.content.user.icon;
                                    Uri portraitUri = icon != null ? Uri.parse(icon) : null;
                                    userInfo = new UserInfo(chatData.content.user.id, chatData.content.user.name, portraitUri);
                                }
                                textMessage.setUserInfo(userInfo);
                                content = ChatMsgContent.createChatMsgFromTextMessage(textMessage);
                            }
                            else if (chatData.objectName.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                            {
                                JoinChatroomMsgContent joinChatroomMsgContent = new JoinChatroomMsgContent(chatData.content.name, chatData.content.logo, chatData.fromUserId, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 2, 0, 0, null, chatData.content.is_mysterious);
                                content = joinChatroomMsgContent;
                                joinChatroomMsgContent.setInVisible(chatData.content.inVisible);
                            }
                            else if (chatData.objectName.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                            {
                                content = new LeaveChatroomMsgContent(chatData.content.name, chatData.content.logo, chatData.fromUserId);
                            }
                            else if (chatData.objectName.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                            {
                                content = new PraiseMsgContent(chatData.content.name, chatData.content.logo, chatData.content.count, chatData.content.color, 1, chatData.fromUserId);
                            }
                            else if (chatData.objectName.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                            {
                                content = new PraiseCountMsgContent(chatData.content.name, chatData.content.logo, chatData.content.count, chatData.content.bozhume, chatData.fromUserId);
                            }
                            else if (chatData.objectName.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                            {
                                content = new ChatMultiMediaMsgContent(chatData.content.name, chatData.content.logo, chatData.content.uid,
                                        chatData.content.mmfile, chatData.content.type, chatData.content.vid);
                            }
                            else if (chatData.objectName.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) || chatData.objectName
                                    .contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                            {
                                int giftAnimationType;
                                try
                                {
                                    giftAnimationType = Integer.parseInt(chatData.content.animationType);
                                }
                                catch (Exception e)
                                {
                                    // animationType 缺失或非法时按 0 处理，避免整条消息解析失败
                                    content = null;
                                    giftAnimationType = 0;
                                }
                                content = new GiftMsgContent(chatData.content.toString().getBytes());
                                content = new GiftMsgContent(chatData.content.name, chatData.content.logo,
                                        chatData.content.uid, chatData.content.param1, chatData.content.param2,
                                        chatData.content.giftImage, chatData.content.type, giftAnimationType,
                                        chatData.content.orderstamp, chatData.content.giftcount, chatData.content.downloaduri);
                                ((GiftMsgContent)content).setExtra(chatData.content.extra);
                                ((GiftMsgContent)content).setEggIconUrl(chatData.content.eggIconUrl);
                                ((GiftMsgContent)content).setEggRewardGiftMsg(chatData.content.isEggRewardGiftMsg);
                                ((GiftMsgContent)content).setHighFive(chatData.content.isHighFive);
                                ((GiftMsgContent)content).setNewUserGiftStep(chatData.content.newUserGiftStep);
                                ((GiftMsgContent)content).setTextShadowColor(chatData.content.textShadowColor);
                                ((GiftMsgContent)content).setrUid(chatData.content.rUid);
                                ((GiftMsgContent)content).setrLogo(chatData.content.rLogo);
                                ((GiftMsgContent)content).setrName(chatData.content.rName);
                                try
                                {
                                    String lockTypeString = chatData.content.lockType;
                                    if (!TextUtils.isEmpty(lockTypeString))
                                    {
                                        int lockConfigNumber = Integer.parseInt(lockTypeString);
                                        int lockGiftConfigType = lockConfigNumber;
                                        ((GiftMsgContent)content).setLockType(lockGiftConfigType);
                                    }
                                }
                                catch (NumberFormatException e)
                                {
                                    e.printStackTrace();
                                }

                                ((GiftMsgContent)content).setNaming(chatData.content.isNaming == 1);
                                if (chatData.content.namingInfo != null)
                                {
                                    ((GiftMsgContent)content).setNamingUid(chatData.content.namingInfo.uid);
                                    ((GiftMsgContent)content).setNamingName(chatData.content.namingInfo.username);
                                    ((GiftMsgContent)content).setNamingUrl(chatData.content.namingInfo.headphoto);
                                }

                                if (chatData.content.is_mysterious == 1)
                                {
                                    ((GiftMsgContent)content).setIsWearSendGiftHideCard(true);
                                    content.setGiftMessageTag(chatData.content.mystery_identifier);
                                }
                            }
                            else
                            {
                                if (chatData.newMsgObj != null)
                                {
                                    if (TextUtils.equals(chatData.newMsgObj.type, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                                    {
                                        GiftSmashGoldenEggMsg giftSmashGoldenEggMsg =
                                                new GiftSmashGoldenEggMsg(chatData.newMsgObj.content);
                                        content = giftSmashGoldenEggMsg;
                                    }
                                }
                                else if (chatData.objectName.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                                {
                                    GiftsFallMsgContent giftsFallMsgContent = new GiftsFallMsgContent(chatData.content.logo, chatData.toUserId, Integer.parseInt(chatData.content.animationType));
                                    content = giftsFallMsgContent;
                                    giftsFallMsgContent.setGiftImage(chatData.content.giftImage);
                                    giftsFallMsgContent.setZipUrl(chatData.content.downloaduri);
                                }
                            }
                            if (content != null && !(content instanceof ChatMsgContent))
                            {
                                BaseContent.CommonData commonData = BaseContent.CommonData.fromJsonString(chatData.content.commonData);
                                content.setCommonData(commonData);

                                if (chatData.content.is_mysterious == 1)
                                {
                                    if (chatData.objectName.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                                            || chatData.objectName.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                                    {

                                        content.setGiftMessageTag(chatData.content.mystery_identifier);
                                    }
                                }
                            }
                        }
                    }
                }
                catch (Exception e)
                {
                    // keeps whatever content was built before the failure
                    e.printStackTrace();
                }
                if (content != null)
                {
                    if (chatView != null)
                    {
                        if (content instanceof PraiseMsgContent)
                        {
                            PraiseMsgContent praiseMsgContent = (PraiseMsgContent)content;
                            int count = praiseMsgContent.getCount();
                            int mDefaultPraiseCount = count;
                            final int color = praiseMsgContent.getColor();

                            chatView.onCountsUpdated(mDefaultPraiseCount, color);
                        }
                        else if (content instanceof JoinChatroomMsgContent)
                        {
                            chatView.onJoinChatroom((JoinChatroomMsgContent)content, true);
                        }
                        else if (content instanceof LeaveChatroomMsgContent)
                        {
                            LeaveChatroomMsgContent leaveChatroomMsgContent = (LeaveChatroomMsgContent)content;
                            chatView.onSystemText(leaveChatroomMsgContent.getUid());
                            chatView.onLeaveChatroom((LeaveChatroomMsgContent)content);
                        }
                        else if (content instanceof ChatMsgContent)
                        {
                            chatView.onMessageReceived(content);
                        }
                        else if (content instanceof PraiseCountMsgContent)
                        {
                            PraiseCountMsgContent praiseGotMsgContent = (PraiseCountMsgContent)content;
                            if (praiseGotMsgContent.getCount() % 10 == 0)
                            {
                                // 是十的倍数时显示消息
                                if (chatView != null)
                                    chatView.onMessageReceived(praiseGotMsgContent);
                            }
                            else
                            {
                                chatView.onFanLevelChanged(praiseGotMsgContent.getCount());
                            }
                        }
                        else if (content instanceof ForbidSpeakMsgContent)
                        {
                            chatView.onMessageReceived(content);
                        }
                        else if (content instanceof GiftMsgContent)
                        {
                            GiftMsgContent giftMsgContent = (GiftMsgContent)content;
                            chatView.onMessageReceived(content);

                            if (((GiftMsgContent)content).getType() == 2)
                            {
                                chatView.onMessageSent(content);
                                onGift(giftMsgContent);
                            }
                        }
                        else if (content instanceof GiftSmashGoldenEggMsg)
                        {
                            onGiftSmashGoldenEgg((GiftSmashGoldenEggMsg) content);
                        }
                        else if (content instanceof GiftsFallMsgContent)
                        {
                            onGiftsFall((GiftsFallMsgContent)content);
                        }
                    }
                }
            }
        }
        return posAndJoinArr[2] != historyList.size() - 1;
    }

    public int actressAskCount;

    public final void handleActressAskFollower(ActressAskFollowerMsgContent msgContent)
    {
        actressAskCount ++;
        if (actressAskCount > 1) // 只取第一条
            return;

        if (AccountManager2.instance.isLoggedIn())
        {
            if (chatView != null)
            {
                chatView.onMessageReceived(msgContent);
            }
        }
    }
}
