/*
 * Routes a purchase dialog button click by action code: 0 dismisses the dialog, any other value
 * opens a page for the signed-in account, and every click is then reported to analytics.
 */
package com.app.user.guardin

import android.view.View
import com.app.live.utils.ObfuscatedStrings
import com.app.notification.ActivityAct
import com.app.user.account.AccountManager2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class PurchaseDialogClickListener(
    private val dialog: PurchaseDialog,
    private val action: Int // 0 = dismiss, otherwise open the page for the current account
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                dialog.dismiss()
            }
            else -> {
                // The user id is read from AccountManager2 at click time, so the page reflects
                // whoever is signed in when tapped.
                val url =
                    ObfuscatedStrings.getBaseUrl() + "" + AccountManager2.instance.getUserId() + ""
                ActivityAct.startWithTitle(dialog.context, url, "")
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
