/*
 * Parcelable viewer-side reward for a travel action: names, icon and image urls, a coin count and
 * a reward type. TravelRewardDialog shows the name, icon and count, and picks the coin, star or
 * hidden display from userRewardType. Parceling starts with userImageUrl rather than following the
 * declaration order, and the creator mirrors that order.
 */
package com.torrovex.video.chat.gift_v2.travelgift;

import android.os.Parcel;
import android.os.Parcelable;

public class TravelUserRewardInfo implements Parcelable {
    public String userContent;
    public String userName;
    /**
     * Shown through String.valueOf, so 0 appears as "0" unless type 1 hides the count.
     */
    public int userCoinCount;
    public String userIcon;
    public String userImageUrl;
    /**
     * Values 0, 1 and 2 drive the dialog's coin, hidden and star displays.
     */
    public int userRewardType;

    public TravelUserRewardInfo() {}

    public TravelUserRewardInfo(int i) {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Any change to this order must be mirrored in createFromParcel, or the fields shift.
        parcel.writeString(this.userImageUrl);
        parcel.writeString(this.userContent);
        parcel.writeString(this.userName);
        parcel.writeString(this.userIcon);
        parcel.writeInt(this.userCoinCount);
        parcel.writeInt(this.userRewardType);
    }

    public static final Parcelable.Creator<TravelUserRewardInfo> CREATOR = new Parcelable.Creator<TravelUserRewardInfo>() {
        @Override
        public final TravelUserRewardInfo createFromParcel(Parcel in) {
            // Fields are read in the write order above, and the int argument is ignored.
            TravelUserRewardInfo travelUserRewardInfo = new TravelUserRewardInfo(0);
            travelUserRewardInfo.userImageUrl = in.readString();
            travelUserRewardInfo.userContent = in.readString();
            travelUserRewardInfo.userName = in.readString();
            travelUserRewardInfo.userIcon = in.readString();
            travelUserRewardInfo.userCoinCount = in.readInt();
            travelUserRewardInfo.userRewardType = in.readInt();
            return travelUserRewardInfo;
        }

        @Override
        public final TravelUserRewardInfo[] newArray(int size) {
            return new TravelUserRewardInfo[size];
        }
    };
}
