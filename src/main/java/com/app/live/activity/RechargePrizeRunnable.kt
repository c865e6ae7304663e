/*
 * Builds a RechagePrizeDialog on the activity, hands it the charge-prize message as its prize, and
 * shows it at once, with no activity-state or canShowDialog check first.
 */
package com.app.live.activity

import com.cmcm.cmlive.activity.VideoListActivity

import com.app.game.card.dialog.RechagePrizeDialog
import com.app.immsg.msg.ChargePrizeMsgContent

/**
 * VideoListActivity 的任务，显示充值礼品弹窗。
 */
internal class RechargePrizeRunnable(
    private val activity: VideoListActivity,
    private val sysMsg: ChargePrizeMsgContent
) : Runnable {

    override fun run() {
        val dialog = RechagePrizeDialog(activity)
        dialog.prize = sysMsg
        dialog.show()
    }
}
