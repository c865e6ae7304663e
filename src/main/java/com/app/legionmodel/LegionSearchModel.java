/*
 * Legion search result: base legion info plus a timestamp, parceled with the base fields first. It
 * needs no implements clause, since the overrides show the base class already supplies the
 * Parcelable methods.
 */
package com.app.legionmodel;

import android.os.Parcel;

public class LegionSearchModel extends LegionBasicInfo {

    public long timestamp = 0L;

    public LegionSearchModel() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.timestamp);
    }

    // Reads only the base fields; CREATOR reads the rest.
    public LegionSearchModel(Parcel in) {
        super(in);
    }

    public static final Creator<LegionSearchModel> CREATOR = new Creator<LegionSearchModel>() {
        @Override
        public LegionSearchModel createFromParcel(Parcel source) {
            LegionSearchModel model = new LegionSearchModel(source);
            // Read after the base fields that the Parcel constructor consumed, matching the write
            // order.
            model.timestamp = source.readLong();
            return model;
        }

        @Override
        public LegionSearchModel[] newArray(int size) {
            return new LegionSearchModel[size];
        }
    };
}
