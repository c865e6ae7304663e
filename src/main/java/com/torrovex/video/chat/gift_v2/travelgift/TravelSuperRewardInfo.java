/*
 * Parcelable pair of super-reward title and content, nested in GiftTravelActionInfo and carried
 * with it through parcels.
 */
package com.torrovex.video.chat.gift_v2.travelgift;

import android.os.Parcel;
import android.os.Parcelable;

public class TravelSuperRewardInfo implements Parcelable {


    public String superTitle;
    public String superContent;

    public TravelSuperRewardInfo() {}

    public TravelSuperRewardInfo(int i) {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Title comes before content; createFromParcel reads them back in the same order, and null
        // strings stay null.
        parcel.writeString(this.superTitle);
        parcel.writeString(this.superContent);
    }

    public static final Creator<TravelSuperRewardInfo> CREATOR = new Creator<TravelSuperRewardInfo>() {
        @Override
        public TravelSuperRewardInfo createFromParcel(Parcel parcel) {
            // The int constructor ignores its argument and yields an empty instance to fill.
            TravelSuperRewardInfo TravelSuperRewardInfo = new TravelSuperRewardInfo(0);
            TravelSuperRewardInfo.superTitle = parcel.readString();
            TravelSuperRewardInfo.superContent = parcel.readString();

            return TravelSuperRewardInfo;
        }

        @Override
        public TravelSuperRewardInfo[] newArray(int i) {
            return new TravelSuperRewardInfo[i];
        }
    };
}
