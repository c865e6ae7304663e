package com.torrovex.video.chat.activity;

import android.app.Activity;
import android.text.TextUtils;

import com.torrovex.cmvideo.chat.IMManager;
import com.torrovex.money.util.KCoinInfo;
import com.torrovex.video.chat.util.ChatHistoryReader;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;

/**
 * The IM side of a live room: connects to the IM backend (CM IM or RongCloud), joins the room's
 * chat room, sends and inserts messages and leaves again. The room's messages and the chat events
 * (the nested event types below, posted on the EventBus) are handled by its ChatMessageDispatcher.
 * Connection and join changes are reported to the screen through IConnectInterface.
 */
public class IMStateMachine {

    /** What the screen hosting the room hears about the connection; each picks what it needs. */
    public interface IConnectInterface {
        default void onConnectStateChanged(boolean connected) {
        }

        default void onConnectionRestored() {
        }

        default void onJoinStateChanged(boolean joined) {
        }

        default void onChatroomJoined(boolean joined) {
        }

        default void onCoinInfoUpdated(KCoinInfo info) {
        }

        default void setKCoinInfo(KCoinInfo info) {
        }
    }

    /** The connection state of the machine's IM backend. */
    public static class ConnectState {
        public final boolean connected;

        public ConnectState(boolean connected) {
            this.connected = connected;
        }

        public boolean isConnected() {
            return connected;
        }
    }

    /** Text the user typed, to be sent to the room (badContent: blocked by the word check). */
    public static class PlainText {
        public final String text;
        public final boolean badContent;
        public final boolean isSubscribeAnchor;
        public final boolean isSubscribeAnchorUpgrade;

        public PlainText(String text, boolean badContent) {
            this(text, badContent, false, false);
        }

        public PlainText(String text, boolean badContent, boolean isSubscribeAnchor,
                         boolean isSubscribeAnchorUpgrade) {
            this.text = text;
            this.badContent = badContent;
            this.isSubscribeAnchor = isSubscribeAnchor;
            this.isSubscribeAnchorUpgrade = isSubscribeAnchorUpgrade;
        }
    }

    /** Turns the room's sound on or off. */
    public enum AudioSwitch {
        Open,
        Close
    }

    /** A counter of the room reset to a value (type 1: bonus, 3: money). */
    public static class ResetCounterNotification {
        private final int count;
        private final int type;

        public ResetCounterNotification(int count, int type) {
            this.count = count;
            this.type = type;
        }

        public int getCount() {
            return count;
        }

        public int getType() {
            return type;
        }
    }

    /** The shared video is ready to be shown. */
    public static class ShareVideoNotification {
    }

    /**
     * The viewer followed or unfollowed the room's host: the host's uid, then a name (the viewer rooms' follow answer,
     * ChatFraWatchLiveBase$3, hands the host uid first; the dispatcher fills an empty name for its host).
     */
    public static class FollowBoZhuNotication {
        public final boolean followed;
        public String fName;
        public final String fUid;

        public FollowBoZhuNotication(boolean followed, String fUid, String fName) {
            this.followed = followed;
            this.fName = fName;
            this.fUid = fUid;
        }
    }

    /** The viewer followed or unfollowed another user of the room. */
    public static class FollowOtherNotication {
        public final boolean followed;
        public final String fUid;
        public final String fName;

        public FollowOtherNotication(boolean followed, String fUid, String fName) {
            this.followed = followed;
            this.fUid = fUid;
            this.fName = fName;
        }
    }

    /** A follow made from a chat message. */
    public static class FollowEvent {
        public final boolean follow;
        public final String hostId;
        public final String name;

        public FollowEvent(boolean follow, String hostId, String name) {
            this.follow = follow;
            this.hostId = hostId;
            this.name = name;
        }
    }

    /** Whether the chat room of a live is joined. */
    public static class LiveStateEvent {
        public final boolean joined;
        public final String anchorUid;
        public final String videoId;

        public LiveStateEvent(boolean joined, String anchorUid, String videoId) {
            this.joined = joined;
            this.anchorUid = anchorUid;
            this.videoId = videoId;
        }
    }

    /** The result of the word check of a message. */
    public static class WordCheckEvent {
        public final String msg;
        public final boolean passed;

        public WordCheckEvent(String msg, boolean passed) {
            this.msg = msg;
            this.passed = passed;
        }
    }

    /** The room most recently joined, and whether it goes through CM IM. */
    public static String currentVideoId;
    public static String currentRoomId;
    public static boolean useCmIm;

