/*
 * Holds a user's profile, relationship and chat-conversation state as one mutable bean that moves
 * between Android components as a Parcelable. createFromParcel and writeToParcel carry a fixed,
 * ordered set of fields, and clone copies that same set, so every other field comes back at the
 * no-arg constructor's defaults. fromAccountInfo builds an instance from an AccountInfo, equals
 * and hashCode base identity on userId, and toString renders most profile fields into one string.
 * The no-arg constructor fills the identity and profile text fields with empty strings and sets
 * maxLevel 100 and role 2, while the int constructor leaves Java defaults.
 */
package com.app.letter.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.content.e_2;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountInfoOptional$AccountOptionalRight;
import com.app.user.account.Marquee;
import com.app.user.account.MeVipInfo;

import crypto.StringCipher;

/**
 * All fields are public and callers write them directly; no method here checks their values.
 */
public class UserInfo implements Parcelable {
    /**
     * Parceled as an int and read back by comparing to 1, so only 1 means blocked.
     */
    public boolean isBlocked;
    /**
     * fromAccountInfo sets this true exactly when flagQ3 is 1, the same test that forces
     * statusCode to 50008.
     */
    public boolean isFriend;
    public boolean isFollowing;
    /**
     * fromAccountInfo resets this to 0 whatever the account holds.
     */
    public int chatStatus;
    public int noteChatState;
    public String extraInfo;
    /** The tag, message count and extra JSON the letter users table keeps for the user. */
    public String tag;
    public int count;
    public String jsonExtra;

    /**
     * toString appends this raw rather than through the quoting helper, so a null shows as the
     * text null.
     */
    public String signature;
    /** The greeting of a chat-call invite card sent to this user. */
    public String greet;
    public long lastActiveTime;
    public int score = 0;
    public String company;
    public String occupation;
    public String hometown;
    public String remark;
    public String phone;
    public String email;

    /**
     * The first value written to and read from the parcel; the order starts from here.
     */
    public String token;
    public String userId;
    public String nickname;
    public String avatarUrl;
    public String city;
    public String country;

    public int gender;
    public int age;
    /**
     * fromAccountInfo fills this by parsing accountInfo.encodedKey as a decimal int.
     */
    public int sex;
    /**
     * 2 after the no-arg constructor, 0 after the int constructor; fromAccountInfo copies
     * accountInfo.minAge into it.
     */
    public int role;
    /**
     * fromAccountInfo copies accountInfo.contactAddress into it.
     */
    public String birthday;

    /**
     * fromAccountInfo stores 50008 here when flagQ3 is 1 and otherwise copies the account's
     * statusCode.
     */
    public int statusCode;
    public long registerTime;
    /**
     * The no-arg constructor starts this at 100; createFromParcel then overwrites it with the
     * parceled value.
     */
    public int maxLevel;
    /** The anchor level and identity of a user picked from the anchor's friends to chat with (StartChatActivity). */
    public int anchorLevel;
    public int identity;
    public int rank;
    public int typeCode;
    public String title;
    public long expireTime;
    /**
     * fromAccountInfo copies accountInfo.accountType into it.
     */
    public int height;
    public int weight;
    public long balance;
    public int minScore = 0;
    public int maxScore = 0;
    public int coinCount;
    public long createTime;
    public int diamondCount;
    public int vipLevel;
    public int roomLevel;
    public int chatLevel;

