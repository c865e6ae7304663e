/*
 * Carries five strings and an int gold_num as a messaging payload, turned into UTF-8 JSON bytes
 * and back, or written to and read from an Android Parcel. In both paths the class's own fields
 * come first and BaseContent's common data comes last, and the readers depend on that layout. The
 * show_button flag is kept on the instance only and is not part of either form. Sending and
 * showing are allowed only while the count the caller passes is zero or below.
 */
package com.torrovex.cmvideo.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(flag = 3, value = "app:votemsgcontent")
public class LiveVoteStartContent extends BaseContent {
    private String vote_id;

    private String vid;

    private String audience_uid;

    private String audience_name;

    private String issue_name;

    private int gold_num;

    private boolean show_button;

    /**
     * Leaves every string null, gold_num at 0 and show_button false.
     */
    public LiveVoteStartContent () {

    }

    /**
     * show_button is not among the arguments and starts as false.
     */
    public LiveVoteStartContent(String vote_id, String vid, String audience_uid, String audience_name, String issue_name, int gold_num) {
        this.vote_id = vote_id;
        this.vid = vid;
        this.audience_uid = audience_uid;
        this.audience_name = audience_name;
        this.issue_name = issue_name;
        this.gold_num = gold_num;
    }

    /**
     * Each string key missing from the JSON becomes an empty string, and a missing gold_num
     * becomes 0. For example, {"vote_id":"9","gold_num":50} yields vote_id "9", gold_num 50, and
     * empty vid, audience_uid, audience_name and issue_name. If the text cannot be parsed, nothing
     * is set.
     */
    public LiveVoteStartContent(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            setVote_id(jsonObject.optString("vote_id"));
            setVid(jsonObject.optString("vid"));
            setAudience_uid(jsonObject.optString("audience_uid"));
            setAudience_name(jsonObject.optString("audience_name"));
            setIssue_name(jsonObject.optString("issue_name"));
            setGold_num(jsonObject.optInt("gold_num"));

            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads five strings, an int and then the common data, in exactly the order writeToParcel
     * uses. Adding a field means adding it at the same position on both sides.
     */
    public LiveVoteStartContent(Parcel in) {
        setVote_id(ParcelUtils.readFromParcel(in));
        setVid(ParcelUtils.readFromParcel(in));
        setAudience_uid(ParcelUtils.readFromParcel(in));
        setAudience_name(ParcelUtils.readFromParcel(in));
        setIssue_name(ParcelUtils.readFromParcel(in));
        setGold_num(ParcelUtils.readIntFromParcel(in));

        readCommonDataFromParcel(in);
    }

    public static final Parcelable.Creator<LiveVoteStartContent> CREATOR = new Parcelable.Creator<LiveVoteStartContent>() {
        @Override
        public LiveVoteStartContent createFromParcel(Parcel in) {
            return new LiveVoteStartContent(in);
        }

        @Override
        public LiveVoteStartContent[] newArray(int size) {
            return new LiveVoteStartContent[size];
        }
    };

    /**
     * Returns 1 when the count is 0 or less and 0.0 otherwise; for example, 0 gives 1 and 1 gives
     * 0.0.
     */
    @Override
    public double probabilityOfSend(int msgSendTimesFromServer) {
        if (msgSendTimesFromServer > 0) {
            return 0.0;
        } else {
            return 1;
        }
    }

    /**
     * Display follows the same rule, applied to the show count.
     */
    @Override
    public double probabilityOfShow(int msgShowTimesFromServer) {
        if (msgShowTimesFromServer > 0) {
            return 0.0;
        } else {
            return 1;
        }
    }

    /**
     * Writes the six keys the byte constructor reads. A null string is dropped by put, so the
     * receiver reads it back as an empty string.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("vote_id", vote_id);
            jsonObject.put("vid", vid);
            jsonObject.put("audience_uid", audience_uid);
            jsonObject.put("audience_name", audience_name);
            jsonObject.put("issue_name", issue_name);
            jsonObject.put("gold_num", gold_num);

            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            e.getMessage();
        }

        String jsonStr = jsonObject.toString();

        byte[] b = null;
        try {
            b = jsonStr.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return b;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, vote_id);
        ParcelUtils.writeToParcel(dest, vid);
        ParcelUtils.writeToParcel(dest, audience_uid);
        ParcelUtils.writeToParcel(dest, audience_name);
        ParcelUtils.writeToParcel(dest, issue_name);
        // gold_num is written as an int and must stay paired with readIntFromParcel in the Parcel
        // constructor.
        ParcelUtils.writeToParcel(dest, gold_num);

        writeCommonDataToParcel(dest);
    }

    public String getVote_id() {
        return vote_id;
    }

    public void setVote_id(String vote_id) {
        this.vote_id = vote_id;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getAudience_uid() {
        return audience_uid;
    }

    public void setAudience_uid(String audience_uid) {
        this.audience_uid = audience_uid;
    }

    public String getAudience_name() {
        return audience_name;
    }

    public void setAudience_name(String audience_name) {
        this.audience_name = audience_name;
    }

    public String getIssue_name() {
        return issue_name;
    }

    public void setIssue_name(String issue_name) {
        this.issue_name = issue_name;
    }

    public boolean isShow_button() {
        return show_button;
    }

    public void setShow_button(boolean show_button) {
        this.show_button = show_button;
    }

    public int getGold_num() {
        return gold_num;
    }

    public void setGold_num(int gold_num) {
        this.gold_num = gold_num;
    }
}
