/*
 * Message recording an admin uid and name, a forbid uid and name, a vid, and two integers, type
 * and role. It is built from arguments, from a Parcel or from JSON bytes. encode writes the same
 * seven values plus the base class's shared data back to JSON bytes. Sending and showing are
 * allowed for any preTypeId.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class AdminForbidMsgContent extends BaseContent{

	public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");
	private String adminUid = "";
	private String adminName = "";
	private String forbidUid = "";
	private String forbidName = "";
	private String vid = "";
	private int type;
	private int role;

	/**
	 * Takes the role as parameter r. Shared base data is not set here, unlike in the parcel and
	 * JSON constructors.
	 */
	public AdminForbidMsgContent(String adminUid, String adminName, String forbidUid, String forbidName,
			String vid, int type, int r){
		this.adminUid = adminUid;
		this.adminName = adminName;
		this.forbidUid = forbidUid;
		this.forbidName = forbidName;
		this.vid = vid;
		this.type = type;
		this.role = r;
	}


	@Override
	public double probabilityOfSend( int preTypeId ) {
		return 1.0;
	}

	@Override
	public double probabilityOfShow( int preTypeId ) {
		return 1.0;
	}

	/**
	 * The field order is fixed: five strings, then type and role as ints, then the shared base
	 * data. The writer must match it exactly.
	 */
	public AdminForbidMsgContent(Parcel source){
		super();
		setAdminUid(ParcelUtils.readFromParcel(source));
		setAdminName(ParcelUtils.readFromParcel(source));
		setForbidUid(ParcelUtils.readFromParcel(source));
		setForbidName(ParcelUtils.readFromParcel(source));
		setVid(ParcelUtils.readFromParcel(source));
		setType(ParcelUtils.readIntFromParcel(source));
		setRole(ParcelUtils.readIntFromParcel(source));

		readCommonDataFromParcel(source);
	}


	public AdminForbidMsgContent( byte[] data ) {
		super();
		String jsonStr = null;
		try {
			// If the charset is rejected, jsonStr stays null when parsing begins.
			jsonStr = new String(data, StringDecryptor.decrypt("", ""));
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}

		try {
			JSONObject jsonObj = new JSONObject(jsonStr);

			setAdminUid(jsonObj.optString(StringDecryptor.decrypt("", "")));
			setAdminName(jsonObj.optString(StringDecryptor.decrypt("", "")));
			setForbidUid(jsonObj.optString(StringDecryptor.decrypt("", "")));
			setForbidName(jsonObj.optString(StringDecryptor.decrypt("", "")));
			setVid(jsonObj.optString(StringDecryptor.decrypt("", "")));
			// optInt gives 0 for a missing or non-convertible value, so an absent type or role
			// reads as 0.
			setType(jsonObj.optInt(StringDecryptor.decrypt("", "")));
			setRole(jsonObj.optInt(StringDecryptor.decrypt("", "")));

			readCommonDataFromJson(jsonObj);

		} catch (JSONException e) {
			StringDecryptor.decrypt("", "");
			e.getMessage();
		}
	}

	@Override
	public byte[] encode() {
		JSONObject jsonObj = null;
		jsonObj = new JSONObject();

		// Keys are written in the order the byte constructor reads them. If a put fails, the rest,
		// including the shared data, are skipped.
		try {
			jsonObj.put(StringDecryptor.decrypt("", ""), adminUid);
			jsonObj.put(StringDecryptor.decrypt("", ""), adminName);
			jsonObj.put(StringDecryptor.decrypt("", ""), forbidUid);
			jsonObj.put(StringDecryptor.decrypt("", ""), forbidName);
			jsonObj.put(StringDecryptor.decrypt("", ""), vid);
			jsonObj.put(StringDecryptor.decrypt("", ""), type);
			jsonObj.put(StringDecryptor.decrypt("", ""), role);
			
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
		// Null only when the charset is rejected.
		return null;
	}
	
	
	
	@Override
	public String getMessageTag() {
		return MESSAGE_TAG;
	}

	public String getAdminUid() {
		return adminUid;
	}


	public void setAdminUid(String adminUid) {
		this.adminUid = adminUid;
	}


	public String getAdminName() {
		return adminName;
	}


	public void setAdminName(String adminName) {
		this.adminName = adminName;
	}


	public String getForbidUid() {
		return forbidUid;
	}


	public void setForbidUid(String forbidUid) {
		this.forbidUid = forbidUid;
	}


	public String getForbidName() {
		return forbidName;
	}


	public void setForbidName(String forbidName) {
		this.forbidName = forbidName;
	}


	public String getVid() {
		return vid;
	}


	public void setVid(String vid) {
		this.vid = vid;
	}


	/**
	 * Plain integer stored by the constructor, the parcel path or the JSON path.
	 */
	public int getType() {
		return type;
	}


	public void setType(int type) {
		this.type = type;
	}


	public int getRole() {
		return role;
	}


	public void setRole(int role) {
		this.role = role;
	}
	


	
}
