/*
 * Carries an anchor level-up message: current and target level, rank, a bonus count and a list of
 * AnchorPrivInfo entries, each holding a type, description and URL. Both classes move through
 * Android parcels with writeToParcel and a CREATOR that reads the same fields in the same order.
 * Both can also render themselves as JSON text, with the outer toJsonStr nesting each entry's
 * buildJsonStr output. AnchorPrivInfo entries are built from a JSON string by buildAnchorPrivInfo,
 * which falls back to default field values when the text does not parse.
 */
package com.app.immsg.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.live.StringDecryptor;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AnchorLevelUpData implements Parcelable {
    public static final Creator<com.app.immsg.bean.AnchorLevelUpData> CREATOR = new Creator<com.app.immsg.bean.AnchorLevelUpData>() {
        public com.app.immsg.bean.AnchorLevelUpData createFromParcel(Parcel source) {
            return new com.app.immsg.bean.AnchorLevelUpData(source);
        }

        public com.app.immsg.bean.AnchorLevelUpData[] newArray(int size) {
            return new com.app.immsg.bean.AnchorLevelUpData[size];
        }
    };
    /**
     * Neither writeToParcel nor toJsonStr writes this field, so a copy rebuilt from a parcel holds
     * the initializer value 0.
     */
    public int bonusCount = 0;
    public int currentLevel;
    public int targetLevel;
    public int anchorRank;

    /**
     * Raw list expected to hold AnchorPrivInfo items, since toJsonStr casts each element to that
     * type. The Parcel constructor replaces it with the list read from the parcel, which is null
     * when a null list was written.
     */
    public ArrayList privInfos = new ArrayList();

    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt(
                "",
                ""));
        com.app.game.pk.rendabex.RendaBexUtils.appendInt(
                "",
                "", sb, this.currentLevel);
        com.app.game.pk.rendabex.RendaBexUtils.appendInt(
                "",
                "", sb, this.targetLevel);
        com.app.game.pk.rendabex.RendaBexUtils.appendInt(
                "",
                "", sb, this.anchorRank);
        com.app.game.pk.rendabex.RendaBexUtils.appendInt(
                "",
                "", sb, this.bonusCount);
        // The list's own toString renders each entry through AnchorPrivInfo.toString, and the
        // closing brace ends the text.
        return sb.append(privInfos.toString()).append('}').toString();
    }

    public AnchorLevelUpData() {

    }

    /**
     * Reads currentLevel, anchorRank, then targetLevel, matching writeToParcel; rank sits between
     * the two levels, so reordering only one side swaps values silently.
     */
    public AnchorLevelUpData(Parcel in) {
        currentLevel = in.readInt();
        anchorRank = in.readInt();
        targetLevel = in.readInt();
        privInfos = in.createTypedArrayList(com.app.immsg.bean.AnchorLevelUpData.AnchorPrivInfo.CREATOR);
    }

    /**
     * Returns an empty string if any put throws JSONException, so callers get either the full
     * object text or nothing.
     */
    public final String toJsonStr() {
        JSONObject json = new JSONObject();
        try {
            json.put(
                    StringDecryptor.decrypt("", ""),
                    currentLevel
            );
            json.put(
                    StringDecryptor.decrypt("", ""),
                    targetLevel
            );
            json.put(
                    StringDecryptor.decrypt("", ""),
                    anchorRank
            );
            // Each entry is added as the string returned by buildJsonStr, so the array holds JSON
            // text strings rather than nested objects, and an entry whose build failed appears as
            // an empty string. A null list leaves the key out.
            if (privInfos != null) {
                JSONArray array = new JSONArray();
                Iterator it = privInfos.iterator();
                while (it.hasNext()) {
                    array.put(
                            ((com.app.immsg.bean.AnchorLevelUpData.AnchorPrivInfo) it.next())
                                    .buildJsonStr()
                    );
                }
                json.put(StringDecryptor.decrypt("", ""), array);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
        return json.toString();
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * writeTypedList writes each entry through AnchorPrivInfo.writeToParcel, and the CREATOR
     * passed to createTypedArrayList reads them back.
     */
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(currentLevel);
        dest.writeInt(anchorRank);
        dest.writeInt(targetLevel);
        dest.writeTypedList(privInfos);
    }

    public static final class AnchorPrivInfo implements Parcelable {
        public static final Creator<com.app.immsg.bean.AnchorLevelUpData.AnchorPrivInfo> CREATOR = new Creator<com.app.immsg.bean.AnchorLevelUpData.AnchorPrivInfo>() {
            public com.app.immsg.bean.AnchorLevelUpData.AnchorPrivInfo createFromParcel(Parcel source) {
                return new com.app.immsg.bean.AnchorLevelUpData.AnchorPrivInfo(source);
            }

            public com.app.immsg.bean.AnchorLevelUpData.AnchorPrivInfo[] newArray(int size) {
                return new com.app.immsg.bean.AnchorLevelUpData.AnchorPrivInfo[size];
            }
        };
        public int type;
        public String desc;
        public String url;

        /**
         * Parses msg as a JSON object; absent keys give type 0 and an empty desc and url through
         * optInt and optString. Malformed JSON is logged and the item still comes back, with type
         * 0 and null desc and url, so that case does not return null.
         */
        public static com.app.immsg.bean.AnchorLevelUpData.AnchorPrivInfo buildAnchorPrivInfo(String msg) {
            com.app.immsg.bean.AnchorLevelUpData.AnchorPrivInfo item =
                    new com.app.immsg.bean.AnchorLevelUpData.AnchorPrivInfo();
            try {
                JSONObject item2 = new JSONObject(msg);
                item.type = item2.optInt(
                        StringDecryptor.decrypt(
                                "", ""));
                item.desc = item2.optString(
                        StringDecryptor.decrypt(
                                "", ""));
                item.url = item2.optString(
                        StringDecryptor.decrypt(
                                "", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return item;
        }

        public AnchorPrivInfo() {

        }

        /**
         * Reads type, desc, url in the order writeToParcel writes them.
         */
        public AnchorPrivInfo(Parcel in) {
            type = in.readInt();
            desc = in.readString();
            url = in.readString();
        }

        /**
         * Returns an empty string on JSONException. A null desc or url is left out of the object,
         * because JSONObject.put with a null value removes the key.
         */
        public String buildJsonStr() {
            JSONObject json = new JSONObject();
            try {
                json.put(
                        StringDecryptor.decrypt(
                                "", ""),
                        type);
                json.put(
                        StringDecryptor.decrypt("", ""),
                        desc);
                json.put(
                        StringDecryptor.decrypt("", ""),
                        url);
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
            return json.toString();
        }

        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append(StringDecryptor.decrypt(
                    "",
                    ""));
            com.app.game.pk.rendabex.RendaBexUtils.appendCharAndKey(
                    sb, desc, '\'',
                    "", "");
            return android.support.v4.media.a_2.q(sb, url, "'}");
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(type);
            dest.writeString(desc);
            dest.writeString(url);
        }
    }
}
