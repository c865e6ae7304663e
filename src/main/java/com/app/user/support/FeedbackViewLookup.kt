/*
 * Finds one of the feedback screen's bottom areas by type: 0 gives chat, 1 gives post, and any
 * other value gives hiring. It throws if the view is missing.
 */
package com.app.user.support

import androidx.constraintlayout.widget.ConstraintLayout
import com.cmcm.live.R

class FeedbackViewLookup(val activity: FeedbackActivity, val type: Int) : () -> ConstraintLayout {
    override fun invoke(): ConstraintLayout {
        when (type) {
            0 -> return activity.findViewById<ConstraintLayout>(R.id.bottom_chat_area)!!
            1 -> return activity.findViewById<ConstraintLayout>(R.id.bottom_post_area)!!
            else -> return activity.findViewById<ConstraintLayout>(R.id.bottom_hiring_area)!!
        }
    }
}
