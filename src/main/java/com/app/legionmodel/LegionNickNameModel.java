/*
 * Parcelable wrapper for a single nick name, written and read as one string, so that
 * LegionNoFinishModel can carry it as a nested Parcelable.
 */
package com.app.legionmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class LegionNickNameModel implements Parcelable {

    public String nickName;

    public LegionNickNameModel() {

    }

    // Used by CREATOR before the fields are read from the parcel.
    public LegionNickNameModel(int unused) {

    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nickName);
    }

    public static final Creator<LegionNickNameModel> CREATOR = new Creator<LegionNickNameModel>() {
        @Override
        public LegionNickNameModel createFromParcel(Parcel source) {
            LegionNickNameModel model = new LegionNickNameModel(0);
            // readString yields null when a null was written, so a null nickName round-trips as
            // null.
            model.nickName = source.readString();
            return model;
        }

        @Override
        public LegionNickNameModel[] newArray(int size) {
            return new LegionNickNameModel[size];
        }
    };
}
