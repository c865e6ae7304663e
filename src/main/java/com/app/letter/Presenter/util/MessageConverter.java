/*
 * Converts chat message beans for the inbox and chat screens. It reads a marquee out of a private
 * letter's JSON, copies a letter item into an AccountInfo, and wraps a sender's bytes in the
 * notification content class chosen by a status code. It also builds conversation-row UserInfo
 * objects, either from group notification contents or from group and private BaseMsg instances.
 * toUserInfoFromMsg calls extractMarquee for private letters and, when a group message mentions
 * the current user, passes the row to GroupDetailBo. All methods are static and return null for
 * null input; the only outside state they read is AccountManager2.instance's current user id.
 */
package com.app.letter.Presenter.util;

import android.text.TextUtils;

import com.app.chatcommon.R$string;
import com.app.KeyedValueHelpers;
import com.app.common.resource.ResourceManager;
import crypto.StringCipher;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.AdminManageMsgContent;
import com.app.immsg.msg.BaseNotificationMsgContent;
import com.app.immsg.msg.CreateGroupMsgContent;
import com.app.immsg.msg.CreateKingDomMsgContent;
import com.app.immsg.msg.DismissGroupMsgContent;
import com.app.immsg.msg.GroupCardMsgContent;
import com.app.immsg.msg.GroupFreezeMsgContent;
import com.app.immsg.msg.GroupInfoMsgContent;
import com.app.immsg.msg.GroupMuteMsgContent;
import com.app.immsg.msg.InviteJoinGroupMsgContent;
import com.app.immsg.msg.InviteJoinGroupResultMsgContent;
import com.app.immsg.msg.KindomToLegionDalyToastMsgContent;
import com.app.immsg.msg.KindomToLegionEndDalyToastMsgContent;
import com.app.immsg.msg.KindomToLegionStartMsgContent;
import com.app.immsg.msg.KindomToLegionSuccessToastMsgContent;
import com.app.immsg.msg.LeaveGroupMsgContent;
import com.app.immsg.msg.LeavePrimeFamMsgContent;
import com.app.immsg.msg.LegionDayTaskMsgContent;
import com.app.immsg.msg.LegionJoinItemMsgContent;
import com.app.immsg.msg.LegionMontheTaskMsgContent;
import com.app.immsg.msg.RequestJoinGroupMsgContent;
import com.app.immsg.msg.RequestJoinGroupResultMsgContent;
import com.app.letter.data.BaseMessage;
import com.app.letter.data.MsgTypeHelper;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.BaseMsg;
import com.app.letter.message.rong.GroupMsg;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.message.rong.MessageTools$ChatGiftMsg;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.letter.view.BO.LetterItem;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountInfoOptional$AccountOptionalRight;
import com.app.user.account.AccountManager2;
import com.app.user.account.Marquee;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 消息 bean 转换器
 */
public final class MessageConverter {

