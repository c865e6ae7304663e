/*
 * Parcelable host-side reward for a travel action: an image, a text, an amount kept as a String
 * and a type code. TravelRewardDialog formats the content and amount into its texts and picks the
 * coin or diamond icon from rewardType.
 */
package com.torrovex.video.chat.gift_v2.travelgift;

import android.os.Parcel;
import android.os.Parcelable;

public class TravelHostRewardInfo implements Parcelable {
    public String content;
    public String imageUrl;
    /**
     * Kept as text and put as-is into formatted strings, so it is never parsed as a number.
     */
    public String rewardAmount;
    public int rewardType; // 1: coin, otherwise diamond

    public TravelHostRewardInfo() {}

    public TravelHostRewardInfo(int i) {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // imageUrl is written before content, unlike the declaration order; the creator reads in
        // this same order.
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.content);
        parcel.writeString(rewardAmount);
        parcel.writeInt(rewardType);
    }

    public static final Creator<TravelHostRewardInfo> CREATOR = new Creator<TravelHostRewardInfo>() {
        @Override
        public TravelHostRewardInfo createFromParcel(Parcel parcel) {
            TravelHostRewardInfo travelHostRewardInfo = new TravelHostRewardInfo(0);
            travelHostRewardInfo.imageUrl = parcel.readString();
            travelHostRewardInfo.content = parcel.readString();
            travelHostRewardInfo.rewardAmount = parcel.readString();
            travelHostRewardInfo.rewardType = parcel.readInt();
            return travelHostRewardInfo;
        }

        @Override
        public TravelHostRewardInfo[] newArray(int i) {
            return new TravelHostRewardInfo[i];
        }
    };
}
