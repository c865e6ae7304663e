/*
 * Carries a countdown time and a current rank as chat message content that can travel as UTF-8
 * JSON bytes or as an Android Parcel. encode and the byte[] constructor form one matching pair,
 * and writeToParcel and the Parcel constructor (reached through CREATOR) form the other. Each
 * writer appends the base-class common data after its own two fields, and each reader expects it
 * in that same place.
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
 * vidcon刷新消息
 */
@MessageTag(value = "app:independentrefmsg", flag = 3)
public class VidconMsgContent extends BaseContent {
	/**
	 * Both fields start at 0 and keep that value when JSON decoding fails before reaching them.
	 */
	private int countDownTime = 0;
	private int currentRank = 0;

	public static final Parcelable.Creator<VidconMsgContent> CREATOR = new Parcelable.Creator() {

		public VidconMsgContent createFromParcel(Parcel parcel) {
			return new VidconMsgContent(parcel);
		}

		public VidconMsgContent[] newArray(int size) {
			return new VidconMsgContent[size];
		}

	};

	@Override
	public byte[] encode() {
		JSONObject json = new JSONObject();
		try {
			// These key names must match the ones the byte[] constructor reads back with getInt.
			json.put("countDownTime", countDownTime);
			json.put("currentRank", currentRank);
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
		// The order is countDownTime, currentRank, then common data; the Parcel constructor reads
		// in this exact order, so changing either side shifts every value read.
		ParcelUtils.writeToParcel(out, countDownTime);
		ParcelUtils.writeToParcel(out, currentRank);
		writeCommonDataToParcel(out);
	}

	public VidconMsgContent(Parcel in) {
		setCountDownTime(ParcelUtils.readIntFromParcel(in));
		setCurrentRank(ParcelUtils.readIntFromParcel(in));
		readCommonDataFromParcel(in);
	}

	public VidconMsgContent(int countDownTime, int currentRank) {
		setCountDownTime(countDownTime);
		setCurrentRank(currentRank);
	}
	
	public VidconMsgContent(byte[] data) {
		String extra = null;
		try {
			extra = new String(data, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		try {
			JSONObject obj = new JSONObject(extra);
			// getInt throws JSONException when the key is missing or not numeric, so a payload
			// without countDownTime leaves both fields at 0 and skips readCommonDataFromJson.
			setCountDownTime(obj.getInt("countDownTime"));
			setCurrentRank(obj.getInt("currentRank"));
			readCommonDataFromJson(obj);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public String toString() {
		return "vidconrefreshmsg[刷新vidcon] toString{" +
				"countDownTime:" + countDownTime +
				", currentRank:" + currentRank +
				"}";
	}
	
	@Override
	public double probabilityOfSend(int type) {
		// Returns 1.0 whatever type is passed, the same as probabilityOfShow.
		return 1.0;
	}
	
	@Override
	public double probabilityOfShow(int type) {
		return 1.0;
	}
	
	public int getCountDownTime() {
		return countDownTime;
	}
	
	public void setCountDownTime(int countDownTime) {
		this.countDownTime = countDownTime;
	}
	
	public int getCurrentRank() {
		return currentRank;
	}
	
	public void setCurrentRank(int currentRank) {
		this.currentRank = currentRank;
	}
	
}
