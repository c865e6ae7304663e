/*
 * Holds the fields of one chat message, with its Parcel form, a field copy and a log text built
 * from them. A received message takes its id from the RongIM sent time in handleReceive. An
 * outgoing one is first marked, through forwardTo when its request has extra text and
 * notifySending otherwise. sendWithCallback then passes its session request to the holder's
 * callback and turns the answer code into an id change and a status report. ServerCallback maps
 * raw server answers the same way, copying the session credentials onto the message on success and
 * reporting to the message once. The cancelled flag, msgId and content are shared with upload
 * listeners such as BaseMsg$2.
 */
package com.app.letter.message.rong;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;

import app.crypto2.StringFogCrypto;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.immsg.bean.BeanHelper;
import com.app.letter.data.MsgKeyUtil;
import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.util.PaidInfoListener;
import com.app.letter.util.UserInfoCallback;
import com.app.live.StringDecryptor;

import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Subclasses such as GroupMsg are sent by group id, others by targetId (see BaseMsg$2). The Parcel
 * stream written here must be read back by BaseMsg(Parcel) in the same order.
 */
public abstract class BaseMsg extends AbstractLetterMsgHandler implements Parcelable {

    // ---- Public fields ----
    public String groupId;
    public String senderName;
    public String senderAvatar;
    public int bizType;
    public boolean isRead;
    public List<String> tags;
    public String senderId;
    public String targetId;
    public String nickname;
    public int extraType;
    public int extraFlag;
    public String summary;
    public String localPath;
    public int retCode;
    public int rawType;
    public int bubbleType;
    public int bubbleStyle;
    public int lineCount;
    public int msgType;
    /**
     * With msgId it forms getName; toString shows only its first character.
     */
    public String content;
    public int textLength;
    /**
     * Replaced during send and receive: by the sent time, the server time or the current time,
     * depending on the path.
     */
    public String msgId;
    public long timestamp;
    public boolean isMsgCost;
    public String extra;
    /**
     * Filled by BaseMsg$2 after a video upload succeeds.
     */
    public String vidJson;
    public int statusCode;
    public int retryTimes;
    public int flagBits;
    /**
     * Set on a message whose send should stop; upload listeners check it before reporting. copyTo
     * gives each copy its own flag.
     */
    public AtomicBoolean cancelled;
    public String bizParam;
    public int sessionType;
    /** The kind of group a group message comes from (2 is a legion). */
    public int groupType;
    public String bizExtra;
    public String serverMsgId;
    public String groupName;
    public String currentUid;
    public String clientMsgId;
    public int visibleFlag;
    public int countValue;
    public String uploadUrl;
    public String thumbUrl;
    public int retryCount;
    public String signature;
    public String authToken;
    /** The user and room of the conversation (a private letter parcels them, LetterMsg) and the app id; a sent
     * message takes all three from its session request (ImSessionRequest) with its token, and the chat screen
     * finds and stores its local copy by them (LetterChatAdapter$60/$61). */
    public String userId;
    public String appId;
    public String roomId;
    public int dataFlag;
    /** The sender's nickname, the receiver, the sending state and the pop style the message is shown with. */
    public String senderNickname;
    public String receiverId;
    public int sendState;
    public int popStyle;
    /** The sender's gender and the title a notification of the message shows. */
    public int gender;
    public String title;
    public String tag;
    /** The sender's levels and badge, and the state, origin and notes of the message, as its JSON form carries them; direction is 1 for a message this user sends. */
    public int senderLevel;
    /** The sender's role in the group (GroupDetailBo.role) and whether the sender is verified (1), as the chat rows show them. */
    public int role;
    public int verified;
    public int vipLevel;
    public int anchorLevel;
    public int nobleLevel;
    public int wealthLevel;
    public int charmLevel;
    public int showState;
    public int receiveState;
    public int direction;
    public int unreadFlag;
    public int flag;
    public String senderBadge;
    public String sendTime;
    // the sender's and the source message's keys and the source id, kept with a forwarded or recalled message
    public String senderKey;
    public String fromKey;
    public String fromId;
    // the sender's and receiver's tags and the sender's avatar frame, medal, noble mark, identity and mark, as a
    // letter or group message carries them
    public String senderTag;
    public String receiverTag;
    public String senderFrame;
    public String senderMedal;
    public String senderNoble;
    public int senderIdentity;
    public String senderMark;
    // what the message was made from (a group notice's payload), if anything
    public Object payload;
    // the link, text, title and info of a group message's extra card, as the chat info keeps them
    public String extraUrl;
    public String extraText;
    public String extraTitle;
    public String extraInfo;
    /** The chat's call state as the message was sent (LetterChatAct.callState). */
    public int callState;
    // 0: the message is the sender's own to follow up (a sent one asks the server with its target and extra id)
    public int ownerFlag;
    public String extraId;
    public String paramsJson;
    public String source;
    public String region;
    public String label;
    public String remark;
    public String sessionId;
    /** The sender's profile as a message carries it into the letter store (PureMsg): birthday, fans and
     * follow counts, star and rank levels, score flag and marquee (JSON), and the message's priority and
     * sequence. */
    public String birthday;
    public int fansCount;
    public int followCount;
    public int starLevel;
    public int rankLevel;
    public int scoreFlag;
    public String marqueeText;
    public int priority;
    public int sequence;
    /** The message's place within its sequence (a chat info keeps it as subSequence too). */
    public String subSequence;
    /** The chat bubble this user wears, as MessageJsonCodec.buildWearBubbleJson gives it. */
    public String bubbleJson;
    /** The picture a notification of the message shows: the group's icon, else the sender's avatar. */
    public String displayName;
    /** The sender's birthday (an account keeps it in contactAddress); birthday is the target's. */
    public String birthdayAlt;

