package com.torrovex.video.chat.activity

import com.app.anchor.subscribe.AnchorSubscribeStatus
import com.app.anchor.subscription.presenter.IAnchorSubscriptionWatchPresenter
import com.app.anchor.subscription.presenter.SubscriptionGuidePresenter
import com.app.common.sp.MmkvPreferences

class SubscriptionWatchCallback(val chatFraBase: ChatFraBase) : IAnchorSubscriptionWatchPresenter.Callback {
    override fun updateHostSubscribeStatus() {
        if (!chatFraBase.shouldSkipSubscribeGuide()) {
            val presenter = chatFraBase.anchorSubscriptionState
            chatFraBase.let {
                if (it.getSubscribeStatus() == AnchorSubscribeStatus.UNSUBSCRIBE) {
                    presenter.handler.removeMessages(1)
                    presenter.handler.removeMessages(2)
                    presenter.handler.removeMessages(3)
                    if (!SubscriptionGuidePresenter.isPromptShown()) {
                        presenter.sendDelayedMessage(1, it)
                    } else if (!MmkvPreferences.getDefault().mmkv.decodeBool(SubscriptionGuidePresenter.guideShownKey, false)) {
                        presenter.sendDelayedMessage(2, it)
                    } else if (!MmkvPreferences.getDefault().mmkv.decodeBool(SubscriptionGuidePresenter.payPromptKey, false)) {
                        presenter.sendDelayedMessage(3, it)
                    }
                }
            }
        }
        if (chatFraBase.isAIModeActive) {
            chatFraBase.mainHandler.postDelayed(RequestVideoInfoRunnable(this), 2000L)
        }
    }
}
