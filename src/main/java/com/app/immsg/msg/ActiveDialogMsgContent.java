/*
 * Read-only form of the active-dialog message, built from a JSON string. It exposes its tag
 * through getCMMessageTag and carries the same config, uid, exclude-uid and area fields as the
 * letter message. Each key comes from a single decrypt call.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.support.v4.media.a_2;
import android.text.TextUtils;

import com.app.activitedialog.bean.ActiveConfigBean;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class ActiveDialogMsgContent extends AbsBaseMsgContent {


	public static final String CM_MESSAGE_TAG =
			StringDecryptor.decrypt("", "");

	ActiveConfigBean mActiveConfigBean;
	String mUid;
	String mExcludeUid;
	/**
	 * Null unless a non-empty area array was present; empty strings in it are skipped.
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

	@Override
	public String getCMMessageTag() {
		return CM_MESSAGE_TAG;
	}



	/**
	 * The debug text includes only the config bean and the uid; exclude uid and areas are left
	 * out.
	 */
	@Override
	public String toString() {
		return a_2.q(new StringBuilder()
				.append(StringDecryptor.decrypt("", ""))
				.append(mActiveConfigBean).append(StringDecryptor.decrypt("", "")), mUid, "'}");
	}

	public ActiveDialogMsgContent( String str ) {

		try {
			JSONObject obj = new JSONObject(str);
			// A missing config key throws, and the empty catch swallows it, leaving every field
			// null.
			mActiveConfigBean = ActiveConfigBean.fromJson(obj.getString(StringDecryptor.decrypt("", "")));
			mUid = obj.optString(StringDecryptor.decrypt("", ""));
			mExcludeUid = obj.optString(StringDecryptor.decrypt("", ""));
			JSONArray array = obj.optJSONArray(StringDecryptor.decrypt("", ""));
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

}
