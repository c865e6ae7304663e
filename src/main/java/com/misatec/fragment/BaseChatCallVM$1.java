/*
 * Callback for loadIdList. On success it parses the returned string as a JSON array, appends each
 * non-empty entry to the view model's idList and starts the rotation at once.
 */
package com.misatec.fragment;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;

import org.json.JSONArray;
import org.json.JSONException;

class BaseChatCallVM$1 implements ResultCallback {
	final BaseChatCallVM viewModel;

	public BaseChatCallVM$1(BaseChatCallVM viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void onResult(int code, Object data) {
		if (code != 1 || !(data instanceof String)) return;

		try {
			JSONArray arr = new JSONArray((String) data);
			for (int i = 0; i < arr.length(); i++) {
				String id = arr.optString(i);
				if (!TextUtils.isEmpty(id)) {
					viewModel.idList.add(id);
				}
			}
			viewModel.scheduleNext(true);
		} catch (JSONException e) {
			// A parse failure in the JSONArray constructor happens before any id is added, so the
			// list stays as it was and no rotation step is scheduled.
			e.printStackTrace();
		}
	}
}
