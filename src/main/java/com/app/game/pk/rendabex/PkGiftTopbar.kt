/*
 * Wraps an inflated PK gift top bar: bind marks which side the gift goes to and fills in the head
 * and name, and a tap on the head area reports the last bound id to the block passed in at
 * construction.
 */
package com.app.game.pk.rendabex

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.app.livesdk.R
import com.app.user.view.RoundImageView

class PkGiftTopbar(val rootView: View, block: ((step: Int) -> Unit)) {
    /**
     * Stays 0 until bind is called, so a tap before any bind reports 0.
     */
    var currentId: Int = 0

    init {
        rootView.apply {
            // The !! throws if the layout has no pkHeadLayout view.
            findViewById<View>(R.id.pkHeadLayout)!!.setOnClickListener {
                block.invoke(currentId)
            }
        }
    }

    val leftImage = rootView.findViewById<ImageView>(R.id.pkLeftImg)
    val rightImage = rootView.findViewById<ImageView>(R.id.pkRightImg)
    val headImage = rootView.findViewById<RoundImageView>(R.id.pkHead)
    val nameText = rootView.findViewById<TextView>(R.id.pkName)

    fun setVisible(visible: Boolean) {
        rootView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Shows the PK side the gift goes to (id 1: the other side, marked right; 0: this side, marked left), its head and name. */
    fun bind(id: Int, avatar: String?, name: String?) {
        currentId = id
        // Ids other than 0 and 1 hide both markers.
        leftImage?.visibility = if (id == 0) View.VISIBLE else View.GONE
        rightImage?.visibility = if (id == 1) View.VISIBLE else View.GONE
        headImage?.displayImage(avatar, R.drawable.default_icon)
        // A null name clears the text.
        nameText?.text = name ?: ""
    }

}
