/*
 * Carries an interaction invitation, and the guest's answer to it, between a host and a guest in a
 * room. It has two wire forms: JSON bytes built by encode and read back by the byte-array
 * constructor, and an Android Parcel read by the Parcel constructor through CREATOR. Both readers
 * take the same fields in the same order, with the base class common data read between guestAgreed
 * and roomType. The single int guestAgreed holds the state of the exchange, and the four is...
 * predicates decode it.
 */
package com.app.immsg.msg;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class InteractMsgContent extends BaseContent {

    private String roomId;
    private String hostUserId;
    private String hostNickName;
    private String hostHeadURL;
    private String guestUserId;
    /**
     * State code as the predicates read it: -1 host invitation, 0 refused, 1 agreed, 2 host
     * cancelled. -1 is the default, so a fresh or keyless message reads as an invitation, and any
     * other value makes all four predicates false.
     */
    private int guestAgreed = -1;
    private String speechBorder;
    private int roomType = 0;
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");


    /**
     * roomType comes second in the argument list but is not second in the field order, so
     * positional calls must follow this signature.
     */
    public InteractMsgContent(String roomId, int roomType, String hostUserId, String hostNickName, String hostHeadURL, String guestUserId, int guestAgreed
    , String speechBorder) {
        this.roomId = roomId;
        this.hostUserId = hostUserId;
        this.hostNickName = hostNickName;
        this.hostHeadURL = hostHeadURL;
        this.guestUserId = guestUserId;
        this.guestAgreed = guestAgreed;
        this.roomType = roomType;
        this.speechBorder = speechBorder;
    }

    /**
     * 消息的构造函数
     */
    public InteractMsgContent(byte[] data) {

        // Decodes the bytes with the charset whose name comes from the decrypted string. Each
        // absent key falls back to its optX default: empty strings, -1 for guestAgreed and 0 for
        // roomType.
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
            // optString without a fallback yields an empty string when the key is absent.
            speechBorder = jsonObj.optString(StringDecryptor.decrypt("", ""));
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    @Override
    public double probabilityOfSend(int netType) {
        // The value is the same for every netType, and probabilityOfShow returns the same 1.0.
        return 1.0;
    }

    @Override
    public double probabilityOfShow(int netType) {
        return 1.0;
    }

    public InteractMsgContent(Parcel in) {

        // The read order is roomId, hostUserId, hostNickName, hostHeadURL, guestUserId,
        // guestAgreed, common data, roomType, speechBorder. Whatever wrote the parcel must use
        // this order, or every later field shifts.
        roomId = ParcelUtils.readFromParcel(in);
        hostUserId = ParcelUtils.readFromParcel(in);
        hostNickName = ParcelUtils.readFromParcel(in);
        hostHeadURL = ParcelUtils.readFromParcel(in);
        guestUserId = ParcelUtils.readFromParcel(in);
        guestAgreed = ParcelUtils.readIntFromParcel(in);
        readCommonDataFromParcel(in);
        roomType = ParcelUtils.readIntFromParcel(in);
        speechBorder = ParcelUtils.readFromParcel(in);
    }

    /**
     * 消息从对象转化为二进制数据
     */
    @Override
    public byte[] encode() {
        // If any put throws a JSONException, the remaining puts are skipped and the partly filled
        // object is still serialized below.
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

    public boolean isGuestAgreed(){
        // For example, guestAgreed 1 makes this true and the other three predicates false.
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

    public void setSpeechBorder(String speechBorder) {
        this.speechBorder = speechBorder;
    }

    public String getSpeechBorder() {
        return speechBorder;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    /**
     * Android calls CREATOR to rebuild instances from a Parcel, and it delegates to the Parcel
     * constructor, so the read order is kept there.
     */
    public static final Parcelable.Creator<InteractMsgContent> CREATOR = new Parcelable.Creator<InteractMsgContent>() {

        @Override
        public InteractMsgContent createFromParcel(Parcel source) {
            return new InteractMsgContent(source);
        }

        @Override
        public InteractMsgContent[] newArray(int size) {
            return new InteractMsgContent[size];
        }
    };

}
