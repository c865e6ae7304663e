/*
 * Carries a single int, effect, plus BaseContent's shared fields. It has the usual three paths:
 * from a Parcel, from JSON bytes, and back to JSON bytes through encode. The CHEST_TYPE constants
 * form a block of values from 500 to 503 declared alongside it; send and show weights are always
 * 1.0.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class CardChestMsgContent extends BaseContent {
	//金币
	public final static int CHEST_TYPE_COIN = 500;
	//星币
	public final static int CHEST_TYPE_STAR = 501;
	//经验
	public final static int CHEST_TYPE_EXP = 502;
	//礼物
	public final static int CHEST_TYPE_GIFT = 503;

	public static final String MESSAGE_TAG = StringDecryptor.decrypt("",
			"");
	private int effect;

	/**
	 * An unsupported charset leaves jsonStr null, and a JSON error leaves effect at 0.
	 */
	public CardChestMsgContent(byte[] data) {
		String jsonStr = null;
		try {
			jsonStr = new String(data, StringDecryptor.decrypt("", ""));
		} catch (UnsupportedEncodingException e) {
		}
		try {
			JSONObject jsonObj = new JSONObject(jsonStr);
			this.effect = jsonObj.optInt(StringDecryptor.decrypt("", ""));
			readCommonDataFromJson(jsonObj);
		} catch (JSONException e) {
			StringDecryptor.decrypt("", "");
			e.getMessage();
		}
	}

	/**
	 * effect is read before the shared data, so the parcel must have been written in that order.
	 */
	public CardChestMsgContent(Parcel in) {
		effect = ParcelUtils.readIntFromParcel(in);
		readCommonDataFromParcel(in);
	}

	public CardChestMsgContent() {
	}

	@Override
	public byte[] encode() {
		// If the put fails, the object is still serialized with whatever it holds at that point.
		JSONObject jsonObj = new JSONObject();
		try {
			jsonObj.put(StringDecryptor.decrypt("", ""), this.effect);
			writeCommonDataToJson(jsonObj);
		} catch (JSONException e) {
			StringDecryptor.decrypt("", "");
			e.getMessage();
		}

		try {
			return jsonObj.toString()
					.getBytes(StringDecryptor.decrypt("", ""));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}
	}

	public int getEffect() {
		return effect;
	}

	@Override
	public String getMessageTag() {
		return MESSAGE_TAG;
	}

	@Override
	public double probabilityOfSend(int type) {
		// type is ignored, so every message of this kind is sent.
		return 1.0;
	}

	@Override
	public double probabilityOfShow(int type) {
		return 1.0;
	}

	public void setEffect(int effect) {
		this.effect = effect;
	}

}
