/*
 * Carries a user id and an integer enable flag for message-flow translation. An instance comes
 * from a JSON string, a JSON byte payload, a Parcel, or starts empty. encode writes both fields
 * plus the common BaseContent data as JSON bytes. isEnable treats only the value 1 as on. The
 * message is shown and sent only at grade 0 or below.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.support.v4.media.MediaStringHelper;

import com.app.KeyedValueHelpers;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import com.app.live.StringCodec;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class MsgFlowTranslateMessage extends BaseContent {
    public static final String MESSAGE_TAG = StringCodec.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    private String userId;
    private int enable;

    public MsgFlowTranslateMessage() {

    }

    /**
     * Assigns the fields directly. A parse failure is logged through BeanHelper and leaves userId
     * null and enable 0.
     */
    public MsgFlowTranslateMessage(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            userId = jsonObject.optString(StringCodec.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            enable = jsonObject.optInt(StringCodec.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
        }
    }

    /**
     * Sets the fields through the setters, so the overridden setUserId is the one that runs. A
     * JSONException is only printed.
     */
    public MsgFlowTranslateMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, StringCodec.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            setUserId(jsonObj.optString(StringCodec.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
            setEnable(jsonObj.optInt(StringCodec.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the user id string first and then the enable int; the parcel must be written in that
     * order.
     */
    public MsgFlowTranslateMessage(Parcel source) {
        setUserId(ParcelUtils.readFromParcel(source));
        setEnable(ParcelUtils.readIntFromParcel(source));
    }

    /**
     * Examples: grade 0 or -1 gives 1, so the message is shown; grade 1 or 5 gives 0, so it is
     * hidden.
     */
    @Override
    public double probabilityOfShow(int curMsgGrade) {
        if (curMsgGrade > 0) {
            return 0;
        }
        return 1;
    }

    /**
     * Uses the same grade cutoff as probabilityOfShow.
     */
    @Override
    public double probabilityOfSend(int curMsgGrade) {
        if (curMsgGrade > 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringCodec.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), userId);
            jsonObject.put(StringCodec.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), enable);
            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
        }
        try {
            // Returns null only when the charset name is rejected.
            return jsonObject.toString().getBytes(StringCodec.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Overrides the base setter, so a call through a BaseContent reference also stores into this
     * class's userId.
     */
    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Only 1 means enabled; 0, 2 and -1 all give false.
     */
    public boolean isEnable() {
        return enable == 1;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    /**
     * Appends a label and then userId wrapped in apostrophes, where the string returned by
     * appendStringCharAndResolve becomes the next segment, and ends with enable followed by the
     * closing "'}".
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendSegments("", "", StringDecryptor.decrypt("", ""), sb);
        KeyedValueHelpers.appendSegments("", "", KeyedValueHelpers.appendStringCharAndResolve(sb, userId, '\'', "", ""), sb);
        return MediaStringHelper.appendIntWithSuffix(sb, "'}", enable);
    }

}
