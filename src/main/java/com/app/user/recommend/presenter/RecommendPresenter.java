/*
 * Sends recommendation requests for contacts, Facebook friends and friends through the shared
 * HttpClient, and turns a JSON answer into a list of RecContactBO rows. Each fetch builds a
 * message, gives it a handler object made from this presenter and the caller's ResultCallback,
 * then sends it. The contact and Facebook fetches also report code 3 to the callback as soon as
 * send returns. The presenter is reached through getInstance.
 */
package com.app.user.recommend.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.recommend.model.RecommendMsg$RecContactsMsg;
import com.app.user.recommend.model.RecommendMsg$RecFbFriendMsg;
import com.app.user.recommend.model.RecommendMsg$RecFriendsMsg;
import com.app.user.recommend.presenter.BO.RecContactBO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RecommendPresenter {
	public Application application;

	public static RecommendPresenter getInstance() {
		return RecommendPresenter$InstanceHolder.getInstance();
	}

	/** The recommended contacts of an answer (null when it has none), as the recommend callbacks read it. */
	public static ArrayList parseResult(RecommendPresenter recommendPresenter, String responseStr) {
		// Null or empty input gives null, not an empty list.
		if (!(!TextUtils.isEmpty(responseStr) && !TextUtils.isEmpty(responseStr))) {
			return null;
		}
		try {
			// Reads a nested object and then an array inside it. If either key is missing, a
			// JSONException is thrown; it is printed below and the method returns null.
			JSONArray itemsJa = new JSONObject(responseStr)
					.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
					.getJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
			// An empty array also gives null, so callers must treat null as meaning no contacts.
			if (itemsJa == null || itemsJa.length() == 0) {
				return null;
			} else {
				ArrayList arrayList = new ArrayList();
				int i = 0;
				// Each element is parsed on its own. The inner catch drops a bad element, and the
				// finally block still advances i, so one malformed entry skips only itself.
				// Example: with three elements where the second has a non-numeric relation type,
				// the result holds two contacts.
				while (i < itemsJa.length()) {
					try {
						JSONObject jo = itemsJa.getJSONObject(i);
						// optString returns an empty string for a missing key, so absent fields
						// become "" rather than null.
						String userIdStr = jo.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
						String nicknameStr = jo.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
						String avatarUrlStr = jo.optString(
								StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
						String phoneStr = jo.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
						String countryCodeStr = jo.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
						String contactNameStr = jo.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
						String relationTypeStr = jo.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
						String sourceStr = jo.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
						String statusStr = jo.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
						String remarkStr = jo.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
						RecContactBO recContactBo = new RecContactBO();
						recContactBo.userId = userIdStr;
						// The user id is also used as the row key.
						recContactBo.key = userIdStr;
						recContactBo.nickname = nicknameStr;
						recContactBo.avatarUrl = avatarUrlStr;
						recContactBo.phone = phoneStr;
						recContactBo.region = countryCodeStr;
						recContactBo.name = contactNameStr;
						recContactBo.remark = remarkStr;
						// An empty relation type defaults to 2. A non-numeric value throws
						// NumberFormatException, and the catch below drops the element.
						recContactBo.relationType = TextUtils.isEmpty(relationTypeStr) ? 2 : Integer.parseInt(relationTypeStr);
						recContactBo.source = sourceStr;
						// A non-empty status must parse as an integer, otherwise the element is
						// dropped.
						if (!(TextUtils.isEmpty(statusStr))) {
							int parseInt = Integer.parseInt(statusStr);
							String str = AccountInfo.logPrefix;
						}
						arrayList.add(recContactBo);
					} catch (Exception unused) {
					} finally {
						i++;
					}

				}
				// The list can be shorter than the array when elements were dropped, and empty if
				// all of them were.
				return arrayList;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Requests a page of 20 Facebook friends starting at offset. The message carries a
	 * RecommendPresenter$4 built from this presenter and callback, and code 3 is passed to
	 * callback right after sending.
	 */
	public final void fetchFbFriends(int offset, final ResultCallback callback) {
		RecommendMsg$RecFbFriendMsg msg = new RecommendMsg$RecFbFriendMsg(true, 20, offset,
				new RecommendPresenter$4(this, callback));
		// The getInstance result is discarded; send itself is a static call.
		HttpClient.getInstance().getClass();
		HttpClient.send(msg);
		callback.onResult(3, null);
	}


	/**
	 * Requests a page of 30 friends matching query from offset, with its first flag false. Unlike
	 * the other two fetches, it reports nothing to callback after sending.
	 */
	public final void fetchFriends(int offset, String query, final ResultCallback callback) {
		RecommendMsg$RecFriendsMsg recFriendsMsg = new RecommendMsg$RecFriendsMsg(false, query, 30, offset,
				new RecommendPresenter$5(this, callback));
		HttpClient.getInstance().getClass();
		HttpClient.send(recFriendsMsg);
	}

	/**
	 * Requests recommended contacts without offset or page size. Code 3 reaches resultCallback as
	 * soon as send returns.
	 */
	public final void fetchContacts(ResultCallback resultCallback) {
		RecommendPresenter$3 httpCallback = new RecommendPresenter$3(this, resultCallback);
		RecommendMsg$RecContactsMsg msg = new RecommendMsg$RecContactsMsg(true, httpCallback);
		HttpClient.getInstance().getClass();
		HttpClient.send(msg);
		resultCallback.onResult(3, null);
	}

}
