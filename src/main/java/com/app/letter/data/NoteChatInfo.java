/*
 * Describes one chat session: its users, names, avatar, last message, times, pin and mute state,
 * unread count, level and remark, plus note, emoji and profile fields. clone copies eighteen of
 * these fields, and the Parcel methods write and read the same eighteen in one fixed order. The
 * note, emoji, signature, cover, params, lastMsgType, lastExtra1 and age fields are in neither.
 * equals and hashCode both key on sessionId when it is non-empty and fall back to object identity
 * otherwise, so sets and maps treat two instances of one session as one entry.
 */
package com.app.letter.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.app.StringBuilderHelper;
import strings.StringHelper;

public class NoteChatInfo implements Parcelable {
    public String avatar;
    public int chatType;
    public long createTime;
    public String extra;
    public String fromUserId;
    public String groupName;
    public String lastMessage;
    public int muteState;
    public String nickname;
    public int pinState;
    public String remark;
    public String sessionId;
    public int sessionLevel;
    public String summary;
    public String title;
    public String toUserId;
    public int unreadCount;
    public long updateTime;
    /** The emoji of the note as its info reply gives it (NoteLetterChatActivity keeps it here and sends it with a reply); not stored. */
    public String emojiId;
    public String emojiImage;
    public String emojiText;
    /** As a note letter carries them (MessageJsonCodec.parseNoteLetterMsg): the note's kind, the owner's signature, the note's cover and params; not stored. */
    public int noteType;
    public String signature;
    public String coverUrl;
    public String paramsJson;
    // the kind of the last message (1 text, 2 voice) and its second extra, and the peer's age (the sex and age view)
    public int lastMsgType;
    public String lastExtra1;
    public int age;

    public NoteChatInfo() {

    }

    /**
     * Ignores its argument, so every field keeps its default of null or 0.
     */
    public NoteChatInfo(int i) {
    }

    @Override
    public final Object clone() {
        NoteChatInfo info = new NoteChatInfo();
        info.sessionId = this.sessionId;
        info.fromUserId = this.fromUserId;
        info.toUserId = this.toUserId;
        info.nickname = this.nickname;
        info.chatType = this.chatType;
        info.lastMessage = this.lastMessage;
        info.avatar = this.avatar;
        info.groupName = this.groupName;
        info.title = this.title;
        info.summary = this.summary;
        info.updateTime = this.updateTime;
        info.pinState = this.pinState;
        info.muteState = this.muteState;
        info.sessionLevel = this.sessionLevel;
        info.remark = this.remark;
        info.extra = this.extra;
        info.unreadCount = this.unreadCount;
        info.createTime = this.createTime;
        return info;
    }

