/*
 * Applies the private-live privilege query to the prepare fragment. A failed query hides the start
 * layout, avatar and background. A successful one stores the privilege on the live activity,
 * rebuilds the multi-call views and mode options, and starts the pay layout countdown.
 */
package com.app.live.activity.fragment

import android.view.View
import com.app.live.activity.PrivateLivePrivilegeResult

class PrivilegeResultRunnable(
    private val callback: PrivilegeResultCallback,
    private val result: Int,
    private val obj: Any?
) : Runnable {

    override fun run() {
        val fragment = this.callback.fragment

        // Each view is hidden only if it exists, so a partly built fragment does not throw.
        if (this.result != 1) {
            if (fragment.startLayout != null) {
                fragment.startLayout!!.setVisibility(View.GONE)
            }
            if (fragment.avatarImage2 != null) {
                fragment.avatarImage2!!.visibility = View.GONE
            }
            if (fragment.backgroundImage != null) {
                fragment.backgroundImage!!.setVisibility(View.GONE)
                return
            }
            return
        }
        // A null payload is accepted and stored as a null privilege.
        val result = this.obj as PrivateLivePrivilegeResult?
        if (fragment.liveActivity != null) {
            fragment.liveActivity!!.privateLivePrivilege = result
        }
        fragment.updateMultiVcallViews(true)
        fragment.buildModeOptions()
        if (fragment.payLayout != null) {
            fragment.payLayout!!.startCountDown(
                fragment.getPrivilegeResult(),
                fragment
            )
        }
    }
}
