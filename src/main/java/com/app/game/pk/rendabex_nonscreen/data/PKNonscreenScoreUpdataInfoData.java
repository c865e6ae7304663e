/*
 * Carries a title and a list of PKNonscreenScoreInfoData rows through a Parcel, with ParcelUtils
 * handling both fields on both sides. The title is written and read first, then the list, and the
 * two methods must keep that order.
 */
package com.app.game.pk.rendabex_nonscreen.data;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;

import java.util.ArrayList;

public class PKNonscreenScoreUpdataInfoData implements Parcelable {
    public String title;
    public ArrayList scoreList;

    public static final Creator<PKNonscreenScoreUpdataInfoData> CREATOR = new Creator<PKNonscreenScoreUpdataInfoData>() {
        @Override
        public PKNonscreenScoreUpdataInfoData createFromParcel(Parcel parcel) {
            // The int constructor leaves scoreList null; the empty list set next is then replaced
            // by the list read from the parcel.
            PKNonscreenScoreUpdataInfoData data = new PKNonscreenScoreUpdataInfoData(0);
            data.scoreList = new ArrayList();
            data.title = ParcelUtils.readFromParcel(parcel);
            data.scoreList = ParcelUtils.readListFromParcel(parcel, PKNonscreenScoreInfoData.class);
            return data;
        }

        @Override
        public PKNonscreenScoreUpdataInfoData[] newArray(int i) {
            return new PKNonscreenScoreUpdataInfoData[i];
        }
    };

    public PKNonscreenScoreUpdataInfoData() {
        // Only the no-argument constructor starts with an empty list, so callers can add rows
        // without a null check.
        scoreList = new ArrayList();
    }

    public PKNonscreenScoreUpdataInfoData(int i) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.title);
        ParcelUtils.writeToParcel(dest, this.scoreList);
    }
}
