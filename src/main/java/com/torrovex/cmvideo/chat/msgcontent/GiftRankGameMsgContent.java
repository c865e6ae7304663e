/*
 * Holds six values (uid, face, rank, countDown, previousRangeAmount, selfAmount) as chat message
 * content and moves them two ways. encode writes them as UTF-8 JSON and the byte[] constructor
 * reads them back, while writeToParcel and the Parcel constructor copy them through a Parcel in
 * one fixed order. Each path also carries the common data through the BaseContent helpers, after
 * the class's own fields. The two probability methods allow sending and showing only when
 * viewerCount is 0 or less.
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
 * The MessageTag value is the type name this content is registered and sent under, so sender and
 * receiver must use the same string for these bytes to be decoded into this class.
 */
@MessageTag(value = "app:giftdiamondgamemsgcontent", flag = 3)
public class GiftRankGameMsgContent extends BaseContent {

    private String uid;
    private String face;
    private int rank;
    private int countDown;
    private int previousRangeAmount;
    private int selfAmount;

    /**
     * Strings are stored as given, including null; encode then drops a null key, and the byte[]
     * constructor reads it back as an empty string.
     */
    public GiftRankGameMsgContent(String uid, String face, int rank, int countDown, int previousRangeAmount,
                                  int selfAmount) {
        this.uid = uid;
        this.face = face;
        this.rank = rank;
        this.countDown = countDown;
        this.previousRangeAmount = previousRangeAmount;
        this.selfAmount = selfAmount;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        // If a put throws, the remaining keys and the common data are skipped, yet the object
        // built so far is still serialized below.
        try {
            jsonObj.put("uid", uid);
            jsonObj.put("face", face);
            jsonObj.put("rank", rank);
            jsonObj.put("countDown", countDown);
            jsonObj.put("previousRangeAmount", previousRangeAmount);
            jsonObj.put("selfAmount", selfAmount);
            writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            e.getMessage();
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when UTF-8 is reported unsupported; the caller then gets null instead of
        // bytes.
        return null;
    }

    /**
     * Absent keys fall back to optString's empty string and optInt's 0, so a partial payload still
     * produces an object.
     */
    public GiftRankGameMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jobj = new JSONObject(jsonStr);
            setUid(jobj.optString("uid"));
            setFace(jobj.optString("face"));
            setRank(jobj.optInt("rank"));
            setCountDown(jobj.optInt("countDown"));
            setPreviousRangeAmount(jobj.optInt("previousRangeAmount"));
            setSelfAmount(jobj.optInt("selfAmount"));
            readCommonDataFromJson(jobj);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the Parcel layout: the Parcel constructor must read two strings, then four
     * ints, then the common data, in exactly this sequence, or every later value shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, uid);
        ParcelUtils.writeToParcel(dest, face);
        ParcelUtils.writeToParcel(dest, rank);
        ParcelUtils.writeToParcel(dest, countDown);
        ParcelUtils.writeToParcel(dest, previousRangeAmount);
        ParcelUtils.writeToParcel(dest, selfAmount);
        writeCommonDataToParcel(dest);
    }

    public GiftRankGameMsgContent(Parcel in) {
        setUid(ParcelUtils.readFromParcel(in));
        setFace(ParcelUtils.readFromParcel(in));
        setRank(ParcelUtils.readIntFromParcel(in));
        setCountDown(ParcelUtils.readIntFromParcel(in));
        setPreviousRangeAmount(ParcelUtils.readIntFromParcel(in));
        setSelfAmount(ParcelUtils.readIntFromParcel(in));
        readCommonDataFromParcel(in);
    }

    /**
     * Leaves both strings null and all four ints at 0 until the setters fill them.
     */
    public GiftRankGameMsgContent() {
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

    /**
     * Android rebuilds instances from a Parcel through this creator, which delegates to the Parcel
     * constructor; newArray only allocates the array.
     */
    public static final Parcelable.Creator<GiftRankGameMsgContent> CREATOR = new Parcelable.Creator<GiftRankGameMsgContent>() {

        public GiftRankGameMsgContent createFromParcel(Parcel source) {
            return new GiftRankGameMsgContent(source);
        }

        public GiftRankGameMsgContent[] newArray(int size) {
            return new GiftRankGameMsgContent[size];
        }
    };

    /**
     * Returns 0 whenever at least one viewer is present and 1 otherwise, so 12 viewers gives 0 and
     * 0 viewers gives 1; probabilityOfShow below applies the same rule.
     */
    @Override
    public double probabilityOfSend(int viewerCount) {
        if (viewerCount > 0) {
            return 0d;
        } else {
            return 1d;
        }
    }

    @Override
    public double probabilityOfShow(int viewerCount) {
        if (viewerCount > 0) {
            return 0d;
        } else {
            return 1d;
        }
    }
}
