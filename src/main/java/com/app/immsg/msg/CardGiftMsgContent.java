/*
 * Carries three int values and a list kept as one raw string, plus BaseContent's shared fields. It
 * is built from a Parcel or from JSON bytes and written back with encode. The list string is
 * copied through unchanged and never parsed here. All keys and the charset come from
 * StringDecryptor, and send and show weights are always 1.0.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class CardGiftMsgContent extends BaseContent {
	public static final String MESSAGE_TAG = StringDecryptor.decrypt("",
			"");
	private int anchorValue;
	private int anchorRank;
	private int anchorTotal;
	private String gfitCardListStr;

	/**
	 * A decoding failure leaves jsonStr null. Missing JSON keys give 0 for the ints and "" for the
	 * list string, and a JSON error leaves all four at their defaults.
	 */
	public CardGiftMsgContent(byte[] data) {
		String jsonStr = null;

		try {
			jsonStr = new String(data, StringDecryptor.decrypt("", ""));
		} catch (UnsupportedEncodingException e) {
		}
		try {
			JSONObject jsonObj = new JSONObject(jsonStr);
			this.anchorValue = jsonObj.optInt(StringDecryptor.decrypt("",
					""));
			this.anchorRank = jsonObj.optInt(StringDecryptor.decrypt("",
					""));
			this.anchorTotal = jsonObj.optInt(StringDecryptor.decrypt("",
					""));
			this.gfitCardListStr = jsonObj.optString(StringDecryptor.decrypt("",
					""));
			readCommonDataFromJson(jsonObj);
		} catch (JSONException e) {
			StringDecryptor.decrypt("", "");
			e.getMessage();
		}
	}

	/**
	 * Order: anchorValue, anchorRank, anchorTotal, then the list string, then the shared data.
	 * Because all three are ints, swapping two of these reads would exchange their values without
	 * any error.
	 */
	public CardGiftMsgContent(Parcel in) {
		anchorValue = ParcelUtils.readIntFromParcel(in);
		anchorRank = ParcelUtils.readIntFromParcel(in);
		anchorTotal = ParcelUtils.readIntFromParcel(in);
		gfitCardListStr = ParcelUtils.readFromParcel(in);
		readCommonDataFromParcel(in);
	}

	public CardGiftMsgContent() {
	}

	@Override
	public byte[] encode() {
		// A failed put skips the later puts, but the object built so far is still serialized; null
		// is returned only when the charset is unsupported.
		JSONObject jsonObj = new JSONObject();
		try {
			jsonObj.put(StringDecryptor.decrypt("",
					""), this.anchorValue);
			jsonObj.put(StringDecryptor.decrypt("",
					""), this.anchorRank);
			jsonObj.put(StringDecryptor.decrypt("",
					""), this.anchorTotal);
			jsonObj.put(StringDecryptor.decrypt("",
					""), this.gfitCardListStr);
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

	public int getAnchorRank() {
		return anchorRank;
	}

	public int getAnchorTotal() {
		return anchorTotal;
	}

	public int getAnchorValue() {
		return anchorValue;
	}

	public String getGfitCardListStr() {
		return gfitCardListStr;
	}

	@Override
	public String getMessageTag() {
		return MESSAGE_TAG;
	}

	@Override
	public double probabilityOfSend(int type) {
		return 1.0;
	}

	@Override
	public double probabilityOfShow(int type) {
		return 1.0;
	}

	public void setAnchorRank(int anchorRank) {
		this.anchorRank = anchorRank;
	}

	public void setAnchorTotal(int anchorTotal) {
		this.anchorTotal = anchorTotal;
	}

	public void setAnchorValue(int anchorValue) {
		this.anchorValue = anchorValue;
	}

	public void setGfitCardListStr(String gfitCardListStr) {
		this.gfitCardListStr = gfitCardListStr;
	}
}
