/*
 * Carries two string fields, uid and content, as a chat message payload that moves two ways. As
 * JSON bytes, encode writes it and the byte-array constructor reads it back. Through a Parcel,
 * writeToParcel writes it and CREATOR reads it through the Parcel constructor. Each path writes
 * the two fields first and the base-class common data after them, and its reader must take them in
 * that same order and under matching keys. The send and show probabilities are fixed at 1.0.
 */
package com.app.user.fansTag.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(flag = 3, value = "app:getfanstagmsg")
public class GetFansTagMsgContent extends BaseContent {

    /**
     * Null until set by a sender or by one of the reading constructors.
     */
    public String uid;
    public String content;

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    @Override
    public byte[] encode() {
        // Each JSON key is built at runtime: the loop XORs every byte of the name array with the
        // mask, and j wraps to 0 past the mask's end. A 3-byte name with a 2-byte mask uses mask
        // bytes 0, 1, 0.
        JSONObject json = new JSONObject();
        try {
            byte[] uidName = {-97, -54, -114};
            byte[] uidMask = {-22, -93};
            for (int i = 0, j = 0; i < uidName.length; i++, j++) {
                if (j >= uidMask.length) {
                    j = 0;
                }
                uidName[i] ^= uidMask[j];
            }
            // With org.json, putting a null value removes the key, so a null uid leaves no entry
            // and the reader later gets an empty string.
            json.put(new String(uidName, StandardCharsets.UTF_8), uid);
            byte[] contentName = {-30, 52, -17, 47, -28, 53, -11};
            byte[] contentMask = {-127, 91};
            for (int i = 0, j = 0; i < contentName.length; i++, j++) {
                if (j >= contentMask.length) {
                    j = 0;
                }
                contentName[i] ^= contentMask[j];
            }
            json.put(new String(contentName, StandardCharsets.UTF_8), content);
            // Base-class fields go into the same object after the two message fields, and the byte
            // constructor reads them from that object after its own fields.
            writeCommonDataToJson(json);
        } catch (JSONException e) {
            byte[] tag = {4, -30, 1, -1, 11, -55, 45, -44, 62, -59, 39, -34, 32};
            byte[] tagMask = {78, -79};
            for (int i = 0, j = 0; i < tag.length; i++, j++) {
                if (j >= tagMask.length) {
                    j = 0;
                }
                tag[i] ^= tagMask[j];
            }
            new String(tag, StandardCharsets.UTF_8);
            e.getMessage();
        }

        try {
            // The charset name is built with the same XOR loop, and the returned bytes are what
            // the byte-array constructor decodes.
            String jsonStr = json.toString();
            byte[] charsetName = {125, 63, 110, 70, 16};
            byte[] charsetMask = {40, 107};
            for (int i = 0, j = 0; i < charsetName.length; i++, j++) {
                if (j >= charsetMask.length) {
                    j = 0;
                }
                charsetName[i] ^= charsetMask[j];
            }
            return jsonStr.getBytes(new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String toString() {
        // The prefix is built at runtime; the result is the prefix, uid, a quote, a second built
        // separator, content, a quote and a closing brace.
        byte[] prefix = {68, 6, 119, 37, 98, 13, 112, 55, 98, 4, 78, 16, 100, 32, 108, 13, 119, 6, 109, 23, 120, 22, 106, 7,
                62, 68};
        byte[] prefixMask = {3, 99};
        for (int i = 0, j = 0; i < prefix.length; i++, j++) {
            if (j >= prefixMask.length) {
                j = 0;
            }
            prefix[i] ^= prefixMask[j];
        }
        StringBuilder builder = new StringBuilder()
                .append(new String(prefix, StandardCharsets.UTF_8)).append(uid).append('\'');
        byte[] separator = {-123, 119, -54, 56, -57, 35, -52, 57, -35, 106, -114};
        byte[] separatorMask = {-87, 87};
        for (int i = 0, j = 0; i < separator.length; i++, j++) {
            if (j >= separatorMask.length) {
                j = 0;
            }
            separator[i] ^= separatorMask[j];
        }
        return builder.append(new String(separator, StandardCharsets.UTF_8)).append(content).append('\'').append('}')
                .toString();
    }

    /**
     * Hands each Parcel to the Parcel constructor, which reads the fields in the order
     * writeToParcel wrote them.
     */
    public static final Parcelable.Creator<GetFansTagMsgContent> CREATOR = new Parcelable.Creator<GetFansTagMsgContent>() {
        @Override
        public GetFansTagMsgContent createFromParcel(Parcel source) {
            return new GetFansTagMsgContent(source);
        }
        @Override
        public GetFansTagMsgContent[] newArray(int size) {
            return new GetFansTagMsgContent[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is part of the format: uid, then content, then the common data, matching the reads
        // in the Parcel constructor.
        ParcelUtils.writeToParcel(dest, uid);
        ParcelUtils.writeToParcel(dest, content);
        writeCommonDataToParcel(dest);
    }

    /**
     * Leaves both fields null for a sender to fill before encode.
     */
    public GetFansTagMsgContent() {
    }

    /**
     * Turns received bytes back into fields: the bytes are decoded with a charset name built at
     * runtime, then parsed as a JSON object whose keys are built the same way.
     */
    public GetFansTagMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            byte[] charsetName = {-125, 30, -112, 103, -18};
            byte[] charsetMask = {-42, 74};
            for (int i = 0, j = 0; i < charsetName.length; i++, j++) {
                if (j >= charsetMask.length) {
                    j = 0;
                }
                charsetName[i] ^= charsetMask[j];
            }
            jsonStr = new String(data, new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            byte[] uidName = {-128, -117, -111};
            byte[] uidMask = {-11, -30};
            for (int i = 0, j = 0; i < uidName.length; i++, j++) {
                if (j >= uidMask.length) {
                    j = 0;
                }
                uidName[i] ^= uidMask[j];
            }
            // optString returns an empty string for a missing key, so after a successful parse uid
            // is never null.
            uid = json.optString(new String(uidName, StandardCharsets.UTF_8));
            byte[] contentName = {-2, 72, -13, 83, -8, 73, -23};
            byte[] contentMask = {-99, 39};
            for (int i = 0, j = 0; i < contentName.length; i++, j++) {
                if (j >= contentMask.length) {
                    j = 0;
                }
                contentName[i] ^= contentMask[j];
            }
            content = json.optString(new String(contentName, StandardCharsets.UTF_8));
            // Common data is read after the two fields, as encode wrote it.
            readCommonDataFromJson(json);
        } catch (JSONException e) {
            byte[] tag = {-101, 62, -98, 35, -108, 21, -78, 8, -95, 25, -72, 2, -65};
            byte[] tagMask = {-47, 109};
            for (int i = 0, j = 0; i < tag.length; i++, j++) {
                if (j >= tagMask.length) {
                    j = 0;
                }
                tag[i] ^= tagMask[j];
            }
            new String(tag, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }

    /**
     * Reads uid, content and common data in exactly the order writeToParcel writes them; changing
     * one side alone shifts every later value.
     */
    public GetFansTagMsgContent(Parcel in) {
        uid = in.readString();
        this.content = in.readString();
        readCommonDataFromParcel(in);
    }

    /**
     * Ignores the online count; both this and probabilityOfShow always return 1.0.
     */
    @Override
    public double probabilityOfSend(int online) {
        return 1.0;
    }

    @Override
    public double probabilityOfShow(int online) {
        return 1.0;
    }
}
