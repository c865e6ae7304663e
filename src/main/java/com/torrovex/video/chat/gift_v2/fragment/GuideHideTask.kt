/*
 * Fades the guide view out through NewUserSendGiftGuideManager, passing GuideFadeEndListener so
 * the view is removed once the fade ends.
 */
package com.torrovex.video.chat.gift_v2.fragment

import android.view.View
import com.torrovex.video.chat.guide.NewUserSendGiftGuideManager

class GuideHideTask(val dialog: GiftPanelDialog, val view: View) : Runnable {
    override fun run() {
        NewUserSendGiftGuideManager.fadeView(view, false, GuideFadeEndListener(this), 400)
    }
}
