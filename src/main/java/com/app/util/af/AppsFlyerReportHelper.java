/*
 * Finds out whether the current user has been reported and hands that Boolean to an
 * AnimationResultCallback built from the event. report uses a cached per-user answer younger than
 * one hour, or otherwise asks the server through queryReportStatus. The request's callback retries
 * up to three requests in all, and its adapter caches answers that arrive. syncCustomerUserId
 * passes the logged-in user's id to the AppsFlyer SDK and logs it.
 */
package com.app.util.af;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import androidx.core.util.Pair;

import com.app.animation.resource.AnimationResultCallback;
import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.anchor.level.AnchorLevelHttpMsg2;
import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.common.util.BiConsumer;

import java.util.HashMap;

import app.log2.DebugLog;

public final class AppsFlyerReportHelper {

    public static final String reportKey = StringDecryptor.decrypt("", "");
    /**
     * new Handler() binds to the looper of the thread that first loads this class, and the result
     * callbacks are posted there.
     */
    public static final Handler mainHandler = new Handler();

    public static final HashMap<String, Pair<Long,Boolean>> reportCache = new HashMap<>();

    public static void report(Context context, String eventKey, HashMap<String, String> eventParams) {
        AnimationResultCallback callback = new AnimationResultCallback(
                context, 4, eventKey, eventParams
        );

        // 1小时超时
        Pair<Long, Boolean> pair = reportCache.get(
                AccountManager2.instance.getCurrentAccount().userId
        );
        // 3_600_000 ms is one hour; an entry cached at elapsed time 1000 is reused until 3601000.
        if(
                pair == null || (SystemClock.elapsedRealtime() - pair.first) >= 3_600_000
        ) {
            queryReportStatus(new AppsFlyerReportHelper$1(callback), 0);
        } else {
            Pair<Long, Boolean> pair2 = reportCache.get(
                    AccountManager2.instance.getCurrentAccount().userId
            );
            // A missing entry or a false value counts as not reported.
            callback.accept(pair2 != null && pair2.second);
        }
    }

    public static void queryReportStatus(BiConsumer<Boolean,Boolean> consumer, int tryCount) {
        // tryCount starts at 0, so requests go out for 0, 1 and 2, and the call with 3 gives up.
        if(tryCount >= 3) {
            consumer.accept(false, false);
            return;
        }
        SessionManager$BaseSessionHttpMsg2 msg2 = new AnchorLevelHttpMsg2(
                true, 18
        );
        msg2.setCallback(new AppsFlyerReportHelper$2(
                consumer, tryCount
        ));
        msg2.addSignature();
        HttpClient.getInstance().send(msg2);
    }

    public static void syncCustomerUserId() {
        // Nothing is set or logged when no user is logged in.
        if(!AccountManager2.instance.isLoggedIn()) return;
        AppsFlyerLib.getInstance().setCustomerUserId(
                AccountManager2.instance.getCurrentAccount().userId
        );
        String message = StringDecryptor.decrypt("",
                "") + AccountManager2.instance.getCurrentAccount().userId;
        DebugLog.logDebug(reportKey, message, true);
    }
}
