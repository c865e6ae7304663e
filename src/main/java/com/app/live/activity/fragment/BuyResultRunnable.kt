/*
 * Applies a private-live privilege purchase result to the prepare fragment on the main thread. On
 * success it updates the private room and account type, and may restart the start flow.
 */
package com.app.live.activity.fragment

import com.app.common.util.ToastUtils
import com.app.live.activity.model.BuyPrivateLivePrivilegeResult
import com.app.livesdk.R
import com.app.user.account.AccountManager2

class BuyResultRunnable(
    private val callback: BuyResultCallback,
    private val result: Int,
    private val data: Any?
) : Runnable {

    override fun run() {
        // A result code other than 1 gives a network error toast. Code 1 with null data or an
        // amount other than 1 changes nothing.
        if (this.result == 1) {
            val buyResult = this.data as BuyPrivateLivePrivilegeResult?
            if (buyResult != null && buyResult.amount == 1) {
                val fragment: UpLivePrepareFragment = this.callback.fragment
                val unused: String = UpLivePrepareFragment.LOG_TAG
                fragment.getPrivilegeResult()!!.privateRoom.setExpiration(buyResult.expireTime)
                this.callback.fragment.getPrivilegeResult()!!.privateRoom.setIs_private(1)
                AccountManager2.instance.setAccountType(buyResult.code)
                // The start button is clicked again only for a positive expire time. For example,
                // expireTime 0 records the purchase without starting.
                if (buyResult.expireTime > 0L) {
                    this.callback.fragment.startButton!!.performClick()
                    return
                }
                return
            }
            return
        }
        ToastUtils.showToastResId(this.callback.fragment.hostActivity, R.string.net_err, 0)
    }
}
