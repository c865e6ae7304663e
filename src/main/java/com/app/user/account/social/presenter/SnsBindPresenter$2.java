/*
 * Turns a server response string into a list of SnsAccountBO and passes it to the wrapped
 * callback. On code 1, it reads an array nested in a top-level object and copies eight string
 * fields of each element into a new SnsAccountBO, normalising snsName through SnsNameResolver. The
 * wrapped callback gets 1 with the list only when at least one account was parsed. It gets 2 with
 * null when the incoming code isn't 1, the array is empty or any JSON step fails.
 */
package com.app.user.account.social.presenter;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.user.account.social.view.BO.SnsAccountBO;

import app.social.sns.SnsNameResolver;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SnsBindPresenter$2 implements ResultCallback {
    final SnsBindPresenter this$0;
    final ResultCallback val$callback;

    public SnsBindPresenter$2(SnsBindPresenter presenter, ResultCallback callback) {
        this.this$0 = presenter;
        this.val$callback = callback;
    }

    @Override
    public void onResult(int code, Object data) {
        if (code == 1) {
            // The data for code 1 must be a String, or this cast throws ClassCastException.
            String response = (String) data;
            ResultCallback callback = this.val$callback;

            // Parses the bound account list from the response
            try {
                ArrayList<SnsAccountBO> accounts = new ArrayList<>();
                // If either nested key is missing, getJSONObject or getJSONArray throws
                // JSONException, and the catch below sends 2.
                JSONArray jsonArray = new JSONObject(response).getJSONObject(StringDecryptor.decrypt("", ""))
                        .getJSONArray(StringDecryptor.decrypt("", ""));
                if (jsonArray != null) {
                    for (int index = 0; index < jsonArray.length(); index++) {
                        // If any element isn't an object, the whole parse fails with 2. For
                        // example, in a three-element array whose second element is a string, the
                        // first account is dropped too.
                        JSONObject item = jsonArray.getJSONObject(index);
                        // optString returns an empty string for a missing field, so absent fields
                        // become "" rather than null.
                        String accountId = item.optString(StringDecryptor.decrypt("", ""));
                        String displayName = item.optString(StringDecryptor.decrypt("", ""));
                        String nickname = item.optString(StringDecryptor.decrypt("", ""));
                        String avatarUrl = item.optString(StringDecryptor.decrypt("", ""));
                        String snsName = item.optString(StringDecryptor.decrypt("", ""));
                        String openId = item.optString(StringDecryptor.decrypt("", ""));
                        String token = item.optString(StringDecryptor.decrypt("", ""));
                        String bindId = item.optString(StringDecryptor.decrypt("", ""));
                        SnsAccountBO account = new SnsAccountBO();
                        account.accountId = accountId;
                        account.displayName = displayName;
                        account.nickname = nickname;
                        account.avatarUrl = avatarUrl;
                        account.snsName = SnsNameResolver.parseSnsName(snsName);
                        account.openId = openId;
                        account.token = token;
                        account.bindId = bindId;
                        accounts.add(account);
                    }

                    // An empty array is reported as 2, so callers never receive code 1 with an
                    // empty list.
                    if (accounts.size() != 0) {
                        callback.onResult(1, accounts);
                        return;
                    }

                    callback.onResult(2, (Object) null);
                    return;
                }

                callback.onResult(2, (Object) null);
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onResult(2, (Object) null);
            }
        } else {
            this.val$callback.onResult(2, (Object) null);
        }

    }
}
