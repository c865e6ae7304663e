/*
 * Holds one user's profile values and converts them between UTF-style JSON bytes, JSON objects and
 * an Android Parcel for a messaging layer. The byte-array constructor decodes the bytes, reads
 * nine keyed values with lenient optString/optInt lookups and then lets the base class read its
 * shared fields from the same object. encode walks the same nine keys the other way, adds the base
 * class's shared fields and turns the object back into bytes. The Parcel constructor reads the
 * same values in a fixed order, so it must stay in step with whatever wrote the parcel.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import androidx.core.content.e_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 再来一局失败的消息
 */
public class RendaBexPlayAgainFaildContent extends BaseContent {

    /**
     * Computed once when the class loads and handed out unchanged by getMessageTag.
     */
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");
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
     * Leaves every string null and every int 0; an instance built this way is filled through the
     * setters before encode is called.
     */
    public RendaBexPlayAgainFaildContent() {
    }

    /**
     * Decoding happens entirely in this constructor; a value that cannot be read leaves its field
     * at the JSON default rather than failing the whole message.
     */
    public RendaBexPlayAgainFaildContent(byte[] data) {
        super();
        String jsonStr = null;
        try {
            jsonStr = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e1) {
        }
        try {
            // optString yields "" for a missing key and optInt yields 0, so a message without a
            // level key gives level 0; optInt also coerces numeric strings, so a value sent as the
            // string "7" becomes 7.
            JSONObject jsonObj = new JSONObject(jsonStr);
            vid = jsonObj.optString(StringDecryptor.decrypt("", ""));
            uid = jsonObj.optString(StringDecryptor.decrypt("", ""));
            nickname = jsonObj.optString(StringDecryptor.decrypt("", ""));
            headurl = jsonObj.optString(StringDecryptor.decrypt("", ""));
            level = jsonObj.optInt(StringDecryptor.decrypt("", ""));
            sex = jsonObj.optInt(StringDecryptor.decrypt("", ""));
            diamonds = jsonObj.optInt(StringDecryptor.decrypt("", ""));
            watchnum = jsonObj.optInt(StringDecryptor.decrypt("", ""));
            is_verified = jsonObj.optInt(StringDecryptor.decrypt("", ""));
            // Runs only after the JSON object was built, so when the text cannot be parsed neither
            // these fields nor the base class's shared data are set.
            readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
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

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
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
     * Returns 1.0 for every argument value.
     */
    @Override
    public double probabilityOfSend(int arg1) {
        return 1.0d;
    }

    /**
     * Returns 1.0 for every argument value.
     */
    @Override
    public double probabilityOfShow(int arg1) {
        return 1.0d;
    }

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
     * Lists the fields in declaration order, with watchnum handled last together with the closing
     * brace character.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(sb, this.vid, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, this.uid, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, this.nickname, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, this.headurl, '\'', "", "");
        RendaBexUtils.appendInt("", "", sb, this.level);
        RendaBexUtils.appendInt("", "", sb, this.sex);
        RendaBexUtils.appendInt("", "", sb, this.diamonds);
        return e_2.n(sb, this.watchnum, '}');
    }

    @Override
    public byte[] encode() {
        // JSONObject.put with a null value removes the key, so a null vid or nickname is left out
        // of the output and reads back as "" through optString on decoding.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(StringDecryptor.decrypt("", ""), this.vid);
            jsonObj.put(StringDecryptor.decrypt("", ""), this.uid);
            jsonObj.put(StringDecryptor.decrypt("", ""), this.nickname);
            jsonObj.put(StringDecryptor.decrypt("", ""), this.headurl);
            jsonObj.put(StringDecryptor.decrypt("", ""), this.level);
            jsonObj.put(StringDecryptor.decrypt("", ""), this.sex);
            jsonObj.put(StringDecryptor.decrypt("", ""), this.diamonds);
            jsonObj.put(StringDecryptor.decrypt("", ""), this.watchnum);
            jsonObj.put(StringDecryptor.decrypt("", ""), this.is_verified);
            // Shared base data is written after this class's own keys; if a put throws, the keys
            // after it are skipped but the partly filled object is still turned into bytes below.
            super.writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
        try {
            // Uses the same charset lookup as the byte-array constructor, so encode and decode
            // agree on the byte form; an unsupported charset makes encode return null.
            return jsonObj.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
            return null;
        }
    }

    /**
     * Reads four strings, then five ints, then the base class's shared data; changing this order
     * corrupts every value after the change.
     */
    public RendaBexPlayAgainFaildContent(Parcel obj) {
        this.vid = ParcelUtils.readFromParcel(obj);
        this.uid = ParcelUtils.readFromParcel(obj);
        this.nickname = ParcelUtils.readFromParcel(obj);
        this.headurl = ParcelUtils.readFromParcel(obj);
        this.level = ParcelUtils.readIntFromParcel(obj);
        this.sex = ParcelUtils.readIntFromParcel(obj);
        this.diamonds = ParcelUtils.readIntFromParcel(obj);
        this.watchnum = ParcelUtils.readIntFromParcel(obj);
        this.is_verified = ParcelUtils.readIntFromParcel(obj);
        super.readCommonDataFromParcel(obj);
    }
}
