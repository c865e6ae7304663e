/*
 * Starts the shared network-time sync loop if it is not already running, picks the check-in config
 * for today's weekday, and schedules a notification alarm from that config's min and max age. The
 * NetTimeHelper flags are checked and then set on the singleton, so a second run leaves an active
 * loop untouched. A default CheckInConfig is used when nothing is cached or no entry matches
 * today.
 */
package com.app.launch.task;

import android.content.Context;
import android.os.Handler;

import app.checkin.CheckInCache;
import app.checkin.CheckInHelper;
import com.app.common.concurrent.TimedTask;
import com.app.common.util.NetTimeHelper;
import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;
import com.app.user.checkin.presenter.info.CheckInConfig;
import com.app.util.NotificationsUtils;

import java.util.Calendar;

public final class CheckInTask extends TimedTask {

    public final Context context;

    public CheckInTask(Context context) {
        this.context = context;
    }

    @Override
    public final void runTask() {
        NetTimeHelper netTimeHelper = NetTimeHelper.getInstance();
        // Start the periodic tick only once
        if (!netTimeHelper.syncing) {
            netTimeHelper.lastSyncElapsed = 500L;
            netTimeHelper.syncing = true;
            // The new handler uses the looper of the shared ThreadHandlers handler, so syncTask
            // runs on that thread about 10 ms later rather than on the caller's thread.
            netTimeHelper.handler = new Handler(ThreadHandlers.getHandler().getLooper());
            netTimeHelper.handler.postDelayed(netTimeHelper.syncTask, 10L);
        }
        String[] pushContents = CheckInHelper.pushContents;
        Calendar calendar = Calendar.getInstance();
        int nowDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        CheckInConfig checkInInfo;
        boolean hasCached = CheckInCache.hasCachedInfo();
        if (hasCached) {
            // Calendar's DAY_OF_WEEK value goes through toWeekIndex before the cache lookup, and a
            // null result falls back to a default config below.
            checkInInfo = CheckInCache.findInfoById(CheckInHelper.toWeekIndex(nowDayOfWeek));
            if (checkInInfo == null) {
                checkInInfo = new CheckInConfig();
            }
        } else {
            checkInInfo = new CheckInConfig();
        }
        StringDecryptor.decrypt("", "");
        checkInInfo.toString();
        NotificationsUtils.scheduleAlarm(checkInInfo.getMinAge(), checkInInfo.getMaxAge(), false, false);
    }
}