    public boolean isNew;
    public int badgeLevel = 0;
    /** The badge the user wears (its image key). */
    public String badge;
    /** For a group conversation: the group id and its kind (2 is a legion). */
    public String groupId;
    public int groupType;
    public long lastLoginTime;
    /**
     * Stays 0 unless fromAccountInfo parses a non-empty, numeric streetName, e.g. "12" gives 12.
     */
    public int level;
    /** A group member as the member search answers it (ApiRequestMessage): role in the group, member type, verification,
     *  short id, country, avatar frame, join time, noble level and online state. */
    public int groupRole;
    public int memberType;
    public int verifyType;
    public String shortId;
    public String countryCode;
    public String frameUrl;
    public long joinTime;
    public int nobleLevel;
    public int onlineState;
    public int fansCount;
    public int followCount;
    public int likeCount;
    /** The gifts the user has received (DiscoverActivity hands the profile's count on to the chat). */
    public int giftCount;
    /**
     * isVerified, isOnline, isFollowing and isFriend travel as single bytes, while isNew, isMuted
     * and isBlocked travel as ints; each read must use the call that matches its write.
     */
    public boolean isVerified;
    public boolean isOnline;
    public int flags;
    public int starLevel = 0;
    public int rankLevel = 0;

	/**
	 * Parceled as a nested Parcelable read with Marquee's class loader; clone shares the same
	 * instance instead of copying it.
	 */
	public Marquee marquee;
    public int noteChatUnReadCount;

    /**
     * Parceled as a nested Parcelable after noteChat; clone shares the reference.
     */
    public MeVipInfo.ShowSwitch vipShowSwitch;

    /**
     * Written as 1 or 0 and read back as true only for 1.
     */
    public boolean isMuted;
    /** The sender's chat bubble (its JSON, read by MessageJsonCodec.getBubbleUrl) and bubble style (5000 crown, 5001 master crown). */
    public String bubble;
    /** The sender's avatar decoration, as a received letter carries it (senderDecoration). */
    public String decoration;
    public int bubbleStyle;
    /** For the master crown bubble: the sender it belongs to. */
    public String bubbleMasterSenderId;
    /** 1 once the peer has answered in this conversation. */
    public int replyState;
    /** Where the chat with the user was opened from (StartChatActivity 1, a web page 4). */
    public int fromType;
    // when the user's last message mentioning me came (0: none), the tag, frame, medal and noble mark that a
    // letter carries of its peer, and the chat settings of the conversation (chat on, muted, pinned, relation)
    public long atMeTime;
    public String peerTag;
    public String frame;
    public String medal;
    public String noble;
    public boolean chatEnabled;
    public int muted;
    public int pinned;
    public int relation;
    // a conversation entry built from a session answer: its last message (the session's room) and time, the letter
    // pop style, the type of the message the session carried and the key MsgKeyUtil.applyKey gives it
    public String lastMsg;
    public long lastMsgTime;
    public int letterPopStyle;
    public int codecType;
    public String msgKey;
    /** 1: letters may be sent to this user (LetterList.canSendTo). */
    public int sendFlag;

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them; a
     * parcel carries no field names, so a read taken out of turn hands every later field the wrong
     * value.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(android.os.Parcel parcel) {
            // Starting from the no-arg constructor means fields the parcel does not carry, such as
            // greet, bubble or fromType, keep that constructor's defaults.
            UserInfo info = new UserInfo();
            info.token = parcel.readString();
            info.userId = parcel.readString();
            info.nickname = parcel.readString();
            info.avatarUrl = parcel.readString();
            info.sex = parcel.readInt();
            info.height = parcel.readInt();
            info.weight = parcel.readInt();
            info.statusCode = parcel.readInt();
            info.registerTime = parcel.readLong();
            info.city = parcel.readString();
            info.maxLevel = parcel.readInt();
            info.rank = parcel.readInt();
            info.typeCode = parcel.readInt();
            info.title = parcel.readString();
            info.flags = parcel.readInt();
            info.expireTime = parcel.readLong();
            info.phone = parcel.readString();
            info.email = parcel.readString();
            info.balance = parcel.readLong();
            info.minScore = parcel.readInt();
            info.maxScore = parcel.readInt();
            // isNew was written with writeInt, so it is read as an int and any non-zero value
            // counts as true.
            info.isNew = parcel.readInt() != 0;
            info.badgeLevel = parcel.readInt();
            info.badge = parcel.readString();
            info.groupId = parcel.readString();
            info.groupType = parcel.readInt();
            info.lastLoginTime = parcel.readLong();
            info.level = parcel.readInt();
            info.fansCount = parcel.readInt();
            info.followCount = parcel.readInt();
            info.likeCount = parcel.readInt();
            // These flags were written with writeByte, so they are read as bytes; non-zero means
            // true.
            info.isVerified = parcel.readByte() != 0;
            info.isOnline = parcel.readByte() != 0;
            info.isFollowing = parcel.readByte() != 0;
            info.birthday = parcel.readString();
            info.gender = parcel.readInt();
            info.hometown = parcel.readString();
            info.occupation = parcel.readString();
            info.company = parcel.readString();
            info.isFriend = parcel.readByte() != 0;
            info.starLevel = parcel.readInt();
            info.rankLevel = parcel.readInt();
            info.role = parcel.readInt();
            info.country = parcel.readString();
            info.coinCount = parcel.readInt();
            info.createTime = parcel.readLong();
            info.diamondCount = parcel.readInt();
            info.vipLevel = parcel.readInt();
            info.roomLevel = parcel.readInt();
            info.chatLevel = parcel.readInt();
            info.score = parcel.readInt();
            info.lastActiveTime = parcel.readLong();
            info.signature = parcel.readString();
            info.age = parcel.readInt();
            info.remark = parcel.readString();
            // Uses Marquee's class loader so the nested Parcelable's creator can be found; a
            // marquee written as null comes back null.
            info.marquee = parcel.readParcelable(Marquee.class.getClassLoader());
            info.noteChatState = parcel.readInt();
            // Unlike isNew, only the exact value 1 counts as muted.
            info.isMuted = parcel.readInt() == 1;
            info.chatStatus = parcel.readInt();
            info.noteChatUnReadCount = parcel.readInt();
            // noteChat is read here, between noteChatUnReadCount and vipShowSwitch, matching its
            // write position rather than where the field is declared.
            info.noteChat = parcel.readParcelable(NoteChatInfo.class.getClassLoader());
            info.vipShowSwitch = parcel.readParcelable(MeVipInfo.ShowSwitch.class.getClassLoader());
            info.isBlocked=parcel.readInt()==1;
            info.extraInfo=parcel.readString();
            info.tag = parcel.readString();
            info.count = parcel.readInt();
            info.jsonExtra = parcel.readString();
            return info;
        }

