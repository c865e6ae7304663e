/*
 * Maps the app's IMManager calls onto the cmim client held by the IMWrapper singleton, and fans
 * the client's events out to app listeners. Outgoing joins, leaves and sends go to
 * IMWrapper.getInstance().client. ActionCallbackAdapter reduces each result to a bare success or
 * error for the caller. IMWrapper's constructor installs this object as the client's connection,
 * chat room and receive listener. Incoming events therefore arrive in the on… methods and are
 * dispatched through three listener managers kept per instance.
 */
package com.torrovex.cmvideo.chat.cmim;

import com.cmcm.cmim.data.Protocol;
import com.cmcm.cmim.logic.AppLogic;
import com.cmcm.cmim.logic.IMClient;
import com.app.user.account.AccountManager2;
import com.torrovex.cmvideo.chat.IMManager;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class IMDelegate implements IMClient.IChatRoomStatusListener, IMClient.IConnectionStatusListener, IMManager.IMDelegate, RongIMClient.OnReceiveMessageListener {
    /**
     * Listener sets filled by the add and remove methods and read by the callbacks below.
     */
    private IMManager.MessageReceiveListenerManager messageListeners = new IMManager.MessageReceiveListenerManager();
    private IMManager.ConnectListenerManager connectListeners = new IMManager.ConnectListenerManager();
    private IMManager.ChatRoomActionListenerManager chatRoomListeners = new IMManager.ChatRoomActionListenerManager();

    @Override
    public final void addChatRoomActionListener(IMManager.IChatRoomActionListener listener) {
        this.chatRoomListeners.add(listener);
    }

    @Override
    public final void removeChatRoomActionListener(IMManager.IChatRoomActionListener listener) {
        this.chatRoomListeners.remove(listener);
    }

    @Override
    public final boolean isConnected() {
        // True only in CS_CONNECTED; any other status counts as not connected.
        return IMWrapper.getInstance().client.connectionStatus == IMClient.ConnectionStatus.CS_CONNECTED;
    }

    /**
     * Does nothing; both arguments are ignored.
     */
    public final void init(Object first, Object second) {
    }

    @Override
    public final void addConnectListener(IMManager.ConnectListener listener) {
        this.connectListeners.add(listener);
    }

    @Override
    public final void removeConnectListener(IMManager.ConnectListener listener) {
        this.connectListeners.remove(listener);
    }

    @Override
    public final void joinChatRoom(String chatroom, IMManager.ActionCallback callback) {
        IMWrapper wrapper = IMWrapper.getInstance();
        ActionCallbackAdapter wrapper_cb = new ActionCallbackAdapter(callback);
        IMClient client = wrapper.client;
        client.getLogger().error("cmim:client", "joinChatroom(), chatroom = " + chatroom);
        // appLogic stays null until IMWrapper.startClient builds it. Before that, the request goes
        // to AppLogic.reportError with ERROR_NOT_READY and the adapter instead of being sent.
        if (client.appLogic == null) {
            AppLogic.reportError(IMClient.ActionError.ERROR_NOT_READY, "Not ready yet", wrapper_cb);
        } else {
            client.appLogic.joinRoom(chatroom, wrapper_cb);
        }
    }

    @Override
    public final void quitChatRoom(String chatroom, IMManager.ActionCallback callback) {
        IMWrapper wrapper = IMWrapper.getInstance();
        ActionCallbackAdapter wrapper_cb = new ActionCallbackAdapter(callback);
        IMClient client = wrapper.client;
        client.getLogger().error("cmim:client", "leaveChatroom(), chatroom = " + chatroom);
        // Same not-ready guard as in joinChatRoom.
        if (client.appLogic == null) {
            AppLogic.reportError(IMClient.ActionError.ERROR_NOT_READY, "Not ready yet", wrapper_cb);
        } else {
            client.appLogic.leaveRoom(chatroom, wrapper_cb);
        }

    }

    /** Enters again a room that the user is in: the same room event as a first join. */
    @Override
    public final void joinExistChatRoom(String chatroom, IMManager.ActionCallback callback) {
        joinChatRoom(chatroom, callback);
    }

    /** Closes the IM connection; the client stays stopped until it is connected again. */
    @Override
    public final void disconnect() {
        IMWrapper.getInstance().reportError(new Exception("disconnect"));
    }

    @Override
    public final void sendMessage(Conversation.ConversationType type, String target, MessageContent content, String arg1, String arg2, IMManager.ActionCallback callback) {
        Message m;
        IMWrapper wrapper;
        // Only CHATROOM and PRIVATE are sent; any other type returns without calling the callback.
        switch (type) {
            case CHATROOM:
                wrapper = IMWrapper.getInstance();
                ActionCallbackAdapter wrapper_cb = new ActionCallbackAdapter(callback);
                // Content whose class is not switched on in the wrapper's allow list is dropped
                // without calling the callback.
                if (!wrapper.isContentAllowed(content)) {
                    return;
                }
                // Built as an outgoing Rong message from the logged-in account, then converted to
                // the cmim protocol form that the client sends.
                m = Message.obtain(target, Conversation.ConversationType.CHATROOM, content);
                m.setMessageDirection(Message.MessageDirection.SEND);
                m.setSenderUserId(IMHelper.getInstance().getUserId());
                Protocol.IMessage imessage = RongyunMessageBridge.toIMessage(m);
                wrapper.client.sendMessage(imessage, wrapper_cb);
                return;
            case PRIVATE:
                wrapper = IMWrapper.getInstance();
                ActionCallbackAdapter wrapper_cb2 = new ActionCallbackAdapter(callback);
                if (!wrapper.isContentAllowed(content)) {
                    return;
                }
                m = Message.obtain(target, Conversation.ConversationType.PRIVATE, content);
                m.setMessageDirection(Message.MessageDirection.SEND);
                m.setSenderUserId(IMHelper.getInstance().getUserId());
                Protocol.IMessage imessage2 = RongyunMessageBridge.toIMessage(m);
                wrapper.client.sendMessage(imessage2, wrapper_cb2);
                return;
            default:
        }
    }

    /**
     * Adds to the set that onReceived dispatches to.
     */
    public final void addMessageReceiveListener(IMManager.MessageReceiveListener messageReceiveListener) {
        this.messageListeners.add(messageReceiveListener);
    }

    @Override
    public final void onConnectionStatusChanged(IMClient.ConnectionStatus connectionStatus, IMClient.ConnectionStatus connectionStatus2) {
        // Only the first status is checked. Listeners hear of each change to CS_CONNECTED, with
        // all-null arguments, and hear nothing of other changes.
        if (connectionStatus == IMClient.ConnectionStatus.CS_CONNECTED) {
            this.connectListeners.dispatch(null, null, null);
        }
    }

    @Override
    public boolean onReceived(Message message, int i) {
        // Every message is tagged as CMIM, the int argument is ignored, and true is always
        // returned.
        this.messageListeners.dispatch(message, IMManager.IMType.CMIM, null);
        return true;
    }

    @Override
    public final void onChatRoomStatus(String s, boolean b) {
        // Passes the room id, with the flag boxed as a Boolean.
        this.chatRoomListeners.dispatch(s, Boolean.valueOf(b), null);
    }

    /**
     * Forwards only whether an action succeeded; the result message, error code and text are
     * replaced by nulls. A null app callback is allowed and makes both outcomes no-ops.
     */
    private static final class ActionCallbackAdapter implements IMClient.IActionCallback {
        private IMManager.ActionCallback callback = null;

        public ActionCallbackAdapter(IMManager.ActionCallback callback) {
            this.callback = callback;
        }

        @Override
        public final void onSuccess(Protocol.IMessage result) {
            if (this.callback != null) {
                this.callback.onSuccess(null);
            }
        }

        @Override
        public final void onError(IMClient.ActionError error, String message) {
            if (this.callback != null) {
                this.callback.onError(null, null);
            }
        }
    }
}
