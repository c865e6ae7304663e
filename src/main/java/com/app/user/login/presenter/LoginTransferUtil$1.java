/*
 * Handles the reply to the attribute update sent by LoginRouter and saves the returned value as
 * the current account's defaultAvatar.
 */
package com.app.user.login.presenter;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;

import org.json.JSONException;
import org.json.JSONObject;

class LoginTransferUtil$1 implements ResultCallback {
    public LoginTransferUtil$1() {
    }

    @Override // com.app.common.common.ResultCallback
    public void onResult(int i, Object obj) {
        // Only result code 1 is handled; other codes are ignored.
        if (i == 1) {
            String str = (String) obj;
            if (TextUtils.isEmpty(str)) {
                return;
            }
            try {
                // optString gives "" for a missing key, so a reply without it takes the early
                // return below.
                String strOptString = new JSONObject(str).optString(StringDecryptor.decrypt("", ""));
                if (TextUtils.isEmpty(strOptString)) {
                    return;
                }
                AccountManager2 accountManager = AccountManager2.instance;
                // The current account is cloned, changed and saved back through AccountManager2,
                // leaving other fields as they were.
                AccountInfo accountInfoClone = accountManager.getCurrentAccount().clone();
                accountInfoClone.defaultAvatar = strOptString;
                accountManager.saveAccount(accountInfoClone);
            } catch (JSONException e) {
                // Malformed JSON is printed and no change is saved.
                e.printStackTrace();
            }
        }
    }
}
