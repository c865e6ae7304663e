/*
 * Checks that a payment order JSON object has seven required keys. If every getString succeeds it
 * returns an empty PaymentOrder; the first missing key throws a JSONException, which is logged,
 * and the method returns null.
 */
package com.torrovex.money.util;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

final public class PaymentOrder {
	
	/**
	 * Private, so an instance exists only after fromJson has checked all seven keys.
	 */
	private PaymentOrder() {

	}

	/**
	 * The keys are checked in a fixed order, and checking stops at the first missing one.
	 */
	public static PaymentOrder fromJson(JSONObject json) {
		try {
			PaymentOrder order = new PaymentOrder();
			// values are not kept; getString only checks that each key is present
			json.getString(StringDecoder.decode(
					StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
			json.getString(StringDecoder.decode(
					StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
			json.getString(StringDecoder.decode(
					StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
			json.getString(StringDecoder.decode(
					StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
			json.getString(StringDecoder.decode(
					StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
			json.getString(StringDecoder.decode(
					StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
			json.getString(StringDecoder.decode(
					StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
			return order;
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}
	

}
