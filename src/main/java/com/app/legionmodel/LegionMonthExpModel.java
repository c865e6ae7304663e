/*
 * Parcels a month's legion experience. writeToParcel writes month, title and exp, and CREATOR
 * reads them back in that order.
 */
package com.app.legionmodel;

import android.os.Parcel;
import android.os.Parcelable;

/** A legion's experience of the month: which month, its title and the experience gathered. */
public class LegionMonthExpModel implements Parcelable {

    public String month;
    public String title;
    public long exp;

    public LegionMonthExpModel() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(month);
        dest.writeString(title);
        // exp is a long, so the reader must use readLong. Reading an int here would misalign the
        // slot.
        dest.writeLong(exp);
    }

    public static final Creator<LegionMonthExpModel> CREATOR = new Creator<LegionMonthExpModel>() {
        @Override
        public LegionMonthExpModel createFromParcel(Parcel source) {
            LegionMonthExpModel model = new LegionMonthExpModel();
            model.month = source.readString();
            model.title = source.readString();
            model.exp = source.readLong();
            return model;
        }

        @Override
        public LegionMonthExpModel[] newArray(int size) {
            return new LegionMonthExpModel[size];
        }
    };
}
