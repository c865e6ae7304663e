/*
 * Holds a strike count, type and reason and passes them through an Android Parcel. writeToParcel
 * writes two ints and then a string, and the CREATOR reads strikeCount, strikeType and
 * strikeReason back in that same order. Changing one side without the other shifts every later
 * value.
 */
package com.app.immsg.bean;

import android.os.Parcel;
import android.os.Parcelable;

import android.support.v4.media.a_2;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;

public class PKStrikeInfoData implements Parcelable {
    public static final Parcelable.Creator<PKStrikeInfoData> CREATOR = new Parcelable.Creator<PKStrikeInfoData>() {
        @Override
        public PKStrikeInfoData createFromParcel(Parcel parcel) {
            PKStrikeInfoData pKStrikeInfoData = new PKStrikeInfoData(0);
            pKStrikeInfoData.strikeCount = parcel.readInt();
            pKStrikeInfoData.strikeType = parcel.readInt();
            pKStrikeInfoData.strikeReason = parcel.readString();
            return pKStrikeInfoData;
        }

        @Override
        public PKStrikeInfoData[] newArray(int i) {
            return new PKStrikeInfoData[i];
        }
    };
    public int strikeCount;
    public String strikeReason;
    public int strikeType;

    public PKStrikeInfoData() {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendInt("", "", sb, strikeCount);
        RendaBexUtils.appendInt("", "", sb, strikeType);
        return a_2.q(sb, strikeReason, "'}");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(strikeCount);
        parcel.writeInt(strikeType);
        // writeString accepts null, and readString on the other side returns null again, so an
        // unset reason survives the round trip.
        parcel.writeString(strikeReason);
    }

    /**
     * CREATOR calls this form; the int argument is ignored.
     */
    public PKStrikeInfoData(int i) {}
}
