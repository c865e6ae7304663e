/*
 * Runnable that shows the fragment's tip popup next to the cover view, records in CrashPrefs that
 * the tip was shown, and schedules message 259 on mainHandler2 two seconds later. It does nothing
 * once the activity is no longer alive.
 */
package com.app.live.activity.fragment

import android.view.View
import app.AppContext
import app.AppGlobals
import com.app.KeyedValueHelpers
import com.app.crash.CrashPrefs
import com.app.live.StringDecryptor
import com.app.livesdk.StringDecoder

internal class UpLivePrepareFragment58 : Runnable {
    constructor(fragment: UpLivePrepareFragment, v: View?) {
        this.fragment = fragment
        contentView = v
    }

    private val fragment: UpLivePrepareFragment
    private val contentView: View?

    override fun run() {
        if (fragment.isActivityAlive()) {
            // The offsets need measured sizes, so this must run after layout. Example: a 200x100
            // cover and content height 60 give left 200 and top -30 - 50 = -80. The popup starts
            // at the cover's right edge with its vertical center on the cover's center.
            val left: Int = fragment.coverView!!.measuredWidth
            val top: Int = -contentView!!.measuredHeight / 2 - fragment.coverView!!.measuredHeight / 2
            StringDecoder.decode(
                KeyedValueHelpers.resolvePairAfterHelper(
                    "", "",
                    KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""),
                    "",
                    ""
                ),
                StringDecryptor.decrypt("", "")
            )
            fragment.tipPopup!!.showAsDropDown(fragment.coverView, left, top)
            // The flag is written only after showAsDropDown returns, so a failed show leaves it
            // unset.
            CrashPrefs.getInstance(AppGlobals.application)
                .putBooleanAndRecord(CrashPrefs.encryptedText27, true)
            fragment.mainHandler2!!.sendEmptyMessageDelayed(259, 2000L)
        }
    }
}
