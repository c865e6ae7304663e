/*
 * On a level-up message, updates the account with the new level, timestamp, score and count,
 * reports the level as a daily-task milestone, then shows the level-up dialog. The account update
 * and the report run even when the activity is stopped or closing; only the dialog is skipped
 * then.
 */
package com.cmcm.cmlive.activity;

import com.app.BloodEyeApplication;
import com.app.user.account.AccountRequests;
import com.app.util.DailyTaskTracker;
import com.torrovex.video.chat.activity.LevelInfo;

final class LevelUpRunnable implements Runnable {
    final LevelInfo bean;
    final VideoListActivity activity;

    LevelUpRunnable(VideoListActivity activity, LevelInfo levelUpMsgBean) {
        this.activity = activity;
        bean = levelUpMsgBean;
    }

    @Override
    public final void run() {
        AccountRequests.updateAccountInfo(this.bean.level,
                this.bean.timestamp,
                this.bean.score,
                this.bean.count);
        BloodEyeApplication.getInstance().getApplicationContext();
        DailyTaskTracker.getInstance();
        DailyTaskTracker.reportMilestone(this.bean.level);
        if (activity.stopped
                || activity.isFinishing()
                || activity.isDestroyed()
                || activity.levelUpDialogsManager == null) return;
        activity.levelUpDialogsManager.show(this.bean);
    }
}
