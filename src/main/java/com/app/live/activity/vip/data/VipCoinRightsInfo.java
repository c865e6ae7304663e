/*
 * Extends a rights entry with four coin display strings and makes it Parcelable. The JSON and
 * no-arg constructors start all coin strings empty, and the fragments' selected-gear observers
 * overwrite them later when a gear is picked. Parceling appends three coin strings after the
 * fields that VipRightsInfo writes, and CoinRightsCreator reads them back in that same order.
 */
package com.app.live.activity.vip.data;

public class VipCoinRightsInfo extends com.app.live.activity.vip.data.VipRightsInfo implements android.os.Parcelable {
    public static final android.os.Parcelable.Creator<com.app.live.activity.vip.data.VipCoinRightsInfo> CREATOR;
    public static final String TAG2;
    public java.lang.String coinCountText;
    public java.lang.String coinIconText;
    public java.lang.String coinPriceText;
    public java.lang.String originalPrice;

    static class CoinRightsCreator implements android.os.Parcelable.Creator<com.app.live.activity.vip.data.VipCoinRightsInfo> {
        CoinRightsCreator() {
        }

        @Override
        public com.app.live.activity.vip.data.VipCoinRightsInfo createFromParcel(android.os.Parcel parcel) {
            // The parcel constructor reads the base fields first, so the parcel position ends at
            // the first coin string.
            com.app.live.activity.vip.data.VipCoinRightsInfo info = new com.app.live.activity.vip.data.VipCoinRightsInfo(parcel);
            // The parcel constructor leaves the coin fields unset.
            info.coinCountText = "";
            info.originalPrice = "";
            info.coinPriceText = "";
            info.coinIconText = "";
            // These reads must follow writeToParcel's order (count, then original price, then coin
            // price), or the values land in the wrong fields.
            info.coinCountText = parcel.readString();
            info.originalPrice = parcel.readString();
            info.coinPriceText = parcel.readString();
            return info;
        }

        @Override
        public com.app.live.activity.vip.data.VipCoinRightsInfo[] newArray(int size) {
            return new com.app.live.activity.vip.data.VipCoinRightsInfo[size];
        }
    }

    static {
        TAG2 = com.app.live.uicommon.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
        CREATOR = new com.app.live.activity.vip.data.VipCoinRightsInfo.CoinRightsCreator();
    }

    public VipCoinRightsInfo(org.json.JSONObject jsonObject, boolean vipTag) {
        // super fills the shared fields from the JSON; the coin strings are not taken from this
        // object and start empty.
        super(jsonObject, vipTag);
        this.coinCountText = "";
        this.originalPrice = "";
        this.coinPriceText = "";
        this.coinIconText = "";
    }

    public VipCoinRightsInfo() {
        this.coinCountText = "";
        this.originalPrice = "";
        this.coinPriceText = "";
        this.coinIconText = "";
    }

    public VipCoinRightsInfo(android.os.Parcel in) {
        super(in);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(android.os.Parcel dest, int flags) {
        // Base fields go first so that the creator's super(parcel) call can read them before the
        // coin strings.
        super.writeToParcel(dest, flags);
        dest.writeString(this.coinCountText);
        dest.writeString(this.originalPrice);
        dest.writeString(this.coinPriceText);
    }
}
