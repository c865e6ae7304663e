/*
 * Holds a verification message parsed from a JSON string: ids, a text, a style code, an audit
 * flag, title and link texts, and drainage data. Unlike the BaseContent messages, it has only a
 * JSON-string constructor and no parcel or byte encoding. The public setters let callers fill an
 * instance built with the no-argument constructor. Both probabilities are always 1, and toString
 * lists every field in a quoted, brace-closed form.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.support.v4.media.a_2;

import com.app.game.pk.rendabex.StringBuilderUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class LiveVerifyMsgContent extends AbsBaseMsgContent {


	/**
	 * These are the style codes 1 to 9 that getStyle may return. This class never checks that
	 * style is one of them.
	 */
	public static final int STYLE_MESSAGE = 1;
	public static final int STYLE_DIALOG_SIMPLE = 2;
	public static final int STYLE_DIALOG_NEW = 3;
	public static final int STYLE_DIALOG_FACE = 4;
	public static final int STYLE_DIALOG_FACE_REMOVE = 5;
	public static final int STYLE_DIALOG_COVER = 6;
	public static final int STYLE_DIALOG_TITLE = 7;
	public static final int STYLE_DIALOG_KID = 8;
	public static final int STYLE_DIY_BG = 9;

	public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

	private String vid;

	private String uid;

	private String msg;

	private int style;

	/**
	 * This is true only when the JSON holds exactly 1. For example, 0, 2 or a missing key all give
	 * false.
	 */
	private boolean doAudit;

	private String titleText;

	private String linkText;

	/**
	 * Kept as the raw int from the JSON, with a default of 0 when the key is missing.
	 */
	private int isDrainage;
	private String drainageUrl;

	public LiveVerifyMsgContent() {

	}

	/**
	 * A missing string key gives "" and a missing int key gives 0. On a parse error the exception
	 * is printed, and any field not yet reached stays null, 0 or false.
	 */
	public LiveVerifyMsgContent(String jsonString) {
		try {
			JSONObject json = new JSONObject(jsonString);
			this.vid = json.optString(StringDecryptor.decrypt("", ""));
			this.uid = json.optString(StringDecryptor.decrypt("", ""));
			this.msg = json.optString(StringDecryptor.decrypt("", ""));
			this.style = json.optInt(StringDecryptor.decrypt("", ""));
			this.doAudit = json.optInt(StringDecryptor.decrypt("", "")) == 1;
			this.titleText = json.optString(StringDecryptor.decrypt("", ""));
			this.linkText = json.optString(StringDecryptor.decrypt("", ""));
			this.isDrainage = json.optInt(StringDecryptor.decrypt("", ""), 0);
			this.drainageUrl = json.optString(StringDecryptor.decrypt("", ""));

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public String getCMMessageTag() {
		return CM_MESSAGE_TAG;
	}


	public String getDrainageUrl() {
		return drainageUrl;
	}

	public int getIsDrainage() {
		return isDrainage;
	}



	public String getLinkText() {
		return linkText;
	}

	public String getMsg() {
		return msg;
	}

	public int getStyle() {
		return style;
	}

	public String getTitleText() {
		return titleText;
	}

	public String getUid() {
		return uid;
	}



	public String getVid() {
		return vid;
	}



	public boolean isDoAudit() {
		return doAudit;
	}

	@Override
	public double probabilityOfSend(int num) {
		return 1;

	}

	@Override
	public double probabilityOfShow(int wait) {
		return 1;
	}

	public void setDoAudit(boolean doAudit) {
		this.doAudit = doAudit;
	}

	public void setDrainageUrl(String drainageUrl) {
		this.drainageUrl = drainageUrl;
	}

	public void setIsDrainage(int isDrainage) {
		this.isDrainage = isDrainage;
	}


	public void setLinkText(String linkText) {
		this.linkText = linkText;
	}


	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setStyle(int style) {
		this.style = style;
	}

	public void setTitleText(String titleText) {
		this.titleText = titleText;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}



	public void setVid(String vid) {
		this.vid = vid;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(StringDecryptor.decrypt("", ""));
		StringBuilderUtils.appendWithDelimiter(sb, vid, '\'', "", "");
		StringBuilderUtils.appendWithDelimiter(sb, uid, '\'', "", "");
		StringBuilderUtils.appendWithDelimiter(sb, msg, '\'', "", "");
		StringBuilderUtils.appendLabeledInt("", "", sb, style);
		BeanHelper.appendBoolean("", "", sb, doAudit);
		StringBuilderUtils.appendWithDelimiter(sb, titleText, '\'', "", "");
		StringBuilderUtils.appendWithDelimiter(sb, linkText, '\'', "", "");
		return a_2.q(sb.append(isDrainage).append('\'').append(StringDecryptor.decrypt("", "")), drainageUrl, "'}");
	}

}
