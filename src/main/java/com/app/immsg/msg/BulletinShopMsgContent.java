/*
 * Carries one int and six strings plus BaseContent's shared fields. The Parcel path reads them
 * through ParcelUtils helpers, and the JSON path reads them with keys from StringDecryptor. encode
 * writes the same seven values and the shared data back as JSON bytes. Unlike the fixed-weight
 * messages, this one is sent and shown only when count is zero or less.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class BulletinShopMsgContent extends BaseContent {

	public static final String MESSAGE_TAG = StringDecryptor.decrypt(
			"", "");
	private int shopOrH5;
	private String shopEntryDesc;
	private String shopIcon;
	private String url;
	private String action;
	private String contentType;
	private String videoId;

	public BulletinShopMsgContent() {
	}

	/**
	 * Reads through ParcelUtils in this order: the int, then the six strings, then the shared
	 * data. The writer must use matching helpers in the same order, or every later field is
	 * misread.
	 */
	public BulletinShopMsgContent(Parcel parcel) {
		setShopOrH5(ParcelUtils.readIntFromParcel(parcel));
		setShopEntryDesc(ParcelUtils.readFromParcel(parcel));
		setShopIcon(ParcelUtils.readFromParcel(parcel));
		setUrl(ParcelUtils.readFromParcel(parcel));
		setAction(ParcelUtils.readFromParcel(parcel));
		setContentType(ParcelUtils.readFromParcel(parcel));
		setVideoId(ParcelUtils.readFromParcel(parcel));
		readCommonDataFromParcel(parcel);
	}

	public BulletinShopMsgContent(byte[] data) {
		super();
		String builderInfoJSON = null;
		try {
			builderInfoJSON = new String(data, StringDecryptor.decrypt("", ""));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		try {
			// Values go through the public setters, the same ones callers use after construction.
			// A JSON error partway through leaves the earlier fields set and the rest at their
			// defaults.
			JSONObject jsonObject = new JSONObject(builderInfoJSON);
			this.setShopOrH5(jsonObject.optInt(StringDecryptor.decrypt(
					"", "")));
			this.setShopEntryDesc(jsonObject.optString(StringDecryptor
					.decrypt("", "")));
			this.setShopIcon(jsonObject.optString(StringDecryptor.decrypt(
					"", "")));
			this.setUrl(jsonObject.optString(StringDecryptor.decrypt(
					"", "")));
			this.setAction(jsonObject.optString(StringDecryptor.decrypt("",
					"")));
			this.setContentType(jsonObject.optString(StringDecryptor
					.decrypt("", "")));
			this.setVideoId(jsonObject.optString(StringDecryptor.decrypt(
					"", "")));
			readCommonDataFromJson(jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public byte[] encode() {
		// A failed put skips the remaining puts, and serialization still runs on the keys added so
		// far.
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put(
					StringDecryptor.decrypt("", ""),shopOrH5);
			jsonObject.put(
					StringDecryptor.decrypt("", ""),shopEntryDesc);
			jsonObject.put(StringDecryptor.decrypt("", ""),
					shopIcon);
			jsonObject.put(
					StringDecryptor.decrypt("", ""),url);
			jsonObject.put(StringDecryptor.decrypt("", ""),
					action);
			jsonObject.put(StringDecryptor.decrypt("", ""),
					contentType);
			jsonObject.put(StringDecryptor.decrypt("", ""),
					videoId);
			writeCommonDataToJson(jsonObject);
		} catch (JSONException e) {
			StringDecryptor.decrypt("", "");
			e.getMessage();
		}

		try {
			// Null is returned only when the charset name is not supported.
			return jsonObject.toString().getBytes(StringDecryptor.decrypt("", ""));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

	public String getAction() {
		return action;
	}

	public String getContentType() {
		return contentType;
	}

	@Override
	public String getMessageTag() {
		return MESSAGE_TAG;
	}

	public String getShopEntryDesc() {
		return shopEntryDesc;
	}

	public String getShopIcon() {
		return shopIcon;
	}

	public int getShopOrH5() {
		return shopOrH5;
	}

	public String getUrl() {
		return url;
	}

	public String getVideoId() {
		return videoId;
	}

	@Override
	public double probabilityOfSend(int count) {
		// Example: count 0 gives 1.0 and count 2 gives 0.0; a negative count also gives 1.0.
		if (count > 0) {
			return 0.0D;
		}
		return 1.0D;
	}

	@Override
	public double probabilityOfShow(int count) {
		// Uses the same cut-off as probabilityOfSend, so showing follows sending.
		if (count > 0) {
			return 0.0D;
		}
		return 1.0D;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public void setShopEntryDesc(String shopEntryDesc) {
		this.shopEntryDesc = shopEntryDesc;
	}

	public void setShopIcon(String shopIcon) {
		this.shopIcon = shopIcon;
	}

	public void setShopOrH5(int shopOrH5) {
		this.shopOrH5 = shopOrH5;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}

}
