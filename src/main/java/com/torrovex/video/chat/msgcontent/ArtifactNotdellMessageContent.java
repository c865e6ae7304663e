/*
 * Holds a user's nickname and avatar value taken from a JSON string that is parsed once in the
 * constructor, with getters and setters over the two public fields. parse recovers each JSON key
 * name by XOR-unmasking a byte array and then reads the value with optString.
 */
package com.torrovex.video.chat.msgcontent;

import android.annotation.SuppressLint;

import com.live.immsgmodel.AbsBaseMsgContent;

import bt.MessageType;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

@MessageType("calvatra:artifactnotdelroommsg")
@SuppressLint("ParcelCreator")
public class ArtifactNotdellMessageContent extends AbsBaseMsgContent {

	/**
	 * 用户昵称
	 */
	public String uname;

	/**
	 * 用户头像
	 */
	public String face;
	public ArtifactNotdellMessageContent(String data) {
        parse(data);
    }

	public String getUname() {
		return uname;
	}

	public String getFace() {
		return face;
	}

	public void setUname(String uname) {
		this.uname = uname;
	}

	public void setFace(String face) {
		this.face = face;
	}

	public void parse(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
			// unmask the key names
			byte[] unameKeyBytes = {};
			byte[] unameKeyMask = {-31, -61};
			// Each byte is XORed with unameKeyMask[k], and k cycles 0, 1, 0, 1 through the
			// two-byte mask.
			for (int i = 0, k = 0; i < unameKeyBytes.length; i++, k++) {
				if (k >= unameKeyMask.length) {
					k = 0;
				}
				unameKeyBytes[i] ^= unameKeyMask[k];
			}
			uname = jsonObject.optString(new String(unameKeyBytes, StandardCharsets.UTF_8));
			byte[] faceKeyBytes = {};
			byte[] faceKeyMask = {-46, -21};
			for (int i = 0, k = 0; i < faceKeyBytes.length; i++, k++) {
				if (k >= faceKeyMask.length) {
					k = 0;
				}
				faceKeyBytes[i] ^= faceKeyMask[k];
			}
			// optString gives an empty string when the key is missing, so face becomes empty
			// rather than null.
			face = jsonObject.optString(new String(faceKeyBytes, StandardCharsets.UTF_8));
		} catch (Exception e) {
			// A malformed string leaves both fields as they were, which is null for a new
			// instance.
			byte[] msgBytes = {};
			byte[] msgKey = {-66, -29};
			for (int i = 0, k = 0; i < msgBytes.length; i++, k++) {
				if (k >= msgKey.length) {
					k = 0;
				}
				msgBytes[i] ^= msgKey[k];
			}
			new String(msgBytes, StandardCharsets.UTF_8);
			e.getMessage();
        }
    }	

}
