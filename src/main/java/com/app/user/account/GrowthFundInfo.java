/*
 * Carries one growth-fund stage (stage number, title, claimed flag, tip) and moves it across three
 * forms: an Android Parcel through writeToParcel and CREATOR, and JSON through fromJson and
 * toJson. The parcel writer and reader must keep the same field order, and both JSON methods store
 * claimed as the integer 1 or 0.
 */
package com.app.user.account;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;

import com.app.apollo.KeyDecoder;

public class GrowthFundInfo implements Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them (int, string, byte, string);
     * changing either side alone shifts every later read.
     */
    public static final Creator<GrowthFundInfo> CREATOR = new Creator<GrowthFundInfo>() {
        @Override
        public GrowthFundInfo createFromParcel(Parcel parcel) {
            GrowthFundInfo g = new GrowthFundInfo(0);
            g.stage = parcel.readInt();
            g.title = parcel.readString();
            // Any nonzero byte means claimed, matching the 1 or 0 that writeToParcel writes.
            g.claimed = parcel.readByte() != (byte) 0;
            g.tip = parcel.readString();
            return g;
        }

        @Override
        public GrowthFundInfo[] newArray(int size) {
            return new GrowthFundInfo[size];
        }
    };
    public boolean claimed;
    public int stage;
    public String tip;
    public String title;

    public GrowthFundInfo() {
    }

    /**
     * Used by CREATOR; the int argument is ignored and the object starts with default field
     * values.
     */
    public GrowthFundInfo(int i) {
    }

    @Override
    public final int describeContents() {
        // Zero because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.stage);
        parcel.writeString(this.title);
        parcel.writeByte((byte) (this.claimed ? 1 : 0));
        parcel.writeString(this.tip);
    }

    public static GrowthFundInfo fromJson(JSONObject json) {
        GrowthFundInfo tf = new GrowthFundInfo();
        tf.stage = BeamDataUtils.getResolvedInt("", "", StringDecryptor.decrypt("", ""), json);
        tf.title = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), json);
        // claimed is true only when the value is exactly 1; a missing value takes the default 0
        // and yields false, and 2 also yields false.
        tf.claimed = BeamDataUtils.getResolvedIntWithDefault("", "", StringDecryptor.decrypt("", ""), json, 0) == 1;
        tf.tip = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), json);
        return tf;
    }

    public static String toJson(GrowthFundInfo info) {
        JSONObject json = new JSONObject();
        // A null info yields "{}" rather than an exception.
        if (info != null) {
            try {
                // putOpt skips null values, so a null title or tip is left out of the output
                // instead of being written as null.
                json.putOpt(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.stage);
                json.putOpt(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.title);
                json.putOpt(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.claimed ? 1 : 0);
                json.putOpt(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.tip);
            } catch (JSONException e) {
            }
        }
        return json.toString();
    }
}
