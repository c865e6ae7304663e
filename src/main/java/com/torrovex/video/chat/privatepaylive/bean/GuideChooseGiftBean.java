/*
 * Carries one gift option: image, description, name, price text, currency type and whether it is
 * chosen. It is Parcelable so it can travel in a Bundle or Intent. writeToParcel and CREATOR must
 * agree on field order.
 */
package com.torrovex.video.chat.privatepaylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GuideChooseGiftBean implements Parcelable {

    public String imageUrl;
    public String description;
    public String name;
    public String price;
    /**
     * GuideChooseGiftAdapter maps these codes to the icon it shows next to the price.
     */
    public int type;// 101.金币 102.星光 103.钻石
    public boolean selected;

    /**
     * Reads imageUrl, description, name, price, type and selected in exactly the order
     * writeToParcel writes them. Changing one side alone misreads every later field.
     */
    public static final Creator<GuideChooseGiftBean> CREATOR = new Creator<GuideChooseGiftBean>() {
        @Override
        public GuideChooseGiftBean createFromParcel(Parcel in) {
            GuideChooseGiftBean bean = new GuideChooseGiftBean();
            bean.imageUrl = in.readString();
            bean.description = in.readString();
            bean.name = in.readString();
            bean.price = in.readString();
            bean.type = in.readInt();
            // selected is stored as a single byte written as 1 or 0; any non-zero byte reads back
            // as true.
            bean.selected = in.readByte() != 0;
            return bean;
        }

        @Override
        public GuideChooseGiftBean[] newArray(int size) {
            return new GuideChooseGiftBean[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeString(description);
        dest.writeString(name);
        dest.writeString(price);
        dest.writeInt(type);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
