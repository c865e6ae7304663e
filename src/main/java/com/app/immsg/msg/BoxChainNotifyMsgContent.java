/*
 * Parses a JSON description into a user name and a DisplayRulesItem that holds two raw strings.
 * The rules arrive as a JSON object nested inside a string field, so the text is parsed twice. The
 * class has no encode path; it only reads, and it exposes the results through getters and setters.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Suppresses Android lint's warning about a missing CREATOR field.
 */
@SuppressLint("ParcelCreator")
@Deprecated
public class BoxChainNotifyMsgContent extends AbsBaseMsgContent {
	public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("",
			"");
	private DisplayRulesItem displayRulesItem;
	private String username;

	public BoxChainNotifyMsgContent() {
	}

	public BoxChainNotifyMsgContent(String descContent) {
		try {
			JSONObject jsonObject = new JSONObject(descContent);
			setUsername(jsonObject.optString(StringDecryptor.decrypt(
					"", "")));
			// For example, if the rules key is absent, optString returns "", the next line throws
			// JSONException, and the object ends up with the user name set but displayRulesItem
			// still null.
			String jsonrulesStr = jsonObject.optString(StringDecryptor.decrypt(
					"", ""));
			JSONObject jsonRules = new JSONObject(jsonrulesStr);
			DisplayRulesItem rules = new DisplayRulesItem();
			rules.setAreas(jsonRules.optString(StringDecryptor.decrypt(
					"", "")));
			rules.setAliasList(jsonRules.optString(StringDecryptor.decrypt(
					"", "")));
			setDisplayRulesItem(rules);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public String getCMMessageTag() {
		return CM_MESSAGE_TAG;
	}

	public DisplayRulesItem getDisplayRulesItem() {
		return displayRulesItem;
	}

	public String getUserName() {
		return username;
	}

	public void setDisplayRulesItem(DisplayRulesItem displayRulesItem) {
		this.displayRulesItem = displayRulesItem;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * Plain holder for the two rule strings, kept unparsed as they appear in the nested JSON.
	 */
	public static class DisplayRulesItem {
		private String areas;
		private String aliasList;

		public String getAliasList() {
			return aliasList;
		}

		public String getAreas() {
			return areas;
		}

		public void setAliasList(String aliasList) {
			this.aliasList = aliasList;
		}

		public void setAreas(String areas) {
			this.areas = areas;
		}
	}
}
