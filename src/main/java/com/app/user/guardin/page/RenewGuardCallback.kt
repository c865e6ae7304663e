/*
 * Purchase-dialog callback for one guarded user: on success it sets the item's renew flag, clears
 * showBuy, then reloads the list from page 1.
 */
package com.app.user.guardin.page

import com.app.user.guardin.`GuardStage$ChargeStage`

import com.app.user.guardin.GuardPurchaseDialog

class RenewGuardCallback(private val fragment:GuardedFragment, private val uid:String): GuardPurchaseDialog.GuardPurchaseCallback {

    override fun onFollowReport(follow: Boolean, uid: String?) {
    }

    override fun onPurchaseSuccess(chargeStage: `GuardStage$ChargeStage`?, renew: Boolean) {
        GuardedFragment.updateGuardItem(fragment, uid, renew, false)
        fragment.loadInfos(true)
    }
}
