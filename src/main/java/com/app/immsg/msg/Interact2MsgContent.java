/*
 * Carries an interaction message between a host and a guest in a room: host and guest details, a
 * single answer code, a preview flag, an identity value and a speech border, alongside the common
 * data held by BaseContent. The field constructor builds an outgoing message. encode writes the
 * fields and the common data into a JSON object and returns its text as bytes. The byte[]
 * constructor reads the same keys back, with a default for each missing key. The Parcel
 * constructor instead reads values by position, so its sequence matters.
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

/**
 * 互动消息
 */

public class Interact2MsgContent extends BaseContent {

    /**
     * Returned unchanged by getMessageTag for every instance.
     */
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("","");
    private String hostUserId;
    /**
     * Kept as a string, not a boolean: encode writes it as text and the byte[] constructor reads
     * it back with optString, falling back to the same decoded initial value.
     */
    private String isPreviewing = StringDecryptor.decrypt("","");//主播是否正在预览
    private String hostNickName;
    private String hostHeadURL;
    private String guestUserId;
    /**
     * The byte[] constructor also defaults to -1, so a payload without this key reads as a host
     * invitation (isHostInvitation true).
     */
    private int guestAgreed = -1;// -1为主播邀请，0为客人拒绝，1为客人同意,2为主播取消
    private String roomId;
    private int roomType;
    private int solutionId;
    /**
     * Not set by the field constructor, so it stays 0 until setIdentity is called.
     */
    private int identity;
    /**
     * Read with optString and no default, so a payload missing the key yields an empty string
     * rather than null.
     */
    private String speechBorder;
    
    /**
     * Public values for callers to compare with or hand to setisPreviewing; nothing in this class
     * checks isPreviewing against them.
     */
    public static final String PREVIEW_OPEN = StringDecryptor.decrypt("","");
    public static final String PREVIEW_CLOSE = StringDecryptor.decrypt("","");
    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates, leaving every
     * slot null.
     */
    public static final Parcelable.Creator<Interact2MsgContent> CREATOR = new Parcelable.Creator<Interact2MsgContent>() {
        @Override
        public Interact2MsgContent createFromParcel(Parcel in) {
            return new Interact2MsgContent(in);
        }

        @Override
        public Interact2MsgContent[] newArray(int size) {
            return new Interact2MsgContent[size];
        }
    };

    public String getSpeechBorder() {
        return speechBorder;
    }

    public void setSpeechBorder(String speechBorder) {
        this.speechBorder = speechBorder;
    }

    /**
     * Argument order (roomId, roomType, solutionId, then host and guest data) differs from the
     * field order, so positional callers must match it exactly; identity and isPreviewing keep
     * their initial values.
     */
    public Interact2MsgContent(String roomId, int roomType,int solutionId, String hostUserId, String hostNickName, String hostHeadURL, String guestUserId,
                              int guestAgreed,String speechBorder) {
        this.roomId = roomId;
        this.hostUserId = hostUserId;
        this.hostNickName = hostNickName;
        this.hostHeadURL = hostHeadURL;
        this.guestUserId = guestUserId;
        this.guestAgreed = guestAgreed;
        this.roomType = roomType;
        this.solutionId = solutionId;
        this.speechBorder = speechBorder;
    }