    public BaseMsg() {
        // A starting id that the Parcel constructor and the send paths later replace.
        msgId = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        cancelled = new AtomicBoolean(false);
        tag = "";
        // The two constructors start from the same defaults.
        retryCount = 0;
    }

    public BaseMsg(Parcel in) {
        msgId = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        cancelled = new AtomicBoolean(false);
        tag = "";
        retryCount = 0;
        // The fields are read in exactly the order writeToParcel writes them; one read out of step
        // shifts every later field. Fields that writeToParcel skips, such as userId, appId and
        // roomId, keep their defaults.
        groupId = in.readString();
        senderName = in.readString();
        senderAvatar = in.readString();
        bizType = in.readInt();
        // Booleans travel as ints, 1 for true; any other value reads as false.
        isRead = in.readInt() == 1;
        // Paired with writeStringList; on Android a null list is written as -1 and read back as
        // null.
        tags = in.createStringArrayList();
        senderId = in.readString();
        targetId = in.readString();
        nickname = in.readString();
        extraType = in.readInt();
        extraFlag = in.readInt();
        summary = in.readString();
        localPath = in.readString();
        retCode = in.readInt();
        rawType = in.readInt();
        bubbleType = in.readInt();
        bubbleStyle = in.readInt();
        lineCount = in.readInt();
        msgType = in.readInt();
        content = in.readString();
        textLength = in.readInt();
        // Overwrites the default id set above with the parcelled one.
        msgId = in.readString();
        timestamp = in.readLong();
        isMsgCost = in.readInt() == 1;
        extra = in.readString();
        vidJson = in.readString();
        statusCode = in.readInt();
        retryTimes = in.readInt();
        flagBits = in.readInt();
        // The cancel state survives the Parcel, so a restored message that was cancelled stays
        // cancelled.
        cancelled.set(in.readInt() == 1);
        bizParam = in.readString();
        sessionType = in.readInt();
        groupType = in.readInt();
        bizExtra = in.readString();
        serverMsgId = in.readString();
        groupName = in.readString();
        currentUid = in.readString();
        clientMsgId = in.readString();
        visibleFlag = in.readInt();
        countValue = in.readInt();
        // Overwrites the "" default; a null tag written to the Parcel comes back as null.
        tag = in.readString();
        uploadUrl = in.readString();
        thumbUrl = in.readString();
        retryCount = in.readInt();
        signature = in.readString();
        authToken = in.readString();
        dataFlag = in.readInt();
        senderNickname = in.readString();
        receiverId = in.readString();
        sendState = in.readInt();
        popStyle = in.readInt();
        gender = in.readInt();
        title = in.readString();
        senderLevel = in.readInt();
        vipLevel = in.readInt();
        anchorLevel = in.readInt();
        nobleLevel = in.readInt();
        wealthLevel = in.readInt();
        charmLevel = in.readInt();
        showState = in.readInt();
        receiveState = in.readInt();
        direction = in.readInt();
        unreadFlag = in.readInt();
        flag = in.readInt();
        senderBadge = in.readString();
        sendTime = in.readString();
        paramsJson = in.readString();
        source = in.readString();
        region = in.readString();
        label = in.readString();
        remark = in.readString();
        sessionId = in.readString();
        birthday = in.readString();
        fansCount = in.readInt();
        followCount = in.readInt();
        starLevel = in.readInt();
        rankLevel = in.readInt();
        scoreFlag = in.readInt();
        marqueeText = in.readString();
        priority = in.readInt();
        sequence = in.readInt();
        bubbleJson = in.readString();
        displayName = in.readString();
        birthdayAlt = in.readString();
    }

