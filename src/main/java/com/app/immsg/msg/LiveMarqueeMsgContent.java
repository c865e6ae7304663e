/*
 * Turns a JSON payload into the display data for one marquee entry, held in public fields that
 * callers read directly. Both parsing constructors go through parseContent, which reads the
 * top-level values and then optional nested groups for header, background, jump target, marquee
 * text and extra rules. Text content is handed to MarqueeMsgs.fillContentText together with this
 * instance, and shared base data is read last through readCommonDataFromJson.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import app.marquee.MarqueeMsgs;

@SuppressLint("ParcelCreator")
public class LiveMarqueeMsgContent extends AbsBaseMsgContent {
	public final static String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

	public final static int RULE_VERSION_NUMBER = 2;

	public int mVersion;

	public String mKey;

	public int mUiType; //样式编号

	public int mPlayNum;

	public String mHeadNickName;

	public String mHeadBadgeImgUrl;

	public String mHeadUserImgUrl;

	public String mHeadAnchorImgUrl;

	public String mBgImgUrl;

	public String mBgStartColor;  //渐变色开始颜色

	public String mBgEndColor;  //渐变色结束颜色

	public String mBgBorderColor;  //边框颜色

	public String mBgWebpImgUrl;  //跑马灯webp背景

	public int mJumpIs;

	public String mJumpKey;

	public String mJumpImgUrl;

	public String mJump_vid;

	public String mJump_uid;

	public String mJump_giftId;

	public int mJump_giftTabId;
	public String mJump_plateId;

	public String mContentTxt;

	public String mContentAnchorTxt;

	public String mExtra_artifactName;

	public String mShowRule_vip;

	public String mShowRule_shieldCountryCodes;

	public String mH5Url;

	public String mListId;

	/**
	 * Leaves every field at its default, 0 or null, so a caller can fill the public fields itself.
	 */
	public LiveMarqueeMsgContent() {
	}

	public LiveMarqueeMsgContent(String msg) {
		parseContent(msg);
	}

	/**
	 * If the charset lookup fails, msg stays null and parseContent returns at once, so the object
	 * keeps all default values.
	 */
	public LiveMarqueeMsgContent(byte[] data) {
		String msg = null;
		try {
			msg = new String(data, StringDecryptor.decrypt("", ""));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		parseContent(msg);
	}

	private void parseContent(String msg) {
		// Null or empty input is skipped without error, which leaves every field at 0 or null.
		if (TextUtils.isEmpty(msg))
			return;

		try {
			JSONObject root = new JSONObject(msg);
			mVersion = root.optInt(StringDecryptor.decrypt("", ""));
			mKey = root.optString(StringDecryptor.decrypt("", ""));
			mUiType = root.optInt(StringDecryptor.decrypt("", ""));

			mPlayNum = root.optInt(StringDecryptor.decrypt("", ""));

			mHeadNickName = root.optString(StringDecryptor.decrypt("", ""));
			// Each nested group is optional; when its object is absent, the fields of that group
			// stay null or 0 rather than becoming empty strings.
			JSONObject headJs = root.optJSONObject(StringDecryptor.decrypt("", ""));
			if (headJs != null) {
				mHeadBadgeImgUrl = headJs.optString(StringDecryptor.decrypt("", ""));
				mHeadUserImgUrl = headJs.optString(StringDecryptor.decrypt("", ""));
				mHeadAnchorImgUrl = headJs.optString(StringDecryptor.decrypt("", ""));
			}

			JSONObject backgroundJs = root.optJSONObject(StringDecryptor.decrypt("", ""));
			if (backgroundJs != null) {
				mBgImgUrl = backgroundJs.optString(StringDecryptor.decrypt("", ""));
				mBgStartColor = backgroundJs.optString(StringDecryptor.decrypt("", ""));
				mBgEndColor = backgroundJs.optString(StringDecryptor.decrypt("", ""));
				mBgBorderColor = backgroundJs.optString(StringDecryptor.decrypt("", ""));
				mBgWebpImgUrl = backgroundJs.optString(StringDecryptor.decrypt("", ""));
			}

			JSONObject jumpJs = root.optJSONObject(StringDecryptor.decrypt("", ""));
			if (jumpJs != null) {
				mJumpIs = jumpJs.optInt(StringDecryptor.decrypt("", ""));
				mJumpKey = jumpJs.optString(StringDecryptor.decrypt("", ""));
				mJumpImgUrl = jumpJs.optString(StringDecryptor.decrypt("", ""));

				mJump_vid = jumpJs.optString(StringDecryptor.decrypt("", ""));
				mJump_uid = jumpJs.optString(StringDecryptor.decrypt("", ""));

				mJump_giftId = jumpJs.optString(StringDecryptor.decrypt("", ""));
				mJump_giftTabId = jumpJs.optInt(StringDecryptor.decrypt("", ""));
				mJump_plateId = jumpJs.optString(StringDecryptor.decrypt("", ""));
			}

			JSONObject marqueeJs = root.optJSONObject(StringDecryptor.decrypt("", ""));
			if (marqueeJs != null) {
				MarqueeMsgs.fillContentText(this, marqueeJs);
			}

			JSONObject extraJs = root.optJSONObject(StringDecryptor.decrypt("", ""));
			if (extraJs != null) {
				mExtra_artifactName = extraJs.optString(StringDecryptor.decrypt("", ""));

				// The show rules sit one level deeper, inside the extra object, so they are read
				// only when both objects exist.
				JSONObject showRuleJs = extraJs.optJSONObject(StringDecryptor.decrypt("", ""));
				if (showRuleJs != null) {
					mShowRule_vip = showRuleJs.optString(StringDecryptor.decrypt("", ""));
					mShowRule_shieldCountryCodes = showRuleJs.optString(StringDecryptor.decrypt("", ""));
				}

				mH5Url = extraJs.optString(StringDecryptor.decrypt("", ""));

				mListId = extraJs.optString(StringDecryptor.decrypt("", ""));
			}

			// Runs only after every group above has been read, so shared data is never filled for
			// a root that fails to parse.
			readCommonDataFromJson(root);
		} catch (JSONException e) {
			StringDecryptor.decrypt("", "");
			e.getMessage();
		}
	}

	@Override
	public String getCMMessageTag() {
		return CM_MESSAGE_TAG;
	}

}
