/*
 * Carries a user's nickname, avatar URL and level across Android components as a Parcelable.
 * writeToParcel and createFromParcel handle only these three fields, in the order string, string,
 * int. uid, score and highlighted are not written, so a copy read back from a parcel has null uid,
 * zero score and false highlighted.
 */
package com.app.immsg.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TopUserInfo implements Parcelable {
    public String nickname;
    public String avatarUrl;
    public int level;
    /** PK top supporters (RendaBexUserData): the supporter's id, score and whether the row is highlighted. */
    public String uid;
    public int score;
    public boolean highlighted;

    public static final Parcelable.Creator<TopUserInfo> CREATOR =
            new Parcelable.Creator<TopUserInfo>() {

        @Override
        public TopUserInfo createFromParcel(Parcel source) {

            TopUserInfo topUserInfo = new TopUserInfo();
            topUserInfo.nickname = source.readString();
            topUserInfo.avatarUrl = source.readString();
            topUserInfo.level = source.readInt();
            return topUserInfo;
        }

        @Override
        public TopUserInfo[] newArray(int size) {
            return new TopUserInfo[size];
        }
    };

    public TopUserInfo() {}

    /**
     * The int argument is ignored.
     */
    public TopUserInfo(int i) {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.nickname);
        dest.writeString(this.avatarUrl);
        dest.writeInt(this.level);
    }
}
