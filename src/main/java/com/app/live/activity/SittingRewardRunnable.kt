/*
 * Shows the reward ResultDialog for a sitting-reward message, but only once the activity is alive
 * and canShowDialog() allows it. Dismissing the dialog releases dialogLock for the activity.
 */
package com.app.live.activity

import com.cmcm.cmlive.activity.VideoListActivity

import android.content.DialogInterface
import com.app.immsg.msg.SittingRewardMsgContent
import com.app.live.activity.dialog.ResultDialog

/**
 * VideoListActivity 的奖励消息处理任务：展示奖励弹窗，
 * 带 Activity 状态检查、dialogLock 检查，关闭时解锁。
 */
internal class SittingRewardRunnable(
    private val activity: VideoListActivity,
    private val sysMsg: SittingRewardMsgContent
) : Runnable {

    override fun run() {
        val content = sysMsg

        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        if (sysMsg == null) {
            return
        }
        // Returning here skips both the dialog and its dismiss listener, so unLock is not called
        // on any of these early paths.
        if (!activity.canShowDialog()) {
            return
        }

        val w: ResultDialog = ResultDialog.create(activity)
        w.rewardMsg = content
        w.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface) {
                activity.dialogLock.unLock(activity)
            }
        })
        w.show()
    }
}
