/*
 * Describes a user joining an interaction: identity (uid, nickname, face URL), level,
 * contribution, verify type, experience, two beam strings, an interview rectangle (x, y, width,
 * height) and a stream width and height. An instance can be built from values, from a JSON byte
 * array, or from a Parcel through CREATOR. encode writes the same keys that the byte-array
 * constructor reads. In each decode and encode path, base-class common data is handled after the
 * class's own fields. Both send and show probabilities are fixed at 1.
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

public class InteractSuccessMsgContent extends BaseContent {
    /**
     * Lets Android rebuild instances from a Parcel by delegating to the Parcel constructor, and
     * allocate typed arrays of them.
     */
    public static final Parcelable.Creator<InteractSuccessMsgContent> CREATOR;
    public static final String MESSAGE_TAG;
    private String uid;
    private String nickName;
    private String beamBorder;
    private String beamWave;
    private int level;
    private int contribution;
    private int verify_type;
    private int currentExp;
    private String faceUrl;
    /**
     * These six doubles are only stored and returned by the shown code. Each one defaults to 0.0
     * when its key is absent from the JSON.
     */
    private double interviewheight;
    private double interviewwidth;
    private double interviewx;
    private double interviewy;
    private double streamwidth;
    private double streamheight;

    static {
        MESSAGE_TAG = StringDecryptor.decrypt("", "");
        CREATOR = new Parcelable.Creator<InteractSuccessMsgContent>() {
            @Override
            public InteractSuccessMsgContent createFromParcel(Parcel source) {
                return new InteractSuccessMsgContent(source);
            }

            @Override
            public InteractSuccessMsgContent[] newArray(int size) {
                return new InteractSuccessMsgContent[size];
            }
        };
    }

    /**
     * Only the three identity strings are set, to "". The numbers stay 0 (level included), and
     * beamBorder and beamWave stay null until assigned.
     */
    public InteractSuccessMsgContent() {
        this.uid = "";
        this.nickName = "";
        this.faceUrl = "";
    }

    /**
     * Stores each argument as given, with no checks. The double parameters come in the order x, y,
     * width, height, stream width, stream height, which differs from the field declaration order.
     */
    public InteractSuccessMsgContent(String uid, String nickName, String faceUrl, int level, int contribution, int verify_type, int currentExp, double interviewx, double interviewy, double interviewwidth, double interviewheight, double streamwidth, double streamheight, String beamBorder, String beamWave) {
        this.uid = uid;
        this.nickName = nickName;
        this.faceUrl = faceUrl;
        this.level = level;
        this.contribution = contribution;
        this.verify_type = verify_type;
        this.currentExp = currentExp;
        this.interviewx = interviewx;
        this.interviewy = interviewy;
        this.interviewwidth = interviewwidth;
        this.interviewheight = interviewheight;
        this.streamwidth = streamwidth;
        this.streamheight = streamheight;
        this.beamBorder = beamBorder;
        this.beamWave = beamWave;
    }

    /**
     * Defaults differ by field. A missing level becomes 1, while the other ints become 0, the
     * doubles 0.0, and uid, nickName and faceUrl "". beamBorder and beamWave use the one-argument
     * optString, which yields "" when the key is missing. For example, a payload holding only uid
     * gives level 1 and contribution 0.
     */
    public InteractSuccessMsgContent(byte[] data) {
        String json;
        try {
            json = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            json = null;
        }
        try {
            // If this throws because the bytes are not a JSON object, no field is assigned and
            // each keeps its Java default. The strings are then null and level is 0, not 1.
            JSONObject jsonObject = new JSONObject(json);
            this.uid = jsonObject.optString(StringDecryptor.decrypt("", ""), "");
            this.nickName = jsonObject.optString(StringDecryptor.decrypt("", ""), "");
            this.faceUrl = jsonObject.optString(StringDecryptor.decrypt("", ""), "");
            this.level = jsonObject.optInt(StringDecryptor.decrypt("", ""), 1);
            this.contribution = jsonObject.optInt(StringDecryptor.decrypt("", ""), 0);
            this.verify_type = jsonObject.optInt(StringDecryptor.decrypt("", ""), 0);
            this.currentExp = jsonObject.optInt(StringDecryptor.decrypt("", ""), 0);
            this.interviewx = jsonObject.optDouble(StringDecryptor.decrypt("", ""), 0.0d);
            this.interviewy = jsonObject.optDouble(StringDecryptor.decrypt("", ""), 0.0d);
            this.interviewwidth = jsonObject.optDouble(StringDecryptor.decrypt("", ""), 0.0d);
            this.interviewheight = jsonObject.optDouble(StringDecryptor.decrypt("", ""), 0.0d);
            this.streamwidth = jsonObject.optDouble(StringDecryptor.decrypt("", ""), 0.0d);
            this.streamheight = jsonObject.optDouble(StringDecryptor.decrypt("", ""), 0.0d);
            this.beamBorder = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.beamWave = jsonObject.optString(StringDecryptor.decrypt("", ""));
            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    /**
     * The Parcel layout is three strings, four ints, six doubles, two strings, and then common
     * data. Any change to it must match whatever writes this class into a Parcel.
     */
    public InteractSuccessMsgContent(Parcel in) {
        this.uid = ParcelUtils.readFromParcel(in);
        this.nickName = ParcelUtils.readFromParcel(in);
        this.faceUrl = ParcelUtils.readFromParcel(in);
        this.level = ParcelUtils.readIntFromParcel(in);
        this.contribution = ParcelUtils.readIntFromParcel(in);
        this.verify_type = ParcelUtils.readIntFromParcel(in);
        this.currentExp = ParcelUtils.readIntFromParcel(in);
        this.interviewx = ParcelUtils.readDoubleFromParcel(in);
        this.interviewy = ParcelUtils.readDoubleFromParcel(in);
        this.interviewwidth = ParcelUtils.readDoubleFromParcel(in);
        this.interviewheight = ParcelUtils.readDoubleFromParcel(in);
        this.streamwidth = ParcelUtils.readDoubleFromParcel(in);
        this.streamheight = ParcelUtils.readDoubleFromParcel(in);
        this.beamBorder = ParcelUtils.readFromParcel(in);
        this.beamWave = ParcelUtils.readFromParcel(in);
        readCommonDataFromParcel(in);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(StringDecryptor.decrypt("", ""), this.uid);
            jsonObj.put(StringDecryptor.decrypt("", ""), this.nickName);
            jsonObj.put(StringDecryptor.decrypt("", ""), this.faceUrl);
            jsonObj.put(StringDecryptor.decrypt("", ""), this.level);
            jsonObj.put(StringDecryptor.decrypt("", ""), this.contribution);
            jsonObj.put(StringDecryptor.decrypt("", ""), this.verify_type);
            jsonObj.put(StringDecryptor.decrypt("", ""), this.currentExp);
            jsonObj.put(StringDecryptor.decrypt("", ""), this.interviewx);
            jsonObj.put(StringDecryptor.decrypt("", ""), this.interviewy);
            jsonObj.put(StringDecryptor.decrypt("", ""), this.interviewwidth);
            jsonObj.put(StringDecryptor.decrypt("", ""), this.interviewheight);
            jsonObj.put(StringDecryptor.decrypt("", ""), this.streamwidth);
            jsonObj.put(StringDecryptor.decrypt("", ""), this.streamheight);
            jsonObj.put(StringDecryptor.decrypt("", ""), this.beamBorder);
            jsonObj.put(StringDecryptor.decrypt("", ""), this.beamWave);
            writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
        try {
            // Returns null only when the charset name is not supported.
            return jsonObj.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
            return null;
        }
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    @Override
    public double probabilityOfSend(int mode) {
        return 1.0d;
    }

    @Override
    public double probabilityOfShow(int mode) {
        return 1.0d;
    }

    public String getUid() {
        return this.uid;
    }

    public double getInterviewX() {
        return this.interviewx;
    }

    public double getInterviewY() {
        return this.interviewy;
    }

    public double getInterviewWidth() {
        return this.interviewwidth;
    }

    public double getInterviewHeight() {
        return this.interviewheight;
    }

    public double getStreamWidth() {
        return this.streamwidth;
    }

    public double getStreamHeight() {
        return this.streamheight;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getFaceUrl() {
        return this.faceUrl;
    }

    public int getLevel() {
        return this.level;
    }

    public int getContribution() {
        return this.contribution;
    }

    public int getVerifyType() {
        return this.verify_type;
    }

    public int getCurrentExp() {
        return this.currentExp;
    }

    public String getBeamBorder() {
        return this.beamBorder;
    }

    public String getBeamWave() {
        return this.beamWave;
    }

    /**
     * beamWave is the only field with a setter; every other field is fixed once constructed.
     */
    public void setBeamWave(String beamWave) {
        this.beamWave = beamWave;
    }
}