    public static void setCurrentRoom(String roomId) {
        currentRoomId = roomId;
    }

    public static void prepareRoom(String videoId) {
        currentVideoId = videoId;
        currentRoomId = videoId;
    }

    public static boolean isUsingCmIm() {
        return useCmIm;
    }

    public static String getSessionId() {
        return currentRoomId != null ? currentRoomId : "";
    }

    public final ChatMessageDispatcher dispatcher;
    public final boolean isLive;
    public final boolean isHost;
    public boolean cmIm;
    public Activity activity;
    public IChatFragment chatView;
    public IConnectInterface connectInterface;
    /** The screen, chat host and message receiver that LiveVideoPlayerFragment hands in. */
    public Object listener;
    public Object chatHost;
    public Object receiver;
    public Object roomMode;

    public String uid;
    public String userId;
    public String nickname;
    public String nickName;
    public String avatar;
    public String avatarUrl;
    public String faceUrl;
    public int level;
    public int userLevel;
    public int chatMode;
    public String hostId;
    public String videoId;
    public String vid;
    public String roomId;
    public String chatRoomId;
    public int roomFlag;
    public int videoType;
    public int netType;
    public boolean liveInfoValid;
    public long joinTime;

    public static final int STATE_IDLE = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;
    public static final int STATE_JOINED = 3;
    public int state = STATE_IDLE;
    public boolean active;
    public boolean isConnected;
    public boolean isJoined;
    public boolean joinRequested;
    public boolean isGuessGaming;

    /** Chat history that is replayed with the video: the list, and where reading stands. */
    public ArrayList historyList = new ArrayList();
    public ArrayList historyMessages = historyList;
    public int[] historyIndex = new int[3];
    public int[] cursor = historyIndex;
    public ArrayList replayMessages = historyList;
    public int[] posRange = historyIndex;
    public int lastDispatchedIndex = -1;
    public int historyPosition;
    public int cursorIndex;

    private IMManager.ConnectListener connectListener;

    public IMStateMachine(boolean isLive, boolean isHost, boolean cmIm) {
        this.isLive = isLive;
        this.isHost = isHost;
        this.cmIm = cmIm;
        this.dispatcher = new ChatMessageDispatcher(!isLive, isHost, false);
    }

    public IMStateMachine(Activity activity, Object chatFragment, IConnectInterface connectInterface,
                          boolean isLive, Object roomMode, boolean isHost) {
        this(activity, chatFragment, connectInterface, isLive, roomMode, isHost, useCmIm);
    }

    public IMStateMachine(Activity activity, Object chatFragment, IConnectInterface connectInterface,
                          boolean isLive, Object roomMode, boolean isHost, boolean cmIm) {
        this(isLive, isHost, cmIm);
        this.activity = activity;
        this.connectInterface = connectInterface;
        this.roomMode = roomMode;
        if (chatFragment instanceof IChatFragment) {
            this.chatView = (IChatFragment) chatFragment;
            this.dispatcher.chatView = this.chatView;
        }
        if (chatFragment instanceof ChatFraBase) {
            ((ChatFraBase) chatFragment).chatDispatcher = this.dispatcher;
        }
    }

    private IMManager.IMDelegate delegate() {
        return IMManager.getDelegate(cmIm ? IMManager.IMType.CMIM : IMManager.IMType.RONGYUN);
    }

    /** Starts hearing the room's events. */
    public void init() {
        dispatcher.registerEventBus();
        active = true;
    }

    public void start() {
        if (!active) {
            init();
        }
    }

    public void setUserInfo(String uid, String videoId, String nickname, String avatar, String hostId, int level) {
        this.uid = uid;
        this.userId = uid;
        this.videoId = videoId;
        this.vid = videoId;
        this.nickname = nickname;
        this.nickName = nickname;
        this.avatar = avatar;
        this.avatarUrl = avatar;
        this.faceUrl = avatar;
        this.hostId = hostId;
        this.level = level;
        this.userLevel = level;
        if (roomId == null) {
            roomId = videoId;
        }
    }

    public void setUserInfo(String uid, String videoId, String nickname, String avatar, String hostId, int level,
                            boolean cmIm) {
        setUserInfo(uid, videoId, nickname, avatar, hostId, level);
        this.cmIm = cmIm;
    }

    public void setUserInfo(String uid, String videoId, String nickname, String avatar, String roomId, String hostId,
                            int level, boolean cmIm, int chatMode) {
        setUserInfo(uid, videoId, nickname, avatar, hostId, level, cmIm);
        this.roomId = roomId;
        this.chatMode = chatMode;
    }

