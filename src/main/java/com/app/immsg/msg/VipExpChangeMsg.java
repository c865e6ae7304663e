/*
 * Carries uid, two int counters vExp and vNextTotalExp, and vDeltaExp held as a string, converting
 * them to and from JSON bytes and a Parcel, with BaseContent handling the common fields after the
 * specific ones. Send and show probabilities are fixed at 1 regardless of ability.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import androidx.annotation.NonNull;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * VIP等级
 */
public class VipExpChangeMsg extends BaseContent {
	public static final String MESSAGE_TAG =
			StringDecryptor.decrypt("", "");

	public String vDeltaExp;
	public int    vExp;

	public int    vNextTotalExp;
	public String uid;

	public VipExpChangeMsg(byte[] data) {
		String jsonStr = null;
		try {
			jsonStr = new String(data, StringDecryptor.decrypt("", ""));
			String TAG = StringDecryptor.decrypt("", "");
			StringDecryptor.decrypt("", "");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		try {
			JSONObject jsonObject = new JSONObject(jsonStr);
			uid = jsonObject.optString(StringDecryptor.decrypt("", ""));
			// optInt yields 0 when the key is absent or not numeric, so these ints never fail the
			// decode; vDeltaExp is read with optString, so a number sent for it arrives as its
			// text.
			vExp = jsonObject.optInt(StringDecryptor.decrypt("", ""));
			vNextTotalExp = jsonObject.optInt(StringDecryptor.decrypt("", ""));
			vDeltaExp = jsonObject.optString(StringDecryptor.decrypt("", ""));
			readCommonDataFromJson(jsonObject);
		} catch (JSONException e) {
			String TAG = StringDecryptor.decrypt("", "");
			e.getMessage();
		}
	}

	/**
	 * Parcel order is uid, vExp, vNextTotalExp, vDeltaExp, then common data; the writer must match
	 * it exactly, as an int read where a string was written misaligns every later field.
	 */
	public VipExpChangeMsg(Parcel in) {
		uid = in.readString();
		vExp = in.readInt();
		vNextTotalExp = in.readInt();
		vDeltaExp = in.readString();
		readCommonDataFromParcel(in);
	}

	public VipExpChangeMsg() {
	}

	@Override
	public byte[] encode() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put(StringDecryptor.decrypt("", ""), uid);
			jsonObject.put(StringDecryptor.decrypt("", ""), vExp);
			jsonObject.put(StringDecryptor.decrypt("", ""), vNextTotalExp);
			jsonObject.put(StringDecryptor.decrypt("", ""), vDeltaExp);
			writeCommonDataToJson(jsonObject);
		} catch (JSONException e) {
			String TAG = StringDecryptor.decrypt("", "");
			e.getMessage();
		}
		try {
			return jsonObject.toString().getBytes(StringDecryptor.decrypt("", ""));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String getMessageTag() {
		return MESSAGE_TAG;
	}

	@Override
	public double probabilityOfSend(int sendAbility) {
		return 1;
	}

	@Override
	@NonNull
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// uid is not part of this text; only the two ints and vDeltaExp follow the prefix, with
		// vDeltaExp appended raw, so a null value shows as the word null.
		sb.append(StringDecryptor.decrypt("", ""));

		RendaBexUtils.appendInt("", "", sb, vExp);
		RendaBexUtils.appendInt("", "", sb, vNextTotalExp);
		sb.append(vDeltaExp);
		return sb.toString();
	}

	@Override
	public double probabilityOfShow(int showAbility) {
		return 1;
	}
}
