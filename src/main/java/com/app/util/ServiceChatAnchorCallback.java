package com.app.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.app.common.common.ResultCallback;
import com.app.letter.data.UserInfo;
import com.app.letter.view.chat.LetterChatAct;
import com.app.user.account.AccountInfo;

/**
 * Opens the letter chat with the customer service account once its user info has been queried
 * (code 1 with an AccountInfo); any other result opens nothing.
 */
public class ServiceChatAnchorCallback implements ResultCallback {

    private final Activity activity;

    public ServiceChatAnchorCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, Object object) {
        if (code != 1 || !(object instanceof AccountInfo) || activity == null) {
            return;
        }
        final UserInfo user = UserInfo.fromAccountInfo((AccountInfo) object);
        user.typeCode = 1;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!activity.isFinishing()) {
                    LetterChatAct.startChat(activity, -1, user, 0, false);
                }
            }
        });
    }
}
