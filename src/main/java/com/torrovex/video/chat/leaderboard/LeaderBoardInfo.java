/*
 * Holds one leaderboard entry's stats, profile strings, contributor and box lists and an optional
 * PK record, and moves it between several forms. toJson writes a subset (status, weekly score,
 * nickname and contributors) to a JSONObject, while parseContributions reads contributors back
 * from JSON text. toString builds a readable dump, and writeToParcel and the Parcel constructor
 * copy the fields in one fixed order. Every JSON key and toString label is built at run time,
 * either by the shared DecoderHolder.decoder or by the local xorDecode helper.
 */
package com.torrovex.video.chat.leaderboard;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import ea.DecoderHolder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

public class LeaderBoardInfo implements Parcelable {
    /**
     * Starts empty rather than null, so parseContributions can append and toJson can loop over it
     * right away.
     */
    public ArrayList<ContributionUserInfo> contributionUsers = new ArrayList<>();
    public ArrayList<BoxInfo> boxes = new ArrayList<>();
    public PKInfo pkInfo;
    public String title;
    public int status;
    public int rank;
    public int fansCount;
    public int totalPoints;
    public int weeklyScore;
    public int bonus;
    public String avatarUrl;
    public String nickname;
    public String country;
    public String language;
    public int level;
    /**
     * toJson, toString and writeToParcel never touch this field, so it is lost in those copies and
     * is null in an instance built from a Parcel.
     */
    public com.app.immsg.bean.LeaderBoardExtra extraInfo;

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The JSON keys come from the shared decoder, and each call is given freshly allocated
            // byte arrays.
            StringDecoder decoder = DecoderHolder.decoder;
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{(byte) 59, (byte) 119}), this.status);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), this.weeklyScore);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), this.nickname);
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < this.contributionUsers.size(); i++) {
                // Each contributor serialises itself to a JSON string, which is parsed again here
                // so the array holds nested objects rather than quoted strings.
                String str = this.contributionUsers.get(i).toJson();
                jsonArray.put(new JSONObject(str));
            }
            jsonObject.put(
                    xorDecode(new byte[]{}, new byte[]{(byte) 62, (byte) -11}),
                    jsonArray);
        } catch (JSONException e) {
            // A JSONException stops the build, but the partly filled object is still returned, so
            // callers never receive null.
            e.printStackTrace();
        }
        return jsonObject;
    }

    public boolean isLive() {
        // Only a status of exactly 3 gives true; any other value gives false.
        return status == 3;
    }

    public void parseContributions(String json) {
        // Null or empty input leaves the list unchanged.
        if (TextUtils.isEmpty(json)) {
            return;
        }

        try {
            JSONObject jSONObject = new JSONObject(json);
            // optJSONArray returns null when the key is missing or its value is not an array, so
            // an absent list is skipped without error.
            JSONArray optJSONArray = jSONObject.optJSONArray(xorDecode(new byte[]{(byte) -83, (byte) -90, (byte) -74, (byte) -67, (byte) -102, (byte) -69, (byte) -92, (byte) -89, (byte) -82, (byte) -70}, new byte[]{(byte) -59, (byte) -55}));
            if (optJSONArray != null) {
                for (int i = 0; i < optJSONArray.length(); i++) {
                    JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                    ContributionUserInfo contributionUserInfo = new ContributionUserInfo();
                    contributionUserInfo.fromJson(optJSONObject.toString());
                    // Entries are appended to whatever the list already holds, so parsing the same
                    // text twice lists each contributor twice.
                    contributionUsers.add(contributionUserInfo);
                }
            }
        } catch (JSONException e) {
            // Malformed JSON is only logged, and contributors added before the failure stay in the
            // list.
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        // Each field is appended after its decoded label in a fixed order; StringBuilder prints a
        // null string field as the text null.
        StringBuilder sb = new StringBuilder();
        StringDecoder decoder = DecoderHolder.decoder;
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.title);
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.status);
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.rank);
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.fansCount);
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.totalPoints);
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.weeklyScore);
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.bonus);
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.avatarUrl);
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));

        String contributionsText;
        try {
            // The contributor section is built in its own builder inside the try, so an exception
            // from any element's toString replaces only this section with fallback text.
            StringBuilder sb2 = new StringBuilder();
            sb2.append(xorDecode(new byte[]{(byte) 72}, new byte[]{(byte) 19, (byte) -33}));
            if (this.contributionUsers != null && !this.contributionUsers.isEmpty()) {
                for (int i = 0; i < this.contributionUsers.size(); i++) {
                    ContributionUserInfo contributionUserInfo = this.contributionUsers.get(i);
                    if (contributionUserInfo != null) {
                        sb2.append(contributionUserInfo.toString());
                        // A separator follows every entry except the one at the last index: with
                        // three entries, separators come after indices 0 and 1.
                        if (i != this.contributionUsers.size() - 1) {
                            sb2.append(xorDecode(new byte[]{(byte) 72}, new byte[]{(byte) 100, (byte) 19}));
                        }
                    }
                }
            }

            contributionsText = sb2.append(xorDecode(new byte[]{(byte) 95}, new byte[]{(byte) 2, (byte) 91})).toString();
        } catch (Exception e) {
            e.printStackTrace();
            contributionsText = xorDecode(new byte[]{}, new byte[]{(byte) 77, (byte) 82}, 3);
        }
        sb.append(contributionsText);
        sb.append(xorDecode(new byte[]{}, new byte[]{(byte) -84, (byte) 63}));

        String boxesText;
        try {
            // Boxes follow the same bracket-and-separator pattern as contributors and have their
            // own fallback text.
            StringBuilder sb3 = new StringBuilder();
            sb3.append(xorDecode(new byte[]{(byte) 45}, new byte[]{(byte) 118, (byte) -20}));
            if (this.boxes != null && !this.boxes.isEmpty()) {
                for (int i2 = 0; i2 < this.boxes.size(); i2++) {
                    BoxInfo boxInfo = this.boxes.get(i2);
                    if (boxInfo != null) {
                        sb3.append(boxInfo.toString());
                        if (i2 != this.boxes.size() - 1) {
                            sb3.append(xorDecode(new byte[]{(byte) 73}, new byte[]{(byte) 101, (byte) 120}));
                        }
                    }
                }
            }

            boxesText = sb3.append(xorDecode(new byte[]{(byte) -58}, new byte[]{(byte) -101, (byte) -1})).toString();
        } catch (Exception e2) {
            e2.printStackTrace();
            boxesText = xorDecode(new byte[]{}, new byte[]{(byte) -54, (byte) -1}, 3);
        }
        sb.append(boxesText);
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.nickname);
        // A quote character follows each of the last four values, and a closing brace ends the
        // text.
        sb.append('\'');
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.country);
        sb.append('\'');
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.language);
        sb.append('\'');
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.level);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }

    // XORs data in place with the repeating key and reads the result as UTF-8.
    private static String xorDecode(byte[] data, byte[] key) {
        // Passes the full array length as the count, so every data byte is transformed.
        return xorDecode(data, key, data.length);
    }

    /**
     * count must not exceed data.length. The key index wraps to 0 when it reaches key.length, so
     * five data bytes with a two-byte key use key indices 0, 1, 0, 1, 0.
     */
    private static String xorDecode(byte[] data, byte[] key, int count) {
        int k = 0;
        for (int i = 0; i < count; i++) {
            if (k >= key.length) {
                k = 0;
            }
            // This writes into the caller's array, so every call site passes a new literal;
            // running the same array through twice would XOR it back to its input.
            data[i] ^= key[k];
            k++;
        }
        // The whole array is read as UTF-8, so any bytes past count are returned as they were.
        return new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor field for
        // field, and a new field has to go at the same position in both.
        dest.writeTypedList(contributionUsers);
        dest.writeTypedList(boxes);
        // writeParcelable records the class name before the contents, so a null pkInfo comes back
        // as null.
        dest.writeParcelable(pkInfo, 0);
        dest.writeString(title);
        dest.writeInt(status);
        dest.writeInt(rank);
        dest.writeInt(fansCount);
        dest.writeInt(totalPoints);
        dest.writeInt(weeklyScore);
        dest.writeInt(bonus);
        dest.writeString(avatarUrl);
        dest.writeString(nickname);
        dest.writeString(country);
        dest.writeString(language);
        dest.writeInt(level);
    }

    public LeaderBoardInfo() {
    }

    public LeaderBoardInfo(Parcel in) {
        // Reads mirror writeToParcel exactly, and each list is rebuilt with its element type's
        // CREATOR.
        this.contributionUsers = in.createTypedArrayList(ContributionUserInfo.CREATOR);
        this.boxes = in.createTypedArrayList(BoxInfo.CREATOR);
        // This class's loader resolves the PKInfo class name stored in the parcel.
        this.pkInfo = (PKInfo) in.readParcelable(getClass().getClassLoader());
        this.title = in.readString();
        this.status = in.readInt();
        this.rank = in.readInt();
        this.fansCount = in.readInt();
        this.totalPoints = in.readInt();
        this.weeklyScore = in.readInt();
        this.bonus = in.readInt();
        this.avatarUrl = in.readString();
        this.nickname = in.readString();
        this.country = in.readString();
        this.language = in.readString();
        this.level = in.readInt();
    }

    /**
     * Parcelable requires this static field so Android can rebuild instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<LeaderBoardInfo> CREATOR = new Parcelable.Creator<LeaderBoardInfo>() {
        @Override
        public LeaderBoardInfo createFromParcel(Parcel source) {
            return new LeaderBoardInfo(source);
        }

        @Override
        public LeaderBoardInfo[] newArray(int size) {
            return new LeaderBoardInfo[size];
        }
    };
}
