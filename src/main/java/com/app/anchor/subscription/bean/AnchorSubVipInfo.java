/*
 * Parses one subscription entry from JSON into public fields and carries it between Android
 * components as a Parcelable. fromJson resolves each key at runtime and derives the status and
 * renewal codes from matches against decoded marker strings. It always builds the monthly gear,
 * but builds the yearly gear and pay links only when status is nonzero. writeToParcel and
 * CREATOR.createFromParcel move all twenty fields in one fixed order, and that order is the only
 * contract between them. Any new field must be added at the same position in both.
 */
package com.app.anchor.subscription.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONObject;

public class AnchorSubVipInfo implements Parcelable {
    public String name;
    public String avatarUrl;
    /**
     * Set to 0, 1 or 2 by fromJson; a nonzero value is what lets yearGear, payUrl and payTitle be
     * filled.
     */
    public int status;
    public long expireTime;
    public int price;
    /**
     * Set to 2 when the switch object or its first string is missing, to 1 when the second string
     * matches one of three decoded values, and to 0 otherwise.
     */
    public int renewState;
    public String description;
    public boolean isAutoRenew;
    public boolean isTrial;
    public int level;

    public int duration;
    public long startTime;
    /**
     * True only when the source int is exactly 1.
     */
    public boolean isVip;
    public int rank;


    /**
     * Built on every fromJson call, with a null payment argument.
     */
    public AnchorSubGearInfo monthGear;
    /**
     * Left null when status is 0.
     */
    public AnchorSubGearInfo yearGear;

    public String payUrl;
    public String payTitle;
    public String extraText;

    public GroupDetailBo groupDetail;

