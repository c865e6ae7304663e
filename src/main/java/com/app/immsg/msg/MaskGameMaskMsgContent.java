/*
 * Carries six ints (lockType, maskId, lockTime and three mask times) plus the common data that
 * BaseContent reads and writes. encode() puts the six ints under fixed keys and then calls
 * writeCommonDataToJson. The byte[] constructor reads the same keys before calling
 * readCommonDataFromJson. The Parcel constructor reads the six ints by position and then the
 * common data, so the subclass fields always come first. Both probability methods return 1.0 for
 * any argument.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class MaskGameMaskMsgContent extends BaseContent {

	/**
	 * lockType is a plain int, and nothing in this class restricts it to these three values.
	 */
	public static final int TYPE_UNLOCK = 0;
	public static final int TYPE_LOCK = 1;
	public static final int TYPE_DELAY = 2;

	public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");
	private int lockType;
	private int maskId;
	private int lockTime;
	private int maskTime1;
	private int maskTime2;
	private int maskTime3;

	public MaskGameMaskMsgContent() {
	}

	public MaskGameMaskMsgContent(byte[] content) {
		String jsonStr = null;
		try {
			// If this charset is rejected, the exception is ignored and jsonStr remains null.
			jsonStr = new String(content, StringDecryptor.decrypt("", ""));
		} catch (UnsupportedEncodingException e1) {
		}
		try {
			JSONObject obj = new JSONObject(jsonStr);
			// optInt yields 0 for a missing or non-numeric key. A payload carrying only maskId 5
			// decodes as maskId 5 with lockType and all times 0.
			lockType = obj.optInt(StringDecryptor.decrypt("", ""));
			maskId = obj.optInt(StringDecryptor.decrypt("", ""));
			lockTime = obj.optInt(StringDecryptor.decrypt("", ""));
			maskTime1 = obj.optInt(StringDecryptor.decrypt("", ""));
			maskTime2 = obj.optInt(StringDecryptor.decrypt("", ""));
			maskTime3 = obj.optInt(StringDecryptor.decrypt("", ""));

			// If parsing the text throws, the catch skips every assignment including this one, and
			// all six ints stay 0.
			readCommonDataFromJson(obj);
		} catch (JSONException e) {
			StringDecryptor.decrypt("", "");
			e.getMessage();
		}
	}

	public MaskGameMaskMsgContent(Parcel in) {
		// The read order is lockType, maskId, lockTime, maskTime1 to maskTime3, then the common
		// data. A writer must follow the same positions, or every later value shifts.
		lockType = ParcelUtils.readIntFromParcel(in);
		maskId = ParcelUtils.readIntFromParcel(in);
		lockTime = ParcelUtils.readIntFromParcel(in);
		maskTime1 = ParcelUtils.readIntFromParcel(in);
		maskTime2 = ParcelUtils.readIntFromParcel(in);
		maskTime3 = ParcelUtils.readIntFromParcel(in);
		readCommonDataFromParcel(in);
	}

	@Override
	public byte[] encode() {
		JSONObject obj = new JSONObject();
		try {
			obj.put(StringDecryptor.decrypt("", ""), lockType);
			obj.put(StringDecryptor.decrypt("", ""), maskId);
			obj.put(StringDecryptor.decrypt("", ""), lockTime);
			obj.put(StringDecryptor.decrypt("", ""), maskTime1);
			obj.put(StringDecryptor.decrypt("", ""), maskTime2);
			obj.put(StringDecryptor.decrypt("", ""), maskTime3);

			// This is written after the six keys into the same object, so the subclass keys and
			// the common data share one flat JSON object.
			writeCommonDataToJson(obj);
		} catch (JSONException e) {
			StringDecryptor.decrypt("", "");
			e.getMessage();
		}
		try {
			// Returns null only when the charset is rejected.
			return obj.toString().getBytes(StringDecryptor.decrypt("", ""));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

	public int getLockTime() {
		return lockTime;
	}

	public int getLockType() {
		return lockType;
	}

	public int getMaskId() {
		return maskId;
	}

	public int getMaskTime1() {
		return maskTime1;
	}

	public int getMaskTime2() {
		return maskTime2;
	}

	public int getMaskTime3() {
		return maskTime3;
	}

	@Override
	public String getMessageTag() {
		return MESSAGE_TAG;
	}

	@Override
	public double probabilityOfSend(int i) {
		return 1.0;
	}

	@Override
	public double probabilityOfShow(int i) {
		return 1.0;
	}

	public void setLockTime(int lockTime) {
		this.lockTime = lockTime;
	}

	public void setLockType(int lockType) {
		this.lockType = lockType;
	}

	public void setMaskId(int maskId) {
		this.maskId = maskId;
	}

	public void setMaskTime1(int maskTime1) {
		this.maskTime1 = maskTime1;
	}

	public void setMaskTime2(int maskTime2) {
		this.maskTime2 = maskTime2;
	}

	public void setMaskTime3(int maskTime3) {
		this.maskTime3 = maskTime3;
	}

}
