/*
 * Chooses the instant-messaging backend and fans its events out to listeners. getDelegate maps an
 * IMType to the Rong or CM delegate singleton and otherwise falls back to a delegate that does
 * nothing and fails each send, join and quit on the main thread. The IMDelegate interface names
 * what a backend must do, and its default methods route the optional steps onto the core ones.
 * ListenerManager and its three subclasses keep listener sets under a read-write lock and call
 * listeners from a copy, on the caller's thread for messages and on the main thread for connect
 * and chat-room events.
 */
package com.torrovex.cmvideo.chat;

import android.app.Application;

import com.app.common.http.HttpRequest;
import com.app.common.run.MainThreadHandler;
import com.cmcm.letter.util.RongIMDelegate;
import com.ralviria.recordlib.service.util.LogHelper;
import com.live.imutil.CMIMDelegate;
import com.live.immsgmodel.MsgSummary;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.HashSet;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class IMManager {
    /**
     * Returned by getDelegate for an unmatched type: listener calls and disconnect do nothing,
     * isConnected is false, and each send or room action reports an error to its callback.
     */
    private static final IMDelegate noOpDelegate = new IMDelegate() {
        @Override
        public final void addConnectListener(ConnectListener connectListener) {
        }

        @Override
        public final void removeConnectListener(ConnectListener connectListener) {
        }

        @Override
        public final void addChatRoomActionListener(IChatRoomActionListener listener) {
        }

        @Override
        public final void removeChatRoomActionListener(IChatRoomActionListener listener) {
        }

        @Override
        public final void sendMessage(Conversation.ConversationType conversationType, String targetId, MessageContent messageContent, String pushContent, String pushData, ActionCallback actionCallback) {
            notifyFailure(actionCallback);
        }

        @Override
        public final void joinChatRoom(String chatRoomId, ActionCallback actionCallback) {
            notifyFailure(actionCallback);
        }

        @Override
        public final void quitChatRoom(String chatRoomId, ActionCallback actionCallback) {
            notifyFailure(actionCallback);
        }

        @Override
        public final void joinExistChatRoom(String chatRoomId, ActionCallback actionCallback) {
            notifyFailure(actionCallback);
        }

        @Override
        public final void disconnect() {
        }

        @Override
        public final boolean isConnected() {
            return false;
        }

        // The error is posted to the main thread instead of being called inline, with a null
        // message and error code; a null callback is skipped.
        private void notifyFailure(final ActionCallback callback) {
            if (callback != null) {
                MainThreadHandler.post(new Runnable() {
                    @Override
                    public final void run() {
                        callback.onError(null, null);
                    }
                });
            }
        }
    };

    /**
     * Selects a backend in getDelegate and tells message listeners which backend a message came
     * from.
     */
    public enum IMType {
        RONGYUN,
        CMIM
    }

    /**
     * Completion callback for sends and room actions; onError may receive null for both arguments,
     * as the no-op delegate passes.
     */
    public interface ActionCallback {
        void onProgress(int i);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);

        /** A letter was sent and the server gave its receipt id. */
        default void onReceipt(String receiptId) {
        }

        /** The send answer carries the paid state of the conversation. */
        default void onHasPaidIndo(String paidJson) {
        }

        /** The server refused a burn-after-read letter over the limit. */
        default void onBurnAfterReadMsgLimit(int code) {
        }
    }

    /**
     * Holds chat-room listeners; dispatch expects the room id as the first parameter and a
     * Boolean, true for joined, as the second, and calls listeners on the main thread.
     */
    public static class ChatRoomActionListenerManager extends ListenerManager {
        @Override
        protected final boolean accepts(Object o) {
            return o != null && (o instanceof IChatRoomActionListener);
        }

        @Override
        protected final void onDispatch(Object obj, Object param1, Object param2) {
            ((IChatRoomActionListener) obj).onChatRoomActionChanged((String) param1, ((Boolean) param2).booleanValue());
            LogHelper.d("IM", String.format("onChatRoomActionChanged: %s : %s.", new Object[]{param1, ((Boolean) param2).booleanValue() ? "joined" : "quitted"}));
        }
    }

    public interface ConnectListener {
        void onConnected();
    }

    /**
     * Holds connect listeners; the dispatch parameters are ignored and onConnected runs on the
     * main thread.
     */
    public static class ConnectListenerManager extends ListenerManager {
        @Override
        protected final boolean accepts(Object o) {
            return o != null && (o instanceof ConnectListener);
        }

        @Override
        protected final void onDispatch(Object obj, Object param1, Object param2) {
            ((ConnectListener) obj).onConnected();
            LogHelper.d("IM", "onConnected");
        }
    }

    public interface IChatRoomActionListener {
        void onChatRoomActionChanged(String str, boolean z);
    }

    /**
     * Contract of one IM backend: the abstract methods are the core actions, and the default
     * methods below build the rest on them.
     */
    public interface IMDelegate {
        void addConnectListener(ConnectListener connectListener);

        void addChatRoomActionListener(IChatRoomActionListener iChatRoomActionListener);

        void sendMessage(Conversation.ConversationType conversationType, String str, MessageContent messageContent, String str2, String str3, ActionCallback actionCallback);

        void joinChatRoom(String str, ActionCallback actionCallback);

        void removeConnectListener(ConnectListener connectListener);

        void removeChatRoomActionListener(IChatRoomActionListener iChatRoomActionListener);

        void quitChatRoom(String str, ActionCallback actionCallback);

        boolean isConnected();

        void disconnect();

        void joinExistChatRoom(String str, ActionCallback actionCallback);

        // What the app asks of the live IM delegate (IMDelegateHolder, the launch and login
        // tasks, the room screens); a delegate that has no such step keeps these answers.
        default void init(Application application) {
        }

        default boolean isInit() {
            return true;
        }

        /**
         * By default authorised means connected, so the no-op delegate reports false.
         */
        default boolean isAuthorized() {
            return isConnected();
        }

        default boolean isChatRoomEnabled() {
            return true;
        }

        default boolean isCMIMDownGradleHttp(int maxFailCount, int minutes) {
            return false;
        }

        default void requestConnect(Object obj, Object obj2, Object obj3) {
        }

        default void onUserLogin() {
        }

        /**
         * Default logout drops the connection through disconnect.
         */
        default void onUserLogout() {
            disconnect();
        }

        /**
         * Default creation is a plain join of the room.
         */
        default void createChatRoom(String roomId, ActionCallback actionCallback) {
            joinChatRoom(roomId, actionCallback);
        }

        /**
         * The default ignores force and quits normally.
         */
        default void exitChatRoom(String roomId, ActionCallback actionCallback, boolean force) {
            quitChatRoom(roomId, actionCallback);
        }

        /**
         * The sender and extra info are dropped by default and the message goes through
         * sendMessage.
         */
        default void sendAppMessage(Conversation.ConversationType conversationType, String targetId, MessageContent messageContent, String pushContent, String pushData, String senderInfo, String extraInfo, ActionCallback actionCallback) {
            sendMessage(conversationType, targetId, messageContent, pushContent, pushData, actionCallback);
        }

        /**
         * Default GIF sending is an ordinary sendMessage.
         */
        default void sendGifMessage(Conversation.ConversationType conversationType, String targetId, MessageContent messageContent, String pushContent, String pushData, ActionCallback actionCallback) {
            sendMessage(conversationType, targetId, messageContent, pushContent, pushData, actionCallback);
        }

        /**
         * Default registration does nothing, so a backend has to override it to deliver messages
         * to the listener.
         */
        default void addMessageReceiveListener(MessageReceiveListener messageReceiveListener) {
        }

        default void removeMessageReceiveListener(MessageReceiveListener messageReceiveListener) {
        }

        /** Sends the HTTP request over the IM link; 0 when it was taken, else the caller sends it itself. */
        default int wrapSendHttpMessage(HttpRequest request) {
            // With -1 as the default, the caller sends the request itself.
            return -1;
        }
    }

    public static class MessageReceiveListenerManager extends ListenerManager {
        /**
         * Counts listener calls, not messages, to choose which calls get logged.
         */
        private int messageCount = 0;
        /**
         * Reused for every log line and cleared before each use.
         */
        private StringBuilder logBuilder = new StringBuilder();

        @Override
        protected final boolean accepts(Object o) {
            return o != null && (o instanceof MessageReceiveListener);
        }

        @Override
        protected final void onDispatch(Object obj, Object param1, Object param2) {
            ((MessageReceiveListener) obj).onMessageReceived((IMType) param2, (Message) param1);
            Message message;
            // Only every tenth message is logged.
            if (this.messageCount++ % 10 == 0) {
                message = (Message) param1;
                this.logBuilder.setLength(0);
                this.logBuilder.append("onMessageReceived: IMType: ").append(param2);
                this.logBuilder.append(" senderUserId: ").append(message.getSenderUserId());
                this.logBuilder.append(" targetId: ").append(message.getTargetId());
                this.logBuilder.append(" MsgContentClass: ").append(message.getContent().getClass());
                this.logBuilder.append(" ConversationType: ").append(message.getConversationType().getName());
                this.logBuilder.append(" Extra: ").append(message.getExtra());
                this.logBuilder.append(" MessageId: ").append(message.getMessageId());
                this.logBuilder.append(" ObjectName: ").append(message.getObjectName());
                LogHelper.d("IM", this.logBuilder.toString());
            }
        }

        /** A read receipt came in: each listener hears it on the current thread, as messages are. */
        public final void onReadMsgReceived(MsgSummary summary) {
            // Iterates over a copy, so a listener may add or remove listeners while being called;
            // the cast holds because accepts lets only MessageReceiveListener into the set.
            for (Object listener : snapshot()) {
                ((MessageReceiveListener) listener).onReadMsgReceived(summary);
            }
        }
    }

    public interface MessageReceiveListener {
        void onMessageReceived(IMType iMType, Message message);

        /** The peer has read the message that the summary names. */
        default void onReadMsgReceived(MsgSummary summary) {
        }
    }

    /**
     * Base of the three managers: a deduplicated listener set guarded by a read-write lock, where
     * add and remove take the write lock and readers copy the set under the read lock before
     * calling out.
     */
    static abstract class ListenerManager {
        private HashSet<Object> listeners;
        private ReentrantReadWriteLock lock;

        protected abstract void onDispatch(Object obj, Object obj2, Object obj3);

        /**
         * Private, yet the nested managers can call it because they are declared inside IMManager.
         */
        private ListenerManager() {
            this.listeners = new HashSet();
            this.lock = new ReentrantReadWriteLock();
        }

        /**
         * Subclasses narrow this to their listener type; add and remove silently ignore anything
         * it rejects, null included.
         */
        protected boolean accepts(Object listener) {
            return listener != null;
        }

        /**
         * Adding a listener that is already present changes nothing.
         */
        public void add(Object listener) {
            if (accepts(listener)) {
                this.lock.writeLock().lock();
                if (!this.listeners.contains(listener)) {
                    this.listeners.add(listener);
                }
                this.lock.writeLock().unlock();
            }
        }

        public void remove(Object listener) {
            if (accepts(listener)) {
                this.lock.writeLock().lock();
                this.listeners.remove(listener);
                this.lock.writeLock().unlock();
            }
        }

        /**
         * Returns a copy taken under the read lock, so callers iterate without holding the lock
         * and do not see later changes.
         */
        final HashSet<Object> snapshot() {
            final HashSet<Object> localCopy = new HashSet();
            this.lock.readLock().lock();
            localCopy.addAll(this.listeners);
            this.lock.readLock().unlock();
            return localCopy;
        }

        // Message listeners are called on the current thread, all others on the main thread.
        public void dispatch(final Object param1, final Object param2, final Object param3) {
            // The copy lets listeners run outside the lock, so a listener that adds or removes
            // listeners does not disturb this round.
            final HashSet<Object> localCopy = new HashSet();
            this.lock.readLock().lock();
            localCopy.addAll(this.listeners);
            this.lock.readLock().unlock();
            // Message listeners run at once on the calling thread, in set order, which HashSet
            // leaves unspecified.
            if (this instanceof MessageReceiveListenerManager) {
                System.currentTimeMillis();
                for (Object listener : localCopy) {
                    onDispatch(listener, param1, param2);
                }
                System.currentTimeMillis();
                return;
            }
            // The runnable captures the copy, so a listener removed after this point is still
            // called in this round.
            MainThreadHandler.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    for (Object listener : localCopy) {
                        ListenerManager.this.onDispatch(listener, param1, param2);
                    }
                }
            });
        }
    }

    /**
     * type must not be null, since a switch on a null enum throws NullPointerException.
     */
    public static IMDelegate getDelegate(IMType type) {
        switch (type) {
            case RONGYUN:
                return RongIMDelegate.getInstance();
            case CMIM:
                return CMIMDelegate.getInstance();
            // Reached only by an IMType constant that has no case here.
            default:
                return noOpDelegate;
        }
    }

    /**
     * Registers with both backends' listener sets so the listener hears messages from either;
     * removeMessageReceiveListener undoes both.
     */
    public static void addMessageReceiveListener(MessageReceiveListener messageReceiveListener) {
        RongIMDelegate.getInstance().messageReceiveListenerManager.add(messageReceiveListener);
        CMIMDelegate.getInstance().messageReceiveListeners.add(messageReceiveListener);
    }

    /**
     * Drops the listener from both backends, mirroring addMessageReceiveListener.
     */
    public static void removeMessageReceiveListener(MessageReceiveListener messageReceiveListener) {
        RongIMDelegate.getInstance().messageReceiveListenerManager.remove(messageReceiveListener);
        CMIMDelegate.getInstance().messageReceiveListeners.remove(messageReceiveListener);
    }
}
