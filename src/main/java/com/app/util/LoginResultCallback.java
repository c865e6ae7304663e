/*
 * Opens a read-only letter chat with request code 90 through the shared ActivityNavigator, using
 * the activity given at construction.
 */
package com.app.util;

import android.app.Activity;

import com.app.common.common.ResultCallback;
import com.app.user.account.AccountInfo;

/**
 * Opens a letter chat with the account delivered in the result.
 */
public final class LoginResultCallback implements ResultCallback {
    public final Activity activity;

    public LoginResultCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int resultCode, Object resultData) {
        // Acts only on result code 1 with an AccountInfo payload; any other code or payload, null
        // included, is ignored.
        if (resultCode == 1 && resultData instanceof AccountInfo) {
            AccountInfo accountInfo = (AccountInfo) resultData;
            int REQUEST_CODE = 90;
            ActivityNavigator.getInstance().openLetterChatWithAccount(activity, accountInfo, REQUEST_CODE);
        }
    }
}
