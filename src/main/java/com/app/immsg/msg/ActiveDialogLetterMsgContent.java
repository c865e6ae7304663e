/*
 * Holds an active-dialog message parsed from JSON, given either as raw bytes decoded with a
 * looked-up charset or as a ready string. Both paths read a required config object, two optional
 * id strings and an optional array of area strings. Getters and setters expose these fields. The
 * send and show probabilities admit the message only when preTypeId is not positive.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.app.activitedialog.bean.ActiveConfigBean;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import app.crypto2.StringFogCrypto;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class ActiveDialogLetterMsgContent extends BaseContent {


	/**
	 * Tag returned by getMessageTag, computed once at class load by two chained decrypt calls.
	 */
	public static final String MESSAGE_TAG =
			StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

	ActiveConfigBean mActiveConfigBean;
	String mUid;
	String mExcludeUid;
	/**
	 * Null unless the JSON held a non-empty area array. Blank entries are dropped, so ["a", "",
	 * "b"] keeps a and b, while ["", ""] yields an empty but non-null list.
	 */
	List<String> mAreas;

	public ActiveConfigBean getActiveConfigBean() {
		return mActiveConfigBean;
	}

	public String getExcludeUid() {
		return mExcludeUid;
	}

	public String getUid() {
		return mUid;
	}

	public void setActiveConfigBean( ActiveConfigBean cBean) {
		mActiveConfigBean = cBean;
	}

	public void setUid(String mUid) {
		this.mUid = mUid;
	}

	public void setExcludeUid(String mExcludeUid) {
		this.mExcludeUid = mExcludeUid;
	}

	/**
	 * Leaves every field null; callers fill them through the setters.
	 */
	public ActiveDialogLetterMsgContent(){
		
	}
	
	@Override
	public String getMessageTag() {
		return MESSAGE_TAG;
	}

	@Override
	public double probabilityOfSend( int preTypeId ) {
		// Any positive preTypeId gives 0.0, for example 3 gives 0.0; zero or a negative value
		// gives 1.0.
		if(preTypeId>0) {
			return 0.0;
		}
		return 1.0;
	}

	@Override
	public double probabilityOfShow( int preTypeId ) {
		if(preTypeId>0) {
			return 0.0;
		}
		return 1.0;
	}

	public ActiveDialogLetterMsgContent( byte[] data ) {
		super();
		String jsonStr = null;
		try {
			// If the charset name is rejected, jsonStr stays null when it reaches the parsing step
			// below.
			jsonStr = new String(data, StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", "")));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		try {
			JSONObject obj = new JSONObject(jsonStr);

			// getString makes the config key mandatory. If it is missing, the JSONException skips
			// every later field, so uid, exclude uid and areas stay null.
			mActiveConfigBean = ActiveConfigBean.fromJson(obj.getString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", ""))));
			// optString yields an empty string, not null, when the key is absent, so a present
			// config with no uid leaves mUid as "".
			mUid = obj.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", "")));
			mExcludeUid = obj.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", "")));
			JSONArray array = obj.optJSONArray(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", "")));
			if (null != array) {
				int length = array.length();
				if (length > 0) {
					mAreas = new ArrayList<String>();
					for (int i = 0; i < length; ++i) {
						String str = array.optString(i);
						if (!TextUtils.isEmpty(str)) {
							mAreas.add(str);
						}
					}
				}
			}


		} catch (JSONException e) {
			// Parse failures are logged and not rethrown, so the object is still built with
			// whatever fields were set before the failure.
			BeanHelper.logParseError("", "",
					StringDecryptor.decrypt("", ""), e);
		}

	}

	/**
	 * Parses exactly as the byte constructor does, but from a ready string; a JSONException here
	 * is dropped without logging.
	 */
	public ActiveDialogLetterMsgContent( String str ) {

		try {
			JSONObject obj = new JSONObject(str);
			mActiveConfigBean = ActiveConfigBean.fromJson(obj.getString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", ""))));
			mUid = obj.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", "")));
			mExcludeUid = obj.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", "")));
			JSONArray array = obj.optJSONArray(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
					StringDecryptor.decrypt("", "")));
			if (null != array) {
				int length = array.length();
				if (length > 0) {
					mAreas = new ArrayList<String>();
					for (int i = 0; i < length; ++i) {
						String str2 = array.optString(i);
						if (!TextUtils.isEmpty(str2)) {
							mAreas.add(str2);
						}
					}
				}
			}
		} catch (JSONException e) {

		}

	}

	public List<String> getAreas() {
		return mAreas;
	}

	/**
	 * Stores the given list reference directly, so later changes to that list are seen through
	 * getAreas.
	 */
	public void setAreas(List<String> areas) {
		mAreas = areas;
	}

}
