/*
 * Describes a user placed in one cell of a nine-cell layout: identity and rank data, the cell
 * rectangle, the reference stream size, camera, mute and broadcaster flags and a start value. It
 * is built from JSON bytes, from a Parcel, empty, or from live values. In the live-values path the
 * rectangle comes from Beam9DimensUtils for the given index and the stream size from the
 * LayoutDimensUtils design dimensions. encode writes every field and then the common data back to
 * JSON bytes. Each path handles the type fields first and the base class common data last.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.app.vcall.dimensutils.Beam9DimensUtils;
import com.app.vcall.dimensutils.LayoutDimensUtils;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class InterActNineSuccessMsgContent extends BaseContent {

    public final static String MESSAGE_TAG = StringDecryptor.decrypt("", "");

    /**
     * The optX calls never throw, so a JSONException can come only from parsing the text itself.
     * In that case every field stays at its Java default, null for strings and 0 for numbers, and
     * the common data is not read.
     */
    public InterActNineSuccessMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            // An unsupported charset is ignored without a trace and leaves jsonStr null for the
            // parse below.
            jsonStr = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e1) {

        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            this.uid = jsonObject
                    .optString(StringDecryptor.decrypt("", ""), "");
            this.nickName = jsonObject.optString(StringDecryptor.decrypt("", ""), "");
            this.faceUrl = jsonObject.optString(StringDecryptor.decrypt("", ""), "");

            // Level falls back to 1, not 0, when the key is absent.
            this.level = jsonObject.optInt(StringDecryptor.decrypt("", ""), 1);
            this.contribution = jsonObject.optInt(StringDecryptor.decrypt("", ""), 0);
            this.verify_type = jsonObject.optInt(StringDecryptor.decrypt("", ""), 0);
            this.currentExp = jsonObject.optInt(StringDecryptor.decrypt("", ""), 0);

            // These four are the cell rectangle's left, top, width and height, which the
            // live-values constructor fills from the grid cell for the index.
            this.interviewx = jsonObject.optDouble(StringDecryptor.decrypt("", ""), 0);
            this.interviewy = jsonObject.optDouble(StringDecryptor.decrypt("", ""), 0);
            this.interviewwidth = jsonObject.optDouble(StringDecryptor.decrypt("", ""), 0);
            this.interviewheight = jsonObject.optDouble(StringDecryptor.decrypt("", ""), 0);

            this.streamwidth = jsonObject.optDouble(StringDecryptor.decrypt("", ""), 0);
            this.streamheight = jsonObject.optDouble(StringDecryptor.decrypt("", ""), 0);

            this.index = jsonObject.optInt(StringDecryptor.decrypt("", ""), 0);
            this.cameraopen = jsonObject.optInt(StringDecryptor.decrypt("", ""), 0);
            // When their keys are missing, isCameraOpen falls back to 1 while cameraopen falls
            // back to 0.
            this.isCameraOpen = jsonObject.optInt(StringDecryptor.decrypt("", ""), 1);
            this.mute = jsonObject.optInt(StringDecryptor.decrypt("", ""), 0);
            this.isBroadcaster = jsonObject.optInt(StringDecryptor.decrypt("", ""), 0);
            // optLong keeps values beyond the int range.
            this.start_TS = jsonObject.optLong(StringDecryptor.decrypt("", ""), 0);

            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    private String uid;    //用户id
    private String nickName; //昵称
    private String faceUrl; //头像url
    private int level; //用户等级
    private int contribution; //贡献值
    private int verify_type; //认证类型
    private int currentExp;
    private double interviewx;
    private double interviewy;
    private double interviewwidth;
    private double interviewheight;
    private double streamwidth; //播放器宽
    private double streamheight; //播放器高
    private int index; //流索引
    private int cameraopen;
    private int isCameraOpen;    //是否开摄像头
    private int mute;    //是否关掉声音
    private int isBroadcaster;    //是否主播
    private long start_TS;

    /**
     * Reads in a fixed order that differs from the JSON key order: isCameraOpen comes after
     * start_TS and is the last type field before the common data. A Parcel carries no field names,
     * so the writer must use exactly this sequence; one shifted read misreads every value after
     * it.
     */
    public InterActNineSuccessMsgContent(Parcel in) {
        this.uid = ParcelUtils.readFromParcel(in);
        this.nickName = ParcelUtils.readFromParcel(in);
        this.faceUrl = ParcelUtils.readFromParcel(in);
        level = ParcelUtils.readIntFromParcel(in);
        this.contribution = ParcelUtils.readIntFromParcel(in);
        this.verify_type = ParcelUtils.readIntFromParcel(in);
        this.currentExp = ParcelUtils.readIntFromParcel(in);
        this.interviewx = ParcelUtils.readDoubleFromParcel(in);
        this.interviewy = ParcelUtils.readDoubleFromParcel(in);
        this.interviewwidth = ParcelUtils.readDoubleFromParcel(in);
        this.interviewheight = ParcelUtils.readDoubleFromParcel(in);
        this.streamwidth = ParcelUtils.readDoubleFromParcel(in);
        this.streamheight = ParcelUtils.readDoubleFromParcel(in);
        this.index = ParcelUtils.readIntFromParcel(in);
        this.cameraopen = ParcelUtils.readIntFromParcel(in);
        this.mute = ParcelUtils.readIntFromParcel(in);
        this.isBroadcaster = ParcelUtils.readIntFromParcel(in);
        this.start_TS = ParcelUtils.readLongFromParcel(in);
        this.isCameraOpen = ParcelUtils.readIntFromParcel(in);

        readCommonDataFromParcel(in);
    }

    /**
     * Strings start empty rather than null and every number stays 0, so isCameraOpen is 0 here but
     * 1 from the JSON constructor when its key is missing.
     */
    public InterActNineSuccessMsgContent() {
        uid = "";
        nickName = "";
        faceUrl = "";
    }

    /**
     * Copies identity and progress values from the caller and derives the layout values. For
     * example, a cell rect with left 0, top 100, right 360 and bottom 460 gives interviewx 0,
     * interviewy 100, interviewwidth 360 and interviewheight 360. mute and isBroadcaster are
     * always 0 on this path.
     */
    public InterActNineSuccessMsgContent(String uid,
                                         String nickName, String faceUrl,
                                         int level, int contribution, int verify_type, int currentExp,  boolean cameraopen, long start_TS, int index) {
        super();
        this.uid = uid;
        this.nickName = nickName;
        this.faceUrl = faceUrl;
        this.level = level;
        this.contribution = contribution;
        this.verify_type = verify_type;
        this.currentExp = currentExp;
        streamwidth = LayoutDimensUtils.designWidth;
        streamheight = LayoutDimensUtils.designHeight;
        this.index = index;
        // getGridCellRect is called once per value, so the four numbers describe one cell only if
        // it returns the same rectangle for the same index each time.
        interviewx = Beam9DimensUtils.getGridCellRect(index).left;
        interviewy = Beam9DimensUtils.getGridCellRect(index).top;
        interviewwidth = Beam9DimensUtils.getGridCellRect(index).width();
        interviewheight = Beam9DimensUtils.getGridCellRect(index).height();
        this.cameraopen = cameraopen ? 1 : 0;
        isCameraOpen = cameraopen ? 0 : 1;
        this.mute = 0;
        this.isBroadcaster = 0;
        this.start_TS = start_TS;
    }

    /**
     * Both probabilities are fixed at 1 whatever type is passed.
     */
    @Override
    public double probabilityOfShow(int type) {
        return 1;
    }

    @Override
    public double probabilityOfSend(int type) {
        return 1;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }


    /**
     * Writes all nineteen type fields and then the common data. JSONObject.put throws for a NaN or
     * infinite double; the exception is swallowed, so the payload then holds only the keys written
     * before it and no common data.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(StringDecryptor.decrypt("", ""), uid);
            jsonObj.put(StringDecryptor.decrypt("", ""), nickName);
            jsonObj.put(StringDecryptor.decrypt("", ""), faceUrl);
            jsonObj.put(StringDecryptor.decrypt("", ""), level);
            jsonObj.put(StringDecryptor.decrypt("", ""), contribution);
            jsonObj.put(StringDecryptor.decrypt("", ""), verify_type);
            jsonObj.put(StringDecryptor.decrypt("", ""), currentExp);

            jsonObj.put(StringDecryptor.decrypt("", ""), interviewx);
            jsonObj.put(StringDecryptor.decrypt("", ""), interviewy);
            jsonObj.put(StringDecryptor.decrypt("", ""), interviewwidth);
            jsonObj.put(StringDecryptor.decrypt("", ""), interviewheight);

            jsonObj.put(StringDecryptor.decrypt("", ""), streamwidth);
            jsonObj.put(StringDecryptor.decrypt("", ""), streamheight);

            jsonObj.put(StringDecryptor.decrypt("", ""), index);
            jsonObj.put(StringDecryptor.decrypt("", ""), cameraopen);
            jsonObj.put(StringDecryptor.decrypt("", ""), isCameraOpen);

            jsonObj.put(StringDecryptor.decrypt("", ""), mute);
            jsonObj.put(StringDecryptor.decrypt("", ""), isBroadcaster);
            jsonObj.put(StringDecryptor.decrypt("", ""), start_TS);


            writeCommonDataToJson(jsonObj);

        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
        try {
            // Returns null instead of throwing when the charset is unsupported.
            return jsonObj.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }


    public String getUid() {
        return uid;
    }


    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getLevel() {
        return level;
    }

    public int getContribution() {
        return contribution;
    }

    public int getVerifyType() {
        return verify_type;
    }

    public int getCurrentExp() {
        return currentExp;
    }

    public double getInterviewX() {
        return interviewx;
    }

    public double getInterviewY() {
        return interviewy;
    }

    public double getInterviewWidth() {
        return interviewwidth;
    }

    public double getInterviewHeight() {
        return interviewheight;
    }

    public double getStreamWidth() {
        return streamwidth;
    }

    public double getStreamHeight() {
        return streamheight;
    }

    public int getIndex() {
        return index;
    }
    public int getCameraopen() {
        return cameraopen;
    }

    public void setCameraopen(int cameraopen) {
        this.cameraopen = cameraopen;
    }
    public int getIsCameraOpen() {
        return isCameraOpen;
    }

    public void setIsCameraOpen(int isCameraOpen) {
        this.isCameraOpen = isCameraOpen;
    }
    /**
     * Changing index here does not move the cell rectangle; the four interview values keep what
     * they were given.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public long getStart_TS() {
        return start_TS;
    }

}
