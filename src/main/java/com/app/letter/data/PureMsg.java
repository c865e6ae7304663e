/*
 * Wraps one conversation entry as a UserInfo plus BaseMessage pair, and passes it between
 * components as a Parcelable. The pair is filled from a letter, a note letter, a group message or
 * an IM session. Each source constructor sets msgType (1 for letter or session, 10 for note, 4 for
 * group) and keeps the source in rawMsg when there is one. It then copies source fields onto both
 * halves, deriving some fields from others already set. The merge constructor instead fills the
 * baseMessages and userInfos lists index by index. Only msgType, userInfo, baseMessage and rawMsg
 * survive parceling.
 */
package com.app.letter.data;

import com.app.letter.message.rong.MessageTools$ChatGiftMsg;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.common.run.BackgroundTasks;
import com.app.letter.Presenter.util.MessageConverter;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.message.rong.BaseMsg;
import com.app.letter.message.rong.GroupMsg;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.message.rong.MessageTools;
import com.app.letter.message.rong.NoteLetterMsg;
import com.app.live.StringDecryptor;
import com.app.user.account.Marquee;
import com.app.util.BugReportUtil;
import com.live.immsgmodel.MessageStateConstants;
import app.AppGlobals;
import crypto.StringCipher;

import java.util.ArrayList;

public class PureMsg implements Parcelable {

    /**
     * 消息类型：1 信件，4 群消息，10 纸条
     */
    public int msgType;

    /**
     * 用户信息
     */
    public UserInfo userInfo;

    /**
     * 消息
     */
    public BaseMessage baseMessage;

    /**
     * 合并消息
     */
    public ArrayList<BaseMessage> baseMessages;

    /**
     * 合并用户信息
     */
    public ArrayList<UserInfo> userInfos;

    //一个 Msg 基类，BaseMessage 只是其中一种表现形式。
    public Parcelable rawMsg;

    /**
     * Leaves every field at its Java default; CREATOR starts from this and fills the fields
     * itself.
     */
    public PureMsg() {
    }

