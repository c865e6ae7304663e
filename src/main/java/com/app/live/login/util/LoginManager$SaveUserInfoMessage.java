/*
 * Sends the same body and handles the reply the same way as LoginManager$AppLoginMessage, with
 * only getBaseUrl replaced. The parent compares getBaseUrl with its own URL string, so the steps
 * that keep the raw reply and read backgroundUrl2 run here only if the two URLs match.
 */
package com.app.live.login.util;

import com.app.common.common.ResultCallback;
import com.app.live.StringTable;
import com.app.live.login.StringDecryptor;
import com.app.user.account.AccountInfo;

public class LoginManager$SaveUserInfoMessage extends LoginManager$AppLoginMessage {
    public LoginManager$SaveUserInfoMessage(AccountInfo accountInfo, boolean parseTokenOnly, ResultCallback cb) {
        super(accountInfo, parseTokenOnly, cb);
    }

    @Override // com.app.live.login.util.LoginManager$AppLoginMessage
    public String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return builder.append(StringDecryptor.decode(androidx.work.impl.workers.a_2.m(builder, "", ""),
                StringTable.lookup("", ""))).toString();
    }
}
