/*
 * Handles the friend-recommendation response. On success it first stores the current time under a
 * per-user key, then parses a RecommendInfoBO carrying a name and an icon. Inside that parsing it
 * walks the friend array, building RecFriendBO entries one item at a time. The callback receives 1
 * with the parsed info, or null if the response is empty or malformed, and any other code is
 * reported as 2 with null.
 */
package com.app.user.recommend.presenter;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.recommend.presenter.BO.RecFriendBO;
import com.app.user.recommend.presenter.BO.RecommendInfoBO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.render.slot.RenderSlotManager;

class RecommendPresenter$5 implements ResultCallback {

	final ResultCallback callback;
	final RecommendPresenter presenter;

	public RecommendPresenter$5(RecommendPresenter presenter, ResultCallback callback) {
		this.presenter = presenter;
		this.callback = callback;
	}

	@Override
	public void onResult(int code, Object result) {
		if(code == 1) {
			RenderSlotManager slotManager = RenderSlotManager.getInstance();
			long currentTimeMillis = System.currentTimeMillis();
			long time;
			// The clock is read a second time only if the first reading is not positive.
			if(currentTimeMillis > 0L) {
				time = currentTimeMillis;
			} else {
				time = System.currentTimeMillis();
			}

			String userId = AccountManager2.instance.getUserId();
			CrashPrefs prefs = (CrashPrefs) slotManager.data;
			// The time is written before parsing, so it is recorded even when the response later
			// turns out to be empty or malformed. The key is KEY_FRIEND_RECOMMEND_TIME followed by
			// the user id.
			prefs.putLong(time, CrashPrefs.KEY_FRIEND_RECOMMEND_TIME.concat(userId));
			ResultCallback resultCallback = this.callback;
			String response = (String)result;
			RecommendInfoBO info = null;
			if(!TextUtils.isEmpty(response)) {
				try {
					// A missing data object or friend array throws JSONException, which leaves
					// info null.
					JSONObject data = new JSONObject(response).getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
					JSONArray friendArray = data.getJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
					String name = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
					String icon = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
					data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
					data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
					RecommendInfoBO parsedInfo = new RecommendInfoBO();
					parsedInfo.name = name;
					parsedInfo.icon = icon;
					ArrayList friends = new ArrayList();
					// Unlike RecommendPresenter$4, an empty array does not discard the result:
					// info is still returned with its name and icon.
					if(friendArray != null && friendArray.length() != 0) {
						int index = 0;

						while(true) {
							if(index >= friendArray.length()) {
								break;
							}

							// Failures inside one item, such as a non-numeric gender, are logged
							// and skipped, and the loop moves on to the next index.
							try {
								JSONObject item = friendArray.getJSONObject(index);
								String uid = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
								item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
								String nickname = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
								String avatar = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
								String gender = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
								String reason = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
								String label = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
								RecFriendBO friend = new RecFriendBO();
								friend.uid = uid;
								friend.nickname = nickname;
								friend.avatar = avatar;
								int genderValue;
								// An empty gender maps to 2; for example, "0" parses to 0.
								if(TextUtils.isEmpty(gender)) {
									genderValue = 2;
								} else {
									genderValue = Integer.parseInt(gender);
								}

								friend.gender = genderValue;
								friend.reason = reason;
								friend.label = label;
								friends.add(friend);
							} catch (Exception e) {
								e.printStackTrace();
							}

							++index;
						}
					}

					// This is reached only when every required key was present, even if no items
					// were parsed.
					info = parsedInfo;
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			// The info object is passed even when it is null, and the code is still 1.
			resultCallback.onResult(1, info);
		} else {
			this.callback.onResult(2, (Object)null);
		}

	}
}
