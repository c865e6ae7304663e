/*
 * Carries one private letter between users as a chat message, in two encodings that must agree.
 * encode writes the fields as a UTF-8 JSON object keyed by the field names, and the byte-array
 * constructor reads that object back. writeToParcel and the Parcel constructor move the same
 * fields through an Android Parcel in one fixed order. The field-by-field constructor builds an
 * outgoing message, and the messaging library matches the class by its MessageTag name.
 */
package com.cmcm.letter.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrovex.cmvideo.chat.msgcontent.BaseContent;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Letter message content
 */

@MessageTag(value = "app:lettermsgcontent", flag = MessageTag.ISCOUNTED)
public class LetterMsgContent extends BaseContent {
    /**
     * Each public field appears in four places: a JSON key of the same name in encode, the same
     * key in the byte-array constructor, and one slot in each of the two parcel methods. A new
     * field needs all four.
     */
    public String sid;
    public String rid;
    public String time;
    public int type;
    public String content;
    public String extra;
    public String uname;
    public int level;
    public String sex;
    public String face;
    public int verify;
    public int relation;
    public String  extra1;
    public int version;
    public int miniversion;


    /**
     * These are values for type, but nothing in this class checks type against them, so any int
     * round-trips unchanged.
     */
    public static final int TYPE_PRIVATE_TEXT = 1;
    public static final int TYPE_PRIVATE_GREET = 2;
    public static final int TYPE_PRIVATE_GREET_RECEIVE = 3;

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // The int fields are always written, so a payload made by encode always has type,
            // level, verify and relation, and the getInt calls in the byte-array constructor
            // succeed on it.
            jsonObj.put("sid", sid);
            jsonObj.put("rid", rid);
            jsonObj.put("time", time);
            jsonObj.put("type", type);
            jsonObj.put("content", content);
            jsonObj.put("extra", extra);
            jsonObj.put("uname", uname);
            jsonObj.put("level", level);
            jsonObj.put("sex", sex);
            jsonObj.put("face", face);
            jsonObj.put("verify", verify);
            jsonObj.put("relation", relation);
            jsonObj.put("extra1", extra1);
            jsonObj.put("version", version);
            jsonObj.put("miniversion", miniversion);
        } catch (JSONException e) {
            e.getMessage();
        }

        try {
            // UTF-8 is a charset every Java platform must support, so the null return below is not
            // expected in practice.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public double probabilityOfSend(int currentCounter) {
        // Like probabilityOfShow below, this returns 1.0 for every currentCounter and never reads
        // the argument.
        return 1.0;
    }

    @Override
    public double probabilityOfShow(int currentCounter) {
        return 1.0;
    }

    /**
     * Android reads this static field to rebuild instances that were written with writeToParcel.
     */
    public static final Parcelable.Creator<LetterMsgContent> CREATOR = new LetterMsgContentCreator();
    /**
     * A missing String key gives null, since encode leaves out a null String field. type, level,
     * verify and relation are required: getInt throws on a missing key. The first missing key
     * stops parsing, so that field and every later one keep null or 0. For example, a payload
     * without "verify" also leaves relation, extra1, version and miniversion unset.
     */
    public LetterMsgContent(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject object = new JSONObject(jsonStr);
            sid = object.optString("sid", null);
            rid = object.optString("rid", null);
            time = object.optString("time", null);
            type = object.getInt("type");
            content = object.optString("content", null);
            extra = object.optString("extra", null);
            uname = object.optString("uname", null);
            level = object.getInt("level");
            sex = object.optString("sex", null);
            face = object.optString("face", null);
            verify = object.getInt("verify");
            relation = object.getInt("relation");
            // The fallback is the field's own value, which is still null at this point in
            // construction, so a missing extra1 gives null like the other strings.
            extra1 = object.optString("extra1", extra1);
            // Unlike the earlier ints, these two are optional. A payload without version decodes
            // to version 1, but if parsing stopped before this line they stay 0.
            version = object.optInt("version", 1);
            miniversion = object.optInt("miniversion", 1);
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor's read order exactly, since the parcel
        // holds values without keys. Swapping two String writes silently swaps those fields, and
        // moving an int shifts every later read.
        ParcelUtils.writeToParcel(dest, sid);
        ParcelUtils.writeToParcel(dest, rid);

        ParcelUtils.writeToParcel(dest, time);
        ParcelUtils.writeToParcel(dest, type);

        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, extra);

        ParcelUtils.writeToParcel(dest, uname);
        ParcelUtils.writeToParcel(dest, level);

        ParcelUtils.writeToParcel(dest, sex);

        ParcelUtils.writeToParcel(dest, face);
        ParcelUtils.writeToParcel(dest, verify);

        ParcelUtils.writeToParcel(dest, relation);
        ParcelUtils.writeToParcel(dest, extra1);
        ParcelUtils.writeToParcel(dest, version);
        ParcelUtils.writeToParcel(dest, miniversion);
    }

    /**
     * Reads in the order writeToParcel wrote: sid, rid, time, type, content, extra, uname, level,
     * sex, face, verify, relation, extra1, version, miniversion.
     */
    public LetterMsgContent(Parcel in) {
        sid = ParcelUtils.readFromParcel(in);
        rid = ParcelUtils.readFromParcel(in);
        time = ParcelUtils.readFromParcel(in);
        type = ParcelUtils.readIntFromParcel(in);

        content = ParcelUtils.readFromParcel(in);
        extra = ParcelUtils.readFromParcel(in);
        uname = ParcelUtils.readFromParcel(in);
        level = ParcelUtils.readIntFromParcel(in);
        sex = ParcelUtils.readFromParcel(in);
        face = ParcelUtils.readFromParcel(in);

        verify = ParcelUtils.readIntFromParcel(in);
        relation = ParcelUtils.readIntFromParcel(in);
        extra1 = ParcelUtils.readFromParcel(in);
        version = ParcelUtils.readIntFromParcel(in);
        miniversion = ParcelUtils.readIntFromParcel(in);
    }

    /**
     * Constructor
     * @param sid   发送人ID
     * @param rid   接收人ID
     * @param time  发送时间，Timestamp
     * @param type  消息类型，通过TYPE_XXX区分
     * @param content   消息具体内容，根据type来解析content
     */
    public LetterMsgContent(String sid, String rid, String time, int type, String content, String extra,
                            String uname, int level, String sex, String face, int verify, int relation,
                            String extra1, int version, int miniversion) {
        super();

        // Stores the arguments as given, with no check; version and miniversion are not defaulted
        // to 1 here as they are when decoding.
        this.sid = sid;
        this.rid = rid;

        this.time = time;
        this.type = type;

        this.content = content;
        this.extra = extra;

        this.uname = uname;
        this.level = level;

        this.sex = sex;
        this.face = face;

        this.verify = verify;
        this.relation = relation;
        this.extra1 = extra1;
        this.version = version;
        this.miniversion = miniversion;
    }
}
