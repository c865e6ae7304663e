/*
 * Carries a chat message with vid, uid, avatar and invisible fields in two forms. One is JSON
 * bytes, written by encode and read back by the byte-array constructor. The other is a Parcel,
 * written by writeToParcel and read by the Parcel constructor that CREATOR calls. Each path
 * handles the four own fields in one fixed order and then hands the rest to the base class's
 * common-data methods, so the reading side must follow the writing side step for step. The
 * MessageTag annotation registers the class under its tag value with flag 3.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import com.app.livesdk.StringDecoder;
import decoders.StringDecoders;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(flag = 3, value = "app:guardstartmsgcontent")
public class GuardStarMsgContent extends BaseContent {

    /**
     * Lets the platform rebuild instances from a Parcel through the Parcel constructor; newArray
     * only allocates an array of nulls.
     */
    public static final Parcelable.Creator<GuardStarMsgContent> CREATOR = new Parcelable.Creator() {
        @Override
        public GuardStarMsgContent createFromParcel(Parcel parcel) {
            return new GuardStarMsgContent(parcel);
        }

        @Override
        public GuardStarMsgContent[] newArray(int size) {
            return new GuardStarMsgContent[size];
        }
    };

    /**
     * The strings start empty so encode and writeToParcel have a value before any setter runs; the
     * setters store whatever they get, null included.
     */
    private String vid = "";
    private String uid = "";
    private String avatar = "";
    private int invisible;

    /**
     * Reads vid, uid, avatar, invisible and then the common data, the exact order writeToParcel
     * writes them; reordering one side alone shifts every later value.
     */
    public GuardStarMsgContent(Parcel in) {
        setVid(ParcelUtils.readFromParcel(in));
        setUid(ParcelUtils.readFromParcel(in));
        setAvatar(ParcelUtils.readFromParcel(in));
        setInvisible(ParcelUtils.readIntFromParcel(in));
        readCommonDataFromParcel(in);
    }

    @Override
    public byte[] encode() {
        // A JSONException from any put is caught below, so the object may be only partly filled
        // and is still turned into bytes.
        JSONObject jsonObject = new JSONObject();
        try {
            byte[] data = {};
            byte[] key = {-109, -70};
            StringDecoder decoder = StringDecoders.DEFAULT;
            jsonObject.put(decoder.decode(data, key), this.vid);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), this.uid);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), this.avatar);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), this.invisible);
            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            byte[] data = {};
            byte[] key = {-35, 62};
            // XOR with the repeating key
            int keyIndex = 0;
            for (int i = 0; i < data.length; i++, keyIndex++) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                data[i] ^= key[keyIndex];
            }
            new String(data, StandardCharsets.UTF_8);
            e.getMessage();
        }
        try {
            String json = jsonObject.toString();
            byte[] data = {};
            byte[] key = {64, -9};
            // XOR with the repeating key
            int keyIndex = 0;
            for (int i = 0; i < data.length; i++, keyIndex++) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                data[i] ^= key[keyIndex];
            }
            // The built text names the charset for getBytes; an unknown name throws
            // UnsupportedEncodingException and encode returns null.
            return json.getBytes(new String(data, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getAvatar() {
        return avatar;
    }

    public int getInvisible() {
        return invisible;
    }

    public String getUid() {
        return uid;
    }

    public String getVid() {
        return vid;
    }

    /**
     * Both probabilities are 1.0 whatever the argument, so this content is never filtered by them.
     */
    @Override
    public double probabilityOfSend(int i) {
        return 1.0;
    }

    @Override
    public double probabilityOfShow(int i) {
        return 1.0;
    }

    public void setAvatar(String str) {
        this.avatar = str;
    }

    public void setInvisible(int i) {
        this.invisible = i;
    }

    public void setUid(String str) {
        this.uid = str;
    }

    public void setVid(String str) {
        this.vid = str;
    }

    /**
     * Appends vid and uid after labels from the decoder, each followed by a quote, then hands the
     * builder, avatar, a quote and a closing brace to a helper whose result is returned; invisible
     * is left out.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        StringDecoder decoder = StringDecoders.DEFAULT;
        return androidx.constraintlayout.core.state.d_2.o(builder.append(decoder.decode(new byte[]{}, new byte[]{})).append(vid)
                .append('\'').append(decoder.decode(new byte[]{}, new byte[]{})).append(uid)
                .append('\'').append(decoder.decode(new byte[]{}, new byte[]{})),
                avatar, '\'', '}');
    }

    /**
     * Reverses encode: the bytes become text in the charset whose name the loop builds, and an
     * unsupported name leaves jsonStr null.
     */
    public GuardStarMsgContent(byte[] bytes) {
        String jsonStr;
        try {
            byte[] data = {};
            byte[] key = {-111, -110};
            // XOR with the repeating key
            int keyIndex = 0;
            for (int i = 0; i < data.length; i++, keyIndex++) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                data[i] ^= key[keyIndex];
            }
            jsonStr = new String(bytes, new String(data, StandardCharsets.UTF_8));
        } catch (final UnsupportedEncodingException e) {
            e.printStackTrace();
            jsonStr = null;
        }

        try {
            final JSONObject jsonObject = new JSONObject(jsonStr);
            byte[] data = {};
            byte[] key = {97, -78};
            StringDecoder decoder = StringDecoders.DEFAULT;
            // getString and getInt throw when a key is missing, which ends reading at that field:
            // if the uid key is absent, vid is set while uid, avatar and invisible keep "", "" and
            // 0 and the common data is not read.
            this.setVid(jsonObject.getString(decoder.decode(data, key)));
            this.setUid(jsonObject.getString(decoder.decode(new byte[]{}, new byte[]{})));
            this.setAvatar(jsonObject.getString(decoder.decode(new byte[]{}, new byte[]{})));
            this.setInvisible(jsonObject.getInt(decoder.decode(new byte[]{}, new byte[]{})));
            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        ParcelUtils.writeToParcel(parcel, vid);
        ParcelUtils.writeToParcel(parcel, uid);
        ParcelUtils.writeToParcel(parcel, avatar);
        // invisible goes in as an Integer at the position where the Parcel constructor's
        // readIntFromParcel reads it back.
        ParcelUtils.writeToParcel(parcel, Integer.valueOf(invisible));
        writeCommonDataToParcel(parcel);
    }
}