    public static AnchorSubVipInfo fromJson(JSONObject object) {
        AnchorSubVipInfo vipInfo = new AnchorSubVipInfo();
        vipInfo.name = KeyedValueHelpers.getKeyedString("", "", StringDecryptor.decrypt("", ""), object);
        vipInfo.avatarUrl = KeyedValueHelpers.getKeyedString("", "", StringDecryptor.decrypt("", ""), object);

        // effect and trial are used only to derive status. The ternary short-circuits: if effect
        // misses its marker, trial is never compared and status is 0. If effect matches and trial
        // does not, status is 1.
        String effect = KeyedValueHelpers.getKeyedString("", "", StringDecryptor.decrypt("", ""), object);
        String trial = KeyedValueHelpers.getKeyedString("", "", StringDecryptor.decrypt("", ""), object);
        // 两个标记都命中为 2，仅第一个命中为 1，否则为 0
        vipInfo.status = AnchorSubJsonUtils.equalsLookup("", "", StringDecryptor.decrypt("", ""), effect)
                ? AnchorSubJsonUtils.equalsLookup("", "", StringDecryptor.decrypt("", ""), trial) ? 2 : 1 : 0;
        vipInfo.expireTime = AnchorSubJsonUtils.getLongValue("", "", StringDecryptor.decrypt("", ""), object);
        vipInfo.price = KeyedValueHelpers.getKeyedIntValue("", "", StringDecryptor.decrypt("", ""), object);
        vipInfo.rank = KeyedValueHelpers.getKeyedIntValue("", "", StringDecryptor.decrypt("", ""), object);
        vipInfo.extraText = KeyedValueHelpers.getKeyedString("", "", StringDecryptor.decrypt("", ""), object);
        // renewState comes from three cases; a missing switch object goes straight to 2.
        JSONObject switchObject = KeyedValueHelpers.getKeyedJsonObject("", "", StringDecryptor.decrypt("", ""), object);
        if (switchObject != null) {
            String valid = KeyedValueHelpers.getKeyedString("", "", StringDecryptor.decrypt("", ""), switchObject);
            String closed = KeyedValueHelpers.getKeyedString("", "", StringDecryptor.decrypt("", ""), switchObject);
            // TextUtils.isEmpty treats null and empty alike, so either gives 2 without looking at
            // closed. A non-empty valid with closed matching the second decoded value gives 1.
            if (!TextUtils.isEmpty(valid)) {
                // Three separate decoded values are compared with closed, and any single match is
                // enough. A null closed matches none of them, because each comparison is
                // decoded.equals(closed).
                if (AnchorSubJsonUtils.equalsLookup("", "", StringDecryptor.decrypt("", ""), closed)
                        || AnchorSubJsonUtils.equalsLookup("", "", StringDecryptor.decrypt("", ""), closed)
                        || AnchorSubJsonUtils.equalsLookup("", "", StringDecryptor.decrypt("", ""), closed)) {
                    vipInfo.renewState = 1;
                } else {
                    vipInfo.renewState = 0;
                }
            } else {
                vipInfo.renewState = 2;
            }
        } else {
            vipInfo.renewState = 2;
        }
        vipInfo.description = KeyedValueHelpers.getKeyedString("", "", StringDecryptor.decrypt("", ""), object);
        vipInfo.duration = KeyedValueHelpers.getKeyedIntValue("", "", StringDecryptor.decrypt("", ""), object);
        // Each flag compares a decoded constant with the field's text and is true only on an exact
        // match.
        vipInfo.isAutoRenew = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        vipInfo.isTrial = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        JSONObject month = KeyedValueHelpers.getKeyedJsonObject("", "", StringDecryptor.decrypt("", ""), object);
        // The monthly gear gets a null payment string, unlike the yearly gear below.
        vipInfo.monthGear = AnchorSubGearInfo.build(month, null, KeyedValueHelpers.getKeyedJsonObject("", "", StringDecryptor.decrypt("", ""), object));
        // The yearly gear, payment string and pay links are read only for a nonzero status; with
        // status 0 they stay null.
        if (vipInfo.status != 0) {
            JSONObject year = KeyedValueHelpers.getKeyedJsonObject("", "", StringDecryptor.decrypt("", ""), object);
            JSONObject monthGear = KeyedValueHelpers.getKeyedJsonObject("", "", StringDecryptor.decrypt("", ""), object);
            String payment = KeyedValueHelpers.getKeyedString("", "", StringDecryptor.decrypt("", ""), object);
            vipInfo.yearGear = AnchorSubGearInfo.build(year, payment, monthGear);
            // Every link in the chain is null-checked, so a missing gear, payment info or list
            // skips the rewrite.
            if (vipInfo.yearGear != null
                    && vipInfo.yearGear.paymentInfo != null
                    && vipInfo.yearGear.paymentInfo.textList != null) {
                // Whatever build put in the list is dropped. The list ends with the tag alone, or
                // stays empty when the tag is null or empty.
                vipInfo.yearGear.paymentInfo.textList.clear();
                String tag = KeyedValueHelpers.getKeyedString("", "", StringDecryptor.decrypt("", ""), object);
                if (!TextUtils.isEmpty(tag)) {
                    vipInfo.yearGear.paymentInfo.textList.add(tag);
                }
            }
            vipInfo.payUrl = KeyedValueHelpers.getKeyedString("", "", StringDecryptor.decrypt("", ""), object);
            vipInfo.payTitle = KeyedValueHelpers.getKeyedString("", "", StringDecryptor.decrypt("", ""), object);
        }
        vipInfo.groupDetail = GroupDetailBo.fromJson(object.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        vipInfo.level = KeyedValueHelpers.getKeyedIntValue("", "", StringDecryptor.decrypt("", ""), object);
        vipInfo.startTime = AnchorSubJsonUtils.getLongValue("", "", StringDecryptor.decrypt("", ""), object);
        // Any value other than 1 gives false, including the helper's result for a missing field.
        vipInfo.isVip = KeyedValueHelpers.getKeyedIntValue("", "", StringDecryptor.decrypt("", ""), object) == 1;

        return vipInfo;
    }

    public AnchorSubVipInfo() {
    }

    /**
     * Returning 0 means the parcel carries no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Booleans are written as one byte each, 1 or 0. The nested gears and group detail are written
     * as Parcelables, with the same flags passed down.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.avatarUrl);
        dest.writeInt(this.status);
        dest.writeLong(this.expireTime);
        dest.writeInt(this.price);
        dest.writeInt(this.renewState);
        dest.writeString(this.description);
        dest.writeInt(this.duration);
        dest.writeByte(this.isAutoRenew ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isTrial ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.monthGear, flags);
        dest.writeParcelable(this.yearGear, flags);
        dest.writeString(this.payUrl);
        dest.writeString(this.payTitle);
        dest.writeParcelable(this.groupDetail, flags);
        dest.writeInt(this.level);
        dest.writeLong(this.startTime);
        dest.writeByte(this.isVip ? (byte) 1 : (byte) 0);
        dest.writeInt(this.rank);
        dest.writeString(this.extraText);
    }

    // CREATOR 使用，字段由调用方逐个读取
    public AnchorSubVipInfo(int ignored) {
    }

    /**
     * Reads in exactly the order writeToParcel wrote; any mismatch would shift every later field.
     */
    public static final Parcelable.Creator<AnchorSubVipInfo> CREATOR = new Parcelable.Creator<AnchorSubVipInfo>() {
        @Override
        public AnchorSubVipInfo createFromParcel(Parcel source) {
            AnchorSubVipInfo vipInfo = new AnchorSubVipInfo(0);
            vipInfo.name = source.readString();
            vipInfo.avatarUrl = source.readString();
            vipInfo.status = source.readInt();
            vipInfo.expireTime = source.readLong();
            vipInfo.price = source.readInt();
            vipInfo.renewState = source.readInt();
            vipInfo.description = source.readString();
            vipInfo.duration = source.readInt();
            // Any nonzero byte reads as true.
            vipInfo.isAutoRenew = source.readByte() != 0;
            vipInfo.isTrial = source.readByte() != 0;
            // The gear class's class loader is passed so the nested Parcelable's class can be
            // resolved while unmarshalling.
            vipInfo.monthGear = source.readParcelable(AnchorSubGearInfo.class.getClassLoader());
            vipInfo.yearGear = source.readParcelable(AnchorSubGearInfo.class.getClassLoader());
            vipInfo.payUrl = source.readString();
            vipInfo.payTitle = source.readString();
            vipInfo.groupDetail = source.readParcelable(GroupDetailBo.class.getClassLoader());
            vipInfo.level = source.readInt();
            vipInfo.startTime = source.readLong();
            vipInfo.isVip = source.readByte() != 0;
            vipInfo.rank = source.readInt();
            vipInfo.extraText = source.readString();
            return vipInfo;
        }

        @Override
        public AnchorSubVipInfo[] newArray(int size) {
            return new AnchorSubVipInfo[size];
        }
    };
}
