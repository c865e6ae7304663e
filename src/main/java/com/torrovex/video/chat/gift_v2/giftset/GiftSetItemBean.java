/*
 * Parcelable data for one gift set row: name, coin text, item image, a selected flag, and separate
 * count and background image URLs for the selected and unselected looks. The parcel stores no
 * field names, so writeToParcel and CREATOR must handle the fields in the same order.
 */
package com.torrovex.video.chat.gift_v2.giftset;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftSetItemBean implements Parcelable {
    public String giftName;
    public String giftCoin;
    public String itemSrcUrl;
    public String extraUrl;
    public boolean selected;
    public String unselectCountUrl;
    public String selectBgUrl;
    public String selectCountUrl;
    public String unselectBgUrl;
    public static final Creator<GiftSetItemBean> CREATOR = new Creator<GiftSetItemBean>() {
        public GiftSetItemBean createFromParcel(Parcel in) {
            GiftSetItemBean bean = new GiftSetItemBean(0);
            bean.giftName = in.readString();
            bean.giftCoin = in.readString();
            bean.itemSrcUrl = in.readString();
            bean.extraUrl = in.readString();
            // The boolean travels as a single byte, written as 1 or 0 and read back as true for
            // any non-zero value.
            bean.selected = in.readByte() != 0;
            bean.unselectCountUrl = in.readString();
            bean.selectBgUrl = in.readString();
            bean.selectCountUrl = in.readString();
            bean.unselectBgUrl = in.readString();
            return bean;
        }

        public GiftSetItemBean[] newArray(int size) {
            return new GiftSetItemBean[size];
        }
    };

    public GiftSetItemBean() {
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.giftName);
        dest.writeString(this.giftCoin);
        dest.writeString(this.itemSrcUrl);
        dest.writeString(this.extraUrl);
        dest.writeByte((byte)(this.selected ? 1 : 0));
        dest.writeString(this.unselectCountUrl);
        dest.writeString(this.selectBgUrl);
        dest.writeString(this.selectCountUrl);
        dest.writeString(this.unselectBgUrl);
    }

    /**
     * CREATOR builds each bean through this constructor and then fills every field from the
     * parcel. The int argument is ignored.
     */
    public GiftSetItemBean(int i) {
    }
}
