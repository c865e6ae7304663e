/*
 * Carries one system letter through three paths: the JSON form that the byte constructor parses
 * and encode produces, a second JSON text from getJsonString, and an Android Parcel that
 * writeToParcel writes and the Parcel constructor reads back in the same order. JSON keys, the
 * charset name and the account ids are produced at run time by ServiceHub.decoder or by XOR loops,
 * never as literals. The type field selects a layout from the TYPE_ and COMMON_TYPE_ constants,
 * and shouldShowDialog checks apps against the running package name.
 */
package com.app.letter.message.rong;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.app.live.utils.AppHelper;
import com.live.immsgmodel.BaseContent;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import core.ServiceHub;

/**
 * Rong IM's ISPERSISTED and ISCOUNTED flags mark this message type as stored locally and counted
 * toward unread totals.
 */
@MessageTag(flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED, value = "app:lettersysmsgcontent")
public class LetterSysMsgContent extends BaseContent {
    private static final String TAG = ServiceHub.decoder.decode(new byte[]{}, new byte[]{});
    /**
     * COMMON_TYPE_ and TYPE_ values share one numbering space for the type field: 1, 2 and 5 here,
     * 3, 4 and 6 to 14 below, with no value used twice.
     */
    public static final int COMMON_TYPE_TEXT = 1;
    public static final int COMMON_TYPE_URL = 2;
    public static final int COMMON_TYPE_IMAGE = 5;
    public static final int TYPE_SYSTEM_GRADE_UPDATE = 3;// 等级变化信息
    public static final int TYPE_SYSTEM_VERIFY = 4;// 认证信息
    public static final int TYPE_SYSTEM_RECT_IMAGE_AND_TEXT = 6;// 矩形图片+文字
    public static final int TYPE_SYSTEM_ROUND_IMAGE_AND_TEXT = 7;// 圆角图片+文字
    public static final int TYPE_SHOPME_DELETE = 8;// 店铺删除
    public static final int TYPE_SHORT_GIFT_TOP3 = 9;// 送礼排行榜前三词条Top3
    public static final int TYPE_FAMILY_ACT_START = 10;//家族活动开始
    public static final int TYPE_FAMILY_ACT_END = 11;//家族活动结束
    public static final int TYPE_GUILD_NOTIFICATION = 12;//公会相关通知
    public static final int TYPE_IMA_FULL_TEXT = 13;
    public static final int TYPE_BAG_EXPIRED = 14;//道具到期提醒
    /**
     * Arrays.asList gives a fixed-size list, so add or remove on it throws
     * UnsupportedOperationException.
     */
    public static final List<String> SYSTEM_IDS = Arrays
            .asList(
                    new String[]{});
    /**
     * Each account id is decoded once, when the class loads.
     */
    public static final String ACCOUNT_SYSTEM_ID = ServiceHub.decoder.decode(new byte[]{}, new byte[]{});
    public static final String ACCOUNT_CALVATRA_ID = ServiceHub.decoder.decode(new byte[]{}, new byte[]{});
    public static final String ACCOUNT_SHOPME_ID = ServiceHub.decoder.decode(new byte[]{}, new byte[]{});
    public static final String ACCOUNT_EVENTME_ID = ServiceHub.decoder.decode(new byte[]{}, new byte[]{});
    public static final String ACCOUNT_AGENCY_ID = ServiceHub.decoder.decode(new byte[]{}, new byte[]{});
    public static final String ACCOUNT_VIP_ID = ServiceHub.decoder.decode(new byte[]{}, new byte[]{});
    /**
     * Parcelable factory; createFromParcel hands the whole Parcel to the Parcel constructor, which
     * must consume fields in writeToParcel's order.
     */
    public static final Parcelable.Creator<LetterSysMsgContent> CREATOR = new Parcelable.Creator<LetterSysMsgContent>() {
        @Override
        public LetterSysMsgContent createFromParcel(Parcel source) {
            return new LetterSysMsgContent(source);
        }

        @Override
        public LetterSysMsgContent[] newArray(int size) {
            return new LetterSysMsgContent[size];
        }
    };
    /**
     * Besides its name, this 1 is used as the JSON default for version and miniversion and as the
     * loop step in shouldShowDialog.
     */
    public static final int NOTIFI_OPENED = 1;
    /**
     * Every constructor starts status at 2; only the Parcel constructor replaces it, and neither
     * JSON form writes it.
     */
    public int status;
    /**
     * Starts as an empty string, which makes shouldShowDialog return true; only the byte
     * constructor fills it.
     */
    public String apps;
    public String sid;
    public String time;
    public int type;
    public String content;
    public String extra;
    public int offon;
    public String extra1;
    public int version;
    public int miniversion;
    public String show_window;
    public long expire;
    public String cmsid;

