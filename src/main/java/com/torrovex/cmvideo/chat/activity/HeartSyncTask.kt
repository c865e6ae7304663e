/*
 * Reconciles the owner's coin and money counts with values from the server. For each, it keeps the
 * larger of the server value and the local value, stores it on the owner and posts a
 * ResetCounterNotification.
 */
package com.torrovex.cmvideo.chat.activity

import com.torrovex.video.chat.activity.ChatFraBase

import com.torrovex.video.chat.activity.IMStateMachine
import com.ralviria.recordlib.service.util.KewlLiveLogger
import de.greenrobot.event.EventBus

/** Heart sync. */
private class HeartSyncTask(
    private val owner: ChatFraBase,
    private val serverCoins: Long,
    private val serverMoney: Long,
) : Runnable {
    override fun run() {
        val current = owner.currentCoins()
        // Example: server 120 and local 100 give 120, while server 80 and local 100 keep 100. The
        // sync never lowers either count.
        val coins = maxOf(serverCoins, current.toLong()).toInt()
        val money = maxOf(serverMoney, owner.coinBalance.toLong()).toInt()
        owner.setCoins(coins)
        EventBus.getDefault().e(IMStateMachine.ResetCounterNotification(coins, 1))
        KewlLiveLogger.log("heart sync:money = $money (was ${owner.coinBalance})")
        owner.syncMoney(money)
        EventBus.getDefault().e(IMStateMachine.ResetCounterNotification(money, 3))
    }
}
