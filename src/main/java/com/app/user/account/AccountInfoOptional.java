package com.app.user.account;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.cmcm.user.UserOptionalMessage;

/**
 * The signed-in account's optional message (UserOptionalMessage's answer: the message's icon and background, and
 * an extra), which AccountManager2 keeps; its rights are AccountInfoOptional$AccountOptionalRight.
 */
public class AccountInfoOptional {
    public UserOptionalMessage.Message message = new UserOptionalMessage.Message();
    public String extra;

    public void setMessage(UserOptionalMessage.Message message) {
        this.message = message;
    }

    /** Asks the account's optional message; the callback hears a UserOptionalMessage.Result. */
    public static void request(String type, String key, ResultCallback callback) {
        HttpClient.getInstance().send(new UserOptionalMessage(type, key, callback));
    }
}
