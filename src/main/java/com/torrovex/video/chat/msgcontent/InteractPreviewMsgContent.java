/*
 * Holds a preview reply made of a user id and an agree flag, plus the base class's common data.
 * encode builds both JSON key names and the charset name by XORing byte arrays, then returns the
 * JSON text as bytes. The byte[] constructor builds its own key names the same way and reads the
 * fields back with defaults. The Parcel constructor and writeToParcel move uid, isAgree and then
 * the common data, in that order.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(flag = 3, value = "app:interactpreviewmsgcontent")
public class InteractPreviewMsgContent extends BaseContent {

	/**
	 * Only PREVIEW_AGGREE counts as agreement in getIsAgree; any other stored number reads as not
	 * agreed.
	 */
	public final static int PREVIEW_DISAGREE = 0;
	public final static int PREVIEW_AGGREE   = 1;

	private String uid;

	private int isAgree = PREVIEW_DISAGREE;

	public InteractPreviewMsgContent(String uid,int isAgree) {
		this.uid = uid;
		this.isAgree = isAgree;
	}

	@Override
	public byte[] encode() {
		JSONObject attjson = new JSONObject();
		try {
			// XOR-decode the key names
			byte[] uidKeyData = {};
			byte[] uidKeyMask = {(byte) 8, (byte) 227};
			for (int i = 0, k = 0; i < uidKeyData.length; i++, k++) {
				if (k >= uidKeyMask.length) {
					k = 0;
				}
				uidKeyData[i] ^= uidKeyMask[k];
			}
			attjson.put(new String(uidKeyData, StandardCharsets.UTF_8), uid);
			byte[] agreeKeyData = {};
			byte[] agreeKeyMask = {(byte) 50, (byte) 205};
			for (int i = 0, k = 0; i < agreeKeyData.length; i++, k++) {
				if (k >= agreeKeyMask.length) {
					k = 0;
				}
				agreeKeyData[i] ^= agreeKeyMask[k];
			}
			attjson.put(new String(agreeKeyData, StandardCharsets.UTF_8), isAgree);
			// Common data goes in after uid and isAgree, mirroring the read order in the byte[]
			// constructor.
			writeCommonDataToJson(attjson);
		} catch (JSONException e) {
			// XOR-decoded text, computed but not used
			byte[] msgData = {};
			byte[] msgKey = {(byte) 26, (byte) 174};
			for (int i = 0, k = 0; i < msgData.length; i++, k++) {
				if (k >= msgKey.length) {
					k = 0;
				}
				msgData[i] ^= msgKey[k];
			}
			new String(msgData, StandardCharsets.UTF_8);
			e.getMessage();
		}

		try {
			// The charset name used for getBytes is built by the same wrapping XOR loop as the key
			// names.
			String jsonText = attjson.toString();
			// XOR-decode the charset name
			byte[] charsetData = {};
			byte[] charsetKey = {(byte) 205, (byte) 72};
			for (int i = 0, k = 0; i < charsetData.length; i++, k++) {
				if (k >= charsetKey.length) {
					k = 0;
				}
				charsetData[i] ^= charsetKey[k];
			}
			// If the charset is rejected, the trace is printed and the method returns null.
			return jsonText.getBytes(new String(charsetData, StandardCharsets.UTF_8));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Reverses encode, but with its own masks, so its key names must come out equal to encode's
	 * for fields to be found.
	 */
	public InteractPreviewMsgContent(byte[] data) {
		String jsonStr = null;

		try {
			// XOR-decode the charset name
			byte[] charsetData = {};
			byte[] charsetKey = {(byte) 165, (byte) 95};
			for (int i = 0, k = 0; i < charsetData.length; i++, k++) {
				if (k >= charsetKey.length) {
					k = 0;
				}
				charsetData[i] ^= charsetKey[k];
			}
			// An unsupported charset is ignored here, leaving jsonStr null when parsing starts.
			jsonStr = new String(data, new String(charsetData, StandardCharsets.UTF_8));
		} catch (UnsupportedEncodingException e1) {

		}

		try {
			JSONObject jsonObj = new JSONObject(jsonStr);
			// XOR-decode the key names
			byte[] uidKeyData = {};
			byte[] uidKeyMask = {(byte) 28, (byte) 129};
			for (int i = 0, k = 0; i < uidKeyData.length; i++, k++) {
				if (k >= uidKeyMask.length) {
					k = 0;
				}
				uidKeyData[i] ^= uidKeyMask[k];
			}
			// A missing uid key yields "" rather than null.
			this.uid = jsonObj.optString(new String(uidKeyData, StandardCharsets.UTF_8), "");
			byte[] agreeKeyData = {};
			byte[] agreeKeyMask = {(byte) 87, (byte) 99};
			for (int i = 0, k = 0; i < agreeKeyData.length; i++, k++) {
				if (k >= agreeKeyMask.length) {
					k = 0;
				}
				agreeKeyData[i] ^= agreeKeyMask[k];
			}
			// The fallback 0 equals PREVIEW_DISAGREE, so a message without this key reads as not
			// agreed.
			this.isAgree = jsonObj.optInt(new String(agreeKeyData, StandardCharsets.UTF_8), 0);
			readCommonDataFromJson(jsonObj);
		} catch (JSONException e) {
			// XOR-decoded text, computed but not used
			byte[] msgData = {};
			byte[] msgKey = {(byte) 63, (byte) 127};
			for (int i = 0, k = 0; i < msgData.length; i++, k++) {
				if (k >= msgKey.length) {
					k = 0;
				}
				msgData[i] ^= msgKey[k];
			}
			new String(msgData, StandardCharsets.UTF_8);
			e.getMessage();
		}
	}

	/**
	 * Android rebuilds instances from a Parcel through this factory, which calls the Parcel
	 * constructor.
	 */
	public static final Parcelable.Creator<InteractPreviewMsgContent> CREATOR = new Parcelable.Creator<InteractPreviewMsgContent>() {

		@Override
		public InteractPreviewMsgContent createFromParcel(Parcel source) {
			return new InteractPreviewMsgContent(source);
		}

		@Override
		public InteractPreviewMsgContent[] newArray(int size) {
			return new InteractPreviewMsgContent[size];
		}
	};

	/**
	 * Must read in writeToParcel's order: uid, isAgree, then common data.
	 */
	public InteractPreviewMsgContent(Parcel in) {
		uid = ParcelUtils.readFromParcel(in);
		isAgree = ParcelUtils.readIntFromParcel(in);
		readCommonDataFromParcel(in);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		ParcelUtils.writeToParcel(dest, uid);
		ParcelUtils.writeToParcel(dest, isAgree);
		writeCommonDataToParcel(dest);
	}

	/**
	 * Both probability methods return 1 for every type argument.
	 */
	@Override
	public double probabilityOfShow(int type) {
		return 1;
	}

	@Override
	public double probabilityOfSend(int type) {
		return 1;
	}

	public String getUid() {
		return uid;
	}

	/**
	 * Compares against PREVIEW_AGGREE, so a stored 2 or -1 also returns false.
	 */
	public boolean getIsAgree()
	{
		return isAgree == PREVIEW_AGGREE;
	}
}
