/*
 * Builds a game position snapshot from a server JSON message and moves it between Android
 * components as a Parcel. fromJson picks one of two user layouts from an int state value, then
 * fills the shared gameInfo with timing, scores, strikes, punishment gift and room state; it
 * returns null for empty or malformed input. writeToParcel and CREATOR must keep the same field
 * order. startTime, rawUsers and extraList are not written, so a parcelled copy comes back with
 * startTime 0, rawUsers null and extraList null.
 */
package com.app.immsg.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.common.util.StringUtils2;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.util.ServerClock;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RendaBexPositionData implements Parcelable {

	/**
	 * Holds RendaBexUserData items: fromJson adds them and CREATOR reads them with
	 * RendaBexUserData.CREATOR, so other element types would break parcelling.
	 */
	public ArrayList users;
	public RendaBexInfoData gameInfo;
	public long countdown;
	public long extraTime;
	public int state;
	public int phase;
	public int mode;
	public boolean over;
	public long startTime;
	/**
	 * The user array copied as is from the input JSON; only fromJson sets it, and it is never
	 * parcelled.
	 */
	public JSONArray rawUsers;
	/**
	 * Stays null unless the input carries the extra stats array in the non-2 branch; it then holds
	 * one StatInfo per element.
	 */
	public ArrayList extraList;

	/**
	 * Leaves extraList null, and countdown, extraTime, mode and over at their zero defaults.
	 */
	public RendaBexPositionData() {
		users = new ArrayList();
		gameInfo = new RendaBexInfoData();
		state = 0;
		phase = 0;
		startTime = 0;
		rawUsers = null;
	}

	// Leaves all fields unset; CREATOR fills them in.
	public RendaBexPositionData(int i) {
	}

	/**
	 * Returns null for null input, for messages with neither the string payload nor a nonzero
	 * state, for messages that yield no users, and whenever a JSONException is thrown inside, such
	 * as a payload string that is not valid JSON.
	 */
	public static RendaBexPositionData fromJson(JSONObject obj) {
		// Early exit for null input, or when a key is missing while an int read with default 0 is
		// also 0.
		if (obj == null || (!obj.has(StringDecryptor.decrypt("", ""))) && 0 == obj.optInt(StringDecryptor.decrypt("", ""), 0)) {
			return null;
		}
		try {
			RendaBexPositionData pkgamepositiondata = new RendaBexPositionData();
			String str = obj.optString(StringDecryptor.decrypt("", ""));
			int i = obj.optInt(StringDecryptor.decrypt("", ""), 0);
			// optString and optInt fall back to empty and 0, so a message missing both values is
			// rejected here.
			if (StringUtils2.isEmpty(str) && i == 0) {
				return null;
			}
			// The same state value also becomes gameInfo.gameId further down.
			pkgamepositiondata.state = i;
			pkgamepositiondata.phase = obj.optInt(StringDecryptor.decrypt("", ""), 0);
			pkgamepositiondata.over = obj.optInt(StringDecryptor.decrypt("", "")) == 1;
			pkgamepositiondata.mode = obj.optInt(StringDecryptor.decrypt("", ""));
			// State 2 carries users as a flat array of objects; any other state needs the string
			// payload, which holds a nested JSON object.
			if (i == 2) {
				JSONArray jsonarray1 = obj.optJSONArray(StringDecryptor.decrypt("", ""));
				int i1 = 0;
				// A missing array ends the loop at once and non-object elements are skipped, so
				// users may end up empty and trigger the null return below.
				while (jsonarray1 != null && i1 < jsonarray1.length()) {
					JSONObject jsonobject3 = jsonarray1.optJSONObject(i1);
					if (jsonobject3 != null) {
						RendaBexUserData pkgameuserdata3 = new RendaBexUserData();
						pkgameuserdata3.userId = jsonobject3.optString(StringDecryptor.decrypt("", ""));
						pkgameuserdata3.rank = jsonobject3.optInt(StringDecryptor.decrypt("", ""));
						pkgameuserdata3.headImage = jsonobject3.optString(StringDecryptor.decrypt("", ""));
						pkgameuserdata3.vipLevel = jsonobject3.optInt(StringDecryptor.decrypt("", ""));
						pkgameuserdata3.avatarUrl = jsonobject3.optString(StringDecryptor.decrypt("", ""));
						pkgameuserdata3.nickname = jsonobject3.optString(StringDecryptor.decrypt("", ""));
						pkgamepositiondata.users.add(pkgameuserdata3);
					}
					i1++;
				}
			} else
			if (!TextUtils.isEmpty(str)) {
				// Parsing the string throws JSONException on bad JSON, which sends the whole call
				// to the catch and a null result.
				JSONObject jsonobject = new JSONObject(obj.optString(StringDecryptor.decrypt("", "")));
				JSONArray jsonarray = obj.optJSONArray(StringDecryptor.decrypt("", ""));
				JSONArray jsonarray4 = obj.optJSONArray(StringDecryptor.decrypt("", ""));
				StatInfo statinfo;
				// extraList is created only here, so callers see null rather than an empty list
				// when the array is absent.
				if (jsonarray4 != null) {
				    pkgamepositiondata.extraList = new ArrayList();
					for (int l = 0; l < jsonarray4.length(); l++) {
						JSONObject jsonobject2 = jsonarray4.optJSONObject(l);
						statinfo = new StatInfo(jsonobject2);
						pkgamepositiondata.extraList.add(statinfo);
					}
				}
				pkgamepositiondata.gameInfo.nickName = jsonobject.optString(StringDecryptor.decrypt("", ""));
				pkgamepositiondata.gameInfo.avatarUrl = jsonobject.optString(StringDecryptor.decrypt("", ""));
				// Users come from an array inside the nested object, each with win, draw, lose and
				// escape counts, and are then enriched from the top-level array.
				JSONArray jsonarray2 = jsonobject.optJSONArray(StringDecryptor.decrypt("", ""));
				if (jsonarray2 != null && jsonarray2.length() > 0) {
					int j = 0;
					while (j < jsonarray2.length()) {
						JSONObject jsonobject4 = jsonarray2.optJSONObject(j);
						RendaBexUserData pkgameuserdata = new RendaBexUserData();
						pkgameuserdata.drawTimes = jsonobject4.optInt(StringDecryptor.decrypt("", ""));
						pkgameuserdata.loseTimes = jsonobject4.optInt(StringDecryptor.decrypt("", ""));
						pkgameuserdata.escapeTimes = jsonobject4.optInt(StringDecryptor.decrypt("", ""));
						pkgameuserdata.winTimes = jsonobject4.optInt(StringDecryptor.decrypt("", ""));
						pkgameuserdata.totalGames = jsonobject4.optInt(StringDecryptor.decrypt("", ""));
						pkgameuserdata.rankValue = jsonobject4.optInt(StringDecryptor.decrypt("", ""));
						pkgameuserdata.userId = jsonobject4.optString(StringDecryptor.decrypt("", ""));
						pkgameuserdata.nickname = jsonobject4.optString(StringDecryptor.decrypt("", ""));
						pkgameuserdata.avatarUrl = jsonobject4.optString(StringDecryptor.decrypt("", ""));
						pkgameuserdata.rank = jsonobject4.optInt(StringDecryptor.decrypt("", ""));
						pkgameuserdata.headImage = jsonobject4.optString(StringDecryptor.decrypt("", ""));
						// Every top-level record whose id matches this user, ignoring case,
						// overwrites rank, top users, medal, VIP level, guild and content; with
						// duplicate ids the last match wins. getJSONObject throws on a non-object
						// element, which ends the parse with null.
						for (int k = 0; jsonarray != null && k < jsonarray.length(); k++) {
							if (pkgameuserdata.userId.equalsIgnoreCase(jsonarray.getJSONObject(k).optString(StringDecryptor.decrypt("", "")))) {
								pkgameuserdata.rank = jsonarray.getJSONObject(k).optInt(StringDecryptor.decrypt("", ""));
								pkgameuserdata.parseTopUsers(jsonarray.getJSONObject(k).optJSONArray(StringDecryptor.decrypt("", "")));
								pkgameuserdata.medal = jsonarray.getJSONObject(k).optString(StringDecryptor.decrypt("", ""));
								pkgameuserdata.vipLevel = jsonarray.getJSONObject(k).optInt(StringDecryptor.decrypt("", ""));
								String s1 = jsonarray.getJSONObject(k).optString(StringDecryptor.decrypt("", ""));
								// The head image from the match replaces the earlier one only when
								// non-empty, so a blank value keeps the one from the nested
								// object.
								if (!TextUtils.isEmpty(s1)) {
									pkgameuserdata.headImage = s1;
								}
								pkgameuserdata.guildName = jsonarray.getJSONObject(k).optString(StringDecryptor.decrypt("", ""));
								pkgameuserdata.content = jsonarray.getJSONObject(k).optString(StringDecryptor.decrypt("", ""));
							}
						}
						pkgamepositiondata.users.add(pkgameuserdata);
						j++;
					}
				}
			}
			// A snapshot without users is dropped, even when the rest parsed.
			if (pkgamepositiondata.users.size() <= 0) {
				return null;
			}
			pkgamepositiondata.rawUsers = obj.optJSONArray(StringDecryptor.decrypt("", ""));
			ArrayList arraylist = new ArrayList();
			// The strike list is assigned even when empty, so after a successful parse
			// gameInfo.strikeInfoList is never null.
			JSONArray jsonarray5 = obj.optJSONArray(StringDecryptor.decrypt("", ""));
			if (jsonarray5 != null) {
				for (int j1 = 0; j1 < jsonarray5.length(); j1++) {
					PKStrikeInfoData pkstrikeinfodata = new PKStrikeInfoData();
					pkstrikeinfodata.strikeType = jsonarray5.optJSONObject(j1).optInt(StringDecryptor.decrypt("", ""));
					pkstrikeinfodata.strikeReason = jsonarray5.optJSONObject(j1).optString(StringDecryptor.decrypt("", ""));
					pkstrikeinfodata.strikeCount = jsonarray5.optJSONObject(j1).optInt(StringDecryptor.decrypt("", ""));
					arraylist.add(pkstrikeinfodata);
				}

			}
			pkgamepositiondata.gameInfo.strikeInfoList = arraylist;
			pkgamepositiondata.startTime = obj.optLong(StringDecryptor.decrypt("", ""));
			// countdown and extraTime are read with optInt, so values beyond int range are not
			// kept.
			pkgamepositiondata.countdown = obj.optInt(StringDecryptor.decrypt("", ""));
			pkgamepositiondata.extraTime = obj.optInt(StringDecryptor.decrypt("", ""));
			pkgamepositiondata.gameInfo.startTime = obj.optInt(StringDecryptor.decrypt("", ""));
			// Remaining time from the server clock; falls back to the sent value when out of range
			long l1 = ServerClock.getInstance().currentTime();
			long l2 = 0L;
			if (l1 > 0L) {
				// Example: countdown 300, startTime 1,000,000 and clock 1,060,000 give 300 -
				// 60000/1000 = 240. A clock value of 0 or less skips this step and leaves 0, which
				// forces the fallback.
				l2 = pkgamepositiondata.countdown - (l1 - pkgamepositiondata.startTime) / 1000L;
			}
			// Results of 0 or below, or above 3,600,000, are replaced by a separate int from the
			// message.
			if (l2 <= 0L || l2 > 3600000L) {
				l2 = obj.optInt(StringDecryptor.decrypt("", ""));
			}
			pkgamepositiondata.gameInfo.endTime = l2;
			pkgamepositiondata.gameInfo.pkId = obj.optString(StringDecryptor.decrypt("", ""));
			pkgamepositiondata.gameInfo.punishStartTime = obj.optInt(StringDecryptor.decrypt("", ""));
			pkgamepositiondata.gameInfo.scoreOne = obj.optInt(StringDecryptor.decrypt("", ""));
			pkgamepositiondata.gameInfo.scoreTwo = obj.optInt(StringDecryptor.decrypt("", ""));
			pkgamepositiondata.gameInfo.gameName = obj.optString(StringDecryptor.decrypt("", ""));
			// gameId holds the state value read at the start, for example 2 for the flat-array
			// layout.
			pkgamepositiondata.gameInfo.gameId = i;
			// The gift is attached whenever the key exists; if the value is not an object, the
			// gift keeps its default fields.
			if (obj.has(StringDecryptor.decrypt("", ""))) {
				JSONObject jsonobject1 = obj.optJSONObject(StringDecryptor.decrypt("", ""));
				PKPunishGift pkpunishgift = new PKPunishGift();
				if (jsonobject1 != null) {
					pkpunishgift.giftName = jsonobject1.optString(StringDecryptor.decrypt("", ""));
					pkpunishgift.giftImage = jsonobject1.optString(StringDecryptor.decrypt("", ""));
					pkpunishgift.giftUrl = jsonobject1.optString(StringDecryptor.decrypt("", ""));
					pkpunishgift.giftSort = jsonobject1.optInt(StringDecryptor.decrypt("", ""));
					pkpunishgift.giftCount = jsonobject1.optInt(StringDecryptor.decrypt("", ""));
				}
				pkgamepositiondata.gameInfo.punishGift = pkpunishgift;
			}
			// scoreThree and progress change only when the key holds an object; otherwise they
			// keep their defaults.
			if (obj.has(StringDecryptor.decrypt("", ""))) {
				JSONObject jsonobject5 = obj.optJSONObject(StringDecryptor.decrypt("", ""));
				if (jsonobject5 != null) {
					pkgamepositiondata.gameInfo.scoreThree = jsonobject5.optInt(StringDecryptor.decrypt("", ""));
					pkgamepositiondata.gameInfo.progress = (float) jsonobject5.optDouble(StringDecryptor.decrypt("", ""));
				}
			}
			pkgamepositiondata.gameInfo.winCount = obj.optInt(StringDecryptor.decrypt("", ""));
			pkgamepositiondata.gameInfo.loseCount = obj.optInt(StringDecryptor.decrypt("", ""));
			if (obj.has(StringDecryptor.decrypt("", ""))) {
				// Room state is parsed and set only when its key is present.
				RoomInfo roomInfo = RoomInfo.parseJson(obj.optJSONObject(StringDecryptor.decrypt("", "")));
				pkgamepositiondata.gameInfo.gameState = roomInfo;
			}

			return pkgamepositiondata;
		} catch (JSONException jsonexception) {
			return null;
		}
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final String toString() {
		// Builds a debug string from users and gameInfo through their own toString, then adds the
		// numeric fields through RendaBexUtils helpers, then rawUsers and over; extraList is left
		// out.
		StringBuilder stringbuilder = new StringBuilder();
		stringbuilder.append(StringDecryptor.decrypt("", ""));
		stringbuilder.append(users);
		stringbuilder.append(StringDecryptor.decrypt("", ""));
		stringbuilder.append(gameInfo);
		stringbuilder.append(StringDecryptor.decrypt("", ""));
		RendaBexUtils.appendLong(countdown, "", "", stringbuilder);
		RendaBexUtils.appendLong(extraTime, "", "", stringbuilder);
		RendaBexUtils.appendInt("", "", stringbuilder, state);
		RendaBexUtils.appendInt("", "", stringbuilder, phase);
		RendaBexUtils.appendInt("", "", stringbuilder, mode);
		RendaBexUtils.appendLong(startTime, "", "", stringbuilder);
		stringbuilder.append(rawUsers).append(StringDecryptor.decrypt("", ""));
		return androidx.core.content.e_2.r(stringbuilder, over, '}');
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		// The write order is users, gameInfo, countdown, extraTime, state, phase, mode, then over
		// as 1 or 0; CREATOR must read in exactly this order.
		parcel.writeTypedList(users);
		parcel.writeParcelable(gameInfo, i);
		parcel.writeLong(countdown);
		parcel.writeLong(extraTime);
		parcel.writeInt(state);
		parcel.writeInt(phase);
		parcel.writeInt(mode);
		parcel.writeInt(over ? 1 : 0);
	}

	public static final Parcelable.Creator<RendaBexPositionData> CREATOR = new Parcelable.Creator<RendaBexPositionData>() {
		@Override
		public RendaBexPositionData createFromParcel(Parcel parcel) {
			RendaBexPositionData pkgamepositiondata = new RendaBexPositionData(0);
			// users and gameInfo are preset as in the no-arg constructor; readTypedList fills the
			// new list, and gameInfo is then replaced by the parcelled instance.
			ArrayList arraylist = pkgamepositiondata.users = new ArrayList();
			pkgamepositiondata.gameInfo = new RendaBexInfoData();
			pkgamepositiondata.state = 0;
			pkgamepositiondata.phase = 0;
			// startTime and rawUsers are not in the parcel, so they come back as 0 and null.
			pkgamepositiondata.startTime = 0L;
			pkgamepositiondata.rawUsers = null;
			parcel.readTypedList(arraylist, RendaBexUserData.CREATOR);
			pkgamepositiondata.gameInfo = (RendaBexInfoData) parcel.readParcelable(RendaBexInfoData.class.getClassLoader());
			pkgamepositiondata.countdown = parcel.readLong();
			pkgamepositiondata.extraTime = parcel.readLong();
			pkgamepositiondata.state = parcel.readInt();
			pkgamepositiondata.phase = parcel.readInt();
			pkgamepositiondata.mode = parcel.readInt();
			// over was written as 1 for true and 0 for false.
			pkgamepositiondata.over = parcel.readInt() == 1;
			return pkgamepositiondata;
		}

		@Override
		public RendaBexPositionData[] newArray(int i) {
			return new RendaBexPositionData[i];
		}
	};

}
