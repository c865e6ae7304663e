/*
 * Listens for the first-pay card being shown or hidden and binds the lucky card entry view with
 * the user's first-recharge state read from the account session cache. When that state carries a
 * positive server time and the card is reported hidden (show 0), the state's status value is also
 * saved in CrashPrefs. The key for that value is built from a prefs-derived builder and the
 * current user id.
 */
package com.torrovex.video.chat.activity

import app.AppContext
import com.app.anchor.subscription.bean.AnchorSubJsonUtils
import com.app.crash.CrashPrefs
import com.app.game.pk.rendabex.RendaBexUtils
import com.app.live.StringDecryptor
import com.app.user.account.AccountManager2
import com.app.user.account.FirstRechargeInfo
import com.torrovex.video.chat.first.`FirstPay$OnCardShowListener` as OnCardShowListener
class ChatFraBaseCardShowListener(private val base: ChatFraBase) :
    OnCardShowListener {
    override fun onShow(show: Int) {
        val accountManager: AccountManager2 = AccountManager2.instance
        val recentCache = accountManager.getSessionCache()
        val currentFirstPay: FirstRechargeInfo = recentCache.state
        // With a server time of zero or below, the view is still bound but nothing is persisted,
        // and the method returns early.
        if (currentFirstPay.serverTime <= 0L) {
            if (base.luckyCardEntryView != null) {
                // The show flag is normalized: 0 stays 0, and any other value, for example 5 or
                // -1, becomes 1.
                base.luckyCardEntryView.bind(
                    if (show == 0) 0 else 1,
                    currentFirstPay,
                    true,
                    false
                )
            }
            return
        }
        if (base.luckyCardEntryView != null) {
            base.luckyCardEntryView.bind(
                if (show == 0) 0 else 1,
                currentFirstPay,
                true,
                false
            )
            // Persistence happens only for show 0 and only when the entry view exists, because
            // this block sits inside the null check.
            if (show == 0) {
                val pref: CrashPrefs = CrashPrefs.getInstance(AppContext.application.getApplicationContext())
                val account_id: String? = accountManager.getUserId()
                val remain_seconds: Int = currentFirstPay.status
                val builder: StringBuilder = RendaBexUtils.newBuilder(pref)
                // The stored int is the first-recharge status, written under a key that includes
                // the account id, so each user gets a separate entry.
                pref.putInt(
                    AnchorSubJsonUtils.buildKey(
                        "",
                        "",
                        StringDecryptor.decrypt("", ""),
                        builder,
                        account_id
                    ),
                    remain_seconds
                )
            }
        }
    }
}
