/*
 * Posts a follow-guide notification each time the service is started, but only for a logged-in
 * account at level 3 or below that has a pending guide, and then records the first notification
 * time. The timestamp is kept in a preferences file named by GuideManager's guideKey. The service
 * does not support binding.
 */
package com.cmcm.notification;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import androidx.annotation.Nullable;

import com.app.BloodEyeApplication;
import com.cmcm.live.R;
import com.app.user.account.AccountManager2;
import com.cmcm.user.guide.GuideManager;
import com.cmcm.util.SPHelper;

/**
 * 通知关注主播
 */
public class GuideFollowService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // isLoggedIn is checked first, so getCurrentAccount is only read for a signed-in user; all
        // three conditions must hold before anything is shown or stored.
        if (AccountManager2.getInstance().isLoggedIn() &&
            AccountManager2.getInstance().getCurrentAccount().level <= 3 &&
            GuideManager.getInstance().hasPendingGuide()) {
            NotificationCommon.showNotification(
                    3,
                    BloodEyeApplication.getAppContext().getString(R.string.guide_follow_noti_title),
                    BloodEyeApplication.getAppContext().getString(R.string.guide_follow_noti_content));

            // 已登录时记录首次通知时间与通知次数
            GuideManager manager = GuideManager.getInstance();
            if (AccountManager2.getInstance().isLoggedIn()) {
                // guideKey must be refreshed before the preferences file is opened, because the
                // file name is taken from it.
                manager.updateGuideKey();
                manager.preferences = manager.context.getSharedPreferences(
                        manager.guideKey, Context.MODE_PRIVATE);
                long firstTime = SPHelper.getLong(manager.preferences, "noti_first_time", -1l);
                int count = SPHelper.getInt(manager.preferences, "noti_count", 0);
                // The count only moves from 0 to 1 here. On the first run, firstTime is -1 and
                // count is 0, so the current time and 1 are stored. On every later run
                // noti_first_time is set, and neither value is written again.
                if (firstTime == -1l) {
                    SPHelper.putLong("noti_first_time", System.currentTimeMillis());
                    count++;
                    SPHelper.putInt("noti_count", count);
                }
            }
        }

        // Returns Service's default start mode, so the restart behaviour is not chosen here.
        return super.onStartCommand(intent, flags, startId);
    }
}
