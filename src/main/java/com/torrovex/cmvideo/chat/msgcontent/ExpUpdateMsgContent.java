/*
 * Reports a level and three experience values (current, level start and next), plus the shared
 * CommonData block. encode writes them as UTF-8 JSON and the byte[] constructor reads them back.
 * writeToParcel writes an int, then three longs, then the common block, and the Parcel constructor
 * behind CREATOR reads them back. Both probability methods return 0 for any count.
 */
package com.torrovex.cmvideo.chat.msgcontent;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:expupdatemsgcontent",
        flag = 3)
public class ExpUpdateMsgContent extends BaseContent {

    private int curLevel;
    private long curExp;
    private long levelStartExp;
    private long nextExp;
    public ExpUpdateMsgContent() {

    }

    /**
     * Reads curLevel as an int and the three experience values as longs. Both the types and the
     * order must match writeToParcel.
     */
    public ExpUpdateMsgContent(Parcel in) {
        curLevel = ParcelUtils.readIntFromParcel(in);
        curExp = ParcelUtils.readLongFromParcel(in);
        levelStartExp = ParcelUtils.readLongFromParcel(in);
        nextExp = ParcelUtils.readLongFromParcel(in);

        readCommonDataFromParcel(in);
    }

    @Override
    public byte[] encode() {

        // The three experience values are put as JSON numbers and read back with optLong.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("curLevel", curLevel);
            jsonObject.put("curExp", curExp);
            jsonObject.put("levelStartExp", levelStartExp);
            jsonObject.put("nextExp", nextExp);
            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            e.getMessage();
        }

        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * A failed UTF-8 decode is swallowed. A JSONException is caught too, so malformed input leaves
     * every value at 0 and keeps the default CommonData.
     */
    public ExpUpdateMsgContent(byte[] data) {

        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException ignored) {

        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            curLevel = jsonObject.optInt("curLevel");
            curExp = jsonObject.optLong("curExp");
            levelStartExp = jsonObject.optLong("levelStartExp");
            nextExp = jsonObject.optLong("nextExp");
            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is curLevel, curExp, levelStartExp, nextExp, then the common block, matching
        // the Parcel constructor.
        ParcelUtils.writeToParcel(dest, curLevel);
        ParcelUtils.writeToParcel(dest, curExp);
        ParcelUtils.writeToParcel(dest, levelStartExp);
        ParcelUtils.writeToParcel(dest, nextExp);
        writeCommonDataToParcel(dest);
    }

    public int getCurLevel() {
        return curLevel;
    }

    public void setCurLevel(int curLevel) {
        this.curLevel = curLevel;
    }

    public long getCurExp() {
        return curExp;
    }

    public void setCurExp(long curExp) {
        this.curExp = curExp;
    }

    public long getLevelStartExp() {
        return levelStartExp;
    }

    public void setLevelStartExp(long levelStartExp) {
        this.levelStartExp = levelStartExp;
    }

    public long getNextExp() {
        return nextExp;
    }

    public void setNextExp(long nextExp) {
        this.nextExp = nextExp;
    }

    @Override
    public String toString() {
        // Prints only the four level values and leaves out the common block.
        return "ExpUpdateMsgContent{" +
                "curLevel=" + curLevel +
                ", curExp=" + curExp +
                ", levelStartExp=" + levelStartExp +
                ", nextExp=" + nextExp +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExpUpdateMsgContent> CREATOR = new Creator<ExpUpdateMsgContent>() {

        @Override
        public ExpUpdateMsgContent createFromParcel(
                Parcel in) {
            return new ExpUpdateMsgContent(in);
        }

        @Override
        public ExpUpdateMsgContent[] newArray(int size) {
            return new ExpUpdateMsgContent[size];
        }
    };

    /**
     * Returns 0 whatever enterRoomCount is, and probabilityOfSend below does the same.
     */
    @Override
    public double probabilityOfShow(int enterRoomCount) {
        return 0;
    }

    @Override
    public double probabilityOfSend(int enterRoomCount) {
        return 0;
    }
}
