/*
 * Handles a host check list result in one of two modes picked by type. Type 0 drives a
 * HostCheckActivity: it starts checking the returned hosts or, on failure, logs a message that
 * depends on connectivity. Other types hand the result to a success function.
 */
package com.app.http.check

import com.app.common.common.ResultCallback
import com.app.common.util.NetworkUtil
import com.app.live.StringDecryptor

class CheckResultCallback(
    private val context: Any,  // HostCheckActivity or Function1<Any?, Unit>
    private val type: Int
) : ResultCallback {
    override fun onResult(resultCode: Int, result: Any?) {
        when (type) {
            0 -> {
                val activity = context as HostCheckActivity

                activity.showLog("fetchCheckList-checkHostUrl reuslt: $resultCode")

                // Only code 1 with a HostCheckParams value is usable, and anything else takes this
                // failure path.
                if (resultCode != 1 || result == null || result !is HostCheckParams) {
                    HostCheckModuleHolder.module?.applicationContext
                    if (!NetworkUtil.isNetworkConnected()) {
                        activity.showLog(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    } else {
                        activity.showLog(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                        // When online, the list is requested again only while the activity is
                        // alive, and ReportAction type 1 restarts the check with the new list.
                        if (!activity.isFinishing) {
                            HostCheckManager.requestHostCheckList(ReportAction(activity, 1))
                        }
                    }
                    return
                }

                activity.startCheckList(result.hostInfos)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val successCallback = context as Function1<Any?, Unit>

                HostCheckManager.logDebug("HostCheckManager checkList $resultCode")

                // The mCachedResult null check means only the first success is stored and
                // forwarded, and later results are dropped.
                if (resultCode == 1 && result != null && result is HostCheckParams && HostCheckManager.mCachedResult == null) {
                    HostCheckManager.mCachedResult = result
                    successCallback.invoke(result)
                }
            }
        }
    }
}
