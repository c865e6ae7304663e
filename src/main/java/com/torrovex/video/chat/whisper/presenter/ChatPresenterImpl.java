/*
 * Drives a one-to-one chat screen: it sends and resends messages to the peer, loads history pages,
 * marks the conversation read and answers the view's questions about payment and stranger rules.
 * The constructor binds itself to the view and registers two listeners with the shared
 * LetterDispatcher, and releaseRes removes both, so each constructed presenter needs a matching
 * releaseRes call. The view is held weakly and each place here that reads viewRef checks get() for
 * null before use. Type 1 messages take one of two send paths depending on whether the peer is the
 * anchor, while type 24 messages are parsed as gifts and handed to LetterCallbackHolder's
 * callback.
 */
package com.torrovex.video.chat.whisper.presenter;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.letter.Presenter.MsgPresenter;
import com.app.letter.data.DataController;
import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.message.LetterHttpMessage;
import com.app.letter.message.SendPayLetterMessage;
import com.app.letter.message.rong.BaseMsg;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.message.rong.MessageTools$ChatGiftMsg;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.util.LetterSendListener;
import com.app.letter.util.PaidInfoListener;
import com.app.letter.view.BO.LetterConfig;
import com.app.letter.view.BO.LetterItem;
import com.app.letter.view.chat.LetterChatInfo;
import com.app.letter.view.chat.LetterChatMessageHandler;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountRequests;
import com.app.user.dialog.FollowUtil;
import com.torrovex.video.chat.gift_v2.GiftInfo;
import com.torrovex.video.chat.gift_v2.SendGiftRequestInfo$Builder;

