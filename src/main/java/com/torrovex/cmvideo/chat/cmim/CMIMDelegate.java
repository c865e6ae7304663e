/*
 * Bridges the app's chat layer (the IMManager delegate interface and RongIMClient message types)
 * onto the CMIM SDK and CMIMCalvatraClient. Outgoing messages are converted by RCMsgBridger into
 * CMIMMsg and sent by conversation type. Image and voice files are uploaded first, so the returned
 * download key travels inside the message. Incoming CMIM messages pass a filter, then a handler
 * that records timing, drops duplicates through CMIMDB, converts them back and notifies receive
 * listeners. The singleton also answers SDK token queries, from a SharedPreferences cache or from
 * an HTTP request throttled by shared timestamps and a failure counter, and fans debug ping, HTTP
 * and DNS results out to several report channels.
 */
package com.torrovex.cmvideo.chat.cmim;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cm.common.sp.SharedPreferencesStore;
import com.app.common.util.NetTimeHelper;
import com.cm.kinfoc.BaseTracer;
import com.cm.kinfoc.BaseTracerImpl;
import com.app.util.base.DualTracerImpl;
import com.cmcm.cmhttp.CMHttpClient;
import com.cmcm.cmhttp.CMHttpHelper;
import com.cmcm.cmhttp.CMHttpRequest;
import com.cmcm.cmhttp.CMHttpResponse;
import com.cmcm.cmim.CMIMBaseHelper;
import com.cmcm.cmim.CMIMBridger;
import com.cmcm.cmim.CMIMConfig;
import com.im.imcore.IMCore;
import com.cmcm.cmim.CMIMDB;
import com.cmcm.cmim.CMIMJsonHelper;
import com.cmcm.cmim.CMIMMsg;
import com.cmcm.cmim.CMIMNetworkHelper;
import com.cmcm.cmim.CMIMSDK;
import com.cmcm.cmim.uploader.CMIMUploadListener;
import com.cmcm.cmim.uploader.CMIMUploaderContext;
import com.cmcm.cmim.uploader.CMIMUploaderHelper;
import com.cmcm.cmtools.CMIMDebuger;
import com.cmcm.cmtools.CMPingTest;
import com.cmcm.http.check.HostDefine;
import com.app.letter.message.rong.GroupTxtMsgContent;
import com.app.letter.message.rong.LetterTxtMsgContent;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager;
import com.ralviria.recordlib.service.util.LogHelper;
import com.torrovex.cmvideo.chat.IMManager;

import de.greenrobot.event.EventBus;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.VoiceMessage;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Meant to be used as the single instance from getInstance, which registers it with CMIMSDK as the
 * receive, module-event and upload-log-filter listener and with CMIMDebuger as the report
 * listener; IMManager calls the delegate methods.
 */
