/*
 * Carries vote_id, vid and a conf_seconds count as a messaging payload, converted to UTF-8 JSON
 * bytes and back, or to and from an Android Parcel. Each path handles BaseContent's common data
 * after this class's own fields. A show_button flag can be set and read on an instance, but
 * neither encode nor writeToParcel includes it. Sending and showing both depend on the caller's
 * count being zero or less.
 */
package com.torrovex.cmvideo.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(flag = 3, value = "app:votesetupmsgcontent")
public class LiveVoteSetupMsgContent extends BaseContent {
    private String vote_id;

    private String vid;

    private long conf_seconds;

    private boolean show_button;

    /**
     * Leaves both strings null, conf_seconds at 0 and show_button false.
     */
    public LiveVoteSetupMsgContent () {

    }

    public LiveVoteSetupMsgContent(String vote_id, String vid, long conf_seconds) {
        this.vote_id = vote_id;
        this.vid = vid;
        this.conf_seconds = conf_seconds;
    }

    /**
     * conf_seconds is read with optInt and widened to long, so a missing or non-numeric value
     * gives 0. String keys missing from the JSON give empty strings.
     */
    public LiveVoteSetupMsgContent(byte[] data) {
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
            setConf_seconds(jsonObject.optInt("conf_seconds"));

            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads two strings, then a long, then the common data, matching writeToParcel. conf_seconds
     * must be read as a long because it is written as one.
     */
    public LiveVoteSetupMsgContent(Parcel in) {
        setVote_id(ParcelUtils.readFromParcel(in));
        setVid(ParcelUtils.readFromParcel(in));
        setConf_seconds(ParcelUtils.readLongFromParcel(in));

        readCommonDataFromParcel(in);
    }

    public static final Parcelable.Creator<LiveVoteSetupMsgContent> CREATOR = new Parcelable.Creator<LiveVoteSetupMsgContent>() {
        @Override
        public LiveVoteSetupMsgContent createFromParcel(Parcel in) {
            return new LiveVoteSetupMsgContent(in);
        }

        @Override
        public LiveVoteSetupMsgContent[] newArray(int size) {
            return new LiveVoteSetupMsgContent[size];
        }
    };

    /**
     * Returns 1 while the count is 0 or negative and 0.0 once it is positive; for example, 0 gives
     * 1 and 5 gives 0.0.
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
     * The show count is judged the same way as the send count.
     */
    @Override
    public double probabilityOfShow(int msgShowTimesFromServer) {
        if (msgShowTimesFromServer > 0) {
            return 0.0;
        } else {
            return 1;
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("vote_id", vote_id);
            jsonObject.put("vid", vid);
            // conf_seconds goes out as a JSON number; for example, 30 encodes as "conf_seconds":30
            // and the byte constructor reads it back as 30.
            jsonObject.put("conf_seconds", conf_seconds);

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
        // Passing the long field here selects the long overload, which the Parcel constructor
        // pairs with readLongFromParcel.
        ParcelUtils.writeToParcel(dest, conf_seconds);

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

    public long getConf_seconds() {
        return conf_seconds;
    }

    public void setConf_seconds(long conf_seconds) {
        this.conf_seconds = conf_seconds;
    }

    public boolean isShow_button() {
        return show_button;
    }

    public void setShow_button(boolean show_button) {
        this.show_button = show_button;
    }
}
