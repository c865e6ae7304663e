package com.app.user.guardin.page

import com.app.kotlin.message.ResultCallback
import app.guard.GuardStatus

class UnRenewGuardCallback(private val fragment: GuardedFragment,private val uid:String):
    ResultCallback<GuardStatus> {

    override fun onResult(result: Int, data: GuardStatus?) {
        if (!fragment.isAdded) {
            return
        }
        fragment.hideLoading()
        if (result == 1){
            GuardedFragment.updateGuardItem(fragment,uid,false,data?.showBuy ?: false)
        }
    }
}
