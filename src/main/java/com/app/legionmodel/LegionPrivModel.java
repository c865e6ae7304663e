/*
 * Parcelable record pairing a user (id, nick name, avatar, level) with a privilege (level, name,
 * text, type, icon and expiry time). writeToParcel and CREATOR handle the ten fields in the same
 * sequence, longs as longs and ints as ints. The read must stay in lock-step with the write,
 * because a Parcel has no field names and any reordering shifts every later value.
 */
package com.app.legionmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class LegionPrivModel implements Parcelable {

    public long userId;
    public String nickName;
    public String avatar;
    public int level;
    public int privLevel;
    /** The privilege's name and its description, as the legion home page shows them. */
    public String privName;
    public String privText;
    /** The privilege's kind, icon and end time, as the legion query answer carries them (ApiRequestMessage). */
    public int privType;
    public String privIcon;
    public long expireTime;

    public LegionPrivModel() {

    }

    // Used by CREATOR before the fields are read from the parcel.
    public LegionPrivModel(int unused) {

    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.userId);
        dest.writeString(this.nickName);
        dest.writeString(this.avatar);
        dest.writeInt(this.level);
        dest.writeInt(this.privLevel);
        dest.writeString(this.privName);
        dest.writeString(this.privText);
        dest.writeInt(this.privType);
        dest.writeString(this.privIcon);
        dest.writeLong(this.expireTime);
    }

    public static final Creator<LegionPrivModel> CREATOR = new Creator<LegionPrivModel>() {
        @Override
        public LegionPrivModel createFromParcel(Parcel source) {
            // The no-op int constructor leaves every field at its default until the reads below
            // fill it. userId and expireTime are read with readLong to match their writeLong
            // calls.
            LegionPrivModel model = new LegionPrivModel(0);
            model.userId = source.readLong();
            model.nickName = source.readString();
            model.avatar = source.readString();
            model.level = source.readInt();
            model.privLevel = source.readInt();
            model.privName = source.readString();
            model.privText = source.readString();
            model.privType = source.readInt();
            model.privIcon = source.readString();
            model.expireTime = source.readLong();
            return model;
        }

        @Override
        public LegionPrivModel[] newArray(int size) {
            return new LegionPrivModel[size];
        }
    };
}
