/*
 * Writes account details to the debug log. postAccountInfo reads the shared AccountManager2
 * instance and, only while it reports a logged-in user, logs under TAG the string returned for the
 * current account's user id, passing true through to DebugLog.
 */
package app.live.notify;

import android.os.Handler;

import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.vk.sdk.api.model.b;

import java.util.HashMap;

import app.log2.DebugLog;

public final class LiveNotifier {

    public static final String TAG = StringDecryptor.decrypt("", "");

    static {
        new Handler();
        new HashMap<>();
    }

    public static void postAccountInfo() {
        AccountManager2 accountManager2 = AccountManager2.instance;
        if (accountManager2.isLoggedIn()) {
            String str = b.i("", "", accountManager2.getCurrentAccount().userId, new StringBuilder());
            DebugLog.logDebug(TAG, str, true);
        }
    }
}
