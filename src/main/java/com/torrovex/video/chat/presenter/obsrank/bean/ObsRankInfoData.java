/*
 * Carries one ranked user's rank, ids, image URLs, label, nickname, diamond count and account
 * type. An instance is either parsed from a JSON object or rebuilt from a Parcel, so it can be
 * passed between Android components. The JSON constructor, writeToParcel and CREATOR all handle
 * the same nine fields. The two Parcel methods must keep those fields in one shared order and type
 * sequence.
 */
package com.torrovex.video.chat.presenter.obsrank.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONObject;

public class ObsRankInfoData implements Parcelable {
    public String avatarUrl;
    public String bgUrl;
    public int diamondCount;
    public String medalUrl;
    public String nickname;
    public int rank;
    public String rankLabel;
    public String userId;
    public int accountType;

    /**
     * Each field is read with optInt or optString, so a missing key leaves 0 or an empty string
     * rather than throwing. A null object throws inside the try on the first read and is caught.
     * That leaves every field at its Java default, 0 or null.
     */
    public ObsRankInfoData(JSONObject jsonObject) {
        try {
            rank = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            userId = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            bgUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            avatarUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            rankLabel = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            nickname = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            diamondCount = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            medalUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            accountType = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used by CREATOR, which then assigns every field itself.
     */
    public ObsRankInfoData() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Field order and type must match createFromParcel exactly. A new field has to go in the same
     * position in both, or every later read picks up the wrong value.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.rank);
        parcel.writeString(this.userId);
        parcel.writeString(this.bgUrl);
        parcel.writeString(this.avatarUrl);
        parcel.writeString(this.rankLabel);
        parcel.writeString(this.nickname);
        parcel.writeInt(this.diamondCount);
        parcel.writeString(this.medalUrl);
        parcel.writeInt(this.accountType);
    }

    /**
     * Rebuilds an instance by reading the Parcel in the order writeToParcel wrote it. Strings
     * written as null come back as null.
     */
    public static final Parcelable.Creator<ObsRankInfoData> CREATOR = new Parcelable.Creator<ObsRankInfoData>() {
        @Override
        public ObsRankInfoData createFromParcel(Parcel parcel) {
            ObsRankInfoData obsRankInfoData = new ObsRankInfoData();
            obsRankInfoData.rank = parcel.readInt();
            obsRankInfoData.userId = parcel.readString();
            obsRankInfoData.bgUrl = parcel.readString();
            obsRankInfoData.avatarUrl = parcel.readString();
            obsRankInfoData.rankLabel = parcel.readString();
            obsRankInfoData.nickname = parcel.readString();
            obsRankInfoData.diamondCount = parcel.readInt();
            obsRankInfoData.medalUrl = parcel.readString();
            obsRankInfoData.accountType = parcel.readInt();
            return obsRankInfoData;
        }

        @Override
        public ObsRankInfoData[] newArray(int i) {
            return new ObsRankInfoData[i];
        }
    };
}
