package com.app.legionmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One user the legion share page can invite: user id (name), nick name, avatar url, level (status),
 * sex (count), whether it is picked (accepted) and whether it can't be picked (enabled).
 */
public class LegionInviteModel implements Parcelable {

    public String name;
    public String nickName;
    public String avatar;
    public int status = 0;
    public int count = 0;
    public String message;
    public boolean accepted;
    public boolean enabled;

    public LegionInviteModel() {
    }

    // Used by CREATOR before the fields are read from the parcel.
    public LegionInviteModel(int unused) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.nickName);
        dest.writeString(this.avatar);
        dest.writeInt(this.status);
        dest.writeInt(this.count);
        dest.writeString(this.message);
        dest.writeByte(this.accepted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
    }

    public static final Creator<LegionInviteModel> CREATOR = new Creator<LegionInviteModel>() {
        @Override
        public LegionInviteModel createFromParcel(Parcel source) {
            LegionInviteModel model = new LegionInviteModel(0);
            model.name = source.readString();
            model.nickName = source.readString();
            model.avatar = source.readString();
            model.status = source.readInt();
            model.count = source.readInt();
            model.message = source.readString();
            model.accepted = source.readByte() != 0;
            model.enabled = source.readByte() != 0;
            return model;
        }

        @Override
        public LegionInviteModel[] newArray(int size) {
            return new LegionInviteModel[size];
        }
    };
}