    public static void logIfNotEmpty(String msg) {
        // Null or empty text is never logged.
        if (TextUtils.isEmpty(msg)) return;
        com.ralviria.recordlib.service.util.ModuleLog.debug(MsgKeyUtil.logTag, msg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // ---- Identity ----

    @Override
    public final String getName() {
        // Used as the tag map key in BaseMsg$2. Example: msgId "123" with content "hi" gives
        // "123hi"; a null content adds "null". The key changes whenever msgId or content changes.
        return msgId + content;
    }

    // ---- Copy ----

    public final void copyTo(BaseMsg dest) {
        // Only the fields listed here are copied. isRead, groupType and the profile and level
        // fields after title (other than bubbleJson, displayName and birthdayAlt) keep dest's own
        // values.
        dest.groupId = this.groupId;
        dest.senderName = this.senderName;
        dest.senderAvatar = this.senderAvatar;
        dest.bizType = this.bizType;
        // The list is rebuilt, so later edits to either message's list do not touch the other.
        // When the source has no tags, dest.tags is left as it was.
        if (this.tags != null) {
            dest.tags = new ArrayList<>();
            for (String tag : this.tags) {
                dest.tags.add(tag);
            }
        }
        dest.senderId = this.senderId;
        dest.targetId = this.targetId;
        dest.content = this.content;
        dest.nickname = this.nickname;
        dest.extraType = this.extraType;
        dest.extraFlag = this.extraFlag;
        dest.summary = this.summary;
        dest.localPath = this.localPath;
        dest.retCode = this.retCode;
        dest.rawType = this.rawType;
        dest.bubbleType = this.bubbleType;
        dest.bubbleStyle = this.bubbleStyle;
        dest.lineCount = this.lineCount;
        dest.msgType = this.msgType;
        dest.textLength = this.textLength;
        dest.msgId = this.msgId;
        dest.timestamp = this.timestamp;
        dest.isMsgCost = this.isMsgCost;
        dest.extra = this.extra;
        dest.vidJson = this.vidJson;
        dest.statusCode = this.statusCode;
        dest.retryTimes = this.retryTimes;
        dest.flagBits = this.flagBits;
        // A fresh flag holding the same value: cancelling the copy does not cancel the original.
        dest.cancelled = new AtomicBoolean(this.cancelled.get());
        dest.bizParam = this.bizParam;
        dest.sessionType = this.sessionType;
        dest.bizExtra = this.bizExtra;
        dest.visibleFlag = this.visibleFlag;
        dest.countValue = this.countValue;
        dest.serverMsgId = this.serverMsgId;
        dest.groupName = this.groupName;
        dest.currentUid = this.currentUid;
        dest.clientMsgId = this.clientMsgId;
        dest.tag = this.tag;
        dest.uploadUrl = this.uploadUrl;
        dest.thumbUrl = this.thumbUrl;
        dest.retryCount = this.retryCount;
        dest.signature = this.signature;
        dest.authToken = this.authToken;
        dest.userId = this.userId;
        dest.appId = this.appId;
        dest.roomId = this.roomId;
        dest.dataFlag = this.dataFlag;
        dest.senderNickname = this.senderNickname;
        dest.receiverId = this.receiverId;
        dest.sendState = this.sendState;
        dest.popStyle = this.popStyle;
        dest.gender = this.gender;
        dest.title = this.title;
        dest.bubbleJson = this.bubbleJson;
        dest.displayName = this.displayName;
        dest.birthdayAlt = this.birthdayAlt;
    }

    // ---- Type check ----

    // True for the two message codes 39 and 1048615.
    public final boolean isSpecialType() {
        return this.msgType == 39
                || this.msgType == 1048615;
    }

    // ---- Receive handling ----

    public void handleReceive(Message msg) {
        // A zero sent time keeps the current id. Otherwise the id becomes the sent time in
        // decimal, e.g. 12345 gives "12345".
        if (msg != null && msg.getSentTime() != 0L) {
            this.msgId = "" + msg.getSentTime();
        }
        // The local time of handling, not the sent time.
        this.timestamp = System.currentTimeMillis();
        MessageJsonCodec.fillMediaContent(this);
        logIfNotEmpty(MsgKeyUtil.describeBaseMsg(this) + StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
    }

    // ---- Send ----

    public final void sendWithCallback(UserInfo userInfo, ImSessionRequest imSessionRequest, ResultCallback resultCallback) {
        // The request must not be null; its extra text decides whether the message is marked as
        // forwarded or as sending.
        if (!TextUtils.isEmpty(imSessionRequest.extra)) {
            forwardTo(userInfo, imSessionRequest.extra);
        } else {
            notifySending(userInfo);
        }
        // The answer comes back through UserInfoCallback.onResult with a status code; the same
        // code is then passed to resultCallback.
        LetterCallbackHolder.getInstance().callback.sendRequest(imSessionRequest, new UserInfoCallback() {
            @Override
            public UserInfo onResult(int i, ImSessionRequest request) {
                if (i == 262) {
                    // On success (262) the id becomes the server time from the request, and the
                    // message is reported as sent.
                    BaseMsg.this.msgId = android.support.v4.media.a_2.n(new StringBuilder(), request.serverTime, "");
                    BaseMsg.this.notifySent();
                } else {
                    // For 261, 260 and 257 the id becomes the current time. For other codes the id
                    // is kept and only the status is reported.
                    if (i == 261 || i == 260 || i == 257) {
                        BaseMsg.this.msgId = BeanHelper.appendCurrentTime("", new StringBuilder());
                    }
                    BaseMsg.this.notifyStatus(i, userInfo);
                }
                resultCallback.onResult(i, request);
                // The returned UserInfo is always null.
                return null;
            }

            @Override
            public void onPaidInfoResult(int resultCode, String paidInfo) {
            }
        });
    }

    // ---- Server callback ----

    // Maps the server's send result to a status code and reports it once to the message.
    public class ServerCallback implements ResultCallback {
        /**
         * Gets every mapped code, including repeat calls.
         */
        private ResultCallback mCallback;
        /**
         * Must be set before a success answer arrives, because that branch reads its credentials.
         */
        private ImSessionRequest mSendLetterMessage;
        private UserInfo mPeerInfo;
        /**
         * Copied onto the message only when the answer maps to 262 through the first answer
         * string.
         */
        private boolean isMsgCost = false;
        private PaidInfoListener resultInterface;
        /**
         * Once true, later results still reach mCallback but never notify the message again.
         */
        private boolean resultReturned = false;
        /**
         * Starts at 261, so a call that never sets it reports 261 to the message. For example, a
         * first answer that maps to 288 does this.
         */
        private int errorCode = 261;

        public ServerCallback(ResultCallback resultCallback, PaidInfoListener paidInfoListener, UserInfo userInfo) {
            this.mCallback = resultCallback;
            this.mPeerInfo = userInfo;
            this.resultInterface = paidInfoListener;
        }

        public void setMsgCost(boolean isMsgCost) {
            this.isMsgCost = isMsgCost;
        }

        public void setSendLetterMessage(ImSessionRequest sendLetterMessage) {
            this.mSendLetterMessage = sendLetterMessage;
        }

        @Override
        public void onResult(int i, Object obj) {
            int resultCode;
            Pair pair = null;
            String str;
            if (i == 2) {
                BaseMsg.this.msgId = BeanHelper.appendCurrentTime("", new StringBuilder());
                resultCode = 257;
                this.mCallback.onResult(resultCode, BaseMsg.this);
                this.errorCode = resultCode;
            } else if (i == 261) {
                BaseMsg.this.msgId = BeanHelper.appendCurrentTime("", new StringBuilder());
                resultCode = 261;
                this.mCallback.onResult(resultCode, BaseMsg.this);
                this.errorCode = resultCode;
            } else if (i == 260) {
                BaseMsg.this.msgId = BeanHelper.appendCurrentTime("", new StringBuilder());
                resultCode = 260;
                this.mCallback.onResult(resultCode, BaseMsg.this);
                this.errorCode = resultCode;
            } else {
                // A Pair carries the answer first and the paid info second.
                if (obj instanceof Pair) {
                    pair = (Pair) obj;
                    str = (String) pair.first;
                } else {
                    str = (String) obj;
                }
                if (StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                        .equals(str)) {
                    // Success copies the session credentials and cost flag onto the message before
                    // mCallback sees it.
                    resultCode = 262;
                    BaseMsg.this.authToken = this.mSendLetterMessage.authToken;
                    BaseMsg.this.userId = this.mSendLetterMessage.userId;
                    BaseMsg.this.appId = this.mSendLetterMessage.appId;
                    BaseMsg.this.roomId = this.mSendLetterMessage.roomId;
                    BaseMsg.this.isMsgCost = this.isMsgCost;
                    this.mCallback.onResult(resultCode, BaseMsg.this);
                    // The paid info listener gets the Pair's second item, or "" when there is no
                    // Pair or the item is null.
                    if (this.resultInterface != null) {
                        if (pair != null) {
                            Object obj2 = pair.second;
                            if (obj2 != null) {
                                this.resultInterface.onPaidInfoResult(resultCode, (String) obj2);
                            } else {
                                this.resultInterface.onPaidInfoResult(resultCode, "");
                            }
                        } else {
                            this.resultInterface.onPaidInfoResult(resultCode, "");
                        }
                    }
                    this.errorCode = resultCode;
                } else if (StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")).equals(str)) {
                    resultCode = 259;
                    this.mCallback.onResult(resultCode, BaseMsg.this);
                    this.errorCode = resultCode;
                } else if (StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")).equals(str)) {
                    resultCode = 258;
                    this.mCallback.onResult(resultCode, BaseMsg.this);
                    this.errorCode = resultCode;
                } else if (StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")).equals(str)) {
                    resultCode = 275;
                    this.mCallback.onResult(resultCode, BaseMsg.this);
                    this.errorCode = resultCode;
                } else if (StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")).equals(str)) {
                    resultCode = 276;
                    this.mCallback.onResult(resultCode, BaseMsg.this);
                    this.errorCode = resultCode;
                } else if (StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")).equals(str)) {
                    resultCode = 277;
                    this.mCallback.onResult(resultCode, BaseMsg.this);
                    this.errorCode = resultCode;
                } else if (StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")).equals(str)) {
                    resultCode = 278;
                    this.mCallback.onResult(resultCode, BaseMsg.this);
                    this.errorCode = resultCode;
                } else if (StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")).equals(str)) {
                    resultCode = 279;
                    this.mCallback.onResult(resultCode, BaseMsg.this);
                    this.errorCode = resultCode;
                } else if (StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")).equals(str)) {
                    resultCode = 280;
                    this.mCallback.onResult(resultCode, BaseMsg.this);
                    this.errorCode = resultCode;
                } else if (StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")).equals(str)) {
                    resultCode = 288;
                    this.mCallback.onResult(resultCode, BaseMsg.this);
                    // Paid info is passed on only when the listener, the Pair and its second item
                    // are all present. errorCode is not updated in this branch.
                    if (!(this.resultInterface == null || pair == null || pair.second == null)) {
                        this.resultInterface.onPaidInfoResult(resultCode, (String) pair.second);
                    }
                } else {
                    // Any answer not listed above is treated as success, but without copying the
                    // credentials or reporting paid info.
                    resultCode = 262;
                    this.mCallback.onResult(resultCode, BaseMsg.this);
                    this.errorCode = resultCode;
                }
            }
            // Only the first result reaches the message. 262 reports it as sent, and any other
            // code reports its status with the peer info.
            if (!this.resultReturned) {
                if (this.errorCode == 262) {
                    BaseMsg.this.notifySent();
                } else {
                    BaseMsg.this.notifyStatus(this.errorCode, this.mPeerInfo);
                }
                this.resultReturned = true;
            }
        }
    }

    @Override
    public final String toString() {
        // Only the first character of content goes into the log text. For example, "hello" shows
        // as "h", and a null or empty content shows nothing.
        String nvValue = "";
        if (this.content != null && this.content.length() >= 1) {
            nvValue = this.content.substring(0, 1);
        }
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendParts("", "", StringDecryptor.decrypt("", ""), sb);
        KeyedValueHelpers.appendParts("", "",
                KeyedValueHelpers.appendStringCharAndResolve(sb, this.groupId, '\'', "", ""), sb);
        KeyedValueHelpers.appendParts("", "",
                KeyedValueHelpers.appendStringCharAndResolve(sb, this.senderName, '\'', "", ""), sb);
        KeyedValueHelpers.appendParts("", "",
                KeyedValueHelpers.appendStringCharAndResolve(sb, this.senderAvatar, '\'', "", ""), sb);
        KeyedValueHelpers.appendParts("", "",
                KeyedValueHelpers.appendStringCharAndResolve(sb, this.senderId, '\'', "", ""), sb);
        KeyedValueHelpers.appendParts("", "",
                KeyedValueHelpers.appendStringCharAndResolve(sb, this.targetId, '\'', "", ""), sb);

        sb.append(this.rawType);
        KeyedValueHelpers.appendParts("", "", StringDecryptor.decrypt("", ""), sb);

        sb.append(this.msgType);
        sb.append(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

        sb.append(nvValue);
        KeyedValueHelpers.appendParts("", "", StringDecryptor.decrypt("", ""), sb);
        KeyedValueHelpers.appendParts("", "",
                KeyedValueHelpers.appendStringCharAndResolve(sb, this.msgId, '\'', "", ""), sb);

        sb.append(this.timestamp);
        sb.append('\'');

        KeyedValueHelpers.appendParts("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(this.statusCode);
        KeyedValueHelpers.appendParts("", "", StringDecryptor.decrypt("", ""), sb);

        sb.append(this.retryTimes);
        sb.append("");
        KeyedValueHelpers.appendParts("", "", StringDecryptor.decrypt("", ""), sb);
        // The text closes with dataFlag followed by '}'.
        return androidx.core.content.e_2.n(sb, this.dataFlag, '}');
    }

    // ---- Parcelable ----

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match BaseMsg(Parcel) field for field. A field added here must be
        // read at the same place there.
        dest.writeString(groupId);
        dest.writeString(senderName);
        dest.writeString(senderAvatar);
        dest.writeInt(bizType);
        // Written as 1 or 0 so the Parcel constructor can test == 1.
        dest.writeInt(isRead ? 1 : 0);
        dest.writeStringList(tags);
        dest.writeString(senderId);
        dest.writeString(targetId);
        dest.writeString(nickname);
        dest.writeInt(extraType);
        dest.writeInt(extraFlag);
        dest.writeString(summary);
        dest.writeString(localPath);
        dest.writeInt(retCode);
        dest.writeInt(rawType);
        dest.writeInt(bubbleType);
        dest.writeInt(bubbleStyle);
        dest.writeInt(lineCount);
        dest.writeInt(msgType);
        dest.writeString(content);
        dest.writeInt(textLength);
        dest.writeString(msgId);
        dest.writeLong(timestamp);
        dest.writeInt(isMsgCost ? 1 : 0);
        dest.writeString(extra);
        dest.writeString(vidJson);
        dest.writeInt(statusCode);
        dest.writeInt(retryTimes);
        dest.writeInt(flagBits);
        // The cancel state is written as 1 or 0 and restored by the Parcel constructor.
        dest.writeInt(cancelled.get() ? 1 : 0);
        dest.writeString(bizParam);
        dest.writeInt(sessionType);
        dest.writeInt(groupType);
        dest.writeString(bizExtra);
        dest.writeString(serverMsgId);
        dest.writeString(groupName);
        dest.writeString(currentUid);
        dest.writeString(clientMsgId);
        dest.writeInt(visibleFlag);
        dest.writeInt(countValue);
        dest.writeString(tag);
        dest.writeString(uploadUrl);
        dest.writeString(thumbUrl);
        dest.writeInt(retryCount);
        dest.writeString(signature);
        dest.writeString(authToken);
        dest.writeInt(dataFlag);
        dest.writeString(senderNickname);
        dest.writeString(receiverId);
        dest.writeInt(sendState);
        dest.writeInt(popStyle);
        dest.writeInt(gender);
        dest.writeString(title);
        dest.writeInt(senderLevel);
        dest.writeInt(vipLevel);
        dest.writeInt(anchorLevel);
        dest.writeInt(nobleLevel);
        dest.writeInt(wealthLevel);
        dest.writeInt(charmLevel);
        dest.writeInt(showState);
        dest.writeInt(receiveState);
        dest.writeInt(direction);
        dest.writeInt(unreadFlag);
        dest.writeInt(flag);
        dest.writeString(senderBadge);
        dest.writeString(sendTime);
        dest.writeString(paramsJson);
        dest.writeString(source);
        dest.writeString(region);
        dest.writeString(label);
        dest.writeString(remark);
        dest.writeString(sessionId);
        dest.writeString(birthday);
        dest.writeInt(fansCount);
        dest.writeInt(followCount);
        dest.writeInt(starLevel);
        dest.writeInt(rankLevel);
        dest.writeInt(scoreFlag);
        dest.writeString(marqueeText);
        dest.writeInt(priority);
        dest.writeInt(sequence);
        dest.writeString(bubbleJson);
        dest.writeString(displayName);
        dest.writeString(birthdayAlt);
    }

    /**
     * Type codes for tip rows; the two tip codes sit just above NATIVE_MSG_MASK.
     */
    public interface NativeMsgType {
        int NATIVE_MSG_MASK = 1000;
        int ME_READ_RECEIPT_OPEN_TIP = 1001;
        int GUIDE_OPEN_ME_GOLD_TIP = 1002;
    }
}
