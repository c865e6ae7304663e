/*
 * Carries four String and five int profile fields as an IM message content and moves them through
 * two formats. JSON bytes go out through encode and come back through the byte[] constructor.
 * Android Parcels go out through writeToParcel and come back through CREATOR and the Parcel
 * constructor. Each path handles the nine fields in one fixed order and then the base class's
 * common data, so a new field needs changes to both methods of a pair. JSON errors are swallowed,
 * leaving partly filled objects rather than exceptions.
 */
package com.app.game.pk.rendabex.message;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.constraintlayout.core.state.d_2;

import com.live.immsgmodel.BaseContent;

import ea.DecoderHolder;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

/**
 * The tag value is the name the IM library uses to map incoming messages of that type to this
 * class, so it must match what senders use.
 */
@MessageTag(value = "app:livepkretryrejectmsg", flag = 3)
public class RendaBexPlayAgainFaildContent extends BaseContent {
    /**
     * Rebuilds instances through the Parcel constructor, which must read fields in exactly the
     * order writeToParcel writes them; newArray only allocates a typed array of nulls.
     */
    public static final Parcelable.Creator<RendaBexPlayAgainFaildContent> CREATOR = new Parcelable.Creator() {

        @Override
        public Object[] newArray(int size) {
            return new RendaBexPlayAgainFaildContent[size];
        }

        @Override
        public Object createFromParcel(Parcel source) {
            return new RendaBexPlayAgainFaildContent(source);
        }
    };
    private String vid;
    private String uid;
    private String nickname;
    private String headurl;
    private int level;
    private int sex;
    private int diamonds;
    private int watchnum;
    private int is_verified;


    /**
     * Builds a JSON object of the nine fields plus the base class's common data and returns its
     * bytes. org.json's put removes the key when the value is null, so a null String field is
     * simply absent. For example, uid null encodes to no uid key, and the byte[] constructor reads
     * it back as an empty string.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            StringDecoder decoder = DecoderHolder.decoder;
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{118, -64}), vid);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), uid);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), nickname);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), headurl);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), level);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), sex);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), diamonds);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), watchnum);
            jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), is_verified);
            writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            // Inline XOR string decoding
            byte[] encoded = {};
            // A JSONException ends the puts early, and whatever was already put, without the
            // common data, is still turned into bytes below.
            byte[] key = {9, 16};
            int keyIndex = 0;
            for (int i = 0; i < encoded.length; i++, keyIndex++) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                encoded[i] ^= key[keyIndex];
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            e.getMessage();
        }
        // getBytes(String) takes a charset name and throws UnsupportedEncodingException if that
        // name is unknown; that case returns null, so callers must be ready for a null payload.
        try {
            String jsonStr = jsonObj.toString();
            // Charset name, XOR-decoded
            byte[] encoded = {};
            byte[] key = {-81, -104};
            int keyIndex = 0;
            for (int i = 0; i < encoded.length; i++, keyIndex++) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                encoded[i] ^= key[keyIndex];
            }
            Charset charset = StandardCharsets.UTF_8;
            return jsonStr.getBytes(new String(encoded, charset));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public int getDiamonds() {
        return this.diamonds;
    }

    public String getHeadurl() {
        return this.headurl;
    }

    public int getIs_verified() {
        return this.is_verified;
    }

    public int getLevel() {
        return this.level;
    }

    public String getNickname() {
        return this.nickname;
    }

    public int getSex() {
        return this.sex;
    }

    public String getUid() {
        return this.uid;
    }

    public String getVid() {
        return this.vid;
    }

    public int getWatchnum() {
        return this.watchnum;
    }

    /**
     * Creates an empty message whose String fields are null and ints 0 until set.
     */
    public RendaBexPlayAgainFaildContent() {
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        StringDecoder decoder = DecoderHolder.decoder;
        // Labels and appends the first seven fields, quoting the String ones, then passes the
        // builder, watchnum and a closing brace to d_2.r; is_verified does not appear in the text.
        return d_2.r(builder.append(decoder.decode(new byte[]{}, new byte[]{})).append(vid).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(uid).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(nickname).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(headurl).append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(level)
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(sex)
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(diamonds)
                .append(decoder.decode(new byte[]{}, new byte[]{})),
                watchnum, '}');
    }

