/*
 * Carries a battle refresh for one anchor: the anchor id, rank, total, and an int flag for whether
 * a crash event is present. Instances come from a Parcel, from JSON bytes, from values, or empty.
 * encode writes the four fields and BaseContent's common data as JSON bytes, and getMessageTag
 * always returns MESSAGE_TAG.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class WarRefreshMsgContent extends BaseContent {

	private String anchorId;	//主播id
	private int anchorRank;		//主播排名
	private int anchorTotal;	//主播总赏金
	private int hasCrash;		//是否有天劫
	
	
	public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");	//消息类型（唯一ID）

	public WarRefreshMsgContent() {
		super();
	}

	/**
	 * The parcel must hold the anchor id, three ints and then the common data, written in exactly
	 * that order.
	 */
	public WarRefreshMsgContent(Parcel p) {

		this.anchorId = ParcelUtils.readFromParcel(p);
		this.anchorRank = ParcelUtils.readIntFromParcel(p);
		this.anchorTotal = ParcelUtils.readIntFromParcel(p);
		this.hasCrash = ParcelUtils.readIntFromParcel(p);
		readCommonDataFromParcel(p);
	}

	/**
	 * Parses the text decoded from the bytes. A missing key gives "" for anchorId and 0 for each
	 * int, so an absent crash key reads as 0.
	 */
	public WarRefreshMsgContent(byte[] data) {
		super();
		String jsonStr = null;

		try {
			jsonStr = new String(data, StringDecryptor.decrypt("", ""));
		} catch (UnsupportedEncodingException e1) {}
		
		try {
			JSONObject jsonObj = new JSONObject(jsonStr);
			this.anchorId = jsonObj.optString(StringDecryptor.decrypt("", ""));
			this.anchorRank = jsonObj.optInt(StringDecryptor.decrypt("", ""));
			this.anchorTotal = jsonObj.optInt(StringDecryptor.decrypt("", ""));
			this.hasCrash = jsonObj.optInt(StringDecryptor.decrypt("", ""));
			
			readCommonDataFromJson(jsonObj);

		} catch (JSONException e) {
			StringDecryptor.decrypt("", "");
			e.getMessage();
		}
	}


	
	/**
	 * Only the first four parameters are assigned to fields; the common data keeps BaseContent's
	 * defaults.
	 */
	public WarRefreshMsgContent(String anchorId, int anchorRank, int anchorTotal, int hasCrash, String starId, String starName, String starLogo){
		super();
		this.anchorId = anchorId;
		this.anchorRank = anchorRank;
		this.anchorTotal = anchorTotal;
		this.hasCrash = hasCrash;

	}
	
	@Override
	public double probabilityOfSend(int connectivity) {

		return 1.0;
	}

	@Override
	public double probabilityOfShow(int connectivity) {

		return 1.0;
	}

	/**
	 * Writes anchorId, rank, total and crash flag, then the common data, and returns the text as
	 * bytes. It returns null only if the charset name is unsupported.
	 */
	@Override
	public byte[] encode() {

		JSONObject jsonObj = new JSONObject();

		try {
			jsonObj.put(StringDecryptor.decrypt("", ""), anchorId);
			jsonObj.put(StringDecryptor.decrypt("", ""), anchorRank);
			jsonObj.put(StringDecryptor.decrypt("", ""), anchorTotal);
			jsonObj.put(StringDecryptor.decrypt("", ""), hasCrash);
			writeCommonDataToJson(jsonObj);

		} catch (JSONException e) {
			
			StringDecryptor.decrypt("", "");
			e.getMessage();
		}

		try {
			return jsonObj.toString().getBytes(StringDecryptor.decrypt("", ""));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return null;
	}

	public int getAnchorRank() {
		return anchorRank;
	}

	public int getAnchorTotal() {
		return anchorTotal;
	}

	public int getHasCrash() {
		return hasCrash;
	}

	public String getAnchorId() {
		return anchorId;
	}

	@Override
	public String getMessageTag() {
		return MESSAGE_TAG;
	}
}
