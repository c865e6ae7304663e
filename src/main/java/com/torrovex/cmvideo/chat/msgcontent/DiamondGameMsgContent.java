/*
 * Carries a player's uid, face, rank, countdown and two amounts, plus the shared CommonData block.
 * encode writes these as UTF-8 JSON, and the byte[] constructor reads them back. writeToParcel
 * writes a parcel, and the Parcel constructor behind CREATOR reads it back. In each pair both
 * sides must use the same keys and order. Both probability methods return 1.0 only when
 * enterRoomCount is zero or less.
 */
package com.torrovex.cmvideo.chat.msgcontent;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:diamondgamemsgcontent", flag = 3)
public class DiamondGameMsgContent extends BaseContent {
    private String uid;
    private String face; // 头像
    private int rank; // 名次
    private int countDown;
    private int previousRangeAmount;
    private int selfAmount;

    public DiamondGameMsgContent(String uid, String face, int rank,
                                 int countDown, int previousRangeAmount, int selfAmount) {
        this.uid = uid;
        this.face = face;
        this.rank = rank;
        this.countDown = countDown;
        this.previousRangeAmount = previousRangeAmount;
        this.selfAmount = selfAmount;
    }

    @Override
    public byte[] encode() {
        // These keys must match those read by the byte[] constructor, and the common block is
        // added last under "commonData".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", uid);
            jsonObject.put("face", face);
            jsonObject.put("rank", rank);
            jsonObject.put("countDown", countDown);
            jsonObject.put("previousRangeAmount", previousRangeAmount);
            jsonObject.put("selfAmount", selfAmount);
            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            e.getMessage();
        }

        try {
            // null is returned only if the UTF-8 encoding is rejected.
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A missing key reads as an empty string or 0. Malformed JSON is caught, which leaves every
     * field at its default and keeps the default CommonData.
     */
    public DiamondGameMsgContent(byte[] data) {
        String jsonString = null;
        try {
            jsonString = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonString);

            setUid(jsonObject.optString("uid"));
            setFace(jsonObject.optString("face"));
            setRank(jsonObject.optInt("rank"));
            setCountDown(jsonObject.optInt("countDown"));
            setPreviousRangeAmount(jsonObject.optInt("previousRangeAmount"));
            setSelfAmount(jsonObject.optInt("selfAmount"));
            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is uid, face, rank, countDown, previousRangeAmount, selfAmount, then the
        // common block. The Parcel constructor reads in exactly this order, so a new field needs
        // the same position on both sides.
        ParcelUtils.writeToParcel(dest, uid);
        ParcelUtils.writeToParcel(dest, face);
        ParcelUtils.writeToParcel(dest, rank);
        ParcelUtils.writeToParcel(dest, countDown);
        ParcelUtils.writeToParcel(dest, previousRangeAmount);
        ParcelUtils.writeToParcel(dest, selfAmount);
        writeCommonDataToParcel(dest);
    }

    public DiamondGameMsgContent(
            Parcel in) {
        setUid(ParcelUtils.readFromParcel(in));
        setFace(ParcelUtils.readFromParcel(in));
        setRank(ParcelUtils.readIntFromParcel(in));
        setCountDown(ParcelUtils.readIntFromParcel(in));
        setPreviousRangeAmount(ParcelUtils.readIntFromParcel(in));
        setSelfAmount(ParcelUtils.readIntFromParcel(in));
        readCommonDataFromParcel(in);
    }

    public static final Creator<DiamondGameMsgContent> CREATOR = new Creator<DiamondGameMsgContent>() {

        @Override
        public DiamondGameMsgContent createFromParcel(
                Parcel in) {
            return new DiamondGameMsgContent(in);
        }

        @Override
        public DiamondGameMsgContent[] newArray(int size) {
            return new DiamondGameMsgContent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public double probabilityOfShow(int enterRoomCount) {
        // A count of 3 gives 0, so the message is not shown, while 0 gives 1.0. probabilityOfSend
        // below follows the same rule.
        if (enterRoomCount > 0) {
            return 0;
        }
        return 1.0;
    }

    @Override
    public double probabilityOfSend(int enterRoomCount) {
        if (enterRoomCount > 0) {
            return 0;
        }
        return 1.0;
    }

    /**
     * Leaves the strings null, the ints 0 and the default CommonData in place until the setters
     * run.
     */
    public DiamondGameMsgContent() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getCountDown() {
        return countDown;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public int getPreviousRangeAmount() {
        return previousRangeAmount;
    }

    public void setPreviousRangeAmount(int previousRangeAmount) {
        this.previousRangeAmount = previousRangeAmount;
    }

    public int getSelfAmount() {
        return selfAmount;
    }

    public void setSelfAmount(int selfAmount) {
        this.selfAmount = selfAmount;
    }
}
