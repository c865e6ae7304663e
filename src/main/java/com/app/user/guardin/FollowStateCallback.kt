/*
 * Handles the result of a follow request started from a GuardStarBarController. On success it
 * records the new state, swaps the follow button icon and tells the bar's listener. Errors are
 * ignored, so the bar keeps its old state and icon.
 */
package com.app.user.guardin

import com.app.livesdk.R
import com.app.user.dialog.FollowCallback

class FollowStateCallback(private val barView: GuardStarBarController) : FollowCallback {

    override fun onFollowCallBack(json: Any?, followed: Boolean) {
        // Posting to the bar's main-looper handler runs the view updates on the UI thread,
        // whichever thread calls this method.
        barView.handler.post {
            barView.following = followed
            if (followed) {
                val followButton = barView.followButton
                followButton?.setImageResource(R.drawable.icon_list_following)
            } else {
                val followButton = barView.followButton
                followButton?.setImageResource(R.drawable.follow)
            }

            val userId = barView.info.userId
            barView.listener.followChange(followed, userId)
        }
    }

    override fun onErrorCallback(json: Any?, followed: Boolean) {

    }

}
