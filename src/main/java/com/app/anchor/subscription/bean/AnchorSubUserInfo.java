/*
 * Holds one user's profile and subscription record, fills it from JSON and moves it through an
 * Android Parcel. fromJson reads each field by a decoded key, takes subLevel, VIP, nobility and
 * payment data from nested objects, and hands the payment part to AnchorSubPaymentInfo.fromJson
 * together with the renew mode it has just parsed. writeToParcel and CREATOR.createFromParcel must
 * list fields in the same order, with booleans as single bytes and nested objects as Parcelables.
 */
package com.app.anchor.subscription.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.KeyedValueHelpers;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.ArrayList;

import org.json.JSONObject;

public class AnchorSubUserInfo implements Parcelable {
    public String userId;
    public String nickname;
    public String avatar;
    /**
     * startTime, endTime and updateTime are read as longs through AnchorSubJsonUtils.getLongValue,
     * not the int helper.
     */
    public long startTime;
    public long endTime;
    public long updateTime;
    public String description;
    public String remark;
    /**
     * Read from a nested object; stays 0 when that object is absent.
     */
    public int subLevel;
    public int level;
    public int status;
    public int type;
    public String tag;
    public boolean renewMode;
    public int count;
    public BaseContent.NobilityVipInfo nobilityVipInfo;
    public BaseContent.VipLevelInfo vipLevelInfo;
    /**
     * Never null after fromJson, since AnchorSubPaymentInfo.fromJson returns an object even for a
     * missing nested payment object.
     */
    public AnchorSubPaymentInfo paymentInfo;
    public String extra;
    public int rank;
    public int score;
    /**
     * fromJson does not read this field, so it stays 0 there, yet it is still parceled.
     */
    public int position;
    public String extraText;
    public boolean enabled;
    public String userName;
    public String phone;
    public String signature;
    public String country;
    public int followCount;
    public int fansCount;

    public AnchorSubUserInfo() {
    }

    /**
     * Used by createFromParcel; behaves like the no-arg constructor and ignores its argument.
     */
    public AnchorSubUserInfo(int i) {
    }

