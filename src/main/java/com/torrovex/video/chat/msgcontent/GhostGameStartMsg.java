/*
 * Holds a chat message, tagged app:ghostgamestartmsg, that carries three ints (an animation type,
 * a left time and a total life) plus the base class's common data. It converts between the object
 * and JSON bytes through the byte-array constructor and encode, and between the object and a
 * Parcel through the Parcel constructor and writeToParcel. JSON keys are obtained from
 * DecoderHolder.decoder. The class has no setters, so total life is only set when the message is
 * read from JSON or a Parcel.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import ea.DecoderHolder;

import com.live.immsgmodel.BaseContent;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:ghostgamestartmsg", flag = 3)
public class GhostGameStartMsg extends BaseContent {
    private int mAnimationType;
    private int mLeftTime;
    private int mTotalLife;

    /**
     * Parses a received payload into the three ints. Any value not read stays 0.
     */
    public GhostGameStartMsg(byte[] data) {
        String jsonStr = null;
        try {
            // XOR-decode the charset name with a repeating key
            byte[] charsetName = {};
            // Each name byte is XORed with the key, which restarts at index 0 after its second
            // byte.
            byte[] charsetKey = {22, -82};
            int nameLength = charsetName.length;
            int keyLength = charsetKey.length;
            int index = 0;
            int keyIndex = 0;
            while (index < nameLength) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                charsetName[index] ^= charsetKey[keyIndex];
                index++;
                keyIndex++;
            }
            // An UnsupportedEncodingException here is swallowed without logging, and jsonStr stays
            // null.
            jsonStr = new String(data, new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
        }
        try {
            // Malformed text throws JSONException here, leaving all three ints at 0.
            JSONObject jsonObj = new JSONObject(jsonStr);
            // optInt returns 0 for an absent or non-numeric key.
            this.mAnimationType = jsonObj.optInt(DecoderHolder.decoder.decode(new byte[0], new byte[]{125, 18}));
            this.mLeftTime = jsonObj.optInt(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
            // Runs between the reads of left time and total life. Because all reads use the same
            // parsed object, this placement does not change which values are found.
            readCommonDataFromJson(jsonObj);
            this.mTotalLife = jsonObj.optInt(DecoderHolder.decoder.decode(new byte[0], new byte[0]));
        } catch (JSONException e2) {
            // the decoded message and the exception text are not used
            byte[] message = {};
            byte[] messageKey = {67, -12};
            int messageLength = message.length;
            int keyLength = messageKey.length;
            int index = 0;
            int keyIndex = 0;
            while (index < messageLength) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                message[index] ^= messageKey[keyIndex];
                index++;
                keyIndex++;
            }
            new String(message, StandardCharsets.UTF_8);
            e2.getMessage();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(DecoderHolder.decoder.decode(new byte[0], new byte[]{-62, 103}), this.mAnimationType);
            jsonObj.put(DecoderHolder.decoder.decode(new byte[0], new byte[0]), this.mLeftTime);
            // A JSONException thrown before this point skips the remaining puts, including total
            // life.
            writeCommonDataToJson(jsonObj);
            jsonObj.put(DecoderHolder.decoder.decode(new byte[0], new byte[0]), this.mTotalLife);
        } catch (JSONException e) {
            // the decoded message and the exception text are not used
            byte[] message = {};
            byte[] messageKey = {-57, -37};
            int messageLength = message.length;
            int keyLength = messageKey.length;
            int index = 0;
            int keyIndex = 0;
            while (index < messageLength) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                message[index] ^= messageKey[keyIndex];
                index++;
                keyIndex++;
            }
            new String(message, StandardCharsets.UTF_8);
            e.getMessage();
        }
        try {
            String jsonStr = jsonObj.toString();
            // XOR-decode the charset name with a repeating key
            byte[] charsetName = {};
            byte[] charsetKey = {-16, -11};
            int nameLength = charsetName.length;
            int keyLength = charsetKey.length;
            int index = 0;
            int keyIndex = 0;
            while (index < nameLength) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                charsetName[index] ^= charsetKey[keyIndex];
                index++;
                keyIndex++;
            }
            // Uses the charset produced by the cycling XOR just above.
            return jsonStr.getBytes(new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
            // The trace is printed and callers get null instead of bytes.
            return null;
        }
    }

    /**
     * Used when sending. mTotalLife is left at 0, so encode writes 0 for it.
     */
    public GhostGameStartMsg(int animationType, int leftTime) {
        this.mAnimationType = animationType;
        this.mLeftTime = leftTime;
    }

    public int getAnimationType() {
        return this.mAnimationType;
    }

    public int getLeftTime() {
        return this.mLeftTime;
    }

    public int getTotalLife() {
        return this.mTotalLife;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.mAnimationType));
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.mLeftTime));
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.mTotalLife));
        writeCommonDataToParcel(dest);
    }

    /**
     * Reads the three ints in the order writeToParcel wrote them, then the base class's data.
     */
    public GhostGameStartMsg(Parcel in) {
        this.mAnimationType = ParcelUtils.readIntFromParcel(in);
        this.mLeftTime = ParcelUtils.readIntFromParcel(in);
        this.mTotalLife = ParcelUtils.readIntFromParcel(in);
        readCommonDataFromParcel(in);
    }

    /**
     * Android rebuilds instances through the Parcel constructor; newArray returns an array of
     * nulls.
     */
    public static final Parcelable.Creator<GhostGameStartMsg> CREATOR = new Parcelable.Creator<GhostGameStartMsg>() {
        @Override
        public GhostGameStartMsg createFromParcel(Parcel source) {
            return new GhostGameStartMsg(source);
        }

        @Override
        public GhostGameStartMsg[] newArray(int size) {
            return new GhostGameStartMsg[size];
        }
    };

    @Override
    public double probabilityOfShow(int userLevel) {
        return 1.0d;
    }

    @Override
    public double probabilityOfSend(int userPermissionFlags) {
        return 1.0d;
    }
}
