/*
 * Wraps a legion pin-update notification with the same flow as the family variant. The raw bytes
 * go to BaseNotificationMsgContent first and are then decoded as JSON into a PinInfoModel. Only
 * the message tag differs between the two; getType returns the same value in both.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import app.crypto9.StringCrypto;

import com.app.legionmodel.PinInfoModel;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

public class LMLegionMsgPinUpdateContent extends BaseNotificationMsgContent {
    public static final String MESSAGE_TAG = StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Package-private and null until decoding or setPinInfoModel assigns it.
     */
    PinInfoModel mPinInfoModel;

    /**
     * 解码的时候使用 调用超类
     *
     * @param in 解码存储的数据
     */
    public LMLegionMsgPinUpdateContent(Parcel in) {
        super(in);
    }

    public LMLegionMsgPinUpdateContent(byte[] data) {
        super(data);
        // Any failure here, from the charset lookup through fromJson, is printed and leaves
        // mPinInfoModel null.
        try {
            String jsonStr = new String(data, StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            JSONObject jsonObj = new JSONObject(jsonStr);
            mPinInfoModel = PinInfoModel.fromJson(jsonObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getType() {
        return 119;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public PinInfoModel getPinInfoModel() {
        return mPinInfoModel;
    }

    public void setPinInfoModel(PinInfoModel pinInfoModel) {
        mPinInfoModel = pinInfoModel;
    }
}
