/*
 * Carries an anchor id, rank, total and level together with a star id, name and logo as a chat
 * message payload, plus the common data inherited from BaseContent. Outgoing messages are built
 * with the seven-argument constructor and serialised by encode() into JSON bytes. Incoming bytes
 * go through the byte[] constructor, which reads the same names with opt lookups. writeToParcel
 * and the Parcel constructor move the fields in one fixed order, with the common data last. There
 * are getters but no setters, so values are fixed by whichever constructor ran.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;
import stringdecoderholder.StringDecoderHolder;

@MessageTag(value = "", flag = 3)
public class MaskGameRefreshMsgContent extends BaseContent {

	private String anchorId;
	private int anchorRank;
	private int anchorTotal;
	private int anchorLevel;
	/**
	 * The three star strings are null unless the seven-argument or Parcel constructor sets them. A
	 * null value is left out of encode()'s JSON and comes back as optString's default.
	 */
	private String starId;
	private String starName;
	private String starLogo;

	public MaskGameRefreshMsgContent() {
	}

	/**
	 * Turns received bytes into text and then fills each field by name. A missing key yields a
	 * default instead of an error.
	 */
	public MaskGameRefreshMsgContent(byte[] data) {

		String jsonStr = null;

		try {
			// XOR-decode the charset name
			byte[] charsetName = {};
			byte[] key = {46, -68};
			int keyIndex = 0;
			// XORs each byte in place, restarting the key at position 0 whenever keyIndex reaches
			// its length. Over six bytes that gives key positions 0, 1, 0, 1, 0, 1.
			for (int index = 0; index < charsetName.length; index++, keyIndex++) {
				if (keyIndex >= key.length) {
					keyIndex = 0;
				}
				charsetName[index] ^= key[keyIndex];
			}
			Charset charset = StandardCharsets.UTF_8;
			String decodedCharsetName = new String(charsetName, charset);
			// A rejected charset is ignored here, leaving jsonStr null for the JSONObject
			// constructor below.
			jsonStr = new String(data, decodedCharsetName);
		} catch (UnsupportedEncodingException e1) {
		}

		try {
			// The only JSONException source in this block, because optString and optInt fall back
			// to defaults instead of throwing.
			JSONObject jsonObj = new JSONObject(jsonStr);

			byte[] encoded = {};
			byte[] key = {-103, 24};
			StringDecoder decoder = StringDecoderHolder.DECODER;
			// Four strings use optString and three ints use optInt. A rank sent as the string "12"
			// is coerced to 12, while "abc" gives 0.
			anchorId = jsonObj.optString(decoder.decode(encoded, key));
			anchorRank = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}));
			anchorTotal = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}));
			anchorLevel = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}));
			starId = jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{}));
			starName = jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{}));
			starLogo = jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{}));

			// Reached only after a successful parse, so a failed parse skips the common data as
			// well.
			readCommonDataFromJson(jsonObj);
		} catch (JSONException e) {
			// the decoded text is not used
			byte[] encoded = {};
			byte[] key = {-41, -106};
			int keyIndex = 0;
			for (int index = 0; index < encoded.length; index++, keyIndex++) {
				if (keyIndex >= key.length) {
					keyIndex = 0;
				}
				encoded[index] ^= key[keyIndex];
			}
			Charset charset = StandardCharsets.UTF_8;
			new String(encoded, charset);
			e.getMessage();
		}
	}

	/**
	 * Strings and ints are read in the same order writeToParcel writes them, anchorId first and
	 * starLogo last.
	 */
	public MaskGameRefreshMsgContent(Parcel in) {
		anchorId = ParcelUtils.readFromParcel(in);
		anchorRank = ParcelUtils.readIntFromParcel(in);
		anchorTotal = ParcelUtils.readIntFromParcel(in);
		anchorLevel = ParcelUtils.readIntFromParcel(in);
		starId = ParcelUtils.readFromParcel(in);
		starName = ParcelUtils.readFromParcel(in);
		starLogo = ParcelUtils.readFromParcel(in);

		// Must stay last to match writeToParcel, which writes the common data after the seven
		// fields.
		readCommonDataFromParcel(in);
	}

	/**
	 * Sets only the seven fields and does not touch the inherited common data. The lowercase
	 * starlogo parameter is stored in starLogo.
	 */
	public MaskGameRefreshMsgContent(String anchorId, int anchorRank, int anchorTotal, int anchorLevel, String starId, String starName, String starlogo) {
		this.anchorId = anchorId;
		this.anchorRank = anchorRank;
		this.anchorTotal = anchorTotal;
		this.anchorLevel = anchorLevel;
		this.starId = starId;
		this.starName = starName;
		this.starLogo = starlogo;
	}

	@Override
	public byte[] encode() {
		JSONObject jsonObj = new JSONObject();
		byte[] data = null;

		try {
			byte[] encoded = {};
			byte[] key = {-28, -98};
			StringDecoder decoder = StringDecoderHolder.DECODER;
			// When a put throws, every later put is skipped, but the partly filled object still
			// goes on to be encoded.
			jsonObj.put(decoder.decode(encoded, key), anchorId);
			jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), anchorRank);
			jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), anchorTotal);

			jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), anchorLevel);
			jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), starId);
			jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), starName);
			jsonObj.put(decoder.decode(new byte[]{}, new byte[]{}), starLogo);

			// Not reached if an earlier put failed, so the common data is then missing from the
			// payload.
			writeCommonDataToJson(jsonObj);
		} catch (JSONException e) {
			// the decoded text is not used
			byte[] encoded = {};
			byte[] key = {-72, 102};
			int keyIndex = 0;
			for (int index = 0; index < encoded.length; index++, keyIndex++) {
				if (keyIndex >= key.length) {
					keyIndex = 0;
				}
				encoded[index] ^= key[keyIndex];
			}
			Charset charset = StandardCharsets.UTF_8;
			new String(encoded, charset);
			e.getMessage();
		}

		try {
			String json = jsonObj.toString();
			// XOR-decode the charset name
			byte[] charsetName = {};
			byte[] key = {-6, 55};
			int keyIndex = 0;
			for (int index = 0; index < charsetName.length; index++, keyIndex++) {
				if (keyIndex >= key.length) {
					keyIndex = 0;
				}
				charsetName[index] ^= key[keyIndex];
			}
			Charset charset = StandardCharsets.UTF_8;
			data = json.getBytes(new String(charsetName, charset));
		} catch (UnsupportedEncodingException e) {
			// On an unsupported charset, only the trace is printed and encode() returns null.
			e.printStackTrace();
		}

		return data;
	}

	@Override
	public double probabilityOfShow(int level) {
		// The level is not consulted, and 1 is returned for any value.
		return 1;
	}

	@Override
	public double probabilityOfSend(int level) {
		// Also returns 1 for every level.
		return 1;
	}

	public String getAnchorId() {
		return anchorId;
	}

	public int getAnchorLevel() {
		return anchorLevel;
	}

	public int getAnchorRank() {
		return anchorRank;
	}

	public int getAnchorTotal() {
		return anchorTotal;
	}

	public String getStarId() {
		return starId;
	}

	public String getStarLogo() {
		return starLogo;
	}

	public String getStarName() {
		return starName;
	}


	@Override
	public void writeToParcel(Parcel dest, int flags) {
		ParcelUtils.writeToParcel(dest, anchorId);
		ParcelUtils.writeToParcel(dest, anchorRank);
		ParcelUtils.writeToParcel(dest, anchorTotal);

		ParcelUtils.writeToParcel(dest, anchorLevel);
		ParcelUtils.writeToParcel(dest, starId);
		ParcelUtils.writeToParcel(dest, starName);
		ParcelUtils.writeToParcel(dest, starLogo);

		writeCommonDataToParcel(dest);
	}

	/**
	 * Routes Parcel reconstruction through the Parcel constructor. newArray only allocates an
	 * array of null slots.
	 */
	public static final Parcelable.Creator<MaskGameRefreshMsgContent> CREATOR =
			new Parcelable.Creator<MaskGameRefreshMsgContent>() {
				@Override
				public MaskGameRefreshMsgContent createFromParcel(Parcel source) {
					return new MaskGameRefreshMsgContent(source);
				}

				@Override
				public MaskGameRefreshMsgContent[] newArray(int size) {
					return new MaskGameRefreshMsgContent[size];
				}
			};
}
