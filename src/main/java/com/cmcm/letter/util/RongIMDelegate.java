/*
 * Bridges the RongCloud client to the app's IM layer. One shared instance registers itself as the
 * SDK's receive, connection-status and chat room listener, and fans those events out to its three
 * listener managers. Incoming private, system and group messages whose encoded content holds the
 * "_cuuid_" marker are first written to the local message store, and are dispatched only when that
 * insert does not return row 0. Outgoing images are resized first; messages then go to
 * CMIMDelegate when its private or group channel is enabled, and through RongIMClient otherwise.
 * Connection state is read and set through ConnectionManager rather than kept here.
 */
package com.cmcm.letter.util;

import com.app.letter.util.LetterDispatcher;

import android.net.Uri;
import android.text.TextUtils;

import com.app.common.http.HttpManager;
import com.app.common.util.NetTimeHelper;
import com.app.util.base.DualTracerImpl;
import com.im.imcore.IMCore;
import com.im.imlogic.IMBitmapHelper;
import com.cmcm.cmim.CMIMDB;
import com.im.imlogic.LVIMSDK;
import app.config.remote.RemoteConfig;
import com.app.user.account.AccountManager2;
import com.ralviria.recordlib.service.util.KewlLiveLogger;
import com.ralviria.recordlib.service.util.LogHelper;
import com.torrovex.cmvideo.chat.IMManager;
import com.live.imutil.CMIMDelegate;
import com.torrovex.cmvideo.chat.cmim.IMLiveMsgMonitor;
import com.app.immsg.msg.LiveStatMsgContent;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;

import java.io.UnsupportedEncodingException;

public class RongIMDelegate implements IMManager.IMDelegate, RongIMClient.ChatRoomActionListener, RongIMClient.ConnectionStatusListener, RongIMClient.OnReceiveMessageListener, ConnectionManager.OnConnectListener {
    private static final Object LOCK = new Object();
    private static RongIMDelegate instance;

    /**
     * Fed by onReceived with every message that is not swallowed by the local-store step; public,
     * so other code can reach the manager directly.
     */
    public IMManager.MessageReceiveListenerManager messageReceiveListenerManager = new IMManager.MessageReceiveListenerManager();
    /**
     * Fed only by onJoined and onQuited; the boolean passed to dispatch tells a join (true) from a
     * quit (false).
     */
    private IMManager.ChatRoomActionListenerManager chatRoomActionListenerManager = new IMManager.ChatRoomActionListenerManager();
    /**
     * Fed only by onConnectChanged, and only when the connection comes up.
     */
    private IMManager.ConnectListenerManager connectListenerManager = new IMManager.ConnectListenerManager();

