/*
 * Parcelable holder for a feed user's uid, face, sex and nickName. The Parcel round trip uses
 * writeToParcel to write and CREATOR to read back through the int constructor. Both sides follow
 * one field order, so adding or moving a field means changing both.
 */
package com.app.dynamic.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DynamicFeedUserInfo implements Parcelable {
    /**
     * Reads uid, face, sex, nickName in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<DynamicFeedUserInfo> CREATOR = new Parcelable.Creator<DynamicFeedUserInfo>() {
        @Override
        public DynamicFeedUserInfo createFromParcel(Parcel in) {
            DynamicFeedUserInfo info = new DynamicFeedUserInfo(0);
            info.uid = in.readString();
            info.face = in.readString();
            info.sex = in.readInt();
            info.nickName = in.readString();
            return info;
        }

        @Override
        public DynamicFeedUserInfo[] newArray(int size) {
            return new DynamicFeedUserInfo[size];
        }
    };
    public String face;
    public int sex;
    public String nickName;
    public String uid;

    public DynamicFeedUserInfo() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeString(this.face);
        dest.writeInt(this.sex);
        dest.writeString(this.nickName);
    }

    /**
     * Used only by CREATOR; the argument carries no meaning.
     */
    public DynamicFeedUserInfo(int ignored) {
    }
}
