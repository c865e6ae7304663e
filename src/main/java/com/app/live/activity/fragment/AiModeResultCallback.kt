/*
 * Opens the AI mode setup dialog once the AI config request returns. The loading state is cleared
 * first, then the callback either shows a failure toast or opens the dialog with the returned
 * config and an AiModeSetupListener wrapping this callback.
 */
package com.app.live.activity.fragment

import app.AppGlobals
import com.app.common.common.ResultCallback
import com.app.common.resource.ResourceManager
import com.app.common.util.ToastUtils
import com.app.livesdk.R
import com.torrovex.video.chat.dialog.AIModeSetupDialog
import com.torrovex.video.chat.model.`AIConfigMessage$Result`

class AiModeResultCallback(private val fragment: UpLivePrepareFragment) : ResultCallback {

    override fun onResult(result: Int, data: Any?) {
        fragment.hideLoading()
        // Success needs result code 1 and a payload of the config type. Any other code, or null or
        // mistyped data, counts as failure.
        if (result != 1 || data !is `AIConfigMessage$Result`) {
            // The toast is shown only while the fragment is still attached, although it is built
            // from the application context.
            if (fragment.isAdded && fragment.getContext() != null) {
                ToastUtils.showToast(
                    AppGlobals.application.applicationContext,
                    0,
                    ResourceManager.getInstance().getString(R.string.failed_to_load)
                )
            }
        } else {
            val config: `AIConfigMessage$Result` = data
            AIModeSetupDialog.show(
                fragment.liveDescription,
                config,
                fragment.hostActivity,
                fragment.childFragmentManager,
                AiModeSetupListener(this)
            )
        }
    }
}
