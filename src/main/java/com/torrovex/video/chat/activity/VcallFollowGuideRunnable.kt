/*
 * Joins the host user ids from the voice-call control's slots into one string. It then asks the
 * follow guide presenter to check their follow status, labelled with the follow-all text. Nothing
 * happens when there is no vcall control, no slots, or no host with a non-empty id.
 */
package com.torrovex.video.chat.activity

import android.text.TextUtils
import com.app.KeyedValueHelpers
import com.app.common.resource.ResourceManager
import com.app.live.StringDecryptor
import com.app.livesdk.R

class VcallFollowGuideRunnable(private val base: ChatFraBase) : Runnable {
    override fun run() {
        base.vcallControl?.let {
            val presenter = base.vCallFollowGuidePresenter
            val slots = it.slotList
            if (slots != null && !slots.isEmpty()) {
                val sb = StringBuilder()
                // The first id is appended bare; each later id follows what appendParts adds to
                // the builder, so nothing precedes the first id.
                var first = true
                for (state in slots) {
                    // Null slots, null hosts and hosts with an empty user id are skipped.
                    if (state == null) continue
                    val host = state.host
                    if (host != null && !TextUtils.isEmpty(host.userId)) {
                        if (first) {
                            first = false
                            sb.append(host.userId)
                        } else {
                            KeyedValueHelpers.appendParts("", "", StringDecryptor.decrypt("", ""), sb)
                            sb.append(host.userId)
                        }
                    }
                }
                // An empty builder means no usable host was found, so no follow check is made.
                if (!TextUtils.isEmpty(sb)) {
                    presenter.checkFollowStatus(sb.toString(), ResourceManager.getInstance().getString(R.string.vcall_follow_all), null)
                }
            }
        }
    }
}
