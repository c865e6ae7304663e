/*
 * Parcelable creator that rebuilds each ChristRewardMsgContent through its Parcel constructor and
 * makes typed arrays of it while a Parcel is read.
 */
package com.cmcm.game.christmas.message;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds a ChristRewardMsgContent from its Parcel (ChristRewardMsgContent.CREATOR). */
final class ChristRewardMsgContentCreator implements Parcelable.Creator<ChristRewardMsgContent> {

    @Override
    public final ChristRewardMsgContent createFromParcel(Parcel source) {
        return new ChristRewardMsgContent(source);
    }

    @Override
    public final ChristRewardMsgContent[] newArray(int size) {
        // The array comes back with every slot null, for the caller to fill.
        return new ChristRewardMsgContent[size];
    }
}
