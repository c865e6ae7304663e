package com.app.game.pk.rendabex.ui

import app.grouplive.ApplyUserPage
import com.torrovex.video.chat.vcall.host.HostVCallApplyFragment

/**
 * UI-thread work posted by the callbacks of the call screens; kind selects the job.
 * 4: a page of the call apply list (GetApplyUserListMsg) reached HostVCallApplyFragment: a forced load starts the list
 * anew, the page's applicants are added, whether more pages follow is kept for the scroll loader, and the list is shown.
 */
class RendaBexUiRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            4 -> {
                val fragment = target as HostVCallApplyFragment
                val page = arg1 as ApplyUserPage?
                val force = arg2 as Boolean
                if (force) {
                    fragment.applyList.clear()
                }
                if (page != null) {
                    page.users?.let { (fragment.applyList as ArrayList<Any?>).addAll(it as Collection<Any?>) }
                    fragment.hasMore = page.hasMore == 1
                } else {
                    fragment.hasMore = false
                }
                fragment.refreshApplyList(true)
            }
        }
    }
}
