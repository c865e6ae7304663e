/*
 * Parcelable set of share texts: title, description, URL, image and link. Each is written and read
 * as a string in that same order, so CREATOR must follow writeToParcel exactly.
 */
package com.app.legionmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class LegionShareModel implements Parcelable {

    public String title;
    public String desc;
    public String url;
    public String image;

    /**
     * Plain getter; the field is also public, so both give the same value, possibly null.
     */
    public final String getLink() {
        return link;
    }

    public String link;

    public LegionShareModel() {
    }

    // Used by CREATOR before the fields are read from the parcel.
    public LegionShareModel(int unused) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.url);
        dest.writeString(this.image);
        dest.writeString(this.link);
    }

    public static final Creator<LegionShareModel> CREATOR = new Creator<LegionShareModel>() {
        @Override
        public LegionShareModel createFromParcel(Parcel source) {
            // Fields are read in writeToParcel's order with link last; a null written for any
            // string comes back null.
            LegionShareModel model = new LegionShareModel(0);
            model.title = source.readString();
            model.desc = source.readString();
            model.url = source.readString();
            model.image = source.readString();
            model.link = source.readString();
            return model;
        }

        @Override
        public LegionShareModel[] newArray(int size) {
            return new LegionShareModel[size];
        }
    };
}
