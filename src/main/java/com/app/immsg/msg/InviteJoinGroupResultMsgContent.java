/*
 * Represents the notification sent when a group invitation is approved or refused, carrying the
 * same group, invited-user and inviter sections as the invite plus an opinion code. The byte
 * constructor and buildJson mirror each other key by key, adding opinion and the cuuid. The Parcel
 * constructor reads opinion and then _cuuid_ after the superclass data. isApproved drives getType,
 * and isMyself and isInviter compare stored ids with the account currently signed in.
 */
package com.app.immsg.msg;

import android.os.Parcel;
import android.text.TextUtils;

import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;

import app.crypto2.StringFogCrypto;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 同意/拒绝添加群成员消息
 *
 */
public class InviteJoinGroupResultMsgContent extends BaseNotificationMsgContent {
	public static final String MESSAGE_TAG = StringFogCrypto
			.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

	/**
	 * Only the value 1 counts as approved; any other value, including the default 0, counts as
	 * refused.
	 */
	public int opinion;

	public InviteJoinGroupResultMsgContent(byte[] data) {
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
			if (groupObj != null)
				parseGroupJsonObj(groupObj);
			JSONObject invitedObj = jo.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			if (invitedObj != null)
				parseUserJsonObj(invitedObj, false);
			JSONObject inviterObj = jo.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			if (inviterObj != null)
				parseUserJsonObj(inviterObj, true);
			// A missing or non-numeric opinion becomes 0, which reads as a refusal.
			opinion = jo.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			getCUUIDFromJson(jo);
		} catch (JSONException ex) {
			BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), ex);
		}
	}

	public InviteJoinGroupResultMsgContent(Parcel in) {
		super(in);
		// These two reads must follow the superclass reads and come in this order: opinion, then
		// _cuuid_.
		opinion = ParcelUtils.readIntFromParcel(in);
		_cuuid_ = ParcelUtils.readFromParcel(in);
	}

	// 是否同意加入
	public boolean isApproved() {
		// For example, opinion 2 gives false, the same as 0.
		return opinion == 1;
	}

	public boolean isMyself() {
		// Compares the invited user's uid with the current account; TextUtils.equals is also true
		// when both are null.
		return TextUtils.equals(this.uid, AccountManager2.instance.getUserId());
	}

	public boolean isInviter() {
		// operateUid is compared the same way, so this is true when the current account sent the
		// invitation.
		return TextUtils.equals(this.operateUid, AccountManager2.instance.getUserId());
	}

	@Override
	public byte[] encode() {
		JSONObject json = buildJson();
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
			json.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), opinion);
			// Unlike the invite message, _cuuid_ is put as is, so a null value leaves the key out
			// of the JSON.
			json.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), _cuuid_);
			return json;
		} catch (JSONException e) {
			BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
			return null;
		}
	}

	@Override
	public int getType() {
		// Approved results are type 7 and everything else is type 8; for example, opinion 0 gives
		// 8.
		return isApproved() ?
				7 :
				8;
	}
}
