/*
 * Holds a leaderboard snapshot with contributor and box lists, optional PK data, scores and text
 * fields, and converts it to a Parcel, JSON and a debug string. contributors is filled either from
 * a Parcel through CREATOR or by appending from a JSON string in parseContributors. toJson writes
 * back only status, totalScore, toast and the contributors. CREATOR and writeToParcel must keep
 * the same field order.
 */
package com.app.immsg.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeaderBoardInfo implements Parcelable {
    public ArrayList<ContributionUserInfo> contributors;
    public ArrayList<BoxInfo> boxes;
    public PKInfo pkInfo;
    public String roomName;
    public int status;
    public int score;
    public int rankType;
    public int pkCount;
    public int totalScore;
    public int level;
    public String nickname;
    public String toast;
    public String summary;
    public String description;
    public int sortOrder;
    /**
     * Builds through the int constructor and then replaces both lists with what the Parcel holds,
     * so the empty lists set first are discarded and a list written as null comes back null.
     * pkInfo is read with this class's class loader.
     */
    public static final Creator<LeaderBoardInfo> CREATOR = new Creator<LeaderBoardInfo>() {
        @Override
        public LeaderBoardInfo createFromParcel(Parcel in) {
            LeaderBoardInfo leaderBoardInfo = new LeaderBoardInfo(0);
            leaderBoardInfo.contributors = new ArrayList<>();
            leaderBoardInfo.boxes = new ArrayList<>();
            leaderBoardInfo.contributors = in.createTypedArrayList(ContributionUserInfo.CREATOR);
            leaderBoardInfo.boxes = in.createTypedArrayList(BoxInfo.CREATOR);
            leaderBoardInfo.pkInfo = (PKInfo) in.readParcelable(LeaderBoardInfo.class.getClassLoader());
            leaderBoardInfo.roomName = in.readString();
            leaderBoardInfo.status = in.readInt();
            leaderBoardInfo.score = in.readInt();
            leaderBoardInfo.rankType = in.readInt();
            leaderBoardInfo.pkCount = in.readInt();
            leaderBoardInfo.totalScore = in.readInt();
            leaderBoardInfo.level = in.readInt();
            leaderBoardInfo.nickname = in.readString();
            leaderBoardInfo.toast = in.readString();
            leaderBoardInfo.summary = in.readString();
            leaderBoardInfo.description = in.readString();
            leaderBoardInfo.sortOrder = in.readInt();
            return leaderBoardInfo;
        }

        @Override
        public LeaderBoardInfo[] newArray(int size) {
            return new LeaderBoardInfo[size];
        }
    };
    /**
     * Neither parceled nor written to JSON, so this is null on an instance rebuilt from a Parcel.
     */
    public LeaderBoardExtra extraInfo;

    /**
     * Starts with empty lists so toJson and parseContributors can use them without a null check.
     */
    public LeaderBoardInfo() {
        this.contributors = new ArrayList<>();
        this.boxes = new ArrayList<>();
    }

    // Leaves the lists unset; the caller fills them
    public LeaderBoardInfo(int i) {}

    /**
     * True for status 3 alone.
     */
    public final boolean isFinished() {
        return this.status == 3;
    }

    /**
     * Each contributor is serialized by toJsonStr and parsed back into a JSONObject, so the array
     * holds objects rather than strings. A failure is logged and the partly filled object is
     * returned. This requires contributors to be non-null.
     */
    public final JSONObject toJson() {
        JSONObject ret = new JSONObject();
        try {
            ret.put(StringDecryptor.decrypt("", ""), this.status);
            ret.put(StringDecryptor.decrypt("", ""), this.totalScore);
            ret.put(StringDecryptor.decrypt("", ""), this.toast);
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < this.contributors.size(); i++) {
                jsonArray.put(new JSONObject(this.contributors.get(i).toJsonStr()));
            }
            ret.put(StringDecryptor.decrypt("", ""), jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Write order is read back field by field in CREATOR; pkInfo is written with flags 0
     * regardless of the flags passed in.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.contributors);
        dest.writeTypedList(this.boxes);
        dest.writeParcelable(this.pkInfo, 0);
        dest.writeString(this.roomName);
        dest.writeInt(this.status);
        dest.writeInt(this.score);
        dest.writeInt(this.rankType);
        dest.writeInt(this.pkCount);
        dest.writeInt(this.totalScore);
        dest.writeInt(this.level);
        dest.writeString(this.nickname);
        dest.writeString(this.toast);
        dest.writeString(this.summary);
        dest.writeString(this.description);
        dest.writeInt(this.sortOrder);
    }

    /**
     * Appends to contributors without clearing it, so parsing the same data twice doubles the
     * entries. Empty input, or input that isn't a JSON object, leaves the list unchanged.
     */
    public final void parseContributors(String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                JSONArray array = jsonObject.optJSONArray(StringDecryptor.decrypt("", ""));
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject json = array.optJSONObject(i);
                        ContributionUserInfo info = new ContributionUserInfo();
                        info.parseJson(json.toString());
                        this.contributors.add(info);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Assembles a debug string. The contributor and box lists are each wrapped in fixed strings
     * and skip null entries, and a fixed fallback string replaces either list if building it
     * throws.
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append(StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.A(buffer, this.roomName, "", "");
        RendaBexUtils.appendIntField("", "", buffer, this.status);
        RendaBexUtils.appendIntField("", "", buffer, this.score);
        RendaBexUtils.appendIntField("", "", buffer, this.rankType);
        RendaBexUtils.appendIntField("", "", buffer, this.pkCount);
        RendaBexUtils.appendIntField("", "", buffer, this.totalScore);
        RendaBexUtils.appendIntField("", "", buffer, this.level);
        androidx.work.impl.workers.a_2.A(buffer, this.nickname, "", "");
        String contributions;
        try {
            StringBuilder contributionsBuilder = new StringBuilder();
            contributionsBuilder.append(StringDecryptor.decrypt("", ""));
            if (this.contributors != null && !this.contributors.isEmpty()) {
                for (int i = 0; i < this.contributors.size(); i++) {
                    ContributionUserInfo info = this.contributors.get(i);
                    if (info != null) {
                        contributionsBuilder.append(info.toString());
                        // Puts a separator only between entries. For example, with 3 contributors
                        // separators follow indices 0 and 1 but not 2.
                        if (i != this.contributors.size() - 1) {
                            contributionsBuilder.append(StringDecryptor.decrypt("", ""));
                        }
                    }
                }
            }
            contributions = contributionsBuilder.append(StringDecryptor.decrypt("", "")).toString();
        } catch (Exception e) {
            e.printStackTrace();
            contributions = StringDecryptor.decrypt("", "");
        }
        androidx.work.impl.workers.a_2.A(buffer, contributions, "", "");
        String boxesText;
        try {
            StringBuilder boxesBuilder = new StringBuilder();
            boxesBuilder.append(StringDecryptor.decrypt("", ""));
            if (this.boxes != null && !this.boxes.isEmpty()) {
                for (int i = 0; i < this.boxes.size(); i++) {
                    BoxInfo info = this.boxes.get(i);
                    if (info != null) {
                        boxesBuilder.append(info.toString());
                        if (i != this.boxes.size() - 1) {
                            boxesBuilder.append(StringDecryptor.decrypt("", ""));
                        }
                    }
                }
            }
            boxesText = boxesBuilder.append(StringDecryptor.decrypt("", "")).toString();
        } catch (Exception e2) {
            e2.printStackTrace();
            boxesText = StringDecryptor.decrypt("", "");
        }
        androidx.work.impl.workers.a_2.A(buffer, boxesText, "", "");
        RendaBexUtils.appendField(buffer, this.toast, '\'', "", "");
        RendaBexUtils.appendField(buffer, this.summary, '\'', "", "");
        RendaBexUtils.appendField(buffer, this.description, '\'', "", "");
        // Closes the string with a quote and brace together with sortOrder through the helper.
        return android.support.v4.media.a_2.p(buffer, "'}", this.sortOrder);
    }
}
