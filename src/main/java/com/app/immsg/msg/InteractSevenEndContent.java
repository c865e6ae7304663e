/*
 * Carries only an end-type code for closing a linked call, plus the base class common data. It
 * travels as JSON bytes through encode and the byte-array constructor, or through a Parcel. Unlike
 * the other message types here, common data comes first and endMsgType after it, in both the JSON
 * and Parcel forms.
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
 * 关闭连麦消息体
 *
 */
public class InteractSevenEndContent extends BaseContent {

    private int endMsgType;
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");

    public int getEndMsgType() {
        return endMsgType;
    }

    public InteractSevenEndContent(int endMsgType) {
        this.endMsgType = endMsgType;
    }

    /**
     * 消息的构造函数
     */
    public InteractSevenEndContent(byte[] data) {

        String jsonStr = null;
        try {
            jsonStr = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            readCommonDataFromJson(jsonObj);
            // Defaults to 0 when the key is absent.
            endMsgType = jsonObj.optInt(StringDecryptor.decrypt("", ""), 0);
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

    public InteractSevenEndContent(Parcel in) {
        // Common data is read before endMsgType, so the parcel writer must put them in that order.
        readCommonDataFromParcel(in);
        endMsgType = ParcelUtils.readIntFromParcel(in);
    }

    /**
     * 消息从对象转化为二进制数据
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            writeCommonDataToJson(jsonObj);
            jsonObj.put(StringDecryptor.decrypt("", ""), endMsgType);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }

        try {
            // Returns null only if the charset name is rejected. A failed put still leaves the
            // bytes of the partial object.
            return jsonObj.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

}
