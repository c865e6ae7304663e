/*
 * Represents a group-invite notification holding group, invited-user and inviter data on top of
 * BaseNotificationMsgContent. The byte constructor lets the superclass take the bytes, then parses
 * them again, reading each of the three nested objects only when it is present and finishing with
 * the cuuid. encode serializes buildJson, which extends the superclass JSON with the same three
 * objects and the cuuid. The Parcel form is left entirely to the superclass.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;

import app.crypto2.StringFogCrypto;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 邀请加入群聊消息
 *
 */
public class InviteJoinGroupMsgContent extends BaseNotificationMsgContent {
	public static final String MESSAGE_TAG = StringFogCrypto
			.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

	public InviteJoinGroupMsgContent(byte[] data) {
		// The superclass sees the raw bytes first; the parsing below then fills or overwrites the
		// group and user fields from the same payload.
		super(data);
		String jsonStr = null;
		try {
			jsonStr = new String(data, StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		try {
			JSONObject jo = new JSONObject(jsonStr);
			JSONObject groupObj = jo.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			// optJSONObject gives null for a missing or non-object value, so that section is
			// simply skipped.
			if (groupObj != null)
				parseGroupJsonObj(groupObj);
			JSONObject invitedObj = jo.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			if (invitedObj != null)
				parseUserJsonObj(invitedObj, false);
			JSONObject inviterObj = jo.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			if (inviterObj != null)
				parseUserJsonObj(inviterObj, true);
			getCUUIDFromJson(jo);
		} catch (JSONException ex) {
			// Errors are only logged, so the fields parsed before the failure are kept.
			BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), ex);
		}
	}

	public InviteJoinGroupMsgContent(Parcel in) {
		super(in);
	}

	@Override
	public byte[] encode() {
		JSONObject json = buildJson();
		// A null from buildJson, meaning a put failed, makes encode return null.
		if (json != null) {
			try {
				return json.toString().getBytes(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	@Override
	public String getMessageTag() {
		return MESSAGE_TAG;
	}

	@Override
	public JSONObject buildJson() {
		JSONObject json = super.buildJson();
		try {
			json.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), buildGroupJsonObj());
			json.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), buildUserJsonObj(false));
			json.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), buildUserJsonObj(true));
			// Concatenating with an empty string always stores text, so a null _cuuid_ is written
			// as "null".
			json.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + _cuuid_);
			return json;
		} catch (JSONException e) {
			BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
			return null;
		}
	}

	@Override
	public int getType() {
		// Always 6 for this message.
		return 6;
	}

}
