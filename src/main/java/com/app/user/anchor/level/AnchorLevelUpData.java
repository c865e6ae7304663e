/*
 * Holds an anchor's level-up result (level, exp, nextExp, type and a list of privilege entries),
 * which travels between components as a Parcelable and can be written out as JSON. The outer class
 * and AnchorPrivInfo each write their fields to a Parcel in a fixed order and read them back in
 * that same order through their CREATORs. toJson on the outer object calls toJson on each entry,
 * and AnchorPrivInfo.fromJson builds an entry back from JSON text.
 */
package com.app.user.anchor.level;

import android.os.Parcel;
import android.os.Parcelable;

import ea.DecoderHolder;

import com.app.livesdk.StringDecoder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 主播等级提升数据信息
 */
public final class AnchorLevelUpData implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor, which must read fields in the order
     * writeToParcel wrote them.
     */
    public static final Creator<AnchorLevelUpData> CREATOR = new Creator<AnchorLevelUpData>() {
        @Override
        public AnchorLevelUpData createFromParcel(Parcel in) {
            return new AnchorLevelUpData(in);
        }

        @Override
        public AnchorLevelUpData[] newArray(int size) {
            return new AnchorLevelUpData[size];
        }
    };
    public int level;
    public int exp;
    public int nextExp;
    /**
     * Starts at 0.
     */
    public int type = 0;
    /**
     * 等级升级内容列表
     */
    public ArrayList<AnchorPrivInfo> privInfos = new ArrayList<>();

    public AnchorLevelUpData() {
    }

    @Override
    public String toString() {
        StringDecoder decoder = DecoderHolder.decoder;
        // Builds the text by joining decoded labels with the field values and the list's own
        // toString.
        return decoder.decode(new byte[]{}, new byte[]{}) + level +
                decoder.decode(new byte[]{}, new byte[]{}) + exp +
                decoder.decode(new byte[]{}, new byte[]{}) + nextExp +
                decoder.decode(new byte[]{}, new byte[]{}) + type +
                decoder.decode(new byte[]{}, new byte[]{}) + privInfos.toString() +
                '}';
    }

    /**
     * Returns the object as JSON text, or an empty string if any put fails.
     */
    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            StringDecoder decoder = DecoderHolder.decoder;
            json.put(decoder.decode(new byte[]{}, new byte[]{3, -122}), level);
            json.put(decoder.decode(new byte[]{}, new byte[]{}), exp);
            json.put(decoder.decode(new byte[]{}, new byte[]{}), nextExp);
            if (this.privInfos != null) {
                JSONArray array = new JSONArray();
                // Each element is added as the item's JSON text, so the array holds strings, not
                // nested objects.
                for (AnchorPrivInfo item : privInfos) {
                    array.put(item.toJson());
                }
                // the key is unmasked with a repeating XOR
                byte[] key = {};
                byte[] mask = {-75, 121};
                // XORs each key byte with the mask, with j returning to 0 at the mask's end; with
                // this two-byte mask, byte 2 uses mask[0] again.
                for (int i = 0, j = 0; i < key.length; i++, j++) {
                    if (j >= mask.length) {
                        j = 0;
                    }
                    key[i] ^= mask[j];
                }
                json.put(new String(key, StandardCharsets.UTF_8), array);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
        return json.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is level, nextExp, exp, then the list; the Parcel constructor reads them back in
        // this same order.
        dest.writeInt(this.level);
        dest.writeInt(this.nextExp);
        dest.writeInt(this.exp);
        // A null list is written as a marker, and createTypedArrayList then returns null, which is
        // why toJson checks privInfos.
        dest.writeTypedList(privInfos);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public AnchorLevelUpData(Parcel in) {
        this.level = in.readInt();
        this.nextExp = in.readInt();
        this.exp = in.readInt();
        // Replaces the empty list from the field initializer with the list read from the parcel.
        privInfos = in.createTypedArrayList(AnchorPrivInfo.CREATOR);
    }

    /**
     * One privilege line shown for a level-up, with a type code, title and subtitle.
     */
    public static final class AnchorPrivInfo implements Parcelable {
        public int type;
        public String title;
        public String subtitle;

        public AnchorPrivInfo() {

        }

        @Override
        public String toString() {
            // both parts of the text are unmasked with a repeating XOR
            byte[] prefix = {};
            byte[] prefixMask = {-115, 16};
            // Cycles through the two-byte mask, so byte i is XORed with mask[i % 2].
            for (int i = 0, j = 0; i < prefix.length; i++, j++) {
                if (j >= prefixMask.length) {
                    j = 0;
                }
                prefix[i] ^= prefixMask[j];
            }
            byte[] separator = {};
            byte[] separatorMask = {-34, 114};
            // Same repeating XOR, with its own mask, applied to the separator bytes.
            for (int i = 0, j = 0; i < separator.length; i++, j++) {
                if (j >= separatorMask.length) {
                    j = 0;
                }
                separator[i] ^= separatorMask[j];
            }
            // Wraps title and subtitle in single quotes after their decoded labels, ending with a
            // closing brace.
            return new String(prefix, StandardCharsets.UTF_8) + title + '\'' +
                    new String(separator, StandardCharsets.UTF_8) + subtitle + '\'' +
                    '}';
        }

        /**
         * Returns the entry as JSON text, or an empty string on a JSONException.
         */
        public String toJson() {
            JSONObject json = new JSONObject();
            try {
                StringDecoder decoder = DecoderHolder.decoder;
                json.put(decoder.decode(new byte[]{}, new byte[]{-38, -122}), type);
                json.put(decoder.decode(new byte[]{}, new byte[]{}), title);
                json.put(decoder.decode(new byte[]{}, new byte[]{}), subtitle);
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
            return json.toString();
        }

        /**
         * On malformed input the exception is logged and the entry comes back with type 0 and null
         * title and subtitle.
         */
        public static AnchorPrivInfo fromJson(String json) {
            AnchorPrivInfo item = new AnchorPrivInfo();
            try {
                JSONObject info = new JSONObject(json);
                StringDecoder decoder = DecoderHolder.decoder;
                // optInt yields 0 and optString an empty string when a key is missing, so absent
                // fields never throw.
                item.type = info.optInt(decoder.decode(new byte[]{}, new byte[]{127, -10}));
                item.title = info.optString(decoder.decode(new byte[]{}, new byte[]{}));
                item.subtitle = info.optString(decoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return item;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // type, title, subtitle: the same order the Parcel constructor reads.
            dest.writeInt(this.type);
            dest.writeString(this.title);
            dest.writeString(this.subtitle);
        }

        public static final Creator<AnchorPrivInfo> CREATOR = new Creator<AnchorPrivInfo>() {
            @Override
            public AnchorPrivInfo createFromParcel(Parcel in) {
                return new AnchorPrivInfo(in);
            }

            @Override
            public AnchorPrivInfo[] newArray(int size) {
                return new AnchorPrivInfo[size];
            }
        };

        public AnchorPrivInfo(Parcel in) {
            type = in.readInt();
            title = in.readString();
            subtitle = in.readString();
        }
    }
}
