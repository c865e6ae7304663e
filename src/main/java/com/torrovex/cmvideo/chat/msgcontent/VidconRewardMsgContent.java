/*
 * Carries a string idx and an int rand as chat message content, encoded to UTF-8 JSON and decoded
 * by the byte[] constructor, or written to and read from a Parcel through CREATOR. The common
 * base-class data always follows the two own fields in both formats. Unlike the refresh message,
 * JSON decoding uses optional lookups, so absent keys fall back to defaults instead of stopping
 * the read.
 */
package com.torrovex.cmvideo.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * vidcon红包消息
 */
@MessageTag(value = "app:independentrewmsg", flag = 3)
public class VidconRewardMsgContent extends BaseContent {
	private String idx;
	private int rand;

	public static final Parcelable.Creator<VidconRewardMsgContent> CREATOR = new Parcelable.Creator() {

		public VidconRewardMsgContent createFromParcel(Parcel in) {
			return new VidconRewardMsgContent(in);
		}

		public VidconRewardMsgContent[] newArray(int size) {
			return new VidconRewardMsgContent[size];
		}
	};

	@Override
	public byte[] encode() {
		JSONObject json = new JSONObject();
		try {
			// With a null idx, JSONObject.put removes the key, so the encoded JSON has no idx and
			// decoding then yields "".
			json.put("idx", getIdx());
			json.put("rand", getRand());
			writeCommonDataToJson(json);
		} catch (JSONException e) {
			e.getMessage();
		}

		try {
			return json.toString().getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Written as idx, rand, common data; the Parcel constructor must read in the same order.
		ParcelUtils.writeToParcel(out, getIdx());
		ParcelUtils.writeToParcel(out, getRand());
		writeCommonDataToParcel(out);

	}

	public VidconRewardMsgContent(Parcel in) {
		setIdx(ParcelUtils.readFromParcel(in));
		setRand(ParcelUtils.readIntFromParcel(in));
		readCommonDataFromParcel(in);
	}

	public VidconRewardMsgContent(byte[] data) {
		String extra = null;
		try {
			extra = new String(data, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		try {
			JSONObject obj = new JSONObject(extra);
			// optString turns a missing idx into "", and optInt turns a missing or non-numeric
			// rand into 0, so a partial payload still reaches readCommonDataFromJson.
			setIdx(obj.optString("idx", ""));
			setRand(obj.optInt("rand"));
			readCommonDataFromJson(obj);
		} catch (JSONException e) {
			e.getMessage();
		}
	}
	
	@Override
	public String toString() {
		return "vidconrewardmsg[红包消息] toString{" +
				"idx:" + idx +
				", rand:" + rand +
				"}";
	}
	
	public String getIdx() {
		return idx;
	}
	
	public void setIdx(String idx) {
		this.idx = idx;
	}
	
	public int getRand() {
		return rand;
	}
	
	public void setRand(int rand) {
		this.rand = rand;
	}
	
	@Override
	public double probabilityOfSend(int type) {
		return 1.0;
	}
	
	@Override
	public double probabilityOfShow(int type) {
		return 1.0;
	}
	
}
