/*
 * Runs one of three jobs, chosen by type, on whatever thread posts it: restoring the upload-log
 * button of a HostCheckActivity, starting a CheckLoader run, or running a task through
 * FetchCheckListListener.runOnUi.
 */
package com.app.http.check

import com.app.common.resource.ResourceManager
import com.app.live.StringDecryptor
import com.component.view.textview.LMTextView

/**
 * Runnable whose work is selected by [type]; [targetObj] is that work's argument.
 */
class CheckRunnable(private val targetObj: Any, private val type: Int) : Runnable {

    override fun run() {
        when (type) {
            // Posted by CheckTask type 0 after checkHosts returns; if findViewById cannot find
            // btnCheck, the !! throws.
            0 -> {
                val activity = targetObj as HostCheckActivity
                val uploadLogBtn = activity.findViewById<LMTextView>(R.id.btnCheck)
                uploadLogBtn!!.text = ResourceManager.getInstance().getString(R.string.host_check_upload_log)
                uploadLogBtn!!.isEnabled = true
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val onResult = targetObj as (Any?) -> Unit
                // Starts only when nothing is running yet.
                if (CheckLoader.current == null) {
                    CheckLoader.prepare(StringDecoder.decode(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")))
                    val key = CheckConstants.configKey
                    CheckLoader.start(key, false, onResult)
                }
            }
            else -> {
                // Any type other than 0 or 1 lands here; FetchCheckListListener.postUi uses 2 and
                // posts to the main looper, so the task runs on the main thread.
                @Suppress("UNCHECKED_CAST")
                val task = targetObj as () -> Any?
                FetchCheckListListener.runOnUi(task)
            }
        }
    }
}
