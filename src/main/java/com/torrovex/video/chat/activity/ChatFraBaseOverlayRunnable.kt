package com.torrovex.video.chat.activity

import android.view.View

class ChatFraBaseOverlayRunnable(private val chatFra: ChatFraBase) : Runnable {
    override fun run() {
        if (chatFra.overlayRootView != null) {
            chatFra.overlayRootView.visibility = if (chatFra.isPlaybackBlocked()) View.GONE else View.VISIBLE
        }
    }
}
