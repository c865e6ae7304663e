/*
 * Carries an audio mode change as an IM message. The constructor parses a JSON string into two
 * integers, a mode and a type, which the getters expose and toString reports, type first. The
 * class is annotated with a message type string, and the Parcel lint check is suppressed for this
 * AbsBaseMsgContent subclass. Any parse failure leaves both values at 0.
 */
package com.torrovex.video.chat.audio;

import android.annotation.SuppressLint;

import com.live.immsgmodel.AbsBaseMsgContent;

import ea.DecoderHolder;

import com.app.livesdk.StringDecoder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import bt.MessageType;

@MessageType("calvatra:audiobeamextension")
@SuppressLint("ParcelCreator")
public class AudioModeChangeMsgContent extends AbsBaseMsgContent {

    private static final String TAG;

    static {
        // XOR-decode the obfuscated tag
        byte[] data = {};
        byte[] key = {72, -101};
        int dataLength = data.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        while (i < dataLength) {
            if (j >= keyLength) {
                j = 0;
            }
            data[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        TAG = new String(data, charset);
    }

    /**
     * Zero unless the constructor's JSON parse succeeds and yields a number under its key.
     */
    private int mMode;
    /**
     * Like mMode, read from the same JSON object under its own key, and zero if parsing fails.
     */
    private int mType;

    /**
     * Parses the whole payload as one JSON object and reads each integer with optInt. optInt
     * returns 0 for a missing key or a value that is not a number, so a valid object that lacks
     * either field still builds the message.
     */
    public AudioModeChangeMsgContent(String audioData) {
        try {
            JSONObject jsonObject = new JSONObject(audioData);
            byte[] modeData = {};
            byte[] modeKey = {-63, 53};
            int modeLength = modeData.length;
            int modeKeyLength = modeKey.length;
            int i = 0;
            int j = 0;
            while (i < modeLength) {
                if (j >= modeKeyLength) {
                    j = 0;
                }
                modeData[i] ^= modeKey[j];
                i++;
                j++;
            }
            Charset charset = StandardCharsets.UTF_8;
            // The key is the string built from the bytes just above.
            mMode = jsonObject.optInt(new String(modeData, charset));
            byte[] typeData = {};
            byte[] typeKey = {86, -126};
            int typeLength = typeData.length;
            int typeKeyLength = typeKey.length;
            int k = 0;
            int m = 0;
            while (k < typeLength) {
                if (m >= typeKeyLength) {
                    m = 0;
                }
                typeData[k] ^= typeKey[m];
                k++;
                m++;
            }
            Charset typeCharset = StandardCharsets.UTF_8;
            mType = jsonObject.optInt(new String(typeData, typeCharset));
        } catch (JSONException e) {
            byte[] firstData = {};
            byte[] firstKey = {-112, 92};
            int firstLength = firstData.length;
            int firstKeyLength = firstKey.length;
            int i = 0;
            int j = 0;
            while (i < firstLength) {
                if (j >= firstKeyLength) {
                    j = 0;
                }
                firstData[i] ^= firstKey[j];
                i++;
                j++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(firstData, charset);
            byte[] secondData = {};
            byte[] secondKey = {57, -76};
            int secondLength = secondData.length;
            int secondKeyLength = secondKey.length;
            int k = 0;
            int m = 0;
            while (k < secondLength) {
                if (m >= secondKeyLength) {
                    m = 0;
                }
                secondData[k] ^= secondKey[m];
                k++;
                m++;
            }
            Charset secondCharset = StandardCharsets.UTF_8;
            new String(secondData, secondCharset);
            e.getMessage();
        }
    }

    public int getMode() {
        return mMode;
    }

    public int getType() {
        return mType;
    }

    /**
     * Joins decoded text pieces with the type and then the mode, so the output reflects whatever
     * the constructor managed to parse.
     */
    @Override
    public String toString() {
        byte[] data = {};
        StringDecoder decoder = DecoderHolder.decoder;
        return decoder.decode(data, new byte[]{}) + mType
                + decoder.decode(new byte[]{}, new byte[]{}) + mMode
                + decoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Declared as a public type value of 1 for callers to compare with getType.
     */
    public static final int TYPE_AUDIO_LIVE_SINGLE = 1;
}
