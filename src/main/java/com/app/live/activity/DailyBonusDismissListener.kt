/*
 * Dismiss handling for the daily bonus dialog: the activity's dialogLock is released for the
 * activity once its dailyBonusDialog reference has been dropped.
 */
package com.app.live.activity

import com.cmcm.cmlive.activity.VideoListActivity

import android.content.DialogInterface

/**
 * VideoListActivity 的 DialogInterface.OnDismissListener，
 * 用于 dailyBonusDialog 关闭后清理状态并释放 dialogLock。
 */
internal class DailyBonusDismissListener(private val activity: VideoListActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        activity.dailyBonusDialog = null
        activity.dialogLock.unLock(activity)
    }
}
