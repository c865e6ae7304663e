/*
 * Reacts to host subscription status updates in two ways. It schedules at most one subscribe guide
 * step. In AI live mode, it also schedules a delayed video info request.
 */
package com.torrovex.video.chat.activity

import com.app.anchor.subscribe.AnchorSubscribeStatus
import com.app.anchor.subscription.presenter.IAnchorSubscriptionWatchPresenter
import com.app.anchor.subscription.presenter.SubscriptionGuidePresenter
import com.app.common.sp.MmkvPreferences

class SubscriptionWatchCallback(val chatFraBase: ChatFraBase) : IAnchorSubscriptionWatchPresenter.Callback {
    override fun updateHostSubscribeStatus() {
        if (!chatFraBase.shouldSkipSubscribeGuide()) {
            val presenter = chatFraBase.subscriptionGuidePresenter
            chatFraBase.let {
                if (it.getSubscribeStatus() == AnchorSubscribeStatus.UNSUBSCRIBE) {
                    // Removing pending messages 1 to 3 first means repeated updates replace the
                    // queued guide step rather than stacking it.
                    presenter.mHandler.removeMessages(1)
                    presenter.mHandler.removeMessages(2)
                    presenter.mHandler.removeMessages(3)
                    // Steps escalate: step 1 until the prompt has been shown, step 2 until
                    // GUIDE_SHOWN_KEY is set, then step 3 until the second key is set. Once all
                    // three are done, nothing is sent.
                    if (!SubscriptionGuidePresenter.isPromptShown()) {
                        presenter.sendDelayedMessage(1, it)
                    } else if (!MmkvPreferences.getDefault().mmkv.decodeBool(SubscriptionGuidePresenter.GUIDE_SHOWN_KEY, false)) {
                        presenter.sendDelayedMessage(2, it)
                    } else if (!MmkvPreferences.getDefault().mmkv.decodeBool(SubscriptionGuidePresenter.key, false)) {
                        presenter.sendDelayedMessage(3, it)
                    }
                }
            }
        }
        // Runs even when the guide is skipped; video info is requested 2000 ms later through the
        // main handler.
        if (chatFraBase.isAiLiveMode()) {
            chatFraBase.mainHandler.postDelayed(RequestVideoInfoRunnable(this), 2000L)
        }
    }
}
