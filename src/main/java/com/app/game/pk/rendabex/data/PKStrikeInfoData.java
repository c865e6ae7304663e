/*
 * Carries a hit count, a total score and a message string as a Parcelable. Values are set through
 * the setters or the public fields. writeToParcel uses the raw Parcel calls (two ints, then a
 * string), and the Parcel constructor reads them back in exactly that sequence when CREATOR builds
 * a copy on the receiving side. toString renders the three values between decoded label text.
 */
package com.app.game.pk.rendabex.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.constraintlayout.core.state.d_2;

import ea.DecoderHolder;

import com.app.livesdk.StringDecoder;

public class PKStrikeInfoData implements android.os.Parcelable {
    public int hitCount;
    public int totalScore;
    public String message;
    public PKStrikeInfoData() {
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setHitCount(int hitCount) {
        this.hitCount = hitCount;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        StringDecoder decoder = DecoderHolder.decoder;
        builder.append(decoder.decode(new byte[]{}, new byte[]{}))
                .append(hitCount)
                .append(decoder.decode(new byte[]{}, new byte[]{}))
                .append(totalScore)
                .append(decoder.decode(new byte[]{}, new byte[]{}));
        // appends the quoted message and the closing brace
        return d_2.o(builder, message, '\'', '}');
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is hitCount, totalScore, message, and the Parcel constructor must keep it;
        // swapping the two ints would silently exchange the values rather than fail.
        dest.writeInt(this.hitCount);
        dest.writeInt(this.totalScore);
        dest.writeString(this.message);
    }

    public PKStrikeInfoData(Parcel in) {
        this.hitCount = in.readInt();
        this.totalScore = in.readInt();
        // readString returns null when a null message was written, so message may be null after
        // unparceling.
        this.message = in.readString();
    }

    /**
     * createFromParcel forwards to the Parcel constructor; newArray gives an array of the
     * requested size whose slots are all null.
     */
    public static final Creator<PKStrikeInfoData> CREATOR = new Creator<PKStrikeInfoData>() {
        @Override
        public PKStrikeInfoData createFromParcel(Parcel source) {
            return new PKStrikeInfoData(source);
        }

        @Override
        public PKStrikeInfoData[] newArray(int size) {
            return new PKStrikeInfoData[size];
        }
    };
}
