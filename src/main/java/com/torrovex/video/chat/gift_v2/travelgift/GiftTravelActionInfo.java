/*
 * Parcelable holder for one travel-gift action: its texts, counts, tags, eight spare string slots
 * and three nested reward objects. writeToParcel and CREATOR.createFromParcel walk the fields in
 * one fixed order, which is not the declaration order. Any field that is added, removed or moved
 * must change in both in step, or every later value is read into the wrong field.
 * TravelRewardDialog receives it through its arguments and reads the description, the flag and the
 * rewards.
 */
package com.torrovex.video.chat.gift_v2.travelgift;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftTravelActionInfo implements Parcelable {
    public int actionCode;
    public int actionCount;
    public String actionDesc;
    /**
     * Read by TravelRewardDialog, where 1 picks the super-reward wording for viewers.
     */
    public int actionFlag;
    public String actionIcon;
    public String actionTitle;
    public String actionType;
    public String actionUnit;
    /**
     * Shown only when the dialog is opened for the host; may be null.
     */
    public TravelHostRewardInfo hostReward;
    public TravelUserRewardInfo userReward;
    public TravelSuperRewardInfo superReward;
    public String actionTag1;
    public String actionTag2;

    public int actionLevel;
    public int actionStep;

    public String actionExtra1;
    public String actionExtra2;
    public String actionExtra3;
    public String actionExtra4;
    public String actionExtra5;
    public String actionExtra6;
    public String actionExtra7;
    public String actionExtra8;

    public GiftTravelActionInfo() {}

    /**
     * The argument is ignored; this builds the same empty instance as the no-argument constructor,
     * and the creator uses it.
     */
    public GiftTravelActionInfo(int i) {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Strings go through writeString, so null values come back as null.
        parcel.writeString(this.actionType);
        parcel.writeString(this.actionTitle);
        parcel.writeString(this.actionDesc);
        parcel.writeString(this.actionIcon);
        parcel.writeInt(this.actionCount);
        parcel.writeString(this.actionUnit);

        parcel.writeInt(this.actionLevel);
        parcel.writeInt(this.actionStep);
            
        parcel.writeString(this.actionExtra1);
        parcel.writeString(this.actionExtra2);
        parcel.writeString(this.actionExtra3);
        parcel.writeString(this.actionExtra4);
        parcel.writeString(this.actionExtra5);
        parcel.writeString(this.actionExtra6);
        parcel.writeString(this.actionExtra7);
        parcel.writeString(this.actionExtra8);

        // Flag and code are written after the extras, not beside the ints at the top, and the
        // reader must match this.
        parcel.writeInt(this.actionFlag);
        parcel.writeInt(this.actionCode);
		
        parcel.writeString(this.actionTag1);
        parcel.writeString(this.actionTag2);

        // Rewards are written user, host, super, unlike their declaration order; writeParcelable
        // also records null, so a missing reward reads back as null.
        parcel.writeParcelable(this.userReward, i);
        parcel.writeParcelable(this.hostReward, i);
        parcel.writeParcelable(this.superReward, i);
    }

    public static final Creator<GiftTravelActionInfo> CREATOR = new Creator<GiftTravelActionInfo>() {
        @Override
        public GiftTravelActionInfo createFromParcel(Parcel parcel) {
            GiftTravelActionInfo giftTravelActionInfo = new GiftTravelActionInfo(0);
            giftTravelActionInfo.actionType = parcel.readString();
            giftTravelActionInfo.actionTitle = parcel.readString();
            giftTravelActionInfo.actionDesc = parcel.readString();
            giftTravelActionInfo.actionIcon = parcel.readString();
            giftTravelActionInfo.actionCount = parcel.readInt();
            giftTravelActionInfo.actionUnit = parcel.readString();

            giftTravelActionInfo.actionLevel = parcel.readInt();
            giftTravelActionInfo.actionStep = parcel.readInt();

            giftTravelActionInfo.actionExtra1 = parcel.readString();
            giftTravelActionInfo.actionExtra2 = parcel.readString();
            giftTravelActionInfo.actionExtra3 = parcel.readString();
            giftTravelActionInfo.actionExtra4 = parcel.readString();
            giftTravelActionInfo.actionExtra5 = parcel.readString();
            giftTravelActionInfo.actionExtra6 = parcel.readString();
            giftTravelActionInfo.actionExtra7 = parcel.readString();
            giftTravelActionInfo.actionExtra8 = parcel.readString();

            giftTravelActionInfo.actionFlag = parcel.readInt();
            giftTravelActionInfo.actionCode = parcel.readInt();
			
            giftTravelActionInfo.actionTag1 = parcel.readString();
            giftTravelActionInfo.actionTag2 = parcel.readString();

            // Each nested reward is read with its own class's loader so that type's creator is
            // found.
            giftTravelActionInfo.userReward = (TravelUserRewardInfo) parcel.readParcelable(TravelUserRewardInfo.class.getClassLoader());
            giftTravelActionInfo.hostReward = (TravelHostRewardInfo) parcel.readParcelable(TravelHostRewardInfo.class.getClassLoader());
            giftTravelActionInfo.superReward = (TravelSuperRewardInfo) parcel.readParcelable(TravelSuperRewardInfo.class.getClassLoader());
            return giftTravelActionInfo;
        }

        @Override
        public GiftTravelActionInfo[] newArray(int i) {
            return new GiftTravelActionInfo[i];
        }
    };
}
