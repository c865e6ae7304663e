/*
 * Carries a message from one of the fixed system accounts, with the same two encodings as a
 * letter. encode writes the fields as UTF-8 JSON and the byte-array constructor reads them back,
 * while writeToParcel and the Parcel constructor move them in one fixed order. The constant groups
 * give account ids and type values, and three nested range checks bound sub-type numbers.
 */
package com.cmcm.letter.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrovex.cmvideo.chat.msgcontent.BaseContent;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 小秘书
 */
@MessageTag(value = "app:lettersysmsgcontent", flag = MessageTag.ISCOUNTED)
public class LetterSysMsgContent extends BaseContent {
    // 普通文本消息
    public static final int COMMON_TYPE_TEXT = 1;
    // URL消息
    public static final int COMMON_TYPE_URL = 2;
    // 普通图片消息
    public static final int COMMON_TYPE_IMAGE = 5;

    // 开启推送
    public static final int NOTIFI_OPENED = 1;

    // 系统账号
    public static final String ACCOUNT_SYSTEM_ID = "1";
    /**
     * These ids are kept as strings. SYSTEM_IDS below lists them with ACCOUNT_SYSTEM_ID in a
     * fixed-size list from Arrays.asList, so calling add or remove on it throws
     * UnsupportedOperationException.
     */
    public static final String ACCOUNT_SHOPME_ID = "790647015033274368";
    public static final String ACCOUNT_CALVATRA_ID = "790643910363185152";
    public static final String ACCOUNT_EVENTME_ID = "790648249609879552";

    //聊天ID定义
    public static final List<String> SYSTEM_IDS = Arrays.asList(ACCOUNT_SYSTEM_ID, ACCOUNT_SHOPME_ID,
            ACCOUNT_CALVATRA_ID, ACCOUNT_EVENTME_ID);

    // 系统账号消息内容
    public String sid;
    /**
     * Passed through encoding, decoding and parcelling as a plain int, with no check against
     * NOTIFI_OPENED or any range.
     */
    public int offon;

    // 消息类型
    public int type;
    // 发送时间
    public String time;
    // 消息内容
    public String content;
    // 额外信息
    public String extra;

    public String extra1;
    public int version;
    public int miniversion;

    /**
     * These are further values for type. Together with the COMMON_TYPE constants they use the
     * numbers 1 through 8 without overlap, and no code here checks type against either set.
     */
    public static final int TYPE_SYSTEM_GRADE_UPDATE = 3;

    public static final int TYPE_SYSTEM_VERIFY = 4;
    public static final int TYPE_SYSTEM_RECT_IMAGE_AND_TEXT = 6;
    public static final int TYPE_SYSTEM_ROUND_IMAGE_AND_TEXT = 7;
    public static final int TYPE_SHOPME_DELETE = 8;

    public static class TypeSystemImageText {
        /**
         * Accepts exactly 1 and 2: for example, 2 passes, while 0 and 3 fail.
         */
        public static boolean isValidImageTextType(int type) {
            return type <= 2 && type > 0;
        }
    }

    public static class TypeSystemRectImageAndText {
        public static boolean isValidRectImageType(int type) {
            return type <= 2 && type > 0;
        }
    }

    public static class TypeSystemRoundImageAndText {
        public static boolean isValidRoundImageType(int type) {
            // Allows one more value than the two checks above: 3 passes here but fails
            // isValidRectImageType.
            return type <= 3 && type > 0;
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // A null String field is dropped by put rather than written, and decoding turns the
            // missing key into an empty string, so a null sid comes back empty after a round trip.
            jsonObj.put("sid", sid);
            jsonObj.put("time", time);
            jsonObj.put("type", type);
            jsonObj.put("content", content);
            jsonObj.put("extra", extra);
            jsonObj.put("offon", offon);
            jsonObj.put("extra1", extra1);
            jsonObj.put("version", version);
            jsonObj.put("miniversion", miniversion);
        } catch (JSONException e) {
            e.getMessage();
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public double probabilityOfSend(int currentCounter) {
        return 1.0;
    }

    @Override
    public double probabilityOfShow(int currentCounter) {
        return 1.0;
    }


    /**
     * Leaves every String null and every int 0, including version and miniversion.
     */
    public LetterSysMsgContent() {

    }


    public LetterSysMsgContent(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        try {
            // Only this call can throw a JSONException, on text that is not a JSON object. In that
            // case no field is set, so the strings stay null and version and miniversion stay 0,
            // not 1.
            JSONObject object = new JSONObject(jsonStr);
            // Every read below is optional, so a missing key never stops parsing. A missing string
            // becomes an empty string and a missing int becomes 0, except where a fallback is
            // given.
            sid = object.optString("sid");
            time = object.optString("time");
            type = object.optInt("type");
            content = object.optString("content");
            extra = object.optString("extra");
            offon = object.optInt("offon");
            extra1 = object.optString("extra1", "");
            // For example, {"type":4} decodes to type 4, offon 0, version 1, miniversion 1, and
            // empty strings elsewhere.
            version = object.optInt("version", 1);
            miniversion = object.optInt("miniversion", 1);
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    public static final Parcelable.Creator<LetterSysMsgContent> CREATOR = new LetterSysMsgContentCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor exactly: sid, time, type, content, extra,
        // offon, extra1, version, miniversion. The parcel has no keys to realign a mismatch.
        ParcelUtils.writeToParcel(dest, sid);
        ParcelUtils.writeToParcel(dest, time);
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, extra);
        ParcelUtils.writeToParcel(dest, offon);
        ParcelUtils.writeToParcel(dest, extra1);
        ParcelUtils.writeToParcel(dest, version);
        ParcelUtils.writeToParcel(dest, miniversion);
    }

    public LetterSysMsgContent(Parcel in) {
        sid = ParcelUtils.readFromParcel(in);
        time = ParcelUtils.readFromParcel(in);
        type = ParcelUtils.readIntFromParcel(in);
        content = ParcelUtils.readFromParcel(in);
        extra = ParcelUtils.readFromParcel(in);
        offon = ParcelUtils.readIntFromParcel(in);
        extra1 = ParcelUtils.readFromParcel(in);
        version = ParcelUtils.readIntFromParcel(in);
        miniversion = ParcelUtils.readIntFromParcel(in);
    }

    /**
     * Constructor
     * @param sid   系统账号
     * @param offon 系统信息开关
     * @param time  发送时间，Timestamp
     * @param type  消息类型，通过TYPE_XXX区分
     * @param content   消息内容，根据type来解析
     */
    public LetterSysMsgContent(String sid, int offon, String time, int type, String content, String extra, String extra1, int version, int miniversion) {
        super();

        this.sid = sid;
        this.offon = offon;

        this.time = time;
        this.type = type;

        this.content = content;
        this.extra = extra;
        this.extra1 = extra1;
        this.version = version;
        this.miniversion = miniversion;
    }
}