    /**
     * Leaves sid, content and the other text fields null and numbers at 0.
     */
    public LetterSysMsgContent() {
        this.status = 2;
        this.apps = "";
    }

    /**
     * The state argument lands in offon and extra2 in extra1; show_window, expire and cmsid stay
     * unset.
     */
    public LetterSysMsgContent(String sid, int state, String time, int type, String content, String extra, String extra2, int version, int miniVersion) {
        this.status = 2;
        this.apps = "";
        this.sid = sid;
        this.offon = state;
        this.time = time;
        this.type = type;
        this.content = content;
        this.extra = extra;
        this.extra1 = extra2;
        this.version = version;
        this.miniversion = miniVersion;
    }

    /**
     * Parses a received payload: bytes to text with a charset name built by the XOR loop, then
     * text to JSONObject, then one opt call per field.
     */
    public LetterSysMsgContent(byte[] data) {
        this.status = 2;
        this.apps = "";
        String dataStr = null;
        try {
            byte[] charsetName = {};
            byte[] key = {-88, -37};
            // XOR the bytes with the repeating key
            for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                charsetName[i] ^= key[k];
            }
            // If the charset is rejected the exception is printed and dataStr stays null before
            // the JSON step.
            dataStr = new String(data, new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            // opt getters never throw on a missing key: strings without a default get "", ints get
            // 0, so a payload lacking a type yields type 0, which matches no constant.
            JSONObject json = new JSONObject(dataStr);
            this.sid = json.optString(ServiceHub.decoder.decode(new byte[]{}, new byte[]{84, 120}));
            this.time = json.optString(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}));
            this.type = json.optInt(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}));
            this.content = json.optString(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}));
            this.extra = json.optString(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}));
            this.offon = json.optInt(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}));
            // extra1, show_window and apps fall back to "" when absent.
            this.extra1 = json.optString(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), "");
            this.show_window = json.optString(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), "");
            this.apps = json.optString(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), "");
            // A payload without version or miniversion gets 1 for each, not 0.
            this.version = json.optInt(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), NOTIFI_OPENED);
            this.miniversion = json.optInt(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), NOTIFI_OPENED);
            super.getCUUIDFromJson(json);
            // Absent expire reads as 0.
            this.expire = json.optLong(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), 0);

            cmsid = json.optString(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), "");
        } catch (JSONException e) {
            byte[] message = {};
            byte[] key = {-122, -81};
            for (int i = 0, k = 0; i < message.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                message[i] ^= key[k];
            }
            new String(message, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }

    /**
     * Serializes for sending; show_window, apps and status are not written, so a message rebuilt
     * from these bytes by the byte constructor has apps "" and show_window "".
     */
    @Override
    public byte[] encode() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(ServiceHub.decoder.decode(new byte[]{}, new byte[]{49, -18}), this.sid);
            jSONObject.put(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), this.time);
            jSONObject.put(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), this.type);
            jSONObject.put(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), this.content);
            jSONObject.put(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), this.extra);
            jSONObject.put(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), this.offon);
            jSONObject.put(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), this.extra1);
            jSONObject.put(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), this.version);
            jSONObject.put(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), this.miniversion);
            // String concatenation turns a null _cuuid_ into the four-letter text null rather than
            // omitting the key.
            jSONObject.put(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), _cuuid_ + "");
            jSONObject.put(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), expire);
            jSONObject.put(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), cmsid);

        } catch (JSONException e) {
            byte[] message = {};
            byte[] key = {114, -2};
            for (int i = 0, k = 0; i < message.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                message[i] ^= key[k];
            }
            new String(message, StandardCharsets.UTF_8);
            e.getMessage();
        }
        // The JSON text is turned into bytes with a charset name built the same way as in the byte
        // constructor.
        try {
            String data = jSONObject.toString();
            byte[] charsetName = {};
            byte[] key = {-127, -117};
            for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                charsetName[i] ^= key[k];
            }
            return data.getBytes(new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // A rejected charset makes encode return null instead of bytes.
            return null;
        }
    }

    /**
     * Like encode, but also includes show_window and returns text; apps and status are still left
     * out.
     */
    public String getJsonString() {
        String jSONString = "";
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(ServiceHub.decoder.decode(new byte[]{}, new byte[]{93, -94}), this.sid);
            jSONObject.put(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), this.time);
            jSONObject.put(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), this.type);
            jSONObject.put(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), this.content);
            jSONObject.put(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), this.extra);
            jSONObject.put(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), this.offon);
            jSONObject.put(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), this.extra1);
            jSONObject.put(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), this.version);
            jSONObject.put(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), this.miniversion);
            jSONObject.put(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), this.show_window);
            jSONObject.put(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), _cuuid_ + "");
            jSONObject.put(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), expire);
            jSONObject.put(ServiceHub.decoder.decode(new byte[]{}, new byte[]{}), cmsid);
            // toString runs only after every put succeeds, so a JSONException at any key returns
            // the initial "".
            jSONString = jSONObject.toString();
        } catch (JSONException e) {
            StringBuilder append = new StringBuilder();
            byte[] message = {};
            byte[] key = {-71, 16};
            for (int i = 0, k = 0; i < message.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                message[i] ^= key[k];
            }
            // The failure is logged under TAG with the exception appended; the method still
            // returns normally.
            Logger.error(TAG, append.append(new String(message, StandardCharsets.UTF_8)).append(e).toString());
        }
        return jSONString;
    }

    /**
     * Returns true when apps is empty or names the running package, false when apps lists only
     * other packages.
     */
    public boolean shouldShowDialog() {
        if (TextUtils.isEmpty(this.apps)) {
            return true;
        }
        byte[] separator = {-115};
        byte[] key = {-95, 95};
        for (int k = 0, j = 0; k < separator.length; k++, j++) {
            if (j >= key.length) {
                j = 0;
            }
            separator[k] ^= key[j];
        }
        // The separator is one byte produced by XOR with the first key byte.
        String[] appNames = this.apps.split(new String(separator, StandardCharsets.UTF_8));
        // split never returns null; it returns an empty array when apps contains only separators,
        // and that case counts as show.
        if (appNames == null || appNames.length <= 0) {
            return true;
        }
        int i = 0;
        // Linear scan over the split names, for example with apps holding a and b and the package
        // named b, index 0 fails, the step moves to 1, and it returns true.
        while (i < appNames.length) {
            if (!TextUtils.equals(appNames[i], AppHelper.getPackageName())) {
                i += NOTIFI_OPENED;
            } else {
                return true;
            }
        }
        // Reached only when no entry equals the package name exactly; the comparison is
        // case-sensitive.
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fourteen values in a fixed order that the Parcel constructor mirrors; adding, removing or
     * reordering one here needs the same change there, or later fields read the wrong data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.sid);
        ParcelUtils.writeToParcel(dest, this.time);
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.type));
        ParcelUtils.writeToParcel(dest, this.content);
        ParcelUtils.writeToParcel(dest, this.extra);
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.offon));
        // status travels through the Parcel even though neither JSON form carries it.
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.status));
        ParcelUtils.writeToParcel(dest, this.extra1);
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.version));
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.miniversion));
        ParcelUtils.writeToParcel(dest, this.show_window);
        ParcelUtils.writeToParcel(dest, _cuuid_);
        ParcelUtils.writeToParcel(dest, Long.valueOf(expire));
        ParcelUtils.writeToParcel(dest, cmsid);
    }

    /**
     * apps is not parcelled, so a copy built here keeps "" and shouldShowDialog returns true for
     * it.
     */
    public LetterSysMsgContent(Parcel source) {
        this.status = 2;
        this.apps = "";
        this.sid = ParcelUtils.readFromParcel(source);
        this.time = ParcelUtils.readFromParcel(source);
        this.type = ParcelUtils.readIntFromParcel(source);
        this.content = ParcelUtils.readFromParcel(source);
        this.extra = ParcelUtils.readFromParcel(source);
        this.offon = ParcelUtils.readIntFromParcel(source);
        // Overwrites the default 2 set three lines earlier with the value written by
        // writeToParcel.
        this.status = ParcelUtils.readIntFromParcel(source);
        this.extra1 = ParcelUtils.readFromParcel(source);
        this.version = ParcelUtils.readIntFromParcel(source);
        this.miniversion = ParcelUtils.readIntFromParcel(source);
        this.show_window = ParcelUtils.readFromParcel(source);
        this._cuuid_ = ParcelUtils.readFromParcel(source);
        this.expire = ParcelUtils.readLongFromParcel(source);
        cmsid = ParcelUtils.readFromParcel(source);
    }

    /**
     * Both probability overrides return 1 for every flag value.
     */
    @Override
    public double probabilityOfShow(int messageFlag) {
        return 1;
    }

    @Override
    public double probabilityOfSend(int messageFlag) {
        return 1;
    }

}
