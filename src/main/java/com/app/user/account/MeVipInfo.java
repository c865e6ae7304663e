/*
 * Holds a user's VIP membership state and moves it between three forms: a server JSON object read
 * by fromJson, a JSON object written by toJson and trimmed by toSimpleJson, and an Android Parcel
 * written by writeToParcel and read back by MeVipInfoCreator. The nested ShowSwitch carries three
 * display switches and travels inside each form as a nested object or parcelable. isVip,
 * isGoldVip, isPlusVip and getVipBadge derive the membership tier from vipType and vipStatus
 * alone. The parcel writer and the creator must keep the same field order, and each form covers a
 * different subset of the fields.
 */
package com.app.user.account;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.app.BuilderUtil;
import com.app.beam.data.JsonValues;
import com.app.live.StringDecryptor3;

import org.json.JSONObject;

public class MeVipInfo implements Parcelable {
    public static final Parcelable.Creator<MeVipInfo> CREATOR = new MeVipInfoCreator();

    /**
     * The four badge labels are what getVipBadge returns, one for each case it tells apart.
     */
    public static final String LABEL_GOLD = com.app.livesdk.StringDecoder.decode(StringDecryptor3.decrypt("", ""), StringDecryptor3.decrypt("", ""));

    public static final String LABEL_PLUS = com.app.livesdk.StringDecoder.decode(StringDecryptor3.decrypt("", ""), StringDecryptor3.decrypt("", ""));

    public static final String LABEL_STATUS_ONE = com.app.livesdk.StringDecoder.decode(StringDecryptor3.decrypt("", ""), StringDecryptor3.decrypt("", ""));

    public static final String LABEL_DEFAULT = com.app.livesdk.StringDecoder.decode(StringDecryptor3.decrypt("", ""), StringDecryptor3.decrypt("", ""));
    public String avatarFrameUrl;
    public String iconUrl;
    /**
     * Tier code using the MePlusVipType values: 0 none, 1 plus, 2 gold; it counts only while
     * vipStatus is 2.
     */
    public int vipType;
    public long expireTime;
    /**
     * Status code: only 2 makes isVip true, and 1 selects LABEL_STATUS_ONE in getVipBadge.
     */
    public int vipStatus;
    public String vipText;
    public int levelLimit;
    public int rank;
    public int displayMode;
    public int priority;
    public int sortOrder;
    public int state;
    /**
     * Null until fromJson finds a switch block or a parcel carries one; toJson and writeToParcel
     * both handle null.
     */
    public ShowSwitch showSwitch;
    /** The free letters of the VIP: how many it gives and how many are used (the paid letter chat reads and sets them). */
    public int totalFreeNum;
    public int curFreeNum;
    /** 1: the membership was given as a gift; buying asks before it replaces it (CalvaTraVipSingleRightAct). */
    public int giftType;

    /**
     * fromJson and the parcel creator both start from this constructor and then overwrite every
     * field it sets, so these starting values show only on objects built directly.
     */
    public MeVipInfo() {
        vipType = 0;
        expireTime = 0L;
        vipStatus = 0;
        vipText = "";
        levelLimit = 10;
        rank = 0;
        displayMode = 2;
        state = 0;
    }

    // Leaves every field at its Java default.
    public MeVipInfo(int i) {
    }

    /**
     * Three display switches, each starting at 1; the parcel constructor must read them in the
     * order writeToParcel writes them.
     */
    public static class ShowSwitch implements Parcelable {
        public static final Parcelable.Creator<ShowSwitch> CREATOR = new Parcelable.Creator<ShowSwitch>() {

            @Override // android.os.Parcelable.Creator
            public ShowSwitch createFromParcel(Parcel parcel) {
                return new ShowSwitch(parcel);
            }

            @Override // android.os.Parcelable.Creator
            public ShowSwitch[] newArray(int i) {
                return new ShowSwitch[i];
            }
        };
        public int live_msg_tag = 1;
        public int profile_tag = 1;
        public int nickname_color = 1;

        public ShowSwitch() {
        }

        public ShowSwitch(Parcel parcel) {
            this.live_msg_tag = parcel.readInt();
            this.profile_tag = parcel.readInt();
            this.nickname_color = parcel.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int i) {
            parcel.writeInt(this.live_msg_tag);
            parcel.writeInt(this.profile_tag);
            parcel.writeInt(this.nickname_color);
        }