public class CMIMDelegate
        implements CMIMBridger.CMIMModuleEventListener, CMIMBridger.CMIMReceiveMessageListener,
        CMIMBridger.CMIMUploadLogFilterListener, CMIMDebuger.CMIMDebugReportListener, IMManager.IMDelegate,
        RongIMClient.OnReceiveMessageListener {

    /**
     * Name of the SharedPreferences file holding the cached token; the three SPK_ keys below are
     * written together by cacheToken and wiped together by clearTokenCache.
     */
    private static final String SP_CMIM_NAME = "cmim";
    /**
     * Maximum age of a cached token: 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, compared in
     * onQueryCMIMToken with the time stored under SPK_CMIM_EXPIRE.
     */
    private static final long TFM = 7 * 24 * 60 * 60 * 1000L;    // token expired in 7 days
    private static final String SPK_CMIM_UID = "uid";
    private static final String SPK_CMIM_TOKEN = "token";
    /**
     * Holds System.currentTimeMillis() from the moment the token was cached, stored as a decimal
     * string, so age is measured from caching time.
     */
    private static final String SPK_CMIM_EXPIRE = "expire";

    /**
     * Notified with each message converted back from CMIM in onCMIMReceiveMessageHandler and with
     * each RongIMClient message passed to onReceived.
     */
    public IMManager.MessageReceiveListenerManager messageReceiveListeners = new IMManager.MessageReceiveListenerManager();
    /**
     * Notified with all-null arguments once the SDK reports successful authentication.
     */
    private IMManager.ConnectListenerManager connectListeners = new IMManager.ConnectListenerManager();
    /**
     * Handed to SendMessageCallback for chat room create, join and quit, so these listeners hear
     * the outcome of each.
     */
    private IMManager.ChatRoomActionListenerManager chatRoomListeners = new IMManager.ChatRoomActionListenerManager();


    /**
     * Time of the last onQueryCMIMToken call that passed the 1 s debounce; read and written
     * outside any lock.
     */
    private long lastTokenCheckTime;
    /**
     * Time of the last token request start or completion; guarded by this instance's monitor
     * together with queryFailCount and querying.
     */
    private long lastTokenRequestTime;
    /**
     * Consecutive failed token requests; each adds 5 s to the 10 s minimum request interval,
     * capped at 180 s, and a successful request resets it to 0.
     */
    private int queryFailCount;
    /**
     * True while a token HTTP request is outstanding; only the listener's success or failure path,
     * or an early exit before posting, clears it.
     */
    private boolean querying;

    private static CMIMDelegate instance;

    /**
     * Double-checked lazy creation under the class lock; the first call also wires the new
     * instance into CMIMSDK and CMIMDebuger, so any path that needs SDK callbacks must have called
     * this at least once.
     */
    public static CMIMDelegate getInstance() {
        if (instance == null) {
            synchronized (CMIMDelegate.class) {
                if (instance == null) {
                    // The chained assignment stores the new object in both instance and
                    // CMIMDebuger.reportListener before the three SDK registrations below run.
                    CMIMDebuger.reportListener = instance = new CMIMDelegate();
                    CMIMSDK.getInstance().setReceiveMessageListener((CMIMBridger.CMIMReceiveMessageListener) instance);
                    CMIMSDK.getInstance().setModuleEventListener((CMIMBridger.CMIMModuleEventListener) instance);
                    CMIMSDK.getInstance().setUploadLogFilterListener((CMIMBridger.CMIMUploadLogFilterListener) instance);
                }
            }
        }
        return instance;
    }

    /**
     * Reports the client's live flag; isCalvatraOnline and isConnected report isLogicReady
     * instead.
     */
    public static boolean isCalvatraReady() {
        return CMIMCalvatraClient.getInstance().isLiveFlagEnabled();
    }

    /**
     * Registration is delegated to the manager; these listeners are the ones SendMessageCallback
     * notifies after create, join and quit.
     */
    @Override
    public final void addChatRoomActionListener(IMManager.IChatRoomActionListener listener) {
        this.chatRoomListeners.register(listener);
    }

    @Override
    public final void removeChatRoomActionListener(IMManager.IChatRoomActionListener listener) {
        this.chatRoomListeners.unregister(listener);
    }

    public static boolean isCalvatraOnline() {
        return CMIMCalvatraClient.getInstance().isLogicReady();
    }

    @Override
    public final void addConnectListener(IMManager.ConnectListener listener) {
        this.connectListeners.register(listener);
    }

    @Override
    public final void removeConnectListener(IMManager.ConnectListener listener) {
        this.connectListeners.unregister(listener);
    }

    /**
     * Validates SDK readiness in a fixed order where the first failing check sets ret, e.g. a null
     * sdk.chatroomClient gives -3 without checking the connection or state. Any nonzero ret
     * triggers an immediate failure callback; on 0 the outcome arrives later through
     * SendMessageCallback with action type 1, which tells room listeners true.
     */
    @Override
    public final void createChatRoom(String roomId, IMManager.ActionCallback callback) {
        IMLiveMsgMonitor.getInstance().enterRoom(AccountManager2.getInstance().getCurrentUid(), roomId, 1);
        int ret = -1;
        SendMessageCallback listener = new SendMessageCallback(1, chatRoomListeners, callback);
        // Set before the checks, so the current room used by onCMIMReceiveMessageFilter changes
        // even when creation fails and messages from other rooms start being dropped.
        CMIMCalvatraClient.getInstance().cachedString = roomId;
        CMIMSDK sdk = CMIMSDK.getInstance();
        if (null == roomId || roomId.isEmpty()) {
            ret = -1;
        } else if (null == sdk.config || sdk.config.isInvalid()) {
            ret = -2;
        } else if (null == sdk.chatroomClient) {
            ret = -3;
        } else if (null == sdk.connection) {
            ret = -4;
        } else if (1 != sdk.state.get()) {
            ret = -5;
        } else {
            // A nonzero return from the chatroom client is logged with uid and room here and then
            // reported as failure below.
            ret = sdk.chatroomClient.createChatroom(roomId, listener);
            if (ret != 0) {
                IMCore.writeLogContent(true, "CMIM_CREATE_CHATROOM_INVOKE_FAILED(" + ret + ") UID("
                        + sdk.getCurrentUid() + ") RID(" + roomId + ")");
            }
        }
        // Covers both the precondition codes -1 to -5 and a nonzero code from createChatroom; the
        // caller gets onError with a null message and ErrorCode.UNKNOWN.
        if (ret != 0) {
            SendMessageCallback.notifyFailure(callback, null);
        }
        // Logged for every outcome, including success as ECODE(0).
        IMCore.writeLogContent(true, "CMIM_USER_CREATING_CHATROOM ECODE(" + ret + ") RID(" + roomId + ")");
    }

    /**
     * Same validation chain, codes and failure handling as createChatRoom, with action type 2;
     * unlike createChatRoom it does not enter the room in IMLiveMsgMonitor.
     */
    @Override
    public final void joinChatRoom(String roomId, IMManager.ActionCallback callback) {
        int ret = -1;
        SendMessageCallback listener = new SendMessageCallback(2, chatRoomListeners, callback);
        CMIMCalvatraClient.getInstance().cachedString = roomId;
        CMIMSDK sdk = CMIMSDK.getInstance();
        if (null == roomId || roomId.isEmpty()) {
            ret = -1;
        } else if (null == sdk.config || sdk.config.isInvalid()) {
            ret = -2;
        } else if (null == sdk.chatroomClient) {
            ret = -3;
        } else if (null == sdk.connection) {
            ret = -4;
        } else if (1 != sdk.state.get()) {
            ret = -5;
        } else {
            ret = sdk.chatroomClient.joinChatroom(roomId, listener);
            if (ret != 0) {
                IMCore.writeLogContent(true, "CMIM_JOIN_CHATROOM_INVOKE_FAILED(" + ret + ") UID("
                        + sdk.getCurrentUid() + ") RID(" + roomId + ")");
            }
        }
        if (ret != 0) {
            SendMessageCallback.notifyFailure(callback, null);
        }
        IMCore.writeLogContent(true, "CMIM_USER_JOINNING_CHATROOM ECODE(" + ret + ") RID(" + roomId + ")");
    }

    /**
     * Leaves the room in the live monitor first, then uses the same validation codes as
     * createChatRoom; action type 3 makes SendMessageCallback tell room listeners false on
     * success.
     */
    @Override
    public final void quitChatRoom(String roomId, IMManager.ActionCallback callback) {
        IMLiveMsgMonitor.getInstance().leaveRoom(roomId);
        int ret = -1;
        SendMessageCallback listener = new SendMessageCallback(3, chatRoomListeners, callback);
        // The current room is cleared only when it equals roomId, so quitting some other room
        // keeps filtering for the current one; a null on either side leaves it unchanged.
        if (CMIMCalvatraClient.getInstance().cachedString != null && roomId != null && CMIMCalvatraClient.getInstance().cachedString.contentEquals(roomId)) {
            CMIMCalvatraClient.getInstance().cachedString = null;
        }
        CMIMSDK sdk = CMIMSDK.getInstance();
        if (null == roomId || roomId.isEmpty()) {
            ret = -1;
        } else if (null == sdk.config || sdk.config.isInvalid()) {
            ret = -2;
        } else if (null == sdk.chatroomClient) {
            ret = -3;
        } else if (null == sdk.connection) {
            ret = -4;
        } else if (1 != sdk.state.get()) {
            ret = -5;
        } else {
            ret = sdk.chatroomClient.leaveChatroom(roomId, listener);
            if (ret != 0) {
                IMCore.writeLogContent(true, "CMIM_LEAVE_CHATROOM_INVOKE_FAILED(" + ret + ") UID("
                        + sdk.getCurrentUid() + ") RID(" + roomId + ")");
            }
        }
        if (ret != 0) {
            SendMessageCallback.notifyFailure(callback, null);
        }
        IMCore.writeLogContent(true, "CMIM_USER_EXITING_CHATROOM ECODE(" + ret + ") RID(" + roomId + ")");
    }

    /**
     * Routes on the content's runtime class: image and voice content go through a file upload
     * first, all other content is sent directly with no file key. isAssignableFrom here is true
     * when the content's class is the named class or one of its supertypes. A null content returns
     * without calling the callback at all.
     */
    @Override
    public final void sendIMMessage(Conversation.ConversationType type, String targetId, MessageContent content, String mentionedInfo,
                        String groupNameObj, IMManager.ActionCallback callback) {
        if (null == content) return;
        if (content.getClass().isAssignableFrom(ImageMessage.class)) {
            sendImageMessage(type, targetId, content, mentionedInfo, groupNameObj, callback);
        } else if (content.getClass().isAssignableFrom(VoiceMessage.class)) {
            sendVoiceMessage(type, targetId, content, mentionedInfo, groupNameObj, callback);
        } else if (content.getClass().isAssignableFrom(LetterTxtMsgContent.class)) {
            sendMessage(type, targetId, content, mentionedInfo, groupNameObj, null, null, callback);
        } else if (content.getClass().isAssignableFrom(GroupTxtMsgContent.class)) {
            sendMessage(type, targetId, content, mentionedInfo, groupNameObj, null, null, callback);
        } else {
            sendMessage(type, targetId, content, mentionedInfo, groupNameObj, null, null, callback);
        }
    }

    /**
     * Checks that the content's local image path names an existing, non-empty regular file, maps
     * the conversation type to an upload file type, and uploads it; the upload listener then calls
     * sendMessage with the returned key and expiry. Every early exit reports failure with the
     * locally built message so the caller gets the message that failed.
     */
    private void sendImageMessage(final Conversation.ConversationType type, final String targetId, final MessageContent content,
                                  final String mentionedInfo, final String groupNameObj, final IMManager.ActionCallback callback) {
        // Built only for failure callbacks; sendMessage later builds its own Message from the same
        // arguments.
        final Message message = Message.obtain(targetId, type, content);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSenderUserId(CMIMSDK.getInstance().getCurrentUid());

        String local = RCMsgBridger.getImageLocalPath(content);
        if ((null == local) || (local.isEmpty())) {
            SendMessageCallback.notifyFailure(callback, message);
            return;
        }

        File file = new File(local);
        if ((!file.exists()) || (!file.isFile())) {
            SendMessageCallback.notifyFailure(callback, message);
            return;
        }

        if (file.length() <= 0) {
            SendMessageCallback.notifyFailure(callback, message);
            return;
        }

        // Upload file types: CHATROOM 1, PRIVATE 2, GROUP 3; any other conversation type fails
        // before an upload starts.
        int fileType = -1;
        switch (type) {
            case PRIVATE: {
                fileType = 2;
            } break;
            case GROUP: {
                fileType = 3;
            } break;
            case CHATROOM: {
                fileType = 1;
            } break;
            default: {
                SendMessageCallback.notifyFailure(callback, message);
                return;
            }
        }

        // The returned code is checked below; a nonzero value reports failure there, separately
        // from the listener's onFailed path.
        int uploadResult = CMIMUploaderHelper.uploadImage(fileType, local, new CMIMUploadListener() {
            @Override
            public void onProgress(CMIMUploaderContext uploaderContext) {
                if (null == callback) return;
                long progress = 0;
                // Percentage from byte counts, truncated: 300 of 1,000 bytes gives ratio 0.3 and
                // progress 30. A zero or negative total leaves progress at 0 and skips the
                // division; the division runs in float precision before widening to double.
                if (uploaderContext.totalSize > 0) {
                    double ratio = (float) uploaderContext.uploadedSize / uploaderContext.totalSize;
                    progress = (long) (ratio * 100.0);
                }
                callback.onProgress((int)(progress));
            }

            @Override
            public void onSuccess(CMIMUploaderContext uploaderContext) {
                // fdl and fdl_expire from the upload response become the fkey and fkey_expired
                // arguments that RCMsgBridger.buildCmimMsg places into the outgoing message.
                String fkey = uploaderContext.response.data.fdl;
                String fkeyExpire = uploaderContext.response.data.fdl_expire;
                sendMessage(type, targetId, content, mentionedInfo, groupNameObj, fkey, fkeyExpire, callback);
            }

            @Override
            public void onFailed(int ecode, String emsg, int rcode, String rmsg) {
                IMCore.writeLogContent(true, "CMIM_UPLOAD_IMAGE_FILE_FAILED ECODE("
                        + ecode + ") RCODE(" + rcode
                        + ") EMSG(" + emsg + ") RMSG(" + rmsg + ")");
                SendMessageCallback.notifyFailure(callback, message);
            }
        });

        // Without this check a rejected upload call would leave the caller with no callback at
        // all.
        if (uploadResult != 0) {
            SendMessageCallback.notifyFailure(callback, message);
        }
    }

    /**
     * Voice counterpart of sendImageMessage: the same file checks and type mapping, uploadVoice
     * instead of uploadImage, and a separate log tag on upload failure.
     */
    private void sendVoiceMessage(final Conversation.ConversationType type, final String targetId, final MessageContent content,
                                  final String mentionedInfo, final String groupNameObj, final IMManager.ActionCallback callback) {
        final Message message = Message.obtain(targetId, type, content);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSenderUserId(CMIMSDK.getInstance().getCurrentUid());

        String local = RCMsgBridger.getVoiceLocalPath(content);
        if ((null == local) || (local.isEmpty())) {
            SendMessageCallback.notifyFailure(callback, message);
            return;
        }

        File file = new File(local);
        if ((!file.exists()) || (!file.isFile())) {
            SendMessageCallback.notifyFailure(callback, message);
            return;
        }

        if (file.length() <= 0) {
            SendMessageCallback.notifyFailure(callback, message);
            return;
        }

        int fileType = -1;
        switch (type) {
            case PRIVATE: {
                fileType = 2;
            } break;
            case GROUP: {
                fileType = 3;
            } break;
            case CHATROOM: {
                fileType = 1;
            } break;
            default: {
                SendMessageCallback.notifyFailure(callback, message);
                return;
            }
        }

        // On success the voice file key is passed to sendMessage in the same way as the image key.
        int uploadResult = CMIMUploaderHelper.uploadVoice(fileType, local, new CMIMUploadListener() {
            @Override
            public void onProgress(CMIMUploaderContext uploaderContext) {
                if (null == callback) return;
                long progress = 0;
                if (uploaderContext.totalSize > 0) {
                    double ratio = (float) uploaderContext.uploadedSize / uploaderContext.totalSize;
                    progress = (long) (ratio * 100.0);
                }
                callback.onProgress((int)(progress));
            }

            @Override
            public void onSuccess(CMIMUploaderContext uploaderContext) {
                String fkey = uploaderContext.response.data.fdl;
                String fkeyExpire = uploaderContext.response.data.fdl_expire;
                sendMessage(type, targetId, content, mentionedInfo, groupNameObj, fkey, fkeyExpire, callback);
            }

            @Override
            public void onFailed(int ecode, String emsg, int rcode, String rmsg) {
                IMCore.writeLogContent(true, "CMIM_UPLOAD_VOICE_FILE_FAILED ECODE("
                        + ecode + ") RCODE(" + rcode
                        + ") EMSG(" + emsg + ") RMSG(" + rmsg + ")");
                SendMessageCallback.notifyFailure(callback, message);
            }
        });

        if (uploadResult != 0) {
            SendMessageCallback.notifyFailure(callback, message);
        }
    }

    /**
     * Builds a Message with sender and CMIM type id, converts it with RCMsgBridger.buildCmimMsg,
     * passing the upload key when there was one, then sends through CMIMCalvatraClient by
     * conversation type: PRIVATE via sendCustomMessage, GROUP via sendBinaryMessage, CHATROOM via
     * sendTextMessage. The final result reaches the caller through a SendMessageCallback with
     * action type 0 and no room listeners.
     */
    public static void sendMessage(final Conversation.ConversationType type, final String targetId, final MessageContent content,
                                   final String mentionedInfo, final String groupNameObj, String fkey, String fkey_expired,
                                   final IMManager.ActionCallback callback) {
        Message message = Message.obtain(targetId, type, content);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSenderUserId(CMIMSDK.getInstance().getCurrentUid());
        String msgType = RCMsgBridger.getMessageTypeId(message.getContent()); // cmim msg type
        // The object name is set to the CMIM type id, which is also the msgType string given to
        // every send call below.
        message.setObjectName(msgType);

        // A null conversion fails the send before anything goes to the client.
        CMIMMsg cmimMsg = RCMsgBridger.buildCmimMsg(message, fkey, fkey_expired);
        if (null == cmimMsg) {
            SendMessageCallback.notifyFailure(callback, message);
            return;
        }


        byte[] msgEncryptedMessage = null;
        String msgExtra = null;
        String msgMentionedInfo = mentionedInfo;

        // Only voice messages carry their binaryData as the payload argument; all other kinds pass
        // null.
        if (cmimMsg.isVoice()) {
            msgEncryptedMessage = cmimMsg.binaryData;
        }

        // The CMIMMsg content bytes are decoded as UTF-8 into the extra string; null or empty
        // content leaves msgExtra null, and a decoding exception is printed and also leaves it
        // null.
        if (cmimMsg.content != null && cmimMsg.content.length > 0) {
            try {
                msgExtra = new String(cmimMsg.content, "UTF-8");
            } catch (final UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (final Exception e) {
                e.printStackTrace();
            } catch (final Throwable e) {
                e.printStackTrace();
            }

        }

        message.getSenderUserId();
        String msgTo = message.getTargetId();
        if (null != mentionedInfo && mentionedInfo.length() > 0) {
            try {
                mentionedInfo.getBytes("UTF-8");
            } catch (final UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (final Exception e) {
                e.printStackTrace();
            } catch (final Throwable e) {
                e.printStackTrace();
            }
        }
        // -1 stays for conversation types without a branch and leads to the failure callback
        // below.
        int ret = -1;
        SendMessageCallback listener = new SendMessageCallback(0, null, callback);
        switch (type) {
            case PRIVATE: {
                // Media type codes: text 0, image 1, voice 2, binary 3; a message matching none of
                // these keeps 0.
                int mediaType = 0;
                if (cmimMsg.isText()) {
                    mediaType = 0;
                } else if (cmimMsg.isImage()) {
                    mediaType = 1;
                } else if (cmimMsg.isVoice()) {
                    mediaType = 2;
                } else if (cmimMsg.isBinary()) {
                    mediaType = 3;
                }
                // Private sends pass mentions, group name and payload even though private
                // conversations rarely use them; the client receives them as given.
                ret = CMIMCalvatraClient.getInstance().sendCustomMessage(mediaType, msgTo, msgType, msgExtra, msgMentionedInfo, groupNameObj, msgEncryptedMessage, listener);
            } break;
            case GROUP: {
                int mediaType = 0;
                if (cmimMsg.isText()) {
                    mediaType = 0;
                } else if (cmimMsg.isImage()) {
                    mediaType = 1;
                } else if (cmimMsg.isVoice()) {
                    mediaType = 2;
                } else if (cmimMsg.isBinary()) {
                    mediaType = 3;
                }
                content.getMentionedInfo();
                ret = CMIMCalvatraClient.getInstance().sendBinaryMessage(mediaType, msgTo, msgType, msgExtra, msgMentionedInfo, groupNameObj, msgEncryptedMessage, listener);
            } break;
            case CHATROOM: {
                // Chat room sends carry only target, type id and extra: no media type, mentions,
                // group name or binary payload.
                ret = CMIMCalvatraClient.getInstance().sendTextMessage(msgTo, msgType, msgExtra, listener);
            } break;
            default: {
                ret = -1;
            }

        }

        // A nonzero code from the client reports failure at once; a zero code leaves the result to
        // the SendMessageCallback listener.
        if (ret != 0) {
            SendMessageCallback.notifyFailure(callback, message);
        }
    }

    /**
     * Forwards each RongIMClient message unchanged to the receive listeners, tagged as CMIM, and
     * returns true in every case.
     */
    @Override
    public boolean onReceived(Message rcMessage, int i) {
        this.messageReceiveListeners.notifyListeners(rcMessage, IMManager.IMType.CMIM, null);
        return true;
    }

    /**
     * Logs the client in with the app's current uid and API session token; a user who is not
     * logged in is flagged as guest, and a null or empty country code becomes "__" so login always
     * gets a non-empty code.
     */
    public static void updateCalvatraUser() {
        String localUID = AccountManager2.getInstance().getCurrentUid();
        String apiToken = SessionManager.getInstance().getToken();
        boolean isGuest = !AccountManager2.getInstance().isLoggedIn();
        String mccCode = AccountManager2.getInstance().getAccount().countryCode;
        if (null == mccCode || mccCode.isEmpty()) {
            mccCode = "__";
        }
        CMIMCalvatraClient.getInstance().login(localUID, apiToken, isGuest, mccCode);
    }

    /**
     * Clears the current room, makes sure the singleton and its SDK listeners exist, wipes the
     * cached token, then logs the SDK out.
     */
    public static void logout() {
        CMIMCalvatraClient.getInstance().cachedString = null;
        getInstance();
        clearTokenCache();
        CMIMSDK.getInstance().logout();
    }

    /**
     * Only failures flagged as needing a token refresh clear the token cache through
     * onCMIMTokenExpired; other auth failures are ignored here.
     */
    @Override
    public void onCMIMAuthFailed(int ecode, int rcode, String emsg, boolean needTokenRefresh) {
        if (needTokenRefresh) {
            onCMIMTokenExpired(emsg, null, "AUTH");
        }
    }

    /**
     * Tells connect listeners with all-null arguments; the uid, token and timestamp are neither
     * forwarded nor cached here.
     */
    @Override
    public void onCMIMAuthSuccessed(String uid, String token, long timeStamp) {
        connectListeners.notifyListeners(null, null, null);
    }

    /**
     * Drops every cached token entry, so the next onQueryCMIMToken for any uid goes to the HTTP
     * path.
     */
    @Override
    public void onCMIMTokenExpired(String uid, String token, String reason) {
        clearTokenCache();
    }

    /**
     * Clears the whole "cmim" preference file; does nothing before the SDK has an Application.
     * apply() writes asynchronously.
     */
    private static void clearTokenCache() {
        Application app = CMIMSDK.getInstance().getApplication();
        if (null == app) {
            return;
        }
        SharedPreferencesStore store = SharedPreferencesStore.getStore(app, SP_CMIM_NAME);
        SharedPreferences.Editor e = store.preferences.edit();
        if (null == e) {
            return;
        }
        e.clear();
        e.apply();
    }

    /**
     * Stores uid, token and the current time in one apply(); a null or empty uid or token leaves
     * the previous cache untouched.
     */
    public static void cacheToken(String authedUid, String authedToken) {
        if ((null == authedUid || authedUid.isEmpty()) || (null == authedToken || authedToken.isEmpty())) {
            return;
        }
        Application app = CMIMSDK.getInstance().getApplication();
        if (null == app) {
            return;
        }
        SharedPreferencesStore store = SharedPreferencesStore.getStore(app, SP_CMIM_NAME);
        SharedPreferences.Editor e = store.preferences.edit();
        if (null == e) {
            return;
        }
        e.putString(SPK_CMIM_UID, authedUid);
        e.putString(SPK_CMIM_TOKEN, authedToken);
        e.putString(SPK_CMIM_EXPIRE, "" + System.currentTimeMillis());
        e.apply();
    }

    /**
     * Answers the SDK's token request in three stages: a 1 s debounce on callers, a cached token
     * for the same uid younger than TFM handed straight to IMCore.setIMToken, and otherwise one
     * HTTP request to the getimtoken endpoint, spaced by a backoff interval and guarded by
     * querying. The HTTP listener caches and installs a token only when its uid matches, and
     * updates the shared timing fields on every outcome.
     */
    @Override
    public void onQueryCMIMToken() {
        long currentTime = System.currentTimeMillis();
        // Absolute difference, so a clock moved backwards still has to advance 1,000 ms before
        // another check runs.
        long tempCurtime = Math.abs(currentTime - lastTokenCheckTime);
        if (tempCurtime < 1000) {
            return;
        }
        // Updated before the querying check, so calls that return because a request is in flight
        // still restart the 1 s window.
        lastTokenCheckTime = currentTime;
        if (querying) {
            return;
        }

        final String currentUid = CMIMSDK.getInstance().getCurrentUid();
        if (null == currentUid || currentUid.isEmpty()) {
            return;
        }

        // check token cache...
        String cachedToken = null;
        boolean expiredTokenCache = false;
        if (null != currentUid && !currentUid.isEmpty()) {
            Application app = CMIMSDK.getInstance().getApplication();
            if (null != app) {
                SharedPreferencesStore store = SharedPreferencesStore.getStore(app, SP_CMIM_NAME);
                String expireTimeCache = store.getString(SPK_CMIM_EXPIRE, null);
                if (null != expireTimeCache && !expireTimeCache.isEmpty()) {
                    // A stored value that is not a decimal number makes Long.parseLong throw out
                    // of this method.
                    long lastTokenExpire = Long.parseLong(expireTimeCache);
                    long curtime = System.currentTimeMillis();
                    long deltaTime = Math.abs(curtime - lastTokenExpire);
                    // Example: a token cached 8 days ago gives a delta above 604,800,000 ms, so
                    // the cache is skipped; Math.abs means a stored time in the future ages the
                    // same way.
                    if (deltaTime > TFM) {
                        // yes, token expire
                        expiredTokenCache = true;
                    }
                }
                if (!expiredTokenCache) {
                    // not expired...
                    String cachedUid = store.getString(SPK_CMIM_UID, null);
                    // The cached token is used only when it was stored for the current uid; after
                    // an account switch the HTTP path runs instead.
                    if (null != cachedUid && cachedUid.contentEquals(currentUid)) {
                        cachedToken = store.getString(SPK_CMIM_TOKEN, null);
                        if (null == cachedToken || cachedToken.isEmpty()) {
                            cachedToken = null;
                        }
                    }
                }
            }
        }

        // A cache hit installs the token and returns without touching querying or the request
        // timers.
        if (null != cachedToken && !cachedToken.isEmpty()) {
            IMCore.writeLogContent(true, "CMIM_LOAD_TOKEN_FROM_CACHE UID("
                    + currentUid + ")");
            IMCore.setIMToken(currentUid, cachedToken);
            return;
        }

        // do request CMIM from http...
        synchronized (this) {
            // Checked again under the lock because the earlier check ran unlocked; setting
            // querying below claims the single request slot for this caller.
            if (querying) {
                return;
            }
            // Interval example: after 3 failures it is 10,000 + 3 * 5,000 = 25,000 ms; from 34
            // failures on it is the 180,000 ms cap.
            long qInterval = 10000L;
            if (queryFailCount > 0) {
                // delay query, bcs of previous failed...
                qInterval += queryFailCount * 5000;
                if (qInterval > 180000L) {
                    qInterval = 180000L;
                }
            }
            currentTime = System.currentTimeMillis();
            tempCurtime = Math.abs(currentTime - lastTokenRequestTime);
            // Too soon since the last request start or completion: returns without a request, and
            // querying stays false.
            if (tempCurtime < qInterval) {
                return;
            }
            lastTokenRequestTime = currentTime;
            querying = true;
        }

        // A missing or invalid config releases the slot claimed above before returning.
        CMIMConfig config = CMIMSDK.getInstance().getConfig();
        if (null == config || config.isInvalid()) {
            synchronized (this) {
                querying = false;
            }
            return;
        }

        // The SDK config's current token is sent together with the uid to obtain a new one;
        // without it no request is made.
        final String currentExpiredToken = config.token;
        if (null != currentExpiredToken && currentExpiredToken.length() > 0) {
            String queryAddr = null;
            // Non-test configs resolve the host through HostDefine; test configs use a fixed test
            // host.
            if (!config.isTest) {
                queryAddr = HostDefine.resolve("https://api.example");
                queryAddr += "/serverapi/getimtoken";
            } else {
                queryAddr = "http://test-api.example/serverapi/getimtoken";
            }
            IMCore.writeLogContent(true, "CMIM_QUERYING_TOKEN(" + currentUid + ")");
            Map<String, String> params = new HashMap<String, String>();
            params.put("tuid", currentUid);
            params.put("token", currentExpiredToken);
            params.put("appKey", "" + CMIMSDK.getInstance().getAppKey());
            params.put("appId", "" + CMIMSDK.getInstance().getAppId());
            params.put("appDevId", "" + config.deviceId);
            // The device type is sent as "2" on every request.
            params.put("appDevType", "2");
            CMHttpClient.CMHttpEventListener httpClientEventListener = new CMHttpClient.CMHttpEventListener() {

                @Override
                public void onFailed(CMHttpRequest cmHttpRequest, CMHttpResponse cmHttpResponse) {
                    // A null response covers both transport failures and the direct call made when
                    // post() returns false; both count as a failure with -100 codes.
                    if (null != cmHttpResponse) {
                        onQueryFailed(cmHttpResponse.httpStatus, -100, "HTTP_ERROR " + cmHttpResponse.statusMessage);
                    } else {
                        onQueryFailed(-100, -100, "HTTP_ERROR");
                    }
                }

                @Override
                public void onSucceeded(CMHttpRequest cmHttpRequest, CMHttpResponse cmHttpResponse) {
                    // Success needs a non-empty JSON body whose root status is 200 with a data
                    // object, a data code of 200, and non-empty userId (or userid) and token; each
                    // miss goes to onQueryFailed with its own reason.
                    try {
                        // parse json back...
                        String json = cmHttpResponse.getBody();
                        JSONObject root = null;
                        JSONObject data = null;
                        int status = 0;
                        if (null != json && !json.isEmpty()) {
                            root = new JSONObject(json);
                            data = root.optJSONObject("data");
                            status = root.optInt("status", 0);
                        }
                        if (null == data || 200 != status) {
                            onQueryFailed(cmHttpResponse.httpStatus, status, "DATA_OR_STATUS_ERROR");
                            return;
                        }
                        int code = data.optInt("code", 0);
                        String userid = data.optString("userId");
                        // Accepts either spelling of the uid key; optString returns an empty
                        // string, not null, for an absent key.
                        if (null == userid || userid.isEmpty()) {
                            userid = data.optString("userid");
                        }
                        String token = data.optString("token");
                        if (TextUtils.isEmpty(userid) || TextUtils.isEmpty(token) || 200 != code) {
                            onQueryFailed(cmHttpResponse.httpStatus, status, "CMIM_DATA_OR_CODE_ERROR(" + code + ")");
                            return;
                        }
                        // A token issued for another uid is discarded; currentUid was captured
                        // when the request was built, so a reply arriving after an account change
                        // is rejected.
                        if (!userid.contentEquals(currentUid)) {
                            onQueryFailed(cmHttpResponse.httpStatus, status, "CMIM_DIFFERENT_CURRENT_UID("
                                    + userid + "/" + currentUid + ")");
                            return;
                        }
                        // got it!!!
                        IMCore.writeLogContent(true, "CMIM_QUERY_TOKEN_SUCCESSED UID(" + userid + ")");
                        // Cached before installing, so a later query for the same uid within TFM
                        // is served without HTTP.
                        cacheToken(userid, token);
                        IMCore.setIMToken(userid, token);
                        // Locks on the outer instance, the same monitor onQueryCMIMToken uses, so
                        // the counter reset and the release of querying happen together.
                        synchronized (CMIMDelegate.this) {
                            lastTokenRequestTime = System.currentTimeMillis();
                            queryFailCount = 0;
                            querying = false;
                        }
                        return;
                    } catch (final JSONException e) {
                        e.printStackTrace();
                    } catch (final Exception e) {
                        e.printStackTrace();
                    } catch (final Throwable e) {
                        e.printStackTrace();
                    }
                    // Reached only when parsing threw; every other path returns earlier.
                    onQueryFailed(cmHttpResponse.httpStatus, -10, "EXCEPTION");
                }

                // Records the failure time as lastTokenRequestTime, so the backoff interval counts
                // from the failure, raises the failure count and frees the request slot.
                private void onQueryFailed(int httpStatus, int rstatus, String reason) {
                    IMCore.writeLogContent(true, "CMIM_QUERY_TOKEN_FAILED("
                            + httpStatus + "/" + rstatus + ") " + reason);
                    synchronized (CMIMDelegate.this) {
                        lastTokenRequestTime = System.currentTimeMillis();
                        queryFailCount++;
                        querying = false;
                    }
                }
            };
            // post() returning false means no request went out, so the failure path runs here to
            // release querying and count the failure.
            if (!CMHttpHelper.post(queryAddr, params, httpClientEventListener)) {
                httpClientEventListener.onFailed(null, null);
            }
        } else {
            // No config token: the request slot is released without a request.
            querying = false;
        }
    }

    /**
     * Returns true to drop a received message. Only business code 20 is examined; other codes are
     * kept. For code 20, a message without a room id, or arriving while no current room is cached,
     * is dropped, as is one from another room; two type hashes are rate limited to one per 200 ms
     * using the static ticks lastFilterTickA and lastFilterTickB.
     */
    @Override
    public boolean onCMIMReceiveMessageFilter(int busiCode, int status, int typeHash, int retry, String senderId,
            String roomId, String msgId, byte[] dataBuffer, int offset, int count, int dataLength, int flags) {
        if (20 == busiCode) {
            long curtime = System.currentTimeMillis();
            long delta = 0;
            // While EventBus.getDefault().b() returns true, the two hashed types are throttled
            // before any room check, and one that passes the throttle is kept without a room
            // check; other types continue to the room checks.
            if (EventBus.getDefault().b()) {
                // throttle frequent message types
                if (-1963067388 == typeHash) {
                    delta = Math.abs(curtime - lastFilterTickA);
                    // Example: messages at 1,000 ms and 1,150 ms give a delta of 150, so the
                    // second is dropped and the tick stays at 1,000; a message at 1,250 ms passes
                    // and moves the tick.
                    if (delta < 200) {
                        return true;
                    }
                    lastFilterTickA = curtime;
                    return false;
                } else if (807479392 == typeHash) {
                    delta = Math.abs(curtime - lastFilterTickB);
                    if (delta < 200) {
                        return true;
                    }
                    lastFilterTickB = curtime;
                    return false;
                }
            }
            if (null != roomId && roomId.length() > 0) {
                String currentRid = CMIMCalvatraClient.getInstance().cachedString;
                if (null != currentRid && currentRid.length() > 0) {
                    if (!currentRid.contentEquals(roomId)) {
                        IMCore.writeLogContent(true, "CMIM_FILTER_CHATROOM_MESSAGE_DROP_DIFF_C "
                                + senderId + "," + roomId + "," + msgId);
                        return true;
                    }
                    // Size units of 800 bytes: under 160,000 bytes (fewer than 200 units) the
                    // message is kept. The first hash is rate limited only above 500 units, from
                    // 400,800 bytes; the second hash from 200 units on.
                    int packetCount = dataLength / 800;
                    if (packetCount < 200) {
                        return false;
                    }
                    if (typeHash == -1963067388) {
                        if (packetCount > 500) {
                            delta = Math.abs(curtime - lastFilterTickA);
                            if (delta < 200) {
                                return true;
                            } else {
                                lastFilterTickA = curtime;
                                return false;
                            }
                        } else {
                            return false;
                        }
                    } else if (typeHash == 807479392) {
                        delta = Math.abs(curtime - lastFilterTickB);
                        if (delta < 200) {
                            return true;
                        } else {
                            lastFilterTickB = curtime;
                            return false;
                        }
                    }
                } else {
                    // The message names a room, but no current room is cached, so it is dropped.
                    IMCore.writeLogContent(true, "CMIM_FILTER_CHATROOM_MESSAGE_DROP_DIFF_B "
                            + senderId + "," + roomId + "," + msgId);
                    return true;
                }
            } else {
                // A code 20 message without a room id is dropped.
                IMCore.writeLogContent(true, "CMIM_FILTER_CHATROOM_MESSAGE_DROP_DIFF_A "
                        + senderId + "," + roomId + "," + msgId);
                return true;
            }
        }
        // Reached for other business codes and for large messages whose type hash is neither of
        // the two throttled ones.
        return false;
    }

    /**
     * Counts the event, reports delivery delay once for the first live stat message, records
     * receive timing, then drops duplicates and converts the CMIMMsg back with
     * RCMsgBridger.sendWithRepair; receive listeners are notified from the repair callback.
     * Returns 0 for null or duplicate messages, otherwise the bridger's result.
     */
    @Override
    public int onCMIMReceiveMessageHandler(CMIMMsg received, int isLoginSucessed, int isFirstLogin, int connectStatus, int connectRetry) {
        IMLiveMsgMonitor.getInstance().countEvent(1);
        IMLiveMsgMonitor monitor = IMLiveMsgMonitor.getInstance();
        if (null != received && !received.isInvalid()) {
            // report the delay of the first live stat message once
            if (!monitor.delayReported && received.isCustomMsg()
                    && "app:livestatmsgcontent".contentEquals(received.getMsgType())) {
                Map<String, String> map = CMIMJsonHelper.toMap(received.content);
                if (null != map && !map.isEmpty()) {
                    String utcTick = map.get("utcTick");
                    if (null == utcTick) {
                        utcTick = map.get("utctick");
                    }
                    if (null != utcTick && !utcTick.isEmpty()) {
                        // A non-numeric utcTick makes Long.parseLong throw out of the handler.
                        long sendTick = Long.parseLong(utcTick);
                        if (sendTick > 0) {
                            long netTime = NetTimeHelper.getNetTime();
                            if (netTime > 0) {
                                monitor.delayReported = true;
                                BaseTracer tracer = new BaseTracerImpl("kewl_rongcloud_delaytime");
                                tracer.putLong("imtype", 1);
                                // Delay example: network time 10,500 with send tick 10,000 reports
                                // a delaytime of 500, in the unit both ticks share.
                                tracer.putString("liveid2", received.targetId).putLong("delaytime", netTime - sendTick).report();
                            }
                        }
                    }
                }
            }
            monitor.recordReceive(
                    received.targetId,
                    received.getMsgType(),
                    received.sendTime,
                    System.currentTimeMillis());
        }

        if (null == received) {
            return 0;
        }
        // Conversation kind codes for CMIMDB: chat room 1, private 2, group 3; 0 skips the
        // duplicate check.
        int msgType = 0;
        if (received.isChatroomMsg()) {
            msgType = 1;
        } else if (received.isGroupMsg()) {
            msgType = 3;
        } else if (received.isPrivateMsg()) {
            msgType = 2;
        }
        if (msgType > 0) {
            String msgIdentify = received.getIdentify();
            //判断CMIM的消息是否重复
            if (null != msgIdentify && !msgIdentify.isEmpty()
                    && msgIdentify.contains("_cuuid_")) {
                // Only identifiers containing "_cuuid_" reach this insert; a returned id of 0 is
                // taken to mean the row already exists and stops delivery.
                long id = CMIMDB.insertAdapterMessage(
                        1,
                        msgType,
                        received.getMsgType(),
                        received.senderId,
                        received.targetId,
                        msgIdentify,
                        received.seqId,
                        System.currentTimeMillis());
                if (0 == id) {
                    return 0; // repeat.
                }
            }
        }

        // Listeners hear the message only if the repair callback reports error 0 with a non-null
        // message; the synchronous result goes back to the SDK unchanged.
        int result = RCMsgBridger.sendWithRepair(received, 2, new RCMsgBridger.RCMsgBridgerRepairListener() {
            @Override
            public void onRepaired(int errorCode, Message rcMessage) {
                if ((0 == errorCode) && (null != rcMessage)) {
                    messageReceiveListeners.notifyListeners(rcMessage, IMManager.IMType.CMIM, null);
                }
            }
        });

        return result;
    }

    /**
     * Maps local log directories to the folder names they get in the uploaded log bundle; the
     * SDK's own debug directory argument is not used.
     */
    @Override
    public Map<String, String> onCMIMUploadLogFilterDirectory(String cmimLibraryDebugDirectory) {
        Map<String, String> map = new HashMap<String, String>();
        // all cmim sdk related basic logs
        map.put(LogHelper.getLogFileTempPath() + "/logs", "/app_log/");
        // cmim sdk related dalbebex logs
        map.put(CMIMBaseHelper.getInstance().getWorkDirectory() + "/dalbebex", "/dalbebex/");
        return map;
    }

    /**
     * Adds the RongIMClient SDK log file under the same relative name in the bundle.
     */
    @Override
    public Map<String, String> onCMIMUploadLogFilterFile(String cmimLibraryDebugFile) {
        String rcPath = LogHelper.getLogFileTempPath() + "/rong_log/rong_sdk.log";
        Map<String, String> map = new HashMap<String, String>();
        map.put(rcPath, "/rong_log/rong_sdk.log");
        return map;
    }

    /**
     * Copies every map entry into a DualTracerImpl as a string and reports once, with realtime and
     * statistic publishing off; the two flags choose which report targets are enabled. An empty
     * trace name sends nothing.
     */
    private static void reportTrace(String trace, Map<String, String> params,
                                    boolean needReportToAppKunpeng, boolean needReportToCommonKunpeng) {
        if (TextUtils.isEmpty(trace)) {
            return;
        }
        DualTracerImpl tracer = new DualTracerImpl(trace).enableCommonReport(needReportToCommonKunpeng)
                .enableAppReport(needReportToAppKunpeng).enableRealtime(false);
        tracer.publishStatistic = false;
        String k = null;
        String v = null;
        Set<Map.Entry<String, String>> set = params.entrySet();
        for (Map.Entry<String, String> en : set) {
            k = en.getKey();
            v = en.getValue();
            tracer.putString(k, v);
        }
        tracer.report();
    }

    /**
     * Posts the parameters over HTTP and ignores both results; an empty address or map sends
     * nothing.
     */
    private void postReport(String reportServerAddr, Map<String, String> params) {
        if (TextUtils.isEmpty(reportServerAddr)) {
            return;
        }
        if (params.isEmpty()) {
            return;
        }
        CMHttpClient.CMHttpEventListener e = new CMHttpClient.CMHttpEventListener() {
            @Override
            public void onFailed(CMHttpRequest request, CMHttpResponse response) {
            }

            @Override
            public void onSucceeded(CMHttpRequest request, CMHttpResponse response) {
            }
        };
        CMHttpHelper.post(reportServerAddr, params, e);
    }

    /**
     * Splits the report into private custom messages: each chunk starts with a report id line
     * followed by key=value lines and is sent once it exceeds 512 characters, so a chunk can
     * exceed 512 by one entry. The calls pass no listener, so send results are not observed.
     */
    private static void sendLetterReport(String reportLetterChatUid, Map<String, String> allDatas) {
        if (TextUtils.isEmpty(reportLetterChatUid)) {
            return;
        }
        if (allDatas.isEmpty()) {
            return;
        }

        // The id combines the current time and a random number below 10,000 and is repeated at the
        // head of every chunk of the same report.
        String reportId = "RPID:" + System.currentTimeMillis() + "_" + (long) (Math.random() * 10000);
        String key = null;
        String value = null;
        StringBuilder buff = new StringBuilder();
        Set<Map.Entry<String, String>> set = allDatas.entrySet();
        for (Map.Entry<String, String> en : set) {
            key = en.getKey();
            value = en.getValue();
            // The id line is added whenever the buffer is empty: at the start and after each
            // flush.
            if (buff.length() <= 0) {
                buff.append(reportId + "\n");
            }
            buff.append(key).append("=").append(value).append("\n");
            // Example: a buffer at 500 characters plus a 20-character entry reaches 520 and is
            // sent; the next entry opens a new chunk with the id line.
            if (buff.length() > 512) {
                CMIMCalvatraClient.getInstance().sendCustomMessage(0, reportLetterChatUid, "app:lettermsgcontent", buildLetterJson(reportLetterChatUid, buff.toString().trim()), null, null, null, null);
                buff = new StringBuilder();
            }
        }

        // Sends the remainder; the buffer is empty after the loop only when the last entry caused
        // a flush.
        if (buff.length() > 0) {
            CMIMCalvatraClient.getInstance().sendCustomMessage(0, reportLetterChatUid, "app:lettermsgcontent", buildLetterJson(reportLetterChatUid, buff.toString().trim()), null, null, null, null);
        }
    }

    /**
     * Builds the letter JSON that carries one report chunk as its content, filled with the current
     * account's nickname, uid, face and level; returns null for an empty target or content, or
     * when a put fails.
     */
    private static String buildLetterJson(String reportLetterChatUid, String content) {
        if (TextUtils.isEmpty(reportLetterChatUid)) {
            return null;
        }
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        String uname = AccountManager2.getInstance().getAccount().nickname;
        String sid = AccountManager2.getInstance().getCurrentUid();
        String face = AccountManager2.getInstance().getAccount().face;
        long level = AccountManager2.getInstance().getAccount().level;
        JSONObject pushObj = new JSONObject();
        try {
            pushObj.put("content", String.valueOf(content));
            pushObj.put("type", "" + "1");
            pushObj.put("time", "" + System.currentTimeMillis());
            pushObj.put("face", face);
            pushObj.put("uname", uname);
            pushObj.put("sex", "-1");
            pushObj.put("sid", sid);
            pushObj.put("rid", reportLetterChatUid);
            pushObj.put("level", String.valueOf(level));
            pushObj.put("verify", "" + "0");
            pushObj.put("relation", 50008);
            pushObj.put("extra", "");
            pushObj.put("offon", 0);
            pushObj.put("reddot", 0);
            pushObj.put("inbubble", "");
            pushObj.put("worn_badge", "");
            pushObj.put("ridhastosid", 1);
            pushObj.put("sidhastorid", 1);
            return pushObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same chunking as sendLetterReport, but each chunk goes to a group as a binary message of
     * type app:lettergroupmsgcontent.
     */
    private static void sendGroupReport(String reportGroupChatUid, Map<String, String> allDatas) {
        if (TextUtils.isEmpty(reportGroupChatUid)) {
            return;
        }
        if (allDatas.isEmpty()) {
            return;
        }

        String reportId = "RPID:" + System.currentTimeMillis() + "_" + (long) (Math.random() * 10000);
        String key = null;
        String value = null;
        StringBuilder buff = new StringBuilder();
        Set<Map.Entry<String, String>> set = allDatas.entrySet();
        for (Map.Entry<String, String> en : set) {
            key = en.getKey();
            value = en.getValue();
            if (buff.length() <= 0) {
                buff.append(reportId + "\n");
            }
            buff.append(key).append("=").append(value).append("\n");
            if (buff.length() > 512) {
                CMIMCalvatraClient.getInstance().sendBinaryMessage(0, reportGroupChatUid, "app:lettergroupmsgcontent", buildGroupJson(reportGroupChatUid, buff.toString().trim()), null, null, null, null);
                buff = new StringBuilder();
            }
        }

        if (buff.length() > 0) {
            CMIMCalvatraClient.getInstance().sendBinaryMessage(0, reportGroupChatUid, "app:lettergroupmsgcontent", buildGroupJson(reportGroupChatUid, buff.toString().trim()), null, null, null, null);
        }
    }

    /**
     * Group counterpart of buildLetterJson: group name fixed to lm_dbg_report, group id from the
     * target, no mentions, and only nickname, uid and level taken from the account.
     */
    private static String buildGroupJson(String reportGroupChatUid, String content) {
        if (TextUtils.isEmpty(reportGroupChatUid)) {
            return null;
        }
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        String uname = AccountManager2.getInstance().getAccount().nickname;
        String sid = AccountManager2.getInstance().getCurrentUid();
        AccountManager2.getInstance();
        long level = AccountManager2.getInstance().getAccount().level;
        JSONObject pushObj = new JSONObject();
        try {
            pushObj.put("inbubble", 0);
            pushObj.put("miniversion", 0);
            pushObj.put("time", "" + System.currentTimeMillis());
            pushObj.put("extra", "");
            pushObj.put("worn_badge", "");
            pushObj.put("gname", "lm_dbg_report");
            pushObj.put("verify", 0);
            pushObj.put("relation", 0);
            pushObj.put("uname", String.valueOf(uname));
            pushObj.put("sex", "-1");
            pushObj.put("isHiddenNotify", 0);
            pushObj.put("mentionedUsers", "[]");
            pushObj.put("gicon", "");
            pushObj.put("version", 0);
            pushObj.put("isMentioned", false);
            pushObj.put("type", 1048577);
            pushObj.put("state", 0);
            pushObj.put("sid", sid);
            pushObj.put("level", String.valueOf(level));
            pushObj.put("notifyType", 0);
            pushObj.put("gid", reportGroupChatUid);
            pushObj.put("role", "" + "0");
            pushObj.put("face", false);
            pushObj.put("content", content);
            return pushObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Flattens a ping result plus app version, network type and account fields into dbg_ping_*
     * strings, then sends the same map to each destination the debug context names: trace
     * reporting, an HTTP URL, a private letter and a group. A null context or ping sends nothing.
     */
    @Override
    public final void onPingReport(CMIMDebuger.CMIMDebugContext context, CMPingTest.CMPingContext ping) {
        if ((null == context) || (null == ping)) {
            return;
        }

        Map<String, String> params = new HashMap<String, String>();

        // Version name and code are fixed strings in all three debug reports.
        params.put("dbg_ping_appvname", "4.1.50");
        params.put("dbg_ping_appvcode", "41501875");
        long curtime = System.currentTimeMillis();
        params.put("dbg_ping_report_time", "" + curtime);
        CMIMBaseHelper.getInstance();
        params.put("dbg_ping_report_net", "" + CMIMBaseHelper.getNetworkType());
        // String concatenation turns null values into the text "null" instead of leaving the key
        // out.
        params.put("dbg_ping_uid", "" + AccountManager2.getInstance().getCurrentUid());
        params.put("dbg_ping_unick", "" + AccountManager2.getInstance().getAccount().nickname);
        params.put("dbg_ping_country", "" + AccountManager2.getInstance().getAccount().country);
        params.put("dbg_ping_country_code", "" + AccountManager2.getInstance().getAccount().countryCode);
        params.put("dbg_ping_cmdid", "" + context.cmdId);
        params.put("dbg_ping_host", "" + ping.host);
        params.put("dbg_ping_count", "" + ping.count);
        params.put("dbg_ping_timeout", "" + ping.timeout);
        params.put("dbg_ping_dur", "" + ping.duration);
        params.put("dbg_ping_ecode", "" + ping.errorCode);
        params.put("dbg_ping_rcode", "" + ping.resultCode);
        params.put("dbg_ping_emsg", "" + ping.errorMessage);
        params.put("dbg_ping_cname", "" + ping.cname);
        params.put("dbg_ping_ip", "" + ping.ip);
        params.put("dbg_ping_packets", "" + ping.packets);
        params.put("dbg_ping_received", "" + ping.received);
        params.put("dbg_ping_loss", "" + ping.loss);
        params.put("dbg_ping_delay_min", "" + ping.delayMin);
        params.put("dbg_ping_delay_avg", "" + ping.delayAvg);
        params.put("dbg_ping_delay_max", "" + ping.delayMax);
        params.put("dbg_ping_delay_mdev", "" + ping.delayMdev);

        if (context.reportToCommon || context.reportToApp) {
            reportTrace("kewl_cmim_dbg_ping_test", params, context.reportToApp, context.reportToCommon);
        }

        if (!TextUtils.isEmpty(context.reportUrl)) {
            postReport(context.reportUrl, params);
        }

        if (!TextUtils.isEmpty(context.reportLetterUid)) {
            sendLetterReport(context.reportLetterUid, params);
        }

        if (!TextUtils.isEmpty(context.reportGroupId)) {
            sendGroupReport(context.reportGroupId, params);
        }
    }

    /**
     * Builds dbg_http_* parameters from an HTTP monitor record: device network, proxy settings,
     * the request URL, URL-encoded messages and params, sizes, CRC, and the time and duration of
     * each phase; then sends them to the same destinations as onPingReport.
     */
    @Override
    public final void onHttpReport(CMIMDebuger.CMIMDebugContext context, CMHttpRequest.CMHttpMonitorData data) {
        if ((null == context) || (null == data)) {
            return;
        }

        // Each text field is URL-encoded as UTF-8; if it is empty or encoding fails it stays null
        // and is reported as "null" through String.valueOf.
        String encodedEmsg = null;
        String encodedRmsg = null;
        String encodedParams = null;
        if (!TextUtils.isEmpty(data.errorMessage)) {
            try {
                encodedEmsg = URLEncoder.encode(data.errorMessage, "UTF-8");
            } catch (final UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(data.responseMessage)) {
            try {
                encodedRmsg = URLEncoder.encode(data.responseMessage, "UTF-8");
            } catch (final UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(data.params)) {
            try {
                encodedParams = URLEncoder.encode(data.params, "UTF-8");
            } catch (final UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }

        Map<String, String> params = new HashMap<String, String>();

        // network
        CMIMNetworkHelper.CMIMNetworkInfo ni = CMIMNetworkHelper.getNetworkInfo(false);
        int connectyType = 0;
        int wifiStrengths = 0;
        int mobileStrengths = 0;
        // Without available network info the type and both signal strengths are reported as 0.
        if (null != ni && ni.isAvailable()) {
            connectyType = ni.type;
            wifiStrengths = ni.wifiStrength;
            mobileStrengths = ni.mobileStrength;
        }

        params.put("dbg_http_appvname", "4.1.50");
        params.put("dbg_http_appvcode", "41501875");
        long curtime = System.currentTimeMillis();
        params.put("dbg_http_report_time", "" + curtime);
        CMIMBaseHelper.getInstance();
        params.put("dbg_http_report_net", "" + CMIMBaseHelper.getNetworkType());
        params.put("dbg_http_uid", "" + AccountManager2.getInstance().getCurrentUid());
        params.put("dbg_http_unick", "" + AccountManager2.getInstance().getAccount().nickname);
        params.put("dbg_http_country", "" + AccountManager2.getInstance().getAccount().country);
        params.put("dbg_http_country_code", "" + AccountManager2.getInstance().getAccount().countryCode);
        params.put("dbg_http_cmdid", "" + context.cmdId);
        params.put("dbg_http_uid", "" + AccountManager2.getInstance().getCurrentUid());
        params.put("dbg_http_nettype", String.valueOf(connectyType));
        params.put("dbg_http_wifi_strengths", String.valueOf(wifiStrengths));
        params.put("dbg_http_mobile_strengths", String.valueOf(mobileStrengths));
        // data.proxy is dereferenced without a null check, so the monitor data must carry proxy
        // information.
        params.put("dbg_http_vpn_state", "" + data.proxy.vpnState);
        params.put("dbg_http_proxy_host", "" + data.proxy.httpProxyHost);
        params.put("dbg_http_proxy_port", "" + data.proxy.httpProxyPort);
        params.put("dbg_https_proxy_host", "" + data.proxy.httpsProxyHost);
        params.put("dbg_https_proxy_port", "" + data.proxy.httpsProxyPort);
        params.put("dbg_http_ip", "" + data.ip);
        StringBuilder url = new StringBuilder();
        String host = data.scheme + "://";
        host += data.host;
        if ((data.port > 0) && (80 != data.port)) {
            host += ":";
            host += data.port;
        }
        if (!TextUtils.isEmpty(data.path)) {
            host += data.path;
        }
        url.append(host);
        params.put("dbg_http_url", url.toString());
        params.put("dbg_http_method", "" + data.method);
        params.put("dbg_http_params", String.valueOf(encodedParams));
        params.put("dbg_http_ecode", "" + data.errorCode);
        params.put("dbg_http_emsg", String.valueOf(encodedEmsg));
        params.put("dbg_http_rcode", "" + data.responseCode);
        params.put("dbg_http_rmsg", String.valueOf(encodedRmsg));
        params.put("dbg_http_cleng", "" + data.contentLength);
        params.put("dbg_http_rleng", "" + data.responseLength);
        params.put("dbg_http_dcrc32", "" + data.dataCrc32);

        params.put("dbg_http_inittime", "" + data.initTime);
        params.put("dbg_http_parsetime", "" + data.parseTime);
        params.put("dbg_http_parsedur", "" + data.parseDuration);

        params.put("dbg_http_conntime", "" + data.connectTime);
        params.put("dbg_http_conndur", "" + data.connectDuration);

        params.put("dbg_http_reqtime", "" + data.requestTime);
        params.put("dbg_http_reqdur", "" + data.requestDuration);

        params.put("dbg_http_reptime", "" + data.responseTime);
        params.put("dbg_http_repdur", "" + data.responseDuration);

        params.put("dbg_http_datatime", "" + data.dataTime);
        params.put("dbg_http_datadur", "" + data.dataDuration);

        params.put("dbg_http_donetime", "" + data.doneTime);

        params.put("dbg_http_alldur", "" + data.allDuration);

        if (context.reportToApp || context.reportToCommon) {
            reportTrace("kewl_cmim_dbg_http_test", params, context.reportToApp, context.reportToCommon);
        }

        if (!TextUtils.isEmpty(context.reportUrl)) {
            postReport(context.reportUrl, params);
        }

        if (!TextUtils.isEmpty(context.reportLetterUid)) {
            sendLetterReport(context.reportLetterUid, params);
        }

        if (!TextUtils.isEmpty(context.reportGroupId)) {
            sendGroupReport(context.reportGroupId, params);
        }
    }

    /**
     * Reports a DNS lookup as host, delay, record type, source and one key per result. Only an
     * empty target is rejected; context is dereferenced without a null check, so callers must pass
     * one.
     */
    @Override
    public final void onDnsReport(CMIMDebuger.CMIMDebugContext context, String targetType, String target, String from, String[] results, long time) {
        if (TextUtils.isEmpty(target)) {
            return;
        }

        Map<String, String> params = new HashMap<String, String>();

        params.put("dbg_dns_appvname", "4.1.50");
        params.put("dbg_dns_appvcode", "41501875");
        long curtime = System.currentTimeMillis();
        params.put("dbg_dns_report_time", "" + curtime);
        CMIMBaseHelper.getInstance();
        params.put("dbg_dns_report_net", "" + CMIMBaseHelper.getNetworkType());
        params.put("dbg_dns_uid", "" + AccountManager2.getInstance().getCurrentUid());
        params.put("dbg_dns_unick", "" + AccountManager2.getInstance().getAccount().nickname);
        params.put("dbg_dns_country", "" + AccountManager2.getInstance().getAccount().country);
        params.put("dbg_dns_country_code", "" + AccountManager2.getInstance().getAccount().countryCode);
        params.put("dbg_dns_host", String.valueOf(target));
        params.put("dbg_dns_delay", String.valueOf(time));
        params.put("dbg_dns_record", String.valueOf(targetType));
        params.put("dbg_dns_content", String.valueOf(from));
        // Example: results {a, b} add dbg_dns_ret_0=a and dbg_dns_ret_1=b; null or empty results
        // add no result keys.
        if ((null != results) && (results.length > 0)) {
            for (int i = 0; i < results.length; i++) {
                params.put("dbg_dns_ret_" + i, "" + results[i]);
            }
        }

        if (context.reportToApp || context.reportToCommon) {
            reportTrace("kewl_cmim_dbg_dns_test", params, context.reportToApp, context.reportToCommon);
        }

        if (!TextUtils.isEmpty(context.reportUrl)) {
            postReport(context.reportUrl, params);
        }

        if (!TextUtils.isEmpty(context.reportLetterUid)) {
            sendLetterReport(context.reportLetterUid, params);
        }

        if (!TextUtils.isEmpty(context.reportGroupId)) {
            sendGroupReport(context.reportGroupId, params);
        }
    }

    private static long lastFilterTick;
    /**
     * Last accepted time for the first throttled type hash in onCMIMReceiveMessageFilter; static,
     * so both throttle paths for that hash share it.
     */
    private static long lastFilterTickA;
    /**
     * Last accepted time for the second throttled type hash, shared by its early and large-payload
     * throttle paths.
     */
    private static long lastFilterTickB;


    /**
     * Same readiness test as isCalvatraOnline.
     */
    @Override
    public final boolean isConnected() {
        return CMIMCalvatraClient.getInstance().isLogicReady();
    }

    /**
     * Does nothing; the singleton and its SDK registrations stay in place.
     */
    @Override
    public final void release() {

    }

    /**
     * Send Message callback
     */
    static final class SendMessageCallback implements CMIMBridger.CMIMSendMessageListener {

        /**
         * 0 for message sends, 1 create, 2 join, 3 quit; only 1 to 3 notify room listeners.
         */
        private int actionType = 0;
        /**
         * Null for message sends, so no room listener is notified for them.
         */
        private IMManager.ChatRoomActionListenerManager roomListeners;
        private IMManager.ActionCallback callback;

        public SendMessageCallback(int at, IMManager.ChatRoomActionListenerManager roomListeners, IMManager.ActionCallback callback) {
            super();
            this.actionType = at;
            this.roomListeners = roomListeners;
            this.callback = callback;
        }

        /**
         * Failure path for checks made before or instead of an SDK result; it always reports
         * ErrorCode.UNKNOWN, while SDK-reported failures use RC_MSG_SEND_FAIL.
         */
        public static void notifyFailure(IMManager.ActionCallback callback, Message rcMessage) {
            if (null != callback) {
                callback.onError(rcMessage, RongIMClient.ErrorCode.UNKNOWN);
            }
        }

        /**
         * With a null callback nothing is notified, room listeners included, because the room
         * notification sits inside the callback check. On ecode 0 create and join tell room
         * listeners true and quit tells them false, then the callback gets onSuccess(null); any
         * nonzero ecode gives onError(null, RC_MSG_SEND_FAIL).
         */
        @Override
        public final void onCMIMSendMessageCallback(int ecode, String cmimMsgId, CMIMMsg msg, Object extraObject) {
            if (null != this.callback) {
                if (0 == ecode) {
                    if (null != this.roomListeners) {
                        switch (this.actionType) {
                            case 1:
                                this.roomListeners.notifyListeners(cmimMsgId, Boolean.valueOf(true), null);
                                break;
                            case 2:
                                this.roomListeners.notifyListeners(cmimMsgId, Boolean.valueOf(true), null);
                                break;
                            case 3:
                                this.roomListeners.notifyListeners(cmimMsgId, Boolean.valueOf(false), null);
                                break;
                        }
                    }
                    this.callback.onSuccess(null);
                } else {
                    this.callback.onError(null, RongIMClient.ErrorCode.RC_MSG_SEND_FAIL);
                }
            }
        }
    }

}
