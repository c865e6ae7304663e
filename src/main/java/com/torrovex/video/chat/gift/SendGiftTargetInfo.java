/*
 * Describes who a gift is sent to and how, and carries that description between Android components
 * as a Parcelable. The six target strings and the gift type identify the receiver; the other
 * fields hold order, combo and reporting details. copyFrom copies every instance field, and clone
 * and copy build new instances through it. writeToParcel and createFromParcel move only the first
 * fourteen values, in a fixed order, so the remaining fields come back at their defaults after a
 * parcel round trip.
 */
package com.torrovex.video.chat.gift;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.StringBuilderHelper;
import com.app.common.util.StringUtils2;
import crypto.StringCipher;
import com.app.live.utils.CommonsSDK$GiftType;

public class SendGiftTargetInfo
        implements Parcelable {

    public String targetUid;

    public String targetName;

    public String targetAvatar;

    public String targetCountry;

    public String targetRoomId;

    public String targetTag;

    /**
     * Starts as COMMON; every key parse maps unknown or empty keys back to COMMON.
     */
    public CommonsSDK$GiftType giftType = CommonsSDK$GiftType.COMMON;

    public long timestamp;

    public int count;

    public long expireTime;

    public String orderId;

    public String orderNote;

    public int comboCount;

    public boolean isCombo = false;

    public boolean isSilent;

    public boolean isPrivate;

    /** 1 when the receiver is the room's anchor (the gift reports send 1 for the anchor, 2 for others). */
    public int role;

    /** Where the gift panel was opened from, and the report's extra data, for the gift reports. */
    public String logSource;

    public String extraInfo;

    public int uiEntry;

    public int fraEntry;

    public int roomLevel;

    /** The PK that a RENDABEX gift counts for. */
    public String pkId;

    /**
     * Reads values in exactly the order writeToParcel writes them. Adding a field means changing
     * both in step, or every later value shifts.
     */
    public static final Parcelable.Creator<SendGiftTargetInfo> CREATOR = new Parcelable.Creator<SendGiftTargetInfo>() {
        @Override
        public SendGiftTargetInfo createFromParcel(Parcel parcel) {
            SendGiftTargetInfo giftreq = new SendGiftTargetInfo();
            giftreq.targetUid = parcel.readString();
            giftreq.targetName = parcel.readString();
            giftreq.targetAvatar = parcel.readString();
            giftreq.targetCountry = parcel.readString();
            giftreq.targetRoomId = parcel.readString();
            giftreq.targetTag = parcel.readString();
            // The type travels as its key string. Matching ignores case, RENDABEX is tried before
            // VCALL, and null, empty or unknown keys fall back to COMMON.
            String giftTypeKey = parcel.readString();
            if (!StringUtils2.isEmpty(giftTypeKey) && giftTypeKey.equalsIgnoreCase(CommonsSDK$GiftType.RENDABEX.getKey())) {
                giftreq.giftType = CommonsSDK$GiftType.RENDABEX;
            } else if (!StringUtils2.isEmpty(giftTypeKey) && giftTypeKey.equalsIgnoreCase(CommonsSDK$GiftType.VCALL.getKey())) {
                giftreq.giftType = CommonsSDK$GiftType.VCALL;
            } else {
                giftreq.giftType = CommonsSDK$GiftType.COMMON;
            }
            giftreq.timestamp = parcel.readLong();
            giftreq.count = parcel.readInt();
            giftreq.expireTime = parcel.readLong();
            giftreq.orderId = parcel.readString();
            giftreq.orderNote = parcel.readString();
            giftreq.comboCount = parcel.readInt();
            // isCombo is stored as an int: 1 means true, and any other value means false.
            giftreq.isCombo = (parcel.readInt() == 1);
            return giftreq;
        }

        @Override
        public SendGiftTargetInfo[] newArray(int size) {
            return new SendGiftTargetInfo[size];
        }
    };

    /**
     * No-argument constructor used by the creator and by clone; giftType starts as COMMON and
     * every other field at its Java default.
     */
    public SendGiftTargetInfo() {
    }

    /**
     * Sets only the target fields and the type. The giftType argument is stored as given,
     * replacing the COMMON default, even if it is null.
     */
    public SendGiftTargetInfo(String targetUid, String targetName, String targetAvatar, String targetCountry, String targetRoomId, String targetTag, CommonsSDK$GiftType giftType) {
        this.targetUid = targetUid;
        this.targetName = targetName;
        this.targetAvatar = targetAvatar;
        this.targetCountry = targetCountry;
        this.targetRoomId = targetRoomId;
        this.targetTag = targetTag;
        this.giftType = giftType;
    }

    /**
     * Copies all twenty-three instance fields from source into result, overwriting them. Strings
     * and the type are shared by reference, and neither argument may be null.
     */
    public static void copyFrom(SendGiftTargetInfo result, SendGiftTargetInfo source) {
        result.targetUid = source.targetUid;
        result.targetName = source.targetName;
        result.targetAvatar = source.targetAvatar;
        result.targetCountry = source.targetCountry;
        result.targetRoomId = source.targetRoomId;
        result.targetTag = source.targetTag;
        result.giftType = source.giftType;
        result.timestamp = source.timestamp;
        result.count = source.count;
        result.expireTime = source.expireTime;
        result.orderId = source.orderId;
        result.orderNote = source.orderNote;
        result.comboCount = source.comboCount;
        result.isCombo = source.isCombo;
        result.isSilent = source.isSilent;
        result.isPrivate = source.isPrivate;
        result.role = source.role;
        result.logSource = source.logSource;
        result.extraInfo = source.extraInfo;
        result.uiEntry = source.uiEntry;
        result.fraEntry = source.fraEntry;
        result.roomLevel = source.roomLevel;
        result.pkId = source.pkId;
    }

    /** Sets the kind of the target from the trans text that a gift message carries (CommonsSDK$GiftType keys). */
    public void setTrans(String trans) {
        // Text that matches neither key, ignoring case, including null, resets the type to COMMON
        // rather than keeping the current one.
        if (!StringUtils2.isEmpty(trans) && trans.equalsIgnoreCase(CommonsSDK$GiftType.RENDABEX.getKey())) {
            this.giftType = CommonsSDK$GiftType.RENDABEX;
        } else if (!StringUtils2.isEmpty(trans) && trans.equalsIgnoreCase(CommonsSDK$GiftType.VCALL.getKey())) {
            this.giftType = CommonsSDK$GiftType.VCALL;
        } else {
            this.giftType = CommonsSDK$GiftType.COMMON;
        }
    }

    /**
     * Alias of setTrans.
     */
    public void parseTrans(String trans) {
        setTrans(trans);
    }

    /**
     * Same as clone().
     */
    public SendGiftTargetInfo copy() {
        return clone();
    }

    /**
     * Builds a fresh instance through copyFrom instead of calling super.clone, so no Cloneable
     * declaration or CloneNotSupportedException is involved. Every field is copied, including
     * those the parcel leaves out.
     */
    @Override
    public final SendGiftTargetInfo clone() {
        SendGiftTargetInfo copyGift = new SendGiftTargetInfo();
        copyFrom(copyGift, this);
        return copyGift;
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final String toString() {
        // Only the six target strings, the gift type and isCombo feed the text; counts, order data
        // and timestamps don't appear.
        StringBuilder b = new StringBuilder();
        StringBuilderHelper.appendParts("", "",
                StringCipher.decrypt("", ""), b);
        StringBuilderHelper.appendParts("", "",
                StringBuilderHelper.appendQuoted(b, this.targetUid, '\'', "", ""), b);
        StringBuilderHelper.appendParts("", "",
                StringBuilderHelper.appendQuoted(b, this.targetName, '\'', "", ""), b);
        StringBuilderHelper.appendParts("", "",
                StringBuilderHelper.appendQuoted(b, this.targetAvatar, '\'', "", ""), b);
        StringBuilderHelper.appendParts("", "",
                StringBuilderHelper.appendQuoted(b, this.targetCountry, '\'', "", ""), b);
        StringBuilderHelper.appendParts("", "",
                StringBuilderHelper.appendQuoted(b, this.targetRoomId, '\'', "", ""), b);
        StringBuilderHelper.appendParts("", "",
                StringBuilderHelper.appendQuoted(b, this.targetTag, '\'', "", ""), b);
        b.append(this.giftType);
        StringBuilderHelper.appendParts("", "", StringCipher.decrypt("", ""),
                b);
        return androidx.core.content.e_2.r(b, this.isCombo, '}');
    }

    @Override
    public final void writeToParcel(Parcel dest, int parcelableFlags) {
        // Fourteen values in a fixed order that createFromParcel mirrors. isSilent, isPrivate,
        // role, logSource, extraInfo, uiEntry, fraEntry, roomLevel and pkId are not written.
        dest.writeString(this.targetUid);
        dest.writeString(this.targetName);
        dest.writeString(this.targetAvatar);
        dest.writeString(this.targetCountry);
        dest.writeString(this.targetRoomId);
        dest.writeString(this.targetTag);
        // The type goes as its key string so the reader can map it back; unknown keys end up as
        // COMMON.
        dest.writeString(this.giftType.getKey());
        dest.writeLong(this.timestamp);
        dest.writeInt(this.count);
        dest.writeLong(this.expireTime);
        dest.writeString(this.orderId);
        dest.writeString(this.orderNote);
        dest.writeInt(this.comboCount);
        // The boolean is written as 1 or 0 and read back by comparing with 1.
        dest.writeInt(this.isCombo ? 1 : 0);
    }
}
