/*
 * Holds one row of score, bonus and nickname and moves it through a Parcel as two ints followed by
 * a string. createFromParcel reads in the same order writeToParcel writes, so a new field must be
 * added to both in step.
 */
package com.app.game.pk.rendabex_nonscreen.data;

import android.os.Parcel;
import android.os.Parcelable;

public class PKNonscreenScoreInfoData implements Parcelable {
    public int score;
    public int bonus;
    public String nickname;

    public static final Creator<PKNonscreenScoreInfoData> CREATOR = new Creator<PKNonscreenScoreInfoData>() {
        @Override
        public PKNonscreenScoreInfoData createFromParcel(Parcel parcel) {
            // The int constructor sets nothing, so every field comes only from the parcel reads
            // below.
            PKNonscreenScoreInfoData data = new PKNonscreenScoreInfoData(0);
            data.score = parcel.readInt();
            data.bonus = parcel.readInt();
            data.nickname = parcel.readString();
            return data;
        }

        @Override
        public PKNonscreenScoreInfoData[] newArray(int i) {
            return new PKNonscreenScoreInfoData[i];
        }
    };

    public PKNonscreenScoreInfoData() {
    }

    public PKNonscreenScoreInfoData(int i) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.score);
        dest.writeInt(this.bonus);
        dest.writeString(this.nickname);
    }
}
