/*
 * Runnable that shows a popup horizontally centered on the fragment's start button and records,
 * per game stage, that it was shown. It skips everything when the activity is not alive. The
 * offsets depend on measured sizes, so it must run after the content view and the button are laid
 * out.
 */
package com.app.live.activity.fragment

import android.view.View
import android.widget.PopupWindow
import app.AppContext
import app.AppGlobals
import com.app.KeyedValueHelpers
import com.app.common.util.DisplayUtils
import com.app.crash.CrashPrefs
import com.app.game.pk.rendabex.RendaBexUtils
import com.app.live.StringDecryptor
import com.app.livesdk.StringDecoder

internal class UpLivePrepareFragment60 : Runnable {
    constructor(fragment: UpLivePrepareFragment, v: View?, popup: PopupWindow, extra: Int) {
        this.fragment = fragment
        contentView = v
        livestarPop = popup
        gameStage = extra
    }

    private val fragment: UpLivePrepareFragment
    private val contentView: View?
    private val livestarPop: PopupWindow
    private val gameStage: Int

    override fun run() {
        if (fragment.isActivityAlive()) {
            // Example: content 300x120, button 200x80 and 8dp as 24 px give left -(150 - 100) =
            // -50 and top -(120 + 80 - 24) = -176. The popup's center lines up with the button's
            // center, and its bottom sits 24 px below the button's top, overlapping it by 8dp.
            val left: Int =
                -(contentView!!.measuredWidth / 2 - fragment.startButton!!.measuredWidth / 2)
            val top: Int = -(contentView.measuredHeight + fragment.startButton!!.measuredHeight
                    - DisplayUtils.dipToPxRounded(8f))
            StringDecoder.decode(
                KeyedValueHelpers.resolvePairAfterHelper(
                    "",  "",
                    KeyedValueHelpers.resolvePairAfterHelper("",  "", StringDecryptor.decrypt("", ""),  "",  ""),  "",  ""
                ),
                StringDecryptor.decrypt("", "")
            )
            livestarPop.showAsDropDown(fragment.startButton, left, top)
            val crashPrefs = CrashPrefs.getInstance(AppGlobals.application)
            // Flag stored per game stage
            crashPrefs.putBooleanAndRecord(
                RendaBexUtils.newBuilder(crashPrefs).append(CrashPrefs.kVisitGame).append(gameStage).toString(),
                true
            )
        }
    }
}
