/*
 * Carries one chat-room message naming an anchor, a sender, a video and a text body. The String
 * constructor fills the six fields from a JSON object through parse. send writes the fields into a
 * new JSON object and hands its text to sendMsgToChatRoom in AbsBaseMsgContent, which wraps it in
 * a priority layer and posts it. The setters have to run before send, because send reads the
 * fields as they stand at that moment.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class WorldMessageContent extends AbsBaseMsgContent {

	/**
	 * Returned by getCMMessageTag, and the base class stores it as the layer's type; send posts
	 * nothing unless this is non-null.
	 */
	public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("","");
	
	private String anchorId;
	private String anchorName;
	private String senderId;
	private String senderName;
	private String videoId;
	private String mContent;

	public WorldMessageContent(String msg) {
		parse(msg);
	}

	public String getAnchorId() {
		return anchorId;
	}

	public String getAnchorName() {
		return anchorName;
	}

	@Override
	public String getCMMessageTag() {
		return CM_MESSAGE_TAG;
	}

	public String getContent() {
		return mContent;
	}

	public String getSenderId() {
		return senderId;
	}

	public String getSenderName() {
		return senderName;
	}

	public String getVideoId() {
		return videoId;
	}
	
	public void parse(String msg) {
		// optString gives an empty string for a missing key. If msg is not valid JSON, the
		// exception is swallowed and every field keeps its earlier value, which is null right
		// after construction.
		try {
			JSONObject json = new JSONObject(msg);
			anchorId = json.optString(StringDecryptor.decrypt("",""));
			anchorName = json.optString(StringDecryptor.decrypt("",""));
			senderId = json.optString(StringDecryptor.decrypt("",""));
			senderName = json.optString(StringDecryptor.decrypt("",""));
			videoId = json.optString(StringDecryptor.decrypt("",""));
			mContent = json.optString(StringDecryptor.decrypt("",""));
		} catch (Exception e) { }
	}
	
	public void send() {
		// Any exception is caught here, including the IllegalArgumentException that
		// sendMsgToChatRoom throws while mIsMaster is still null, so a failed send returns with no
		// sign of failure.
		try {
			JSONObject json = new JSONObject();
			json.put(StringDecryptor.decrypt("",""),
					anchorId);
			json.put(StringDecryptor.decrypt("",""),
					anchorName);
			json.put(StringDecryptor.decrypt("",""),
					senderId);
			json.put(StringDecryptor.decrypt("",""),
					senderName);
			json.put(StringDecryptor.decrypt("",""),
					videoId);
			json.put(StringDecryptor.decrypt("",""),
					mContent);
			this.sendMsgToChatRoom(json.toString());
		} catch (Exception e) { }
	}
	
	public void setAnchorId(String anchorId) {
		this.anchorId = anchorId;
	}

	public void setAnchorName(String anchorName) {
		this.anchorName = anchorName;
	}

	public void setContent(String content) {
		this.mContent = content;
	}

	public void setSenderId(String senderId) {
		this.senderId = senderId;
	}

	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}
 
}