    /**
     * Lazily creates the singleton under LOCK, so two first callers cannot create two instances.
     */
    public static RongIMDelegate getInstance() {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new RongIMDelegate();

                // The instance is registered with the three RongIMClient listener setters only
                // when it is created, so later getInstance calls do not register it again.
                RongIMClient.setOnReceiveMessageListener(instance);
                RongIMClient.setConnectionStatusListener(instance);
                RongIMClient.setChatRoomActionListener(instance);
            }
            return instance;
        }
    }

    @Override
    public final boolean isConnected() {
        return ConnectionManager.getInstance().isConnected();
    }

    public final void connect() {
        // connectIfNeeded lets ConnectionManager skip the work when a connection already exists or
        // is under way, so callers may call this freely.
        ConnectionManager.getInstance().connectIfNeeded();
    }

    @Override
    public final void disconnect() {
        ConnectionManager.getInstance().disconnect();
    }

    @Override
    public void onJoining(final String chatRoomId) {

    }

    @Override
    public void onJoined(final String chatRoomId) {
        chatRoomActionListenerManager.dispatch(chatRoomId, true, null);
    }

    @Override
    public void onQuited(final String roomId) {
        chatRoomActionListenerManager.dispatch(roomId, false, null);
    }

    /**
     * Join failures are not dispatched, so chat room listeners hear only about successful joins
     * and quits.
     */
    @Override
    public void onError(final String roomId, RongIMClient.ErrorCode code) {
    }

    @Override
    public void onChanged(final ConnectionStatus status) {
        // Only the CONNECTED status changes state, and only from false to true; other statuses,
        // including disconnects, are just logged here and never clear the flag.
        if (status == ConnectionStatus.CONNECTED && !ConnectionManager.getInstance().isConnected()) {
            ConnectionManager.getInstance().setConnected(true);
        }
        String msg = "ChatRoomClient::onConnectionStatusChanged:" + status.getMessage();
        KewlLiveLogger.log(msg);
        LogHelper.d("IM", "RY Connect change: " + status);
    }

    @Override
    public boolean onReceived(Message message, final int retry) {
        // Counted before the null check, so the counter includes every callback, even one with no
        // message.
        IMLiveMsgMonitor.getInstance().countEvent(2);
        IMLiveMsgMonitor monitor = IMLiveMsgMonitor.getInstance();
        if (message != null) {
            MessageContent content = message.getContent();
            // Report the delivery delay of the first live stat message once
            if (!monitor.delayReported && content.getClass().isAssignableFrom(LiveStatMsgContent.class)) {
                // A tick of zero or less means the sender set no time, and the message is skipped
                // without using up the one-time report.
                long ntpTick = ((LiveStatMsgContent) content).getNtpTick();
                if (ntpTick > 0L) {
                    long netTime = NetTimeHelper.getNetworkTime();
                    if (netTime > 0L) {
                        // The flag is set only once both clocks are positive. Example: network
                        // time 1,000,500 and tick 1,000,200 report a delay of 300.
                        monitor.delayReported = true;
                        DualTracerImpl tracer = DualTracerImpl.create("kewl_rongcloud_delaytime");
                        tracer.putInt("imtype", 2);
                        tracer.putString("liveid2", message.getTargetId());
                        tracer.putLong(netTime - ntpTick, "delaytime");
                        tracer.report();
                    }
                }
            }
            // Records target, object name and both SDK timestamps for every non-null message,
            // whether or not it is a live stat message.
            monitor.recordReceive(message.getTargetId(), message.getObjectName(), message.getSentTime(), message.getReceivedTime());
        }
        // Maps the conversation type to the store's code: PRIVATE 1, SYSTEM 2, GROUP 3. Any other
        // type, such as a chat room, keeps 0 and skips the store step.
        int type = 0;
        if (Conversation.ConversationType.PRIVATE == message.getConversationType()) {
            type = 1;
        } else if (Conversation.ConversationType.GROUP == message.getConversationType()) {
            type = 3;
        } else if (Conversation.ConversationType.SYSTEM == message.getConversationType()) {
            type = 2;
        }

        IMCore.writeLogContent(true, "RC_RECEIVED_MESSAGE TYPE(" + message.getConversationType()
                + ") OBJNAME(" + message.getObjectName() + ") FROM(" + message.getSenderUserId()
                + ") TO(" + message.getTargetId() + ")");

        if (type > 0) {
            byte[] jsonBytes = message.getContent().encode();
            String msgJson = null;
            try {
                // If encoding or decoding throws, msgJson stays null and the message falls through
                // to the listener dispatch below.
                msgJson = new String(jsonBytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }

            // Only payloads carrying the "_cuuid_" marker are stored; an empty or marker-free
            // payload is dispatched directly.
            if (msgJson != null && !msgJson.isEmpty() && msgJson.contains("_cuuid_")) {
                String objType = message.getObjectName();
                String fromId = message.getSenderUserId();
                String ownerId = AccountManager2.getInstance().getCurrentUid();
                // For group messages the owner becomes the group id; private and system messages
                // are owned by the logged-in user.
                if (3 == type) {
                    ownerId = message.getTargetId();
                }

                if (3 == type) {
                    RemoteConfig.getGroupMessageConfig();
                    RemoteConfig.getGroupSyncConfig();
                }

                // Stored with the send time from the SDK and the local arrival time as its two
                // timestamps.
                long rowId = CMIMDB.insertAdapterMessage(2, type, objType, fromId, ownerId, msgJson, message.getSentTime(), System.currentTimeMillis());
                // A row id of 0 ends handling here, so listeners never see that message; any other
                // id goes on to dispatch.
                if (0 == rowId) {
                    return true;
                }
            }
        }

        messageReceiveListenerManager.dispatch(message, IMManager.IMType.RONGYUN, null);
        // Returns true whatever path was taken, including the early return above.
        return true;
    }

    @Override
    public final void joinExistChatRoom(final String roomId, final IMManager.ActionCallback actionCallback) {
        // Records the room entry with the monitor before the join request is sent, so it is logged
        // even if the join fails.
        IMLiveMsgMonitor.getInstance().enterRoom(AccountManager2.getInstance().getCurrentUid(), roomId, 2);
        joinChatRoom(roomId, actionCallback);
    }

    @Override
    public final void joinChatRoom(String roomId, final IMManager.ActionCallback actionCallback) {
        // The SDK result is forwarded with a null message; a null actionCallback is allowed and
        // just drops the result.
        RongIMClient.getInstance().joinChatRoom(roomId, -1, new RongIMClient.OperationCallback() {

            @Override
            public void onSuccess() {
                if (actionCallback != null) {
                    actionCallback.onSuccess(null);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode code) {
                if (actionCallback != null) {
                    actionCallback.onError(null, code);
                }
            }
        });
    }

    @Override
    public final void quitChatRoom(String roomId, final IMManager.ActionCallback actionCallback) {
        // The monitor forgets the room before the quit request goes out, whatever the SDK later
        // reports.
        IMLiveMsgMonitor.getInstance().leaveRoom(roomId);
        RongIMClient.getInstance().quitChatRoom(roomId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                if (actionCallback != null) {
                    actionCallback.onSuccess(null);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode code) {
                if (actionCallback != null) {
                    actionCallback.onError(null, code);
                }
            }
        });
    }


    /**
     * Forwards the first success, only the second error and increasing progress values.
     */
    public static class CMRCIMMsgAdapterCallback implements IMManager.ActionCallback {
        /**
         * Highest progress forwarded so far; any value not above it is dropped. Example: 10, 5, 20
         * forwards 10 and 20.
         */
        private int maxProgress = 0;
        /**
         * Counts errors across the whole send. Example: error then error forwards the second one;
         * error then success forwards the success.
         */
        private int errorCount = 0;
        /**
         * Set to null once a terminal result is forwarded, so at most one success or error reaches
         * the wrapped callback.
         */
        private IMManager.ActionCallback callback;

        public CMRCIMMsgAdapterCallback(IMManager.ActionCallback callback) {
            this.callback = callback;
        }

        @Override
        public final void onSuccess(Message message) {
            IMManager.ActionCallback tempActionCallback = null;
            // Taking and clearing the callback under the lock keeps two concurrent results from
            // both being forwarded.
            synchronized (this) {
                if (callback != null) {
                    tempActionCallback = this.callback;
                    this.callback = null;
                }
            }

            if (tempActionCallback != null) {
                tempActionCallback.onSuccess(message);
            }
        }

        @Override
        public final void onError(Message message, RongIMClient.ErrorCode errorCode) {
            IMManager.ActionCallback tempActionCallback = null;
            synchronized (this) {
                errorCount++;
                if (errorCount >= 2) {
                    tempActionCallback = this.callback;
                    this.callback = null;
                }
            }

            if (tempActionCallback != null) {
                tempActionCallback.onError(message, errorCode);
            }
        }

        @Override
        public final void onProgress(int progress) {
            // Once a terminal result has cleared the callback, progress values are no longer
            // forwarded.
            IMManager.ActionCallback tempActionCallback = this.callback;

            if (progress > maxProgress) {
                maxProgress = progress;
                if (tempActionCallback != null) {
                    tempActionCallback.onProgress(progress);
                }
            }
        }
    }

    @Override
    public final void sendMessage(Conversation.ConversationType conversationType, String targetId, MessageContent content,
                        String pushContent, String pushData, final IMManager.ActionCallback callback) {
        final boolean useAdapterCallback = false;

        final CMRCIMMsgAdapterCallback adapterCallback = new CMRCIMMsgAdapterCallback(callback);

        if (content instanceof ImageMessage) {
            ImageMessage imageMessage = (ImageMessage) content;
            // Only the image's local URI is examined; a URI with an empty path is sent unchanged.
            Uri imageUri = imageMessage.getLocalUri();
            String path = imageUri.getPath();
            if (!TextUtils.isEmpty(path)) {
                boolean isSingleChat = conversationType == Conversation.ConversationType.PRIVATE;
                if (IMBitmapHelper.isNeedFixImageFile(isSingleChat, path)) {
                    // If the helper returns an empty path, the original URI is kept.
                    path = IMBitmapHelper.zoomAndClipImageFileAuto(isSingleChat, path);
                    if (!TextUtils.isEmpty(path)) {
                        // The prefix makes Uri.parse produce a file URI instead of a bare path.
                        if (!path.startsWith("file://")) {
                            path = "file://" + path;
                        }
                        imageMessage.setLocalUri(Uri.parse(path));
                    }
                }
            }
        }

        boolean isSingleChat = conversationType != null && conversationType == Conversation.ConversationType.PRIVATE;
        // Private messages go to CMIMDelegate with the caller's own callback, after any image
        // resizing above.
        if (isSingleChat && LVIMSDK.sharedInstance().isPrivateEnabled()) {
            CMIMDelegate.getInstance().sendMessage(conversationType, targetId, content, pushContent, pushData, callback);
            return;
        }

        RemoteConfig.getGroupChatConfig();
        final boolean isGroupChat = conversationType != null && conversationType == Conversation.ConversationType.GROUP;

        // Request the group statement when messaging the own or the dispatcher's current group
        if (isGroupChat && !TextUtils.isEmpty(targetId)
                && LetterDispatcher.getInstance().isCurrentGroup(targetId)
                && LetterDispatcher.getInstance().isSendIntervalPassed()) {
            LetterDispatcher dispatcher = LetterDispatcher.getInstance();
            dispatcher.requestSendInterval(targetId);
        }

        // The send-interval request above runs even when the message then goes to CMIMDelegate.
        final boolean isCMIMReady = LVIMSDK.sharedInstance().isGroupEnabled();

        // Group messages use CMIMDelegate when its group channel is on; only what is left reaches
        // RongIMClient below.
        if (isGroupChat && isCMIMReady) {
            CMIMDelegate.getInstance().sendMessage(conversationType, targetId, content, pushContent, pushData, callback);
            return;
        }

        if (content instanceof ImageMessage) {
            RongIMClient.getInstance().sendImageMessage(conversationType, targetId, content, pushContent, pushData, new RongIMClient.SendImageMessageCallback() {
                @Override
                public void onAttached(Message message) {
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    if (callback == null) return;

                    // Each SDK result goes to the caller directly unless the adapter flag and both
                    // group conditions all hold; a null caller callback drops it.
                    if (isGroupChat && isCMIMReady && useAdapterCallback) {
                        adapterCallback.onError(message, errorCode);
                    } else {
                        callback.onError(message, errorCode);
                    }
                }

                @Override
                public void onSuccess(Message message) {
                    if (callback == null) return;

                    if (isGroupChat && isCMIMReady && useAdapterCallback) {
                        adapterCallback.onSuccess(message);
                    } else {
                        callback.onSuccess(message);
                    }
                }

                @Override
                public void onProgress(Message message, int i) {
                    // Image upload progress is passed on as the SDK reports it, with no filtering.
                    if (callback == null) return;

                    if (isGroupChat && isCMIMReady && useAdapterCallback) {
                        adapterCallback.onProgress(i);
                    } else {
                        callback.onProgress(i);
                    }
                }
            });

        } else if (content instanceof FileMessage) {
            // The media send needs a full Message, so content, target and conversation type are
            // wrapped before sending.
            Message msg = new Message();
            msg.setContent(content);
            msg.setTargetId(targetId);
            msg.setConversationType(conversationType);

            RongIMClient.getInstance().sendMediaMessage(msg, pushContent, pushData, new IRongCallback.ISendMediaMessageCallbackWithUploader() {
                @Override
                public void onAttached(Message message, IRongCallback.MediaMessageUploader mediaMessageUploader) {

                }

                @Override
                public void onProgress(Message message, int percent) {
                    if (callback != null) {
                        callback.onProgress(percent);
                    }
                }

                // Cancelling the upload sends nothing to the caller, so the caller gets neither
                // success nor error in that case.
                @Override
                public void onCanceled(Message message) {

                }

                @Override
                public void onSuccess(Message message) {
                    if (callback != null) {
                        callback.onSuccess(message);
                    }
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    if (callback != null) {
                        callback.onError(message, errorCode);
                    }
                }
            });

        } else {
            // Plain messages take the general send path; only image and file content get the
            // upload-aware calls.
            LogHelper.d("RONG_YUN", "sendMessage" + " targetId ＝ " + targetId);
            RongIMClient.getInstance().sendMessage(conversationType, targetId, content, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {
                }

                @Override
                public void onSuccess(Message message) {
                    if (callback == null) return;

                    if (isGroupChat && isCMIMReady && useAdapterCallback) {
                        adapterCallback.onSuccess(message);
                    } else {
                        callback.onSuccess(message);
                    }
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    if (callback == null) return;

                    if (isGroupChat && isCMIMReady && useAdapterCallback) {
                        adapterCallback.onError(message, errorCode);
                    } else {
                        callback.onError(message, errorCode);
                    }
                }
            });
        }
    }

    @Override
    public final void addChatRoomActionListener(IMManager.IChatRoomActionListener listener) {
        chatRoomActionListenerManager.add(listener);
    }

    @Override
    public final void removeChatRoomActionListener(IMManager.IChatRoomActionListener listener) {
        chatRoomActionListenerManager.remove(listener);
    }

    @Override
    public final void addConnectListener(IMManager.ConnectListener listener) {
        connectListenerManager.add(listener);
    }

    @Override
    public final void removeConnectListener(IMManager.ConnectListener listener) {
        connectListenerManager.remove(listener);
    }

    @Override
    public final void onConnectChanged(boolean connect) {
        // Only connects are dispatched, with all-null arguments, so connect listeners never hear
        // about a disconnect.
        if (connect) {
            connectListenerManager.dispatch(null, null, null);
        }
    }
}
