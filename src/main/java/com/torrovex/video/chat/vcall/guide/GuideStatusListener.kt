package com.torrovex.video.chat.vcall.guide

/**
 * Callbacks for when a guide is shown or dismissed, or its highlight is clicked.
 */
interface GuideStatusListener {
    fun onDismiss()
    fun onShow()
    fun onHighLightClick()
}
