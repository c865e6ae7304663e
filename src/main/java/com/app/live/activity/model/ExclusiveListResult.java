/*
 * Pairs a title with a list of ExclusiveListMessageResult entries so that both can be passed
 * through a Parcel. The list is written first and the title second. createFromParcel reads them
 * back in that order and rebuilds the list with ExclusiveListMessageResult.CREATOR.
 */
package com.app.live.activity.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ExclusiveListResult implements Parcelable {

    /**
     * 头
     */
    public String title;

    /**
     * items
     */
    public List list;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(this.list);
        parcel.writeString(this.title);
    }

    public ExclusiveListResult() {
    }


    public static final Creator<ExclusiveListResult> CREATOR = new Creator<ExclusiveListResult>() {

        @Override
        public ExclusiveListResult createFromParcel(Parcel parcel) {
            ExclusiveListResult decorationCards = new ExclusiveListResult();
            // The elements must be ExclusiveListMessageResult for this read to match what
            // writeTypedList wrote.
            decorationCards.list = parcel.createTypedArrayList(ExclusiveListMessageResult.CREATOR);
            decorationCards.title = parcel.readString();
            return decorationCards;
        }

        @Override
        public ExclusiveListResult[] newArray(int i) {
            return new ExclusiveListResult[i];
        }
    };
}
