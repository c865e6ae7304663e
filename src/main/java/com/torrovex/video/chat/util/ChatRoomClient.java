/*
 * Runs chat-room actions through IMDelegateHolder's delegate: creating or joining a room, leaving
 * it, sending messages, and posting a local join notice on EventBus.
 * ChatMessageDispatcher.initialized picks the stats type, CMIM when true and Rongyun otherwise,
 * for the join and send counts kept in IMStatsRecorder. getInstance builds the singleton with two
 * listeners and registers messageListener with the delegate, while init also registers it with
 * IMManager. Results of create, join, exit and send arrive through the ChatRoomClient$4, $5 and $6
 * listener objects.
 */
package com.torrovex.video.chat.util;

import android.os.SystemClock;
import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.common.util.ThreadHandlers;
import com.app.immsg.msg.JoinChatroomMsgContent;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.torrovex.video.chat.SendProbabilityManager;
import com.torrovex.video.chat.activity.ChatMessageDispatcher;
import com.torrovex.video.chat.activity.ChatMessageDispatcher;
import com.torrovex.video.chat.stats.IMStats$IMType;
import com.torrovex.video.chat.stats.IMStats$StatsItem;
import com.torrovex.cmvideo.chat.IMManager;
import com.live.imutil.IMDelegateHolder;

import de.greenrobot.event.EventBus;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

import app.chat.stats.IMStatsRecorder;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Manage RongIM chat room service.
 */
public final class ChatRoomClient {

    /**
     * exitRoom logs opCount minus baseCount.
     */
    public static final AtomicInteger opCount = new AtomicInteger(0);
    public static int baseCount = 0;
    public RongIMClient.OnReceiveMessageListener receiveListener;
    public IMManager.MessageReceiveListener messageListener;
    public static ChatRoomClient instance;

