/*
 * A Parcelable holder for a reply gift: its id, name, count, picture URL and a hide flag.
 * writeToParcel and CREATOR move the five fields in one fixed order: giftId, giftName, count,
 * picUrl, hideState. A change to one side must be matched on the other.
 */
package com.live.immsgmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 打赏回复礼物熟悉.
 */
public class SendGiftHideBean implements Parcelable {
    public String giftId;
    public String giftName;
    public int count;
    public String picUrl;
    /** 1: the reply gift is hidden from the room (BagManager.isGiftHidden). */
    public int hideState;

    public SendGiftHideBean() {
    }

    public static final Parcelable.Creator<SendGiftHideBean> CREATOR = new Parcelable.Creator<SendGiftHideBean>() {
        @Override
        public SendGiftHideBean createFromParcel(Parcel source) {
            // Builds the object through the int constructor, which leaves every field at its
            // default until the reads below fill them in.
            SendGiftHideBean o = new SendGiftHideBean(0);
            o.giftId = source.readString();
            o.giftName = source.readString();
            o.count = source.readInt();
            o.picUrl = source.readString();
            o.hideState = source.readInt();
            return o;
        }

        @Override
        public SendGiftHideBean[] newArray(int size) {
            return new SendGiftHideBean[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(giftId);
        dest.writeString(giftName);
        dest.writeInt(count);
        dest.writeString(picUrl);
        dest.writeInt(hideState);
    }

    /**
     * Ignores its argument and behaves like the no-argument constructor; CREATOR is the caller.
     */
    public SendGiftHideBean(int unused) {
    }
}
