/*
 * Initializes push, connects the live SDK client, and for a logged-in account at VIP level 101
 * sends one tracer event before checking for a return visit through DailyTaskTracker. runTask does
 * these steps in that order on each call and reads the shared AccountManager2 and LiveSdkManager
 * singletons, not the stored context.
 */
package com.app.launch.task;

import android.content.Context;

import com.app.BloodEyeApplication;
import com.app.common.concurrent.TimedTask;
import com.app.live.StringDecryptor;
import com.app.livesdk.LiveSdkManager;
import com.app.user.account.AccountManager2;
import com.app.util.AppConfig;
import com.app.util.DailyTaskTracker;
import com.app.util.base.DualTracerImpl;
import com.torrovex.push.PushHelper;
import com.app.livesdk.StringDecoder;

public final class AccountSyncTask extends TimedTask {

    public final Context context;

    public AccountSyncTask(Context context) {
        StringDecryptor.decrypt("", "");
        this.context = context;
    }

    @Override
    public final void runTask() {
        PushHelper.initPush();

        LiveSdkManager.getInstance().linkvClient.connect();
        AccountManager2 accountManager = AccountManager2.instance;
        // Reported only for logged-in accounts whose VIP level value is 101
        if (accountManager.isLoggedIn() && accountManager.getCurrentAccount().vipLevel == 101) {
            String headerName = AppConfig.keyHeaderName;
            String key = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            // enabled collapses the looked-up value to a flag: a result of 1 gives 1, and any
            // other result gives 0.
            int enabled = androidx.work.impl.workers.a_2.a(0, "", "",
                    StringDecryptor.decrypt("", ""), key) == 1 ? 1 : 0;
            // Two decrypted keys receive the level 101 and the flag, and prepare runs only after
            // both are put, so the event carries both values.
            DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(StringDecryptor.decrypt("", ""));
            tracer.putInt(StringDecryptor.decrypt("", ""), 101);
            tracer.putInt(StringDecryptor.decrypt("", ""), enabled);
            tracer.prepare();
        }

        BloodEyeApplication.instance.getApplicationContext();

        DailyTaskTracker dailyTaskTracker = DailyTaskTracker.getInstance();

        DailyTaskTracker.checkReturnVisit();
    }
}
