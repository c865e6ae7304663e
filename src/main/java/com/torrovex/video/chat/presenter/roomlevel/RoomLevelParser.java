/*
 * Turns a room level JSON response into local letter messages. parseRoomLevelJson reads shared
 * top-level fields and an array of user entries, then calls sendRoomLevelMessage once for each
 * entry. That method builds an ImSessionRequest from the signed-in account's user id and the
 * entry's uid, wraps it with a UserInfo in a PureMsg, and hands it to the callback held by
 * LetterCallbackHolder. The top-level city, type and room id are copied into every message, so a
 * response with three entries yields three messages that differ only in uid, nickname and icon.
 */
package com.torrovex.video.chat.presenter.roomlevel;

import com.app.letter.data.PureMsg;
import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.util.LetterCallbackHolder;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Room level message payload parser and dispatcher.
 */
public final class RoomLevelParser {

	/**
	 * Parses a room level JSON payload and posts a letter message for each entry of its array.
	 */
	public static void parseRoomLevelJson(String response) {
		// Any exception, including malformed JSON, ends parsing silently, and messages already
		// posted for earlier entries stay posted.
		try {
			JSONObject obj = new JSONObject(response);
			String city = obj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			int type = obj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			String roomId = obj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			JSONArray array = obj.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			// A missing or empty array posts nothing.
			if (array != null && array.length() > 0) {
				for (int i = 0; i < array.length(); i++) {
					JSONObject jsonObject = array.optJSONObject(i);
					String uid = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
					String nick = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
					String icon = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
					sendRoomLevelMessage(type, uid, nick, icon, city, roomId);
				}
			}
		} catch (Exception e) {
			// swallow parse errors
		}
	}

	public static void sendRoomLevelMessage(int type, String targetUser, String nickName,
											  String iconUrl, String city, String roomId) {
		ImSessionRequest data = new ImSessionRequest(
				AccountManager2.instance.getUserId(),
				targetUser,
				city,
				type,
				roomId,
				null
		);
		// The two timestamps come from separate currentTimeMillis calls, so they can differ by a
		// millisecond; the PureMsg below is built with updateTime.
		data.serverTime = System.currentTimeMillis();
		data.updateTime = System.currentTimeMillis();
		// The UserInfo carries the entry's nickname, icon and city so the receiving callback has
		// profile data for targetUser.
		UserInfo userInfo = new UserInfo();
		userInfo.nickname = nickName;
		userInfo.avatarUrl = iconUrl;
		userInfo.city = city;
		userInfo.userId = targetUser;
		PureMsg msg = new PureMsg(data, userInfo, 262, data.updateTime);
		// send letter message
		LetterCallbackHolder.getInstance().callback.onPureMessage(msg);
	}
}
