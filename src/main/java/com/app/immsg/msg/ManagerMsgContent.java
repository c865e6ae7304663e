/*
 * Models an admin notice tied to a host, an admin and a video, with a type code and a super flag
 * stored as an int. An instance comes from direct construction, from a Parcel, or from JSON bytes.
 * encode writes the same seven fields, plus the common data from BaseContent, back to JSON bytes,
 * so the keys read in the byte constructor and the keys written in encode must stay paired. The
 * string fields start as empty strings, and the send and show probabilities are fixed at 1.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import app.chat.style.AdminMessageMarker;

public class ManagerMsgContent extends BaseContent implements AdminMessageMarker {
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private String hostUid = "";
    private String hostName = "";
    private String adminUid = "";
    private String adminName = "";
    private String videoId = "";
    /**
     * Copied as given; this class gives its values no meaning.
     */
    private int type;
    /**
     * 1 means super; getIsSuper tests for exactly 1.
     */
    private int isSuper;

    /**
     * Reads five strings, then two ints, then the common data, in this fixed order. Whatever wrote
     * the parcel must have used the same order, or every later field shifts.
     */
    public ManagerMsgContent(Parcel source) {
        setHostUid(ParcelUtils.readFromParcel(source));
        setHostName(ParcelUtils.readFromParcel(source));
        setAdminUid(ParcelUtils.readFromParcel(source));
        setAdminName(ParcelUtils.readFromParcel(source));
        setVideoId(ParcelUtils.readFromParcel(source));
        setType(ParcelUtils.readIntFromParcel(source));
        setIsSuper(ParcelUtils.readIntFromParcel(source));
        readCommonDataFromParcel(source);
    }

    /**
     * Turns the boolean flag into 1 or 0, so it matches the int that the other constructors store
     * and that encode writes.
     */
    public ManagerMsgContent(String hostUid, String hostName, String adminUid, String adminName, String videoId, boolean isSuper, int type) {
        this.hostUid = hostUid;
        this.hostName = hostName;
        this.adminUid = adminUid;
        this.adminName = adminName;
        this.videoId = videoId;
        this.type = type;
        this.isSuper = isSuper ? 1 : 0;
    }

    /**
     * Decodes the bytes with the decrypted charset name, then reads each field with optString or
     * optInt, so a missing key gives an empty string or 0. BaseContent then reads its common data
     * from the same object. A JSONException leaves any field not yet set at its initial value.
     */
    public ManagerMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            setHostUid(jsonObj.optString(StringDecryptor.decrypt("", "")));
            setHostName(jsonObj.optString(StringDecryptor.decrypt("", "")));
            setAdminUid(jsonObj.optString(StringDecryptor.decrypt("", "")));
            setAdminName(jsonObj.optString(StringDecryptor.decrypt("", "")));
            setVideoId(jsonObj.optString(StringDecryptor.decrypt("", "")));
            setType(jsonObj.optInt(StringDecryptor.decrypt("", "")));
            setIsSuper(jsonObj.optInt(StringDecryptor.decrypt("", "")));
            readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    /**
     * Writes the keys in the order the byte constructor reads them, adds the common data, and
     * converts the result to bytes. After a JSONException, whatever was already put is still
     * encoded. An unsupported charset makes the result null.
     */
    @Override
    public byte[] encode() {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecryptor.decrypt("", ""), hostUid);
            obj.put(StringDecryptor.decrypt("", ""), hostName);
            obj.put(StringDecryptor.decrypt("", ""), adminUid);
            obj.put(StringDecryptor.decrypt("", ""), adminName);
            obj.put(StringDecryptor.decrypt("", ""), videoId);
            obj.put(StringDecryptor.decrypt("", ""), type);
            obj.put(StringDecryptor.decrypt("", ""), isSuper);
            writeCommonDataToJson(obj);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }

        byte[] jsonStr = null;
        try {
            jsonStr = obj.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

    public String getAdminName() {
        return adminName;
    }

    public String getAdminUid() {
        return adminUid;
    }

    public String getHostName() {
        return hostName;
    }

    public String getHostUid() {
        return hostUid;
    }

    /**
     * Example: a stored 1 gives true, while 0, 2 or any other value gives false.
     */
    public boolean getIsSuper() {
        return isSuper == 1;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public int getType() {
        return type;
    }

    public String getVideoId() {
        return videoId;
    }

    /**
     * Fixed at 1 for any strategy argument, the same as probabilityOfShow.
     */
    @Override
    public double probabilityOfSend(int informationFlowStrategy) {
        return 1;
    }

    @Override
    public double probabilityOfShow(int informationFlowStrategy) {
        return 1;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public void setAdminUid(String adminUid) {
        this.adminUid = adminUid;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public void setHostUid(String hostUid) {
        this.hostUid = hostUid;
    }

    public void setIsSuper(int isSuper) {
        this.isSuper = isSuper;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