    /**
     * Only LetterMsg instances can carry a marquee. Type 1 keeps it in the content JSON, and types
     * 5, 14, 20, 68 and 69 keep it in the extra JSON. Every other type, and any exception while
     * parsing, gives null.
     */
    public static Marquee extractMarquee(BaseMsg content) {
        if (!(content instanceof LetterMsg))
            return null;

        JSONObject marquee = null;
        try {
            switch (((LetterMsg) content).msgType) {
                case 1:
                    JSONObject json = new JSONObject(((LetterMsg) content).content);
                    // The key is computed at run time through StringCipher. optJSONObject returns
                    // null when the key is absent or its value is not an object, which leaves
                    // marquee null.
                    marquee = json.optJSONObject(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    break;
                case 5:
                case 14:
                case 20:
                case 68:
                case 69:
                    // These types read the extra field rather than content, under the same
                    // run-time key as type 1.
                    json = new JSONObject(((LetterMsg) content).extra);
                    marquee = json.optJSONObject(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    break;
            }
        } catch (Exception ignored) {
        }
        // Marquee.parse is only reached with a non-null object, so a missing marquee costs no
        // parse.
        if (marquee != null)
            return Marquee.parse(marquee);
        return null;
    }

    /**
     * All profile fields are read from item.user, so a non-null item with a null user throws
     * NullPointerException. The level comes from item.getLevel() rather than from the user.
     */
    public static AccountInfo toAccountInfo(LetterItem item) {
        if (item == null)
            return null;

        AccountInfo userInfo = new AccountInfo();
        userInfo.avatarUrl = item.user.avatarUrl;
        userInfo.weight = item.user.weight;
        userInfo.nickname = item.user.nickname;
        // UserInfo.fromAccountInfo reads the nickname and the gender as text under these names
        userInfo.nickName = item.user.nickname;
        userInfo.encodedKey = String.valueOf(item.user.sex);
        userInfo.sex = item.user.sex;
        userInfo.userId = item.user.userId;
        userInfo.height = item.user.height;
        userInfo.statusCode = item.user.statusCode;
        // Derived from statusCode, so it must follow the line that copies statusCode; swapping
        // them would test the default value.
        userInfo.specialStatus = AccountInfo.isSpecialStatus(userInfo.statusCode);
        userInfo.starLevel = item.user.starLevel;
        // The level comes from the item's own accessor, not from item.user like the other fields.
        userInfo.level = item.getLevel();
        // optionalRight is only replaced when the user has a marquee; otherwise it keeps whatever
        // AccountInfo's constructor gives it.
        if (item.user.marquee != null) {
            AccountInfoOptional$AccountOptionalRight optionalRight = new AccountInfoOptional$AccountOptionalRight();
            optionalRight.setMarquee(item.user.marquee);
            userInfo.optionalRight = optionalRight;
        }
        return userInfo;
    }

    /**
     * Encodes senderAvatar to bytes, then picks the notification class from status. Statuses 4 and
     * 5 share one class, as do 7 and 8. A null senderAvatar throws NullPointerException, which is
     * not caught.
     */
    public static BaseNotificationMsgContent toNotificationContent(BaseMessage user) {
        if (user == null)
            return null;

        BaseNotificationMsgContent notificationMsgContent = null;
        try {
            // getBytes with a charset name can throw UnsupportedEncodingException, the one checked
            // exception caught here. The charset name is computed at run time.
            byte[] sendTip = user.senderAvatar.getBytes(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            switch (user.status) {
                case 0:
                    notificationMsgContent = new AdminManageMsgContent(sendTip);
                    break;
                case 1:
                    notificationMsgContent = new DismissGroupMsgContent(sendTip);
                    break;
                case 2:
                    notificationMsgContent = new GroupInfoMsgContent(sendTip);
                    break;
                case 3:
                    notificationMsgContent = new RequestJoinGroupMsgContent(sendTip);
                    break;
                case 4:
                case 5:
                    notificationMsgContent = new RequestJoinGroupResultMsgContent(sendTip);
                    break;
                case 6:
                    notificationMsgContent = new InviteJoinGroupMsgContent(sendTip);
                    break;
                case 7:
                case 8:
                    notificationMsgContent = new InviteJoinGroupResultMsgContent(sendTip);
                    break;
                case 9:
                    notificationMsgContent = new LeaveGroupMsgContent(sendTip);
                    break;
                case 10:
                    notificationMsgContent = new CreateGroupMsgContent(sendTip);
                    break;
                case 11:
                    notificationMsgContent = new GroupCardMsgContent(sendTip);
                    break;
                case 12:
                    notificationMsgContent = new LeavePrimeFamMsgContent(sendTip);
                    break;
                case 13:
                    notificationMsgContent = new CreateKingDomMsgContent(sendTip);
                    break;
                case 14:
                    notificationMsgContent = new GroupMuteMsgContent(sendTip);
                    break;
                case 107:
                    notificationMsgContent = new GroupFreezeMsgContent(sendTip);
                    break;
                case 109:
                    notificationMsgContent = new LegionDayTaskMsgContent(sendTip);
                    break;
                case 108:
                    notificationMsgContent = new LegionMontheTaskMsgContent(sendTip);
                    break;
                case 110:
                    notificationMsgContent = new KindomToLegionStartMsgContent(sendTip);
                    break;
                case 111:
                    notificationMsgContent = new KindomToLegionDalyToastMsgContent(sendTip);
                    break;
                case 112:
                    notificationMsgContent = new KindomToLegionEndDalyToastMsgContent(sendTip);
                    break;
                case 113:
                    notificationMsgContent = new KindomToLegionSuccessToastMsgContent(sendTip);
                    break;
                case 114:
                    notificationMsgContent = new LegionJoinItemMsgContent(sendTip);
                    break;
                default:
                    // An unlisted status, for example 15 or 106, still yields a usable content: an
                    // anonymous subclass whose message tag is null.
                    notificationMsgContent = new BaseNotificationMsgContent(sendTip) {
                        @Override
                        public String getMessageTag() {
                            return null;
                        }
                    };
                    break;
            }
        } catch (UnsupportedEncodingException e) {
            // After an encoding failure nothing is assigned, so the method returns null instead of
            // a content.
            e.printStackTrace();
        }
        return notificationMsgContent;
    }

    /**
     * Builds a group conversation row, typeCode 4, the same kind toUserInfoFromMsg gives a
     * GroupMsg. The row's id, name and avatar come from the notification's group fields.
     */
    public static UserInfo toUserInfo(BaseNotificationMsgContent item) {
        if (item == null)
            return null;

        UserInfo userInfo = new UserInfo();
        // a conversation keeps its kind in typeCode, its summary in city, its last message's type in
        // badgeLevel and its time in registerTime (as PureMsg and the letter store fill them)
        userInfo.typeCode = 4;
        userInfo.userId = item.gid;
        userInfo.nickname = item.gname;
        userInfo.avatarUrl = item.gavatar;

        // Only types 7 and 4 get an operator prefix before the display content; every other type
        // shows the display content alone.
        if (item.getType() == 7 || item.getType() == 4) {
            // 前缀为操作者：自己时用资源文案，否则用对方昵称
            StringBuilder builder = new StringBuilder();
            String prefix;
            // When the current user is the operator, BeanHelper appends a resource string to
            // builder and returns the prefix. Otherwise the operator's uname is appended first.
            if (TextUtils.equals(AccountManager2.instance.getUserId(), item.uid)) {
                prefix = BeanHelper.appendResourceStringAndGet(ResourceManager.getInstance(), R$string.chat_you, builder, "", "");
            } else {
                builder.append(item.uname);
                prefix = StringDecryptor.decrypt("", "");
            }
            // The prefix passes through StringCipher.decrypt and is appended after the name, then
            // the display content follows.
            userInfo.city = builder.append(StringCipher.decrypt(prefix, StringDecryptor.decrypt("", ""))).append(item.buildChatDisplayContent()).toString();
        } else {
            userInfo.city = item.buildChatDisplayContent();
        }

        // For type 111 only, badgeLevel is set to 1048628, a value that toUserInfoFromMsg also
        // lists among its summary-only group types. Every other type leaves badgeLevel at its
        // default.
        if (item.getType() == 111)
            userInfo.badgeLevel = 1048628;

        userInfo.registerTime = item.time;
        userInfo.groupType = item.getGtype();
        return userInfo;
    }

    /**
     * Builds a conversation row from a group or private message. The atMe flag picks which side of
     * a private letter becomes the row's peer, and it sets the group mention time. A BaseMsg that
     * is neither a GroupMsg nor a LetterMsg only gets registerTime and badgeLevel.
     */
    public static UserInfo toUserInfoFromMsg(BaseMsg item, boolean atMe) {
        if (item == null)
            return null;

        UserInfo userInfo = new UserInfo();
        if (item instanceof GroupMsg) {
            userInfo.typeCode = 4;
            userInfo.userId = ((GroupMsg) item).groupId;
            // For groups the token repeats the group id.
            userInfo.token = userInfo.userId;
            userInfo.nickname = ((GroupMsg) item).groupName;
            userInfo.avatarUrl = ((GroupMsg) item).iconUrl;
            // A zero atMeTime marks a group row that has no mention time.
            userInfo.atMeTime = atMe ? item.timestamp : 0L;
            // These message types show their summary unchanged; every other group type gets a
            // sender prefix, as in toUserInfo.
            switch (item.msgType) {
                case 1048608:
                case 1048609:
                case 1048610:
                case 1048611:
                case 1048613:
                case 1048614:
                case 1048628:
                    userInfo.city = item.summary;
                    break;
                default:
                    // 前缀为发送者：自己时用资源文案，否则用发送者昵称
                    StringBuilder builder = new StringBuilder();
                    String prefix;
                    // The prefix is the resource string when the current user sent the message,
                    // and the sender's name otherwise.
                    if (TextUtils.equals(AccountManager2.instance.getUserId(), item.senderId)) {
                        prefix = BeanHelper.appendResourceStringAndGet(ResourceManager.getInstance(), R$string.chat_you, builder, "", "");
                    } else {
                        builder.append(item.senderName);
                        prefix = StringDecryptor.decrypt("", "");
                    }
                    KeyedValueHelpers.appendDecoded("", "", prefix, builder);
                    userInfo.city = builder.append(item.summary).toString();
                    break;
            }
        } else if (item instanceof LetterMsg) {
            // Private letters are typeCode 1. With atMe true the peer is the sender (senderId,
            // senderTag); with atMe false it is the receiver.
            userInfo.typeCode = 1;
            userInfo.userId = atMe ? item.senderId : item.receiverId;
            userInfo.nickname = item.senderName;
            try {
                // A null or non-numeric sexText throws NumberFormatException, and the catch falls
                // back to MsgTypeHelper.secretGender.
                userInfo.sex = Integer.parseInt(((LetterMsg) item).sexText);
            } catch (NumberFormatException e) {
                userInfo.sex = MsgTypeHelper.secretGender;
            }
            userInfo.avatarUrl = item.senderAvatar;
            userInfo.height = ((LetterMsg) item).height;
            userInfo.peerTag = atMe ? item.senderTag : item.receiverTag;
            userInfo.statusCode = item.statusCode;
            userInfo.weight = ((LetterMsg) item).weight;
            userInfo.city = item.summary;
            userInfo.isVerified = item.verified == 1;
            userInfo.badge = item.senderBadge;
            userInfo.frame = item.senderFrame;
            userInfo.medal = item.senderMedal;
            userInfo.starLevel = item.starLevel;
            userInfo.noble = item.senderNoble;
            // With atMe the marquee is re-read from the message JSON. Without it, the marquee
            // comes from marqueeText and is set only when that text is non-empty.
            if (atMe) {
                userInfo.marquee = extractMarquee(item);
            }
            if (!atMe && !TextUtils.isEmpty(item.marqueeText)) {
                userInfo.marquee = Marquee.parse(item.marqueeText);
            }

            // Gift messages (type 24) carry an expiry and an image, which are read only when atMe
            // is true and the gift JSON parses to a non-null object.
            if (item.msgType == 24 && atMe) {
                MessageTools$ChatGiftMsg chatGiftMsgContent = MessageJsonCodec.parseChatGiftMsg(item.content);
                if (chatGiftMsgContent != null) {
                    try {
                        // the gift's expiry and image, where PureMsg keeps them (lastLoginTime, remark)
                        userInfo.lastLoginTime = Long.parseLong(chatGiftMsgContent.expire);
                        if (chatGiftMsgContent.giftInfo != null) {
                            // giftImage is preferred; an empty or null giftImage falls back to
                            // img.
                            userInfo.remark = TextUtils.isEmpty(chatGiftMsgContent.giftInfo.giftImage) ? chatGiftMsgContent.giftInfo.img : chatGiftMsgContent.giftInfo.giftImage;
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Both values are set for every message kind, and badgeLevel always ends up as the
        // message's own type.
        userInfo.registerTime = item.timestamp;
        userInfo.badgeLevel = item.msgType;

        // 消息 @ 了当前用户（或 @ 全体）时，附带 @ 信息
        GroupMsg mentionMsg = item instanceof GroupMsg ? (GroupMsg) item : null;
        // Runs only for a group message with a non-empty atUids list or with atAll set.
        if (mentionMsg != null && (mentionMsg.atUids != null && mentionMsg.atUids.size() != 0 || mentionMsg.atAll))  {
            if (mentionMsg.atAll) {
                // With atAll, the message's own atUids is replaced by a list holding only the
                // current user id, so the loop below always matches.
                mentionMsg.atUids = new ArrayList<String>();
                mentionMsg.atUids.add(AccountManager2.instance.getUserId());
            }
            // The first id equal to the current user wraps the row in a GroupDetailBo, records the
            // sender and timestamp as one AtMeInfo, and returns its buildUserInfo result. If no id
            // matches, the plain row is returned.
            for (final String userId : (List<String>) mentionMsg.atUids) {
                if (TextUtils.equals(userId, AccountManager2.instance.getUserId())) {
                    GroupDetailBo model = new GroupDetailBo();
                    model.owner = userInfo;
                    List<GroupDetailBo.AtMeInfo> atMeInfos = model.atMeInfos;
                    GroupDetailBo.AtMeInfo me = new GroupDetailBo.AtMeInfo();
                    me.userId = item.senderId;
                    final long timeMs = item.timestamp;
                    me.timeStamp = timeMs;
                    atMeInfos.add(me);
                    model.atMeInfos = atMeInfos;
                    return model.buildUserInfo();
                }
            }
        }
        // Reached for private letters, for other messages and for group messages that do not
        // mention the current user.
        return userInfo;
    }
}
