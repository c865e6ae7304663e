/*
 * Builds a CheckListResult from a JSONObject by copying two string entries into value and label;
 * optString gives an empty string when an entry is absent.
 */
package com.app.immsg.bean;

import com.app.live.StringDecryptor;

import org.json.JSONObject;

public final class CheckListResult {
	public String value;
	
	public String label;
	
	public static CheckListResult fromJson(JSONObject object) {
		CheckListResult result = new CheckListResult();
		object.optInt(StringDecryptor.decrypt("",""));

		result.value = object.optString(StringDecryptor.decrypt("",""));

		result.label = object.optString(StringDecryptor.decrypt("",""));

		return result;
	}
}
