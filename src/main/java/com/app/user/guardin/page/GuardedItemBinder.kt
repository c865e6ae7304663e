/*
 * Binds one guarded-user row. It casts the item to `GuardedItem`, fills the avatar, name, date,
 * renew state and super/stealth icons, then attaches click handlers. Each handler carries the
 * fragment plus that row's own uid, name or stealth value, so a recycled view always reports the
 * item it was last bound to.
 */
package com.app.user.guardin.page

import android.view.View
import app.click.ClickDispatcher
import com.app.game.notice.NoticeClickListener
import com.app.kotlin.listadatper.InflateViewHolder
import com.app.legion.LegionClickHandler
import com.app.live.uicommon.R
import com.app.user.view.UserAvartView
import com.app.view.BaseImageView
import com.component.view.textview.LMTextView

class GuardedItemBinder(clickListener: GuardedFragment) :
    (InflateViewHolder<*>, Any?) -> Unit {
    private val mClickListener = clickListener


    /**
     * The cast throws `ClassCastException` if the adapter holds any other item type; a null item
     * fails the same way.
     */
    override fun invoke(holder: InflateViewHolder<*>, item: Any?) = with(holder.itemView) {

            val data = item as GuardedFragment.GuardedItem

            val headIcon = findViewById<UserAvartView>(R.id.headIcon)
            var url = data.url

            // An empty url still loads the default drawable as the avatar, with an empty address.
            if (url.isEmpty()) {
                headIcon?.loadAvatar(R.drawable.default_icon, "")
            } else {
                headIcon?.loadAvatar(R.drawable.default_icon, url)
            }
            headIcon!!.setBadgeText(data.wornBadge)

            findViewById<LMTextView>(R.id.textName)!!.setText(data.name)
            findViewById<LMTextView>(R.id.textDate)!!.setText(data.date)
            val renew = findViewById<LMTextView>(R.id.renew)!!
            // The renew button shows only for an unrenewed row that may be bought. For example,
            // renew=false and showBuy=true gives VISIBLE, while renew=true gives GONE and shows
            // unrenew instead.
            renew.setVisibility(if (!data.renew && data.showBuy) View.VISIBLE else View.GONE)
            val unRenew = findViewById<LMTextView>(R.id.unrenew)!!
            unRenew.setVisibility(if (data.renew) View.VISIBLE else View.GONE)
            val imgStealth = findViewById<BaseImageView>(R.id.imgStealth)!!
            val imgMark = findViewById<BaseImageView>(R.id.imgMark)!!
            // Only super rows show the stealth toggle, and its icon reflects the current stealth
            // flag; other rows hide it and use the plain guardian mark.
            if (data.isSuper) {
                imgStealth.setVisibility(View.VISIBLE)
                imgStealth.setImageResource(if (data.stealth) R.drawable.ic_stealth else R.drawable.ic_stealth_disable)
                imgMark.setImageResource(R.drawable.ic_guard_super)
            } else {
                imgStealth.setVisibility(View.GONE)
                imgMark.setImageResource(R.drawable.guardian_msg_icon)
            }
            val uid = data.uid;
            val name = data.name;
            val stealth = data.stealth;
            // Renew sends action code 2 with uid and name, unrenew sends code 15 with uid, and the
            // stealth icon sends uid, name and current stealth.
            renew.setOnClickListener(LegionClickHandler(mClickListener, 2, uid, name))
            unRenew.setOnClickListener(ClickDispatcher(15, mClickListener, uid))
            imgStealth.setOnClickListener(NoticeClickListener( mClickListener, uid, name, stealth))

    }
}
