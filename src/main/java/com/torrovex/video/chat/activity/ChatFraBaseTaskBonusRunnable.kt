/*
 * Runnable that dispatches task-bonus messages to the task bonus manager by bullet type. Types 1,
 * 2 and 4 go straight to the manager's interface, as a diamond update or an anchor message. Type 3
 * becomes a chest item added to the manager's pending queue under the manager's lock. When no
 * chest is active and the queue is empty, a delayed handler message is also scheduled. Nothing
 * runs for restricted products, a null message, an empty bean list or a disabled manager.
 */
package com.torrovex.video.chat.activity

import android.os.Handler
import com.app.immsg.msg.TaskBonusMessages
import com.app.live.StringDecryptor
import com.app.live.utils.AppHelper
import com.app.livesdk.StringDecoder
import logging.Logger
import com.torrovex.video.chat.taskbonus.`TaskBonusManager$ChestItemBean` as ChestItemBean
import com.torrovex.video.chat.taskbonus.`TaskBonusManager$TaskBonusInterface` as TaskBonusInterface
class ChatFraBaseTaskBonusRunnable(private val base: ChatFraBase, private val bonusBean: TaskBonusMessages?) : Runnable {
    override fun run() {
        val manager = base.taskBonusManager
        val messages = bonusBean
        if (!AppHelper.isRestrictedProduct() && messages != null) {
            val messageBean: List<TaskBonusMessages.TaskBonusBean>? = messages.getMessageBean()
            // An empty or null bean list, or a disabled manager, leaves the loop unrun.
            if (messageBean != null && messageBean.size > 0 && manager.enabled) {
                for (i in 0 until messageBean.size) {
                    // Each bean is handled on its own, so one message can mix types; unknown types
                    // are skipped.
                    if (messageBean[i].bullet_type == 1) {
                        val callback: TaskBonusInterface? = manager.taskBonusInterface
                        // A missing interface makes the update a no-op instead of a failure.
                        callback?.onDiamondUpdate(messageBean[i])
                    } else if (messageBean[i].bullet_type == 2) {
                        val callback: TaskBonusInterface? = manager.taskBonusInterface
                        callback?.onAnchorSendMsg(messageBean[i])
                    } else if (messageBean[i].bullet_type == 3) {
                        val bean: TaskBonusMessages.TaskBonusBean? = messageBean[i]
                        if (bean != null) {
                            val chestItem = ChestItemBean(bean)
                            // chest key: box id followed by the task schedule
                            val key = "${bean.getBoxid()}${bean.getTask_schedule()}"
                            // A key already in pendingMap means this chest was seen before, so it
                            // is not queued again.
                            if (!manager.pendingMap.containsKey(key)) {
                                // A negative current chest state with an empty queue takes the
                                // first path, which queues the item and schedules processing. In
                                // any other case the item is only queued and waits behind the
                                // others.
                                if (manager.chestItem.chestState < 0 && manager.pendingQueue.isEmpty()) {
                                    if (!manager.pendingQueue.contains(chestItem)) {
                                        // The queue is shared with the manager, so additions
                                        // happen under its lock.
                                        synchronized(manager.lock) {
                                            manager.pendingQueue.add(chestItem)
                                            // The logged box id is that of the manager's current
                                            // chest item, not the one being added.
                                            Logger.e(
                                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                                                        + manager.chestItem.getBonusBean().boxid
                                            )
                                        }
                                        val handler: Handler? = manager.handler
                                        // The handler gets message 1000 after 1500 ms, and nothing
                                        // is sent if the handler is null.
                                        handler?.sendEmptyMessageDelayed(1000, 1500L)
                                    }
                                } else {
                                    synchronized(manager.lock) {
                                        Logger.e(
                                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                                                    + manager.chestItem.getBonusBean().boxid
                                        )
                                        // In this branch no handler message is sent here, so the
                                        // item waits for existing processing.
                                        manager.pendingQueue.add(chestItem)
                                    }
                                }
                            }
                        }
                    } else if (messageBean[i].bullet_type == 4) {
                        // Type 4 is forwarded in the same way as type 2, as an anchor message.
                        val callback: TaskBonusInterface? = manager.taskBonusInterface
                        callback?.onAnchorSendMsg(messageBean[i])
                    }
                }
            }
        }
    }
}
