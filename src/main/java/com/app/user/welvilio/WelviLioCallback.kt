/*
 * Routes one network answer to the caller's FailableCallback and picks the check by the kind
 * number the request set up. A result counts as good only when resultCode is 1 and the object has
 * the type expected for that kind. Exit and join answers also carry a state that decides success.
 * Join answers push leftCoin into the account before their state is examined.
 */
package com.app.user.welvilio

import com.app.user.welvilio.model.`ExitWelviLioMessage$Result`
import com.app.user.welvilio.model.`JoinWelviLioMessage$Result`

import com.app.common.common.ResultCallback
import com.app.common.resource.ResourceManager
import app.lansavio.WelviLioInfo
import com.app.live.uicommon.R
import com.app.market.FailableCallback
import com.app.user.account.AccountManager2
import java.util.Objects

class WelviLioCallback(callback: FailableCallback<*>, val kind: Int) : ResultCallback {
    // each request hands its caller the answer type that the caller's callback takes
    @Suppress("UNCHECKED_CAST")
    val callback = callback as FailableCallback<Any?>

    /**
     * Kinds 0 and 1 fail with an empty message, while the exit and join branches use localized
     * texts. Any kind other than 0, 1 or 2 is treated as a join. Example: a join answer with code
     * 1 and state 1000 still stores leftCoin, then onFail receives 1000 with the fans_group_update
     * text.
     */
    override fun onResult(resultCode: Int, result: Any?) {
        Objects.toString(result)
        when (kind) {
            0 -> if (resultCode != 1 || result !is WelviLioInfo) {
                callback.onFail(resultCode, "")
            } else {
                callback.onSuccess(result)
            }
            1 -> if (resultCode != 1 || result !is List<*>) {
                callback.onFail(resultCode, "")
            } else {
                callback.onSuccess(result)
            }
            2 -> if (resultCode != 1 || result !is `ExitWelviLioMessage$Result`) {
                callback.onFail(resultCode, ResourceManager.getInstance().getString(R.string.connect_failure))
            } else if (result.state == 1) {
                callback.onSuccess(result)
            } else {
                // A well-typed exit answer whose state is not 1 fails with that state as the code,
                // not with resultCode.
                callback.onFail(result.state, ResourceManager.getInstance().getString(R.string.connect_failure))
            }
            else -> if (resultCode != 1 || result !is `JoinWelviLioMessage$Result`) {
                callback.onFail(resultCode, ResourceManager.getInstance().getString(R.string.connect_failure))
            } else {
                AccountManager2.instance.setAccountType(result.leftCoin)
                if (result.state == 1) {
                    callback.onSuccess(result)
                } else if (result.state == 0) {
                    callback.onFail(result.state, ResourceManager.getInstance().getString(R.string.welvilio_join_coin_not_enough))
                } else if (result.state == 1000) {
                    callback.onFail(result.state, ResourceManager.getInstance().getString(R.string.fans_group_update))
                } else if (result.state == 1001) {
                    callback.onFail(result.state, ResourceManager.getInstance().getString(R.string.fans_group_close))
                } else {
                    callback.onFail(result.state, ResourceManager.getInstance().getString(R.string.connect_failure))
                }
            }
        }
    }

}
