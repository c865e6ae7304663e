// Stand-in for the RongCloud IM client: no server; it keeps the connection state and answers every call through its callbacks.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

public class RongIMClient {
    public enum ErrorCode {
        UNKNOWN(-1, "unknown"),
        RC_MSG_SEND_FAIL(30003, "message send failed"),
        RC_MSG_BLOCKED_SENSITIVE_WORD(21501, "message blocked"),
        LM_IN_YOUR_BLACKLISTED(405, "in your blacklist"),
        LM_IN_RECEIVER_BLACKLISTED(406, "in receiver's blacklist");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() { return value; }
        public String getMessage() { return message; }
    }

    public interface ConnectCallback {
        void onSuccess(Object userId);
        void onError(ErrorCode errorCode);
        void onTokenIncorrect();
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED, CONNECTING, DISCONNECTED;

            public String getMessage() { return name().toLowerCase(); }
        }

        void onChanged(ConnectionStatus status);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public interface ChatRoomActionListener {
        void onJoining(String roomId);
        void onJoined(String roomId);
        void onQuited(String roomId);
        void onError(String roomId, ErrorCode code);
    }

    public interface OperationCallback {
        void onSuccess();
        void onError(ErrorCode errorCode);
    }

    public interface SendImageMessageCallback {
        void onAttached(Message message);
        void onError(Message message, ErrorCode errorCode);
        void onSuccess(Message message);
        void onProgress(Message message, int progress);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final List<Class<? extends MessageContent>> messageTypes = new ArrayList<>();
    private static OnReceiveMessageListener receiveListener;
    private static ConnectionStatusListener statusListener;
    private static ChatRoomActionListener chatRoomListener;
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        if (!messageTypes.contains(type)) messageTypes.add(type);
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) { receiveListener = listener; }
    public static void setConnectionStatusListener(ConnectionStatusListener listener) { statusListener = listener; }
    public static void setChatRoomActionListener(ChatRoomActionListener listener) { chatRoomListener = listener; }

    /**
     * With any non-empty token this stub connects at once and passes the token itself to
     * onSuccess, where the RongCloud client contacts its server and reports the user id; a null or
     * empty token goes to onTokenIncorrect.
     */
    public static RongIMClient connect(String token, ConnectCallback callback) {
        if (token == null || token.isEmpty()) {
            if (callback != null) callback.onTokenIncorrect();
            return INSTANCE;
        }
        INSTANCE.setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (callback != null) callback.onSuccess(token);
        return INSTANCE;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public void logout() {
        setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus status) {
        this.status = status;
        if (statusListener != null) statusListener.onChanged(status);
    }

    /**
     * Joining and quitting succeed at once and messageCount is ignored, whereas the RongCloud
     * client asks its server and can fail.
     */
    public void joinChatRoom(String roomId, int messageCount, OperationCallback callback) {
        if (chatRoomListener != null) chatRoomListener.onJoining(roomId);
        if (chatRoomListener != null) chatRoomListener.onJoined(roomId);
        if (callback != null) callback.onSuccess();
    }

    public void quitChatRoom(String roomId, OperationCallback callback) {
        if (chatRoomListener != null) chatRoomListener.onQuited(roomId);
        if (callback != null) callback.onSuccess();
    }

    /**
     * Every send here succeeds on the caller's thread, onAttached then onSuccess, while the
     * RongCloud client sends over the network and can report onError.
     */
    public Message sendMessage(Conversation.ConversationType type, String targetId, MessageContent content, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        Message message = Message.obtain(targetId, type, content);
        if (callback != null) {
            callback.onAttached(message);
            callback.onSuccess(message);
        }
        return message;
    }

    public Message sendImageMessage(Conversation.ConversationType type, String targetId, MessageContent content, String pushContent, String pushData, SendImageMessageCallback callback) {
        Message message = Message.obtain(targetId, type, content);
        if (callback != null) {
            callback.onAttached(message);
            callback.onProgress(message, 100);
            callback.onSuccess(message);
        }
        return message;
    }

    public Message sendMediaMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMediaMessageCallbackWithUploader callback) {
        if (callback != null) {
            callback.onAttached(message, new IRongCallback.MediaMessageUploader());
            callback.onProgress(message, 100);
            callback.onSuccess(message);
        }
        return message;
    }
}
