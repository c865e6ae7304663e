/*
 * Deprecated message carrying a logo, a name and a host id. It can be built directly, from a
 * Parcel or from JSON bytes, and encode serializes it back to JSON bytes. Every constructor sets
 * clickable to true. The parcel and JSON paths also restore the base class's shared data after the
 * three strings.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class ActressAskFollowerMsgContent extends BaseContent {

	public static final String MESSAGE_TAG =
			StringDecryptor.decrypt("", "");
	/**
	 * The fields start as empty strings, so the getters return null only if null is passed in
	 * through a constructor or setter.
	 */
	private String sLogo = "";
	private String sMyName = "";
	private String sHostId = "";
	public boolean clickable;

	/**
	 * Reads logo, name and host id in that order, then the shared base data. The parcel must have
	 * been written in this same order, or the values shift into the wrong fields.
	 */
	public ActressAskFollowerMsgContent( Parcel source ) {
		super();
		this.clickable = true;
		setLogo(ParcelUtils.readFromParcel(source));
		setName(ParcelUtils.readFromParcel(source));
		setHostId(ParcelUtils.readFromParcel(source));
		readCommonDataFromParcel(source);
	}

	public ActressAskFollowerMsgContent( String name,  String logo, String hostId ) {
		super();
		this.clickable = true;
		this.sMyName = name;
		this.sLogo = logo;
		this.sHostId = hostId;
	}

	public ActressAskFollowerMsgContent(  byte[] data ) {

		super();
		this.clickable = true;
		String jsonStr = null;
		try {
			jsonStr = new String(data, StringDecryptor.decrypt("", ""));
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}

		try {
			// optString returns an empty string for absent keys, so missing fields become empty
			// rather than null.
			JSONObject jsonObj = new JSONObject(jsonStr);

			setLogo(jsonObj
					.optString(StringDecryptor.decrypt("", "")));
			setName(jsonObj
					.optString(StringDecryptor.decrypt("", "")));
			setHostId(jsonObj
					.optString(StringDecryptor.decrypt("", "")));
			
			readCommonDataFromJson(jsonObj);

		} catch (JSONException e) {
			// Parse errors are not rethrown; fields set before the failure keep their values.
			StringDecryptor.decrypt("", "");
			e.getMessage();
		}
	}

	@Override
	public byte[] encode() {
		JSONObject jsonObj = null;
		jsonObj = new JSONObject();

		// If a put fails, the remaining puts and the shared data are skipped, but the partial
		// object is still serialized below.
		try {
			jsonObj.put(StringDecryptor.decrypt(
					"", ""), this.sLogo);
			jsonObj.put(StringDecryptor.decrypt("", ""),
					this.sMyName);
			jsonObj.put(StringDecryptor.decrypt("", ""),
					this.sHostId);

			writeCommonDataToJson(jsonObj);
		} catch (JSONException e) {
			StringDecryptor.decrypt("", "");
			e.getMessage();
		}
		try {
			return jsonObj.toString().getBytes(
					StringDecryptor.decrypt("", ""));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Reached only when the charset is rejected, so callers must handle a null result.
		return null;
	}

	public String getHostId() {
		return sHostId;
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

	/**
	 * Sending is allowed whatever preTypeId is.
	 */
	@Override
	public double probabilityOfSend(int preTypeId) {
		return 1.0;
	}

	@Override
	public double probabilityOfShow(int preTypeId) {
		return 1.0;
	}

	public void setHostId(String sHostId) {
		this.sHostId = sHostId;
	}

	public void setLogo(String sLogo) {
		this.sLogo = sLogo;
	}

	public void setName(String sName) {
		this.sMyName = sName;
	}

}
