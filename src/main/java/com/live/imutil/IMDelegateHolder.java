/*
 * Supplies an IMManager.IMDelegate to callers. getDelegate returns the delegate from
 * CMIMDelegate.getInstance() when that is non-null, and otherwise the shared fallbackDelegate.
 */
package com.live.imutil;

import com.torrovex.cmvideo.chat.IMManager;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

public final class IMDelegateHolder {
    /**
     * Holds no state, so a single instance can be handed to every caller of getDelegate at the
     * same time.
     */
    public static final IMManager.IMDelegate fallbackDelegate = new IMManager.IMDelegate() {
        public String getIMGroupId() {
            return "";
        }

        // No live IM: listeners are not kept, nothing is connected, and each action fails at once.
        @Override
        public void addConnectListener(IMManager.ConnectListener connectListener) {
        }

        @Override
        public void removeConnectListener(IMManager.ConnectListener connectListener) {
        }

        @Override
        public void addChatRoomActionListener(IMManager.IChatRoomActionListener listener) {
        }

        @Override
        public void removeChatRoomActionListener(IMManager.IChatRoomActionListener listener) {
        }

        @Override
        public void sendMessage(Conversation.ConversationType conversationType, String targetId, MessageContent messageContent, String pushContent, String pushData, IMManager.ActionCallback actionCallback) {
            fail(actionCallback);
        }

        @Override
        public void joinChatRoom(String roomId, IMManager.ActionCallback actionCallback) {
            fail(actionCallback);
        }

        @Override
        public void quitChatRoom(String roomId, IMManager.ActionCallback actionCallback) {
            fail(actionCallback);
        }

        @Override
        public void joinExistChatRoom(String roomId, IMManager.ActionCallback actionCallback) {
            fail(actionCallback);
        }

        @Override
        public void disconnect() {
        }

        @Override
        public boolean isConnected() {
            return false;
        }

        // Every chat action ends here, so a caller's callback gets onError(null, null) on the
        // calling thread before the action method returns; callbacks must accept null arguments,
        // and a null callback is skipped.
        private void fail(IMManager.ActionCallback actionCallback) {
            if (actionCallback != null) {
                actionCallback.onError(null, null);
            }
        }

    };

    public static IMManager.IMDelegate getDelegate() {
        IMManager.IMDelegate delegate = CMIMDelegate.getInstance();
        // The fallback is chosen again on each call, so once CMIMDelegate.getInstance() returns
        // non-null, later calls get the real delegate.
        return delegate == null ? fallbackDelegate : delegate;
    }
}
