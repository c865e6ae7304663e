/*
 * Carries a text announcement and a type string as instant-message content, converting between
 * JSON bytes, a Parcel and the two string fields. The byte constructor parses JSON and encode
 * builds it, each handling the base class's common data after the two fields. The Parcel
 * constructor and writeToParcel move content, type and common data in that same fixed order.
 * isSupportType lets callers test the received type against a fixed set of decoded values.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;

import com.live.immsgmodel.BaseContent;

import ea.DecoderHolder;
import com.app.livesdk.StringDecoder;
import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(flag = 3, value = "app:announcemsgcontent")
public class AnnounceMsgContent extends BaseContent{
	/**
	 * 内容
	 */
	private String sContent;
	
	/**
	 * 类型
	 */
	private String sType;
	
	/**
	 * 构造
	 * @param content
	 * @param type
	 */
	public AnnounceMsgContent(String content, String type) {
		setContent(content);
		setType(type);
	}
	
	public AnnounceMsgContent(byte[] data){
		String jsonStr = null;
		try {
			// unmask the charset name
			byte[] charsetBytes = {};
			byte[] charsetKey = {66, 1};
			// XOR with a repeating two-byte key: byte i uses charsetKey[i % 2], because k resets
			// to 0 on reaching the key length.
			for (int i = 0, k = 0; i < charsetBytes.length; i++, k++) {
				if (k >= charsetKey.length) {
					k = 0;
				}
				charsetBytes[i] ^= charsetKey[k];
			}
			jsonStr = new String(data, new String(charsetBytes, StandardCharsets.UTF_8));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		JSONObject obj;
		try {
			obj = new JSONObject(jsonStr);
			// unmask the key names
			byte[] contentKeyBytes = {};
			byte[] contentKeyMask = {-67, 22};
			for (int i = 0, k = 0; i < contentKeyBytes.length; i++, k++) {
				if (k >= contentKeyMask.length) {
					k = 0;
				}
				contentKeyBytes[i] ^= contentKeyMask[k];
			}
			// getString throws when a key is missing. A missing content key therefore leaves both
			// fields unset and skips the common data, while a missing type key keeps the content
			// but still skips readCommonDataFromJson.
			setContent(obj.getString(new String(contentKeyBytes, StandardCharsets.UTF_8)));
			byte[] typeKeyBytes = {};
			byte[] typeKeyMask = {119, -94};
			for (int i = 0, k = 0; i < typeKeyBytes.length; i++, k++) {
				if (k >= typeKeyMask.length) {
					k = 0;
				}
				typeKeyBytes[i] ^= typeKeyMask[k];
			}
			setType(obj.getString(new String(typeKeyBytes, StandardCharsets.UTF_8)));
			// The base-class common data is read last, and only after both fields have been read
			// successfully.
			readCommonDataFromJson(obj);
		} catch (JSONException e) {
			e.printStackTrace();
		}
			
	}

	@Override
	public byte[] encode() {
		JSONObject object = new JSONObject();
		try {
			// unmask the key names
			byte[] contentKeyBytes = {};
			byte[] contentKeyMask = {-87, -83};
			for (int i = 0, k = 0; i < contentKeyBytes.length; i++, k++) {
				if (k >= contentKeyMask.length) {
					k = 0;
				}
				contentKeyBytes[i] ^= contentKeyMask[k];
			}
			// A null content or type is left out of the JSON, since JSONObject.put with a null
			// value removes the key instead of storing it.
			object.put(new String(contentKeyBytes, StandardCharsets.UTF_8), sContent);
			byte[] typeKeyBytes = {};
			byte[] typeKeyMask = {-90, -93};
			for (int i = 0, k = 0; i < typeKeyBytes.length; i++, k++) {
				if (k >= typeKeyMask.length) {
					k = 0;
				}
				typeKeyBytes[i] ^= typeKeyMask[k];
			}
			object.put(new String(typeKeyBytes, StandardCharsets.UTF_8), sType);
			// If any put fails, the JSONException is caught and the object is still serialised
			// below with whatever was added before the failure.
			writeCommonDataToJson(object);
		} catch (JSONException e) {
			byte[] msgBytes = {};
			byte[] msgKey = {2, 6};
			for (int i = 0, k = 0; i < msgBytes.length; i++, k++) {
				if (k >= msgKey.length) {
					k = 0;
				}
				msgBytes[i] ^= msgKey[k];
			}
			new String(msgBytes, StandardCharsets.UTF_8);
			e.getMessage();
		}
		
		try {
			// unmask the charset name
			byte[] charsetBytes = {};
			byte[] charsetKey = {35, -30};
			for (int i = 0, k = 0; i < charsetBytes.length; i++, k++) {
				if (k >= charsetKey.length) {
					k = 0;
				}
				charsetBytes[i] ^= charsetKey[k];
			}
			// Returns null only when the charset name is not supported.
			return object.toString().getBytes(new String(charsetBytes, StandardCharsets.UTF_8));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static final Creator<AnnounceMsgContent> CREATOR = new Creator<AnnounceMsgContent>() {

		@Override
		public AnnounceMsgContent createFromParcel(Parcel source) {
			return new AnnounceMsgContent(source);
		}

		@Override
		public AnnounceMsgContent[] newArray(int size) {
			return new AnnounceMsgContent[size];
		}
	};
	
	public AnnounceMsgContent(Parcel in) {
		// The reads follow writeToParcel exactly: content, type, then common data.
		setContent(ParcelUtils.readFromParcel(in));
		setType(ParcelUtils.readFromParcel(in));
		
		readCommonDataFromParcel(in);
	}

	public void setContent(String sContent) {
		this.sContent = sContent;
	}
	
	public void setType(String sType) {
		this.sType = sType;
	}

	public String getContent() {
		return sContent;
	}

	public String getType() {
		return sType;
	}

	@Override
	public double probabilityOfSend(int networkStatus) {
		// Always 1, regardless of network status.
		return 1;
	}

	@Override
	public double probabilityOfShow(int networkStatus) {
		return 1;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		ParcelUtils.writeToParcel(dest, this.sContent);
		ParcelUtils.writeToParcel(dest, this.sType);
		writeCommonDataToParcel(dest);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public boolean isSupportType() {
		StringDecoder decoder = DecoderHolder.DECODER;
		// True when sType matches one of four decoded values; equals is called on the decoded
		// value, so a null sType gives false.
		return decoder.decode(new byte[]{35}, new byte[]{18, 118}).equals(sType)
				|| decoder.decode(new byte[]{8}, new byte[]{}).equals(sType)
				|| decoder.decode(new byte[]{23}, new byte[]{}).equals(sType)
				|| decoder.decode(new byte[]{-62}, new byte[]{-14, 98}).equals(sType);
	}
}
