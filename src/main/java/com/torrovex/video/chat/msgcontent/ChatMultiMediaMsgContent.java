/*
 * Carries a chat message with the sender's logo, name and uid, a type code, a media file name and
 * a vid, registered with the IM library under the "app:chatmultimediamsgcontent" tag as a counted
 * message. An instance moves between three forms: built directly from fields, flattened to an
 * Android Parcel and back through CREATOR, and encoded to or decoded from JSON bytes. Parcel
 * reading and writing must keep one field order. Each path ends with the base class's common-data
 * step, so shared fields travel with the specific ones.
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

import com.app.livesdk.StringDecoder;
import decoders.StringDecoders;

/**
 * 多文件类型消息类
 */
@MessageTag(value = "app:chatmultimediamsgcontent", flag =  MessageTag.ISCOUNTED)
public class ChatMultiMediaMsgContent extends BaseContent {
    /**
     * Android uses CREATOR to rebuild instances from a Parcel, and it hands each Parcel to the
     * Parcel constructor.
     */
    public static final Creator<ChatMultiMediaMsgContent> CREATOR = new Creator<ChatMultiMediaMsgContent>() {

        public ChatMultiMediaMsgContent createFromParcel(Parcel source) {
            return new ChatMultiMediaMsgContent(source);
        }

        public ChatMultiMediaMsgContent[] newArray(int size) {
            return new ChatMultiMediaMsgContent[size];
        }
    };

    /**
     * Reads logo, name, uid, type, file name, vid and then common data, in exactly the order
     * writeToParcel writes them; reordering either side assigns values to the wrong fields.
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


    /**
     * The three string fields default to "", while vid and multiMediaFileName default to null
     * until a constructor or setter sets them.
     */
    private String sLogo = "";
    private String sMyName = "";
    private String sUid = "";
    private int type;
    private String vid;
    private String multiMediaFileName;

    /**
     * Public counter that starts at zero.
     */
    public int mCurrentCount = 0;

    /**
     * Parameter order differs from field order: name comes before logo, and picPath is stored as
     * multiMediaFileName.
     */
    public ChatMultiMediaMsgContent(String name, String logo, String uid, String picPath, int type, String vid) {
        this.sMyName = name;
        this.sLogo = logo;
        this.sUid = uid;
        this.type = type;
        this.multiMediaFileName = picPath;
        this.vid = vid;
    }

    /**
     * Turns the wire bytes into text with a charset whose name is rebuilt at runtime, then parses
     * that text as JSON; opt getters give "" or 0 for a missing key instead of throwing.
     */
    public ChatMultiMediaMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            // charset name is stored XOR-masked
            byte[] charsetBytes = {};
            byte[] charsetKey = {-78, 121};
            // Each byte is XORed with charsetKey[k], and k wraps to 0 after the last key byte, so
            // positions 0, 1, 2, 3 use key bytes 0, 1, 0, 1.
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
            // On an unsupported charset the stack trace is printed and jsonStr stays null.
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Each JSON key is produced at runtime by the shared default StringDecoder from two
            // byte arrays.
            StringDecoder decoder = StringDecoders.DEFAULT;
            setLogo(jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{-45, -77})));
            setName(jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{})));
            setUid(jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{})));
            setType(jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{})));
            setMultiMediaFileName(jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{})));
            setVid(jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{})));
            // Base-class fields are read from the same JSON object after the type-specific ones.
            readCommonDataFromJson(jsonObj);

        } catch (JSONException e) {
            // This catch builds a string and reads the message without keeping either, so fields
            // set before the failing step keep their new values and later ones keep their
            // defaults.
            byte[] messageBytes = {};
            byte[] messageKey = {-41, -41};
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
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, sLogo);
        ParcelUtils.writeToParcel(dest, sMyName);
        ParcelUtils.writeToParcel(dest, sUid);
        // type goes through the int overload, which pairs with readIntFromParcel on the reading
        // side.
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, multiMediaFileName);
        ParcelUtils.writeToParcel(dest, vid);
        writeCommonDataToParcel(dest);
    }

    @Override
    public byte[] encode() {
        // Puts the six fields and the common data into one JSON object, then turns its text into
        // bytes with a charset name rebuilt by the same wrapping XOR loop.
        JSONObject jsonObj = new JSONObject();
        try {
            StringDecoder decoder = StringDecoders.DEFAULT;
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{110, 36}), sLogo);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), sMyName);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), sUid);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), type);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), multiMediaFileName);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), vid);
            writeCommonDataToJson(jsonObj);

        } catch (JSONException e) {
            // A JSONException does not stop encoding: the object goes on with whatever keys were
            // put before the failure.
            byte[] messageBytes = {};
            byte[] messageKey = {-74, -70};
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
            byte[] charsetKey = {33, 19};
            for (int i = 0, k = 0; i < charsetBytes.length; i++, k++) {
                if (k >= charsetKey.length) {
                    k = 0;
                }
                charsetBytes[i] ^= charsetKey[k];
            }
            Charset charset = StandardCharsets.UTF_8;
            return jsonStr.getBytes(new String(charsetBytes, charset));
        } catch (UnsupportedEncodingException e) {
            // If the charset name is unsupported, encode falls through and returns null, so
            // callers must expect null.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public double probabilityOfShow(int count) {
        // This message is always shown and always sent, whatever count is passed.
        return 1;
    }

    @Override
    public double probabilityOfSend(int count) {
        return 1;
    }

    public String getLogo() {
        return sLogo;
    }

    public String getMultiMediaFileName() {
        return multiMediaFileName;
    }

    public String getName() {
        return sMyName;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return sUid;
    }

    public String getVid() {
        return vid;
    }

    public void setLogo(final String str) {
        sLogo = str;
    }

    public void setMultiMediaFileName(final String str) {
        multiMediaFileName = str;
    }

    public void setName(final String str) {
        sMyName = str;
    }

    public void setType(final int i) {
        type = i;
    }

    public void setUid(final String str) {
        sUid = str;
    }

    public void setVid(final String str) {
        vid = str;
    }
}
