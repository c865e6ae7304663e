/*
 * Fills one guardian list row from a GuardianFragment.GuardianItem: avatar, name, badge, date,
 * coin count and a mark icon. It runs as a binder function that takes a view holder and the row's
 * data, and finds each child view by id on the holder's item view. Any child view that is not
 * found is skipped through safe calls.
 */
package com.app.user.guardin.page

import com.app.common.resource.ResourceManager
import com.app.kotlin.listadatper.InflateViewHolder
import com.app.live.uicommon.R
import com.app.user.view.UserAvartView
import com.app.view.BaseImageView
import com.component.view.textview.LMTextView

class GuardianItemBinder : (InflateViewHolder<*>, Any?) -> Unit {
    override fun invoke(holder: InflateViewHolder<*>, data: Any?) {
        // The cast throws if data is null or is not a GuardianItem.
        val item = data as GuardianFragment.GuardianItem
        with(holder.itemView) {
            val headIcon = findViewById<UserAvartView>(R.id.headIcon)
            val textName = findViewById<LMTextView>(R.id.textName)
            // A stealth guardian shows a fixed icon and text in place of its own avatar and name,
            // but its badge, date, coin and mark are still shown.
            if (item.stealth) {
                headIcon?.showAvatar(R.drawable.ic_guard_stealth, "")
                textName?.text =
                    ResourceManager.getInstance().getString(R.string.guard_has_stealth)
            } else {
                // An empty url shows the default icon alone; otherwise the default icon stands in
                // while the url loads.
                if (item.url.isEmpty()) {
                    headIcon?.showAvatar(
                        R.drawable.default_icon,
                        ""
                    )
                } else {
                    headIcon?.showAvatar(
                        R.drawable.default_icon,
                        item.url
                    )
                }
                textName?.text = item.name
            }
            headIcon?.setBadgeText(item.wornBadge)

            findViewById<LMTextView>(R.id.textDate)?.text = item.date

            findViewById<LMTextView>(R.id.textCoin)?.text = item.coin.toString()

            findViewById<BaseImageView>(R.id.imgMark)?.apply {
                if (item.isSuper) {
                    setImageResource(R.drawable.ic_guard_super)
                } else {
                    setImageResource(R.drawable.guardian_msg_icon)
                }
            }
        }
    }
}
