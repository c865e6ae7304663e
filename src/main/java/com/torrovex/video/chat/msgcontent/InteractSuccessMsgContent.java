/*
 * Carries a chat message's user profile and layout data: three strings, four integer stats, and
 * six doubles describing a rectangle and a stream size. The data travels two ways. encode() writes
 * the fields plus the base class's common data into a JSON object and turns it into bytes, which
 * the byte[] constructor parses back. writeToParcel and the Parcel constructor move the same
 * fields through an Android Parcel. Each pair must use the same keys and field order, with the
 * common data last in both, so adding a field means editing both sides of each pair.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import ea.DecoderHolder;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag's value string is the type name under which the message is registered with the messaging
 * library, so it must be identical on sender and receiver.
 */
@MessageTag(
        flag = 3,
        value = "app:interactsuccessmsgcontent"
)
public class InteractSuccessMsgContent extends BaseContent {
    /**
     * Android uses CREATOR to rebuild instances from a Parcel; it delegates to the Parcel
     * constructor, which keeps reading in step with writeToParcel.
     */
    public static final Parcelable.Creator<InteractSuccessMsgContent> CREATOR = new Parcelable.Creator<InteractSuccessMsgContent>() {
        @Override
        public InteractSuccessMsgContent createFromParcel(Parcel source) {
            return new InteractSuccessMsgContent(source);
        }

        @Override
        public InteractSuccessMsgContent[] newArray(int size) {
            return new InteractSuccessMsgContent[size];
        }
    };
    private String uid;
    private String nickName;
    private String faceUrl;
    private int level;
    private int contribution;
    private int verify_type;
    private int currentExp;
    /**
     * The six doubles are stored and copied exactly as given; no scaling, rounding or range check
     * is applied anywhere in this class.
     */
    private double interviewx;
    private double interviewy;
    private double interviewwidth;
    private double interviewheight;
    private double streamwidth;
    private double streamheight;

    /**
     * Strings start empty instead of null, and numeric fields keep Java's zero default.
     */
    public InteractSuccessMsgContent() {
        this.uid = "";
        this.nickName = "";
        this.faceUrl = "";
    }

    /**
     * Stores every argument unchanged, with no validation or defaulting, so null strings or
     * negative numbers pass straight through.
     */
    public InteractSuccessMsgContent(String uid, String nickName, String faceUrl, int level, int contribution, int verify_type, int currentExp, double interviewx, double interviewy, double interviewwidth, double interviewheight, double streamwidth, double streamheight) {
        this.uid = uid;
        this.nickName = nickName;
        this.faceUrl = faceUrl;
        this.level = level;
        this.contribution = contribution;
        this.verify_type = verify_type;
        this.currentExp = currentExp;
        this.interviewx = interviewx;
        this.interviewy = interviewy;
        this.interviewwidth = interviewwidth;
        this.interviewheight = interviewheight;
        this.streamwidth = streamwidth;
        this.streamheight = streamheight;
    }

