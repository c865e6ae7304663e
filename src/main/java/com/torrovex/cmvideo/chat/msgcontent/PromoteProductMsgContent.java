/*
 * Holds seven strings and three ints, which callers fill through chained setters starting from
 * create(), and turns them into UTF-8 JSON bytes or an Android Parcel and back. The JSON keys
 * differ from the field names; for example, sUid goes out as uid and mUserVerifyType as
 * verifytype, so encode and the byte constructor must change together. Both the Parcel and JSON
 * paths put this class's fields first and BaseContent's common data last. Unlike the vote
 * payloads, sending and showing always return 1.0.
 */
package com.torrovex.cmvideo.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(flag = 3, value = "app:promoteproductmsgcontent")
public class PromoteProductMsgContent extends BaseContent {

    /**
     * Entry point for building with the chained setters, for example
     * create().setsUid(u).setsName(n).
     */
    public static PromoteProductMsgContent create(){
        return new PromoteProductMsgContent();
    }

    /**
     * Each field has a setter that returns this for chaining and a getter whose name drops the s
     * or m prefix; for example, sLogo is read with getLogo.
     */
    private String sLogo;
    private String sUid;
    private String sName;
    private String sContent;
    private String sProductId;
    private String sProductIcon;
    private int mUserVerifyType;
    private String orderStamp;
    private int source;
    private int trueFalse;

    /**
     * Starts with every string null and every int 0 until the setters run.
     */
    public PromoteProductMsgContent() {
    }

    public PromoteProductMsgContent setsLogo(String sLogo) {
        this.sLogo = sLogo;
        return this;
    }

    public PromoteProductMsgContent setsUid(String sUid) {
        this.sUid = sUid;
        return this;
    }

    public PromoteProductMsgContent setsName(String sName) {
        this.sName = sName;
        return this;
    }

    public PromoteProductMsgContent setsContent(String sContent) {
        this.sContent = sContent;
        return this;
    }

    public PromoteProductMsgContent setsProductId(String sProductId) {
        this.sProductId = sProductId;
        return this;
    }

    public PromoteProductMsgContent setsProductIcon(String sProductIcon) {
        this.sProductIcon = sProductIcon;
        return this;
    }

    public PromoteProductMsgContent setmUserVerifyType(int mUserVerifyType) {
        this.mUserVerifyType = mUserVerifyType;
        return this;
    }

    public PromoteProductMsgContent setOrderStamp(String orderStamp) {
        this.orderStamp = orderStamp;
        return this;
    }

    public PromoteProductMsgContent setSource(int source) {
        this.source = source;
        return this;
    }

    public PromoteProductMsgContent setTrueFalse(int trueFalse) {
        this.trueFalse = trueFalse;
        return this;
    }

    public String getLogo() {
        return sLogo;
    }

    public String getUid() {
        return sUid;
    }

    public String getName() {
        return sName;
    }

    public String getContent() {
        return sContent;
    }

    public String getProductId() {
        return sProductId;
    }

    public String getProductIcon() {
        return sProductIcon;
    }

    public int getUserVerifyType() {
        return mUserVerifyType;
    }

    public String getOrderStamp() {
        return orderStamp;
    }

    public int getSource() {
        return source;
    }

    public int getTrueFalse() {
        return trueFalse;
    }

    /**
     * The keys used here are not the field names, and the byte constructor reads these same ten
     * keys. A null string is dropped by put, so it comes back as an empty string.
     */
    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("logo", this.sLogo);
            json.put("uid", this.sUid);
            json.put("name", this.sName);
            json.put("content", this.sContent);
            json.put("productId", this.sProductId);
            json.put("productIcon", this.sProductIcon);
            json.put("verifytype", this.mUserVerifyType);
            json.put("orderStamp", this.orderStamp);
            json.put("source", this.source);
            json.put("truefalse", this.trueFalse);

            writeCommonDataToJson(json);
        } catch (JSONException e1) {
            e1.getMessage();
        }

        String jsonStr = json.toString();

        byte[] b = null;
        try {
            b = jsonStr.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return b;
    }

    /**
     * Always 1.0, whatever count is passed in.
     */
    @Override
    public double probabilityOfSend(int msgSendTimesFromServer) {
        return 1.0;
    }

    @Override
    public double probabilityOfShow(int msgShowTimesFromServer) {
        return 1.0;
    }

    /**
     * Returns 0 to report that the Parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is fixed: six strings, the verify-type int, orderStamp, then source and trueFalse
     * as ints, then the common data. The Parcel constructor reads in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.sLogo);
        ParcelUtils.writeToParcel(dest, this.sUid);
        ParcelUtils.writeToParcel(dest, this.sName);
        ParcelUtils.writeToParcel(dest, this.sContent);
        ParcelUtils.writeToParcel(dest, this.sProductId);
        ParcelUtils.writeToParcel(dest, this.sProductIcon);
        ParcelUtils.writeToParcel(dest, this.mUserVerifyType);
        ParcelUtils.writeToParcel(dest, this.orderStamp);
        ParcelUtils.writeToParcel(dest, this.source);
        ParcelUtils.writeToParcel(dest, this.trueFalse);

        writeCommonDataToParcel(dest);
    }

    /**
     * Mirrors writeToParcel step by step. The values at positions seven, nine and ten must be read
     * with readIntFromParcel to match the int writes.
     */
    public PromoteProductMsgContent(Parcel in) {
        this.sLogo = ParcelUtils.readFromParcel(in);
        this.sUid = ParcelUtils.readFromParcel(in);
        this.sName = ParcelUtils.readFromParcel(in);
        this.sContent = ParcelUtils.readFromParcel(in);
        this.sProductId = ParcelUtils.readFromParcel(in);
        this.sProductIcon = ParcelUtils.readFromParcel(in);
        this.mUserVerifyType = ParcelUtils.readIntFromParcel(in);
        this.orderStamp = ParcelUtils.readFromParcel(in);
        this.source = ParcelUtils.readIntFromParcel(in);
        this.trueFalse = ParcelUtils.readIntFromParcel(in);

        readCommonDataFromParcel(in);
    }

    public static final Parcelable.Creator<PromoteProductMsgContent> CREATOR = new Parcelable.Creator<PromoteProductMsgContent>() {

        @Override
        public PromoteProductMsgContent createFromParcel(Parcel source) {
            return new PromoteProductMsgContent(source);
        }

        @Override
        public PromoteProductMsgContent[] newArray(int size) {
            return new PromoteProductMsgContent[size];
        }

    };

    /**
     * Missing string keys give empty strings and missing int keys give 0. For example,
     * {"uid":"42","truefalse":1} yields sUid "42", trueFalse 1, source 0 and an empty sLogo. If
     * the text cannot be parsed, every field stays at its default.
     */
    public PromoteProductMsgContent(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject json = new JSONObject(jsonStr);
            this.sLogo = json.optString("logo");
            this.sUid = json.optString("uid");
            this.sName = json.optString("name");
            this.sContent = json.optString("content");
            this.sProductId = json.optString("productId");
            this.sProductIcon = json.optString("productIcon");
            this.mUserVerifyType = json.optInt("verifytype");
            this.orderStamp = json.optString("orderStamp");
            this.source = json.optInt("source");
            this.trueFalse = json.optInt("truefalse");
            readCommonDataFromJson(json);
        } catch (JSONException jsonException) {
            jsonException.getMessage();
        }
    }
}
