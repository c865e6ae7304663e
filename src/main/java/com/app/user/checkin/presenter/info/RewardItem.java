/*
 * Moves one reward across a Parcel: writeToParcel writes the nine fields in a fixed order and
 * CREATOR builds a new item by reading them back in that same order, so the two lists must always
 * change together.
 */
package com.app.user.checkin.presenter.info;

import android.os.Parcel;
import android.os.Parcelable;

/** One reward of a check-in day or of a check-in result: what it is, its picture and how many. */
public final class RewardItem implements Parcelable {
    // instance fields --------------------------------------------------------------------------

    public String name;
    public String imageUrl;
    public int type;
    public int count;
    public String label;
    public String description;
    public String extraText;
    public int extraType;
    public int extraValue;

    public RewardItem() {
    }

    // parcelable -------------------------------------------------------------------------------

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: name, imageUrl, type, count, label, description,
        // extraText, extraType, extraValue. CREATOR reads in exactly this sequence, so adding,
        // dropping or swapping one field shifts every later read.
        dest.writeString(this.name);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.type);
        dest.writeInt(this.count);
        dest.writeString(this.label);
        dest.writeString(this.description);
        dest.writeString(this.extraText);
        dest.writeInt(this.extraType);
        dest.writeInt(this.extraValue);
    }

    public static final Parcelable.Creator<RewardItem> CREATOR = new Parcelable.Creator<RewardItem>() {
        @Override
        public RewardItem createFromParcel(Parcel src) {
            // Built with the no-arg constructor, then filled field by field; a null string written
            // above reads back as null.
            RewardItem item = new RewardItem();
            item.name = src.readString();
            item.imageUrl = src.readString();
            item.type = src.readInt();
            item.count = src.readInt();
            item.label = src.readString();
            item.description = src.readString();
            item.extraText = src.readString();
            item.extraType = src.readInt();
            item.extraValue = src.readInt();
            return item;
        }

        @Override
        public RewardItem[] newArray(int size) {
            return new RewardItem[size];
        }
    };
}
