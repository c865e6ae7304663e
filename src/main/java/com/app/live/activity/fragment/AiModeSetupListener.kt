/*
 * Callback handed to the AI mode setup dialog. It keeps the originating AiModeResultCallback, and
 * neither of its close or save handlers acts.
 */
package com.app.live.activity.fragment

import androidx.fragment.app.Fragment
import com.torrovex.video.chat.dialog.AIModeSetupDialog

class AiModeSetupListener(
    private val callback: AiModeResultCallback
) : AIModeSetupDialog.AIModeSetupCallback {

    override fun onCloseClicked() {
    }

    override fun onSaveClicked(desc: String, aiRoleId: String, fragment: Fragment) {
    }
}
