/*
 * Holds one system letter message and moves it between three forms: JSON bytes, a JSON string and
 * an Android Parcel. The byte constructor parses JSON into the public fields, and encode builds
 * JSON back from them. getJsonString builds the same JSON text plus show_window. The Parcel
 * constructor and writeToParcel share one fixed field order, so the two must change together.
 * Nested classes give the valid sub-type ranges for three message kinds, and shouldShowDialog
 * checks the apps field against this app's package name.
 */
package com.app.immsg.msg;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.ralviria.recordlib.service.util.ModuleLog;

import app.crypto2.StringFogCrypto;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LetterSysMsgContent extends BaseContent implements Parcelable {

    /**
     * Log tag used only when getJsonString fails to build its JSON.
     */
    private static final String TAG = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Returned unchanged by getMessageTag for every instance.
     */
    public static final String MESSAGE_TAG = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Values for the type field. The COMMON_ constants take 1, 2 and 5 and the TYPE_ constants
     * take 3, 4 and 6 through 16, so no two of these constants share a value.
     */
    public static final int COMMON_TYPE_TEXT = 1;
    public static final int COMMON_TYPE_URL = 2;
    public static final int COMMON_TYPE_IMAGE = 5;
    public static final int TYPE_SYSTEM_GRADE_UPDATE = 3;
	public static final int TYPE_SYSTEM_VERIFY = 4;
	public static final int TYPE_SYSTEM_RECT_IMAGE_AND_TEXT = 6;
	public static final int TYPE_SYSTEM_ROUND_IMAGE_AND_TEXT = 7;
	public static final int TYPE_SHOPME_DELETE = 8;
	public static final int TYPE_SHORT_GIFT_TOP3 = 9;
	public static final int TYPE_FAMILY_ACT_START = 10;		// 公会活动开始
	public static final int TYPE_FAMILY_ACT_END = 11;		// 公会活动结束
	public static final int TYPE_GUILD_NOTIFICATION = 12;	// 公会相关的通知
	public static final int TYPE_IMA_FULL_TEXT = 13;		// 纯文本通知
	public static final int TYPE_BAG_EXPIRED = 14;
	public static final int TYPE_IMAGE_TEXT = 15;
	public static final int TYPE_SYS_ME_PLUS_SUBSCRIBE_MSG = 16;
	public static final int NOTIFI_OPENED = 1;

	public static class TypeSystemImageText {
		public static final int TYPE_SYSTEM_SHOP_NOT_PAY = 2;

		/**
		 * Accepts only 1 and 2. For example, 0, any negative number and 3 all return false.
		 */
		public static boolean isSupport(int extType) {
			return extType <= TYPE_SYSTEM_SHOP_NOT_PAY && extType > 0;
		}
	}

	public static class TypeSystemRectImageAndText {
		public static final int TYPE_SYSTEM_RECT_IMAGE_AND_TEXT_POINT = 1;
		/**
		 * Reuses the value 2 from TypeSystemImageText, so the shop-not-paid sub-type has the same
		 * number in both kinds.
		 */
		public static final int TYPE_SYSTEM_RECT_IMAGE_AND_TEXT_SHOP_NOT_PAY = TypeSystemImageText.TYPE_SYSTEM_SHOP_NOT_PAY;
		public static final int TYPE_SYSTEM_RECT_IMAGE_AND_TEXT_SHORT_REWARD_DROP = 3;
		public static final int TYPE_SYSTEM_RECT_IMAGE_AND_TEXT_LEVEL_UP_TIP = 4;
		public static final int TYPE_SYSTEM_RECT_IMAGE_AND_TEXT_ANCHOR_LEVEL_UP_TIP = 5;
		public static final int TYPE_SYSTEM_RECT_IMAGE_AND_TEXT_RICH_ONLINE_TIP = 6;
		public static final int TYPE_SYSTEM_RECT_IMAGE_AND_TEXT_LEGION_REWARD_BOX = 7;
		/**
		 * Accepts 1 through 7, which is exactly the range of the constants declared above.
		 */
		public static boolean isSupport(int extType) {
			return extType <= TYPE_SYSTEM_RECT_IMAGE_AND_TEXT_LEGION_REWARD_BOX && extType > 0;
		}
	}

	public static class TypeSystemRoundImageAndText {
		public static final int TYPE_SYSTEM_ROUND_IMAGE_AND_TEXT_VISIT = 1;
		public static final int TYPE_SYSTEM_ROUND_IMAGE_AND_TEXT_GREET = 2;
		public static final int TYPE_SYSTEM_ROUND_IMAGE_AND_TEXT_SHARE = 3;

		/**
		 * Accepts 1 through 3 and rejects everything else.
		 */
		public static boolean isSupport(int extType) {
			return extType <= TYPE_SYSTEM_ROUND_IMAGE_AND_TEXT_SHARE && extType > 0;
		}
	}

    public static final String ACCOUNT_SYSTEM_ID = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String ACCOUNT_CALVATRA_ID = StringFogCrypto.decrypt(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("", ""));
    public static final String ACCOUNT_SHOPME_ID = StringFogCrypto.decrypt(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("", ""));
    public static final String ACCOUNT_EVENTME_ID = StringFogCrypto.decrypt(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("", ""));
    public static final String ACCOUNT_AGENCY_ID = StringFogCrypto.decrypt(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("", ""));
	public static final String ACCOUNT_VIP_ID = StringFogCrypto.decrypt(StringDecryptor.decrypt("",
			""), StringDecryptor.decrypt("", ""));
	public static final String ACCOUNT_COIN_GAMES = StringFogCrypto.decrypt(StringDecryptor.decrypt("",
			""), StringDecryptor.decrypt("", ""));
	public static final String ACCOUNT_CHAT_BOT = StringFogCrypto.decrypt(StringDecryptor.decrypt("",
			""), StringDecryptor.decrypt("", ""));
	public static final String ACCOUNT_CHAT_POC = StringFogCrypto.decrypt(StringDecryptor.decrypt("",
			""), StringDecryptor.decrypt("", ""));
	public static final String ACCOUNT_CHAT_ANGEL = StringFogCrypto.decrypt(StringDecryptor.decrypt("",
			""), StringDecryptor.decrypt("", ""));
	public static final String ACCOUNT_LIVE_ME_VIP = StringFogCrypto.decrypt(StringDecryptor.decrypt("",
			""), StringDecryptor.decrypt("", ""));
	public static final String ACCOUNT_SECURITY_ADMIN = StringFogCrypto.decrypt(StringDecryptor.decrypt("",
			""), StringDecryptor.decrypt("", ""));

    /**
     * Java runs static initialisers in declaration order, so this list must stay below the twelve
     * ACCOUNT_ constants; moving it above them would fill it with nulls. Arrays.asList returns a
     * fixed-size list, so add and remove throw UnsupportedOperationException.
     */
    public static final List<String> SYSTEM_IDS = Arrays.asList(ACCOUNT_SYSTEM_ID
            , ACCOUNT_CALVATRA_ID
            , ACCOUNT_SHOPME_ID
            , ACCOUNT_EVENTME_ID
            , ACCOUNT_AGENCY_ID
            , ACCOUNT_VIP_ID
            , ACCOUNT_COIN_GAMES
            , ACCOUNT_CHAT_BOT
            , ACCOUNT_CHAT_POC
            , ACCOUNT_CHAT_ANGEL
            , ACCOUNT_LIVE_ME_VIP
            , ACCOUNT_SECURITY_ADMIN);
    public String sid;
    public int offon;
    public String time;
    public int type;
    public String content;
    public String extra;
    public String extra1;
    public String show_window;
    /**
     * Starts as "" so that shouldShowDialog returns true when no app list was ever set.
     */
    public String apps = "";
    /**
     * version and miniversion fall back to 1 when the byte constructor finds them missing from the
     * JSON.
     */
    public int version;
    public int miniversion;
    /**
     * No JSON path reads or writes status. Only the Parcel round trip carries it, so objects built
     * from bytes or by constructor keep the default of 2.
     */
    public int status = 2;//通知是否通开
    /**
     * Stays 0 when the JSON has no value for it.
     */
    public long expire;
    public String cmsid;

    /**
     * Parse failures are logged and never thrown, so this constructor always returns an object,
     * possibly with only some fields filled.
     */
    public LetterSysMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            // If the named charset is unsupported, jsonStr stays null and that null is handed to
            // the JSONObject below.
            jsonStr = new String(data, StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        JSONObject jsonObj;
        try {
            // On a JSONException, fields assigned before the failure keep their parsed values and
            // the rest keep their field defaults.
            jsonObj = new JSONObject(jsonStr);
            this.sid = jsonObj.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.time = jsonObj.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // optInt yields 0 when the key is absent or not numeric, and 0 matches none of the
            // type constants.
            this.type = jsonObj.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.content = jsonObj.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
            this.extra = jsonObj.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.offon = jsonObj.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // The explicit "" fallback keeps extra1, show_window and apps non-null when their keys
            // are missing.
            this.extra1 = jsonObj.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("",
                    "")), "");
            this.show_window = jsonObj.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("",
                    "")), "");
            this.apps = jsonObj.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("",
                    "")), "");
            // A missing version or miniversion becomes 1 rather than 0.
            this.version = jsonObj.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("",
                    "")), 1);
            this.miniversion = jsonObj.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("",
                    "")), 1);
            // Passes the same parsed object to the base class before expire and cmsid are read.
            super.getCUUIDFromJson(jsonObj);

            // A missing expire gives 0 and a missing cmsid gives "".
            this.expire = jsonObj.optLong(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            this.cmsid = jsonObj.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
        } catch (JSONException ex) {
			BeanHelper.logParseError("","",StringDecryptor.decrypt("",
					""), ex);
        }

    }

    /**
     * Fields not passed in keep their defaults: show_window and cmsid stay null, expire stays 0,
     * apps stays "" and status stays 2.
     */
    public LetterSysMsgContent(String sid, int offon, String time, int type, String content, String extra, String extra1, int version, int miniversion) {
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

    /**
     * Leaves every field at its declared default.
     */
    public LetterSysMsgContent() {

    }

    /**
     * Writes sid, time, type, content, extra, offon, extra1, version, miniversion, the cuuid,
     * expire and cmsid. It does not write show_window, apps or status. If a put fails, the keys
     * added so far are still encoded.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.sid);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.time);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")), this.type);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.content);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.extra);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.offon);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")), this
                    .extra1);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.version);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")),
                    this.miniversion);
            // String concatenation turns a null _cuuid_ into the text "null" instead of dropping
            // the key.
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")),
                    "" + _cuuid_);

            // 过期时间
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")), this.expire);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")), this.cmsid);
        } catch (JSONException ex) {
			BeanHelper.logParseError("","",StringDecryptor.decrypt("",
					""), ex);
        }
        try {
            // Returns null only when the charset name is unsupported. Otherwise the bytes are
            // returned.
            return jsonObj.toString().getBytes(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds the same keys as encode plus show_window. Returns "" if any put throws, because
     * jsonStr is assigned only after every put succeeds.
     */
    public String getJsonString() {
        String jsonStr = "";
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.sid);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.time);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")), this.type);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.content);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.extra);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.offon);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")), this
                    .extra1);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.version);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")),
                    this.miniversion);
            // show_window is the one key here that encode does not write.
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")), this
                    .show_window);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")),
                    "" + _cuuid_);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")), this.expire);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")), this.cmsid);

            jsonStr = jsonObj.toString();
        } catch (JSONException ex) {
            ModuleLog.debug(TAG, StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("",
                    "")) + ex);
        }
        return jsonStr;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    @Override
    public double probabilityOfSend(int network) {
        return 1;
    }

    @Override
    public double probabilityOfShow(int notification) {
        return 1;
    }

    /**
     * Returns true when apps is empty or when one of its separated entries equals this app's
     * package name. For example, if the package name is the second of three listed entries, the
     * loop returns true on its second pass.
     */
    public boolean shouldShowDialog(){
        if(TextUtils.isEmpty(apps)){
            return true;
        }else{
            String[] split = apps.split(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // String.split never returns null. An empty array comes back only when apps holds
            // nothing but separators, and that case also returns true.
            if(split != null && split.length > 0){
                for(int i = 0;i < split.length;i++){
                    // TextUtils.equals compares without throwing on null and is true when both
                    // values are null or both are equal strings.
                    if(TextUtils.equals(split[i], AppHelper.getPackageName())){
                        return true;
                    }
                }
            }else{
                return true;
            }
        }
        // Reached only when apps lists at least one entry and none of them matches the package
        // name.
        return false;
    }

    /**
     * Both Parcel reading and array creation go through this creator. createFromParcel delegates
     * to the Parcel constructor below.
     */
    public static final Parcelable.Creator<LetterSysMsgContent> CREATOR = new Creator<LetterSysMsgContent>() {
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
     * Each read must be in the same order and of the same kind as the writes in writeToParcel. A
     * mismatch would assign values to the wrong fields, for example reading status where offon was
     * written. apps is not parceled, so it comes back as "".
     */
    public LetterSysMsgContent(Parcel in) {
        this.sid = ParcelUtils.readFromParcel(in);
        this.time = ParcelUtils.readFromParcel(in);
        this.type = ParcelUtils.readIntFromParcel(in);
        this.content = ParcelUtils.readFromParcel(in);
        this.extra = ParcelUtils.readFromParcel(in);
        this.offon = ParcelUtils.readIntFromParcel(in);
        this.status = ParcelUtils.readIntFromParcel(in);
        this.extra1 = ParcelUtils.readFromParcel(in);
        this.version = ParcelUtils.readIntFromParcel(in);
        this.miniversion = ParcelUtils.readIntFromParcel(in);
        this.show_window = ParcelUtils.readFromParcel(in);
        this._cuuid_ = ParcelUtils.readFromParcel(in);
        this.expire = ParcelUtils.readLongFromParcel(in);
        this.cmsid = ParcelUtils.readFromParcel(in);
    }


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.sid);
        ParcelUtils.writeToParcel(dest, this.time);
        ParcelUtils.writeToParcel(dest, this.type);
        ParcelUtils.writeToParcel(dest, this.content);
        ParcelUtils.writeToParcel(dest, this.extra);
        ParcelUtils.writeToParcel(dest, this.offon);
        ParcelUtils.writeToParcel(dest, this.status);
        ParcelUtils.writeToParcel(dest, this.extra1);
        ParcelUtils.writeToParcel(dest, this.version);
        ParcelUtils.writeToParcel(dest, this.miniversion);
        ParcelUtils.writeToParcel(dest, this.show_window);
        ParcelUtils.writeToParcel(dest, this._cuuid_);
        ParcelUtils.writeToParcel(dest, this.expire);
        ParcelUtils.writeToParcel(dest, this.cmsid);
    }


}
