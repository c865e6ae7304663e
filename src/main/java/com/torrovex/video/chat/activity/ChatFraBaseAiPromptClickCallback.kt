/*
 * Handles taps on the AI shortcut view and reaches the chat fragment through the result task and
 * its listener. Each handler hides the input first. Plain messages are sent as chat text and
 * styles are requested directly. Clothing requests pass a subscription check and a balance check
 * before the interactive request is sent.
 */
package com.torrovex.video.chat.activity

import com.app.common.util.ToastUtils
import com.app.livesdk.R
import com.app.user.account.AccountManager2
import com.app.util.AppConfig
import com.live.lmaimode.aiiamge.AIShortcutMsgData
import com.live.lmaimode.view.AIModeShortCutMsgView

class ChatFraBaseAiPromptClickCallback(
    private val parent: ChatFraBaseAiPromptResultTask
) : AIModeShortCutMsgView.AIModeShortCutCallBack {
    override fun onShortCutMsgClick(msg: String) {
        // Goes from the task to the listener to the fragment, so the task must keep its listener
        // reference for this to resolve.
        val b = parent.parent.base
        b.hideInput()
        b.sendChatMessage(msg)
    }

    override fun onStyleClick(shortcut: AIShortcutMsgData?) {
        val b = parent.parent.base
        b.hideInput()
        // The input is hidden even when the shortcut is null, before returning.
        if (shortcut == null) {
            return
        }
        // Style requests go out with the flag true and a useCoin of zero, with no subscription or
        // balance check.
        ChatFraBase.sendInteractiveRequest(
            b,
            shortcut.id,
            shortcut.name,
            true,
            0
        )
    }

    override fun onClothingClick(shortcut: AIShortcutMsgData?, useCoin: Int) {
        val b = parent.parent.base
        b.hideInput()
        if (shortcut == null) {
            return
        }
        // Shortcuts marked isAuth need the host subscription. A missing videoDataInfo counts as
        // not subscribed and stops the request.
        if (shortcut.isAuth) {
            val videoDataInfo = b.videoDataInfo
            if (videoDataInfo == null || !videoDataInfo.isSubscribeHost()) {
                if (!AppConfig.isRetryEnabled()) {
                    ToastUtils.showToastResId(
                        b.activity,
                        R.string.live_ai_anchor_subscriber_not_open,
                        0
                    )
                } else {
                    // With the retry config on, the tip and the subscription dialog appear only if
                    // the presenter exists. Without it nothing is shown, but the request is still
                    // dropped.
                    b.anchorSubscriptionWatchPresenter?.let {
                        ToastUtils.showToastResId(
                            b.activity,
                            R.string.live_ai_change_style_change_tip,
                            0
                        )
                        it.showUserSubscriptionDialog()
                    }
                }
                return
            }
        }
        // Example: with ageValue2 at 10, gold at 20 and useCoin at 0, the recharge page opens. The
        // same values with useCoin at 1 send the request instead.
        if (
            AccountManager2.instance.getCurrentAccount().ageValue2 < shortcut.gold &&
            useCoin <= 0
        ) {
            ToastUtils.showToastResId(
                b.activity,
                R.string.message_recovery_insufficient_coins_alert_content,
                0
            )
            b.openRechargePage(0)
        } else {
            ChatFraBase.sendInteractiveRequest(
                b,
                shortcut.id,
                shortcut.name,
                false,
                useCoin
            )
        }
    }
}
