/*
 * Chat message content carrying three reward fields (type, idx, rand) together with the base
 * class's common data. It has two symmetric forms: UTF-8 JSON bytes, written by encode() and read
 * by the byte-array constructor, and a Parcel, written by writeToParcel and read by the Parcel
 * constructor. The Parcel constructor must read the fields in the same order writeToParcel writes
 * them: type, idx, rand, then the common data.
 */
package com.cmcm.game.christmas.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrovex.cmvideo.chat.msgcontent.BaseContent;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:christrewardmsgcontent", flag = 3)
public class ChristRewardMsgContent extends BaseContent {

    private int type;
    private String idx;
    private int rand;

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", getType());
            jsonObject.put("idx", getIdx());
            jsonObject.put("rand", getRand());
            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            // The exception is swallowed, so encode still returns whatever keys were put before
            // the failure.
            e.getMessage();
        }
        String result = jsonObject.toString();

        byte[] encodeed = null;
        try {
            encodeed = result.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encodeed;
    }

    /**
     * Parcelable requires this public static CREATOR field to rebuild instances from a Parcel.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator< ChristRewardMsgContent > CREATOR = new ChristRewardMsgContentCreator();

    /**
     * 返回当前对象的描述，这里暂时只应该返回0
     *
     * @return int
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 将对象写入序列化。
     *
     * @param dest
     *            写入的目的 Parcel。
     * @param flags
     *            写入的模式。
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getType());
        ParcelUtils.writeToParcel(dest, getIdx());
        ParcelUtils.writeToParcel(dest, getRand());
        writeCommonDataToParcel(dest);
    }

    /**
     * 解序列化对象。
     *
     * @param in
     *            包含这个对象数据的 Parcel。
     */
    public ChristRewardMsgContent(Parcel in) {

        // The read order must match writeToParcel exactly, or the fields shift into each other.
        setType(ParcelUtils.readIntFromParcel(in));
        setIdx(ParcelUtils.readFromParcel(in));
        setRand(ParcelUtils.readIntFromParcel(in));
        readCommonDataFromParcel(in);

    }

    /**
     * 构造函数。
     * @param type 类型
     * @param idx 索引
     * @param rand 随机值
     */
    public ChristRewardMsgContent(int type, String idx, int rand) {
        this.type = type;
        this.idx = idx;
        this.rand = rand;
    }

    /**
     * 构造函数。
     *
     * @param data
     *            消息内容，JSON 格式。
     */
    public ChristRewardMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Missing keys default to type 0, idx "" and rand 1000. A JSON parse error instead
            // leaves the Java defaults of 0, null and 0.
            this.type = jsonObj.optInt("type", 0);
            this.idx = jsonObj.optString("idx", "");
            this.rand = jsonObj.optInt("rand", 1000);
            readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    public int getType() {
        return type;
    }

    public String getIdx() {
        return idx;
    }

    public int getRand() {
        return rand;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setRand(int rand) {
        this.rand = rand;
    }

    @Override
    public double probabilityOfSend(int networkType) {
        // Both probabilities are fixed at 1.0 whatever the network type.
        return 1.0;
    }

    @Override
    public double probabilityOfShow(int networkType) {
        return 1.0;
    }

}
