package com.torrovex.video.chat.guide

import com.torrovex.video.chat.gift_v2.fragment.GiftPanelCallback

/** Gift panel callback of a shown guide mask: when the panel hides, the mask is taken away. */
class GuideShowCallback(val processor: MaskViewProcessor) : GiftPanelCallback {

    override fun onGiftPanelHide() {
        if (processor.shown) {
            processor.removeMask()
        }
    }
}
