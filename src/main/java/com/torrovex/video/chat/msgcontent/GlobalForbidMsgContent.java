/*
 * Holds a forbid notice made of a type code, forbid text, user id, nickname, video id and
 * interval, and moves it between three forms: an Android Parcel, JSON bytes from encode, and
 * pushed bytes read back by the byte[] constructor. The Parcel constructor and writeToParcel must
 * keep the same field order, and both finish with the base class common data. The JSON keys come
 * from StringDecoders at run time, so a field survives a round trip only if encode and the byte[]
 * constructor ask for the same key for it.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import decoders.StringDecoders;

/**
 * The tag value is the type name this class is registered under with the RongCloud library.
 */
@MessageTag(value = "app:globalforbidmsgcontent", flag = 3)
public class GlobalForbidMsgContent extends BaseContent {

    /**
     * Written first in both the Parcel and JSON forms; the byte[] constructor reads it with
     * getInt, so a push without this key stops parsing at once.
     */
    public int  sMsgType;
    public String sForbidContent;
    public String uId;
    public String sNickName;		//用户昵称
    public String sVideoId;
    /**
     * Read with optInt and a fallback of 0, so a push without this key leaves the interval at 0.
     */
    public int sInterval;

    /**
     * Reads an int, four strings, an int and then the common data, in exactly the order
     * writeToParcel writes them; moving one read shifts every field after it.
     */
    public GlobalForbidMsgContent(Parcel in) {
        sMsgType        = ParcelUtils.readIntFromParcel(in);
        sForbidContent  = ParcelUtils.readFromParcel(in);
        uId             = ParcelUtils.readFromParcel(in);
        sNickName       = ParcelUtils.readFromParcel(in);
        sVideoId        = ParcelUtils.readFromParcel(in);
        sInterval       = ParcelUtils.readIntFromParcel(in);
        readCommonDataFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelUtils.writeToParcel(out, sMsgType);
        ParcelUtils.writeToParcel(out, sForbidContent);
        ParcelUtils.writeToParcel(out, uId);
        ParcelUtils.writeToParcel(out, sNickName);
        ParcelUtils.writeToParcel(out, sVideoId);
        ParcelUtils.writeToParcel(out, sInterval);
        // Common data goes last to match readCommonDataFromParcel at the end of the Parcel
        // constructor.
        writeCommonDataToParcel(out);
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel; it only forwards to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<GlobalForbidMsgContent>CREATOR = new Parcelable.Creator<GlobalForbidMsgContent>() {

        @Override
        public GlobalForbidMsgContent createFromParcel(Parcel source) {
            return new GlobalForbidMsgContent(source);
        }

        @Override
        public GlobalForbidMsgContent[] newArray(int size) {
            return new GlobalForbidMsgContent[size];
        }
    };

    @Override
    public byte[] encode() {
        // Fills one JSON object with the six fields and the common data, then turns its text into
        // bytes. A JSONException stops further puts but still falls through to the second try, so
        // whatever was put before the failure is serialized.
        JSONObject jsonObject = new JSONObject();

        try {
            byte[] sK = {-115, 48};
            // Each key comes from StringDecoders; the trailing number is the field position and
            // matches the same number in the byte[] constructor.
            jsonObject.put(StringDecoders.decoder.decode(new byte[]{}, sK), sMsgType);//0
            byte[] sK1 = {};
            jsonObject.put(StringDecoders.decoder.decode(new byte[]{}, sK1),sForbidContent);//1
            byte[] sK2 = {};
            jsonObject.put(StringDecoders.decoder.decode(new byte[]{}, sK2), uId);//2
            byte[] sK3 = {};
            jsonObject.put(StringDecoders.decoder.decode(new byte[]{}, sK3), sNickName);//3

            byte[] sK4 = {};
            jsonObject.put(StringDecoders.decoder.decode(new byte[]{}, sK4), sVideoId);//4
            byte[] sK5 = {};
            jsonObject.put(StringDecoders.decoder.decode(new byte[]{}, sK5), sInterval);//5
            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            // the decoded text and the message are not used
            byte[] data = {};
            byte[] key = {115, 119};
            int dataLen = data.length;
            int keyLen = key.length;
            for (int i = 0, j = 0; i < dataLen; i++, j++) {
                if (j >= keyLen) {
                    j = 0;
                }
                // XORs each data byte with the key byte at the same position, and j wraps to 0 at
                // the key length, so with a two-byte key positions 0, 1, 2, 3 use key bytes 0, 1,
                // 0, 1.
                data[i] = (byte) (data[i] ^ key[j]);
            }
            new String(data, StandardCharsets.UTF_8);
            e.getMessage();
        }

        try {
            String sJsonObject = jsonObject.toString();
            byte[] data = {};
            byte[] key = {48, 123};
            int dataLen = data.length;
            int keyLen = key.length;
            for (int i = 0, j = 0; i < dataLen; i++, j++) {
                if (j >= keyLen) {
                    j = 0;
                }
                data[i] = (byte) (data[i] ^ key[j]);
            }
            String encodeName = new String(data, StandardCharsets.UTF_8);
            // getBytes throws UnsupportedEncodingException when the charset name is unknown, and
            // the catch then returns null, so callers of encode must accept a null result.
            return sJsonObject.getBytes(encodeName);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public double probabilityOfShow(int arg0) {
        // Both probability hooks ignore their argument and always return 1.
        return 1;
    }

    @Override
    public double probabilityOfSend(int arg0) {
        return 1;
    }

    /**
     * 构造函数
     * @param sMsgType
     * @param msgCont
     * @param uId
     * @param sNickName
     */
    public GlobalForbidMsgContent(int sMsgType, String msgCont, String uId,
                                  String sNickName, String sVId, int sInterval) {
        // Only the six own fields are set here; the base class common data keeps whatever super()
        // gives it.
        super();
        this.sMsgType       = sMsgType;
        this.sForbidContent = msgCont;
        this.uId            = uId;
        this.sNickName      = sNickName;
        this.sVideoId       = sVId;
        this.sInterval      = sInterval;
    }


    /**
     * 解析构造函数
     * @param pushData
     */
    public GlobalForbidMsgContent(byte[] pushData) {
        // Parsing runs in two stages: bytes to text with the charset named by the XOR loop's
        // output, then text to fields. If that charset is unknown, jsonString becomes null and is
        // still passed to the second stage.
        String jsonString;
        try {
            byte[] data = {};
            byte[] key = {119, 28};
            int dataLen = data.length;
            int keyLen = key.length;
            for (int i = 0, j = 0; i < dataLen; i++, j++) {
                if (j >= keyLen) {
                    j = 0;
                }
                data[i] = (byte) (data[i] ^ key[j]);
            }
            String encodeName = new String(data, StandardCharsets.UTF_8);
            jsonString = new String(pushData, encodeName);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            jsonString = null;
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            byte[] s1 = {-31, 26};
            // getInt and getString throw when a key is missing or has the wrong type, so type,
            // forbid text and uId are required. After such a failure, fields already read keep
            // their values and the rest keep their Java defaults, such as null strings and 0.
            sMsgType            = jsonObject.getInt(StringDecoders.decoder.decode(new byte[]{}, s1));//0
            byte[] s2 = {};
            sForbidContent      = jsonObject.getString(StringDecoders.decoder.decode(new byte[]{}, s2));//1//发送禁言消息的消息内容
            byte[] s3 = {};
            uId                 = jsonObject.getString(StringDecoders.decoder.decode(new byte[]{}, s3));//2//被禁言用户的 uId
            byte[] s4 = {};
            // optString returns an empty string for an absent key, so after a parse that gets this
            // far the nickname and video id are never null.
            sNickName           = jsonObject.optString(StringDecoders.decoder.decode(new byte[]{}, s4));//3//用户昵称
            byte[] s5 = {};
            sVideoId            = jsonObject.optString(StringDecoders.decoder.decode(new byte[]{}, s5));//4//直播间 videoId
            byte[] s6 = {};
            sInterval           = jsonObject.optInt(StringDecoders.decoder.decode(new byte[]{}, s6), 0);//5

            // Common data is read only after all own fields, so it is skipped whenever an earlier
            // required key throws.
            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            // the decoded text and the message are not used
            byte[] data = {};
            // Nothing is rethrown or logged, so a malformed push still produces an object, filled
            // only with the fields set before the failure.
            byte[] key = {115, 60};
            int dataLen = data.length;
            int keyLen = key.length;
            for (int i = 0, j = 0; i < dataLen; i++, j++) {
                if (j >= keyLen) {
                    j = 0;
                }
                data[i] = (byte) (data[i] ^ key[j]);
            }
            new String(data, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }
}
