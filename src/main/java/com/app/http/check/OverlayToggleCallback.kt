/*
 * Reacts to state changes of the host-check overlay in container. Code 6 closes the overlay if the
 * shared cancelled flag is set, and any other code shows the host check tip again.
 */
package com.app.http.check

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.app.live.StringDecryptor
import kotlin.jvm.internal.Ref

class OverlayToggleCallback(
    private val tempContext: Context,
    private val container: FrameLayout,
    private val cancelled: Ref.BooleanRef
) : (Int, Int) -> Unit {
    override fun invoke(type: Int, errorCode: Int) {
        if (errorCode == 6) {
            if (cancelled.element) {
                HostCheckManager.logDebug(
                    StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                    )
                )
                val group = container
                // The overlay is cleared and hidden, and the state listener is detached from
                // toastStateManager.
                group.removeAllViews()
                group.visibility = View.GONE
                HostCheckManager.toastStateManager.setStateChangeListener(null)
            }
            // Reset on every code 6, so a later code 6 with no new cancel leaves the overlay in
            // place.
            cancelled.element = false
        } else {
            HostCheckManager.showHostCheckTip(tempContext, container)
        }
    }
}
