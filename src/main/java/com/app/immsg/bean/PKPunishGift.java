/*
 * Carries one gift's fields between components as an Android Parcelable. writeToParcel and the
 * CREATOR move giftName, giftImage, giftUrl, giftCount and giftSort in that exact order, so both
 * sides must change together. giftId and giftPrice are not part of the parcel form, so a recreated
 * object has them as null and 0.
 */
package com.app.immsg.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.e_2;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

public class PKPunishGift implements Parcelable {
    public static final Parcelable.Creator<PKPunishGift> CREATOR = new Parcelable.Creator<PKPunishGift>() {
        @Override
        public PKPunishGift createFromParcel(Parcel parcel) {
            PKPunishGift pKPunishGift = new PKPunishGift(0);
            pKPunishGift.giftName = ParcelUtils.readFromParcel(parcel);
            pKPunishGift.giftImage = ParcelUtils.readFromParcel(parcel);
            pKPunishGift.giftUrl = ParcelUtils.readFromParcel(parcel);
            // readIntFromParcel returns a boxed Integer, and intValue() throws
            // NullPointerException if it yields null.
            pKPunishGift.giftCount = ParcelUtils.readIntFromParcel(parcel).intValue();
            pKPunishGift.giftSort = ParcelUtils.readIntFromParcel(parcel).intValue();
            return pKPunishGift;
        }

        @Override
        public PKPunishGift[] newArray(int i) {
            return new PKPunishGift[i];
        }
    };
    public String giftId;
    public String giftImage;
    public int giftPrice;
    public int giftCount;
    public String giftName;
    public int giftSort;
    public String giftUrl;

    public PKPunishGift() {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(sb, giftName, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, giftImage, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, giftUrl, '\'', "", "");
        RendaBexUtils.appendInt("", "", sb, giftCount);
        // The last call receives giftSort and the closing '}' character, and its result is the
        // string returned.
        return e_2.n(sb, giftSort, '}');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ParcelUtils.writeToParcel(parcel, giftName);
        ParcelUtils.writeToParcel(parcel, giftImage);
        ParcelUtils.writeToParcel(parcel, giftUrl);
        ParcelUtils.writeToParcel(parcel, Integer.valueOf(giftCount));
        ParcelUtils.writeToParcel(parcel, Integer.valueOf(giftSort));
    }

    /**
     * The int argument is ignored; CREATOR uses this overload to build an empty object before
     * filling its fields.
     */
    public PKPunishGift(int i) {}
}
