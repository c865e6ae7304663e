/*
 * Holds four string values, uid, vid, uname and uface, as a message content that encode turns into
 * JSON bytes and that can be rebuilt from such bytes, from a JSON string or from a Parcel. The
 * byte and string constructors read the same four JSON keys, while the Parcel constructor reads
 * the fields in a fixed order and then the data shared with BaseContent. The two probability
 * methods allow sending and showing only while the matching count is zero or less.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import app.crypto9.StringCrypto;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class InviteNewUserEventMessage extends BaseContent {

    /**
     * Evaluated once when the class is initialised, and getMessageTag returns this same value for
     * every message.
     */
    public static final String MESSAGE_TAG = StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    private String             uid;

    private String             vid;

    private String             uname;

    private String             uface;

    public InviteNewUserEventMessage(byte[] data) {

        String jsonStr = null;
        try {
            // If the charset name produced at runtime is unsupported, the exception is only
            // printed and jsonStr is still null when parsing starts.
            jsonStr = (new String(data, StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // optString gives an empty string for a missing key, so a field set here is empty
            // rather than null.
            setUid(jsonObject.optString(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setVid(jsonObject.optString(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setUname(jsonObject.optString(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setUface(jsonObject.optString(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));

        } catch (JSONException e) {
            // If the JSONObject constructor throws, no setter has run and all four fields stay
            // null; the error is printed, not rethrown.
            e.printStackTrace();
        }
    }

    public InviteNewUserEventMessage(Parcel in) {
        // Parcel values are read sequentially, so these four reads and readCommonDataFromParcel
        // must keep the order in which the values were written.
        setUid(ParcelUtils.readFromParcel(in));
        setVid(ParcelUtils.readFromParcel(in));
        setUname(ParcelUtils.readFromParcel(in));
        setUface(ParcelUtils.readFromParcel(in));
        readCommonDataFromParcel(in);
    }

    /**
     * The parameter is parsed as a whole JSON object text, and the fields are assigned directly
     * from their keys rather than through the setters.
     */
    public InviteNewUserEventMessage(String vid) {

        try {
            JSONObject jsonObject = new JSONObject(vid);
            this.uid = jsonObject.optString(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.vid = jsonObject.optString(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.uname = jsonObject.optString(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.uface = jsonObject.optString(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (JSONException e) {
            // On failure the fields keep their null defaults, and the error goes to
            // BeanHelper.logParseError instead of being thrown.
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            // org.json removes a key when its value is null, so a field that is still null is left
            // out of the output.
            jsonObject.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.vid);
            jsonObject.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.uid);
            jsonObject.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.uname);
            jsonObject.put(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.uface);

            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
        }
        try {
            // Returns null rather than throwing if the charset is unsupported, so callers of
            // encode must handle a null array.
            return jsonObject.toString().getBytes(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getMessageTag() {

        return MESSAGE_TAG;
    }

    public String getUface() {

        return uface;
    }

    public String getUid() {

        return uid;
    }

    public String getUname() {

        return uname;
    }

    public String getVid() {

        return vid;
    }

    @Override
    public double probabilityOfSend(int sendCount) {
        // All or nothing: a sendCount of 0 or below gives 1.0, and a sendCount of 1 or above gives
        // 0.
        if (sendCount > 0) {
            return 0;
        }

        return 1.0;
    }

    @Override
    public double probabilityOfShow(int showCount) {

        if (showCount > 0) {
            return 0;
        }

        return 1.0;
    }

    public void setUface(String uface) {

        this.uface = uface;
    }

    public void setUid(String uid) {

        this.uid = uid;
    }

    public void setUname(String uname) {

        this.uname = uname;
    }

    public void setVid(String vid) {

        this.vid = vid;
    }

}
