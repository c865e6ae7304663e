/*
 * Reports a correct guess under the tag app:charadesuccesscontent: the word, its giver and the
 * winner. Only those six strings are exchanged, as UTF-8 JSON through encode and the byte[]
 * constructor, or through a Parcel. The other fields live only in memory on the side that sets
 * them.
 */
package com.torrovex.cmvideo.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:charadesuccesscontent", flag = 3)
public class GuessSuccessMsgContent extends BaseContent {

    /**
     * TYPE_NEW_IN_GAME (10) sits outside the 0 to 3 range that the other type constants share.
     */
    public static final int TYPE_NEW_IN_GAME = 10;
    public static final int TYPE_FIRST_GUESS = 0;
    public static final int TYPE_SKIP_WORD = 1;
    public static final int TYPE_GUESS_WORD = 2;
    public static final int TYPE_TIME_OUT = 3;

    public static final String CLICK_OFFER = "offer";
    public static final String CLICK_WINNER = "winner";

    /**
     * type, clickType, receivedTime and sentTime are never encoded or parcelled. A decoded copy
     * therefore always has TYPE_GUESS_WORD, CLICK_WINNER and zero times.
     */
    public int type = TYPE_GUESS_WORD;

    public String charade;
    public String offeredUid;
    public String offeredName;
    public String winerId;
    public String winerName;
    public String winerIcon;

    public String clickType = CLICK_WINNER;

    public long receivedTime;
    public long sentTime;

    public GuessSuccessMsgContent() {

    }

    /**
     * Only the six text fields are read, and missing keys become empty strings. Malformed text
     * leaves them null.
     */
    public GuessSuccessMsgContent(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            charade = jsonObj.optString("charade");
            offeredUid = jsonObj.optString("offeredUid");
            offeredName = jsonObj.optString("offeredName");
            winerId = jsonObj.optString("winerId");
            winerName = jsonObj.optString("winerName");
            winerIcon = jsonObj.optString("winerIcon");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        // put drops null fields from the JSON, and any exception makes encode return null.
        JSONObject contentObj = new JSONObject();
        byte[] data = null;

        try {
            contentObj.put("charade", charade);
            contentObj.put("offeredUid", offeredUid);
            contentObj.put("offeredName", offeredName);
            contentObj.put("winerId", winerId);
            contentObj.put("winerName", winerName);
            contentObj.put("winerIcon", winerIcon);
            data = contentObj.toString().getBytes("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(charade);
        dest.writeString(offeredUid);
        dest.writeString(offeredName);
        dest.writeString(winerId);
        dest.writeString(winerName);
        dest.writeString(winerIcon);
    }

    @Override
    public double probabilityOfSend(int showCount) {
        return 1;
    }

    @Override
    public double probabilityOfShow(int showCount) {
        return 1;
    }

    public static final Parcelable.Creator<GuessSuccessMsgContent> CREATOR = new Parcelable.Creator<GuessSuccessMsgContent>() {
        @Override
        public GuessSuccessMsgContent createFromParcel(Parcel in) {
            return new GuessSuccessMsgContent(in);
        }

        @Override
        public GuessSuccessMsgContent[] newArray(int size) {
            return new GuessSuccessMsgContent[size];
        }
    };

    public GuessSuccessMsgContent(Parcel in) {
        charade = in.readString();
        offeredUid = in.readString();
        offeredName = in.readString();
        winerId = in.readString();
        winerName = in.readString();
        winerIcon = in.readString();
    }

}
