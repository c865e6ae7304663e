/*
 * After a request returns result 1, stores the new use state on the current account as 1 for true
 * and 2 for false; other results leave the account unchanged.
 */
package com.app.live.activity.fragment

import com.app.common.common.ResultCallback
import com.app.user.account.AccountManager2

internal class UseStateResultCallback(private val host: UpLivePrepareFragment, private val newUseState: Boolean) : ResultCallback {
    override fun onResult(result: Int, obj: Any?) {
        if (result == 1) {
            AccountManager2.instance.getCurrentAccount().setUseState(
                if (newUseState) 1 else 2
            )
        }
    }
}
