/*
 * Applies a level-up for VideoListActivity. Level, timestamp, score and count go to
 * AccountRequests.updateAccountInfo, then the level alone is reported to DailyTaskTracker as a
 * milestone.
 */
package com.app.live.activity

import com.cmcm.cmlive.activity.VideoListActivity

import com.app.BloodEyeApplication
import com.app.user.account.AccountRequests
import com.app.util.DailyTaskTracker
import com.torrovex.video.chat.activity.LevelInfo
import com.app.util.InstanceHolder

/**
 * VideoListActivity 的升级消息处理任务。
 * 将升级信息交给 AccountRequests，并把等级交给 DailyTaskTracker。
 */
internal class LevelUpRunnable(
    private val activity: VideoListActivity,
    private val levelUpInfo: LevelInfo
) : Runnable {

    override fun run() {
        AccountRequests.updateAccountInfo(
            levelUpInfo.level,
            levelUpInfo.timestamp,
            levelUpInfo.score,
            levelUpInfo.count
        )

        InstanceHolder.getInstance()
        BloodEyeApplication.instance.getApplicationContext()
        DailyTaskTracker.getInstance()
        // The level is widened to Long for reportMilestone; for example, level 12 is reported as
        // 12L.
        DailyTaskTracker.reportMilestone(levelUpInfo.level.toLong())
    }
}