        @Override
        @NonNull
        public String toString() {
            // Builds a label and value listing of the three switches, with the last value and the
            // closing brace added through the final helper call.
            StringBuilder builder = new StringBuilder();
            BuilderUtil.append("", "", StringDecryptor3.decrypt("", ""), builder);
            builder.append(this.live_msg_tag);
            BuilderUtil.append("", "", StringDecryptor3.decrypt("", ""), builder);
            builder.append(this.profile_tag);
            BuilderUtil.append("", "", StringDecryptor3.decrypt("", ""), builder);
            return androidx.core.content.e_2.n(builder, this.nickname_color, '}');
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a new field must go at the same
     * position in both, or every later read shifts.
     */
    static class MeVipInfoCreator implements Parcelable.Creator<MeVipInfo> {
        MeVipInfoCreator() {
        }

        @Override // android.os.Parcelable.Creator
        public MeVipInfo[] newArray(int i) {
            return new MeVipInfo[i];
        }

        @Override // android.os.Parcelable.Creator
        public MeVipInfo createFromParcel(Parcel parcel) {
            MeVipInfo meVipInfo = new MeVipInfo();
            meVipInfo.vipType = parcel.readInt();
            meVipInfo.expireTime = parcel.readLong();
            meVipInfo.vipStatus = parcel.readInt();
            meVipInfo.vipText = parcel.readString();
            meVipInfo.levelLimit = parcel.readInt();
            meVipInfo.rank = parcel.readInt();
            meVipInfo.displayMode = parcel.readInt();
            meVipInfo.state = parcel.readInt();
            // Pairs with the writeParcelable call, which also carries a null switch, so showSwitch
            // may come back null.
            meVipInfo.showSwitch = (ShowSwitch) parcel.readParcelable(ShowSwitch.class.getClassLoader());
            meVipInfo.giftType = parcel.readInt();
            return meVipInfo;
        }
    }

    /**
     * Returns null for a null object; otherwise each field is read with 0 or an empty string
     * passed as its fallback.
     */
    public static MeVipInfo fromJson(JSONObject json) {
        if (json != null) {
            MeVipInfo meVipInfo = new MeVipInfo();
            meVipInfo.vipType = JsonValues.optInt("", "", StringDecryptor3.decrypt("", ""), json, 0);
            meVipInfo.expireTime = json.optLong(com.app.livesdk.StringDecoder.decode(StringDecryptor3.decrypt("", ""), StringDecryptor3.decrypt("", "")), 0);
            meVipInfo.vipStatus = JsonValues.optInt("", "", StringDecryptor3.decrypt("", ""), json, 0);
            meVipInfo.vipText = JsonValues.optString("", "", StringDecryptor3.decrypt("", ""), json, "");
            meVipInfo.levelLimit = JsonValues.optInt("", "", StringDecryptor3.decrypt("", ""), json, 0);
            meVipInfo.rank = JsonValues.optInt("", "", StringDecryptor3.decrypt("", ""), json, 0);
            meVipInfo.sortOrder = JsonValues.optInt("", "", StringDecryptor3.decrypt("", ""), json, 0);
            meVipInfo.priority = JsonValues.optInt("", "", StringDecryptor3.decrypt("", ""), json, 0);
            meVipInfo.displayMode = JsonValues.optInt("", "", StringDecryptor3.decrypt("", ""), json, 0);
            meVipInfo.state = JsonValues.optInt("", "", StringDecryptor3.decrypt("", ""), json, 0);
            meVipInfo.iconUrl = JsonValues.optString("", "", StringDecryptor3.decrypt("", ""), json, "");
            meVipInfo.avatarFrameUrl = JsonValues.optString("", "", StringDecryptor3.decrypt("", ""), json, "");
            meVipInfo.giftType = JsonValues.optInt("", "", StringDecryptor3.decrypt("", ""), json, 0);
            // The switch block may arrive as an object or as a JSON string.
            Object value = json.opt(com.app.livesdk.StringDecoder.decode(StringDecryptor3.decrypt("", ""), StringDecryptor3.decrypt("", "")));
            JSONObject switchJson = null;
            if (value instanceof JSONObject) {
                switchJson = (JSONObject) value;
            } else if (value instanceof String) {
                // A string that does not parse is ignored and leaves switchJson null.
                try {
                    switchJson = new JSONObject((String) value);
                } catch (Exception e) {
                }
            }
            // Without a usable block showSwitch stays null rather than becoming a default
            // ShowSwitch.
            if (switchJson != null) {
                ShowSwitch showSwitch2 = new ShowSwitch();
                meVipInfo.showSwitch = showSwitch2;
                showSwitch2.live_msg_tag = JsonValues.readInt("", "", StringDecryptor3.decrypt("", ""), switchJson);
                meVipInfo.showSwitch.profile_tag = JsonValues.readInt("", "", StringDecryptor3.decrypt("", ""), switchJson);
                meVipInfo.showSwitch.nickname_color = JsonValues.readInt("", "", StringDecryptor3.decrypt("", ""), switchJson);
            }
            return meVipInfo;
        }
        return null;
    }

    /**
     * Picks the badge from the two codes: vipType 2 with vipStatus 2 gives LABEL_GOLD; vipType 1,
     * or any other non-zero type, with vipStatus 2 gives LABEL_PLUS; vipStatus 1 gives
     * LABEL_STATUS_ONE whatever the type; anything else, including vipType 0 with vipStatus 2,
     * gives LABEL_DEFAULT.
     */
    public final String getVipBadge() {
        if (isVip()) {
            if (isGoldVip()) {
                return LABEL_GOLD;
            }
            return LABEL_PLUS;
        } else if (this.vipStatus == 1) {
            return LABEL_STATUS_ONE;
        } else {
            return LABEL_DEFAULT;
        }
    }

    public final boolean isGoldVip() {
        return isVip() && this.vipType == 2;
    }

    public final boolean isPlusVip() {
        return isVip() && this.vipType == 1;
    }

    /**
     * Both conditions are needed: a non-zero tier with any status but 2, or status 2 with tier 0,
     * is not VIP.
     */
    public final boolean isVip() {
        return this.vipType != 0 && this.vipStatus == 2;
    }

    /**
     * Writes the eight core fields and, when present, the switch block as a nested object;
     * iconUrl, avatarFrameUrl, priority, sortOrder and giftType are read by fromJson but not
     * written here. Any JSON error is swallowed and the object is returned with the keys put
     * before it.
     */
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(com.app.livesdk.StringDecoder.decode(StringDecryptor3.decrypt("", ""), StringDecryptor3.decrypt("", "")), this.vipType);
            json.put(com.app.livesdk.StringDecoder.decode(StringDecryptor3.decrypt("", ""), StringDecryptor3.decrypt("", "")), this.expireTime);
            json.put(com.app.livesdk.StringDecoder.decode(StringDecryptor3.decrypt("", ""), StringDecryptor3.decrypt("", "")), this.vipStatus);
            json.put(com.app.livesdk.StringDecoder.decode(StringDecryptor3.decrypt("", ""), StringDecryptor3.decrypt("", "")), this.vipText);
            json.put(com.app.livesdk.StringDecoder.decode(StringDecryptor3.decrypt("", ""), StringDecryptor3.decrypt("", "")), this.levelLimit);
            json.put(com.app.livesdk.StringDecoder.decode(StringDecryptor3.decrypt("", ""), StringDecryptor3.decrypt("", "")), this.rank);
            json.put(com.app.livesdk.StringDecoder.decode(StringDecryptor3.decrypt("", ""), StringDecryptor3.decrypt("", "")), this.displayMode);
            json.put(com.app.livesdk.StringDecoder.decode(StringDecryptor3.decrypt("", ""), StringDecryptor3.decrypt("", "")), this.state);
            if (this.showSwitch != null) {
                JSONObject switchJson = new JSONObject();
                switchJson.put(com.app.livesdk.StringDecoder.decode(StringDecryptor3.decrypt("", ""), StringDecryptor3.decrypt("", "")), this.showSwitch.live_msg_tag);
                switchJson.put(com.app.livesdk.StringDecoder.decode(StringDecryptor3.decrypt("", ""), StringDecryptor3.decrypt("", "")), this.showSwitch.profile_tag);
                switchJson.put(com.app.livesdk.StringDecoder.decode(StringDecryptor3.decrypt("", ""), StringDecryptor3.decrypt("", "")), this.showSwitch.nickname_color);
                json.put(com.app.livesdk.StringDecoder.decode(StringDecryptor3.decrypt("", ""), StringDecryptor3.decrypt("", "")), switchJson);
            }
        } catch (Exception e) {
        }
        return json;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Copies two integer entries and the nested switch object out of toJson's result; when
     * showSwitch is null, optJSONObject yields null and putting a null value stores nothing, so
     * that key is absent.
     */
    public final JSONObject toSimpleJson() {
        JSONObject json = toJson();
        JSONObject result = new JSONObject();
        try {
            result.put(com.app.livesdk.StringDecoder.decode(StringDecryptor3.decrypt("", ""), StringDecryptor3.decrypt("", "")), json.optInt(com.app.livesdk.StringDecoder.decode(StringDecryptor3.decrypt("", ""), StringDecryptor3.decrypt("", ""))));
            result.put(com.app.livesdk.StringDecoder.decode(StringDecryptor3.decrypt("", ""), StringDecryptor3.decrypt("", "")), json.optInt(com.app.livesdk.StringDecoder.decode(StringDecryptor3.decrypt("", ""), StringDecryptor3.decrypt("", ""))));
            result.put(com.app.livesdk.StringDecoder.decode(StringDecryptor3.decrypt("", ""), StringDecryptor3.decrypt("", "")), json.optJSONObject(com.app.livesdk.StringDecoder.decode(StringDecryptor3.decrypt("", ""), StringDecryptor3.decrypt("", ""))));
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Order must mirror MeVipInfoCreator.createFromParcel; the URL fields, priority, sortOrder and
     * the free-letter counts are not written, so they come back as null or 0 after a parcel round
     * trip.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.vipType);
        parcel.writeLong(this.expireTime);
        parcel.writeInt(this.vipStatus);
        parcel.writeString(this.vipText);
        parcel.writeInt(this.levelLimit);
        parcel.writeInt(this.rank);
        parcel.writeInt(this.displayMode);
        parcel.writeInt(this.state);
        parcel.writeParcelable(this.showSwitch, i);
        parcel.writeInt(this.giftType);
    }

    /**
     * Values for vipType; isPlusVip and isGoldVip compare against 1 and 2 directly rather than
     * through these names.
     */
    public interface MePlusVipType {
        public static final int ME_PLUS = 1;
        public static final int ME_PLUS_GOLD = 2;
        public static final int NORMAL = 0;
    }
}
