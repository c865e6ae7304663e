/*
 * Applies a level-up: it sends the new level, timestamp, score and count through AccountRequests,
 * records a level-up tracking event, and reports the level as a milestone to DailyTaskTracker, in
 * that order.
 */
package com.app.util;

import app.AppGlobals;

import com.app.user.account.AccountRequests;
import com.torrovex.video.chat.activity.LevelInfo;

class CommonInfoImpl$7 implements Runnable {

    final CommonInfoImpl outer;

    final LevelInfo levelUpInfo;

    public CommonInfoImpl$7(CommonInfoImpl this$0, LevelInfo levelUpInfo) {
        outer = this$0;
        this.levelUpInfo = levelUpInfo;
    }

    @Override
    public void run() {

        AccountRequests.updateAccountInfo(levelUpInfo.level, levelUpInfo.timestamp, levelUpInfo.score, levelUpInfo.count);

        AppGlobals.commonInfo.trackEventLevelUp(levelUpInfo.level);

        AppGlobals.application.getApplicationContext();
        DailyTaskTracker.getInstance();
        DailyTaskTracker.reportMilestone(levelUpInfo.level);

    }
}
