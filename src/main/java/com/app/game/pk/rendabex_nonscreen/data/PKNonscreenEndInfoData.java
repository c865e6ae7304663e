/*
 * Carries an end-of-round result text and a list of per-user entries through a Parcel.
 * writeToParcel and CREATOR must keep the same order, the string first and then the list, or the
 * fields would be read back from the wrong positions.
 */
package com.app.game.pk.rendabex_nonscreen.data;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;

import java.util.ArrayList;

public class PKNonscreenEndInfoData implements Parcelable {
    public String resultText;
    public ArrayList userInfoList;

    public static final Creator<PKNonscreenEndInfoData> CREATOR = new Creator<PKNonscreenEndInfoData>() {
        @Override
        public PKNonscreenEndInfoData createFromParcel(Parcel parcel) {
            PKNonscreenEndInfoData data = new PKNonscreenEndInfoData();
            data.userInfoList = new ArrayList();
            data.resultText = parcel.readString();
            // The list is read back with PKNonscreenUserInfoData as its element type and replaces
            // the empty list made two lines above.
            data.userInfoList = ParcelUtils.readListFromParcel(parcel, PKNonscreenUserInfoData.class);
            return data;
        }

        @Override
        public PKNonscreenEndInfoData[] newArray(int i) {
            return new PKNonscreenEndInfoData[i];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in createFromParcel.
        dest.writeString(this.resultText);
        ParcelUtils.writeToParcel(dest, this.userInfoList);
    }
}
