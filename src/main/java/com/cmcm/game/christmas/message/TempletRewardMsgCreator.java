/*
 * Parcelable creator that rebuilds each TempletRewardMsgContent through its Parcel constructor and
 * makes typed arrays of it while a Parcel is read.
 */
package com.cmcm.game.christmas.message;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds a TempletRewardMsgContent from its Parcel (TempletRewardMsgContent.CREATOR). */
final class TempletRewardMsgCreator implements Parcelable.Creator<TempletRewardMsgContent> {

    @Override
    public final TempletRewardMsgContent createFromParcel(Parcel source) {
        return new TempletRewardMsgContent(source);
    }

    @Override
    public final TempletRewardMsgContent[] newArray(int size) {
        // The array comes back with every slot null, for the caller to fill.
        return new TempletRewardMsgContent[size];
    }
}
