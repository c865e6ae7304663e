/*
 * Carries a user id and a key count, registered with the IM library under the
 * "app:christmaskeysyncmsg" tag as a counted message. As with the other message types, an instance
 * is built empty, read from a Parcel through CREATOR, or decoded from JSON bytes, and it is
 * written back with writeToParcel or encode. Each JSON key name is rebuilt at runtime by XORing a
 * byte array with a repeating two-byte mask, and decoding and encoding use separate masks. Show
 * and send probabilities depend on count: 1 when it is zero or less, 0 otherwise.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;

import com.live.immsgmodel.BaseContent;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:christmaskeysyncmsg", flag =  MessageTag.ISCOUNTED)
public class ChestKeyMsgContent extends BaseContent {

    /**
     * Leaves userId null and keyCount 0 until setters run.
     */
    public ChestKeyMsgContent() {
    }

    /**
     * Reads userId, keyCount and then common data, the order writeToParcel must keep.
     */
    public ChestKeyMsgContent(Parcel in) {
        setUserId(ParcelUtils.readFromParcel(in));
        setKeyCount(ParcelUtils.readIntFromParcel(in));
        readCommonDataFromParcel(in);
    }

    private int keyCount;
    private String userId;

    /**
     * Decodes the bytes to text with a runtime-rebuilt charset name, parses JSON, and reads the
     * user id and key count under key names rebuilt the same way.
     */
    public ChestKeyMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            // charset name is stored XOR-masked
            byte[] charsetBytes = {};
            byte[] charsetKey = {-87, 70};
            for (int i = 0, k = 0; i < charsetBytes.length; i++, k++) {
                if (k >= charsetKey.length) {
                    k = 0;
                }
                charsetBytes[i] ^= charsetKey[k];
            }
            Charset charset = StandardCharsets.UTF_8;
            String charsetName = new String(charsetBytes, charset);
            jsonStr = new String(data, charsetName);
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset only prints the trace, leaving jsonStr null for the parse
            // step.
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            byte[] userIdKeyBytes = {};
            byte[] userIdMask = {-121, 115};
            // The mask index wraps to 0 after two bytes, so byte i uses mask byte i mod 2.
            for (int i = 0, k = 0; i < userIdKeyBytes.length; i++, k++) {
                if (k >= userIdMask.length) {
                    k = 0;
                }
                userIdKeyBytes[i] ^= userIdMask[k];
            }
            Charset charset = StandardCharsets.UTF_8;
            setUserId(jsonObj.optString(new String(userIdKeyBytes, charset)));
            byte[] keyCountKeyBytes = {};
            byte[] keyCountMask = {-113, 93};
            for (int i = 0, k = 0; i < keyCountKeyBytes.length; i++, k++) {
                if (k >= keyCountMask.length) {
                    k = 0;
                }
                keyCountKeyBytes[i] ^= keyCountMask[k];
            }
            Charset charset1 = StandardCharsets.UTF_8;
            // optInt with a default of 0 yields 0 when the key is absent.
            setKeyCount(jsonObj.optInt(new String(keyCountKeyBytes, charset1), 0));
            readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
            // A parse failure prints the trace; fields set before it keep their values and later
            // ones keep their defaults.
            e.printStackTrace();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in the same order as the Parcel constructor reads.
        ParcelUtils.writeToParcel(dest, userId);
        ParcelUtils.writeToParcel(dest, keyCount);
        writeCommonDataToParcel(dest);
    }

    @Override
    public byte[] encode() {
        // Builds a JSON object from userId and keyCount plus common data, then converts its text
        // to bytes with a runtime-rebuilt charset name.
        JSONObject jsonObj = new JSONObject();
        try {
            byte[] userIdKeyBytes = {};
            byte[] userIdMask = {-39, -52};
            for (int i = 0, k = 0; i < userIdKeyBytes.length; i++, k++) {
                if (k >= userIdMask.length) {
                    k = 0;
                }
                userIdKeyBytes[i] ^= userIdMask[k];
            }
            Charset charset = StandardCharsets.UTF_8;
            jsonObj.put(new String(userIdKeyBytes, charset), userId);
            byte[] keyCountKeyBytes = {};
            byte[] keyCountMask = {-112, 30};
            for (int i = 0, k = 0; i < keyCountKeyBytes.length; i++, k++) {
                if (k >= keyCountMask.length) {
                    k = 0;
                }
                keyCountKeyBytes[i] ^= keyCountMask[k];
            }
            Charset charset1 = StandardCharsets.UTF_8;
            jsonObj.put(new String(keyCountKeyBytes, charset1), keyCount);
            writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            // This catch discards what it computes, so encoding carries on with the keys already
            // put.
            byte[] messageBytes = {};
            byte[] messageKey = {-22, -103};
            for (int i = 0, k = 0; i < messageBytes.length; i++, k++) {
                if (k >= messageKey.length) {
                    k = 0;
                }
                messageBytes[i] ^= messageKey[k];
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(messageBytes, charset);
            e.getMessage();
        }
        try {
            String jsonStr = jsonObj.toString();
            byte[] charsetBytes = {};
            byte[] charsetKey = {24, 89};
            for (int i = 0, k = 0; i < charsetBytes.length; i++, k++) {
                if (k >= charsetKey.length) {
                    k = 0;
                }
                charsetBytes[i] ^= charsetKey[k];
            }
            Charset charset = StandardCharsets.UTF_8;
            return jsonStr.getBytes(new String(charsetBytes, charset));
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset makes encode return null.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public double probabilityOfShow(int count) {
        // For example, count 0 gives 1 and count 2 gives 0; a negative count also gives 1.
        if (count > 0)
            return 0;
        else
            return 1;
    }

    @Override
    public double probabilityOfSend(int count) {
        if (count > 0)
            return 0;
        else
            return 1;
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel, delegating to the Parcel
     * constructor.
     */
    public static final Creator<ChestKeyMsgContent> CREATOR = new Creator<ChestKeyMsgContent>() {

        public ChestKeyMsgContent createFromParcel(Parcel source) {
            return new ChestKeyMsgContent(source);
        }

        @Override
        public ChestKeyMsgContent[] newArray(int size) {
            return new ChestKeyMsgContent[size];
        }
    };

    public int getKeyCount() {
        return keyCount;
    }

    public String getUserId() {
        return userId;
    }

    public void setKeyCount(final int keyCount) {
        this.keyCount = keyCount;
    }

    /**
     * Because this overrides the base-class method, any call through a BaseContent reference lands
     * here and sets this class's userId field.
     */
    @Override
    public void setUserId(final String userId) {
        this.userId = userId;
    }
}
