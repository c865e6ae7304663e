/*
 * Collects the results of two requests under keys and, once every key in mResultCounts has been
 * removed, sends one combined JSON string to the callback.
 */
package com.app.user.follow.message;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FollowBatch2Message$BatchProcessor {
	private ResultCallback mCallback;
	private JSONObject mDataJsonObject;
	private List<String> mResultCounts = new ArrayList<>();
	
	public FollowBatch2Message$BatchProcessor(ResultCallback callback) {
		mCallback = callback;
		mDataJsonObject = new JSONObject();
		mResultCounts.add(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
		mResultCounts.add(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
	}
	
	private void call() {
		// The callback gets code 1 and a JSON string holding status 200 and every stored result. A
		// JSONException is printed, and the object is still sent.
		JSONObject resultJsonObject = new JSONObject();
		try {
			resultJsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 200);
			resultJsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mDataJsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if (mCallback != null) {
			mCallback.onResult(1, resultJsonObject.toString());
		}
	}
	
	/**
	 * Data is stored under its key whether or not that key was pending, and a repeated key
	 * overwrites earlier data. Once the list is empty, every later receive calls call again.
	 */
	public void receive(String key, int resultCode, Object resultData) {
		mResultCounts.remove(key);
		try {
			mDataJsonObject.put(key, resultData);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if (mResultCounts.size() == 0) {
			call();
		}
	}
}
