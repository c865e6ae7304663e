/*
 * Holds one game-container event parsed from a JSON string. The event has top-level identifiers,
 * an action and a time, a nested data object with price, count, percentage and gift values, and an
 * optional winner object nested inside that data. The JSON constructor stores the raw text before
 * it parses anything, so getWebJson returns the input even when parsing stops partway. Only the
 * session id and the raw JSON have setters. toString joins the parsed fields into one string
 * through RendaBexUtils helpers.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class GameContainerEventMessage extends AbsBaseMsgContent {

	/**
	 * Value returned by getCMMessageTag for every instance.
	 */
	public static final String	CM_MESSAGE_TAG	= StringDecryptor.decrypt("", "");
	public final static String	GAME_START		= StringDecryptor.decrypt("", "");
	public final static String	GAME_END		= StringDecryptor.decrypt("", "");
	public final static String	TIMEOUT			= StringDecryptor.decrypt("", "");
	public final static String	BEGIN			= StringDecryptor.decrypt("", "");
	String						game_id;
	String						game_name;
	String						session_id;
	String						action;
	/**
	 * time and the int fields below stay 0 when the data object is missing; the string fields stay
	 * null.
	 */
	long						time;
	int							price;
	private double				anchor_percent;
	int							number;
	int							member;
	double						percent;
	private String				giftID;
	private String				giftString;
	private String				webJson;

	/**
	 * Leaves every field null or zero until setters are called; only session id and raw JSON can
	 * be set afterwards.
	 */
	public GameContainerEventMessage() {
		super();
	}

	public GameContainerEventMessage(String json) {
		super();
		try {
			// Runs before the JSONObject is built, so webJson is kept even when the text is
			// malformed and the constructor throws into the catch.
			setWebJson(json);
			JSONObject jsonObject = new JSONObject(json);
			// Top-level strings fall back to "" and time falls back to 0 when a key is absent.
			game_id = jsonObject.optString(StringDecryptor.decrypt("", ""), "");
			game_name = jsonObject.optString(StringDecryptor.decrypt("", ""), "");
			session_id = jsonObject.optString(StringDecryptor.decrypt("", ""), "");
			action = jsonObject.optString(StringDecryptor.decrypt("", ""), "");
			time = jsonObject.optLong(StringDecryptor.decrypt("", ""), 0);
			// The data object is optional; without it, every data field and every winner field
			// keeps its default.
			JSONObject data_JsonObject = jsonObject.optJSONObject(StringDecryptor.decrypt("", ""));
			if (data_JsonObject != null) {
				// These opt calls have no fallback argument, so a missing key gives 0 for ints,
				// NaN for doubles and "" for strings.
				price = data_JsonObject.optInt(StringDecryptor.decrypt("", ""));
				anchor_percent = data_JsonObject.optDouble(StringDecryptor.decrypt("", ""));
				number = data_JsonObject.optInt(StringDecryptor.decrypt("", ""));
				member = data_JsonObject.optInt(StringDecryptor.decrypt("", ""));
				percent = data_JsonObject.optDouble(StringDecryptor.decrypt("", ""));
				giftID = data_JsonObject.optString(StringDecryptor.decrypt("", ""));
				giftString = data_JsonObject.optString(StringDecryptor.decrypt("", ""));
			}
			// The winner is looked up only inside data, so a winner object at the top level of the
			// JSON is never read.
			JSONObject winner_JsonObject = data_JsonObject != null
					? data_JsonObject.optJSONObject(StringDecryptor.decrypt("", ""))
					: null;
			if (winner_JsonObject != null) {
				winner_uid = winner_JsonObject.optString(StringDecryptor.decrypt("", ""));
				winner_name = winner_JsonObject.optString(StringDecryptor.decrypt("", ""));
				winner_face = winner_JsonObject.optString(StringDecryptor.decrypt("", ""));
			}

		} catch (JSONException e) {
			StringDecryptor.decrypt("", "");
			e.getMessage();
		}
	}

	/**
	 * Set only when data contains a winner object; otherwise these remain null.
	 */
	private String	winner_uid;
	private String	winner_name;
	private String	winner_face;

	public String getAction() {
		return action;
	}

	public double getAnchor_percent() {
		return anchor_percent;
	}

	@Override
	public String getCMMessageTag() {
		return CM_MESSAGE_TAG;
	}

	public String getGame_id() {
		return game_id;
	}

	public String getGame_name() {
		return game_name;
	}

	public String getGiftID() {
		return giftID;
	}

	public String getGiftString() {
		return giftString;
	}

	public int getMember() {
		return member;
	}

	public int getNumber() {
		return number;
	}

	public double getPercent() {
		return percent;
	}

	public int getPrice() {
		return price;
	}

	public String getSession_id() {
		return session_id;
	}

	public long getTime() {
		return time;
	}

	public String getWebJson() {
		return webJson;
	}

	public String getWinner_face() {
		return winner_face;
	}

	public String getWinner_name() {
		return winner_name;
	}

	public String getWinner_uid() {
		return winner_uid;
	}

	/**
	 * Lets a caller replace the parsed session id; the other parsed values have no setters.
	 */
	public void setSession_id(String session_id) {
		this.session_id = session_id;
	}

	public void setWebJson(String webJson) {
		this.webJson = webJson;
	}

	@Override
	public String toString() {
		// Fields are appended in a fixed order: ids and action, then time, price, number, member,
		// percent, gift fields, winner fields, anchor_percent and a closing brace.
		final StringBuilder sb = new StringBuilder();
		sb.append(StringDecryptor.decrypt("", ""));
		RendaBexUtils.appendCharAndKey(sb, game_id, '\'', "", "");
		RendaBexUtils.appendCharAndKey(sb, game_name, '\'', "", "");
		RendaBexUtils.appendCharAndKey(sb, session_id, '\'', "", "");
		RendaBexUtils.appendCharAndKey(sb, action, '\'', "", "");
		RendaBexUtils.appendLong(time, "", "", sb);
		RendaBexUtils.appendInt("", "", sb, price);
		RendaBexUtils.appendInt("", "", sb, number);
		RendaBexUtils.appendInt("", "", sb, member);
		// percent is appended directly, so a value that was missing from the JSON prints as NaN.
		sb.append(percent);
		sb.append(StringDecryptor.decrypt("", ""));
		RendaBexUtils.appendCharAndKey(sb, giftID, '\'', "", "");
		RendaBexUtils.appendCharAndKey(sb, giftString, '\'', "", "");
		RendaBexUtils.appendCharAndKey(sb, winner_uid, '\'', "", "");
		RendaBexUtils.appendCharAndKey(sb, winner_name, '\'', "", "");
		RendaBexUtils.appendCharAndKey(sb, winner_face, '\'', "", "");
		sb.append(anchor_percent);
		sb.append('}');
		return sb.toString();
	}

}
