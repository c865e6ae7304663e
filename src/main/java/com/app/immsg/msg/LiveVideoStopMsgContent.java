/*
 * Represents a live video stop notice with a logo, a name, a message, a stop type and a stop
 * reason, plus BaseContent's common data. It can be built from a Parcel, from explicit values or
 * from JSON bytes, and encode turns the five fields and the common data back into JSON bytes. The
 * string fields start as "" and stopType as 0, so keys missing from the input leave those defaults
 * in place. The send and show probabilities are always 1.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveVideoStopMsgContent extends BaseContent {

	public final static String MESSAGE_TAG = com.app.live.StringDecryptor.decrypt("", "");

	private String sLogo ="";
	private String sMyName = "";
	private String sMessage = "";
	private int stopType = 0;
	private String stopReason = "";
	/**
	 * The read order is logo, name, message, stopType, stopReason, then the common data. It must
	 * match how the parcel was written.
	 */
	public LiveVideoStopMsgContent(Parcel in) {
		setLogo(ParcelUtils.readFromParcel(in));
		setName(ParcelUtils.readFromParcel(in));
		setMessage(ParcelUtils.readFromParcel(in));
		stopType = ParcelUtils.readIntFromParcel(in);
		stopReason = ParcelUtils.readFromParcel(in);
		readCommonDataFromParcel(in);
	}

	/**
	 * The parameters come as name, logo, message, which is not the logo, name, message order used
	 * by the parcel and the JSON. Callers must follow this signature.
	 */
	public LiveVideoStopMsgContent(String name,String logo,String message,int stopType,String stopReason) {
		this.sMyName = name;
		this.sLogo=logo;
		this.sMessage=message;
		this.stopType = stopType;
		this.stopReason = stopReason;
	}

	/**
	 * A missing key gives "" or 0 through optString and optInt. On a JSONException nothing is
	 * printed, and fields set before the failure keep their parsed values.
	 */
	public LiveVideoStopMsgContent(byte[] data) {
		String jsonString = null;
		try {
			jsonString = new String(data,com.app.live.StringDecryptor.decrypt("", ""));
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		try {
			JSONObject jsonObj = new JSONObject(jsonString);

			setLogo(jsonObj.optString(com.app.live.StringDecryptor.decrypt("", "")));
			setName(jsonObj.optString(com.app.live.StringDecryptor.decrypt("", "")));
			setMessage(jsonObj.optString(com.app.live.StringDecryptor.decrypt("", "")));
			this.stopType = jsonObj.optInt(com.app.live.StringDecryptor.decrypt("", ""));
			this.stopReason = jsonObj.optString(com.app.live.StringDecryptor.decrypt("", ""));

			readCommonDataFromJson(jsonObj);
		} catch (JSONException e) {
			com.app.live.StringDecryptor.decrypt("", "");
			e.getMessage();
		}

	}

	@Override
	public byte[] encode() {


		JSONObject json = new JSONObject();
		try {
			json.put(com.app.live.StringDecryptor.decrypt("", ""), sLogo);
			json.put(com.app.live.StringDecryptor.decrypt("", ""), sMyName);
			json.put(com.app.live.StringDecryptor.decrypt("", ""), sMessage);
			json.put(com.app.live.StringDecryptor.decrypt("", ""), stopType);
			json.put(com.app.live.StringDecryptor.decrypt("", ""), stopReason);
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

	public String getLogo() {
		return sLogo;
	}

	@Override
	public String getMessageTag() {
		return MESSAGE_TAG;
	}
	public String getName() {
		return sMyName;
	}

	public String getStopReason() {
		return stopReason;
	}

	public int getStopType() {
		return stopType;
	}

	public String getsMessage() {
		return sMessage;
	}
	@Override
	public double probabilityOfSend(int num) {
		return 1.0f;
	}

	@Override
	public double probabilityOfShow(int wait) {
		return 1.0f;
	}

	public void setLogo(String logo) {
		this.sLogo = logo;
	}

	public void setMessage(String message) {
		this.sMessage = message;
	}
	public void setName(String name) {
		this.sMyName = name;
	}

	public void setStopType(int stopType) {
		this.stopType = stopType;
	}

}
