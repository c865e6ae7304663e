/*
 * Holds a piggy bank's two amounts, title, subtitle and on/off flag, and converts them to and from
 * JSON and an Android Parcel. fromJson reads the server object and toJson writes a JSON string
 * with the same five fields, with the flag stored as 1 or 0 in both directions. writeToParcel and
 * PiggyBankInfoCreator must write and read the fields in the same order, with the boolean carried
 * as a single byte.
 */
package com.app.user.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.JsonValues;
import com.app.live.StringDecryptor3;

import org.json.JSONException;
import org.json.JSONObject;

public class PiggyBankInfo implements Parcelable {
    public static final Parcelable.Creator<PiggyBankInfo> CREATOR = new PiggyBankInfoCreator();

    public int currentAmount;

    public int maxAmount;
    public String title;

    public boolean enabled;

    public String subtitle;

    public PiggyBankInfo() {
    }

    public PiggyBankInfo(int i) {
    }

    static class PiggyBankInfoCreator implements Parcelable.Creator<PiggyBankInfo> {
        PiggyBankInfoCreator() {
        }

        @Override // android.os.Parcelable.Creator
        public PiggyBankInfo[] newArray(int i) {
            return new PiggyBankInfo[i];
        }

        @Override // android.os.Parcelable.Creator
        public PiggyBankInfo createFromParcel(Parcel parcel) {
            PiggyBankInfo piggyBankInfo = new PiggyBankInfo();
            piggyBankInfo.currentAmount = parcel.readInt();
            piggyBankInfo.maxAmount = parcel.readInt();
            piggyBankInfo.title = parcel.readString();
            boolean flag = true;
            // Any non-zero byte reads as true, which matches the 1 that writeToParcel writes.
            if (parcel.readByte() == 0) {
                flag = false;
            }
            piggyBankInfo.enabled = flag;
            piggyBankInfo.subtitle = parcel.readString();
            return piggyBankInfo;
        }
    }

    public static PiggyBankInfo fromJson(JSONObject json) {
        PiggyBankInfo piggyBankInfo = new PiggyBankInfo();
        piggyBankInfo.currentAmount = JsonValues.readInt("", "", StringDecryptor3.decrypt("", ""), json);
        piggyBankInfo.maxAmount = JsonValues.readInt("", "", StringDecryptor3.decrypt("", ""), json);
        piggyBankInfo.title = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor3.decrypt("", ""), json);
        // Only exactly 1 counts as enabled: values such as 0 or 2, and the fallback 0, all give
        // false.
        piggyBankInfo.enabled = JsonValues.optInt("", "", StringDecryptor3.decrypt("", ""), json, 0) == 1;
        piggyBankInfo.subtitle = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor3.decrypt("", ""), json);
        return piggyBankInfo;
    }

    /**
     * A null info yields the text of an empty object; putOpt skips null values, so a null title or
     * subtitle leaves its key out. A JSON error stops adding keys, but the keys put so far are
     * still returned.
     */
    public static String toJson(PiggyBankInfo piggyBankInfo) {
        JSONObject json = new JSONObject();
        if (piggyBankInfo != null) {
            try {
                json.putOpt(com.app.livesdk.StringDecoder.decode(StringDecryptor3.decrypt("", ""), StringDecryptor3.decrypt("", "")), Integer.valueOf(piggyBankInfo.currentAmount));
                json.putOpt(com.app.livesdk.StringDecoder.decode(StringDecryptor3.decrypt("", ""), StringDecryptor3.decrypt("", "")), Integer.valueOf(piggyBankInfo.maxAmount));
                json.putOpt(com.app.livesdk.StringDecoder.decode(StringDecryptor3.decrypt("", ""), StringDecryptor3.decrypt("", "")), piggyBankInfo.title);
                // Written as 1 or 0 so that fromJson's test for 1 reads it back unchanged.
                json.putOpt(com.app.livesdk.StringDecoder.decode(StringDecryptor3.decrypt("", ""), StringDecryptor3.decrypt("", "")), Integer.valueOf(piggyBankInfo.enabled ? 1 : 0));
                json.putOpt(com.app.livesdk.StringDecoder.decode(StringDecryptor3.decrypt("", ""), StringDecryptor3.decrypt("", "")), piggyBankInfo.subtitle);
            } catch (JSONException e) {
            }
        }
        return json.toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Order must match createFromParcel field for field.
        parcel.writeInt(this.currentAmount);
        parcel.writeInt(this.maxAmount);
        parcel.writeString(this.title);
        parcel.writeByte(this.enabled ? (byte) 1 : 0);
        parcel.writeString(this.subtitle);
    }
}