    public void setRoom(String roomId, String videoId) {
        this.roomId = roomId;
        this.videoId = videoId;
        this.vid = videoId;
    }

    /** The host's live started or ended: an ended live leaves its chat room. */
    public void setLiveState(String hostId, String videoId, boolean live) {
        this.hostId = hostId;
        this.videoId = videoId;
        if (!live && isJoined) {
            quitRoom();
        }
    }

    public ConnectState getConnectState() {
        return new ConnectState(delegate().isConnected());
    }

    /** Connects, or waits for the backend's connection; a join asked for meanwhile follows it. */
    public void connect() {
        IMManager.IMDelegate delegate = delegate();
        if (delegate.isConnected()) {
            onConnected(false);
            return;
        }
        state = STATE_CONNECTING;
        if (connectListener == null) {
            connectListener = new IMManager.ConnectListener() {
                @Override
                public void onConnected() {
                    IMStateMachine.this.onConnected(true);
                }
            };
            delegate.addConnectListener(connectListener);
        }
    }

    private void onConnected(boolean restored) {
        isConnected = true;
        if (state < STATE_CONNECTED) {
            state = STATE_CONNECTED;
        }
        if (connectInterface != null) {
            connectInterface.onConnectStateChanged(true);
            if (restored) {
                connectInterface.onConnectionRestored();
            }
        }
        if (joinRequested && !isJoined) {
            joinRoom();
        }
    }

    /** Asks to join the host's room; at once when connected and wanted now, else once connected. */
    public void requestJoin(String hostId, String videoId, boolean now) {
        this.hostId = hostId;
        setRoom(videoId, videoId);
        joinRequested = true;
        if (now && delegate().isConnected()) {
            joinRoom();
        }
    }

    public void join() {
        joinRoom();
    }

    /** Joins the room's chat room; the screen hears the result. */
    public void joinRoom() {
        final String room = !TextUtils.isEmpty(roomId) ? roomId : videoId;
        if (TextUtils.isEmpty(room)) {
            return;
        }
        joinRequested = true;
        if (joinTime == 0L) {
            joinTime = System.currentTimeMillis();
        }
        delegate().joinChatRoom(room, new IMManager.ActionCallback() {
            @Override
            public void onProgress(int i) {
            }

            @Override
            public void onSuccess(Message message) {
                if (!joinRequested) {
                    delegate().quitChatRoom(room, null);
                    return;
                }
                isJoined = true;
                state = STATE_JOINED;
                chatRoomId = room;
                currentRoomId = room;
                useCmIm = cmIm;
                notifyJoin(true);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                isJoined = false;
                notifyJoin(false);
            }
        });
    }

    private void notifyJoin(boolean joined) {
        if (connectInterface != null) {
            connectInterface.onJoinStateChanged(joined);
            connectInterface.onChatroomJoined(joined);
        }
    }

    /** Sends a message to the chat room. */
    public void sendMessage(MessageContent content, String chatRoomId) {
        if (content == null || TextUtils.isEmpty(chatRoomId)) {
            return;
        }
        delegate().sendMessage(Conversation.ConversationType.CHATROOM, chatRoomId, content, null, null, null);
    }

    /** Shows a message in this room's chat without sending it. */
    public void insertLocalMessage(MessageContent content) {
        if (content != null && chatView != null) {
            chatView.onMessageReceived(content);
        }
    }

    /** Replays the history messages due at currentTime; see ChatMessageDispatcher. */
    public boolean dispatchHistory(long currentTime, ArrayList history, int[] positions, int lastReadIndex,
                                   ChatHistoryReader reader) {
        return dispatcher.dispatchHistoryMessages(currentTime, history, positions, lastReadIndex, reader);
    }

    private void quitRoom() {
        if (isJoined && !TextUtils.isEmpty(chatRoomId)) {
            delegate().quitChatRoom(chatRoomId, null);
        }
        isJoined = false;
        joinRequested = false;
        if (state == STATE_JOINED) {
            state = isConnected ? STATE_CONNECTED : STATE_IDLE;
        }
    }

    /** Leaves the room and stops hearing it; releaseDelegate also lets the IM backend go. */
    public void release(boolean releaseDelegate) {
        quitRoom();
        if (connectListener != null) {
            delegate().removeConnectListener(connectListener);
            connectListener = null;
        }
        dispatcher.release(releaseDelegate);
        active = false;
        state = STATE_IDLE;
        chatView = null;
        connectInterface = null;
    }

    public void release() {
        release(false);
    }

    public void destroy() {
        release(true);
    }
}
