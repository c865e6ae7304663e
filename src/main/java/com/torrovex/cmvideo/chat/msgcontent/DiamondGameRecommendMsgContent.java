/*
 * Carries a name, rank and display position, plus the shared CommonData block. encode writes these
 * as UTF-8 JSON and the byte[] constructor reads them back. writeToParcel writes a parcel, and the
 * Parcel constructor behind CREATOR reads it back. The fields are public and also have setters.
 * Both chances are 1.0 only when enterRoomCount is zero or less, and 0 otherwise.
 */
package com.torrovex.cmvideo.chat.msgcontent;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:diamondgamerecmsgcontent", flag = 3)
public class DiamondGameRecommendMsgContent extends BaseContent {
    public String name;
    public int rank; // 名次
    public int position; // 显示位置

    public DiamondGameRecommendMsgContent(String name, int rank, int position) {
        this.name = name;
        this.rank = rank;
        this.position = position;
    }

    @Override
    public byte[] encode() {
        // The keys name, rank and position must match those the byte[] constructor reads back.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", name);
            jsonObject.put("rank", rank);
            jsonObject.put("position", position);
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
     * Missing keys give an empty name and a rank and position of 0. Malformed JSON is caught,
     * which leaves every field at its default.
     */
    public DiamondGameRecommendMsgContent(byte[] data) {
        String str = null;
        try {
            str = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(str);

            setName(jsonObject.optString("name"));
            setRank(jsonObject.optInt("rank"));
            setPosition(jsonObject.optInt("position"));
            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as name, rank, position, then the common block. The Parcel constructor reads
        // them in this same order.
        ParcelUtils.writeToParcel(dest, name);
        ParcelUtils.writeToParcel(dest, rank);
        ParcelUtils.writeToParcel(dest, position);
        writeCommonDataToParcel(dest);
    }

    public DiamondGameRecommendMsgContent(
            Parcel in) {
        setName(ParcelUtils.readFromParcel(in));
        setRank(ParcelUtils.readIntFromParcel(in));
        setPosition(ParcelUtils.readIntFromParcel(in));
        readCommonDataFromParcel(in);
    }

    public static final Creator<DiamondGameRecommendMsgContent> CREATOR = new Creator<DiamondGameRecommendMsgContent>() {

        @Override
        public DiamondGameRecommendMsgContent createFromParcel(
                Parcel in) {
            return new DiamondGameRecommendMsgContent(in);
        }

        @Override
        public DiamondGameRecommendMsgContent[] newArray(int size) {
            return new DiamondGameRecommendMsgContent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public double probabilityOfShow(int enterRoomCount) {
        // For example, a count of 1 gives 0 and a count of 0 gives 1.0.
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
     * Leaves name null and rank and position at 0.
     */
    public DiamondGameRecommendMsgContent() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