    /**
     * userType 1 takes the id and birthday from the target side of the letter; any other value
     * takes the sender side.
     */
    public PureMsg(LetterMsg letterMsg, int userType, int messageType, int receivedMsgStatus) {
        userInfo = new UserInfo();
        baseMessage = new BaseMessage();
        baseMessages = new ArrayList<>();
        userInfos = new ArrayList<>();
        msgType = 1;
        rawMsg = letterMsg;

        baseMessage.senderNickname = letterMsg.senderNickname;
        baseMessage.senderId = userType == 1 ? letterMsg.targetId : letterMsg.senderId;
        baseMessage.timestamp = letterMsg.timestamp;
        // A missing or non-numeric timeText gives 0 rather than an exception, here and for
        // registerTime below.
        baseMessage.expireTime = parseLongOrZero(letterMsg.timeText);
        baseMessage.status = letterMsg.msgType;
        baseMessage.messageType = userType;
        baseMessage.senderAvatar = letterMsg.content;
        baseMessage.direction = messageType;
        baseMessage.priority = letterMsg.priority;
        baseMessage.sequence = letterMsg.sequence;
        baseMessage.extraJson = letterMsg.extra;
        baseMessage.readState = receivedMsgStatus;
        baseMessage.attachmentUrl = letterMsg.token;
        baseMessage.errorCode = letterMsg.retCode;

        userInfo.userId = userType == 1 ? letterMsg.targetId : letterMsg.senderId;
        userInfo.nickname = letterMsg.nickname;

        try {
            // A sexText that is null or not an integer falls back to the secret gender code.
            userInfo.sex = Integer.parseInt(letterMsg.sexText);
        } catch (NumberFormatException e) {
            userInfo.sex = MsgTypeHelper.secretGender;
        }

        userInfo.avatarUrl = letterMsg.avatarUrl;
        userInfo.height = letterMsg.height;
        userInfo.statusCode = letterMsg.statusCode;
        userInfo.weight = letterMsg.weight;
        userInfo.city = letterMsg.senderNickname;
        userInfo.registerTime = parseLongOrZero(letterMsg.timeText);
        userInfo.typeCode = msgType;
        // badgeLevel copies baseMessage.status, so the message fields must be filled before this
        // line, as they are above.
        userInfo.badgeLevel = baseMessage.status;
        // minScore is 1 only when scoreFlag is exactly 1; every other flag gives 0.
        userInfo.minScore = letterMsg.scoreFlag == 1 ? 1 : 0;
        userInfo.level = letterMsg.senderLevel;
        userInfo.followCount = letterMsg.followCount;
        userInfo.fansCount = letterMsg.fansCount;
        userInfo.birthday = userType == 1 ? letterMsg.birthday : letterMsg.birthdayAlt;
        userInfo.gender = letterMsg.gender;
        userInfo.starLevel = letterMsg.starLevel;
        userInfo.rankLevel = letterMsg.rankLevel;
        // role is 0 for direction 1 and 1 for any other direction; for example, direction 2 gives
        // role 1.
        userInfo.role = baseMessage.direction != 1 ? 1 : 0;
        userInfo.signature = letterMsg.signature;
        // userType 2 takes the marquee through MessageConverter, and userType 1 parses marqueeText
        // only when it is non-empty. Any other userType leaves marquee unset.
        if (userType == 2) {
            userInfo.marquee = MessageConverter.extractMarquee(letterMsg);
        }

        if (userType == 1 && !TextUtils.isEmpty(letterMsg.marqueeText))
            userInfo.marquee = Marquee.parse(letterMsg.marqueeText);

        // Only when letterMsg.msgType is 24 and userType is 2 is the content parsed as a chat
        // gift. A null parse result leaves lastLoginTime and remark unset.
        if (letterMsg.msgType == 24 && userType == 2) { // 信件类型 聊天礼物消息
            MessageTools$ChatGiftMsg chatGiftMessage = MessageJsonCodec.parseChatGiftMsg(letterMsg.content);
            if (chatGiftMessage != null) {
                try {
                    userInfo.lastLoginTime = parseLongOrZero(chatGiftMessage.expire);
                    if (chatGiftMessage.giftInfo != null) {
                        // giftImage is preferred; a null or empty giftImage falls back to img.
                        userInfo.remark = TextUtils.isEmpty(chatGiftMessage.giftInfo.giftImage) ?
                                chatGiftMessage.giftInfo.img : chatGiftMessage.giftInfo.giftImage;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public PureMsg(NoteLetterMsg noteLetterMsg, int userType, int messageType, int receivedMsgStatus) {
        userInfo = new UserInfo();
        baseMessage = new BaseMessage();
        baseMessages = new ArrayList<>();
        userInfos = new ArrayList<>();
        msgType = 10;
        rawMsg = noteLetterMsg;
        NoteChatInfo chatInfo = noteLetterMsg.chatInfo;

        // When visibleFlag is false, the message half stays as new BaseMessage() left it, and
        // badgeLevel and role below are derived from those untouched values.
        if (noteLetterMsg.visibleFlag) {
            baseMessage.senderNickname = noteLetterMsg.senderNickname;
            baseMessage.senderId = chatInfo.sessionId;
            baseMessage.timestamp = noteLetterMsg.timestamp;
            baseMessage.expireTime = parseLongOrZero(noteLetterMsg.time);
            baseMessage.status = noteLetterMsg.msgType;
            baseMessage.messageType = userType;
            baseMessage.senderAvatar = noteLetterMsg.content;
            baseMessage.direction = messageType;
            baseMessage.priority = noteLetterMsg.priority;
            baseMessage.sequence = noteLetterMsg.sequence;
            baseMessage.extraJson = noteLetterMsg.extra;
            baseMessage.readState = receivedMsgStatus;
            baseMessage.attachmentUrl = noteLetterMsg.authToken;
        }

        // The note's chat info is kept on userInfo whether or not the message half was filled.
        userInfo.noteChat = noteLetterMsg.chatInfo;
        // userType 1 takes receiverId and birthday; any other value takes senderId and
        // birthdayAlt.
        userInfo.userId = userType == 1 ? noteLetterMsg.receiverId : noteLetterMsg.senderId;
        userInfo.nickname = noteLetterMsg.nickname;

        try {
            userInfo.sex = Integer.parseInt(noteLetterMsg.sex);
        } catch (NumberFormatException e) {
            userInfo.sex = MsgTypeHelper.secretGender;
        }

        userInfo.avatarUrl = noteLetterMsg.avatar;
        userInfo.height = noteLetterMsg.height;
        userInfo.statusCode = noteLetterMsg.statusCode;
        userInfo.weight = noteLetterMsg.weight;
        userInfo.city = noteLetterMsg.senderNickname;
        userInfo.registerTime = parseLongOrZero(noteLetterMsg.time);
        userInfo.typeCode = msgType;
        userInfo.badgeLevel = baseMessage.status;
        userInfo.minScore = noteLetterMsg.scoreFlag == 1 ? 1 : 0;
        userInfo.level = noteLetterMsg.senderLevel;
        userInfo.followCount = noteLetterMsg.followCount;
        userInfo.fansCount = noteLetterMsg.fansCount;
        userInfo.birthday = userType == 1 ? noteLetterMsg.birthday : noteLetterMsg.birthdayAlt;
        userInfo.gender = noteLetterMsg.gender;
        userInfo.starLevel = noteLetterMsg.starLevel;
        userInfo.rankLevel = noteLetterMsg.rankLevel;
        userInfo.role = baseMessage.direction == 1 ? 0 : 1;
        userInfo.signature = noteLetterMsg.signature;
    }

    /**
     * Arguments come in messageType-then-userType order, the reverse of the letter and note
     * constructors. messageType ends up in direction, and userType ends up in
     * baseMessage.messageType.
     */
    public PureMsg(GroupMsg groupMsg, int messageType, int userType, int receivedMsgStatus) {
        userInfo = new UserInfo();
        baseMessage = new BaseMessage();
        baseMessages = new ArrayList<>();
        userInfos = new ArrayList<>();
        msgType = 4;
        rawMsg = groupMsg;
        // For groups, userInfo.userId holds the group id.
        userInfo.userId = groupMsg.groupId;
        userInfo.city = groupMsg.senderNickname;
        try {
            // time is parsed as a double and truncated, so "12.9" gives 12. Any failure, including
            // null, uses the current wall-clock time instead of 0.
            userInfo.registerTime = Double.valueOf(Double.parseDouble(groupMsg.time)).longValue();
        } catch (Exception ignore) {
            userInfo.registerTime = System.currentTimeMillis();
        }

        userInfo.typeCode = msgType;
        userInfo.badgeLevel = groupMsg.msgType;
        userInfo.birthday = groupMsg.birthday;
        userInfo.gender = groupMsg.gender;
        userInfo.role = baseMessage.direction == 1 ? 0 : 1;
        userInfo.signature = groupMsg.signature;
        // expireTime and status copy userInfo fields set above, so these assignments must stay
        // after them.
        baseMessage.content = groupMsg.msgId;
        baseMessage.expireTime = userInfo.registerTime;
        baseMessage.senderNickname = groupMsg.senderNickname;
        baseMessage.timestamp = groupMsg.timestamp;
        baseMessage.senderId = groupMsg.senderId;
        baseMessage.status = userInfo.badgeLevel;
        baseMessage.senderAvatar = groupMsg.content;
        baseMessage.priority = groupMsg.priority;
        baseMessage.sequence = groupMsg.sequence;
        baseMessage.extraJson = groupMsg.extra;
        baseMessage.attachmentUrl = groupMsg.authToken;
        baseMessage.messageType = userType;
        baseMessage.readState = receivedMsgStatus;
        baseMessage.direction = messageType;
    }

    //由 imSession 和用户信息组成一个PureMsg
    public PureMsg(ImSessionRequest imSession, UserInfo loginUser, int readState, long serverTime) {
        // Builds the entry for the logged-in user from a session request; loginUser must be
        // non-null, since its fields are read directly.
        userInfo = new UserInfo();
        baseMessage = new BaseMessage();
        baseMessages = new ArrayList<>();
        userInfos = new ArrayList<>();
        rawMsg = null;
        msgType = 1;

        baseMessage.senderNickname = imSession.roomId;
        baseMessage.senderId = imSession.userId;
        // timestamp comes from the serverTime argument, while expireTime takes the session's own
        // serverTime. registerTime below copies expireTime, so it depends on this order.
        baseMessage.timestamp = serverTime;
        baseMessage.expireTime = imSession.serverTime;
        baseMessage.status = imSession.type;
        baseMessage.messageType = 1;
        baseMessage.direction = 1;
        baseMessage.readState = readState;
        baseMessage.priority = imSession.platform;
        baseMessage.sequence = imSession.version;
        baseMessage.extraJson = imSession.extra;
        baseMessage.attachmentUrl = imSession.authToken;
        // No error is carried over from the session; errorCode starts at the default constant.
        baseMessage.errorCode = MessageStateConstants.DEFAULT_ERROR_CODE;

        userInfo.userId = loginUser.userId;
        userInfo.nickname = loginUser.nickname;
        userInfo.sex = loginUser.sex;
        userInfo.avatarUrl = loginUser.avatarUrl;
        userInfo.height = loginUser.height;
        userInfo.statusCode = loginUser.statusCode;
        userInfo.weight = loginUser.weight;
        userInfo.city = loginUser.city;
        userInfo.registerTime = baseMessage.expireTime;
        userInfo.badgeLevel = imSession.type;
        userInfo.typeCode = 1;
        userInfo.birthday = loginUser.birthday;
        userInfo.gender = loginUser.gender;
        userInfo.signature = loginUser.signature;
        userInfo.marquee = loginUser.marquee;
    }

    //合并消息
    public PureMsg(ArrayList<ImSessionRequest> imSessionList, ArrayList<UserInfo> userList) {
        // Builds one merged entry whose pairs live in the two lists, while its own userInfo and
        // baseMessage stay as newly created.
        userInfo = new UserInfo();
        baseMessage = new BaseMessage();
        baseMessages = new ArrayList<>();
        userInfos = new ArrayList<>();
        rawMsg = null;
        msgType = 1;

        // Pairs go by index up to the shorter list, so 3 sessions with 2 users give 2 pairs and
        // the third session is skipped.
        int bindSize = Math.min(imSessionList.size(), userList.size());

        for (int i = 0; i < bindSize; i++) {
            BaseMessage baseMessage = new BaseMessage();
            ImSessionRequest imSession = imSessionList.get(i);
            baseMessage.senderId = imSession.userId;
            baseMessage.messageType = 1;
            baseMessage.direction = 1;
            baseMessage.status = imSession.type;
            baseMessage.senderNickname = imSession.roomId;
            baseMessage.timestamp = imSession.updateTime;
            baseMessage.expireTime = imSession.serverTime;
            // Each merged message gets the fixed read state 262 rather than a caller-supplied one.
            baseMessage.readState = 262;
            baseMessage.priority = imSession.platform;
            baseMessage.sequence = imSession.version;
            baseMessage.extraJson = imSession.extra;
            baseMessage.attachmentUrl = imSession.authToken;

            baseMessages.add(baseMessage);

            UserInfo userInfo = new UserInfo();
            UserInfo loginUser = userList.get(i);
            userInfo.userId = loginUser.userId;
            userInfo.nickname = loginUser.nickname;
            userInfo.sex = loginUser.sex;
            userInfo.avatarUrl = loginUser.avatarUrl;
            userInfo.height = loginUser.height;
            userInfo.statusCode = loginUser.statusCode;
            userInfo.weight = loginUser.weight;
            userInfo.city = loginUser.city;
            userInfo.registerTime = this.baseMessage.expireTime;
            userInfo.badgeLevel = this.baseMessage.status;
            userInfo.typeCode = msgType;
            userInfo.birthday = loginUser.birthday;
            userInfo.gender = loginUser.gender;
            userInfo.signature = loginUser.signature;
            userInfo.marquee = loginUser.marquee;
            userInfos.add(userInfo);
        }
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The write order here must match createFromParcel. baseMessages and userInfos are not
        // written, so a read copy has them as empty lists.
        dest.writeInt(msgType);
        dest.writeParcelable(userInfo, flags);
        dest.writeParcelable(baseMessage, flags);
        dest.writeParcelable(rawMsg, flags);
    }

    public static final Parcelable.Creator<PureMsg> CREATOR = new Parcelable.Creator<PureMsg>() {
        @Override
        public PureMsg createFromParcel(Parcel in) {
            PureMsg msg = new PureMsg();
            msg.userInfo = new UserInfo();
            msg.baseMessage = new BaseMessage();
            msg.baseMessages = new ArrayList<>();
            msg.userInfos = new ArrayList<>();
            msg.rawMsg = null;
            try {
                // Reads mirror the write order in writeToParcel; readParcelable returns null for
                // any part that was written as null.
                msg.msgType = in.readInt();
                msg.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
                msg.baseMessage = in.readParcelable(BaseMessage.class.getClassLoader());
                // rawMsg is resolved with BaseMsg's class loader, whatever concrete message type
                // it was written as.
                msg.rawMsg = in.readParcelable(BaseMsg.class.getClassLoader());
            } catch (Exception e) {
                // 反序列化失败时上报并上传日志
                StringBuilder msgBuilder = KeyedValueHelpers.printStackAndNewBuilder(e);
                // On failure, the partly read message is still returned. The report text gathers
                // the stack trace, the error message, and whatever userInfo and baseMessage hold
                // at that point.
                msgBuilder.append(StringCipher
                        .decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                msgBuilder.append(e.getMessage());

                KeyedValueHelpers.appendPart("", "", StringDecryptor.decrypt("", ""), msgBuilder);
                // userInfo or baseMessage may have been replaced by null from the parcel, hence
                // the null checks before toString.
                msgBuilder.append(msg.userInfo != null ? msg.userInfo.toString() : "");

                KeyedValueHelpers.appendPart("", "", StringDecryptor.decrypt("", ""), msgBuilder);
                msgBuilder.append(msg.baseMessage != null ? msg.baseMessage.toString() : "");

                // The report is sent to BugReportUtil with the fixed arguments 2022 and 1. The app
                // log is then uploaded on a background thread, so the creator returns without
                // waiting for it.
                BugReportUtil.reportBug(2022, 1, msgBuilder.toString());

                BackgroundTasks.runInThread(new Runnable() {
                    @Override
                    public void run() {

                        AppGlobals.commonInfo.uploadAppLog();

                    }
                }, StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            return msg;
        }

        @Override
        public PureMsg[] newArray(int size) {
            return new PureMsg[size];
        }
    };

    /**
     * Any failure, whether null, non-numeric text or a value beyond long range, yields 0. For
     * example, "42" gives 42 and "4.2" gives 0.
     */
    public static long parseLongOrZero(String value) {
        try {
            return Long.parseLong(value);
        } catch (Exception e) {
            return 0;
        }
    }
}