    /**
     * json must be non-null: the direct json.optString calls throw NullPointerException on null.
     * Missing keys leave whatever defaults the helpers return, and nested objects are built only
     * when present.
     */
    public static AnchorSubUserInfo fromJson(JSONObject json) {
        AnchorSubUserInfo sub_uinfo = new AnchorSubUserInfo();
        sub_uinfo.userId = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), json);
        sub_uinfo.nickname = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), json);
        sub_uinfo.avatar = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), json);
        sub_uinfo.startTime = AnchorSubJsonUtils.getLongValue("", "", StringDecryptor.decrypt("", ""), json);
        sub_uinfo.endTime = AnchorSubJsonUtils.getLongValue("", "", StringDecryptor.decrypt("", ""), json);
        sub_uinfo.updateTime = AnchorSubJsonUtils.getLongValue("", "", StringDecryptor.decrypt("", ""), json);
        sub_uinfo.description = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), json);
        sub_uinfo.remark = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), json);
        // subLevel lives one level down; without the nested object it keeps its default 0.
        JSONObject jsonObj = KeyedValueHelpers.optKeyedJsonObject("", "", StringDecryptor.decrypt("", ""), json);
        if (jsonObj != null) {
            sub_uinfo.subLevel = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), jsonObj);
        }
        sub_uinfo.level = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), json);
        sub_uinfo.status = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), json);
        sub_uinfo.type = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), json);
        sub_uinfo.tag = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), json);
        // renewMode has to be set before paymentInfo is built below, which reads it. The
        // comparison also copes with a missing key, because optString then returns an empty string
        // rather than null.
        sub_uinfo.renewMode = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        sub_uinfo.count = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), json);
        JSONObject jsonObj2 = KeyedValueHelpers.optKeyedJsonObject("", "", StringDecryptor.decrypt("", ""), json);
        // vipLevelInfo and nobilityVipInfo stay null when their objects are absent; writeToParcel
        // can still write them because writeParcelable takes null.
        if (jsonObj2 != null) {
            sub_uinfo.vipLevelInfo = new BaseContent.VipLevelInfo(jsonObj2);
        }
        JSONObject jsonObj3 = KeyedValueHelpers.optKeyedJsonObject("", "", StringDecryptor.decrypt("", ""), json);
        if (jsonObj3 != null) {
            sub_uinfo.nobilityVipInfo = new BaseContent.NobilityVipInfo(jsonObj3);
        }
        // Passes the nested payment object (possibly null), the renew mode, -1 for both numeric
        // values, a first text and a label read from this object's own keys, and a fresh empty
        // list as texts so the addAll inside never gets null. A missing payment object still
        // yields an entry, with payFlag 0 and currencyType UNKNOW.
        sub_uinfo.paymentInfo = AnchorSubPaymentInfo.fromJson(KeyedValueHelpers.optKeyedJsonObject("", "", StringDecryptor.decrypt("", ""), json), sub_uinfo.renewMode, -1, -1, KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), json), new ArrayList(), KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), json));
        sub_uinfo.extra = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), json);
        sub_uinfo.rank = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), json);
        sub_uinfo.score = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), json);
        // The fallback makes extraText an empty string rather than null when the key is missing.
        sub_uinfo.extraText = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
        // True only when the value is exactly 1: a missing key gives the default 0 and so false,
        // and a value of 2 is false too.
        sub_uinfo.enabled = KeyedValueHelpers.optKeyedIntOrDefault("", "", StringDecryptor.decrypt("", ""), json, 0) == 1;
        sub_uinfo.userName = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), json);
        sub_uinfo.phone = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), json);
        sub_uinfo.signature = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), json);
        sub_uinfo.country = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), json);
        sub_uinfo.followCount = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), json);
        sub_uinfo.fansCount = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), json);
        return sub_uinfo;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Order must match createFromParcel field by field; one mismatch shifts every later read.
        out.writeString(this.userId);
        out.writeString(this.nickname);
        out.writeString(this.avatar);
        out.writeLong(this.startTime);
        out.writeLong(this.endTime);
        out.writeLong(this.updateTime);
        out.writeString(this.description);
        out.writeString(this.remark);
        out.writeInt(this.subLevel);
        out.writeInt(this.level);
        out.writeInt(this.status);
        out.writeInt(this.type);
        out.writeString(this.tag);
        // Booleans go as one byte, 1 or 0; the reader treats any nonzero byte as true.
        out.writeByte((byte) (this.renewMode ? 1 : 0));
        out.writeInt(this.count);
        // writeParcelable records the class name before the contents, so a null nested object
        // round-trips as null, and the reader must pass a class loader for each type.
        out.writeParcelable(this.nobilityVipInfo, flags);
        out.writeParcelable(this.vipLevelInfo, flags);
        out.writeParcelable(this.paymentInfo, flags);
        out.writeString(this.extra);
        out.writeInt(this.rank);
        out.writeInt(this.score);
        out.writeInt(this.position);
        out.writeString(this.extraText);
        out.writeByte((byte) (this.enabled ? 1 : 0));
        out.writeString(this.userName);
        out.writeString(this.phone);
        out.writeString(this.signature);
        out.writeString(this.country);
        out.writeInt(this.followCount);
        out.writeInt(this.fansCount);
    }

    public static final Parcelable.Creator<AnchorSubUserInfo> CREATOR = new Parcelable.Creator<AnchorSubUserInfo>() {
        @Override
        public AnchorSubUserInfo createFromParcel(Parcel in) {
            // Reads back in exactly writeToParcel's order; the int argument only selects the
            // second constructor.
            AnchorSubUserInfo sub_uinfo = new AnchorSubUserInfo(0);
            sub_uinfo.userId = in.readString();
            sub_uinfo.nickname = in.readString();
            sub_uinfo.avatar = in.readString();
            sub_uinfo.startTime = in.readLong();
            sub_uinfo.endTime = in.readLong();
            sub_uinfo.updateTime = in.readLong();
            sub_uinfo.description = in.readString();
            sub_uinfo.remark = in.readString();
            sub_uinfo.subLevel = in.readInt();
            sub_uinfo.level = in.readInt();
            sub_uinfo.status = in.readInt();
            sub_uinfo.type = in.readInt();
            sub_uinfo.tag = in.readString();
            sub_uinfo.renewMode = in.readByte() != 0;
            sub_uinfo.count = in.readInt();
            // Each nested object is read with its own type's class loader so its CREATOR can be
            // found.
            sub_uinfo.nobilityVipInfo = (BaseContent.NobilityVipInfo) in.readParcelable(BaseContent.NobilityVipInfo.class.getClassLoader());
            sub_uinfo.vipLevelInfo = (BaseContent.VipLevelInfo) in.readParcelable(BaseContent.VipLevelInfo.class.getClassLoader());
            // paymentInfo round-trips through AnchorSubPaymentInfo's own writeToParcel and
            // CREATOR, so a change in that layout changes this Parcel too.
            sub_uinfo.paymentInfo = (AnchorSubPaymentInfo) in.readParcelable(AnchorSubPaymentInfo.class.getClassLoader());
            sub_uinfo.extra = in.readString();
            sub_uinfo.rank = in.readInt();
            sub_uinfo.score = in.readInt();
            sub_uinfo.position = in.readInt();
            sub_uinfo.extraText = in.readString();
            sub_uinfo.enabled = in.readByte() != 0;
            sub_uinfo.userName = in.readString();
            sub_uinfo.phone = in.readString();
            sub_uinfo.signature = in.readString();
            sub_uinfo.country = in.readString();
            sub_uinfo.followCount = in.readInt();
            sub_uinfo.fansCount = in.readInt();
            return sub_uinfo;
        }

        @Override
        public AnchorSubUserInfo[] newArray(int size) {
            // Required by Parcelable for typed arrays; every element starts null.
            return new AnchorSubUserInfo[size];
        }
    };
}
