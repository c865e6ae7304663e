/*
 * Carries a host's apply or invitation message for a guest in an interaction room. Besides the
 * host and guest fields it holds a seat index, a solution id, a preview flag, a call start
 * timestamp, camera state and a speech border. encode writes it as JSON bytes, and the byte-array
 * and Parcel constructors read it back in one fixed order: host and guest fields, then base class
 * common data, then the rest. guestAgreed holds the exchange state read by the four is...
 * predicates. Setters let a holder change index, preview, camera and border before encoding again.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 指令消息体
 *
 */
public class InteractSevenApplyMsgContent extends BaseContent {

    private String roomId;



    private String hostUserId;
    private String hostNickName;
    private String hostHeadURL;
    private String guestUserId;
    /**
     * State code as the predicates read it: -1 invitation, 0 refused, 1 agreed, 2 cancelled. An
     * absent JSON key also yields -1.
     */
    private int guestAgreed = -1;
    private int solutionId;
    private int index;
    private String isPreviewing = StringDecryptor.decrypt("", "");
    public static final String PREVIEW_OPEN = StringDecryptor.decrypt("", "");
    public static final String PREVIEW_CLOSE = StringDecryptor.decrypt("", "");
    /**
     * Read with optLong and no fallback, so an absent or non-numeric value gives 0.
     */
    private long vcallStartTS;

    // 是否开启摄像头
    private int cameraOpen = 1;
    private String speechBorder;
    private int roomType = 0;
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");