    /**
     * Turns bytes into text using the charset name from StringDecryptor and reads each key with a
     * default: empty strings for text, -1 for guestAgreed, 0 for roomType and solutionId. If
     * parsing throws JSONException, the exception is caught and the remaining fields keep their
     * declared initial values.
     */
    public Interact2MsgContent(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, StringDecryptor.decrypt("",""));
        } catch (UnsupportedEncodingException e1) {
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            roomId = jsonObj.optString(StringDecryptor.decrypt("",""), "");

            hostUserId = jsonObj.optString(StringDecryptor.decrypt("",""), "");

            hostNickName = jsonObj.optString(StringDecryptor.decrypt("",""), "");

            hostHeadURL = jsonObj.optString(StringDecryptor.decrypt("",""), "");

            guestUserId = jsonObj.optString(StringDecryptor.decrypt("",""), "");

            guestAgreed = jsonObj.optInt(StringDecryptor.decrypt("",""), -1);
            // Because JSON lookups go by key, the position of this call only mirrors encode; only
            // the Parcel path depends on sequence.
            readCommonDataFromJson(jsonObj);

            roomType = jsonObj.optInt(StringDecryptor.decrypt("",""), 0);
            solutionId = jsonObj.optInt(StringDecryptor.decrypt("",""), 0);
            isPreviewing = jsonObj.optString(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));

            identity = jsonObj.optInt(StringDecryptor.decrypt("",""));
            speechBorder = jsonObj.optString(StringDecryptor.decrypt("",""));
        } catch (JSONException e) {
            StringDecryptor.decrypt("","");
            e.getMessage();
        }
    }

    public String getRoomId() {
        return roomId;
    }

    public String getHostUserId() {
        return hostUserId;
    }

    public String getHostNickName() {
        return hostNickName;
    }

    public String getHostHeadURL() {
        return hostHeadURL;
    }

    /**
     * All four checks compare the same code, so at most one is true; a value such as 3 makes all
     * four false.
     */
    public boolean isHostInvitation() {
        return guestAgreed == -1;
    }

    public boolean isGuestAgreed() {
        return guestAgreed == 1;
    }

    public boolean isGuestRefused() {
        return guestAgreed == 0;
    }

    public boolean isHostCancelled() {
        return guestAgreed == 2;
    }

    public int getRoomType() {
        return roomType;
    }
    
    public void setisPreviewing(String value) {
    	this.isPreviewing = value;
    }
    
    public String getisPreviewing() {
    	return this.isPreviewing;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public int getIdentity() {
        return identity;
    }

    public int getSolutionId() {
        return solutionId;
    }

    public String getGuestUserId() {
        return guestUserId;
    }

    /**
     * Reads values by position: five strings, guestAgreed, common data, roomType, solutionId,
     * isPreviewing, identity, speechBorder. The parcel must have been written in exactly this
     * sequence, or every later value shifts.
     */
    public Interact2MsgContent(Parcel in) {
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

        identity = ParcelUtils.readIntFromParcel(in);
        speechBorder = ParcelUtils.readFromParcel(in);
    }

    /**
     * Same constant for every instance, independent of field values.
     */
    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    /**
     * Writes each field under the keys the byte[] constructor reads. A null field is dropped by
     * JSONObject.put, so a null hostNickName decodes as an empty string. A JSONException stops the
     * remaining puts but the partial object is still serialized; null is returned only when the
     * charset name is unsupported.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(StringDecryptor.decrypt("",""), roomId);
            jsonObj.put(StringDecryptor.decrypt("",""), hostUserId);
            jsonObj.put(StringDecryptor.decrypt("",""), hostNickName);
            jsonObj.put(StringDecryptor.decrypt("",""), hostHeadURL);
            jsonObj.put(StringDecryptor.decrypt("",""), guestUserId);
            jsonObj.put(StringDecryptor.decrypt("",""), guestAgreed);
            writeCommonDataToJson(jsonObj);
            jsonObj.put(StringDecryptor.decrypt("",""), roomType);
            jsonObj.put(StringDecryptor.decrypt("",""), solutionId);
            jsonObj.put(StringDecryptor.decrypt("",""), isPreviewing);

            jsonObj.put(StringDecryptor.decrypt("",""), identity);
            jsonObj.put(StringDecryptor.decrypt("",""), speechBorder);
        } catch (JSONException e) {
            StringDecryptor.decrypt("","");
            e.getMessage();
        }

        try {
            return jsonObj.toString().getBytes(StringDecryptor.decrypt("",""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Both probabilities are fixed at 1 for any netType.
     */
    @Override
    public double probabilityOfSend(int netType) {
        return 1;
    }

    @Override
    public double probabilityOfShow(int netType) {
        return 1;
    }

}
