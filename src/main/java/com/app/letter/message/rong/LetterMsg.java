/*
 * Carries one private chat letter through parceling, sending and receiving, and reports each stage
 * to the shared LetterCallbackHolder callback and to the send and receive listener lists inherited
 * from BaseMsg. On the send side, forwardTo and notifySending build a retargeted copy and report
 * it with code 263, while notifySent and notifyStatus report status for this message itself,
 * passing its timeText as a long. On the receive side, handleReceive applies an account-level gate
 * and then routes by msgType: some types become session entries built here, types 2 and 3 wait for
 * a greeting query, and the rest reach dispatchMessage. dispatchMessage notifies the receive
 * listeners, reports the letter as read and checks whether its payload is a call record. Each
 * listener list is iterated while holding that list's own monitor.
 */
package com.app.letter.message.rong;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.chatcommon.R;
import com.app.crash.CrashPrefs;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.letter.data.MessageCallback;
import com.app.letter.data.MsgKeyUtil;
import com.app.letter.data.MsgTypeHelper;
import com.app.letter.data.PureMsg;
import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.util.LetterReceiveListener;
import com.app.letter.util.LetterSendListener;
import com.app.live.StringDecryptor;
import com.app.live.utils.cloudconfig.CloudConfigStrings;
import com.app.report.ReportConstants;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.BasicUserInfo;
import com.app.util.AppConfig;
import app.crypto2.StringFogCrypto;
import app.config.remote.RemoteConfig;
import app.AppGlobals;
import flavor.CommonFlavorHolder;

