/*
 * Reconciles pushed praise and anchor-money counts with chatFra's own counters by taking the
 * larger of each, then applies and broadcasts the results. The praise value goes to
 * onFanLevelChanged and is posted as a ResetCounterNotification of kind 1. The money value is
 * logged, passed to setLiveDuration and posted with kind 3.
 */
package com.torrovex.video.chat.activity

import com.app.KeyedValueHelpers
import com.app.live.StringDecryptor
import com.app.livesdk.StringDecoder
import de.greenrobot.event.EventBus

class ChatFraBaseStatsRunnable(private val chatFra: ChatFraBase, private val praiseCount: Long, private val anchorMoney: Long) : Runnable {
    override fun run() {
        val onlineCount = chatFra.onlineCount
        // For example, praiseCount 120 and onlineCount 150 give 150; the Long result is then
        // narrowed with toInt, and anchorMoney is combined with diamondCount the same way.
        val currentPraise = Math.max(praiseCount, onlineCount.toLong()).toInt()
        val currentMoney = Math.max(anchorMoney, chatFra.diamondCount.toLong()).toInt()
        chatFra.onFanLevelChanged(currentPraise)
        EventBus.getDefault().post(IMStateMachine.ResetCounterNotification(currentPraise, 1))
        // One StringBuilder collects the output of two helpers, then chatFra.diamondCount and a
        // decoded suffix, before the whole line goes to RecordLog.
        val sb = StringBuilder()
        androidx.work.impl.workers.a_2.q(currentMoney, "", "", StringDecryptor.decrypt("", ""), sb)
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb)
        com.ralviria.recordlib.service.util.RecordLog.logInfo(sb.append(chatFra.diamondCount).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString())
        chatFra.setLiveDuration(currentMoney)
        EventBus.getDefault().post(IMStateMachine.ResetCounterNotification(currentMoney, 3))
    }
}