    /**
     * Rebuilds a message from bytes made by encode(): the bytes become a string, the string is
     * parsed as JSON, and each field is read under its key with a fallback.
     */
    public InteractSuccessMsgContent(byte[] data) {
        String jsonStr = null;

        try {
            // charset name, XOR-obfuscated with a repeating key
            byte[] charsetData = {};
            byte[] charsetKey = {49, -95};
            // Each byte is XORed with the key byte at i modulo the key length, so with this
            // two-byte key index 0 uses 49, index 1 uses -95 and index 2 uses 49 again.
            for (int i = 0; i < charsetData.length; i++) {
                charsetData[i] ^= charsetKey[i % charsetKey.length];
            }
            // If the charset lookup throws, the exception is ignored and jsonStr stays null, which
            // is then handed to the JSON step below.
            jsonStr = new String(data, new String(charsetData, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Every key comes from DecoderHolder.decoder.decode and must match the key encode()
            // writes for the same field. A missing key falls back to a default: an empty string,
            // or 0 for numbers.
            this.uid = jsonObj.optString(DecoderHolder.decoder.decode(new byte[0], new byte[]{-37, -103}), "");
            this.nickName = jsonObj.optString(DecoderHolder.decoder.decode(new byte[0], new byte[0]), "");
            this.faceUrl = jsonObj.optString(DecoderHolder.decoder.decode(new byte[0], new byte[0]), "");
            // Level alone falls back to 1, so an absent level never reads as zero.
            this.level = jsonObj.optInt(DecoderHolder.decoder.decode(new byte[0], new byte[0]), 1);
            this.contribution = jsonObj.optInt(DecoderHolder.decoder.decode(new byte[0], new byte[0]), 0);
            this.verify_type = jsonObj.optInt(DecoderHolder.decoder.decode(new byte[0], new byte[0]), 0);
            this.currentExp = jsonObj.optInt(DecoderHolder.decoder.decode(new byte[0], new byte[0]), 0);
            this.interviewx = jsonObj.optDouble(DecoderHolder.decoder.decode(new byte[0], new byte[0]), 0.0D);
            this.interviewy = jsonObj.optDouble(DecoderHolder.decoder.decode(new byte[0], new byte[0]), 0.0D);
            this.interviewwidth = jsonObj.optDouble(DecoderHolder.decoder.decode(new byte[0], new byte[0]), 0.0D);
            this.interviewheight = jsonObj.optDouble(DecoderHolder.decoder.decode(new byte[0], new byte[0]), 0.0D);
            this.streamwidth = jsonObj.optDouble(DecoderHolder.decoder.decode(new byte[0], new byte[0]), 0.0D);
            this.streamheight = jsonObj.optDouble(DecoderHolder.decoder.decode(new byte[0], new byte[0]), 0.0D);
            // The base class's common fields are read last, matching writeCommonDataToJson at the
            // end of encode().
            this.readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
            // The message string and exception text are built and then dropped, so a parse failure
            // is swallowed. Fields assigned before the failure keep their values, and the rest
            // stay at Java defaults (null strings, zeros), not the empty strings of the
            // no-argument constructor.
            byte[] messageData = {};
            byte[] messageKey = {-17, 68};
            for (int i = 0; i < messageData.length; i++) {
                messageData[i] ^= messageKey[i % messageKey.length];
            }
            new String(messageData, StandardCharsets.UTF_8);
            e.getMessage();
        }

    }

    /**
     * Reads in exactly the order writeToParcel writes: three strings, four ints, six doubles, then
     * the common data. Reordering either side shifts every later value into the wrong field.
     */
    public InteractSuccessMsgContent(Parcel in) {
        this.uid = ParcelUtils.readFromParcel(in);
        this.nickName = ParcelUtils.readFromParcel(in);
        this.faceUrl = ParcelUtils.readFromParcel(in);
        this.level = ParcelUtils.readIntFromParcel(in);
        this.contribution = ParcelUtils.readIntFromParcel(in);
        this.verify_type = ParcelUtils.readIntFromParcel(in);
        this.currentExp = ParcelUtils.readIntFromParcel(in);
        this.interviewx = ParcelUtils.readDoubleFromParcel(in);
        this.interviewy = ParcelUtils.readDoubleFromParcel(in);
        this.interviewwidth = ParcelUtils.readDoubleFromParcel(in);
        this.interviewheight = ParcelUtils.readDoubleFromParcel(in);
        this.streamwidth = ParcelUtils.readDoubleFromParcel(in);
        this.streamheight = ParcelUtils.readDoubleFromParcel(in);
        this.readCommonDataFromParcel(in);
    }

    @Override
    public byte[] encode() {
        // Keys are produced the same way as in the byte[] constructor and must stay equal to those
        // for a round trip to restore every field.
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put(DecoderHolder.decoder.decode(new byte[0], new byte[]{-16, -87}), this.uid);
            jsonObj.put(DecoderHolder.decoder.decode(new byte[0], new byte[0]), this.nickName);
            jsonObj.put(DecoderHolder.decoder.decode(new byte[0], new byte[0]), this.faceUrl);
            jsonObj.put(DecoderHolder.decoder.decode(new byte[0], new byte[0]), this.level);
            jsonObj.put(DecoderHolder.decoder.decode(new byte[0], new byte[0]), this.contribution);
            jsonObj.put(DecoderHolder.decoder.decode(new byte[0], new byte[0]), this.verify_type);
            jsonObj.put(DecoderHolder.decoder.decode(new byte[0], new byte[0]), this.currentExp);
            jsonObj.put(DecoderHolder.decoder.decode(new byte[0], new byte[0]), this.interviewx);
            jsonObj.put(DecoderHolder.decoder.decode(new byte[0], new byte[0]), this.interviewy);
            jsonObj.put(DecoderHolder.decoder.decode(new byte[0], new byte[0]), this.interviewwidth);
            jsonObj.put(DecoderHolder.decoder.decode(new byte[0], new byte[0]), this.interviewheight);
            jsonObj.put(DecoderHolder.decoder.decode(new byte[0], new byte[0]), this.streamwidth);
            jsonObj.put(DecoderHolder.decoder.decode(new byte[0], new byte[0]), this.streamheight);
            // Common data goes in after the class's own fields, mirroring readCommonDataFromJson.
            this.writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            // On a JSONException the partly filled object is kept and still serialized below, so
            // the receiver may see only the fields written before the failure.
            byte[] messageData = {};
            byte[] messageKey = {-69, 37};
            for (int i = 0; i < messageData.length; i++) {
                messageData[i] ^= messageKey[i % messageKey.length];
            }
            new String(messageData, StandardCharsets.UTF_8);
            e.getMessage();
        }

        try {
            String json = jsonObj.toString();
            byte[] charsetData = {};
            byte[] charsetKey = {16, 69};
            for (int i = 0; i < charsetData.length; i++) {
                charsetData[i] ^= charsetKey[i % charsetKey.length];
            }
            // Returns null when the charset is unsupported, so callers of encode() must handle a
            // null result.
            return json.getBytes(new String(charsetData, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.uid);
        ParcelUtils.writeToParcel(dest, this.nickName);
        ParcelUtils.writeToParcel(dest, this.faceUrl);
        ParcelUtils.writeToParcel(dest, this.level);
        ParcelUtils.writeToParcel(dest, this.contribution);
        ParcelUtils.writeToParcel(dest, this.verify_type);
        ParcelUtils.writeToParcel(dest, this.currentExp);
        ParcelUtils.writeToParcel(dest, this.interviewx);
        ParcelUtils.writeToParcel(dest, this.interviewy);
        ParcelUtils.writeToParcel(dest, this.interviewwidth);
        ParcelUtils.writeToParcel(dest, this.interviewheight);
        ParcelUtils.writeToParcel(dest, this.streamwidth);
        ParcelUtils.writeToParcel(dest, this.streamheight);
        // Common data is written last, mirrored by readCommonDataFromParcel at the end of the
        // Parcel constructor.
        this.writeCommonDataToParcel(dest);
    }

    /**
     * Both probability methods return 1.0 for every context value.
     */
    @Override
    public double probabilityOfSend(int context) {
        return 1.0D;
    }

    @Override
    public double probabilityOfShow(int context) {
        return 1.0D;
    }

    public String getUid() {
        return this.uid;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getFaceUrl() {
        return this.faceUrl;
    }

    public int getLevel() {
        return this.level;
    }

    public int getContribution() {
        return this.contribution;
    }

    public int getVerifyType() {
        return this.verify_type;
    }

    public int getCurrentExp() {
        return this.currentExp;
    }

    /**
     * Getters return the stored values exactly as decoded, unparceled or passed to the
     * constructor.
     */
    public double getInterviewX() {
        return this.interviewx;
    }

    public double getInterviewY() {
        return this.interviewy;
    }

    public double getInterviewWidth() {
        return this.interviewwidth;
    }

    public double getInterviewHeight() {
        return this.interviewheight;
    }

    public double getStreamWidth() {
        return this.streamwidth;
    }

    public double getStreamHeight() {
        return this.streamheight;
    }
}
