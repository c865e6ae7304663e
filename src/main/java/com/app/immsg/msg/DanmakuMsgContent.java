/*
 * Holds one chat message (text, sender ID, nickname, logo URL, price, type code and optional
 * colour styling) and converts it between three forms: direct construction, JSON bytes (the byte[]
 * constructor and encode) and an Android Parcel (the Parcel constructor and CREATOR). In both
 * serialised forms, the base class's shared data is read or written between the price and the
 * type. Every JSON key and the charset name are produced at runtime by StringDecoder.decode calls
 * rather than written as literals.
 */
package com.app.immsg.msg;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import com.app.livesdk.StringDecoder;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DanmakuMsgContent extends BaseContent {

	/**
	 * Type codes stored in the type field; nothing in this class branches on them, they are only
	 * passed through the constructors, setType and the JSON and Parcel forms.
	 */
	public static final int DANMAKU_TYPE_NORMAL = 1;
	public static final int DANMAKU_TYPE_SYSTEM = 2;
	public static final int DANMAKU_TYPE_THANKSGIVING = 3;
	public static final int DANMAKU_TYPE_OFFICAL_LIVE = 4;
	public static final int DANMAKU_TYPE_NEW_USER = 5;
	public static final int DANMAKU_TYPE_CUSTOM_COLOR = 1401;
	public static final int DANMAKU_TYPE_VIP_USER = 3003;
	public static final int DANMAKU_TYPE_LEVEL_ONE = 3020;
	public static final int DANMAKU_TYPE_LEVEL_100 = 3030;
	public static final int DANMAKU_TYPE_FANS = 3040;
	public static final int DANMAKU_TYPE_ARTIFACT_SET = 3060;

	/**
	 * Computed once when the class loads and returned unchanged by getMessageTag.
	 */
	public static final String MESSAGE_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

	private String mMessage;
	private String mUserId;
	private String mUserNickname;
	private String mUserLogoUrl;
	private int mPrice;
	/**
	 * Raw type code; it becomes 0 when decoded from JSON that lacks the key.
	 */
	private int type;
	/* 弹幕字体颜色 */
	private String mBubbleFontColor;
	/* 弹幕背景渐变色 */
	private List<String> mBgColors;
	/* 用户名字体渐变色 */
	private String mNameColor;
	// wedge不存储
	private boolean mBadContent;

	/**
	 * The three colour fields stay null here, so encode leaves out the background array and drops
	 * the null font and name colours.
	 */
	public DanmakuMsgContent(String message, String uid, String userNickname, String userLogoUrl, int price, int type) {
		super();
		this.mMessage = message;
		this.mUserId = uid;
		this.mUserNickname = userNickname;
		this.mUserLogoUrl = userLogoUrl;
		this.mPrice = price;
		this.type = type;
	}

	public DanmakuMsgContent(String message, String uid, String userNickname, String userLogoUrl, int price, int type, String nameColor, List<String> bgColors, String bubbleFontColor) {
		super();
		this.mMessage = message;
		this.mUserId = uid;
		this.mUserNickname = userNickname;
		this.mUserLogoUrl = userLogoUrl;
		this.mPrice = price;
		this.type = type;
		this.mNameColor = nameColor;
		this.mBgColors = bgColors;
		this.mBubbleFontColor = bubbleFontColor;
	}

	/**
	 * Parcel values are read strictly in sequence, so whatever writes the parcel must use this
	 * exact order, with the common base data between price and type, or every later field is read
	 * from the wrong slot.
	 */
	public DanmakuMsgContent(Parcel dest) {
		super();
		this.mMessage = ParcelUtils.readFromParcel(dest);
		this.mUserId = ParcelUtils.readFromParcel(dest);
		this.mUserNickname = ParcelUtils.readFromParcel(dest);
		this.mUserLogoUrl = ParcelUtils.readFromParcel(dest);
		this.mPrice = ParcelUtils.readIntFromParcel(dest);
		readCommonDataFromParcel(dest);
		this.type = ParcelUtils.readIntFromParcel(dest);
		this.mBubbleFontColor = ParcelUtils.readFromParcel(dest);
		this.mBgColors = ParcelUtils.readListFromParcel(dest, String.class);
		this.mNameColor = ParcelUtils.readFromParcel(dest);
	}

	public DanmakuMsgContent(byte[] data) {
		super();
		String jsonStr = null;
		try {
			// If the charset name is not supported, the stack trace is printed and jsonStr stays
			// null.
			jsonStr = new String(data, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		try {
			JSONObject jsonObj = new JSONObject(jsonStr);
			// optString and optInt return the given "" or 0 for missing keys, so these fields are
			// never null after JSON decoding.
			mMessage = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
			mUserId = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
			mUserNickname = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
			mUserLogoUrl = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
			mPrice = jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
			readCommonDataFromJson(jsonObj);
			type = jsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
			// optString without a default still returns "" for a missing key, so after decoding
			// the colour strings are empty rather than null.
			mBubbleFontColor = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			JSONArray jsonArray = jsonObj.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			// The list is only created for a non-empty array, so a missing array or an encoded
			// empty list [] both come back as a null mBgColors.
			if (jsonArray != null && jsonArray.length() > 0) {
				int size = jsonArray.length();
				mBgColors = new ArrayList<>();
				for (int i = 0; i < size; i++) {
					mBgColors.add(jsonArray.optString(i));
				}
			}
			mNameColor = jsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
		} catch (JSONException e) {
			BeanHelper.logException("", "", StringDecryptor.decrypt("", ""), e);
		}
	}

	@Override
	public byte[] encode() {
		JSONObject jsonObj = new JSONObject();
		try {
			// These four getters turn null into "", so their keys are always present in the
			// output.
			jsonObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getMessage());
			jsonObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getUserId());
			jsonObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getUserNickname());
			jsonObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getUserLogoUrl());
			jsonObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getPrice());
			writeCommonDataToJson(jsonObj);
			jsonObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getType());
			// Android's JSONObject.put removes the key when the value is null, so a null bubble
			// font colour or name colour is left out rather than written as null.
			jsonObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getBubbleFontColor());
			// Elements are copied in list order, e.g. ["#FF0000","#00FF00"] becomes a two-element
			// JSON array.
			if (getBgColors() != null) {
				JSONArray jsonArray = new JSONArray();
				for (String color : getBgColors()) {
					jsonArray.put(color);
				}
				jsonObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jsonArray);
			}
			jsonObj.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getNameColor());
		} catch (JSONException e) {
			BeanHelper.logException("", "", StringDecryptor.decrypt("", ""), e);
		}
		try {
			// Returns null when the charset name is not supported.
			return jsonObj.toString().getBytes(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public double probabilityOfShow(int custromColorID) {
		return 1;
	}

	@Override
	public double probabilityOfSend(int custromColorID) {
		return 1;
	}

	public List<String> getBgColors() {
		return mBgColors;
	}

	public void setBgColors(List<String> bgColors) {
		this.mBgColors = bgColors;
	}

	public String getBubbleFontColor() {
		return mBubbleFontColor;
	}

	public void setBubbleFontColor(String bubbleFontColor) {
		this.mBubbleFontColor = bubbleFontColor;
	}

	/**
	 * The four string getters return "" in place of null, while the colour getters return the
	 * stored value, which may be null.
	 */
	public String getMessage() {
		return mMessage == null ? "" : mMessage;
	}

	public String getUserId() {
		return mUserId == null ? "" : mUserId;
	}

	public String getUserNickname() {
		return mUserNickname == null ? "" : mUserNickname;
	}

	public String getUserLogoUrl() {
		return mUserLogoUrl == null ? "" : mUserLogoUrl;
	}

	public int getPrice() {
		return mPrice;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setBadContent(boolean badContent) {
		this.mBadContent = badContent;
	}

	public boolean isBadContent() {
		return mBadContent;
	}

	public String getNameColor() {
		return mNameColor;
	}

	public void setNameColor(String nameColor) {
		this.mNameColor = nameColor;
	}

	@Override
	public String getMessageTag() {
		return MESSAGE_TAG;
	}

	/**
	 * Parcelable factory that rebuilds instances through the Parcel constructor.
	 */
	public static final Parcelable.Creator<DanmakuMsgContent> CREATOR = new Parcelable.Creator<DanmakuMsgContent>() {
		@Override
		public DanmakuMsgContent createFromParcel(Parcel source) {
			return new DanmakuMsgContent(source);
		}

		@Override
		public DanmakuMsgContent[] newArray(int size) {
			return new DanmakuMsgContent[size];
		}
	};
}
