/*
 * After hiding the loading indicator, a result of 1 clears the user's renew flag and sets showBuy
 * from GuardStatus.enabled, or false when no status is returned.
 */
package com.app.user.guardin.page

import com.app.kotlin.message.ResultCallback
import app.guard.GuardStatus

class UnRenewGuardCallback(private val fragment: GuardedFragment,private val uid:String):
    ResultCallback {

    override fun onResult(result: Int, data: Any?) {
        if (!fragment.isAdded) {
            return
        }
        fragment.hideLoading()
        if (result == 1){
            GuardedFragment.updateGuardItem(fragment,uid,false,(data as GuardStatus?)?.enabled ?: false)
        }
    }
}