    /**
     * Setters assign without validation; the new values take effect in the next encode or
     * writeToParcel call.
     */
    public void setDiamonds(int diamonds) {
        this.diamonds = diamonds;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public void setIs_verified(int is_verified) {
        this.is_verified = is_verified;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setWatchnum(int watchnum) {
        this.watchnum = watchnum;
    }

    /**
     * Decodes bytes in the form encode produces. If the charset name is rejected, jsonStr stays
     * null, and the JSON parse below receives that null.
     */
    public RendaBexPlayAgainFaildContent(byte[] data) {
        String jsonStr = null;
        try {
            // Charset name, XOR-decoded
            byte[] encoded = {};
            byte[] key = {113, -37};
            int keyIndex = 0;
            for (int i = 0; i < encoded.length; i++, keyIndex++) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                encoded[i] ^= key[keyIndex];
            }
            Charset charset = StandardCharsets.UTF_8;
            String charsetName = new String(encoded, charset);
            jsonStr = new String(data, charsetName);
        } catch (UnsupportedEncodingException e) {
        }
        // Malformed text makes the JSONObject constructor throw before any field is set, leaving
        // all defaults. readCommonDataFromJson runs last and is skipped whenever an earlier call
        // throws. Missing keys do not fail the parse: optString yields an empty string and optInt
        // yields 0.
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            StringDecoder decoder = DecoderHolder.decoder;
            vid = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{0, 124}));
            uid = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}));
            nickname = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}));
            headurl = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}));
            level = jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            sex = jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            diamonds = jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            watchnum = jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            is_verified = jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            // Inline XOR string decoding
            byte[] encoded = {};
            byte[] key = {-27, -59};
            int keyIndex = 0;
            for (int i = 0; i < encoded.length; i++, keyIndex++) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                encoded[i] ^= key[keyIndex];
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            e.getMessage();
        }
    }

    /**
     * Reads the four Strings, then the five ints, then the common data, mirroring writeToParcel;
     * any change to one order must be made in the other too, or values land in the wrong fields.
     */
    public RendaBexPlayAgainFaildContent(Parcel in) {
        vid = ParcelUtils.readFromParcel(in);
        uid = ParcelUtils.readFromParcel(in);
        nickname = ParcelUtils.readFromParcel(in);
        headurl = ParcelUtils.readFromParcel(in);
        level = ParcelUtils.readIntFromParcel(in);
        sex = ParcelUtils.readIntFromParcel(in);
        diamonds = ParcelUtils.readIntFromParcel(in);
        watchnum = ParcelUtils.readIntFromParcel(in);
        is_verified = ParcelUtils.readIntFromParcel(in);
        readCommonDataFromParcel(in);
    }

    @Override
    public double probabilityOfSend(int type) {
        return 1.0d;
    }

    @Override
    public double probabilityOfShow(int show_type) {
        return 1.0d;
    }

    /**
     * Writes in exactly the order the Parcel constructor reads, with the common data last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.vid);
        ParcelUtils.writeToParcel(dest, this.uid);
        ParcelUtils.writeToParcel(dest, this.nickname);
        ParcelUtils.writeToParcel(dest, this.headurl);
        ParcelUtils.writeToParcel(dest, this.level);
        ParcelUtils.writeToParcel(dest, this.sex);
        ParcelUtils.writeToParcel(dest, this.diamonds);
        ParcelUtils.writeToParcel(dest, this.watchnum);
        ParcelUtils.writeToParcel(dest, this.is_verified);
        writeCommonDataToParcel(dest);
    }

    /**
     * 0 means the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
