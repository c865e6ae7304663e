/*
 * Carries an anchor's id, rank, total and level and a star's id, name and logo, along with
 * BaseContent's common data, as JSON bytes or a Parcel. encode() writes the seven fields and then
 * the common data into one JSON object. The byte[] constructor reads the same keys and then the
 * common data. The Parcel constructor reads strings and ints by position, ending with the common
 * data. There are no setters, so only the constructors assign the fields, and both probability
 * methods return 1.0.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class MaskGameRefreshMsgContent extends BaseContent {

	public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");
	private int anchorRank;
	private String anchorId;
	private int anchorTotal;
	private int anchorLevel;
	private String starId;
	private String starName;
	private String starLogo;

	public MaskGameRefreshMsgContent() {
	}

	public MaskGameRefreshMsgContent(byte[] content) {
		String jsonStr = null;
		try {
			jsonStr = new String(content, StringDecryptor.decrypt("", ""));
		} catch (UnsupportedEncodingException e1) {
		}
		try {
			JSONObject obj = new JSONObject(jsonStr);
			// optString gives "" and optInt gives 0 for absent keys. A payload holding only
			// anchorId and starName yields rank, total and level 0 and an empty starId and
			// starLogo.
			anchorId = obj.optString(StringDecryptor.decrypt("", ""));
			anchorRank = obj.optInt(StringDecryptor.decrypt("", ""));
			anchorTotal = obj.optInt(StringDecryptor.decrypt("", ""));
			anchorLevel = obj.optInt(StringDecryptor.decrypt("", ""));
			starId = obj.optString(StringDecryptor.decrypt("", ""));
			starName = obj.optString(StringDecryptor.decrypt("", ""));
			starLogo = obj.optString(StringDecryptor.decrypt("", ""));

			readCommonDataFromJson(obj);
		} catch (JSONException e) {
			StringDecryptor.decrypt("", "");
			e.getMessage();
		}
	}

	public MaskGameRefreshMsgContent(Parcel in) {
		// This is a positional read: anchorId, the three ints, the three star strings, then the
		// common data. A writer that changes this order shifts every later value.
		anchorId = ParcelUtils.readFromParcel(in);
		anchorRank = ParcelUtils.readIntFromParcel(in);
		anchorTotal = ParcelUtils.readIntFromParcel(in);
		anchorLevel = ParcelUtils.readIntFromParcel(in);

		starId = ParcelUtils.readFromParcel(in);
		starName = ParcelUtils.readFromParcel(in);
		starLogo = ParcelUtils.readFromParcel(in);
		readCommonDataFromParcel(in);
	}

	/**
	 * Builds a message from explicit values. Nothing here touches the common data.
	 */
	public MaskGameRefreshMsgContent(String anchorId, int anchorRank,
			int anchorTotal, int anchorLevel, String starId, String starName,
			String starLogo) {
		super();
		this.anchorId = anchorId;
		this.anchorRank = anchorRank;
		this.anchorTotal = anchorTotal;
		this.anchorLevel = anchorLevel;
		this.starId = starId;
		this.starName = starName;
		this.starLogo = starLogo;
	}

	@Override
	public byte[] encode() {
		JSONObject obj = new JSONObject();
		try {
			// org.json removes a key put with a null value, so null strings are not stored and
			// decode back as "".
			obj.put(StringDecryptor.decrypt("", ""), anchorId);
			obj.put(StringDecryptor.decrypt("", ""), anchorRank);
			obj.put(StringDecryptor.decrypt("", ""), anchorTotal);
			obj.put(StringDecryptor.decrypt("", ""), anchorLevel);
			obj.put(StringDecryptor.decrypt("", ""), starId);
			obj.put(StringDecryptor.decrypt("", ""), starName);
			obj.put(StringDecryptor.decrypt("", ""), starLogo);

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

	public String getAnchorId() {
		return anchorId;
	}

	public int getAnchorLevel() {
		return anchorLevel;
	}

	public int getAnchorRank() {
		return anchorRank;
	}

	public int getAnchorTotal() {
		return anchorTotal;
	}

	@Override
	public String getMessageTag() {
		return MESSAGE_TAG;
	}

	public String getStarId() {
		return starId;
	}

	public String getStarLogo() {
		return starLogo;
	}

	public String getStarName() {
		return starName;
	}

	@Override
	public double probabilityOfSend(int i) {
		return 1.0;
	}

	@Override
	public double probabilityOfShow(int i) {
		return 1.0;
	}
}
