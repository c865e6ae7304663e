/*
 * Runnable that shows a toast on the base's context with the enable-success or disable-success
 * string, chosen by isOpen. It is posted through the base's main handler after a successful
 * setting change.
 */
package com.torrovex.video.chat.activity

import com.app.common.resource.ResourceManager
import com.app.common.util.ToastUtils
import com.app.livesdk.R

class ChatFraBaseForebiToastRunnable(private val listener: ChatFraBaseDialogActionListener, private val isOpen: Boolean) : Runnable {
    override fun run() {
        ToastUtils.show(
            listener.base.getContext(),
            0,
            if (isOpen) ResourceManager.getInstance().getString(R.string.forebi_enable_success) else ResourceManager.getInstance().getString(
                R.string.forebi_disable_success
            )
        )
    }
}
