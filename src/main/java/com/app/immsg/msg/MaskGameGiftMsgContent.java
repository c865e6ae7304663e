/*
 * Carries a mask-game gift update for one user: current life and level, an anchor rank out of a
 * total, the total life, and the idol's id, name and logo. Data moves through three paths: a
 * Parcel constructor, a JSON-bytes constructor, and encode, which writes the same nine fields plus
 * the BaseContent common data back to JSON bytes. The JSON keys and the charset name come from
 * StringDecryptor, and the Parcel read order must match the order in which the parcel was written.
 * The send and show probabilities are constant at 1.0.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class MaskGameGiftMsgContent extends BaseContent {
    public static final String MESSAGE_TAG    =  StringDecryptor.decrypt("", "");
    // 用户id
    private String sUid;
    // 用户当前生命值
    private int curLife    = 0;
    // 用户当前等级
    private int curLevel    = 0;
    // 当前排名
    private int anchorRank    = 0;
    // 总数
    private int anchorTotal    = 0;
    // 总生命值
    private int anchorTotalLife    = 0;
    // 偶像Id
    private String starId;
    // 偶像名
    private String starName;
    // 偶像头像
    private String starLogo;

    /**
     * Leaves the strings null and every counter at 0.
     */
    public MaskGameGiftMsgContent(){}

    /**
     * Reads in a fixed order: one string, five ints, three strings, then the common data.
     * Reordering any read shifts every value after it.
     */
    public MaskGameGiftMsgContent(Parcel source) {
        sUid = ParcelUtils.readFromParcel(source);
        curLife = ParcelUtils.readIntFromParcel(source);
        curLevel = ParcelUtils.readIntFromParcel(source);
        anchorRank = ParcelUtils.readIntFromParcel(source);
        anchorTotal = ParcelUtils.readIntFromParcel(source);
        anchorTotalLife = ParcelUtils.readIntFromParcel(source);
        starId = ParcelUtils.readFromParcel(source);
        starName = ParcelUtils.readFromParcel(source);
        starLogo = ParcelUtils.readFromParcel(source);
        readCommonDataFromParcel(source);
    }

    /**
     * Missing int keys give 0 and missing strings give empty strings. curLevel passes 0 as an
     * explicit default, which is the same as optInt's own default.
     */
    public MaskGameGiftMsgContent(byte[] data) {
        String jsonStr = null;

        try {
            // An unsupported charset is dropped here without logging, unlike in encode.
            jsonStr = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            sUid = jsonObj.optString(StringDecryptor.decrypt("", ""));
            curLife = jsonObj.optInt(StringDecryptor.decrypt("", ""));
            curLevel = jsonObj.optInt(StringDecryptor.decrypt("", ""), 0);
            anchorRank = jsonObj.optInt(StringDecryptor.decrypt("", ""));
            anchorTotal = jsonObj.optInt(StringDecryptor.decrypt("", ""));
            anchorTotalLife = jsonObj.optInt(StringDecryptor.decrypt("", ""));
            starId = jsonObj.optString(StringDecryptor.decrypt("", ""));
            starName = jsonObj.optString(StringDecryptor.decrypt("", ""));
            starLogo = jsonObj.optString(StringDecryptor.decrypt("", ""));
            // The common fields are read last, from the same object, after this class's own
            // fields.
            readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
            // Parse errors are discarded, so any field not yet assigned keeps its initial value.
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    /**
     * Writes the keys in the order the byte constructor reads them, then the common data. After a
     * JSONException, the partly filled object is still encoded. An unsupported charset makes the
     * result null.
     */
    @Override
    public byte[] encode() {
        JSONObject obj = new JSONObject();

        try
        {
            obj.put(StringDecryptor.decrypt("", ""), sUid);
            obj.put(StringDecryptor.decrypt("", ""), curLife);
            obj.put(StringDecryptor.decrypt("", ""), curLevel);
            obj.put(StringDecryptor.decrypt("", ""), anchorRank);
            obj.put(StringDecryptor.decrypt("", ""), anchorTotal);
            obj.put(StringDecryptor.decrypt("", ""), anchorTotalLife);
            obj.put(StringDecryptor.decrypt("", ""), starId);
            obj.put(StringDecryptor.decrypt("", ""), starName);
            obj.put(StringDecryptor.decrypt("", ""), starLogo);
            writeCommonDataToJson(obj);
        }
        catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }

        byte[] jsonStr = null;
        try
        {
            jsonStr = obj.toString().getBytes(StringDecryptor.decrypt("", ""));
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        return jsonStr;

    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    /**
     * Returns 1.0 for any strategy, the same as probabilityOfShow.
     */
    @Override
    public double probabilityOfSend(int i) {
        return 1.0;
    }

    @Override
    public double probabilityOfShow(int i) {
        return 1.0;
    }

    public int getCurLife() {
        return curLife;
    }

    public int getCurLevel() {
        return curLevel;
    }

    public int getAnchorRank() {
        return anchorRank;
    }

    public int getAnchorTotal() {
        return anchorTotal;
    }

    public String getsUid() {
        return sUid;
    }

    public String getStarId() {
        return starId;
    }

    public String getStarName() {
        return starName;
    }

    public int getAnchorTotalLife() {
        return anchorTotalLife;
    }

    public void setAnchorTotalLife(int anchorTotalLife) {
        this.anchorTotalLife = anchorTotalLife;
    }

    public String getStarLogo() {
        return starLogo;
    }

}
