/*
 * Extends the base legion info with a timestamp and a nested nick name model for parceling. The
 * base class writes its fields first, then timestamp and nickNameModel follow. Reading mirrors
 * this: the Parcel constructor reads the base part and CREATOR reads the two extra fields in the
 * same order.
 */
package com.app.legionmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class LegionNoFinishModel extends LegionBasicInfo implements Parcelable {

    public long timestamp = 0L;

    public LegionNickNameModel nickNameModel;

    public LegionNoFinishModel() {

    }


    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.timestamp);
        dest.writeParcelable(this.nickNameModel, flags);
    }

    // Reads only the base fields; CREATOR reads the rest.
    public LegionNoFinishModel(Parcel in) {
        super(in);
    }

    public static final Creator<LegionNoFinishModel> CREATOR = new Creator<LegionNoFinishModel>() {
        @Override
        public LegionNoFinishModel createFromParcel(Parcel source) {
            LegionNoFinishModel model = new LegionNoFinishModel(source);
            model.timestamp = source.readLong();
            // writeParcelable and readParcelable carry a null nickNameModel through as null.
            model.nickNameModel = source.readParcelable(LegionNickNameModel.class.getClassLoader());
            return model;
        }

        @Override
        public LegionNoFinishModel[] newArray(int size) {
            return new LegionNoFinishModel[size];
        }
    };
}
