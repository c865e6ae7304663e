/*
 * Click handler that opens the market screen, stores the current time in seconds under a key built
 * with the user id, and reports code 201801.
 */
package com.app.live.Data;

import android.view.View;

import app.AppGlobals;
import com.app.crash.CrashPrefs;
import com.app.market.LMMarketActivity;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ClassifyHelperNew$12 implements View.OnClickListener {
    final MyPageClassifyHelper this$0;

    public ClassifyHelperNew$12(MyPageClassifyHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        MyPageClassifyHelper myPageClassifyHelper = this.this$0;
        String str = MyPageClassifyHelper.TAG;
        LMMarketActivity.start(myPageClassifyHelper.context);
        CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application);
        String userId = AccountManager2.instance.getUserId();
        // Integer division truncates the milliseconds, so 12,345 ms becomes 12 seconds.
        long seconds = System.currentTimeMillis() / 1000L;
        // The key-building call receives CrashPrefs.encryptedKey1 and the user id, which is read
        // at click time for whichever account is signed in.
        prefs.putLong(seconds, android.support.v4.media.a_2.q(new StringBuilder(), CrashPrefs.encryptedKey1, userId));
        ActionReporter.reportCode(201801);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
