/*
 * Holds a forbid message as six public fields: message type, content text, target user id and
 * nickname, an optional video id and an interval. An instance can be built directly from
 * arguments, from a Parcel through CREATOR, or from JSON bytes. encode writes the same six values
 * plus the common data back to JSON bytes. On decode, three keys are required and three are
 * optional with defaults.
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

public class GlobalForbidMsgContent extends BaseContent {

    /**
     * Computed once when the class loads and returned by getMessageTag.
     */
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");

    public int sMsgType; //"消息类型",
    public String sForbidContent; //"禁言内容",
    public String uId; //"被禁言人id",
    public String sNickName; //"被禁言人昵称",
    public String sVideoId; //"禁言视频id, 可为空",
    public int sInterval; //"禁言间隔, 默认0"

    /**
     * 全服禁言消息
     *
     * @param sMsgType     消息类型
     * @param sForbidContent 禁言内容
     * @param uID          被禁言人id
     * @param userNickname 被禁言人昵称
     * @param sVideoId     禁言视频id, 可为空
     * @param sInterval    禁言间隔
     */
    public GlobalForbidMsgContent(int sMsgType, String sForbidContent, String uID, String userNickname, String sVideoId, int sInterval) {
        // Stores the arguments as given with no checks. A null sVideoId here means encode drops
        // its key, and decoding those bytes yields an empty string instead.
        this.sMsgType = sMsgType;
        this.sForbidContent = sForbidContent;
        uId = uID;
        sNickName = userNickname;
        this.sVideoId = sVideoId;
        this.sInterval = sInterval;
    }

    /**
     * Reads by position: an int, four strings, an int, then the common data. The parcel must have
     * been written in that same order.
     */
    public GlobalForbidMsgContent(Parcel in) {
        sMsgType = ParcelUtils.readIntFromParcel(in);
        sForbidContent = ParcelUtils.readFromParcel(in);
        uId = ParcelUtils.readFromParcel(in);
        sNickName = ParcelUtils.readFromParcel(in);
        sVideoId = ParcelUtils.readFromParcel(in);
        sInterval = ParcelUtils.readIntFromParcel(in);
        readCommonDataFromParcel(in);
    }

    /**
     * Lets the Android Parcel machinery rebuild instances by delegating to the Parcel constructor;
     * newArray only allocates an array of the requested size.
     */
    public static final Parcelable.Creator<GlobalForbidMsgContent> CREATOR = new Parcelable.Creator<GlobalForbidMsgContent>() {

        @Override
        public GlobalForbidMsgContent createFromParcel(Parcel source) {
            return new GlobalForbidMsgContent(source);
        }

        @Override
        public GlobalForbidMsgContent[] newArray(int size) {
            return new GlobalForbidMsgContent[size];
        }
    };

    /**
     * 构建 GlobalForbidMsgContent 消息
     */
    public GlobalForbidMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            // An unsupported charset is only printed, leaving jsonStr null for the parse below.
            jsonStr = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            // sMsgType, sForbidContent and uId are required, so a missing key stops parsing there.
            // A missing nickname or video id becomes an empty string, and a missing interval
            // becomes 0. JSON holding only the three required keys therefore still reaches
            // readCommonDataFromJson.
            JSONObject jsonObj = new JSONObject(jsonStr);
            sMsgType = jsonObj.getInt(StringDecryptor.decrypt("", ""));
            sForbidContent = jsonObj.getString(StringDecryptor.decrypt("", ""));
            uId = jsonObj.getString(StringDecryptor.decrypt("", ""));
            sNickName = jsonObj.optString(StringDecryptor.decrypt("", ""));
            sVideoId = jsonObj.optString(StringDecryptor.decrypt("", ""));
            sInterval = jsonObj.optInt(StringDecryptor.decrypt("", ""), 0);
            readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    /**
     * 消息内容转换为 json 格式字符串
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(StringDecryptor.decrypt("", ""), sMsgType);
            jsonObj.put(StringDecryptor.decrypt("", ""), sForbidContent);
            jsonObj.put(StringDecryptor.decrypt("", ""), uId);
            jsonObj.put(StringDecryptor.decrypt("", ""), sNickName);
            jsonObj.put(StringDecryptor.decrypt("", ""), sVideoId);
            jsonObj.put(StringDecryptor.decrypt("", ""), sInterval);
            writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }

        try {
            // Returns the encoded text, or falls through to null only if the charset name is
            // unsupported.
            return jsonObj.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public double probabilityOfSend(int sendCurr) {
        // Returns 1 for any sendCurr; the argument is not used.
        return 1;
    }

    @Override
    public double probabilityOfShow(int showCurr) {
        // Returns 1 for any showCurr; the argument is not used.
        return 1;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }
}
