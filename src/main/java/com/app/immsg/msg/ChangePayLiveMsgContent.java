/*
 * Carries a pay-live notice as a message body: a vid and rid, a watch count, gift details, source
 * and finanType codes, unsuportWatch, a jump URL and a preview video URL. It can be built from raw
 * JSON bytes, from a JSON string or from a Parcel. encode turns it back into JSON bytes, using the
 * same key lookups as the byte constructor. Only the Parcel constructor also loads the shared data
 * of BaseContent; the JSON paths read and write only the twelve fields declared here.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class ChangePayLiveMsgContent extends BaseContent {
	/**
	 * Returned by getMessageTag; the value is produced by StringDecryptor once, when the class
	 * loads.
	 */
	public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");
	private String vid;
	private String rid;
	private String watchNum;
	private String giftId;
	private int sourceType;
	private int finanType;
	private String giftName;
	private String giftImg;
	private int giftGold;
	private int unsuportWatch;
	private String jumpUrl;
	private String previewVideoUrl;

	public ChangePayLiveMsgContent() {
		super();
	}

	/**
	 * Decodes the bytes with the charset name from StringDecryptor, then reads each field with
	 * optString or optInt, so an absent key gives "" for a string and 0 for an int rather than an
	 * exception. If decoding or parsing throws, the stack trace is printed and every field not yet
	 * set keeps its Java default of null or 0.
	 */
	public ChangePayLiveMsgContent(byte[] data) {
		super();
		try {
			String jsonStr = null;
			jsonStr = new String(data, StringDecryptor.decrypt("", ""));
			JSONObject jsonObject = new JSONObject(jsonStr);
			setVid(jsonObject.optString(StringDecryptor.decrypt("", "")));
			setRid(jsonObject.optString(StringDecryptor.decrypt("", "")));
			setWatchNum(jsonObject.optString(StringDecryptor.decrypt("", "")));
			setGiftId(jsonObject.optString(StringDecryptor.decrypt("", "")));
			setSourceType(jsonObject.optInt(StringDecryptor.decrypt("", "")));
			setFinanType(jsonObject.optInt(StringDecryptor.decrypt("", "")));
			setGiftName(jsonObject.optString(StringDecryptor.decrypt("", "")));
			setGiftImg(jsonObject.optString(StringDecryptor.decrypt("", "")));
			setGiftGold(jsonObject.optInt(StringDecryptor.decrypt("", "")));
			// The fallback of 1 means a payload without this key yields unsuportWatch = 1, whereas
			// the other int fields fall back to 0.
			setUnsuportWatch(jsonObject.optInt(StringDecryptor.decrypt("", ""),1));
			setJumpUrl(jsonObject.optString(StringDecryptor.decrypt("", "")));
			setPreviewVideoUrl(jsonObject.optString(StringDecryptor.decrypt("", "")));
		} catch (UnsupportedEncodingException|JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Uses the same field mapping as the byte constructor but starts from an already decoded
	 * string. A JSONException is swallowed, leaving unset fields at null or 0.
	 */
	public ChangePayLiveMsgContent(String jsonStr) {
		super();
		try {
			JSONObject jsonObject = new JSONObject(jsonStr);
			setVid(jsonObject.optString(StringDecryptor.decrypt("", "")));
			setRid(jsonObject.optString(StringDecryptor.decrypt("", "")));
			setWatchNum(jsonObject.optString(StringDecryptor.decrypt("", "")));
			setGiftId(jsonObject.optString(StringDecryptor.decrypt("", "")));
			setSourceType(jsonObject.optInt(StringDecryptor.decrypt("", "")));
			setFinanType(jsonObject.optInt(StringDecryptor.decrypt("", "")));
			setGiftName(jsonObject.optString(StringDecryptor.decrypt("", "")));
			setGiftImg(jsonObject.optString(StringDecryptor.decrypt("", "")));
			setGiftGold(jsonObject.optInt(StringDecryptor.decrypt("", "")));
			setUnsuportWatch(jsonObject.optInt(StringDecryptor.decrypt("", ""),1));
			setJumpUrl(jsonObject.optString(StringDecryptor.decrypt("", "")));
			setPreviewVideoUrl(jsonObject.optString(StringDecryptor.decrypt("", "")));
		} catch (JSONException e) {
			 StringDecryptor.decrypt("", "");
			 e.getMessage();
		}
	}

	/**
	 * Values are read by position, so this order must match the order in which the parcel was
	 * written: four strings, two ints, two strings, one int, one int, then two strings. The
	 * BaseContent common data comes last.
	 */
	public ChangePayLiveMsgContent(Parcel in) {
		super();
		setVid(ParcelUtils.readFromParcel(in));
		setRid(ParcelUtils.readFromParcel(in));
		setWatchNum(ParcelUtils.readFromParcel(in));
		setGiftId(ParcelUtils.readFromParcel(in));
		setSourceType(ParcelUtils.readIntFromParcel(in));
		setFinanType(ParcelUtils.readIntFromParcel(in));
		setGiftName(ParcelUtils.readFromParcel(in));
		setGiftImg(ParcelUtils.readFromParcel(in));
		setGiftGold(ParcelUtils.readIntFromParcel(in));
		setUnsuportWatch(ParcelUtils.readIntFromParcel(in));
		setJumpUrl(ParcelUtils.readFromParcel(in));
		setPreviewVideoUrl(ParcelUtils.readFromParcel(in));
		readCommonDataFromParcel(in);
	}

	/**
	 * Builds a JSON object from the getters and returns its bytes in the charset named by
	 * StringDecryptor. On a JSONException or an unsupported charset it prints the trace and
	 * returns null, so callers must handle a null result.
	 */
	@Override
	public byte[] encode() {
		try {
			JSONObject dataObj = new JSONObject();
			dataObj.put(StringDecryptor.decrypt("", ""), getVid());
			dataObj.put(StringDecryptor.decrypt("", ""), getRid());
			dataObj.put(StringDecryptor.decrypt("", ""), getWatchNum());
			dataObj.put(StringDecryptor.decrypt("", ""), getGiftId());
			dataObj.put(StringDecryptor.decrypt("", ""), getSourceType());
			dataObj.put(StringDecryptor.decrypt("", ""), getFinanType());
			dataObj.put(StringDecryptor.decrypt("", ""), getGiftName());
			dataObj.put(StringDecryptor.decrypt("", ""), getGiftImg());
			dataObj.put(StringDecryptor.decrypt("", ""), getGiftGold());
			dataObj.put(StringDecryptor.decrypt("", ""), getUnsuportWatch());
			dataObj.put(StringDecryptor.decrypt("", ""), getJumpUrl());
			dataObj.put(StringDecryptor.decrypt("", ""), getPreviewVideoUrl());
			return dataObj.toString().getBytes(StringDecryptor.decrypt("", ""));
		} catch (UnsupportedEncodingException|JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	public String getVid() {
		return vid;
	}

	public void setVid(String vid) {
		this.vid = vid;
	}

	public String getRid() {
		return rid;
	}

	public void setRid(String rid) {
		this.rid = rid;
	}

	public String getWatchNum() {
		return watchNum;
	}

	public void setWatchNum(String watchNum) {
		this.watchNum = watchNum;
	}

	public String getGiftId() {
		return giftId;
	}

	public void setGiftId(String giftId) {
		this.giftId = giftId;
	}

	public int getSourceType() {
		return sourceType;
	}

	public void setSourceType(int sourceType) {
		this.sourceType = sourceType;
	}

	public int getFinanType() {
		return finanType;
	}

	public void setFinanType(int finanType) {
		this.finanType = finanType;
	}

	public String getGiftName() {
		return giftName;
	}

	public void setGiftName(String giftName) {
		this.giftName = giftName;
	}

	public String getGiftImg() {
		return giftImg;
	}

	public void setGiftImg(String giftImg) {
		this.giftImg = giftImg;
	}

	public int getGiftGold() {
		return giftGold;
	}

	public void setGiftGold(int giftGold) {
		this.giftGold = giftGold;
	}

	public int getUnsuportWatch() {
		return unsuportWatch;
	}

	public void setUnsuportWatch(int unsuportWatch) {
		this.unsuportWatch = unsuportWatch;
	}

	public String getJumpUrl() {
		return jumpUrl;
	}

	public void setJumpUrl(String jumpUrl) {
		this.jumpUrl = jumpUrl;
	}

	public String getPreviewVideoUrl() {
		return previewVideoUrl;
	}

	public void setPreviewVideoUrl(String previewVideoUrl) {
		this.previewVideoUrl = previewVideoUrl;
	}

	@Override
	public String getMessageTag() {
		return MESSAGE_TAG;
	}

	/**
	 * Returns 1.0 when the state is zero or negative and 0 when it is positive; for example, i = 0
	 * gives 1.0 and i = 3 gives 0. The float literal is widened to double.
	 */
	@Override
	public double probabilityOfSend(int i) {
		return i > 0 ? 0 : 1.0f;
	}

	/**
	 * Applies the same state rule as probabilityOfSend.
	 */
	@Override
	public double probabilityOfShow(int i) {
		return i > 0 ? 0 : 1.0f;
	}
}
