/*
 * Carries a guest uid and an agree-or-not flag for a preview request. encode turns it into JSON
 * bytes, and it is rebuilt either from those bytes or from a Parcel. In both forms the base class
 * common data is read after the two own fields, and the send and show probabilities are fixed at
 * 1.0.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class InteractPreviewMsgContent extends BaseContent {
    /**
     * Holds 0 or 1, matching PREVIEW_DISAGREE and PREVIEW_AGGREE, and 0 is also the value when the
     * JSON key is absent.
     */
    private int isAgree = 0;
    private String uid;
    public static final int PREVIEW_DISAGREE

            = 0;
    public static final int PREVIEW_AGGREE = 1;
    public static final String

            MESSAGE_TAG = StringDecryptor.decrypt("", "");


    public InteractPreviewMsgContent(String uid, int isAgree) {
        this.uid = uid;
        this.isAgree = isAgree;
    }

    /**
     * 消息的构造函数
     */
    public InteractPreviewMsgContent(byte[] data) {

        String jsonStr = null;
        try {
            jsonStr = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            uid = jsonObj.optString(StringDecryptor.decrypt("", ""), "");
            isAgree = jsonObj.optInt(StringDecryptor.decrypt("", ""), 0);
            readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    @Override
    public double probabilityOfSend(int netType) {
        return 1.0;
    }

    @Override
    public double probabilityOfShow(int netType) {
        return 1.0;
    }

    public InteractPreviewMsgContent(Parcel in) {

        // The order uid, isAgree, common data must match how the parcel was written.
        uid = ParcelUtils.readFromParcel(in);
        isAgree = ParcelUtils.readIntFromParcel(in);
        readCommonDataFromParcel(in);
    }

    /**
     * 消息从对象转化为二进制数据
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(StringDecryptor.decrypt("", ""), uid);
            jsonObj.put(StringDecryptor.decrypt("", ""), isAgree);
            writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {

            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
        try {

            // Returns null only if the charset name is rejected. A JSONException above still
            // yields the bytes of whatever was already put.
            return jsonObj.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Only 1 counts as agreed, so 0 or any other value, for example 2, gives false.
     */
    public boolean getIsAgree() {
        return isAgree == PREVIEW_AGGREE;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }


}
