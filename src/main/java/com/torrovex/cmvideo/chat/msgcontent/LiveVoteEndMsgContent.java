/*
 * Carries four text values, vote_id, vid, anchor_name and date, as a messaging payload that can be
 * turned into UTF-8 JSON bytes and back, or written to and read from an Android Parcel. The byte
 * constructor and encode mirror each other by key name. The Parcel constructor and writeToParcel
 * mirror each other by order. In every path BaseContent's common data comes after this class's own
 * fields. The two probability methods allow sending and showing only while the count passed in is
 * not positive.
 */
package com.torrovex.cmvideo.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag string is the type name the messaging library matches when it picks this class to decode
 * incoming bytes, so sender and receiver must use the same string.
 */
@MessageTag(flag = 3, value = "app:voteendmsgcontent")
public class LiveVoteEndMsgContent extends BaseContent {
    private String vote_id;

    private String vid;

    private String anchor_name;

    private String date;

    public LiveVoteEndMsgContent(String vote_id, String vid, String anchor_name, String date) {
        this.vote_id = vote_id;
        this.vid = vid;
        this.anchor_name = anchor_name;
        this.date = date;
    }

    /**
     * Decodes the bytes made by encode. A key missing from the JSON becomes an empty string
     * through optString, and since put drops a key whose value is null, a null field sent out also
     * comes back as an empty string. If parsing the text fails, no field is set and the exception
     * is only printed.
     */
    public LiveVoteEndMsgContent(byte[] data) {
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
            setAnchor_name(jsonObject.optString("anchor_name"));
            setDate(jsonObject.optString("date"));

            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes: the four strings, then the common data.
     * Changing either side alone shifts every later value.
     */
    public LiveVoteEndMsgContent(Parcel in) {
        setVote_id(ParcelUtils.readFromParcel(in));
        setVid(ParcelUtils.readFromParcel(in));
        setAnchor_name(ParcelUtils.readFromParcel(in));
        setDate(ParcelUtils.readFromParcel(in));

        readCommonDataFromParcel(in);
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<LiveVoteEndMsgContent> CREATOR = new Parcelable.Creator<LiveVoteEndMsgContent>() {
        @Override
        public LiveVoteEndMsgContent createFromParcel(Parcel in) {
            return new LiveVoteEndMsgContent(in);
        }

        @Override
        public LiveVoteEndMsgContent[] newArray(int size) {
            return new LiveVoteEndMsgContent[size];
        }
    };

    /**
     * Returns 1 while the count is zero or below and 0.0 once it is positive; for example, 0 gives
     * 1 and 2 gives 0.0.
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
     * Display follows the same rule: any positive show count yields 0.0.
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
     * Builds a JSON object with the four keys the byte constructor reads, adds the common data,
     * and returns its UTF-8 bytes. The result is null only if the UTF-8 conversion throws.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("vote_id", vote_id);
            jsonObject.put("vid", vid);
            jsonObject.put("anchor_name", anchor_name);
            jsonObject.put("date", date);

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
        ParcelUtils.writeToParcel(dest, anchor_name);
        ParcelUtils.writeToParcel(dest, date);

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

    public String getAnchor_name() {
        return anchor_name;
    }

    public void setAnchor_name(String anchor_name) {
        this.anchor_name = anchor_name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