    public static final Parcelable.Creator<NoteChatInfo> CREATOR = new Parcelable.Creator<NoteChatInfo>() {
        @Override
        public NoteChatInfo createFromParcel(Parcel parcel) {
            NoteChatInfo info = new NoteChatInfo();
            // Reads must follow writeToParcel exactly. Here unreadCount comes right after
            // chatType, not near the end as it does in clone.
            info.sessionId = parcel.readString();
            info.fromUserId = parcel.readString();
            info.toUserId = parcel.readString();
            info.nickname = parcel.readString();
            info.chatType = parcel.readInt();
            info.unreadCount = parcel.readInt();
            info.lastMessage = parcel.readString();
            info.avatar = parcel.readString();
            info.groupName = parcel.readString();
            info.title = parcel.readString();
            info.summary = parcel.readString();
            info.updateTime = parcel.readLong();
            info.pinState = parcel.readInt();
            info.muteState = parcel.readInt();
            info.sessionLevel = parcel.readInt();
            info.remark = parcel.readString();
            info.extra = parcel.readString();
            // createTime is the last value read. Any new field has to be added at the same
            // position in both this method and writeToParcel.
            info.createTime = parcel.readLong();
            return info;
        }

        @Override
        public NoteChatInfo[] newArray(int size) {
            return new NoteChatInfo[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and any object that is not a NoteChatInfo are unequal.
        if (obj != null && (obj instanceof NoteChatInfo)) {
            // With a non-empty sessionId, two infos are equal when their sessionIds match,
            // whatever their other fields hold. For example, two infos for session "s1", one with
            // 3 unread and one with 0, compare equal.
            if (!TextUtils.isEmpty(this.sessionId)) {
                NoteChatInfo other = (NoteChatInfo) obj;
                return this.sessionId.equals(other.sessionId);
            } else {
                // Without a sessionId, only the very same object is equal, so two separate
                // instances whose sessionIds are both null never compare equal.
                return super.equals(obj);
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Mirrors equals: it uses the sessionId's hash when one is set, and the identity hash
        // otherwise, so equal infos always hash alike. Changing sessionId while the info is in a
        // HashSet, or is a HashMap key, leaves it filed under its old hash.
        if (TextUtils.isEmpty(this.sessionId)) {
            return super.hashCode();
        } else {
            return this.sessionId.hashCode();
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes the same eighteen fields that clone copies, in the order createFromParcel reads
        // them.
        parcel.writeString(this.sessionId);
        parcel.writeString(this.fromUserId);
        parcel.writeString(this.toUserId);
        parcel.writeString(this.nickname);
        parcel.writeInt(this.chatType);
        parcel.writeInt(this.unreadCount);
        parcel.writeString(this.lastMessage);
        parcel.writeString(this.avatar);
        parcel.writeString(this.groupName);
        parcel.writeString(this.title);
        parcel.writeString(this.summary);
        parcel.writeLong(this.updateTime);
        parcel.writeInt(this.pinState);
        parcel.writeInt(this.muteState);
        parcel.writeInt(this.sessionLevel);
        parcel.writeString(this.remark);
        parcel.writeString(this.extra);
        parcel.writeLong(this.createTime);
    }

    @Override
    public final String toString() {
        // Prints the session fields in order but leaves out unreadCount and createTime.
        StringBuilder sb = new StringBuilder();
        StringBuilderHelper.appendAll("", "", StringHelper.concat("", ""), sb);
        StringBuilderHelper.appendAll("", "", StringBuilderHelper.appendQuoted(sb, this.sessionId, '\'', "", ""), sb);
        StringBuilderHelper.appendAll("", "", StringBuilderHelper.appendQuoted(sb, this.fromUserId, '\'', "", ""), sb);
        StringBuilderHelper.appendAll("", "", StringBuilderHelper.appendQuoted(sb, this.toUserId, '\'', "", ""), sb);
        StringBuilderHelper.appendAll("", "", StringBuilderHelper.appendQuoted(sb, this.nickname, '\'', "", ""), sb);
        sb.append(this.chatType);
        StringBuilderHelper.appendAll("", "", StringHelper.concat("", ""), sb);
        StringBuilderHelper.appendAll("", "", StringBuilderHelper.appendQuoted(sb, this.lastMessage, '\'', "", ""), sb);
        StringBuilderHelper.appendAll("", "", StringBuilderHelper.appendQuoted(sb, this.avatar, '\'', "", ""), sb);
        StringBuilderHelper.appendAll("", "", StringBuilderHelper.appendQuoted(sb, this.groupName, '\'', "", ""), sb);
        StringBuilderHelper.appendAll("", "", StringBuilderHelper.appendQuoted(sb, this.title, '\'', "", ""), sb);
        StringBuilderHelper.appendAll("", "", StringBuilderHelper.appendQuoted(sb, this.summary, '\'', "", ""), sb);
        sb.append(this.updateTime);
        StringBuilderHelper.appendAll("", "", StringHelper.concat("", ""), sb);
        sb.append(this.pinState);
        StringBuilderHelper.appendAll("", "", StringHelper.concat("", ""), sb);
        sb.append(this.muteState);
        StringBuilderHelper.appendAll("", "", StringHelper.concat("", ""), sb);
        sb.append(this.sessionLevel);
        StringBuilderHelper.appendAll("", "", StringHelper.concat("", ""), sb);
        StringBuilderHelper.appendAll("", "", StringBuilderHelper.appendQuoted(sb, this.remark, '\'', "", ""), sb);
        // extra and the closing "'}" go to a_2.q with the builder, and the helper's result is
        // returned.
        return android.support.v4.media.a_2.q(sb, this.extra, "'}");
    }
}
