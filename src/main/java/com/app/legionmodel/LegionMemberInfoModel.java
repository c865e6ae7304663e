/*
 * Parcels one legion member as three strings and an int. CREATOR reads uid, nickName, avatar and
 * role in the same order writeToParcel writes them, so a change must be made on both sides.
 */
package com.app.legionmodel;

import android.os.Parcel;
import android.os.Parcelable;

/** One member shown on a legion's home page: user id, nickname, avatar and role in the legion. */
public class LegionMemberInfoModel implements Parcelable {

    public String uid;
    public String nickName;
    public String avatar;
    public int role;

    public LegionMemberInfoModel() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(nickName);
        dest.writeString(avatar);
        dest.writeInt(role);
    }

    public static final Creator<LegionMemberInfoModel> CREATOR = new Creator<LegionMemberInfoModel>() {
        @Override
        public LegionMemberInfoModel createFromParcel(Parcel source) {
            // A string written as null is read back as null, so uid, nickName or avatar may be
            // null after unparceling.
            LegionMemberInfoModel model = new LegionMemberInfoModel();
            model.uid = source.readString();
            model.nickName = source.readString();
            model.avatar = source.readString();
            model.role = source.readInt();
            return model;
        }

        @Override
        public LegionMemberInfoModel[] newArray(int size) {
            return new LegionMemberInfoModel[size];
        }
    };
}