import app.live.net.SessionApiMessage;
import com.app.user.login.view.dialog.LoginGuideDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatPresenterImpl implements WhisperContracts$ChatPresenter {
    /**
     * The conversation partner; followPeer, isPeerAnchor, loadMoreMsg, markMsgRead and others
     * dereference it without a null check, so it must be non-null before they run.
     */
    public UserInfo peerInfo;
    /**
     * Weak so the presenter does not keep a closed screen reachable; get() returns null once the
     * view has been collected.
     */
    public final WeakReference<WhisperContracts$ChatView> viewRef;
    public final VideoDataInfo videoInfo;
    /**
     * Its offset acts as a flag here: while it is 1, isNeedPay returns false, and the next type 1
     * send to the anchor resets it to 0 and asks the view to refresh user info.
     */
    public LetterConfig chatInfo;
    /**
     * getChatInfoList and getUserInfoMap return these same collections, not copies, so the view
     * and the presenter share them.
     */
    public final ArrayList<LetterChatInfo> chatInfoList = new ArrayList<>();
    public final HashMap<String, UserInfo> userInfoMap = new HashMap<>();
    public final AccountInfo anchorInfo;
    public final AccountInfo myAccountInfo;
    /**
     * Registered with LetterDispatcher in the constructor and removed again in releaseRes; the
     * same holds for messageListener.
     */
    public final WhisperChatPresenter$WhisperChatLetterReceiver letterReceiver =
        new WhisperChatPresenter$WhisperChatLetterReceiver(this);
    public final LetterSendListener messageListener = new WhisperChatPresenter$10(this);
    public final PaidInfoListener frequencyChecker;
    /**
     * Offset passed to the history request in loadMoreMsg; starts at 0.
     */
    public int msgOffset = 0;

    /**
     * The current account is captured once here, so myAccountInfo does not follow a later account
     * switch.
     */
    public ChatPresenterImpl(WhisperContracts$ChatView view, UserInfo peer, AccountInfo anchor, VideoDataInfo video, PaidInfoListener checker) {
        view.setPresenter(this);
        this.viewRef = new WeakReference<>(view);
        this.peerInfo = peer;
        this.anchorInfo = anchor;
        this.videoInfo = video;
        this.myAccountInfo = AccountManager2.instance.getCurrentAccount();
        this.frequencyChecker = checker;
        LetterDispatcher.getInstance().addListener(this.letterReceiver, true);
        LetterDispatcher.getInstance().addModifyListener(this.messageListener);
    }

    /**
     * Returns true for exactly the fourteen listed type codes and false for any other value,
     * including 0.
     */
    public static boolean isSpecialMsgType(int msgType) {
        return msgType == 24 || msgType == 1 || msgType == 20 || msgType == 5
            || msgType == 83 || msgType == 14 || msgType == 68 || msgType == 69
            || msgType == 18 || msgType == 28 || msgType == 47 || msgType == 57
            || msgType == 61 || msgType == 63;
    }

    /**
     * Only types 1 and 24 are resent; any other type is ignored. The message is rebuilt from
     * this.peerInfo, not the peerInfo argument, and sent with a count and qType of 0.
     */
    @Override
    public final void reSendMsg(LetterChatInfo chatInfo, UserInfo peerInfo) {
        if (chatInfo == null) {
            return;
        }
        if (chatInfo.msgType == 1 || chatInfo.msgType == 24) {
            BaseMsg msg = LetterChatMessageHandler.chatInfoToLetterMsg(chatInfo, this.peerInfo);
            doSendMsg(msg, false, 0, 0);
        }
    }

    @Override
    public final void sendMsg(BaseMsg msg) {
        doSendMsg(msg, false, 0, 0);
    }

    /**
     * When positive, consumedCount is merged into the extra by assembleMessagePaymentExtra1; both
     * values only affect type 1 messages.
     */
    @Override
    public final void sendMsg(BaseMsg msg, int consumedCount, int qType) {
        doSendMsg(msg, false, consumedCount, qType);
    }

    /**
     * Like the two-argument form, but it reads qType back from the stored extra and is the only
     * caller here that passes true as the boolean flag of doSendMsg.
     */
    @Override
    public final void reSendMsg(LetterChatInfo chatInfo, UserInfo peerInfo, int consumedCount) {
        if (chatInfo == null) {
            return;
        }
        if (chatInfo.msgType == 1 || chatInfo.msgType == 24) {
            BaseMsg msg = LetterChatMessageHandler.chatInfoToLetterMsg(chatInfo, this.peerInfo);
            int qType = 0;
            try {
                String jsonStr = chatInfo.extra;
                JSONObject jsonObject = new JSONObject(jsonStr);
                // optInt falls back to 0 when the key is absent; a malformed extra makes the
                // JSONObject constructor throw, and that is rethrown unchecked, so nothing is
                // sent.
                qType = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), 0);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            doSendMsg(msg, true, consumedCount, qType);
        }
    }

    /**
     * Only casts the argument and stores nothing; an object that is not a ChatView makes the cast
     * throw ClassCastException.
     */
    @Override
    public final void addView(Object view) {
        WhisperContracts$ChatView uiView = (WhisperContracts$ChatView) view;
    }

    /**
     * A null or empty oldExtra starts a fresh object. With giftCount 3 and empty oldExtra the
     * result holds two entries, valued 3 and 1; with giftCount 0 or below the input is only
     * re-serialised. Invalid JSON in oldExtra returns oldExtra unchanged.
     */
    @Override
    public final String assembleMessagePaymentExtra1(String oldExtra, int giftCount) {
        try {
            JSONObject jsonObject = TextUtils.isEmpty(oldExtra) ? new JSONObject() : new JSONObject(oldExtra);
            if (giftCount > 0) {
                String keyA = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                jsonObject.put(keyA, giftCount);
                String keyC = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                jsonObject.put(keyC, 1);
            }
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return TextUtils.isEmpty(oldExtra) ? "" : oldExtra;
        }
    }

    /**
     * Shared by sendMsg and both reSendMsg forms. Only LetterMsg instances go on; null and other
     * BaseMsg types return at once, and a msgType other than 1 or 24 passes through without
     * sending. z reaches the result callbacks and i is the count given to
     * assembleMessagePaymentExtra1.
     */
    public final void doSendMsg(BaseMsg msgBase, boolean z, int i, int qType) {
        if (msgBase == null || !(msgBase instanceof LetterMsg)) {
            return;
        }

        if (AccountManager2.instance.isActive()) {
            WhisperContracts$ChatView view = this.viewRef.get();
            if (view != null) {
                LoginGuideDialog.showGuide(view.getMyActivity(), "");
            }
            return;
        }

        // j is the message's own timestamp and currentTimeMillis the moment this send began; both
        // go to the anchor-path callback, and j also sets updateTime on the other path.
        long j = msgBase.timestamp;
        long currentTimeMillis = System.currentTimeMillis();

        if (!this.isPeerAnchor()) {
            LetterDispatcher.getInstance().sendPolicy.isSendFrequent(System.currentTimeMillis());
        }

        ImSessionRequest imSessionRequest;
        // The extra is built in two layers: payment fields first, then qType under another key.
        // Example: empty extra, i 0 and qType 2 give "{}" and then an object with one entry valued
        // 2. If the second parse fails, the first-layer string is kept.
        if (msgBase.msgType == 1) {
            String assembleMessagePaymentExtra1 = this.assembleMessagePaymentExtra1(msgBase.extra, i);
            try {
                JSONObject jsonObject = TextUtils.isEmpty(assembleMessagePaymentExtra1) ? new JSONObject() : new JSONObject(assembleMessagePaymentExtra1);
                String keyE = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
                jsonObject.put(keyE, qType);
                assembleMessagePaymentExtra1 = jsonObject.toString();
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            // Only the first type 1 send to the anchor while offset is 1 clears it, so later
            // isNeedPay calls no longer return false at that check.
            if (isPeerAnchor()) {
                if (chatInfo != null && chatInfo.offset == 1) {
                    chatInfo.offset = 0;
                    WhisperContracts$ChatView view = this.viewRef.get();
                    if (view != null) {
                        view.refreshUserInfo();
                    }
                }
                // Messages to the anchor are posted through the HTTP request queue
                UserInfo peerInfo = this.peerInfo;
                // The server callback and the request point at each other: the callback is built
                // first and then handed the request through setSendLetterMessage before
                // HttpClient.send. forwardTo runs before the request copies senderId, receiverId
                // and content from msgBase.
                WhisperChatPresenter$4 sendCallback = new WhisperChatPresenter$4(this, z, j, currentTimeMillis, msgBase);
                msgBase.forwardTo(peerInfo, assembleMessagePaymentExtra1);
                BaseMsg.ServerCallback serverCallback = msgBase.new ServerCallback(sendCallback, frequencyChecker, peerInfo);
                imSessionRequest = new ImSessionRequest(msgBase.senderId, msgBase.receiverId,
                    msgBase.content, msgBase.msgType, "", serverCallback);
                if (!TextUtils.isEmpty(assembleMessagePaymentExtra1)) {
                    imSessionRequest.extra = assembleMessagePaymentExtra1;
                }
                serverCallback.setSendLetterMessage(imSessionRequest);
                HttpClient.getInstance().getClass();
                HttpClient.send(imSessionRequest);
            } else {
                // Non-anchor path: the request uses the stored account and peer IDs instead of the
                // message's own, and goes through msgBase.sendWithCallback instead of HttpClient.
                imSessionRequest = new ImSessionRequest(this.myAccountInfo.userId,
                    this.peerInfo.userId, msgBase.content, msgBase.msgType);
                // A timestamp of zero or below falls back to the current clock; a positive one is
                // kept.
                if (j <= 0) {
                    imSessionRequest.updateTime = System.currentTimeMillis();
                } else {
                    imSessionRequest.updateTime = j;
                }
                if (!TextUtils.isEmpty(assembleMessagePaymentExtra1)) {
                    imSessionRequest.extra = assembleMessagePaymentExtra1;
                }
                msgBase.sendWithCallback(this.peerInfo, imSessionRequest,
                    new WhisperChatPresenter$5(this, z, j, msgBase));
            }
        } else if (msgBase.msgType == 24) {
            // Video ID and algo value are sent only when the peer is the anchor, otherwise both
            // are empty, and both default to empty when videoInfo is null.
            String videoId = this.videoInfo != null ? this.videoInfo.getVid() : "";
            String algoD = this.videoInfo != null ? this.videoInfo.getD() : "";
            MessageTools$ChatGiftMsg giftMsg = MessageJsonCodec.parseChatGiftMsg(msgBase.extra);
            // If extra does not parse to a gift message, nothing is sent and no callback runs.
            if (giftMsg != null) {
                SendGiftRequestInfo$Builder builder = new SendGiftRequestInfo$Builder();
                builder.setGiftId(giftMsg.giftInfo.id);
                builder.setFinanType("" + giftMsg.giftInfo.giftType);
                builder.setResourceId(isPeerAnchor() ? videoId : "");
                builder.setAlgo_d(isPeerAnchor() ? algoD : "");
                builder.setCreateId(giftMsg.giftInfo.createId);
                builder.setExpiration(giftMsg.giftInfo.expiration);
                GiftInfo giftRequest = builder.build();
                WhisperChatPresenter$6 sendCallback = new WhisperChatPresenter$6(this, msgBase);
                LetterCallbackHolder.getInstance().callback.onGiftMessage(giftRequest, msgBase, this.peerInfo, sendCallback);
            }
        }
    }

    @Override
    public final void clearViews() {
    }

    /**
     * The second argument is true unless the peer's status code passes isSpecialCode50001; the
     * outcome reaches the callback built around this presenter.
     */
    @Override
    public final void followPeer() {
        FollowUtil.follow(this.peerInfo.userId, !AccountInfo.isSpecialCode50001(this.peerInfo.statusCode), new WhisperChatPresenter$1(this));
    }

    @Override
    public final AccountInfo getAnchorInfo() {
        return this.anchorInfo;
    }

    @Override
    public final LetterConfig getChatInfo() {
        return this.chatInfo;
    }

    @Override
    public final List<LetterChatInfo> getChatInfoList() {
        return this.chatInfoList;
    }

    @Override
    public final void getPaidMessageInfo(ResultCallback callback) {
        LetterHttpMessage baseMessage = new LetterHttpMessage(this.peerInfo.userId, callback, 11);
        HttpClient.getInstance().getClass();
        HttpClient.send(baseMessage);
    }

    @Override
    public final UserInfo getPeerInfo() {
        return this.peerInfo;
    }

    @Override
    public final Map<String, UserInfo> getUserInfoMap() {
        return this.userInfoMap;
    }

    @Override
    public final VideoDataInfo getVideoInfo() {
        return this.videoInfo;
    }

    @Override
    public final boolean isFollowOff() {
        return this.peerInfo.isOnline;
    }

    /**
     * False when no anchor is known; otherwise compares the anchor's ID with the logged-in user's
     * ID.
     */
    @Override
    public final boolean isMyselfAnchor() {
        return this.anchorInfo != null && TextUtils.equals(
            this.anchorInfo.userId, AccountManager2.instance.getUserId());
    }

    /**
     * Payment applies only when the peer is the anchor, offset is not 1, the status code is
     * positive and not special code 50003, and maxScore is not 1. Example: a statusCode of 0
     * returns false whatever the other fields hold.
     */
    @Override
    public final boolean isNeedPay() {
        if (!this.isPeerAnchor()) {
            return false;
        }
        if (this.chatInfo != null && this.chatInfo.offset == 1) {
            return false;
        }
        return !AccountInfo.isSpecialCode50003(this.peerInfo.statusCode)
            && this.peerInfo.statusCode > 0
            && this.peerInfo.maxScore != 1;
    }

    /**
     * Needs both peerInfo and anchorInfo non-null; doSendMsg, isNeedPay and isSendStranger20 all
     * call it.
     */
    @Override
    public final boolean isPeerAnchor() {
        return TextUtils.equals(this.peerInfo.userId, this.anchorInfo.userId);
    }

    /**
     * Checks run in order and the first match returns false: peer is the anchor, peer status
     * 50008, current account's task done, peer maxScore 1, or the list check below. If none match,
     * the result is the peer's isVerified.
     */
    @Override
    public final boolean isSendStranger20() {
        if (this.isPeerAnchor()) {
            return false;
        }
        if (this.peerInfo != null && this.peerInfo.statusCode == 50008) {
            return false;
        }
        if (AccountManager2.instance.getCurrentAccount().isTaskDone()) {
            return false;
        }
        if (this.peerInfo != null && this.peerInfo.maxScore == 1) {
            return false;
        }
        // Skipped when the list is empty; otherwise the entry from e(1, chatInfoList) blocks the
        // result when its direction is 1 and its msgType is not 0, 21, 2 or 3.
        if (!this.chatInfoList.isEmpty()) {
            LetterChatInfo chatInfo = (LetterChatInfo) android.support.v4.media.a_2.e(1, this.chatInfoList);
            if (chatInfo.direction == 1 && chatInfo.msgType != 0 && chatInfo.msgType != 21
                && chatInfo.msgType != 2 && chatInfo.msgType != 3) {
                return false;
            }
        }
        return this.peerInfo.isVerified;
    }

    /**
     * Sends the peer ID with 30 and msgOffset; the reply goes to the callback built around this
     * presenter.
     */
    @Override
    public final void loadMoreMsg() {
        DataController.getInstance().requestMessageRecord(1, this.peerInfo.userId, 30,
            this.msgOffset, 1, new WhisperChatPresenter$3(this));
    }

    /**
     * Every step works on a one-element list holding the peer ID, after the chat box unread for
     * that peer is cleared.
     */
    @Override
    public final void markMsgRead() {
        ArrayList<String> userIdList = new ArrayList<>();
        userIdList.add(this.peerInfo.userId);
        MsgPresenter msgPresenter = MsgPresenter.getInstance();
        msgPresenter.clearChatBoxUnread(this.peerInfo.userId);
        LetterItem item = MsgPresenter.getInstance().foldedList.getItemByKey(1, this.peerInfo.userId);
        // The role is passed to adjustUnread and then reset to 0, so a second call skips this
        // branch instead of adjusting twice.
        if (item != null && item.user.role != 0) {
            MsgPresenter.getInstance().adjustUnread(1, 1,
                item.user.role, item.user.userId);
            item.user.role = 0;
            MsgPresenter.getInstance().refreshMajorList();
        }
        MsgPresenter.saveList(this.peerInfo.typeCode, userIdList);
        DataController.getInstance().notifyGroupChanged(3, userIdList, null);
        DataController.getInstance().fetchUnreadCount(this.peerInfo.typeCode,
            userIdList, new WhisperChatPresenter$7(this, userIdList));
    }

    @Override
    public final void payForMessage(String targetUserId, String letterId, String contractId, ResultCallback callback) {
        SendPayLetterMessage sendPayLetterMessage = new SendPayLetterMessage(
            letterId, contractId, targetUserId, callback);
        sendPayLetterMessage.initTag();
        HttpClient.getInstance().getClass();
        HttpClient.send(sendPayLetterMessage);
    }

    @Override
    public final void queryFreeNum(ResultCallback callback) {
        SessionApiMessage baseMessage = new SessionApiMessage(
            new WhisperChatPresenter$11(this, callback), 9);
        HttpClient.getInstance().getClass();
        HttpClient.send(baseMessage);
    }

    @Override
    public final void queryPeerInfo() {
        AccountRequests.queryProfileAnchorInfo(0, this.peerInfo.userId, new WhisperChatPresenter$2(this));
    }

    /**
     * Without this call both listeners stay registered with the dispatcher after the screen
     * closes.
     */
    @Override
    public final void releaseRes() {
        LetterDispatcher.getInstance().removeListener(this.letterReceiver);
        LetterDispatcher.getInstance().removeModifyListener(this.messageListener);
    }

    @Override
    public final void removeView(Object view) {
        WhisperContracts$ChatView uiView = (WhisperContracts$ChatView) view;
    }

    /**
     * The warning is inserted only while the view is alive; after collection it is dropped, not
     * queued.
     */
    @Override
    public final void sendSysWarningMsg(LetterChatInfo chatInfo) {
        if (this.viewRef == null) {
            return;
        }
        WhisperContracts$ChatView view = this.viewRef.get();
        if (view != null) {
            // Index 0 puts the warning at the front of the shared list before the view refreshes.
            this.chatInfoList.add(0, chatInfo);
            view.refreshLatestMsg();
        }
    }
}
