/*
 * Describes one user in a contribution list: rank, nickname, avatar, user id, score, user level
 * and contribution amount. The same seven fields travel in three forms: an Android parcel via
 * writeToParcel and CREATOR, JSON text via toJsonStr, and back from JSON text via parseJson, which
 * fills an existing instance in place.
 */
package com.app.immsg.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

public class ContributionUserInfo implements Parcelable {
    public static final Creator<com.app.immsg.bean.ContributionUserInfo> CREATOR = new Creator<com.app.immsg.bean.ContributionUserInfo>() {
        public com.app.immsg.bean.ContributionUserInfo createFromParcel(Parcel source) {
            // Reads rank, nickname, avatar, userId, score, userLevel and contribution, the exact
            // order writeToParcel writes. Ints and strings interleave, so a shift in either method
            // misreads every later field.
            com.app.immsg.bean.ContributionUserInfo item = new com.app.immsg.bean.ContributionUserInfo();
            item.rank = source.readInt();
            item.nickname = source.readString();
            item.avatar = source.readString();
            item.userId = source.readString();
            item.score = source.readInt();
            item.userLevel = source.readInt();
            item.contribution = source.readInt();
            return item;
        }

        public com.app.immsg.bean.ContributionUserInfo[] newArray(int size) {
            return new com.app.immsg.bean.ContributionUserInfo[size];
        }
    };
    public int rank;
    public String nickname;
    public String avatar;
    public String userId;
    public int score;
    public int userLevel;

    public int contribution;

    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt(
                "",
                ""));
        RendaBexUtils.appendInt(
                "",
                "", sb, rank);
        RendaBexUtils.appendCharAndKey(
                sb, nickname, '\'',
                "", "");
        RendaBexUtils.appendCharAndKey(
                sb, avatar, '\'',
                "", "");
        RendaBexUtils.appendCharAndKey(
                sb, userId, '\'',
                "", "");
        RendaBexUtils.appendInt(
                "",
                "", sb, score);
        RendaBexUtils.appendInt(
                "",
                "", sb, userLevel);
        return androidx.core.content.e_2.n(sb, contribution, '}');
    }

    public ContributionUserInfo() {

    }

    /**
     * Unlike AnchorLevelUpData.toJsonStr, a JSONException here is only logged, and the keys put so
     * far are still returned. A null string field is left out of the output because JSONObject.put
     * with null removes the key, and parseJson then reads it back as an empty string.
     */
    public final String toJsonStr() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecryptor.decrypt("", ""), this.rank);
            json.put(StringDecryptor.decrypt("", ""), this.nickname);
            json.put(StringDecryptor.decrypt("", ""), this.avatar);
            json.put(StringDecryptor.decrypt("", ""), this.userId);
            json.put(StringDecryptor.decrypt("", ""), this.score);
            json.put(StringDecryptor.decrypt("", ""), this.userLevel);
            json.put(StringDecryptor.decrypt("", ""), this.contribution);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Null or empty input returns at once and leaves every field as it was.
     */
    public final void parseJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            // Only this constructor can throw, so malformed JSON changes no field; otherwise every
            // field is assigned, with 0 for a missing int key and an empty string for a missing
            // string key. For example, {} resets rank to 0 and nickname to an empty string.
            JSONObject obj = new JSONObject(json);
            this.rank = obj.optInt(StringDecryptor.decrypt("", ""));
            this.nickname = obj.optString(StringDecryptor.decrypt("", ""));
            this.avatar = obj.optString(StringDecryptor.decrypt("", ""));
            this.userId = obj.optString(StringDecryptor.decrypt("", ""));
            this.score = obj.optInt(StringDecryptor.decrypt("", ""));
            this.userLevel = obj.optInt(StringDecryptor.decrypt("", ""));
            this.contribution = obj.optInt(StringDecryptor.decrypt("", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.rank);
        dest.writeString(this.nickname);
        dest.writeString(this.avatar);
        dest.writeString(this.userId);
        dest.writeInt(this.score);
        dest.writeInt(this.userLevel);
        dest.writeInt(this.contribution);
    }

    /**
     * Leaves every field at its Java default; the argument is not used.
     */
    public ContributionUserInfo(int i) {}
}
