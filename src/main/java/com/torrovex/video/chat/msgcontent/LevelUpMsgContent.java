/*
 * Carries a level-up chat message with a nickname, uid, level, level-right text and avatar, and
 * converts it to and from two forms. encode and the byte-array constructor handle JSON bytes;
 * writeToParcel and the Parcel constructor handle an Android Parcel. Each pair must agree on key
 * names or on field order. Both pairs handle the five own fields first and the BaseContent common
 * data last. probabilityOfSend and probabilityOfShow gate the message on an interval value.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import com.app.livesdk.StringDecoder;
import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import ea.DecoderHolder;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:levelupmsgcontent", flag = 3)
public class LevelUpMsgContent extends BaseContent {
    /**
     * Android rebuilds parceled instances through this static creator; createFromParcel passes the
     * parcel to the Parcel constructor.
     */
    public static final Parcelable.Creator<LevelUpMsgContent> CREATOR = new Parcelable.Creator<LevelUpMsgContent>() {
        @Override
        public LevelUpMsgContent createFromParcel(Parcel source) {
            return new LevelUpMsgContent(source);
        }

        @Override
        public LevelUpMsgContent[] newArray(int size) {
            return new LevelUpMsgContent[size];
        }
    };
    private String avatar;
    private int level;
    private String levelRight;
    private String nickName;
    private String uid;

    /**
     * Nothing is checked, so null strings pass through unchanged to encode and to the parcel.
     */
    public LevelUpMsgContent(String nickName, String uid, int level, String levelRight, String avatar) {
        this.setNickName(nickName);
        this.setUid(uid);
        this.setLevel(level);
        this.setLevelRight(levelRight);
        this.setAvatar(avatar);
    }

    /**
     * Rebuilds a message from bytes like those encode returns: the bytes become text in a charset
     * whose name is computed below, then the text is parsed as JSON.
     */
    public LevelUpMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            // XOR-decode the obfuscated charset name
            byte[] charsetName = new byte[0];
            byte[] key = {(byte) 83, (byte) 35};
            // Each byte is XORed with the key byte at index k; k wraps to 0 past the key's end, so
            // the key bytes alternate 83, 35, 83 and so on.
            for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                charsetName[i] ^= key[k];
            }
            // An unsupported charset is only printed, and jsonStr stays null for the JSON step
            // below.
            jsonStr = new String(data, new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jSONObject = new JSONObject(jsonStr);
            StringDecoder stringDecoder2 = DecoderHolder.DECODER;
            // nickName and uid use getString, which throws JSONException when a key is absent.
            // That skips every later field and the common data. For example, a payload with a
            // nickname but no uid keeps nickName, while level stays 0 and the strings stay null.
            this.setNickName(jSONObject.getString(stringDecoder2.decode(new byte[0], new byte[]{(byte) 61, (byte) -36})));
            this.setUid(jSONObject.getString(stringDecoder2.decode(new byte[0], new byte[0])));
            // These three use opt accessors, so a missing key yields 0 for level and an empty
            // string for the text fields instead of failing.
            this.setLevel(jSONObject.optInt(stringDecoder2.decode(new byte[0], new byte[0])));
            this.setLevelRight(jSONObject.optString(stringDecoder2.decode(new byte[0], new byte[0])));
            this.setAvatar(jSONObject.optString(stringDecoder2.decode(new byte[0], new byte[0])));
            this.readCommonDataFromJson(jSONObject);
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * The key names here, supplied by DecoderHolder, must match the ones the byte-array
     * constructor reads, or a round trip loses fields.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            StringDecoder stringDecoder = DecoderHolder.DECODER;
            jsonObject.put(stringDecoder.decode(new byte[0], new byte[]{(byte) 48, (byte) 68}), this.nickName);
            jsonObject.put(stringDecoder.decode(new byte[0], new byte[0]), this.uid);
            jsonObject.put(stringDecoder.decode(new byte[0], new byte[0]), this.level);
            jsonObject.put(stringDecoder.decode(new byte[0], new byte[0]), this.levelRight);
            jsonObject.put(stringDecoder.decode(new byte[0], new byte[0]), this.avatar);
            this.writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            // A JSONException from put is not rethrown, so encoding continues with only the keys
            // added before the failure.
            byte[] tag = new byte[0];
            byte[] key = {(byte) 19, (byte) 103};
            for (int i = 0, k = 0; i < tag.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                tag[i] ^= key[k];
            }
            new String(tag, StandardCharsets.UTF_8);
            e.getMessage();
        }
        try {
            String jsonString = jsonObject.toString();
            // XOR-decode the obfuscated charset name
            byte[] charsetName = new byte[0];
            byte[] key = {(byte) -77, (byte) -97};
            for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                charsetName[i] ^= key[k];
            }
            // An unsupported charset makes encode return null rather than throw, so callers must
            // handle a null result.
            return jsonString.getBytes(new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in this same order, so reordering one side alone misaligns
        // every later field.
        ParcelUtils.writeToParcel(dest, this.nickName);
        ParcelUtils.writeToParcel(dest, this.uid);
        ParcelUtils.writeToParcel(dest, this.level);
        ParcelUtils.writeToParcel(dest, this.levelRight);
        ParcelUtils.writeToParcel(dest, this.avatar);
        this.writeCommonDataToParcel(dest);
    }

    public LevelUpMsgContent(Parcel in) {
        this.setNickName(ParcelUtils.readFromParcel(in));
        this.setUid(ParcelUtils.readFromParcel(in));
        this.setLevel(ParcelUtils.readIntFromParcel(in));
        this.setLevelRight(ParcelUtils.readFromParcel(in));
        this.setAvatar(ParcelUtils.readFromParcel(in));
        this.readCommonDataFromParcel(in);
    }

    public String getNickName() {
        return this.nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLevelRight() {
        return this.levelRight;
    }

    public void setLevelRight(String level) {
        this.levelRight = level;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Returns 1.0 only when interval is 0 or negative; interval 5 gives 0.0 and interval 0 gives
     * 1.0.
     */
    @Override
    public double probabilityOfSend(int interval) {
        return interval > 0 ? 0.0d : 1.0d;
    }

    /**
     * Uses the same rule as probabilityOfSend, so sending and showing are gated alike for any
     * interval.
     */
    @Override
    public double probabilityOfShow(int interval) {
        return interval > 0 ? 0.0d : 1.0d;
    }
}
