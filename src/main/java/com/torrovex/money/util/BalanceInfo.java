/*
 * Checks that a balance JSON object has four required keys, read as string, string, double and
 * string. If every read succeeds it returns an empty BalanceInfo; a missing or unreadable key
 * makes it log the exception and return null.
 */
package com.torrovex.money.util;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

final public class BalanceInfo {
	
	/**
	 * Private, so instances come only from fromJson.
	 */
	private BalanceInfo() {
	}

	public static BalanceInfo fromJson(JSONObject json) {
		try {
			BalanceInfo info = new BalanceInfo();
			// values are not kept; the getters only check that each key is present and typed
			json.getString(StringDecoder.decode(
					StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
			json.getString(StringDecoder.decode(
					StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
			json.getDouble(StringDecoder.decode(
					StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
			json.getString(StringDecoder.decode(
					StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
			return info;
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}

}
