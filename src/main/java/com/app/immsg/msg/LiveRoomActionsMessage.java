/*
 * Carries a room action as a type string plus its payload kept as raw JSON text. The type is
 * compared with fixed values by the is methods, so a caller can branch on the kind of action
 * before parsing dataJson itself. Malformed input leaves both fields null, and setters allow the
 * message to be built by hand.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class LiveRoomActionsMessage extends AbsBaseMsgContent {
	public final static String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
	private String actionsType;
	private String dataJson;

	/**
	 * A JSON error is caught and not rethrown, so both fields stay null.
	 */
	public LiveRoomActionsMessage(String cm_msg) {
		try {
			JSONObject jO = new JSONObject(cm_msg);
			actionsType = jO.optString(StringDecryptor.decrypt("", ""));
			// The payload stays unparsed text; what it contains depends on actionsType.
			dataJson = jO.optString(StringDecryptor.decrypt("", ""));
		} catch (JSONException e) {
			StringDecryptor.decrypt("", "");
			e.getMessage();
		}
	}

	public LiveRoomActionsMessage() {
	}

	@Override
	public String getCMMessageTag() {
		return CM_MESSAGE_TAG;
	}

	/**
	 * Objects.equals is used so a null actionsType gives a plain comparison result instead of
	 * throwing.
	 */
	public boolean isPiggyBank() {
		return Objects.equals(actionsType, StringDecryptor.decrypt("", ""));
	}

	public boolean isTravelAction() {
		return Objects.equals(actionsType, StringDecryptor.decrypt("", ""));
	}
	public boolean isAnniversaryCakeAction() {
		return Objects.equals(actionsType, StringDecryptor.decrypt("", ""));
	}

	public boolean isFirstRechargeAction() {
		return Objects.equals(actionsType, StringDecryptor.decrypt("", ""));
	}


	public void setActionsType(String actionsType) {
		this.actionsType = actionsType;
	}

	public String getActionsType() {
		return actionsType;
	}

	public String getDataJson() {
		return dataJson;
	}

	public void setDataJson(String dataJson) {
		this.dataJson = dataJson;
	}
}
