/*
 * Parses a successful response into a RecommendPageBO holding a title and a list of RecFbFriendBO
 * items, then hands it to the wrapped callback with code 1. The page is null whenever parsing
 * yields nothing, and codes other than 1 are reported as 2 with null.
 */
package com.app.user.recommend.presenter;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.recommend.presenter.BO.RecFbFriendBO;
import com.app.user.recommend.presenter.BO.RecommendPageBO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RecommendPresenter$4 implements ResultCallback {

	final ResultCallback callback;
	final RecommendPresenter presenter;

	public RecommendPresenter$4(RecommendPresenter presenter, ResultCallback callback) {
		this.presenter = presenter;
		this.callback = callback;
	}

	@Override
	public void onResult(int code, Object result) {
		if(code == 1) {
			ResultCallback resultCallback = this.callback;
			String response = (String)result;
			// This stays null for an empty response, a JSONException, or an empty friend array,
			// and the callback still receives code 1.
			RecommendPageBO page = null;
			if(!TextUtils.isEmpty(response)) {
				try {
					// getJSONObject and getJSONArray throw when their key is absent; the outer
					// catch then logs the error and leaves the page null.
					JSONObject data = new JSONObject(response).getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
					JSONArray friendArray = data.getJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
					String title = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
					RecommendPageBO parsedPage = new RecommendPageBO();
					parsedPage.title = title;
					// a missing or empty friend list yields no page
					if(friendArray != null && friendArray.length() != 0) {
						ArrayList friends = new ArrayList();
						int index = 0;

						while(true) {
							if(index >= friendArray.length()) {
								parsedPage.items = friends;
								page = parsedPage;
								break;
							}

							// Each item is parsed in its own try, so one bad entry is logged and
							// skipped while the rest are kept. For example, gender "x" throws
							// NumberFormatException and drops only that friend.
							try {
								JSONObject item = friendArray.getJSONObject(index);
								item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
								String fbId = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
								String uid = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
								String nickname = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
								String avatar = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
								String gender = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
								String fbName = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
								String accountCode = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
								RecFbFriendBO friend = new RecFbFriendBO();
								friend.userId = uid;
								friend.fbId = fbId;
								friend.nickname = nickname;
								friend.avatarUrl = avatar;
								int genderValue;
								// An empty gender defaults to 2, while "1" parses to 1.
								if(TextUtils.isEmpty(gender)) {
									genderValue = 2;
								} else {
									genderValue = Integer.parseInt(gender);
								}

								friend.gender = genderValue;
								friend.fbName = fbName;
								if(!TextUtils.isEmpty(accountCode)) {
									// The return value is ignored, but a non-numeric code still
									// throws in parseInt and drops this friend.
									AccountInfo.isSpecialCode50001(Integer.parseInt(accountCode));
								}

								friends.add(friend);
							} catch (Exception e) {
								e.printStackTrace();
							}

							++index;
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			// Success is reported even when no page was built, so callers must check for null.
			resultCallback.onResult(1, page);
		} else {
			this.callback.onResult(2, (Object)null);
		}

	}
}
