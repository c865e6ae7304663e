/*
 * Carries a vote_id and a vid as a messaging payload, converting them to UTF-8 JSON bytes and
 * back, and to and from an Android Parcel. The byte constructor reads the keys encode writes, and
 * the Parcel constructor reads in the order writeToParcel writes. In both paths BaseContent's
 * common data follows these two fields. Sending and showing are allowed only while the caller's
 * count is zero or below.
 */
package com.torrovex.cmvideo.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(flag = 3, value = "app:hostendmsgcontent")
public class LiveVoteHostEndMsgContent extends BaseContent {
    private String vote_id;

    private String vid;

    public LiveVoteHostEndMsgContent(String vote_id, String vid, long conf_seconds) {
        this.vote_id = vote_id;
        this.vid = vid;
    }

    /**
     * Keys that are missing from the JSON, or that put dropped because their value was null, come
     * back as empty strings, so a round trip turns null into "". If the text cannot be parsed,
     * both fields stay null.
     */
    public LiveVoteHostEndMsgContent(byte[] data) {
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

            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Must read the two strings and then the common data, in the same order writeToParcel writes
     * them.
     */
    public LiveVoteHostEndMsgContent(Parcel in) {
        setVote_id(ParcelUtils.readFromParcel(in));
        setVid(ParcelUtils.readFromParcel(in));

        readCommonDataFromParcel(in);
    }

    public static final Parcelable.Creator<LiveVoteHostEndMsgContent> CREATOR = new Parcelable.Creator<LiveVoteHostEndMsgContent>() {
        @Override
        public LiveVoteHostEndMsgContent createFromParcel(Parcel in) {
            return new LiveVoteHostEndMsgContent(in);
        }

        @Override
        public LiveVoteHostEndMsgContent[] newArray(int size) {
            return new LiveVoteHostEndMsgContent[size];
        }
    };

    /**
     * Returns 1 for a count of 0 or less and 0.0 for any positive count; for example, 1 gives 0.0.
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
     * The show count follows the same rule as the send count.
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
     * The two keys written here are the ones the byte constructor reads. Changing a key on one
     * side only leaves the other side reading an empty string.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("vote_id", vote_id);
            jsonObject.put("vid", vid);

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
}
