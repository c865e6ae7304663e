/*
 * Builds a tip message that holds a text, a type code, a reward type code and a reward source
 * string, on top of BaseContent's common data. An instance comes from the no-argument constructor,
 * the three-argument constructor, JSON bytes or a Parcel, and encode writes the same four fields
 * back as JSON. isTypeValid and isRewardValid check the codes against fixed sets. Both
 * probabilities drop to 0 as soon as their argument is positive.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.KeyedValueHelpers;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.base.BaseContent;

import com.app.livesdk.StringDecoder;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveTipsMsgContent extends BaseContent {

	public final static String MESSAGE_TAG = StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));

	/**
	 * These three codes are the only reward values isRewardValid accepts.
	 */
	public final static int REWARD_GOLD = 1;
	public final static int REWARD_SILVER = 2;
	public final static int REWARD_COPPER = 3;

	/**
	 * With the no-argument constructor every field starts as null or 0, and 0 fails both validity
	 * checks.
	 */
	private String text;
	private int type;
	private String rewardTypeSrc;
	private int rewardType;

	public LiveTipsMsgContent() {
	}

	/**
	 * rewardTypeSrc stays null here. encode then leaves its key out, because org.json's put with a
	 * null value removes the key.
	 */
	public LiveTipsMsgContent(String text, int type, int rewardType) {
		this.text = text;
		this.type = type;
		this.rewardType = rewardType;
	}

	/**
	 * optString without a default yields "" and optInt yields 0 for a missing key. For example,
	 * JSON without the reward key gives rewardType 0, so isRewardValid returns false. Parse errors
	 * are printed, and fields set before the failure keep their values.
	 */
	public LiveTipsMsgContent(byte[] data) {
		String jsonString = null;
		try {
			jsonString = new String(data, StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		try {
			JSONObject jsonObj = new JSONObject(jsonString);
			setText(jsonObj.optString(StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
			setType(jsonObj.optInt(StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
			setRewardType(jsonObj.optInt(StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
			setRewardTypeSrc(jsonObj.optString(StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))));
			readCommonDataFromJson(jsonObj);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The read order is text, type, rewardType, rewardTypeSrc, then the common data. It must match
	 * how the parcel was written.
	 */
	public LiveTipsMsgContent(Parcel in) {
		setText(ParcelUtils.readFromParcel(in));
		setType(ParcelUtils.readIntFromParcel(in));
		setRewardType(ParcelUtils.readIntFromParcel(in));
		setRewardTypeSrc(ParcelUtils.readFromParcel(in));
		readCommonDataFromParcel(in);
	}

	@Override
	public byte[] encode() {
		JSONObject json = new JSONObject();
		try {
			json.put(StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), text);
			json.put(StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), type);
			json.put(StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), rewardType);
			json.put(StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), rewardTypeSrc);
			writeCommonDataToJson(json);
		} catch (JSONException e) {
			BeanHelper.logException("", "", com.app.live.StringDecryptor.decrypt("", ""), e);
		}
		try {
			return json.toString().getBytes(StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public String getMessageTag() {
		return MESSAGE_TAG;
	}

	public int getRewardType() {
		return rewardType;
	}

	public String getRewardTypeSrc() {
		return rewardTypeSrc;
	}

	public String getText() {
		return text;
	}

	public int getType() {
		return type;
	}

	/**
	 * For example, rewardType 2 gives true, while 0 (the missing-key default) or 4 gives false.
	 */
	public boolean isRewardValid() {
		return rewardType == REWARD_GOLD || rewardType == REWARD_SILVER || rewardType == REWARD_COPPER;
	}

	/**
	 * Only the codes 1 to 6 pass, so 0 or 7 returns false.
	 */
	public boolean isTypeValid() {
		return type == 1 || type == 2 || type == 3
				|| type == 4 || type == 5 || type == 6;

	}

	@Override
	public double probabilityOfSend(int num) {
		return num > 0 ? 0 : 1;
	}

	@Override
	public double probabilityOfShow(int wait) {
		return wait > 0 ? 0 : 1;
	}

	public void setRewardType(int rewardType) {
		this.rewardType = rewardType;
	}

	public void setRewardTypeSrc(String rewardTypeSrc) {
		this.rewardTypeSrc = rewardTypeSrc;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		KeyedValueHelpers.appendKeyedText("", "", com.app.live.StringDecryptor.decrypt("", ""), sb);
		sb.append(type);
		KeyedValueHelpers.appendKeyedText("", "", com.app.live.StringDecryptor.decrypt("", ""), sb);
		sb.append(rewardType);
		KeyedValueHelpers.appendKeyedText("", "", com.app.live.StringDecryptor.decrypt("", ""), sb);
		sb.append(text);
		return sb.toString();
	}

}
