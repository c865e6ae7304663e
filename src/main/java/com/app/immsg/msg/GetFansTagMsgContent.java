/*
 * Holds a user id and a content string, and moves them between JSON bytes, a Parcel and the shared
 * BaseContent fields. Bytes are decoded with a named charset and parsed, and the two fields are
 * read before the common data. encode writes the same two keys and the common data back and
 * returns the bytes, or null when the charset is unsupported. The Parcel constructor reads uid,
 * then content, then the common data. Both probability methods return 1.
 */
package com.app.immsg.msg;

import android.os.Parcel;
import android.support.v4.media.a_2;

import app.chat.style.DisplayRuleHolder;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFansTagMsgContent extends BaseContent implements DisplayRuleHolder {
	public static final String	MESSAGE_TAG	= StringDecryptor.decrypt("", "");
	public String				uid;
	public String				content;

	public GetFansTagMsgContent(Parcel parcel) {
		uid = parcel.readString();
		content = parcel.readString();
		readCommonDataFromParcel(parcel);
	}

	public GetFansTagMsgContent() {
	}

	/**
	 * A charset failure is printed and leaves jsonStr null before parsing starts.
	 */
	public GetFansTagMsgContent(byte[] data) {
		String jsonStr = null;
		try {
			jsonStr = new String(data, StringDecryptor.decrypt("", ""));
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}

		try {
			// When parsing succeeds, absent keys give "" rather than null; a JSONException leaves
			// both fields null and skips the common data.
			JSONObject jsonObject = new JSONObject(jsonStr);
			uid = jsonObject.optString(StringDecryptor.decrypt("", ""));
			content = jsonObject.optString(StringDecryptor.decrypt("", ""));

			readCommonDataFromJson(jsonObject);
		} catch (JSONException e) {
			StringDecryptor.decrypt("", "");
			e.getMessage();
		}
	}



	@Override
	public byte[] encode() {
		// If a put throws, the keys added so far are still encoded below.
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put(StringDecryptor.decrypt("", ""), uid);
			jsonObject.put(StringDecryptor.decrypt("", ""), content);
			writeCommonDataToJson(jsonObject);
		} catch (JSONException e) {
			StringDecryptor.decrypt("", "");
			e.getMessage();
		}
		try {
			return jsonObject.toString().getBytes(StringDecryptor.decrypt("", ""));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}


	/**
	 * Returns 1 for every model, and probabilityOfSend does the same.
	 */
	@Override
	public double probabilityOfShow(int model) {
		return 1;
	}

	@Override
	public double probabilityOfSend(int model) {
		return 1;
	}

	@Override
	public String getMessageTag() {
		return MESSAGE_TAG;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(StringDecryptor.decrypt("", ""));
		RendaBexUtils.appendCharAndKey(sb, uid, '\'', "", "");
		return a_2.q(sb, content, "'}");
	}

}
