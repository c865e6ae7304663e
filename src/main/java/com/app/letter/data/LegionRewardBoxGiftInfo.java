/*
 * Holds one reward entry, made of a name, an icon and a count, and carries it through Android
 * Parcels in the order name, icon, count.
 */
package com.app.letter.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class LegionRewardBoxGiftInfo implements Parcelable {
    public String rewardIcon;
    public String rewardName;
    public int rewardCount;

    public LegionRewardBoxGiftInfo() {
    }

    /**
     * Ignores its argument, so both strings stay null and the count stays 0.
     */
    public LegionRewardBoxGiftInfo(int i) {
    }

    public static final Parcelable.Creator<LegionRewardBoxGiftInfo> CREATOR = new Parcelable.Creator<LegionRewardBoxGiftInfo>() {
        @Override
        public LegionRewardBoxGiftInfo createFromParcel(Parcel parcel) {
            LegionRewardBoxGiftInfo info = new LegionRewardBoxGiftInfo();
            info.rewardName = parcel.readString();
            info.rewardIcon = parcel.readString();
            info.rewardCount = parcel.readInt();
            return info;
        }

        @Override
        public LegionRewardBoxGiftInfo[] newArray(int size) {
            return new LegionRewardBoxGiftInfo[size];
        }
    };

    /**
     * Returns true only when both the name and the icon are null or empty. The count is not
     * checked, so an entry with count 5 but no name or icon still counts as empty.
     */
    public final boolean isEmpty() {
        return TextUtils.isEmpty(this.rewardName) && TextUtils.isEmpty(this.rewardIcon);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The name is written before the icon, which is not the declaration order.
        // createFromParcel reads in this order; reading the other way would swap the two strings.
        parcel.writeString(this.rewardName);
        parcel.writeString(this.rewardIcon);
        parcel.writeInt(this.rewardCount);
    }
}
