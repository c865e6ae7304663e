/*
 * Holds one item of a note chat and carries it through Android Parcels. An item has its ids,
 * sender and receiver, type, text, media links, file details, send time and status, and read and
 * deleted flags. writeToParcel and CREATOR list eighteen fields in the same fixed order. emojiId
 * is not among them, so an item read from a parcel has it null.
 */
package com.app.letter.data;

import android.os.Parcel;
import android.os.Parcelable;

public class NoteLetterChatItemInfo implements Parcelable {
    public int duration;
    public String content;
    public String itemId;
    public String imageUrl;
    public String linkUrl;
    public String thumbnail;
    public String senderId;
    public String senderName;
    public String receiverId;
    public int itemType;
    public String location;
    public boolean isRead;
    public String sticker;
    public int sendStatus;
    public boolean isDeleted;
    public String fileName;
    public int fileSize;
    public long sendTime;
    /** The id of the emoji a note item shows. */
    public String emojiId;

    public NoteLetterChatItemInfo() {
    }

    /**
     * Ignores its argument, so all fields keep their defaults of null, 0 or false.
     */
    public NoteLetterChatItemInfo(int i) {
    }

    public static final Parcelable.Creator<NoteLetterChatItemInfo> CREATOR = new Parcelable.Creator<NoteLetterChatItemInfo>() {
        @Override
        public NoteLetterChatItemInfo createFromParcel(Parcel parcel) {
            // The no-argument constructor sets nothing, so each string field holds only what the
            // parcel gives it.
            NoteLetterChatItemInfo info = new NoteLetterChatItemInfo();
            info.itemId = parcel.readString();
            info.senderId = parcel.readString();
            info.receiverId = parcel.readString();
            info.senderName = parcel.readString();
            info.itemType = parcel.readInt();
            info.content = parcel.readString();
            info.imageUrl = parcel.readString();
            info.linkUrl = parcel.readString();
            info.thumbnail = parcel.readString();
            info.duration = parcel.readInt();
            info.location = parcel.readString();
            info.sticker = parcel.readString();
            // Each boolean travels as one byte, and any nonzero byte reads as true, which matches
            // the 1 or 0 that writeToParcel stores.
            info.isRead = parcel.readByte() != 0;
            info.fileName = parcel.readString();
            info.fileSize = parcel.readInt();
            info.sendTime = parcel.readLong();
            info.sendStatus = parcel.readInt();
            // isDeleted is the last value read, and it is also written last in writeToParcel.
            info.isDeleted = parcel.readByte() != 0;
            return info;
        }

        @Override
        public NoteLetterChatItemInfo[] newArray(int size) {
            return new NoteLetterChatItemInfo[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This order follows the field declarations only in part. itemId comes first, and duration
        // sits between thumbnail and location, so any change here must be mirrored exactly in
        // createFromParcel.
        parcel.writeString(this.itemId);
        parcel.writeString(this.senderId);
        parcel.writeString(this.receiverId);
        parcel.writeString(this.senderName);
        parcel.writeInt(this.itemType);
        parcel.writeString(this.content);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.linkUrl);
        parcel.writeString(this.thumbnail);
        parcel.writeInt(this.duration);
        parcel.writeString(this.location);
        parcel.writeString(this.sticker);
        // Stores isRead as 1 for true and 0 for false.
        parcel.writeByte((byte) (this.isRead ? 1 : 0));
        parcel.writeString(this.fileName);
        parcel.writeInt(this.fileSize);
        parcel.writeLong(this.sendTime);
        parcel.writeInt(this.sendStatus);
        parcel.writeByte((byte) (this.isDeleted ? 1 : 0));
    }
}
