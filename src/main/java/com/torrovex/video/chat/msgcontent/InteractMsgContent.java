/*
 * Holds one host–guest interaction message: room id and room type, the host's id, nickname and
 * head URL, the guest's id and a guestAgreed status code, plus the base class's common data.
 * encode writes these into a JSON object and returns its text as bytes. The byte[] constructor
 * parses that JSON back, using a default for each missing key. The Parcel constructor and
 * writeToParcel move the same values in one fixed order, and the four is… predicates turn
 * guestAgreed into a readable state.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import datautils.SLDataUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(flag = 3, value = "app:interactmsgcontent")
public class InteractMsgContent extends BaseContent {

	private String roomId;

	private String hostUserId;
	
	private String hostNickName;
	
	private String hostHeadURL;
	
	private String guestUserId;
	
	/**
	 * Status code read by the is… predicates: -1 means invitation, 0 refused, 1 agreed and 2
	 * cancelled. Any other value makes all four return false, and -1 is also the fallback when
	 * decoded JSON lacks the key.
	 */
	private int guestAgreed = -1;
	
	/**
	 * Stays 0 unless set by a constructor; 0 is also the fallback when decoded JSON lacks the key.
	 */
	private int roomType = 0;

	/**
	 * Parameter order differs from field order: roomType comes second and guestAgreed last, so
	 * callers must not pass arguments in field order.
	 */
	public InteractMsgContent(String roomId,int roomType,String hostUserId,String hostNickName,String hostHeadURL,String guestUserId,
			int guestAgreed) 
	{
		this.roomId = roomId;
		this.hostUserId = hostUserId;
		this.hostNickName = hostNickName;
		this.hostHeadURL  = hostHeadURL;
		this.guestUserId  = guestUserId;
		this.guestAgreed  = guestAgreed;
		this.roomType = roomType;
	}

	@Override
	public byte[] encode() {
		// Each field is stored under a key name returned by SLDataUtils.decoder.decode. The byte[]
		// constructor looks fields up with the same calls, so a key changed on one side alone
		// breaks the round trip for that field.
		JSONObject attjson = new JSONObject();
		try {
			attjson.put(SLDataUtils.decoder.decode(new byte[]{}, new byte[]{(byte) 203, (byte) 155}), roomId);
			attjson.put(SLDataUtils.decoder.decode(new byte[]{}, new byte[]{}), hostUserId);
			attjson.put(SLDataUtils.decoder.decode(new byte[]{}, new byte[]{}), hostNickName);
			attjson.put(SLDataUtils.decoder.decode(new byte[]{}, new byte[]{}), hostHeadURL);
			attjson.put(SLDataUtils.decoder.decode(new byte[]{}, new byte[]{}), guestUserId);
			attjson.put(SLDataUtils.decoder.decode(new byte[]{}, new byte[]{}), guestAgreed);
			// Common data is written between guestAgreed and roomType, the same point where the
			// byte[] constructor reads it back.
			writeCommonDataToJson(attjson);
			attjson.put(SLDataUtils.decoder.decode(new byte[]{}, new byte[]{}), roomType);
		} catch (JSONException e) {
			// XOR-decoded text, computed but not used
			byte[] msgData = {};
			byte[] msgKey = {(byte) 191, (byte) 71};
			for (int i = 0, k = 0; i < msgData.length; i++, k++) {
				if (k >= msgKey.length) {
					k = 0;
				}
				msgData[i] ^= msgKey[k];
			}
			new String(msgData, StandardCharsets.UTF_8);
			e.getMessage();
		}

		// Any put that threw above leaves attjson holding only the keys added before it, and that
		// partial object is still serialized here.
		try {
			String jsonText = attjson.toString();
			// XOR-decode the charset name
			byte[] charsetData = {};
			byte[] charsetKey = {(byte) 82, (byte) 167};
			for (int i = 0, k = 0; i < charsetData.length; i++, k++) {
				if (k >= charsetKey.length) {
					k = 0;
				}
				charsetData[i] ^= charsetKey[k];
			}
			// On an UnsupportedEncodingException the trace is printed and control falls through to
			// return null.
			return jsonText.getBytes(new String(charsetData, StandardCharsets.UTF_8));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Defaults are "" for every string field, -1 for guestAgreed and 0 for roomType. A message
	 * lacking those keys therefore reads as an invitation for room type 0.
	 */
	public InteractMsgContent(byte[] data) {
		String jsonStr = null;

		try {
			// XOR-decode the charset name
			byte[] charsetData = {};
			byte[] charsetKey = {(byte) 175, (byte) 232};
			for (int i = 0, k = 0; i < charsetData.length; i++, k++) {
				if (k >= charsetKey.length) {
					k = 0;
				}
				charsetData[i] ^= charsetKey[k];
			}
			// If the charset is rejected the exception is ignored and jsonStr stays null before
			// parsing.
			jsonStr = new String(data, new String(charsetData, StandardCharsets.UTF_8));
		} catch (UnsupportedEncodingException e1) {

		}

		try {
			JSONObject jsonObj = new JSONObject(jsonStr);
			this.roomId = jsonObj.optString(SLDataUtils.decoder.decode(new byte[]{}, new byte[]{(byte) 96, (byte) 250}), "");
			this.hostUserId = jsonObj.optString(SLDataUtils.decoder.decode(new byte[]{}, new byte[]{}), "");
			this.hostNickName = jsonObj.optString(SLDataUtils.decoder.decode(new byte[]{}, new byte[]{}), "");
			this.hostHeadURL  = jsonObj.optString(SLDataUtils.decoder.decode(new byte[]{}, new byte[]{}), "");
			this.guestUserId  = jsonObj.optString(SLDataUtils.decoder.decode(new byte[]{}, new byte[]{}), "");
			this.guestAgreed  = jsonObj.optInt(SLDataUtils.decoder.decode(new byte[]{}, new byte[]{}), -1);
			// Read at the same point where encode writes it, between guestAgreed and roomType.
			readCommonDataFromJson(jsonObj);
			this.roomType = jsonObj.optInt(SLDataUtils.decoder.decode(new byte[]{}, new byte[]{}), 0);
		} catch (JSONException e) {
			// XOR-decoded text, computed but not used
			byte[] msgData = {};
			byte[] msgKey = {(byte) 205, (byte) 172};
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
	 * Android uses this factory to rebuild instances from a Parcel through the Parcel constructor.
	 */
	public static final Parcelable.Creator<InteractMsgContent> CREATOR = new Parcelable.Creator<InteractMsgContent>() {

		@Override
		public InteractMsgContent createFromParcel(Parcel source) {
			return new InteractMsgContent(source);
		}

		@Override
		public InteractMsgContent[] newArray(int size) {
			return new InteractMsgContent[size];
		}
	};

	/**
	 * Reads values in exactly the order writeToParcel writes them. Reordering either side alone
	 * would shift every later value, for example assigning guestAgreed's int to the common data.
	 */
	public InteractMsgContent(Parcel in) {
		roomId = ParcelUtils.readFromParcel(in);
		hostUserId = ParcelUtils.readFromParcel(in);
		hostNickName = ParcelUtils.readFromParcel(in);
		hostHeadURL  = ParcelUtils.readFromParcel(in);
		guestUserId  = ParcelUtils.readFromParcel(in);
		guestAgreed  = ParcelUtils.readIntFromParcel(in);
		readCommonDataFromParcel(in);
		roomType = ParcelUtils.readIntFromParcel(in);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		ParcelUtils.writeToParcel(dest, roomId);
		ParcelUtils.writeToParcel(dest, hostUserId);
		ParcelUtils.writeToParcel(dest, hostNickName);
		ParcelUtils.writeToParcel(dest, hostHeadURL);
		ParcelUtils.writeToParcel(dest, guestUserId);
		ParcelUtils.writeToParcel(dest, guestAgreed);
		writeCommonDataToParcel(dest);
		ParcelUtils.writeToParcel(dest, roomType);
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
	
	public String getGuestUserId() {
		return guestUserId;
	}

	public String getHostHeadURL() {
		return hostHeadURL;
	}

	public String getHostNickName() {
		return hostNickName;
	}

	public String getHostUserId() {
		return hostUserId;
	}

	public String getRoomId() {
		return roomId;
	}
	
	public int getRoomType()
	{
		return roomType;
	}
	
	/**
	 * True only for the -1 code, which is also what decoding yields when the key is absent.
	 */
	public boolean isHostInvitation()
	{
		return guestAgreed == -1;
	}
	
	public boolean isHostCancelled()
	{
		return guestAgreed == 2;
	}
	
	public boolean isGuestAgreed()
	{
		return guestAgreed == 1;
	}
	
	public boolean isGuestRefused()
	{
		return guestAgreed == 0;
	}
}
