package com.app.dynamic.presenter.bo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One user who liked a feed: the like list of FeedBO, shown by the like list adapter. The write
 * order in writeToParcel and the read order in the Parcel constructor must stay identical.
 */
public class LikeBO implements Parcelable {
    public String uid;
    public String nickname;
    public String avatarUrl;
    public int verifiedType;
    public int gender;
    public int level;
    public int followStatus;

    public static final Creator<LikeBO> CREATOR = new Creator<LikeBO>() {
        @Override
        public LikeBO createFromParcel(Parcel source) {
            return new LikeBO(source);
        }

        @Override
        public LikeBO[] newArray(int size) {
            return new LikeBO[size];
        }
    };

    public LikeBO() {
    }

    protected LikeBO(Parcel in) {
        uid = in.readString();
        nickname = in.readString();
        avatarUrl = in.readString();
        verifiedType = in.readInt();
        gender = in.readInt();
        level = in.readInt();
        followStatus = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(nickname);
        dest.writeString(avatarUrl);
        dest.writeInt(verifiedType);
        dest.writeInt(gender);
        dest.writeInt(level);
        dest.writeInt(followStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
