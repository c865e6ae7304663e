/*
 * Maps the activity-center dialog's callbacks onto the owning ChatFraBase by forwarding each
 * action to a chatFra method or a static helper. Subscription and list-opening actions are refused
 * with a short toast when the viewer is the host or the current account is blocked in the room.
 * Gift selection arrives as a JSON payload and is parsed here. The result goes to
 * ChatFraBaseActiveCallbackRunnable on the main thread, and that runnable reaches chatFra through
 * this object's public field.
 */
package com.torrovex.video.chat.activity

import android.text.TextUtils
import android.widget.Toast
import com.app.activecenter.ActiveCenterDialog
import com.app.anchor.subscription.activity.AnchorSubscriptionUserActivity
import com.app.common.run.MainThreadHandler
import com.app.common.util.ToastUtils
import com.app.livesdk.R
import com.app.user.account.AccountManager2
import com.torrovex.video.chat.gift_v2.panel.GiftPanelUtils
import app.AppGlobals

class ChatFraBaseActiveCallback internal constructor(val chatFra: ChatFraBase) : ActiveCenterDialog.ActiveDialogCallBack {
    override fun openDynamicDetail(topicId: String?) {
        chatFra.openMomentDetail(topicId)
    }

    override fun openSubscriptionUserActivity() {
        // Hosts and blocked accounts get the unsupported toast instead of the activity;
        // closeLiveShowFloat uses the same check.
        if (chatFra.isHost || chatFra.isBlocked(AccountManager2.instance.userId)) {
            ToastUtils.showToastResId(
                AppGlobals.application,
                R.string.anchor_sub_user_liveroom_unsupport, Toast.LENGTH_SHORT
            )
        } else {
            AnchorSubscriptionUserActivity.start(AppGlobals.application)
        }
    }

    override fun noThisListIdCallBack(listId: String?) {
        chatFra.clearHostState(listId)
    }

    /**
     * This opens the video list for listId rather than closing anything, behind the same
     * host/blocked guard.
     */
    override fun closeLiveShowFloat(listId: Int) {
        if (chatFra.isHost || chatFra.isBlocked(AccountManager2.instance.userId)) {
            ToastUtils.showToastResId(
                AppGlobals.application,
                R.string.anchor_sub_user_liveroom_unsupport, Toast.LENGTH_SHORT
            )
        } else {
            chatFra.openVideoListByType(listId)
        }
    }

    override fun openSubscriptionHostDialog() {
        // The watch presenter takes priority; when both presenters are null, nothing is shown.
        if (chatFra.anchorSubscriptionWatchPresenter != null) {
            chatFra.anchorSubscriptionWatchPresenter.showHostDialog()
        } else if (chatFra.anchorSubscriptionUpPresenter != null) {
            chatFra.anchorSubscriptionUpPresenter.showHostDialog()
        }
    }

    override fun showGiftPanelSelectGift(jsStr: String?) {
        if (TextUtils.isEmpty(jsStr)) {
            return
        }
        // An unparseable payload ends the call silently.
        val pair =
            GiftPanelUtils.parseJsonPair(jsStr) ?: return
        // Only a non-empty second element, which later becomes the select id, schedules the
        // selection.
        if (!TextUtils.isEmpty(pair.second as CharSequence?)) {
            // Posting makes the binding run on the main thread, whatever thread this callback
            // arrives on.
            MainThreadHandler.post(
                ChatFraBaseActiveCallbackRunnable(
                    this,
                    pair
                )
            )
        }
    }

}
