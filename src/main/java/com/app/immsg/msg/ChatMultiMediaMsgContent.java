/*
 * Carries a sender's logo, name and uid together with a media file name, an int type and a vid,
 * and moves them as JSON text turned into bytes. encode writes the six fields plus the base common
 * data, and the byte[] constructor reads them back under the same keys. The Parcel constructor
 * reads the same six fields by position and then the common data. Both probability methods return
 * 1 for any count.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatMultiMediaMsgContent extends BaseContent {
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");
    //聊天头像logo
    private String sLogo = "";
    //聊天昵称
    private String sMyName = "";
    //用户id
    private String sUid = "";
    private String multiMediaFileName;
    private int type;
    public int mCurrentCount = 0;
    private String vid;

    /**
     * 返回自定义消息类的实例，根据自己的需求构造
     */
    public ChatMultiMediaMsgContent(String name, String logo, String uid,
                                    String multiMediaFileName, int type, String vid) {
        sMyName = name;
        sLogo = logo;
        sUid = uid;
        this.type = type;
        this.multiMediaFileName = multiMediaFileName;
        this.vid = vid;
    }

    /**
     * Fields start from their initializers, which give an empty logo, name and uid. A
     * JSONException stops the remaining setters, so the object keeps whatever was read before the
     * failure.
     */
    public ChatMultiMediaMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // optString and optInt turn absent keys into empty strings and 0, never into null.
            setLogo(jsonObject.optString(StringDecryptor.decrypt("", "")));
            setName(jsonObject.optString(StringDecryptor.decrypt("", "")));
            setUid(jsonObject.optString(StringDecryptor.decrypt("", "")));
            setType(jsonObject.optInt(StringDecryptor.decrypt("", "")));
            setMultiMediaFileName(jsonObject.optString(StringDecryptor.decrypt("", "")));
            setVid(jsonObject.optString(StringDecryptor.decrypt("", "")));

            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject requestJsonObject = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so a null file name or vid is left
            // out and reads back as an empty string.
            requestJsonObject.put(StringDecryptor.decrypt("", ""), sLogo);
            requestJsonObject.put(StringDecryptor.decrypt("", ""), sMyName);
            requestJsonObject.put(StringDecryptor.decrypt("", ""), sUid);
            requestJsonObject.put(StringDecryptor.decrypt("", ""), type);
            requestJsonObject.put(StringDecryptor.decrypt("", ""), multiMediaFileName);
            requestJsonObject.put(StringDecryptor.decrypt("", ""), vid);

            // Written into the same object after the fields above, so the byte[] constructor can
            // read both the fields and the common data from one JSON text.
            writeCommonDataToJson(requestJsonObject);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }

        try {
            // Returns null only when the named charset is unsupported.
            return requestJsonObject.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getLogo() {
        return sLogo;
    }

    public void setLogo(String sLogo) {
        this.sLogo = sLogo;
    }

    public String getName() {
        return sMyName;
    }

    public void setName(String sMyName) {
        this.sMyName = sMyName;
    }

    public String getUid() {
        return sUid;
    }

    public void setUid(String sUid) {
        this.sUid = sUid;
    }

    public String getMultiMediaFileName() {
        return multiMediaFileName;
    }

    public void setMultiMediaFileName(String multiMediaFileName) {
        this.multiMediaFileName = multiMediaFileName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }


    /**
     * The read order is the parcel layout: logo, name, uid, type, file name, vid, then common
     * data. Changing the order breaks any writer that uses the current one.
     */
    public ChatMultiMediaMsgContent(Parcel in) {
        setLogo(ParcelUtils.readFromParcel(in));
        setName(ParcelUtils.readFromParcel(in));
        setUid(ParcelUtils.readFromParcel(in));
        setType(ParcelUtils.readIntFromParcel(in));
        setMultiMediaFileName(ParcelUtils.readFromParcel(in));
        setVid(ParcelUtils.readFromParcel(in));
        readCommonDataFromParcel(in);
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    @Override
    public double probabilityOfShow(int count) {
        return 1;
    }

    @Override
    public double probabilityOfSend(int currentSendCount) {
        return 1;
    }
}
