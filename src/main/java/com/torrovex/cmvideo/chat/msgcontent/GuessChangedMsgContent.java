/*
 * Describes a change of word in the guessing game under the tag app:charadechangedcontent. It
 * holds the current word, its giver, timing and success counts, plus the previous word, its giver
 * and how it ended. encode and the byte[] constructor exchange all sixteen fields as UTF-8 JSON.
 * writeToParcel and the Parcel constructor exchange them in a fixed Parcel order.
 */
package com.torrovex.cmvideo.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:charadechangedcontent", flag = 3)
public class GuessChangedMsgContent extends BaseContent {

    /**
     * These are the values for lastCharadeEndState, the only field initialised from these
     * constants.
     */
    public static final int TYPE_FIRST_GUESS = 0;
    public static final int TYPE_SKIP_WORD = 1;
    public static final int TYPE_GUESS_WORD = 2;
    public static final int TYPE_TIME_OUT = 3;

    /**
     * charadeModelStyle and charadeModeStyle are separate fields, each with its own JSON key and
     * its own Parcel slot, so each must be read and written on its own.
     */
    public int charadeModelStyle;
    public String charade;
    public String offeredUid;
    public String offeredName;
    public String lastersWinerIcon;
    public String lasterWinerID;
    public int charadeDesignTipInterval;
    public int gameDuration;
    public int gamePassTime;
    public int successTimes;
    public boolean needShowShare;

    public int charadeModeStyle;
    /**
     * Defaults to TYPE_GUESS_WORD (2) for objects built in code. The byte[] constructor overwrites
     * it with 0 (TYPE_FIRST_GUESS) when the key is absent.
     */
    public int lastCharadeEndState = TYPE_GUESS_WORD;
    public String lastCharade;
    public String lastOfferedUid;
    public String lastOfferedName;

    public GuessChangedMsgContent() {

    }

    /**
     * Missing keys give 0, false or an empty string. Malformed text leaves the defaults in place,
     * including lastCharadeEndState at 2.
     */
    public GuessChangedMsgContent(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            charadeModelStyle = jsonObj.optInt("charadeModelStyle");
            charade = jsonObj.optString("charade");
            offeredUid = jsonObj.optString("offeredUid");
            offeredName = jsonObj.optString("offeredName");
            lastersWinerIcon = jsonObj.optString("lastersWinerIcon");
            lasterWinerID = jsonObj.optString("lasterWinerID");
            charadeDesignTipInterval = jsonObj.optInt("charadeDesignTipInterval");
            gameDuration = jsonObj.optInt("gameDuration");
            gamePassTime = jsonObj.optInt("gamePassTime");
            successTimes = jsonObj.optInt("successTimes");
            needShowShare = jsonObj.optBoolean("needShowShare");
            charadeModeStyle = jsonObj.optInt("charadeModeStyle");
            lastCharadeEndState = jsonObj.optInt("lastCharadeEndState");
            lastCharade = jsonObj.optString("lastCharade");
            lastOfferedUid = jsonObj.optString("lastOfferedUid");
            lastOfferedName = jsonObj.optString("lastOfferedName");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        // Any exception makes encode return null. A null String field has its key removed by put,
        // so it decodes as an empty string.
        JSONObject contentObj = new JSONObject();
        byte[] data = null;

        try {
            contentObj.put("charadeModelStyle", charadeModelStyle);
            contentObj.put("charade", charade);
            contentObj.put("offeredUid", offeredUid);
            contentObj.put("offeredName", offeredName);
            contentObj.put("lastersWinerIcon", lastersWinerIcon);
            contentObj.put("lasterWinerID", lasterWinerID);
            contentObj.put("charadeDesignTipInterval", charadeDesignTipInterval);
            contentObj.put("gameDuration", gameDuration);
            contentObj.put("gamePassTime", gamePassTime);
            contentObj.put("successTimes", successTimes);
            contentObj.put("needShowShare", needShowShare);
            contentObj.put("charadeModeStyle", charadeModeStyle);
            contentObj.put("lastCharadeEndState", lastCharadeEndState);
            contentObj.put("lastCharade", lastCharade);
            contentObj.put("lastOfferedUid", lastOfferedUid);
            contentObj.put("lastOfferedName", lastOfferedName);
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
        // Writes sixteen values in a fixed order, with needShowShare as a single byte. The Parcel
        // constructor must mirror this order exactly or every later field shifts.
        dest.writeInt(charadeModelStyle);
        dest.writeString(charade);
        dest.writeString(offeredUid);
        dest.writeString(offeredName);
        dest.writeString(lastersWinerIcon);
        dest.writeString(lasterWinerID);
        dest.writeInt(charadeDesignTipInterval);
        dest.writeInt(gameDuration);
        dest.writeInt(gamePassTime);
        dest.writeInt(successTimes);
        dest.writeByte((byte) (needShowShare ? 1 : 0));
        dest.writeInt(charadeModeStyle);
        dest.writeInt(lastCharadeEndState);
        dest.writeString(lastCharade);
        dest.writeString(lastOfferedUid);
        dest.writeString(lastOfferedName);
    }

    @Override
    public double probabilityOfSend(int showCount) {
        return 1;
    }

    @Override
    public double probabilityOfShow(int showCount) {
        return 1;
    }

    public static final Parcelable.Creator<GuessChangedMsgContent> CREATOR = new Parcelable.Creator<GuessChangedMsgContent>() {
        @Override
        public GuessChangedMsgContent createFromParcel(Parcel in) {
            return new GuessChangedMsgContent(in);
        }

        @Override
        public GuessChangedMsgContent[] newArray(int size) {
            return new GuessChangedMsgContent[size];
        }
    };

    /**
     * A byte of 1 means needShowShare is true; any other value means false.
     */
    public GuessChangedMsgContent(Parcel in) {
        charadeModelStyle = in.readInt();
        charade = in.readString();
        offeredUid = in.readString();
        offeredName = in.readString();
        lastersWinerIcon = in.readString();
        lasterWinerID = in.readString();
        charadeDesignTipInterval = in.readInt();
        gameDuration = in.readInt();
        gamePassTime = in.readInt();
        successTimes = in.readInt();
        needShowShare = (in.readByte() == 1);
        charadeModeStyle = in.readInt();
        lastCharadeEndState = in.readInt();
        lastCharade = in.readString();
        lastOfferedUid = in.readString();
        lastOfferedName = in.readString();
    }

}