    /**
     * The argument order is index, roomId, roomType, solutionId, then the host, guest and call
     * fields, which differs from the field order, so positional calls must follow this list.
     * isPreviewing is not taken here and keeps its initial value.
     */
    public InteractSevenApplyMsgContent(int index,String roomId, int roomType, int solutionId, String hostUserId, String hostNickName, String hostHeadURL, String guestUserId, int guestAgreed, long vcallStartTS, int cameraOpen,String speechBorder) {
        this.roomId = roomId;
        this.hostUserId = hostUserId;
        this.hostNickName = hostNickName;
        this.hostHeadURL = hostHeadURL;
        this.guestUserId = guestUserId;
        this.guestAgreed = guestAgreed;
        this.roomType = roomType;
        this.solutionId = solutionId;
        this.index = index;
        this.vcallStartTS = vcallStartTS;
        this.cameraOpen = cameraOpen;
        this.speechBorder = speechBorder;
    }
    /**
     * 消息的构造函数
     */
    public InteractSevenApplyMsgContent(byte[] data) {

        // Decodes with the decrypted charset name. Absent keys fall back to empty strings, -1 for
        // guestAgreed, and 0 for the other ints and the long.
        String jsonStr = null;
        try {
            jsonStr = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            roomId = jsonObj.optString(StringDecryptor.decrypt("", ""), "");
            hostUserId = jsonObj.optString(StringDecryptor.decrypt("", ""), "");
            hostNickName = jsonObj.optString(StringDecryptor.decrypt("", ""), "");
            hostHeadURL = jsonObj.optString(StringDecryptor.decrypt("", ""), "");
            guestUserId = jsonObj.optString(StringDecryptor.decrypt("", ""), "");
            guestAgreed = jsonObj.optInt(StringDecryptor.decrypt("", ""), -1);
            readCommonDataFromJson(jsonObj);
            roomType = jsonObj.optInt(StringDecryptor.decrypt("", ""),0);
            solutionId = jsonObj.optInt(StringDecryptor.decrypt("", ""), 0);
            isPreviewing = jsonObj.optString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            index = jsonObj.optInt(StringDecryptor.decrypt("", ""),0);
            vcallStartTS = jsonObj.optLong(StringDecryptor.decrypt("", ""));
            speechBorder = jsonObj.optString(StringDecryptor.decrypt("", ""));
            // cameraOpen is replaced only when the key exists, so a payload without it keeps the
            // default 1. When the key is present, optInt without a fallback turns a non-numeric
            // value into 0.
            if (jsonObj.has(StringDecryptor.decrypt("", ""))) {
                cameraOpen = jsonObj.optInt(StringDecryptor.decrypt("", ""));
            }
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }


    public InteractSevenApplyMsgContent(Parcel in) {

        // The order must match the parcel writer exactly: the five strings, guestAgreed, common
        // data, roomType, solutionId, isPreviewing, index, vcallStartTS as a long, cameraOpen,
        // speechBorder. A mismatch shifts every later field.
        roomId = ParcelUtils.readFromParcel(in);
        hostUserId = ParcelUtils.readFromParcel(in);
        hostNickName = ParcelUtils.readFromParcel(in);
        hostHeadURL = ParcelUtils.readFromParcel(in);
        guestUserId = ParcelUtils.readFromParcel(in);
        guestAgreed = ParcelUtils.readIntFromParcel(in);
        readCommonDataFromParcel(in);
        roomType = ParcelUtils.readIntFromParcel(in);
        solutionId = ParcelUtils.readIntFromParcel(in);
        isPreviewing = ParcelUtils.readFromParcel(in);
        index = ParcelUtils.readIntFromParcel(in);
        vcallStartTS = ParcelUtils.readLongFromParcel(in);
        cameraOpen = ParcelUtils.readIntFromParcel(in);
        speechBorder = ParcelUtils.readFromParcel(in);
    }

    /**
     * 消息从对象转化为二进制数据
     */
    @Override
    public byte[] encode() {
        // Keys are written in the order the readers use. A JSONException stops the remaining puts,
        // but the partial object is still turned into bytes.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(StringDecryptor.decrypt("", ""), roomId);
            jsonObj.put(StringDecryptor.decrypt("", ""), hostUserId);
            jsonObj.put(StringDecryptor.decrypt("", ""), hostNickName);
            jsonObj.put(StringDecryptor.decrypt("", ""), hostHeadURL);
            jsonObj.put(StringDecryptor.decrypt("", ""), guestUserId);
            jsonObj.put(StringDecryptor.decrypt("", ""), guestAgreed);
            writeCommonDataToJson(jsonObj);
            jsonObj.put(StringDecryptor.decrypt("", ""),roomType);
            jsonObj.put(StringDecryptor.decrypt("", ""),solutionId);
            jsonObj.put(StringDecryptor.decrypt("", ""),isPreviewing);
            jsonObj.put(StringDecryptor.decrypt("", ""),index);
            jsonObj.put(StringDecryptor.decrypt("", ""),vcallStartTS);
            jsonObj.put(StringDecryptor.decrypt("", ""),cameraOpen);
            jsonObj.put(StringDecryptor.decrypt("", ""),speechBorder);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }

        try {
            // Returns null only when the charset name is rejected.
            return jsonObj.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }


    public String getHostNickName() {
        return hostNickName;
    }

    public String getHostHeadURL() {
        return hostHeadURL;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getHostUserId() {
        return hostUserId;
    }

    public String getGuestUserId() {
        return guestUserId;
    }
    public int getRoomType() {
        return roomType;
    }

    /**
     * For example, guestAgreed 1 makes this true and the other three false, while 3 would make all
     * four false.
     */
    public boolean isGuestAgreed(){
        return this.guestAgreed == 1;
    }

    public boolean isGuestRefused() {
        return this.guestAgreed == 0;
    }

    public boolean isHostCancelled() {
        return this.guestAgreed == 2;
    }

    public boolean isHostInvitation() {
        return this.guestAgreed == -1;
    }

    public int getSolutionId() {
        return solutionId;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    @Override
    public double probabilityOfSend(int netType) {
        return 1.0;
    }

    @Override
    public double probabilityOfShow(int netType) {
        return 1.0;
    }

    public long getVcallStartTS()
    {
        return vcallStartTS;
    }


    public int getIndex() {
        return index;
    }

    /**
     * Only index, isPreviewing, cameraOpen and speechBorder have setters, and a change to them
     * shows up in the next encode. The other fields stay fixed after construction.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public void setisPreviewing(String preview){this.isPreviewing=preview;}

    public String getisPreviewing(){
        return isPreviewing;
    }

    public int getCameraOpen() {
        return cameraOpen;
    }

    public void setCameraOpen(int cameraOpen) {
        this.cameraOpen = cameraOpen;
    }

    public void setSpeechBorder(String speechBorder) {
        this.speechBorder = speechBorder;
    }

    public String getSpeechBorder() {
        return speechBorder;
    }
}
