/*
 * Binds one guardian's row. On construction it looks up the child views, fills the level image,
 * contribution and name from the GuardFansInfo, and wires the rate and follow buttons to
 * GuardStarClickListener with types 0 and 1. The following field starts from info.isFollow and is
 * later updated by FollowStateCallback, which also uses handler and followButton. Listener gets
 * rate clicks, follow clicks and confirmed follow changes.
 */
package com.app.user.guardin

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.app.livesdk.R
import com.app.util.LevelUtils
import com.app.view.BaseImageView
import app.guard.GuardFansInfo

class GuardStarBarController(val view: View,
                             val info: GuardFansInfo,
                             val listener: Listener,
                             showFollow: Boolean) {

    /**
     * Nullable because findViewById returns null when the layout lacks the id, and each use here
     * is null-checked.
     */
    val levelImage: BaseImageView?
    val coinText: TextView?
    val nameText: TextView?
    val rateButton: LinearLayout?
    val followButton: BaseImageView?

    var following: Boolean

    /**
     * Bound to the main looper so FollowStateCallback can post view updates to the UI thread.
     */
    val handler: Handler

    init {
        following = info.isFollow
        handler = Handler(Looper.getMainLooper())
        levelImage = view.findViewById<BaseImageView>(R.id.levelImage)
        coinText = view.findViewById<TextView>(R.id.textCoin)
        nameText = view.findViewById<TextView>(R.id.nameText)
        rateButton = view.findViewById<LinearLayout>(R.id.btnRate)
        followButton = view.findViewById<BaseImageView>(R.id.btnFollow)

        LevelUtils.setLevelImage(levelImage, info.level)
        if (coinText != null) {
            coinText.text = info.contribution.toString()
        }
        if (nameText != null) {
            nameText.text = info.name
        }
        rateButton?.setOnClickListener(GuardStarClickListener(this, 0))
        followButton?.setOnClickListener(GuardStarClickListener(this, 1))

        following = info.isFollow
        if (following) {
            followButton?.setImageResource(R.drawable.icon_list_following)
        } else {
            followButton?.setImageResource(R.drawable.follow)
        }
        // showFollow only changes visibility, and the click listener stays attached either way.
        followButton?.visibility = if (showFollow) View.VISIBLE else View.GONE
    }

    interface Listener {

        fun followClick()
        fun followChange(follow: Boolean, uid: String)
        fun rateClick()
    }
}
