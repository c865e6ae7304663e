/*
 * Holds four numeric results, code, expiry time, quantity and amount, which fromJson fills from a
 * JSON object and CREATOR rebuilds from a Parcel. writeToParcel and createFromParcel must stay in
 * step, because Parcel values are read back by position.
 */
package com.app.live.activity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

public class BuyPrivateLivePrivilegeResult implements Parcelable {
    public int amount;
    public int code;

    public static final Parcelable.Creator<BuyPrivateLivePrivilegeResult> CREATOR = new Parcelable.Creator<BuyPrivateLivePrivilegeResult>() {
        @Override
        public BuyPrivateLivePrivilegeResult createFromParcel(Parcel parcel) {
            // The int constructor sets nothing, so all fields start at zero and are overwritten by
            // the reads below.
            BuyPrivateLivePrivilegeResult buyPrivateLivePrivilegeResult = new BuyPrivateLivePrivilegeResult(0);
            // The read order int, long, int, int must match writeToParcel exactly; swapping any
            // pair shifts every later field.
            buyPrivateLivePrivilegeResult.code = parcel.readInt();
            buyPrivateLivePrivilegeResult.expireTime = parcel.readLong();
            buyPrivateLivePrivilegeResult.quantity = parcel.readInt();
            buyPrivateLivePrivilegeResult.amount = parcel.readInt();
            return buyPrivateLivePrivilegeResult;
        }

        @Override
        public BuyPrivateLivePrivilegeResult[] newArray(int i) {
            return new BuyPrivateLivePrivilegeResult[i];
        }
    };
    public long expireTime;
    public int quantity;

    public BuyPrivateLivePrivilegeResult() {}

    public BuyPrivateLivePrivilegeResult(int i) {}

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeLong(this.expireTime);
        dest.writeInt(this.quantity);
        dest.writeInt(this.amount);
    }

    public static BuyPrivateLivePrivilegeResult fromJson(JSONObject jSONObject) {
        BuyPrivateLivePrivilegeResult buyPrivateLivePrivilegeResult = new BuyPrivateLivePrivilegeResult();
        // A null object returns an instance with all four fields left at zero, never null.
        if (jSONObject != null) {
            // Each key name comes from StringDecryptor.decrypt rather than a literal.
            buyPrivateLivePrivilegeResult.code = KeyedValueHelpers.optInt("", "", StringDecryptor.decrypt("", ""), jSONObject);
            buyPrivateLivePrivilegeResult.expireTime = AnchorSubJsonUtils.optLong("", "", StringDecryptor.decrypt("", ""), jSONObject);
            buyPrivateLivePrivilegeResult.quantity = KeyedValueHelpers.optInt("", "", StringDecryptor.decrypt("", ""), jSONObject);
            buyPrivateLivePrivilegeResult.amount = KeyedValueHelpers.optInt("", "", StringDecryptor.decrypt("", ""), jSONObject);
        }
        return buyPrivateLivePrivilegeResult;
    }
}
