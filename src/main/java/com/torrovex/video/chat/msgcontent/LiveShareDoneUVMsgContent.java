/*
 * Carries a live-share result (message, logo, name and a share count) as instant-message content,
 * and moves it through two round trips. encode turns the fields into JSON and then into bytes, and
 * the byte[] constructor reverses that. writeToParcel and the Parcel constructor do the same
 * through a Parcel, and CREATOR routes unparcelling to that constructor. Both round trips also
 * carry base-class common data after the four own fields.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.livesdk.StringDecoder;
import codecs.DecoderProvider;

import com.live.immsgmodel.BaseContent;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(flag = 3, value = "app:livesharedonwuvmsgcontent")
public class LiveShareDoneUVMsgContent extends BaseContent {

	/**
	 * Unparcelling goes through the Parcel constructor, which must read fields in the same order
	 * writeToParcel writes them.
	 */
	public static final Parcelable.Creator<LiveShareDoneUVMsgContent> CREATOR = new Parcelable.Creator() {
		@Override
		public LiveShareDoneUVMsgContent createFromParcel(Parcel source) {
			return new LiveShareDoneUVMsgContent(source);
		}

		@Override
		public LiveShareDoneUVMsgContent[] newArray(int size) {
			return new LiveShareDoneUVMsgContent[size];
		}
	};

	/**
	 * The defaults of "" and 0 remain whenever the JSON lacks a key or parsing fails.
	 */
	private String message = "";
	private String logo = "";
	private String name = "";
	private int shareNum = 0;

	/**
	 * Turns the bytes into text with a charset whose name is built at runtime, then reads the
	 * fields from that text as JSON.
	 */
	public LiveShareDoneUVMsgContent(byte[] data) {
		String jsonStr = null;

		try {
			// XOR-decode the charset name
			byte[] charsetData = {};
			byte[] charsetKey = { -60, 86 };
			// The key bytes repeat over the data: k wraps to 0 at the key length, so with a
			// two-byte key, data indexes 0,1,2,3 are XORed with key indexes 0,1,0,1.
			for (int i = 0, k = 0; i < charsetData.length; i++, k++) {
				if (k >= charsetKey.length) {
					k = 0;
				}
				charsetData[i] ^= charsetKey[k];
			}
			jsonStr = new String(data, new String(charsetData, StandardCharsets.UTF_8));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// optString falls back to "" and optInt to 0 when a key is absent, so a field is filled
		// only if its decoded key matches the one written by the sender.
		try {
			JSONObject jsonObj = new JSONObject(jsonStr);
			StringDecoder decoder = DecoderProvider.decoder;
			this.message = jsonObj.optString(decoder.decode(new byte[] {}, new byte[] { 19, 32 }), "");
			this.logo = jsonObj.optString(decoder.decode(new byte[] {}, new byte[] {}), "");
			this.name = jsonObj.optString(decoder.decode(new byte[] {}, new byte[] {}), "");
			this.shareNum = jsonObj.optInt(decoder.decode(new byte[] {}, new byte[] {}), 0);
			// Base-class common data is read only after the own fields, from the same JSON object.
			readCommonDataFromJson(jsonObj);
		} catch (JSONException jsonException) {
			jsonException.printStackTrace();
		}

	}

	@Override
	public byte[] encode() {
		JSONObject jsonObj = new JSONObject();

		try {
			StringDecoder decoder = DecoderProvider.decoder;
			jsonObj.put(decoder.decode(new byte[] {}, new byte[] { -15, 68 }), message);
			jsonObj.put(decoder.decode(new byte[] {}, new byte[] {}), logo);
			jsonObj.put(decoder.decode(new byte[] {}, new byte[] {}), name);
			jsonObj.put(decoder.decode(new byte[] {}, new byte[] {}), shareNum);
			writeCommonDataToJson(jsonObj);
		} catch (JSONException e) {
			byte[] errorData = {};
			byte[] errorKey = { -5, -71 };
			for (int i = 0, k = 0; i < errorData.length; i++, k++) {
				if (k >= errorKey.length) {
					k = 0;
				}
				errorData[i] ^= errorKey[k];
			}
			new String(errorData, StandardCharsets.UTF_8);
			e.getMessage();
		}

		try {
			String str = jsonObj.toString();
			// XOR-decode the charset name
			byte[] charsetData = {};
			byte[] charsetKey = { -85, -35 };
			for (int i = 0, k = 0; i < charsetData.length; i++, k++) {
				if (k >= charsetKey.length) {
					k = 0;
				}
				charsetData[i] ^= charsetKey[k];
			}
			// If the charset name is not supported, the catch below returns null instead of bytes.
			return str.getBytes(new String(charsetData, StandardCharsets.UTF_8));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public double probabilityOfSend(int messageView) {
		return 1.0D;
	}

	@Override
	public double probabilityOfShow(int messageView) {
		return 1.0D;
	}

	public int getShareNum() {
		return shareNum;
	}

	/**
	 * Write order is message, logo, name, shareNum, then common data; the Parcel constructor reads
	 * in exactly this order, so the two must change together.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		ParcelUtils.writeToParcel(dest, this.message);
		ParcelUtils.writeToParcel(dest, this.logo);
		ParcelUtils.writeToParcel(dest, this.name);
		ParcelUtils.writeToParcel(dest, this.shareNum);
		writeCommonDataToParcel(dest);
	}

	public LiveShareDoneUVMsgContent(Parcel in) {
		this.message = ParcelUtils.readFromParcel(in);
		this.logo = ParcelUtils.readFromParcel(in);
		this.name = ParcelUtils.readFromParcel(in);
		this.shareNum = ParcelUtils.readIntFromParcel(in);
		readCommonDataFromParcel(in);
	}
}
