/*
 * Observes the end of the new-user send-gift guide and the end of its second-stage animation, and
 * ignores the other animation events. At guide end the recommend presenter may show. In two end
 * states the lucky card entry is also refreshed from the session's first-recharge info.
 */
package com.torrovex.video.chat.activity

import com.app.user.account.AccountManager2
import com.app.user.account.FirstRechargeInfo
import com.torrovex.video.chat.guide.NewUserSendGiftGuideObserver2

class ChatFraBaseGuideObserver(private val base: ChatFraBase) :
    NewUserSendGiftGuideObserver2() {
    override fun onNewUserSendGiftGuideEnd(guideState: Int) {
        if (base.recommendPresenter != null) {
            // Runs for every end state whenever a recommend presenter exists.
            base.recommendPresenter.tryShowOnEnter()
        }
        // Only guide states 4 and 2 refresh the lucky card entry, and only when first-recharge
        // info is present; 5000 is passed along unchanged.
        if (guideState == 4 || guideState == 2) {
            val sessionCache = AccountManager2.instance.getSessionCache()
            val currentFirstPay: FirstRechargeInfo? = sessionCache.state
            if (currentFirstPay != null) {
                ChatFraBase.refreshLuckyCardEntry(base, true, currentFirstPay, 5000)
            }
        }
    }

    override fun onFirstStageGuideAnimationStart(targetType: Int, isPlaySucc: Boolean) {
    }

    override fun onFirstStageGuideAnimationEnd(isPlaySucc: Int) {
    }

    override fun onSecondStageGuideAnimationStart(isPlaySucc: Boolean) {
    }

    override fun onSecondStageGuideAnimationEnd() {
        // The room status is requested again with both flags true once the second-stage animation
        // ends.
        base.sendRoomStatusRequest(true, true)
    }
}
