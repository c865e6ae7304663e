/*
 * Wraps a single string taken from a JSON message and can post it back to the chat room as JSON
 * through the base class.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class BoxCommenLayerMsgContent extends AbsBaseMsgContent {
	public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt(
			"", "");
	public String msgContent;

	/**
	 * If parsing fails, msgContent stays null.
	 */
	public BoxCommenLayerMsgContent(String msgContent) {
		parse(msgContent);
	}

	@Override
	public String getCMMessageTag() {
		return CM_MESSAGE_TAG;
	}

	public void parse(String msgContent) {
		try {
			JSONObject json = new JSONObject(msgContent);
			this.msgContent = json.optString(StringDecryptor.decrypt(
					"", ""));
		} catch (Exception e) {
			e.fillInStackTrace();
		}
	}

	/**
	 * Builds a fresh one-key object instead of reusing the parsed input. With Android's org.json,
	 * a null msgContent removes the key, so an empty object is sent.
	 */
	public void send() {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put(StringDecryptor.decrypt("",
					""), this.msgContent);
			super.sendMsgToChatRoom(jsonObject.toString());
			return;
		} catch (Exception e) {
			e.fillInStackTrace();
		}
	}
}