import io.rong.imlib.model.Message;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LetterMsg extends BaseMsg
{
    /**
     * Inclusive bounds of the msgType range that isDisplayable accepts; the static block sets them
     * to 1 and 90.
     */
    public static final int TYPE_MIN;
    public static final int TYPE_MAX;
    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates, so every slot of
     * the returned array is null.
     */
    public static final Parcelable.Creator<LetterMsg> CREATOR;

    /** The peer user of the conversation as the message carries it (id in BaseMsg.userId; sex, avatar, height, weight). */
    public String sexText;
    public String avatarUrl;
    public int height;
    public int weight;
    /** The token of a message about a live room (its room: BaseMsg.roomId). */
    public String token;
    /** Send time as text and the sending stage of the message. */
    public String timeText;
    public int sendStage;
    /** States of the gift and of the flag the message carries. */
    public int giftState;
    public int flagState;
    public String animationUrl;
    /** The chat's state when the message was written (LetterConfig.total; 1: the peer rejects the chat), as the whisper input copies it. */
    public int total;
    /** The follow relation a letter carries from its sender (2 on the debug page's test letters from users this user does not follow, statusCode 50009). */
    public int followState;

    public LetterMsg() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, after BaseMsg has read its own
     * part. Inserting or moving one read without the matching write shifts every later value. The
     * inherited userId, senderLevel, roomId and sendTime are also read here, so both methods must
     * keep them in these slots.
     */
    public LetterMsg(Parcel parcel) {
        super(parcel);
        userId = parcel.readString();
        sexText = parcel.readString();
        avatarUrl = parcel.readString();
        height = parcel.readInt();
        weight = parcel.readInt();
        senderLevel = parcel.readInt();
        roomId = parcel.readString();
        token = parcel.readString();
        timeText = parcel.readString();
        sendTime = parcel.readString();
        sendStage = parcel.readInt();
        giftState = parcel.readInt();
        flagState = parcel.readInt();
        animationUrl = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Super goes first so that the Parcel constructor can call super(parcel) before reading
        // the fields below in the same order.
        super.writeToParcel(dest, flags);
        dest.writeString(userId);
        dest.writeString(sexText);
        dest.writeString(avatarUrl);
        dest.writeInt(height);
        dest.writeInt(weight);
        dest.writeInt(senderLevel);
        dest.writeString(roomId);
        dest.writeString(token);
        dest.writeString(timeText);
        dest.writeString(sendTime);
        dest.writeInt(sendStage);
        dest.writeInt(giftState);
        dest.writeInt(flagState);
        dest.writeString(animationUrl);
    }

    static {
        new HashMap<>();
        TYPE_MIN = 1;
        TYPE_MAX = 90;
        CREATOR = new Parcelable.Creator<LetterMsg>() {
            public LetterMsg createFromParcel(final Parcel parcel) {
                return new LetterMsg(parcel);
            }
            
            public LetterMsg[] newArray(final int n) {
                return new LetterMsg[n];
            }
        };
    }

    /**
     * Sends this letter's content to another user. The copy gets the recipient's profile, the
     * given text as extra and sendState 1. It is reported once to the callback and then once to
     * each send listener, all with code 263, while this message itself is left unchanged.
     */
    @Override
    final public void forwardTo(final UserInfo user, final String text) {
        final LetterMsg msg = new LetterMsg();
        this.copyTo(msg);
        msg.targetId = user.userId;
        msg.nickname = user.nickname;
        // sexText holds the recipient's sex as text; handleReceive later parses it back with
        // Integer.parseInt.
        msg.sexText = android.support.v4.media.a_2.p(new StringBuilder(), "", user.sex);
        msg.avatarUrl = user.avatarUrl;
        msg.height = user.height;
        msg.statusCode = user.statusCode;
        msg.weight = user.weight;
        msg.sendState = 1;
        msg.extra = text;
        // The callback is told before the listeners, and it is told even when no listener is
        // registered, because the early return comes after this call.
        LetterCallbackHolder.getInstance().callback.onPureMessage(new PureMsg(msg, 1, 1, 263));
        List sendListeners = ((BaseMsg)this).sendListeners;
        if (sendListeners == null || sendListeners.size() == 0) {
            return;
        }
        sendListeners = ((BaseMsg)this).sendListeners;
        // Holding the list's monitor keeps this loop from overlapping with other code that locks
        // the same list. The null and empty check above runs outside the lock.
        synchronized (sendListeners) {
            for (final LetterSendListener next : (List<LetterSendListener>) this.sendListeners) {
                next.onSendMsg(msg, 263);
            }
        }
    }
    
    /**
     * Example: msgType 24 gives true; 82 lies inside the range but is excluded; 0 and 91 lie
     * outside 1..90 and give false.
     */
    @Override
    final public boolean isDisplayable() {
        final int msgType;
        return (msgType = this.msgType) >= TYPE_MIN && msgType <= TYPE_MAX && this.msgType != 82;
    }
    
    @Override
    final public int describeContents() {
        return 0;
    }
    
    /**
     * Same steps as forwardTo, except that extra is not set, so the copy keeps whatever extra
     * copyTo gave it.
     */
    @Override
    final public void notifySending(final UserInfo user) {
        final LetterMsg msg = new LetterMsg();
        this.copyTo(msg);
        msg.targetId = user.userId;
        msg.nickname = user.nickname;
        msg.sexText = android.support.v4.media.a_2.p(new StringBuilder(), "", user.sex);
        msg.avatarUrl = user.avatarUrl;
        msg.height = user.height;
        msg.statusCode = user.statusCode;
        msg.weight = user.weight;
        msg.sendState = 1;
        LetterCallbackHolder.getInstance().callback.onPureMessage(new PureMsg(msg, 1, 1, 263));
        List sendListeners = ((BaseMsg)this).sendListeners;
        if (sendListeners == null || sendListeners.size() == 0) {
            return;
        }
        sendListeners = ((BaseMsg)this).sendListeners;
        synchronized (sendListeners) {
            for (final LetterSendListener next : (List<LetterSendListener>) this.sendListeners) {
                next.onSendMsg(msg, 263);
            }
        }
    }
    
    /**
     * Reports this message, not a copy, as sent with code 262. timeText must hold a decimal long;
     * otherwise Long.valueOf throws NumberFormatException before any listener is told. roomId
     * fills two of the status arguments.
     */
    @Override
    final public void notifySent() {
        LetterCallbackHolder.getInstance().callback.updateMsgStatus(1, this.targetId, this.roomId, Long.valueOf(timeText), roomId, this.content, 262, this.token);
        List sendListeners = ((BaseMsg)this).sendListeners;
        if (sendListeners == null || sendListeners.size() == 0) {
            return;
        }
        sendListeners = ((BaseMsg)this).sendListeners;
        synchronized (sendListeners) {
            for (final LetterSendListener next : (List<LetterSendListener>) this.sendListeners) {
                next.onSendMsg(this, 262);
            }
        }
    }
    
    /**
     * Like notifySent, but the caller's status code n is passed both to the callback and to each
     * send listener.
     */
    @Override
    final public void notifyStatus(final int n, final UserInfo user) {
        LetterCallbackHolder.getInstance().callback.updateMsgStatus(1, this.targetId, this.roomId, Long.valueOf(timeText), roomId, this.content, n, this.token);
        List sendListeners = ((BaseMsg)this).sendListeners;
        if (sendListeners == null || sendListeners.size() == 0) {
            return;
        }
        sendListeners = ((BaseMsg)this).sendListeners;
        synchronized (sendListeners) {
            for (final LetterSendListener next : (List<LetterSendListener>) this.sendListeners) {
                next.onSendMsg(this, n);
            }
        }
    }

    /**
     * Routes an incoming letter after BaseMsg's handling. The level gate and type 31 return before
     * any listener hears of the letter. Types 85, 88 and 90 become a session entry built here
     * instead of a dispatch, unless type 90 carries the value 2. Types 87 and 89 report or adjust
     * content before dispatch, and types 2 and 3 wait for the callback's greeting query. Every
     * other type goes straight to dispatchMessage.
     */
    @Override
    final public void handleReceive(final Message data) {
        super.handleReceive(data);
        final AccountManager2 instance = AccountManager2.instance;
        final long userLevel = instance.getCurrentAccount().userLevel;
        final long retryDelayMs = AppConfig.getRetryDelayMs();
        // When the flavor enables the level gate, an account whose userLevel is below the value
        // from AppConfig.getRetryDelayMs only has both numbers logged, and the method returns.
        // Example: level 3 against 5 logs 3 and 5 and the letter goes no further.
        if (CommonFlavorHolder.commonFlavor.isUserLevelOpen() && userLevel < retryDelayMs) {
            final StringBuilder sb = new StringBuilder(64);
            KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), sb);
            sb.append(userLevel);
            KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), sb);
            BaseMsg.logIfNotEmpty(sb.append(retryDelayMs).toString());
            return;
        }
        if (this.msgType == 31) {
            // Type 31 asks the app to upload its logs; it is neither shown nor passed to
            // listeners.
            AppGlobals.commonInfo.uploadLogFromIm();
            return;
        }
        final String nullDefault = "";
        if (this.msgType != 2 && this.msgType != 3) {
            // Type 86 is in this set but has no branch of its own below, so it reaches the final
            // dispatch with its content unchanged.
            if (this.msgType != 86 && this.msgType != 85 && this.msgType != 87 && this.msgType != 88 && this.msgType != 90 && this.msgType != 89) {
                this.dispatchMessage();
                return;
            }
            if (this.msgType == 85 || this.msgType == 88 || this.msgType == 90) {
                if (this.msgType == 90) {
                    try {
                        // Type 90 reads one int from extra. A value of 2 hands the letter to the
                        // normal dispatch, and 1 replaces content with the request-sent tip. Any
                        // other value, including a missing key (which optInt reads as 0), gives
                        // the unsupported-type text. Malformed extra leaves content as it was.
                        final int int1 = new JSONObject(this.extra).optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (int1 == 2) {
                            this.dispatchMessage();
                            return;
                        }
                        if (int1 == 1) {
                            this.content = ResourceManager.getInstance().getString(R.string.request_sent_tip);
                        }
                        else {
                            this.content = ResourceManager.getInstance().getString(R.string.letter_unsupport_msg_type);
                        }
                    }
                    catch (JSONException ex) {}
                }
                // The session entry is filled from the sender's fields. UserInfo.city receives the
                // message text and registerTime receives the send time.
                final UserInfo userInfo = new UserInfo();
                userInfo.userId = this.userId;
                userInfo.nickname = this.nickname;
                try {
                    // A sexText that is not an integer, including null, falls back to
                    // MsgTypeHelper.secretGender.
                    userInfo.sex = Integer.parseInt(this.sexText);
                }
                catch (NumberFormatException ex) {
                    userInfo.sex = MsgTypeHelper.secretGender;
                }
                userInfo.avatarUrl = this.avatarUrl;
                userInfo.height = this.height;
                userInfo.statusCode = this.statusCode;
                userInfo.weight = this.weight;
                userInfo.city = this.content;
                // timeText must parse as a long here. Unlike sexText it has no fallback, so a
                // NumberFormatException leaves this method.
                userInfo.registerTime = Long.parseLong(this.timeText);
                // Empty or null extra is passed as the empty string.
                final ImSessionRequest payload = new ImSessionRequest(this.targetId, this.userId, this.content, this.msgType, !TextUtils.isEmpty((CharSequence)this.extra) ? this.extra : nullDefault, null);
                payload.serverTime = Long.parseLong(this.timeText);
                payload.authToken = this.token;
                // Reported with code 262, the same code notifySent uses, together with the current
                // device time.
                LetterCallbackHolder.getInstance().callback.onPureMessage(new PureMsg(payload, userInfo, 262, System.currentTimeMillis()));
                return;
            }
            if (this.msgType == 87) {
                try {
                    final JSONObject jsonObject = new JSONObject(this.extra);
                    // Type 87 is reported as a chat-call event. The text joins two values read
                    // from extra with the sender and target ids, and a missing key adds an empty
                    // string. The letter still reaches dispatchMessage afterwards.
                    final StringBuilder sb2 = new StringBuilder(1024);
                    sb2.append(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(jsonObject.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ""));
                    sb2.append(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    sb2.append(jsonObject.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ""));
                    sb2.append(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(this.userId).append(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(this.targetId).append(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    ReportConstants.reportChatCall(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", sb2.toString());
                }
                catch (JSONException ex2) {}
            }
            if (this.msgType == 89) {
                try {
                    // For type 89, values 1 and 2 both produce the custody-request tip naming the
                    // sender. Any other value, or a missing key, gives the unsupported-type text.
                    final int int2 = new JSONObject(this.extra).optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (int2 != 2 && int2 != 1) {
                        this.content = ResourceManager.getInstance().getString(R.string.letter_unsupport_msg_type);
                    }
                    else {
                        this.content = ResourceManager.getInstance().formatString(R.string.custody_request_tip, this.nickname);
                    }
                }
                catch (JSONException ex3) {}
            }
            this.dispatchMessage();
            return;
        }
        if (this.msgType == 2) {
            // Both branches set content the same way; only a statusCode other than 50008 also runs
            // the alert and counting steps below.
            if (this.statusCode == 50008) {
                this.content = LetterCallbackHolder.getInstance().callback.buildPromptText(this.msgType, this.statusCode, this.nickname);
            }
            else {
                this.content = LetterCallbackHolder.getInstance().callback.buildPromptText(this.msgType, this.statusCode, this.nickname);
                // A stored alert text for the current user is posted as a session entry of type
                // 46, but only while the flag count read here is 0 and the text is non-empty.
                final String defaultAlert = CrashPrefs.getInstance(AppGlobals.application).getStringDefault(instance.getUserId());
                if (CrashPrefs.getInstance(AppGlobals.application).getFlagCount(instance.getUserId()) == 0 && !TextUtils.isEmpty((CharSequence)defaultAlert)) {
                    final UserInfo userInfo2 = new UserInfo();
                    userInfo2.userId = this.userId;
                    userInfo2.nickname = this.nickname;
                    try {
                        userInfo2.sex = Integer.parseInt(this.sexText);
                    }
                    catch (NumberFormatException ex) {
                        userInfo2.sex = MsgTypeHelper.secretGender;
                    }
                    userInfo2.avatarUrl = this.avatarUrl;
                    userInfo2.height = this.height;
                    userInfo2.statusCode = this.statusCode;
                    userInfo2.weight = this.weight;
                    userInfo2.city = defaultAlert;
                    userInfo2.registerTime = Long.parseLong(this.timeText);
                    final ImSessionRequest payload2 = new ImSessionRequest(this.targetId, this.userId, defaultAlert, 46, "", null);
                    payload2.serverTime = Long.parseLong(this.timeText);
                    LetterCallbackHolder.getInstance().callback.onPureMessage(new PureMsg(payload2, userInfo2, 262, System.currentTimeMillis()));
                }
                final CrashPrefs instance2 = CrashPrefs.getInstance(AppGlobals.application);
                final String userId = AccountManager2.instance.getUserId();
                final StringBuilder sb3 = RendaBexUtils.newBuilder(instance2);
                // Counting runs only while this first per-user value is 0. The counter read next
                // is raised by one and stored. When it reaches the limit from RemoteConfig (called
                // with 30), setCountOne and onRefresh run. Example: a stored 29 becomes 30, which
                // meets a limit of 30.
                if (instance2.getInt(0, AnchorSubJsonUtils.appendLookupAndReturn("", "", StringDecryptor.decrypt("", ""), sb3, userId)) == 0) {
                    final StringBuilder sb4 = new StringBuilder();
                    int int3 = instance2.getInt(0, AnchorSubJsonUtils.appendLookupAndReturn("", "", StringDecryptor.decrypt("", ""), sb4, userId)) + 1;
                    if (int3 >= RemoteConfig.getInt(30, CloudConfigStrings.cloudConfigK, CloudConfigStrings.encodedPartOne)) {
                        instance2.setCountOne(userId);
                        LetterCallbackHolder.getInstance().callback.onRefresh();
                    }
                    final StringBuilder sb5 = new StringBuilder();
                    instance2.putInt(AnchorSubJsonUtils.appendLookupAndReturn("", "", StringDecryptor.decrypt("", ""), sb5, userId), int3);
                    final StringBuilder sb6 = new StringBuilder();
                    // The stored window is a start time and a count joined by one delimiter. A
                    // value that does not split into two parts, a number that fails to parse, or
                    // an empty value restarts the window at the current time with count 1.
                    final String s2 = instance2.getString(AnchorSubJsonUtils.appendLookupAndReturn("", "", StringDecryptor.decrypt("", ""), sb6, userId), "");
                    if (!TextUtils.isEmpty((CharSequence)s2)) {
                        final String[] split = s2.split(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (split.length == 2) {
                            final String s3 = split[0];
                            final String s4 = split[1];
                            try {
                                final long long1 = Long.parseLong(s3);
                                final int int4 = Integer.parseInt(s4);
                                // 86,400,000 ms is 24 hours. Example: start t, now t + 43,200,000,
                                // count 9: the letter falls inside the window, so n is 10. With a
                                // limit of 10 (RemoteConfig called with 10), setCountOne and
                                // onRefresh run and the window is not rewritten; below the limit,
                                // start t is kept with count n.
                                if (System.currentTimeMillis() - long1 > 86400000L) {
                                    instance2.putLongRange(userId, System.currentTimeMillis(), 1L);
                                }
                                else {
                                    final int n = int4 + 1;
                                    if (n >= RemoteConfig.getInt(10, CloudConfigStrings.cloudConfigK, CloudConfigStrings.encodedPartTwo)) {
                                        instance2.setCountOne(userId);
                                        LetterCallbackHolder.getInstance().callback.onRefresh();
                                    }
                                    else {
                                        instance2.putLongRange(userId, long1, n);
                                    }
                                }
                            }
                            catch (NumberFormatException ex4) {
                                ex4.printStackTrace();
                                instance2.putLongRange(userId, System.currentTimeMillis(), 1L);
                            }
                        }
                        else {
                            instance2.putLongRange(userId, System.currentTimeMillis(), 1L);
                        }
                    }
                    else {
                        instance2.putLongRange(userId, System.currentTimeMillis(), 1L);
                    }
                }
            }
            // For type 2 the callback's greeting query decides: false dispatches the letter
            // normally, while true only logs it, so no listener sees it.
            LetterCallbackHolder.getInstance().callback.onLetterSent(this, new MessageCallback() {
                @Override
                public void onQueryGreetResult(final boolean b) {
                    if (!b) {
                        dispatchMessage();
                    }
                    else {
                        BaseMsg.logIfNotEmpty(MsgKeyUtil.describeBaseMsg(LetterMsg.this) + StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }
                }
            });
            return;
        }
        // Type 3 from here on; content is replaced by the prompt text in both branches.
        if (this.statusCode == 50008) {
            this.content = LetterCallbackHolder.getInstance().callback.buildPromptText(this.msgType, this.statusCode, this.nickname);
        }
        else {
            this.content = LetterCallbackHolder.getInstance().callback.buildPromptText(this.msgType, this.statusCode, this.nickname);
        }
        // For type 3 a true result does nothing. False turns the letter into a greeting response:
        // each receive listener gets onReceiveGreetResp under the list's lock, and then the
        // callback gets a session entry with code 262. No onReceive is sent on this path.
        LetterCallbackHolder.getInstance().callback.onLetterSent(this, new MessageCallback() {
            @Override
            public void onQueryGreetResult(final boolean b) {
                if (!b) {
                    final UserInfo userInfo = new UserInfo();
                    userInfo.userId = LetterMsg.this.userId;
                    userInfo.nickname = LetterMsg.this.nickname;
                    try {
                        userInfo.sex = Integer.parseInt(LetterMsg.this.sexText);
                    }
                    catch (NumberFormatException ex) {
                        userInfo.sex = MsgTypeHelper.secretGender;
                    }
                    userInfo.avatarUrl = LetterMsg.this.avatarUrl;
                    userInfo.height = LetterMsg.this.height;
                    userInfo.statusCode = LetterMsg.this.statusCode;
                    userInfo.weight = LetterMsg.this.weight;
                    userInfo.city = LetterMsg.this.content;
                    // A non-numeric timeText makes Long.parseLong throw, which ends this callback
                    // before any listener is told.
                    userInfo.registerTime = Long.parseLong(LetterMsg.this.timeText);
                    final ImSessionRequest payload = new ImSessionRequest(LetterMsg.this.targetId, LetterMsg.this.userId, LetterMsg.this.content, LetterMsg.this.msgType, "", null);
                    payload.serverTime = Long.parseLong(LetterMsg.this.timeText);
                    final List receiveListeners = LetterMsg.this.receiveListeners;
                    if (receiveListeners != null) {
                        synchronized (receiveListeners) {
                            for (final LetterReceiveListener letterReceiveListener : (List<LetterReceiveListener>) LetterMsg.this.receiveListeners) {
                                letterReceiveListener.onReceiveGreetResp(userInfo, payload);
                            }
                        }
                    }
                    LetterCallbackHolder.getInstance().callback.onPureMessage(new PureMsg(payload, userInfo, 262, System.currentTimeMillis()));
                }
            }
        });
    }

    /**
     * Delivers the letter to the receive listeners and then reports it as read; with no listener
     * list it only logs. The side steps run before delivery, so listeners see the adjusted
     * content, giftState and flagState. After delivery, sendStage and giftState may change again,
     * and the call-record check decides whether onLetterRecall runs.
     */
    public final void dispatchMessage() {
        if (this.receiveListeners != null) {
            BaseMsg.logIfNotEmpty(MsgKeyUtil.describeBaseMsg(this) + StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (this.msgType == 24) {
                // Gift letters start at giftState 2. A positive receiver balance parsed from
                // content is saved to the current account, and the parsed gift is posted on the
                // default EventBus.
                this.giftState = 2;
                final MessageTools$ChatGiftMsg chatGiftMsg = MessageJsonCodec.parseChatGiftMsg(this.content);
                if (chatGiftMsg != null && chatGiftMsg.receiver_diamond_bal > 0.0) {
                    final AccountManager2 instance = AccountManager2.instance;
                    final AccountInfo currentAccount = instance.getCurrentAccount();
                    currentAccount.accuracy = chatGiftMsg.receiver_diamond_bal;
                    instance.saveAccount(currentAccount);
                    de.greenrobot.event.EventBus.getDefault().post(chatGiftMsg);
                }
            }
            // These four types lose their original content and carry the offline notice instead.
            if (this.msgType == 77 || this.msgType == 76 || this.msgType == 1048652 || this.msgType == 1048653) {
                this.content = ResourceManager.getInstance().getString(R.string.short_video_function_offline);
            }
            final String extra = this.extra;
            final String firstKey = MessageJsonCodec.firstKey;
            Label_0196: {
                // flagState becomes 2 when extra is JSON with a positive count under
                // MessageJsonCodec.keyCount. Empty or malformed extra leaves it unchanged.
                if (!TextUtils.isEmpty((CharSequence)extra)) {
                    try {
                        if (new JSONObject(extra).optInt(MessageJsonCodec.keyCount) > 0) {
                            this.flagState = 2;
                        }
                        break Label_0196;
                    }
                    catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                    break Label_0196;
                }
            }

            // sendStage changes only after every listener has run, so listeners see 0 for a fresh
            // letter. Afterwards it becomes 2, and that is the value onPureMessageRead receives.
            synchronized (this.receiveListeners) {
                for (final LetterReceiveListener next : (List<LetterReceiveListener>) this.receiveListeners) {
                    next.onReceive(this);
                }
                if (this.sendStage == 0) {
                    this.sendStage = 2;
                }
            }

            // A gift letter whose sendStage was already 1 ends with giftState 1, which overrides
            // the 2 set above.
            if (this.msgType == 24 && this.sendStage == 1) {
                this.giftState = 1;
            }
            try {
                // Types 89 and 90 whose extra value is 2 stop here. Listeners have already been
                // told, but the read report and the call-record check are skipped.
                if (!TextUtils.isEmpty((CharSequence)this.extra) && (this.msgType == 89 || this.msgType == 90)) {
                    final JSONObject jsonObject = new JSONObject(this.extra);
                    if (jsonObject.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 2) {
                        return;
                    }
                }
            }
            catch (JSONException ex2) {}
            BaseMsg.logIfNotEmpty(MsgKeyUtil.describeBaseMsg(this) + StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            LetterCallbackHolder.getInstance().callback.onPureMessageRead(new PureMsg(this, 2, this.sendStage, 262));
            // The text checked as a call record is extra when that is non-empty, else content when
            // that is non-empty, else the empty string.
            String s = "";
            if (!TextUtils.isEmpty((CharSequence)this.content)) {
                s = this.content;
            }
            if (!TextUtils.isEmpty((CharSequence)this.extra)) {
                s = this.extra;
            }
            MessageTools$ChatCallMsgInfo chatCallMsgInfo = null;
            // Outcome by input: empty text, or JSON lacking either party object, leaves the info
            // null and so calls onLetterRecall. Text that is not JSON sets the info in the catch
            // block, so onLetterRecall is skipped. Example: content "hi" with empty extra skips
            // the recall call, while content {} makes it.
            if (!TextUtils.isEmpty((CharSequence)s)) {
                final MessageTools$ChatCallMsgInfo chatCallMsgInfo2 = new MessageTools$ChatCallMsgInfo();
                try {
                    final JSONObject jsonObject2 = new JSONObject(s);
                    final BasicUserInfo acceptUser = new BasicUserInfo();
                    boolean b = false;
                    if (jsonObject2.has(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                        final JSONObject optJSONObject = jsonObject2.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        acceptUser.faceUrl = optJSONObject.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        acceptUser.nickname = optJSONObject.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        acceptUser.userId = optJSONObject.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        acceptUser.gender = optJSONObject.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        b = true;
                    }
                    final BasicUserInfo initiateUser = new BasicUserInfo();
                    boolean b2 = false;
                    if (jsonObject2.has(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                        final JSONObject optJSONObject2 = jsonObject2.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        initiateUser.faceUrl = optJSONObject2.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        initiateUser.nickname = optJSONObject2.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        initiateUser.userId = optJSONObject2.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        initiateUser.gender = optJSONObject2.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        b2 = true;
                    }
                    // Only a message carrying both call parties counts as a call record
                    if (b && b2) {
                        chatCallMsgInfo2.setAcceptUser(acceptUser);
                        chatCallMsgInfo2.setInitiateUser(initiateUser);
                        chatCallMsgInfo2.setCallDuration(jsonObject2.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        chatCallMsgInfo2.setCountIncome(jsonObject2.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        chatCallMsgInfo2.setBilling_party_call_income(jsonObject2.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        chatCallMsgInfo2.setBilling_party_gift_income(jsonObject2.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        chatCallMsgInfo2.setBilling_party_total_income(jsonObject2.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        chatCallMsgInfo2.setCountExpenses(jsonObject2.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        chatCallMsgInfo2.setCalling_party_total_consume(jsonObject2.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        chatCallMsgInfo2.setEndReason(jsonObject2.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        chatCallMsgInfo2.setFlag(jsonObject2.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        chatCallMsgInfo2.setMsgType(jsonObject2.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        chatCallMsgInfo2.setPrice(jsonObject2.optInt(MessageJsonCodec.keyPrice));
                        chatCallMsgInfo2.setRejectReason(jsonObject2.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        chatCallMsgInfo = chatCallMsgInfo2;
                    }
                }
                catch (JSONException ex3) {
                    chatCallMsgInfo = chatCallMsgInfo2;
                    BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), ex3);
                }
            }
            if (chatCallMsgInfo == null) {
                LetterCallbackHolder.getInstance().callback.onLetterRecall(this);
            }
        }
        else {
            BaseMsg.logIfNotEmpty(MsgKeyUtil.describeBaseMsg(this) + StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }
    
    /**
     * Builds the copy with the no-argument constructor and copyTo, so copyTo decides which fields
     * carry over.
     */
    @Override
    final public Object clone() {
        final LetterMsg msg = new LetterMsg();
        this.copyTo(msg);
        return msg;
    }
}