    static {
        StringDecoder.decode(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    }

    /**
     * Posts a ChatRoomClient$3 for this client on ThreadHandlers' first handler after delayMillis
     * milliseconds.
     */
    public static void postDelayedTask(ChatRoomClient client, int delayMillis) {
        ThreadHandlers.getFirstHandler().postDelayed(new ChatRoomClient$3(client), delayMillis);
    }

    /**
     * The listeners are created only together with the instance, but the delegate registration
     * runs on every call, not just the first.
     */
    public static ChatRoomClient getInstance() {
        if (instance == null) {
            instance = new ChatRoomClient();
            instance.receiveListener = new ChatRoomClient$1(instance);
            instance.messageListener = new ChatRoomClient$2(instance);
        }
        String TAG = ChatMessageDispatcher.LOG_TAG;
        IMDelegateHolder.getDelegate().addMessageReceiveListener(instance.messageListener);
        return instance;
    }

    /**
     * Lets the room client hear both IMs (the letter connection manager calls it when it starts): getInstance
     * registers only with the current IM, while RongCloud's letters reach the client's listener through here.
     */
    public static void init() {
        IMManager.addMessageReceiveListener(getInstance().messageListener);
    }

    /**
     * Builds a join notice from the current account and posts it on EventBus marked as mine; no
     * room message is sent here. The join is recorded in the stats with the current
     * elapsedRealtime.
     */
    public static void sendJoinMessage(int level, int contribution, int role,
                                       int watchSource, String roomId, String userInfo, String
                                               avatar, String seLink, String isEncrypt, boolean scheduled, boolean monetized) {
        boolean isCmim = ChatMessageDispatcher.initialized;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        IMStatsRecorder recorder = IMStatsRecorder.getInstance();
        IMStats$IMType type;
        if (isCmim) {
            type = IMStats$IMType.CMIM;
        } else {
            type = IMStats$IMType.Rongyun;
        }

        recorder.recordJoin(type, roomId, true, elapsedRealtime);
        BaseContent.NobilityResourceInfo nobilityResourceInfo;
        // Nobility info is null when there is no current account or that account has no VIP info.
        if (null != AccountManager2.instance.getCurrentAccount() && null != AccountManager2.instance
                .getCurrentAccount().nobilityVipInfo) {
            nobilityResourceInfo = AccountManager2.instance.getCurrentAccount().nobilityVipInfo
                    .getNobilityResourceInfo();
        } else {
            nobilityResourceInfo = null;
        }

        JoinChatroomMsgContent content = new JoinChatroomMsgContent(userInfo,
                avatar, seLink, isEncrypt, level, contribution, 0, false,
                AccountManager2.instance.getCurrentAccount().headImage, role, 0,
                AccountManager2.instance.getCurrentAccount().nameTailLight,
                nobilityResourceInfo, scheduled, monetized);
        content.setIsMine(true);
        content.setWatchSource(watchSource);
        // contribution goes into both the constructor and setContributeV2.
        content.setContributeV2(contribution);
        EventBus.getDefault().post(content);
    }

    /**
     * isConnected picks createChatRoom when true and joinChatRoom otherwise; both receive the same
     * ChatRoomClient$5, which carries the start time and every join parameter.
     */
    public final void createOrJoinRoom(String videoId, String userId, String
            watchSource, String connectTime, boolean isConnected, String seLink, int
                                               isEncrypt, int viewerCount, String engagementRate, int
                                               streamState, int playbackProgress, boolean scheduled, boolean monetized) {
        com.ralviria.recordlib.service.util.RecordLog.logInfo(StringDecoder.decode(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")) + videoId);
        boolean isCmim = ChatMessageDispatcher.initialized;
        // elapsedRealtime is monotonic, so a duration measured from it is unaffected by wall-clock
        // changes.
        long starttime = SystemClock.elapsedRealtime();
        ChatRoomClient$5 listener = new ChatRoomClient$5(this, isCmim,
                videoId, starttime, userId, watchSource, connectTime, seLink, isEncrypt,
                viewerCount, engagementRate, streamState, 0,
                playbackProgress, scheduled, monetized, isConnected);
        if (isConnected) {
            IMDelegateHolder.getDelegate().createChatRoom(videoId, listener);
        } else {
            IMDelegateHolder.getDelegate().joinChatRoom(videoId, listener);
        }
    }

    /**
     * The exit is logged before the checks, so an empty videoId or a true flag still writes a log
     * line but sends no exit request.
     */
    public final void exitRoom(boolean flag, String videoId, boolean exitFlag,
                               IMManager.IChatRoomActionListener listener) {
        StringBuilder sb = new StringBuilder();
        androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt(""), sb, videoId);
        KeyedValueHelpers.appendResolved("", "", StringDecryptor.decrypt(""), sb);
        sb.append(opCount.get() - baseCount);
        sb.append(StringDecoder.decode(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
        sb.append(exitFlag);
        com.ralviria.recordlib.service.util.RecordLog.logInfo(sb.toString());
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        if (flag) {
            return;
        }

        String TAG = ChatMessageDispatcher.LOG_TAG;
        IMDelegateHolder.getDelegate().exitChatRoom(videoId, new ChatRoomClient$4
                (this, listener, videoId, exitFlag), exitFlag);
    }


    /**
     * Content refused by SendProbabilityManager.shouldSend is dropped without a log or a stat.
     */
    public final void sendContent(BaseContent content, String roomId) {
        content.getIsMine();
        if (!SendProbabilityManager.getInstance().shouldSend(content, roomId)) {
            return;
        }
        sendMessage(content, roomId);
    }

    /**
     * Marks BaseContent as mine, sends it to the chat room named by str, and counts it in the Send
     * stat.
     */
    public final void sendMessage(MessageContent content, String str) {
        StringBuilder sb = new StringBuilder();
        androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt(""), sb, str);
        com.ralviria.recordlib.service.util.RecordLog.logInfo(sb.toString() + StringDecoder.decode(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")) + content.getClass());
        if (content instanceof BaseContent) {
            ((BaseContent) content).setIsMine(true);
        }
        IMStats$IMType type;
        if (ChatMessageDispatcher.initialized) {
            type = IMStats$IMType.CMIM;
        } else {
            type = IMStats$IMType.Rongyun;
        }
        try {
            IMDelegateHolder.getDelegate().sendMessage(Conversation.ConversationType.CHATROOM, str, content, null, null, new ChatRoomClient$6(this, content, type, str));
        } catch (Exception e) {
            // A send that throws is only printed; the Send count below is still raised.
            e.printStackTrace();
        }
        IMStatsRecorder recorder3 = IMStatsRecorder.getInstance();
        IMStats$StatsItem item = IMStats$StatsItem.Send;
        // The stored count for this IM type and room is read, cast to int and raised by one, so 41
        // becomes 42.
        recorder3.putStatLong(type, str, item, ((int) recorder3.getStatLong(type, str, item, 0)) + 1);
        StringDecoder.decode(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        Objects.toString(type);
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt(""), "", ""),
                StringDecryptor.decrypt(""));
    }
}
