/*
 * Carries a share-done message with a text, a logo, a name and a share count, along with the
 * common data kept by BaseContent. An instance is rebuilt either from a Parcel or from JSON bytes,
 * and encode turns it back into JSON bytes. In both constructors the class's own fields are read
 * first and the common data last. The send and show probabilities are always 1, whatever the
 * argument.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveShareDoneUVMsgContent extends BaseContent {

	public final static String MESSAGE_TAG = com.app.live.StringDecryptor.decrypt("", "");

	private String message = "";
	private String logo = "";
	private String name = "";
	private int shareNum = 0;

	/**
	 * Reads message, logo, name and shareNum, then the common data, in that order. The parcel must
	 * have been written in the same order, or every later value shifts into the wrong field.
	 */
	public LiveShareDoneUVMsgContent(Parcel in) {
		message = ParcelUtils.readFromParcel(in);
		logo = ParcelUtils.readFromParcel(in);
		name = ParcelUtils.readFromParcel(in);
		shareNum = ParcelUtils.readIntFromParcel(in);
		readCommonDataFromParcel(in);
	}

	/**
	 * Decodes the bytes into a string and parses it as JSON. A missing key falls back to the
	 * explicit defaults of "" or 0. A JSONException is only printed, so fields set before the
	 * failure keep their parsed values and the rest keep their initial "" or 0.
	 */
	public LiveShareDoneUVMsgContent(byte[] data) {
		String jsonString = null;
		try {
			jsonString = new String(data, com.app.live.StringDecryptor.decrypt("", ""));
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		try {
			JSONObject jsonObj = new JSONObject(jsonString);
			message = jsonObj.optString(com.app.live.StringDecryptor.decrypt("", ""), "");
			logo = jsonObj.optString(com.app.live.StringDecryptor.decrypt("", ""), "");
			name = jsonObj.optString(com.app.live.StringDecryptor.decrypt("", ""), "");
			shareNum = jsonObj.optInt(com.app.live.StringDecryptor.decrypt("", ""), 0);
			readCommonDataFromJson(jsonObj);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public byte[] encode() {
		JSONObject json = new JSONObject();
		try {
			json.put(com.app.live.StringDecryptor.decrypt("", ""), message);
			json.put(com.app.live.StringDecryptor.decrypt("", ""), logo);
			json.put(com.app.live.StringDecryptor.decrypt("", ""), name);
			json.put(com.app.live.StringDecryptor.decrypt("", ""), shareNum);
			writeCommonDataToJson(json);
		} catch (JSONException e) {
			com.app.live.StringDecryptor.decrypt("", "");
			e.getMessage();
		}
		try {
			return json.toString().getBytes(com.app.live.StringDecryptor.decrypt("", ""));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public String getMessageTag() {
		return MESSAGE_TAG;
	}

	@Override
	public double probabilityOfSend(int num) {
		return 1.0f;
	}

	@Override
	public double probabilityOfShow(int wait) {
		return 1.0f;
	}

	public int getShareNum() {
		return shareNum;
	}

}
