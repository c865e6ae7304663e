/*
 * Applies a level-up. It stores the new level, timestamp, score and count for the fragment's
 * uniqueName, posts a LevelUpMsgContent marked as the user's own on the default EventBus, and
 * reports the level as a milestone. In landscape, and only while the host is alive, it also calls
 * onSceneChanged. A null level info does nothing.
 */
package com.torrovex.video.chat.activity

import app.AppGlobals
import com.app.immsg.msg.LevelUpMsgContent
import com.app.user.account.AccountManager2
import com.app.user.account.AccountUtil
import com.app.util.DailyTaskTracker
import de.greenrobot.event.EventBus

class LevelUpTask(
    private val base: ChatFraBase,
    private val levelUpInfo: LevelInfo?,
) : Runnable {
    override fun run() {
        if (levelUpInfo != null) {
            AccountUtil.updateUserLevel(
                levelUpInfo.level,
                levelUpInfo.timestamp,
                levelUpInfo.score,
                levelUpInfo.count,
                base.uniqueName
            )
            val accountManager = AccountManager2.instance
            val levelUpMsgContent = LevelUpMsgContent(
                accountManager.getCurrentAccount().nickname,
                accountManager.getUserId(),
                levelUpInfo.level,
                "",
                accountManager.getCurrentAccount().avatar
            )
            levelUpMsgContent.setIsMine(true)
            EventBus.getDefault().post(levelUpMsgContent)
            AppGlobals.application.getApplicationContext()
            DailyTaskTracker.getInstance()
            DailyTaskTracker.reportMilestone(levelUpInfo.level.toLong())
            // onSceneChanged is skipped in portrait and when the host is no longer alive.
            if (base.isActivityAlive() && !base.isPortrait) {
                base.onSceneChanged(levelUpInfo)
            }
        }
    }
}
