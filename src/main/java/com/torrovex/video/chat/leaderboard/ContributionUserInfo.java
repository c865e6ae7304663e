/*
 * Carries one contributor's score, identity, level, contribution and points. It can be converted
 * to and from a JSON string and passed as a Parcelable. toJson and fromJson use the same seven
 * keys taken from DecoderHolder.decoder, and writeToParcel and the Parcel constructor use the same
 * field order, so each pair must change together.
 */
package com.torrovex.video.chat.leaderboard;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import ea.DecoderHolder;

import org.json.JSONException;
import org.json.JSONObject;

public class ContributionUserInfo implements Parcelable {
    public int score;
    public String uid;
    public String nickName;
    public String avatar;
    public int level = 0;
    public int contribution = 0;
    public int points = 0;

    public ContributionUserInfo() {

    }

    /**
     * A JSONException from any put is printed and skips the remaining puts, so the returned string
     * then holds only the keys added before the failure.
     */
    public String toJson() {
        JSONObject userJson = new JSONObject();
        try {
            userJson.put(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{-38, -105}), score);
            userJson.put(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), uid);
            userJson.put(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), nickName);
            userJson.put(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), avatar);
            userJson.put(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), level);
            userJson.put(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), contribution);
            userJson.put(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), points);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return userJson.toString();
    }

    public void fromJson(String strJson) {
        // Null or empty input leaves every field unchanged.
        if (TextUtils.isEmpty(strJson)) {
            return;
        }

        try {
            // Only this constructor can throw here; on malformed text every field keeps its value.
            // Once it succeeds, all seven fields are overwritten. A missing key gives 0 for the
            // ints and an empty string for the text fields, as org.json's opt methods return.
            JSONObject infoJson = new JSONObject(strJson);
            score = infoJson.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{-75, -89}));
            uid = infoJson.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            nickName = infoJson.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            avatar = infoJson.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            level = infoJson.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            contribution = infoJson.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            points = infoJson.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor: the int score, three strings, then level,
        // contribution and points.
        dest.writeInt(this.score);
        dest.writeString(this.uid);
        dest.writeString(this.nickName);
        dest.writeString(this.avatar);
        dest.writeInt(this.level);
        dest.writeInt(this.contribution);
        dest.writeInt(this.points);
    }

    public ContributionUserInfo(Parcel in) {
        this.score = in.readInt();
        this.uid = in.readString();
        this.nickName = in.readString();
        this.avatar = in.readString();
        this.level = in.readInt();
        this.contribution = in.readInt();
        this.points = in.readInt();
    }

    /**
     * Lets Parcel rebuild instances through the Parcel constructor, so it follows the same field
     * order.
     */
    public static final Parcelable.Creator<ContributionUserInfo> CREATOR = new Parcelable.Creator() {
        @Override
        public ContributionUserInfo createFromParcel(Parcel source) {
            return new ContributionUserInfo(source);
        }

        @Override
        public ContributionUserInfo[] newArray(int size) {
            return new ContributionUserInfo[size];
        }
    };

    @Override
    public String toString() {
        // Labels come from the decoder, and uid, nickName and avatar are each followed by a quote
        // character.
        return DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + score +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + uid + '\'' +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + nickName + '\'' +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + avatar + '\'' +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + level +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + contribution +
                DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}) + points +
                '}';
    }
}
