/*
 * On touch-down of the custom price field, marks the mic select panel as the selected paid option,
 * deselects both preset gold layouts and reads the typed price into goldPrice. It returns false,
 * so the view's own touch handling still runs.
 */
package com.app.live.activity.fragment

import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import com.app.live.StringDecryptor
import com.app.livesdk.R
import com.app.livesdk.StringDecoder
import com.app.util.UIUtil

internal class PaidGoldTouchListener(private val host: UpLivePrepareFragment) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            host.micSelectPanel!!.setBackgroundResource(R.drawable.uplive_prepare_paid_selected_bg)
            host.micSelectPanel!!.setTag(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))

            host.paidGold1Layout.setSelected(false)
            host.paidGold2Layout.setSelected(false)

            // An empty field clears the hint and sets goldPrice to 0, so a blank field never keeps
            // an earlier preset price.
            if (TextUtils.isEmpty(host.descEditText!!.text.toString())) {
                host.descEditText!!.setAppHint("")
                host.goldPrice = 0L
            } else {
                host.goldPrice = UIUtil.Digital.parseLong(host.descEditText!!.text.toString())
            }
        }
        return false
    }
}
