/*
 * Holds one recommended purchase gear: title, coin and bonus counts, VIP type and tag, plus icon,
 * badge and sort order. It is built from JSON or restored from a Parcel. Only the first five
 * fields go through the Parcel, so a restored instance has null iconUrl and badgeText and a
 * sortOrder of 0.
 */
package com.torrovex.money.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.live.uicommon.StringDecoder;

import org.json.JSONObject;

public class RecommendGearInfo implements Parcelable{
    public String title;
    public int coins;
    public int bonusCoins;
    public int vipType;
    public String tag;
    public String iconUrl;
    public String badgeText;
    public int sortOrder;

    public RecommendGearInfo() {
    }

    /**
     * Rebuilds an instance from fields written by writeToParcel, so its reads must stay in the
     * same order and use the same types.
     */
    public static final Creator<RecommendGearInfo> CREATOR = new Creator<RecommendGearInfo>() {
        @Override
        public RecommendGearInfo createFromParcel(Parcel in) {
            RecommendGearInfo info = new RecommendGearInfo();
            // defaults, overwritten by the parcel values below
            info.title = StringDecoder.decode(
                    StringDecryptor.decrypt("","")
                    , StringDecryptor.decrypt("",""));
            info.coins = 1;
            info.bonusCoins = 0;
            info.vipType = 0;
            info.tag = "";
            // Read order mirrors writeToParcel: a string, three ints, then a string.
            info.title = in.readString();
            info.coins = in.readInt();
            info.bonusCoins = in.readInt();
            info.vipType = in.readInt();
            info.tag = in.readString();
            return info;
        }

        @Override
        public RecommendGearInfo[] newArray(int size) {
            return new RecommendGearInfo[size];
        }
    };

    /**
     * Missing keys fall back to the defaults passed to the readers: title and tag become "", coins
     * becomes 1, and bonusCoins and vipType become 0.
     */
    public RecommendGearInfo(JSONObject jsonObject) {
        // defaults, overwritten by the parsed values below
        title = StringDecoder.decode(
                StringDecryptor.decrypt("","")
                , StringDecryptor.decrypt("",""));
        coins = 1;
        bonusCoins = 0;
        vipType = 0;
        tag = "";
        title = jsonObject.optString(StringDecoder.decode(
                StringDecryptor.decrypt("","")
                , StringDecryptor.decrypt("","")) , "");
        coins = LiveStringUtils.optIntParam("","",StringDecryptor.decrypt("",""), jsonObject, 1);
        bonusCoins = LiveStringUtils.optIntParam("","",StringDecryptor.decrypt("",""), jsonObject, 0);
        vipType = LiveStringUtils.optIntParam("","",StringDecryptor.decrypt("",""), jsonObject, 0);
        tag = jsonObject.optString(StringDecoder.decode(
                StringDecryptor.decrypt("","")
                , StringDecryptor.decrypt("","")), "");
        // These three values come from the RendaBexUtils helpers, which take no explicit default
        // here.
        iconUrl = RendaBexUtils.optStringFromJson("","",StringDecryptor.decrypt("",""), jsonObject);
        badgeText = RendaBexUtils.optStringFromJson("","",StringDecryptor.decrypt("",""), jsonObject);
        sortOrder = RendaBexUtils.optIntFromJson("","",StringDecryptor.decrypt("",""), jsonObject);
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so there are no special contents to flag.
        return 0;
    }

    /**
     * Writes five fields in a fixed order; any field added here needs a matching read in
     * createFromParcel.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(coins);
        dest.writeInt(bonusCoins);
        dest.writeInt(vipType);
        dest.writeString(tag);
    }
}
