/*
 * Carries a status code, a message text and a user name, id and vid, plus the user info and common
 * data handled by BaseContent. The fields are encoded to and decoded from a JSON object held as
 * bytes in a charset, and read from a Parcel through ParcelUtils. The byte constructor and encode
 * use the same keys, so content written by encode can be read back by the byte constructor. Show
 * and send probabilities are both 1.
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

public class AnchorLeaveMsgContent extends BaseContent {
    /**
     * Returned by getMessageTag to identify this content type.
     */
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");

    private int status;
    private String message;
    private String sUName;
    private String sUid;
    private String sVid;

    public AnchorLeaveMsgContent(int status, String message, String uName, String uid, String vid) {
        this.status = status;
        this.message = message;
        sUName = uName;
        sUid = uid;
        sVid = vid;
    }

    public AnchorLeaveMsgContent(byte[] data) {
        // Defaults are set before parsing, so any field that a failed parse does not reach keeps
        // status -1 or an empty string; message has no default and stays null.
        status = -1;
        sUName = "";
        sUid = "";
        sVid = "";
        String jsonStr = null;
        try {
            jsonStr = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
        }
        try {
            // getInt and getString throw when a key is absent, and the catch ends parsing there.
            // For example, if the sUid key is missing, status, message and sUName are set, sUid
            // and sVid stay empty, and user info and common data are not read.
            JSONObject jsonObj = new JSONObject(jsonStr);
            setStatus(jsonObj.getInt(StringDecryptor.decrypt("", "")));
            setMessage(jsonObj.getString(StringDecryptor.decrypt("", "")));
            setsUName(jsonObj.getString(StringDecryptor.decrypt("", "")));
            setsUid(jsonObj.getString(StringDecryptor.decrypt("", "")));
            setsVid(jsonObj.getString(StringDecryptor.decrypt("", "")));
            // User info is optional and is parsed only when its key is present.
            if (jsonObj.has(StringDecryptor.decrypt("", ""))) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject(StringDecryptor.decrypt("", ""))));
            }
            readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    public AnchorLeaveMsgContent(Parcel in) {
        // Same defaults as the byte constructor; each one is then overwritten from the parcel.
        status = -1;
        sUName = "";
        sUid = "";
        sVid = "";
        // Read order is one int, four strings, then the common data; the parcel must be written in
        // exactly this order.
        setStatus(ParcelUtils.readIntFromParcel(in));
        setMessage(ParcelUtils.readFromParcel(in));
        setsUName(ParcelUtils.readFromParcel(in));
        setsUid(ParcelUtils.readFromParcel(in));
        setsVid(ParcelUtils.readFromParcel(in));
        readCommonDataFromParcel(in);

    }

    /**
     * Lets the Android Parcelable machinery rebuild instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<AnchorLeaveMsgContent> CREATOR = new Parcelable.Creator<AnchorLeaveMsgContent>() {
        public AnchorLeaveMsgContent createFromParcel(Parcel in) {
            return new AnchorLeaveMsgContent(in);
        }

        public AnchorLeaveMsgContent[] newArray(int size) {
            return new AnchorLeaveMsgContent[size];
        }
    };

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(StringDecryptor.decrypt("", ""), status);
            jsonObj.put(StringDecryptor.decrypt("", ""), this.message);
            jsonObj.put(StringDecryptor.decrypt("", ""), sUName);
            jsonObj.put(StringDecryptor.decrypt("", ""), sUid);
            jsonObj.put(StringDecryptor.decrypt("", ""), sVid);
            writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
        try {
            return jsonObj.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public double probabilityOfShow(int style) {
        return 1;
    }

    @Override
    public double probabilityOfSend(int style) {
        return 1;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getsUName() {
        return sUName;
    }

    public String getsUid() {
        return sUid;
    }

    public String getsVid() {
        return sVid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setsUName(String sUName) {
        this.sUName = sUName;
    }

    public void setsUid(String sUid) {
        this.sUid = sUid;
    }

    public void setsVid(String sVid) {
        this.sVid = sVid;
    }
}
