/*
 * Handles the result of a stealth change for one guarded user. After hiding the loading indicator,
 * a result of 1 shows the matching enabled or disabled toast and stores the new value on that
 * user's list item; any other result shows a server-error toast.
 */
package com.app.user.guardin.page

import com.app.common.resource.ResourceManager
import com.app.kotlin.message.ResultCallback
import com.app.live.uicommon.R

class StealthClickCallback(
    private val fragment: GuardedFragment,
    private val uid: String,
    private val name: String,
    private val stealth: Boolean
) : ResultCallback {

    override fun onResult(result: Int, data: Any?) {
        if (!fragment.isAdded) {
            return
        }
        
        fragment.hideLoading()

        if (result == 1) {
            // Uses the returned Boolean when present, otherwise the value given to the
            // constructor.
            val newStealth = data as Boolean? ?: stealth
            
            if (newStealth) {
                val toastMessage = ResourceManager.getInstance()
                    .formatString(R.string.guard_stealth_toast, name)
                fragment.showToast(toastMessage)
            } else {
                val toastMessage = ResourceManager.getInstance()
                    .formatString(R.string.guard_stealth_disable_toast, name)
                fragment.showToast(toastMessage)
            }

            
            (fragment.adapter.items.find { (it as GuardedFragment.GuardedItem).uid == uid } as GuardedFragment.GuardedItem?)?.stealth = newStealth
            fragment.adapter.notifyDataSetChanged()
        } else {
            val message = ResourceManager.getInstance().getString(R.string.server_exception)
            fragment.showToast(message)
        }
    }
}
