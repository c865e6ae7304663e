/*
 * Carries a message payload of two ints and three strings under a message tag, in two serialized
 * forms. encode turns the fields, then the base class's common data, into a JSON object and its
 * bytes, and the byte[] constructor reverses that. writeToParcel and the Parcel constructor do the
 * same for Android Parcel transfer, reached through CREATOR. Each pair must use the same keys or
 * order, and each ends with the base class's common-data step. Both probability methods return 1
 * only when the type is zero or negative.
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

import strings.StringDecoder;

/**
 * A flag of 3 sets both of the library's persisted (1) and counted (2) bits.
 */
@MessageTag(value = "app:giftusermsg", flag = 3)
public class FirstGiftUserMsgContent extends BaseContent {

    /**
     * When the JSON lacks this key, it is read as 0, which matches neither TYPE_ENTER nor
     * TYPE_GIFT.
     */
    private int msgType;
    private int giftCount;
    private String userId;
    private String userName;
    private String userLogo;

    /**
     * Android uses this to rebuild instances from a Parcel; it hands off to the Parcel
     * constructor, so field order is fixed there.
     */
    public static final Parcelable.Creator<FirstGiftUserMsgContent> CREATOR = new Parcelable.Creator() {

        @Override
        public FirstGiftUserMsgContent createFromParcel(Parcel source) {
            return new FirstGiftUserMsgContent(source);
        }

        @Override
        public FirstGiftUserMsgContent[] newArray(int size) {
            return new FirstGiftUserMsgContent[size];
        }
    };

    public static final int TYPE_ENTER = 1;
    public static final int TYPE_GIFT = 2;

    /**
     * Ints stay 0 and strings stay null until setters or the base class fill them.
     */
    public FirstGiftUserMsgContent() {

    }

    public FirstGiftUserMsgContent(int msgType, int giftCount, String userId, String userName, String userLogo) {
        this.msgType = msgType;
        this.giftCount = giftCount;
        this.userId = userId;
        this.userName = userName;
        this.userLogo = userLogo;
    }

    /**
     * Rebuilds a message from the bytes encode produces: bytes to string, string to JSONObject,
     * then each value through its setter.
     */
    public FirstGiftUserMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, xorDecode(new byte[]{}, new byte[]{-2, 25}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // optInt gives 0 and optString gives an empty string for absent keys. A JSONException is
        // only printed, so fields set before the failing point keep their values.
        try {
            JSONObject obj = new JSONObject(jsonStr);
            setMsgType(obj.optInt(StringDecoder.decoder.decode(new byte[]{}, new byte[]{21, 37}), 0));
            setGiftCount(obj.optInt(StringDecoder.decoder.decode(new byte[]{}, new byte[]{}), 0));
            setUserId(obj.optString(StringDecoder.decoder.decode(new byte[]{}, new byte[]{})));
            setUserName(obj.optString(StringDecoder.decoder.decode(new byte[]{}, new byte[]{})));
            setUserLogo(obj.optString(StringDecoder.decoder.decode(new byte[]{}, new byte[]{})));
            // Runs after the own fields so the base class reads its shared keys from the same JSON
            // object that encode wrote them to.
            readCommonDataFromJson(obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        // The keys here must match those the byte[] constructor reads, or values are lost on the
        // round trip.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(StringDecoder.decoder.decode(new byte[]{}, new byte[]{-97, -7}), msgType);
            jsonObj.put(StringDecoder.decoder.decode(new byte[]{}, new byte[]{}), giftCount);
            jsonObj.put(StringDecoder.decoder.decode(new byte[]{}, new byte[]{}), userId);
            jsonObj.put(StringDecoder.decoder.decode(new byte[]{}, new byte[]{}), userName);
            jsonObj.put(StringDecoder.decoder.decode(new byte[]{}, new byte[]{}), userLogo);
            writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            xorDecode(new byte[]{}, new byte[]{-13, 85});
            e.getMessage();
        }
        // If the charset name is rejected, the method falls through and returns null instead of
        // bytes.
        try {
            return jsonObj.toString().getBytes(xorDecode(new byte[]{}, new byte[]{27, 32}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads in exactly the order writeToParcel writes: two ints, three strings, then common data.
     * Changing one side alone shifts every later value.
     */
    public FirstGiftUserMsgContent(Parcel in) {
        setMsgType(ParcelUtils.readIntFromParcel(in));
        setGiftCount(ParcelUtils.readIntFromParcel(in));
        setUserId(ParcelUtils.readFromParcel(in));
        setUserName(ParcelUtils.readFromParcel(in));
        setUserLogo(ParcelUtils.readFromParcel(in));
        readCommonDataFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, msgType);
        ParcelUtils.writeToParcel(dest, giftCount);
        ParcelUtils.writeToParcel(dest, userId);
        ParcelUtils.writeToParcel(dest, userName);
        ParcelUtils.writeToParcel(dest, userLogo);
        writeCommonDataToParcel(dest);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public String getUserName() {
        return userName;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    /**
     * Because this overrides the base class setter, base-class code that sets the user id writes
     * this field.
     */
    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public double probabilityOfSend(int type) {
        if (type > 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public double probabilityOfShow(int type) {
        if (type > 0) {
            return 0;
        }
        return 1;
    }

    // XORs the bytes in place with the repeating key and reads them as UTF-8
    private static String xorDecode(byte[] data, byte[] key) {
        // The key index wraps to 0 at the key's end, so with a two-byte key, data indexes 0, 2, 4
        // use key[0]. The caller's array is changed in place.
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        return new String(data, StandardCharsets.UTF_8);
    }
}
