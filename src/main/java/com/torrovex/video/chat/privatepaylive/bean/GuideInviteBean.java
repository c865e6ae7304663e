/*
 * Holds one invitable user: id, avatar URL, name, diamond total text and a selected flag that the
 * invite list toggles. It is Parcelable, with writeToParcel and CREATOR sharing one field order.
 */
package com.torrovex.video.chat.privatepaylive.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GuideInviteBean implements Parcelable {

    /**
     * Not displayed by GuideInviteUserAdapter; it rides along with the bean through the parcel.
     */
    public String userId;
    public String avatarUrl;
    public String name;
    public boolean selected;
    public String diamondCount; // 总共花了多少钻石

    /**
     * Order is userId, avatarUrl, name, selected as one byte, then diamondCount. It must match
     * writeToParcel exactly.
     */
    public static final Creator<GuideInviteBean> CREATOR = new Creator<GuideInviteBean>() {
        @Override
        public GuideInviteBean createFromParcel(Parcel in) {
            GuideInviteBean bean = new GuideInviteBean();
            bean.userId = in.readString();
            bean.avatarUrl = in.readString();
            bean.name = in.readString();
            bean.selected = in.readByte() != 0;
            bean.diamondCount = in.readString();
            return bean;
        }

        @Override
        public GuideInviteBean[] newArray(int size) {
            return new GuideInviteBean[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(avatarUrl);
        dest.writeString(name);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(diamondCount);
    }
}
