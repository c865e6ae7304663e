/*
 * Routes dialog actions to the fragment, where recharge opens page 0. Gift panel requests open tab
 * -2 and ignore combo and teamId.
 */
package com.torrovex.video.chat.activity

import com.torrovex.video.chat.presenter.norvilor.NorviLorTestBDialog

class ChatFraBaseNorviLorListener(
    private val base: ChatFraBase
) : NorviLorTestBDialog.OnDialogToFragmentListener {
    override fun toRecharge() {
        base.openRechargePage(0)
    }

    override fun openGiftPanel(combo: String, teamId: Int) {
        base.openGiftTab(-2)
    }
}
