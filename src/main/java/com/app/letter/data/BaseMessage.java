/*
 * Holds one chat message's sender, state, timing, extras and payload fields, and carries them
 * across Android Parcels. writeToParcel writes eighteen of the fields in a fixed order, and
 * CREATOR reads them back in that same order into a fresh instance, so the two lists must change
 * together. Reading one string or int out of step would shift every later value into the wrong
 * field. toString builds a one-line text of most fields.
 */
package com.app.letter.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.StringBuilderHelper;
import strings.StringHelper;

public class BaseMessage implements Parcelable {
    public String content;
    public int direction;
    public long expireTime;
    public int messageType;
    public int priority;
    public int readState;
    public int retryCount;
    public String senderAvatar;
    public String senderId;
    public String senderNickname;
    public int sequence;
    public int status;
    public long timestamp;

    public String extraJson;
    public String extraText;
    public String attachmentUrl;
    public int errorCode;
    public int replyCount;
    /** A system message's minor version (LetterSysMsgContent.miniversion). */
    public int miniVersion;

    /**
     * Sets six string fields to empty strings, so those six are non-null on a new instance;
     * attachmentUrl is left null and every number starts at 0.
     */
    public BaseMessage() {
        this.content = "";
        this.senderId = "";
        this.senderNickname = "";
        this.senderAvatar = "";
        this.extraJson = "";
        this.extraText = "";
    }

    /**
     * Ignores its argument and assigns nothing, so every string field stays null, unlike the
     * no-argument constructor.
     */
    public BaseMessage(int i) {
    }

    public static final Parcelable.Creator<BaseMessage> CREATOR = new Parcelable.Creator<BaseMessage>() {
        @Override
        public BaseMessage createFromParcel(Parcel parcel) {
            // Starts from the no-argument constructor, but readString overwrites each string field
            // and gives back null where null was written, so the empty-string defaults do not
            // survive a null.
            BaseMessage createMessage = new BaseMessage();
            createMessage.senderId = parcel.readString();
            createMessage.senderNickname = parcel.readString();
            createMessage.senderAvatar = parcel.readString();
            createMessage.messageType = parcel.readInt();
            createMessage.status = parcel.readInt();
            createMessage.direction = parcel.readInt();
            // The two longs must be read with readLong to match writeLong; reading either as an
            // int would misalign every field after it.
            createMessage.timestamp = parcel.readLong();
            createMessage.expireTime = parcel.readLong();
            createMessage.readState = parcel.readInt();
            createMessage.retryCount = parcel.readInt();
            createMessage.priority = parcel.readInt();
            createMessage.sequence = parcel.readInt();
            createMessage.extraJson = parcel.readString();
            createMessage.extraText = parcel.readString();
            createMessage.content = parcel.readString();
            createMessage.replyCount = parcel.readInt();
            createMessage.attachmentUrl = parcel.readString();
            createMessage.errorCode = parcel.readInt();
            return createMessage;
        }

        @Override
        public BaseMessage[] newArray(int size) {
            // The returned array has the requested size, and all of its slots are null.
            return new BaseMessage[size];
        }
    };

    @Override
    public final int describeContents() {
        // Zero tells Parcel that this object holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This order is the wire format. The sender strings come first, then the ints and longs,
        // then the extras, content, replyCount, attachmentUrl and errorCode, matching
        // createFromParcel line for line. miniVersion is not written, so a copy read back has it
        // at 0.
        parcel.writeString(this.senderId);
        parcel.writeString(this.senderNickname);
        parcel.writeString(this.senderAvatar);
        parcel.writeInt(this.messageType);
        parcel.writeInt(this.status);
        parcel.writeInt(this.direction);
        parcel.writeLong(this.timestamp);
        parcel.writeLong(this.expireTime);
        parcel.writeInt(this.readState);
        parcel.writeInt(this.retryCount);
        parcel.writeInt(this.priority);
        parcel.writeInt(this.sequence);
        parcel.writeString(this.extraJson);
        parcel.writeString(this.extraText);
        parcel.writeString(this.content);
        parcel.writeInt(this.replyCount);
        parcel.writeString(this.attachmentUrl);
        parcel.writeInt(this.errorCode);
    }

    @Override
    public final String toString() {
        // Fields are appended one after another into one builder. Strings go through appendQuoted
        // with a single-quote character, and numbers are appended as they are.
        StringBuilder sb = new StringBuilder();
        StringBuilderHelper.appendAll("", "", StringHelper.concat("", ""), sb);
        StringBuilderHelper.appendAll("", "", StringBuilderHelper.appendQuoted(sb, this.content, '\'', "", ""), sb);
        StringBuilderHelper.appendAll("", "", StringBuilderHelper.appendQuoted(sb, this.senderId, '\'', "", ""), sb);
        StringBuilderHelper.appendAll("", "", StringBuilderHelper.appendQuoted(sb, this.senderNickname, '\'', "", ""), sb);
        StringBuilderHelper.appendAll("", "", StringBuilderHelper.appendQuoted(sb, this.senderAvatar, '\'', "", ""), sb);
        sb.append(this.messageType);
        StringBuilderHelper.appendAll("", "", StringHelper.concat("", ""), sb);
        sb.append(this.status);
        StringBuilderHelper.appendAll("", "", StringHelper.concat("", ""), sb);
        sb.append(this.direction);
        StringBuilderHelper.appendAll("", "", StringHelper.concat("", ""), sb);
        sb.append(this.timestamp);
        StringBuilderHelper.appendAll("", "", StringHelper.concat("", ""), sb);
        sb.append(this.expireTime);
        StringBuilderHelper.appendAll("", "", StringHelper.concat("", ""), sb);
        sb.append(this.readState);
        StringBuilderHelper.appendAll("", "", StringHelper.concat("", ""), sb);
        sb.append(this.retryCount);
        StringBuilderHelper.appendAll("", "", StringHelper.concat("", ""), sb);
        sb.append(this.priority);
        StringBuilderHelper.appendAll("", "", StringHelper.concat("", ""), sb);
        sb.append(this.sequence);
        StringBuilderHelper.appendAll("", "", StringHelper.concat("", ""), sb);
        StringBuilderHelper.appendAll("", "", StringBuilderHelper.appendQuoted(sb, this.extraJson, '\'', "", ""), sb);
        StringBuilderHelper.appendAll("", "", StringBuilderHelper.appendQuoted(sb, this.extraText, '\'', "", ""), sb);
        StringBuilderHelper.appendAll("", "", StringBuilderHelper.appendQuoted(sb, this.attachmentUrl, '\'', "", ""), sb);
        // errorCode is the last value. It goes to a_2.p together with the builder and the closing
        // "'}", and the helper's result is returned. replyCount and miniVersion do not appear in
        // the text.
        return android.support.v4.media.a_2.p(sb, "'}", this.errorCode);
    }
}
