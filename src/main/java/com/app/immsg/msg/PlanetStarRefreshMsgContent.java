/*
 * Carries a ranking update for one star entry: its rank, the number of ranked entries, and the
 * star's id, name and logo. An instance comes from direct values, from a Parcel, or from a byte
 * array holding JSON text. The encode method turns the fields plus the shared base data back into
 * JSON bytes. Both probability methods return 1 whatever the remain value is.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

//星球明星数据变化消息
public class PlanetStarRefreshMsgContent extends BaseContent {
    /**
     * Tag returned by getMessageTag; it is decoded once, when the class loads.
     */
    public static final String MESSAGE_TAG = com.app.live.StringDecryptor.decrypt("", "");

    // 明星排名
    private int anchorRank;
    // 明星榜 实时排名数量
    private int rankTotal;
    // 明星ID
    private String starId;
    // 明星名字
    private String starName;
    // 明星头像
    private String starLogo;

    /**
     * The class has no setters, so an instance built here keeps both ints at 0 and all three
     * strings null.
     */
    public PlanetStarRefreshMsgContent() {

    }

    public PlanetStarRefreshMsgContent(int anchorRank, int rankTotal, String starId, String starName, String starLogo) {
        this.anchorRank = anchorRank;
        this.rankTotal = rankTotal;
        this.starId = starId;
        this.starName = starName;
        this.starLogo = starLogo;
    }

    /**
     * Reads in a fixed order: two ints, then starId, starName and starLogo, then the shared base
     * data. The Parcel must have been written in exactly this order, or every later field is
     * misread.
     */
    public PlanetStarRefreshMsgContent(Parcel parcel) {
        anchorRank = ParcelUtils.readIntFromParcel(parcel);
        rankTotal = ParcelUtils.readIntFromParcel(parcel);
        starId = ParcelUtils.readFromParcel(parcel);
        starName = ParcelUtils.readFromParcel(parcel);
        starLogo = ParcelUtils.readFromParcel(parcel);
        readCommonDataFromParcel(parcel);
    }

    /**
     * Decodes the bytes with the charset name from StringDecryptor, then reads each field by its
     * key. A missing int key gives 0 and a missing string key gives an empty string. If parsing
     * throws, fields read before the failure keep their values and the rest stay at their
     * defaults.
     */
    public PlanetStarRefreshMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, com.app.live.StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e1) {
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            this.anchorRank = jsonObj.optInt(com.app.live.StringDecryptor.decrypt("", ""));
            this.rankTotal = jsonObj.optInt(com.app.live.StringDecryptor.decrypt("", ""));
            this.starId = jsonObj.optString(com.app.live.StringDecryptor.decrypt("", ""));
            this.starName = jsonObj.optString(com.app.live.StringDecryptor.decrypt("", ""));
            this.starLogo = jsonObj.optString(com.app.live.StringDecryptor.decrypt("", ""));
            readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
            String jsonexError = com.app.live.StringDecryptor.decrypt("", "");
            String je = e.getMessage();
        }
    }

    public int getAnchorRank() {
        return anchorRank;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public int getRankTotal() {
        return rankTotal;
    }


    public String getStarId() {
        return starId;
    }

    public String getStarLogo() {
        return starLogo;
    }

    public String getStarName() {
        return starName;
    }

    /**
     * Returns 1 for every remain value, so remain has no effect here.
     */
    @Override
    public double probabilityOfSend(int remain) {
        return 1;
    }

    @Override
    public double probabilityOfShow(int remain) {
        return 1;
    }

    @Override
    public byte[] encode() {
        // Puts the five fields and then the base data into one JSON object. On a JSONException,
        // whatever was already put stays, and the object is still serialized below.
        JSONObject jsonobj = new JSONObject();
        try {
            jsonobj.put(com.app.live.StringDecryptor.decrypt("", ""), this.anchorRank);
            jsonobj.put(com.app.live.StringDecryptor.decrypt("", ""), this.rankTotal);
            jsonobj.put(com.app.live.StringDecryptor.decrypt("", ""), this.starId);
            jsonobj.put(com.app.live.StringDecryptor.decrypt("", ""), this.starName);
            jsonobj.put(com.app.live.StringDecryptor.decrypt("", ""), this.starLogo);
            writeCommonDataToJson(jsonobj);
        } catch (JSONException e) {
            String jsonexError = com.app.live.StringDecryptor.decrypt("", "");
            String je = e.getMessage();
        }

        try {
            // Returns null only when the charset name is rejected.
            return jsonobj.toString().getBytes(com.app.live.StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

}
