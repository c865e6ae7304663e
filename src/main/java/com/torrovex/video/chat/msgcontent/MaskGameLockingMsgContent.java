/*
 * Carries a host id string, a mask id and a left-time count as a chat message payload, in two
 * forms. encode() builds a JSON object and turns its text into bytes, and the byte[] constructor
 * parses such bytes back. In both, the JSON names come from StringDecoderHolder.DECODER and the
 * charset name is rebuilt at run time by an XOR loop. writeToParcel and the Parcel constructor
 * copy the same three fields through ParcelUtils, and CREATOR connects that constructor to
 * Android's Parcelable machinery. Each pair must handle the fields in the same order and under the
 * same names.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;
import stringdecoderholder.StringDecoderHolder;

@MessageTag(value = "", flag = 3)
public class MaskGameLockingMsgContent extends BaseContent {

    /**
     * Null after the no-arg constructor or a failed parse. JSONObject.put drops a key whose value
     * is null, so encode() then leaves the key out and the receiver gets optString's default.
     */
    private String hostId;
    private int maskId;
    /**
     * A plain int with no unit or range check. It is 0 whenever the key is absent from the parsed
     * JSON.
     */
    private int leftTime;

    public MaskGameLockingMsgContent() {
    }

    /**
     * Decodes a received payload in two steps: bytes to text, then text to fields. The opt lookups
     * return defaults (optString's default, or 0) for missing or mistyped keys instead of
     * throwing.
     */
    public MaskGameLockingMsgContent(byte[] data) {

        String jsonStr = null;

        try {
            // XOR-decode the charset name
            byte[] charsetName = {};
            byte[] key = {72, -89};
            int keyIndex = 0;
            // Each byte is XORed in place with key[keyIndex], and keyIndex wraps back to 0 at the
            // end of the key. A 5-byte array under this 2-byte key therefore uses key positions 0,
            // 1, 0, 1, 0.
            for (int index = 0; index < charsetName.length; index++, keyIndex++) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                charsetName[index] ^= key[keyIndex];
            }
            Charset charset = StandardCharsets.UTF_8;
            String decodedCharsetName = new String(charsetName, charset);
            // An unsupported charset name throws UnsupportedEncodingException, which is swallowed.
            // jsonStr then stays null and is handed as is to the JSONObject constructor below.
            jsonStr = new String(data, decodedCharsetName);
        } catch (UnsupportedEncodingException e1) {
        }

        try {
            // Only this constructor raises JSONException in this block, because the opt lookups
            // below do not throw it. On that path all three fields keep their defaults.
            JSONObject jsonObj = new JSONObject(jsonStr);

            byte[] encoded = {};
            byte[] key = {-113, 62};
            // Each decode result is used directly as a JSON name, so encode() must produce the
            // same three names in its puts for a round trip to work.
            StringDecoder decoder = StringDecoderHolder.DECODER;
            hostId = jsonObj.optString(decoder.decode(encoded, key));
            maskId = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            leftTime = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}));

        } catch (JSONException e) {
            // the decoded text is not used
            byte[] encoded = {};
            byte[] key = {-38, 69};
            int keyIndex = 0;
            for (int index = 0; index < encoded.length; index++, keyIndex++) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            // The message is read and thrown away, so a parse failure leaves no trace and the
            // object keeps its default values.
            e.getMessage();
        }
    }

    /**
     * Reads in the exact order writeToParcel writes: hostId, maskId, leftTime. Reordering either
     * side would shift every later value into the wrong field.
     */
    public MaskGameLockingMsgContent(Parcel in) {
        hostId = ParcelUtils.readFromParcel(in);
        maskId = ParcelUtils.readIntFromParcel(in);
        leftTime = ParcelUtils.readIntFromParcel(in);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        byte[] data = null;

        try {
            byte[] encoded = {};
            byte[] key = {59, -32};
            StringDecoder decoder = StringDecoderHolder.DECODER;
            // If a put throws, the remaining puts are skipped but the partly filled object is
            // still converted below. The receiver then sees 0 or optString's default for each
            // omitted key.
            jsonObj.put(decoder.decode(encoded, key), hostId);
	        jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), maskId);
	        jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), leftTime);
        } catch (JSONException e) {
            // the decoded text is not used
            byte[] encoded = {};
            byte[] key = {-83, -23};
            int keyIndex = 0;
            for (int index = 0; index < encoded.length; index++, keyIndex++) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            e.getMessage();
        }

        try {
            String json = jsonObj.toString();
            // XOR-decode the charset name
            byte[] charsetName = {};
            byte[] key = {116, 94};
            int keyIndex = 0;
            for (int index = 0; index < charsetName.length; index++, keyIndex++) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                charsetName[index] ^= key[keyIndex];
            }
            Charset charset = StandardCharsets.UTF_8;
            data = json.getBytes(new String(charsetName, charset));
        } catch (UnsupportedEncodingException e) {
            // After an unsupported charset name, only a stack trace is printed, data stays null
            // and encode() returns null.
            e.printStackTrace();
        }

        return data;
    }

    @Override
    public double probabilityOfShow(int level) {
        // The level argument is ignored and 1 is returned for every level.
        return 1;
    }

    @Override
    public double probabilityOfSend(int level) {
        // The same as probabilityOfShow: 1 for any level.
        return 1;
    }

    public String getHostId() {
        return hostId;
    }

    public int getMaskId() {
        return maskId;
    }

    public int getleftTime() {
        return leftTime;
    }
    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public void setMaskId(int maskId) {
        this.maskId = maskId;
    }

    public void setleftTime(int leftTime) {
        this.leftTime = leftTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
	    ParcelUtils.writeToParcel(dest, hostId);
	    ParcelUtils.writeToParcel(dest, maskId);
	    ParcelUtils.writeToParcel(dest, leftTime);
    }

    /**
     * Rebuilds instances from a Parcel through the Parcel constructor. newArray only allocates the
     * array, leaving its slots null.
     */
    public static final Parcelable.Creator<MaskGameLockingMsgContent> CREATOR =
            new Parcelable.Creator<MaskGameLockingMsgContent>() {
                @Override
                public MaskGameLockingMsgContent createFromParcel(Parcel source) {
                    return new MaskGameLockingMsgContent(source);
                }

                @Override
                public MaskGameLockingMsgContent[] newArray(int size) {
                    return new MaskGameLockingMsgContent[size];
                }
            };
}
