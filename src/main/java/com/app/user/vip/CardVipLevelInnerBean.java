/*
 * Holds one VIP level entry: its level, title, icon URL, description, extra text and name colour.
 * It is filled from a JSON object whose keys are decrypted at run time, or from a Parcel. It can
 * be written back out through toJson, writeToParcel and toString. The three outputs carry
 * different subsets of fields: toJson leaves out nameColor, the parcel carries nameColor but not
 * status, and toString uses status but leaves out extra and nameColor.
 */
package com.app.user.vip;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

public class CardVipLevelInnerBean implements Parcelable {


    public int level;

    public String title;

    public String iconUrl;

    public String description;

    public String extra;

    /**
     * Not set by the JSON constructor or by the parcel, so it stays 0 unless it is assigned
     * directly.
     */
    public int status;

    /** The colour of the privilege's name on the recharge page's VIP card (RechargeFragment); the card's gold where unset. */
    public String nameColor;

    /**
     * Used by CREATOR, which fills the fields from the parcel afterwards.
     */
    public CardVipLevelInnerBean() {
    }

    public CardVipLevelInnerBean(JSONObject json) {
        // A null object keeps the Java defaults (level 0, strings null), while a JSON object with
        // missing keys gives level 1 and empty strings.
        if (json == null) return;
        level = BeamDataUtils.optInt("", "", StringDecryptor.decrypt("", ""), json, 1);
        title = BeamDataUtils.optString("", "", StringDecryptor.decrypt("", ""), json, "");
        iconUrl = BeamDataUtils.optString("", "", StringDecryptor.decrypt("", ""), json, "");
        description = BeamDataUtils.optString("", "", StringDecryptor.decrypt("", ""), json, "");
        extra = BeamDataUtils.optString("", "", StringDecryptor.decrypt("", ""), json, "");
        nameColor = BeamDataUtils.optString("", "", StringDecryptor.decrypt("", ""), json, "");
    }

    /**
     * Writes level, iconUrl, title, description and extra; if a put throws, the object is returned
     * with only the keys added so far.
     */
    public final JSONObject toJson() {
        JSONObject jo = new JSONObject();
        try {
            jo.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), level);
            jo.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), iconUrl);
            jo.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), title);
            jo.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), description);
            jo.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), extra);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jo;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Reads level and then five strings in the exact order writeToParcel writes them; the two
     * methods must change together.
     */
    public static final Creator<CardVipLevelInnerBean> CREATOR = new Creator<CardVipLevelInnerBean>() {
        @Override
        public CardVipLevelInnerBean createFromParcel(Parcel source) {
            CardVipLevelInnerBean bean = new CardVipLevelInnerBean();
            bean.level = source.readInt();
            bean.title = source.readString();
            bean.iconUrl = source.readString();
            bean.description = source.readString();
            bean.extra = source.readString();
            bean.nameColor = source.readString();
            return bean;
        }

        @Override
        public CardVipLevelInnerBean[] newArray(int size) {
            return new CardVipLevelInnerBean[size];
        }
    };

    @Override
    public final String toString() {

        // Assembled from decoded labels, then level, then title, iconUrl and description each
        // wrapped in single quotes, and it ends with status and '}'.
        StringBuilder sb = new StringBuilder();

        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(level);
        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), sb);
        KeyedValueHelpers.appendDecoded("", "", KeyedValueHelpers.appendQuoted(sb, title, '\'', "", ""), sb);
        KeyedValueHelpers.appendDecoded("", "", KeyedValueHelpers.appendQuoted(sb, iconUrl, '\'', "", ""), sb);
        KeyedValueHelpers.appendDecoded("", "", KeyedValueHelpers.appendQuoted(sb, description, '\'', "", ""), sb);
        return androidx.core.content.e_2.n(sb, status, '}');
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The order here must match createFromParcel: level, title, iconUrl, description, extra,
        // nameColor.
        dest.writeInt(level);
        dest.writeString(title);
        dest.writeString(iconUrl);
        dest.writeString(description);
        dest.writeString(extra);
        dest.writeString(nameColor);
    }
}