        @Override
        public UserInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new UserInfo[size];
        }
    };
    public NoteChatInfo noteChat;

    /**
     * Core strings start empty rather than null, so code using this constructor can read them
     * without a null check until something assigns null.
     */
    public UserInfo() {
        token = "";
        userId = "";
        nickname = "";
        avatarUrl = "";
        city = "";
        remark = "";
        maxLevel = 100;
        phone = "";
        email = "";
        title = "";
        birthday = "";
        hometown = "";
        occupation = "";
        company = "";
        // The default role; fromAccountInfo and createFromParcel both replace it.
        role = 2;
    }

    /** Leaves every field at its Java default. */
    public UserInfo(int unused) {}

    /**
     * Returns null for a null account; otherwise copies a chosen set of account fields onto a
     * fresh default instance.
     */
    public static UserInfo fromAccountInfo(AccountInfo accountInfo) {
        UserInfo result = null;
        if (accountInfo != null) {
            result = new UserInfo();
            result.userId = accountInfo.userId;
            // Example: flagQ3 1 with statusCode 0 gives statusCode 50008 and isFriend true; flagQ3
            // 0 with statusCode 3 keeps 3 and isFriend false.
            result.statusCode = accountInfo.flagQ3 == 1 ? 50008 : accountInfo.statusCode;
            result.avatarUrl = accountInfo.avatarUrl;
            // The account weight is cast to int here.
            result.weight = (int) accountInfo.weight;
            result.nickname = accountInfo.nickName;
            result.height = accountInfo.accountType;
            // This parse sits outside the try block, so a null or non-numeric encodedKey throws
            // NumberFormatException out of the method.
            result.sex = Integer.parseInt(accountInfo.encodedKey);
            result.birthday = accountInfo.contactAddress;
            result.isFriend = accountInfo.flagQ3 == 1;
            result.starLevel = accountInfo.starLevel;
            result.rankLevel = accountInfo.rankLevel;
            result.role = accountInfo.minAge;
            result.chatLevel = accountInfo.chatLevel;
            // These three assignments repeat the values the no-arg constructor already leaves, so
            // the built instance starts with no chat status, not muted and no unread notes.
            result.chatStatus = 0;
            result.isMuted = false;
            result.noteChatUnReadCount = 0;
            // A null or empty streetName skips parsing and leaves level at 0.
            if (!TextUtils.isEmpty(accountInfo.streetName)) {
                try {
                    result.level = Integer.parseInt(accountInfo.streetName);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    // Returns early, so a non-numeric streetName such as "7a" leaves level 0 and
                    // also skips the marquee copy, keeping marquee null.
                    return result;
                }
            }
            AccountInfoOptional$AccountOptionalRight optionalRight = accountInfo.optionalRight;
            // A missing optionalRight leaves marquee null.
            result.marquee = optionalRight != null ? optionalRight.getMarquee() : null;
        }
        return result;
    }

    @Override
    public final UserInfo clone() {
        UserInfo info = new UserInfo();
        info.token = token;
        info.avatarUrl = avatarUrl;
        info.nickname = nickname;
        info.sex = sex;
        info.userId = userId;
        info.city = city;
        info.statusCode = statusCode;
        info.registerTime = registerTime;
        info.weight = weight;
        info.height = height;
        info.maxLevel = maxLevel;
        info.rank = rank;
        info.typeCode = typeCode;
        info.title = title;
        info.flags = flags;
        info.expireTime = expireTime;
        info.phone = phone;
        info.email = email;
        info.balance = balance;
        info.minScore = minScore;
        info.maxScore = maxScore;
        info.isNew = isNew;
        info.badgeLevel = badgeLevel;
        info.badge = badge;
        info.groupId = groupId;
        info.groupType = groupType;
        info.lastLoginTime = lastLoginTime;
        info.level = level;
        info.fansCount = fansCount;
        info.followCount = followCount;
        info.likeCount = likeCount;
        info.isVerified = isVerified;
        info.isOnline = isOnline;
        info.isFollowing = isFollowing;
        info.birthday = birthday;
        info.gender = gender;
        info.hometown = hometown;
        info.occupation = occupation;
        info.company = company;
        info.isFriend = isFriend;
        info.starLevel = starLevel;
        info.rankLevel = rankLevel;
        info.role = role;
        info.country = country;
        info.coinCount = coinCount;
        info.createTime = createTime;
        info.diamondCount = diamondCount;
        info.vipLevel = vipLevel;
        info.roomLevel = roomLevel;
        info.lastActiveTime = lastActiveTime;
        info.score = score;
        info.signature = signature;
        info.age = age;
        info.remark = remark;
        // marquee, noteChat and vipShowSwitch are shared with the original, so changing one of
        // those objects shows in both copies.
        info.marquee = marquee;
        info.noteChatState = noteChatState;
        info.isMuted = isMuted;
        info.noteChatUnReadCount = noteChatUnReadCount;
        info.chatStatus = chatStatus;
        info.chatLevel = chatLevel;
        info.noteChat = noteChat;
        info.vipShowSwitch = vipShowSwitch;
        info.isBlocked = isBlocked;
        info.extraInfo = extraInfo;
        info.tag = tag;
        info.count = count;
        info.jsonExtra = jsonExtra;
        return info;
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != null && o instanceof UserInfo) {
            if (userId != null) {
                return userId.equals(((UserInfo) o).userId);
            } else {
                // With a null userId only the same instance is equal, so two separate instances
                // with null ids never match.
                return super.equals(o);
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Matches equals: the userId hash when set, the identity hash otherwise; changing userId
        // while the object sits in a HashSet or HashMap key loses it.
        if (userId == null) {
            return super.hashCode();
        }
        return userId.hashCode();
    }

    @Override
    public final String toString() {
        // Writes fields in a fixed order, passing each string field through
        // appendStringCharAndResolve with a single-quote character and appending numbers and
        // booleans directly; fields such as badge, groupId, createTime and vipLevel are not
        // included.
        StringBuilder append = new StringBuilder();
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), append);
        KeyedValueHelpers.appendValue("", "", KeyedValueHelpers.appendStringCharAndResolve(append, token, '\'', "", ""), append);
        KeyedValueHelpers.appendValue("", "", KeyedValueHelpers.appendStringCharAndResolve(append, userId, '\'', "", ""), append);
        KeyedValueHelpers.appendValue("", "", KeyedValueHelpers.appendStringCharAndResolve(append, nickname, '\'', "", ""), append);
        KeyedValueHelpers.appendValue("", "", KeyedValueHelpers.appendStringCharAndResolve(append, avatarUrl, '\'', "", ""), append);
        append.append(sex);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), append);
        append.append(height);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), append);
        append.append(weight);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), append);
        append.append(statusCode);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), append);
        append.append(registerTime);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), append);
        KeyedValueHelpers.appendValue("", "", KeyedValueHelpers.appendStringCharAndResolve(append, city, '\'', "", ""), append);
        append.append(maxLevel);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), append);
        append.append(rank);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), append);
        KeyedValueHelpers.appendValue("", "", KeyedValueHelpers.appendStringCharAndResolve(append, phone, '\'', "", ""), append);
        KeyedValueHelpers.appendValue("", "", KeyedValueHelpers.appendStringCharAndResolve(append, email, '\'', "", ""), append);
        append.append(typeCode);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), append);
        KeyedValueHelpers.appendValue("", "", KeyedValueHelpers.appendStringCharAndResolve(append, title, '\'', "", ""), append);
        // flags goes through the int variant of the helper instead of being appended directly like
        // the other numbers.
        KeyedValueHelpers.appendValue("", "", KeyedValueHelpers.appendIntCharAndResolve(append, flags, '\'', "", ""), append);
        append.append(expireTime);
        // A single quote is appended right after expireTime.
        append.append('\'');
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), append);
        append.append(balance);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), append);
        append.append(minScore);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), append);
        append.append(maxScore);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), append);
        append.append(isNew);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), append);
        append.append(badgeLevel);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), append);
        append.append(isVerified);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), append);
        append.append(lastLoginTime);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), append);
        append.append(level);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), append);
        append.append(fansCount);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), append);
        append.append(followCount);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), append);
        append.append(likeCount);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), append);
        append.append(isOnline);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), append);
        append.append(isFollowing);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), append);
        KeyedValueHelpers.appendValue("", "", KeyedValueHelpers.appendStringCharAndResolve(append, birthday, '\'', "", ""), append);
        append.append(gender);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), append);
        KeyedValueHelpers.appendValue("", "", KeyedValueHelpers.appendStringCharAndResolve(append, hometown, '\'', "", ""), append);
        KeyedValueHelpers.appendValue("", "", KeyedValueHelpers.appendStringCharAndResolve(append, occupation, '\'', "", ""), append);
        KeyedValueHelpers.appendValue("", "", KeyedValueHelpers.appendStringCharAndResolve(append, company, '\'', "", ""), append);
        append.append(starLevel);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), append);
        append.append(rankLevel);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), append);
        append.append(isFriend);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), append);
        append.append(role);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), append);
        KeyedValueHelpers.appendValue("", "", KeyedValueHelpers.appendStringCharAndResolve(append, country, '\'', "", ""), append);
        append.append(coinCount);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), append);
        // signature, remark and marquee are appended without the helper, so nulls print as null
        // and marquee uses its own toString.
        append.append(signature);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), append);
        append.append(age);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), append);
        append.append(remark);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), append);
        append.append(marquee);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), append);
        return e_2.n(append, noteChatState, '}');
    }

    /** Field order must match createFromParcel. */
    @Override
    public final void writeToParcel(android.os.Parcel parcel, int writeFlags) {
        // Each write here has a matching read in createFromParcel at the same position; adding a
        // field means adding it at the same place in both.
        parcel.writeString(token);
        parcel.writeString(userId);
        parcel.writeString(nickname);
        parcel.writeString(avatarUrl);
        parcel.writeInt(sex);
        parcel.writeInt(height);
        parcel.writeInt(weight);
        parcel.writeInt(statusCode);
        parcel.writeLong(registerTime);
        parcel.writeString(city);
        parcel.writeInt(maxLevel);
        parcel.writeInt(rank);
        parcel.writeInt(typeCode);
        parcel.writeString(title);
        parcel.writeInt(flags);
        parcel.writeLong(expireTime);
        parcel.writeString(phone);
        parcel.writeString(email);
        parcel.writeLong(balance);
        parcel.writeInt(minScore);
        parcel.writeInt(maxScore);
        // The value is cast to byte, then written as a full int of 0 or 1, which is why
        // createFromParcel reads it with readInt.
        parcel.writeInt((byte) (isNew ? 1 : 0));
        parcel.writeInt(badgeLevel);
        parcel.writeString(badge);
        parcel.writeString(groupId);
        parcel.writeInt(groupType);
        parcel.writeLong(lastLoginTime);
        parcel.writeInt(level);
        parcel.writeInt(fansCount);
        parcel.writeInt(followCount);
        parcel.writeInt(likeCount);
        // Written as single bytes, matched by readByte on the other side.
        parcel.writeByte((byte) (isVerified ? 1 : 0));
        parcel.writeByte((byte) (isOnline ? 1 : 0));
        parcel.writeByte((byte) (isFollowing ? 1 : 0));
        parcel.writeString(birthday);
        parcel.writeInt(gender);
        parcel.writeString(hometown);
        parcel.writeString(occupation);
        parcel.writeString(company);
        parcel.writeByte((byte) (isFriend ? 1 : 0));
        parcel.writeInt(starLevel);
        parcel.writeInt(rankLevel);
        parcel.writeInt(role);
        parcel.writeString(country);
        parcel.writeInt(coinCount);
        parcel.writeLong(createTime);
        parcel.writeInt(diamondCount);
        parcel.writeInt(vipLevel);
        parcel.writeInt(roomLevel);
        parcel.writeInt(chatLevel);
        parcel.writeInt(score);
        parcel.writeLong(lastActiveTime);
        parcel.writeString(signature);
        parcel.writeInt(age);
        parcel.writeString(remark);
        // writeFlags is forwarded to the nested Parcelables; a null marquee is allowed and reads
        // back as null.
        parcel.writeParcelable(marquee, writeFlags);
        parcel.writeInt(noteChatState);
        // isMuted and isBlocked are written as ints 1 or 0, matched by readInt compared to 1.
        parcel.writeInt(isMuted?1:0);
        parcel.writeInt(chatStatus);
        parcel.writeInt(noteChatUnReadCount);
        parcel.writeParcelable(noteChat, writeFlags);
        parcel.writeParcelable(vipShowSwitch, writeFlags);
        parcel.writeInt(isBlocked?1:0);
        parcel.writeString(extraInfo);
        parcel.writeString(tag);
        parcel.writeInt(count);
        // jsonExtra is the last value written and must stay last in createFromParcel too.
        parcel.writeString(jsonExtra);
    }

    /**
     * Computed once when the class initializes by passing two StringDecryptor results through
     * StringCipher.decrypt; an exception there surfaces as a failure to initialize UserInfo.
     */
    public static final String DEFAULT_KEY = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
}
