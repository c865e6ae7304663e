/*
 * Describes one history entry: user name, gift name, avatar URL and a long time. Parcel order is
 * user name, gift name, avatar URL, then time, which differs from the field declaration order.
 * Keep writeToParcel and createFromParcel aligned with each other rather than with the field list.
 */
package com.torrovex.video.chat.presenter.anniversarycake.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AnniversaryCakeItemBean implements Parcelable {
    public static final Creator<AnniversaryCakeItemBean> CREATOR = new Creator<AnniversaryCakeItemBean>() {
        @Override
        public final AnniversaryCakeItemBean createFromParcel(Parcel source) {
            AnniversaryCakeItemBean bean = new AnniversaryCakeItemBean(0);
            bean.userName = source.readString();
            bean.giftName = source.readString();
            bean.avatarUrl = source.readString();
            // time is read last as a long, matching the final writeLong.
            bean.time = source.readLong();
            return bean;
        }

        @Override
        public final AnniversaryCakeItemBean[] newArray(int size) {
            return new AnniversaryCakeItemBean[size];
        }
    };
    public String avatarUrl;
    public String userName;
    public long time;
    public String giftName;

    public AnniversaryCakeItemBean() {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userName);
        dest.writeString(this.giftName);
        dest.writeString(this.avatarUrl);
        dest.writeLong(this.time);
    }

    /**
     * Ignores its argument; CREATOR uses it to get an empty bean.
     */
    public AnniversaryCakeItemBean(int i) {}
}
