/*
 * Hides the overlay view while playback is blocked and shows it otherwise; does nothing when there
 * is no overlay view.
 */
package com.torrovex.video.chat.activity

import android.view.View

class ChatFraBaseOverlayRunnable(private val chatFra: ChatFraBase) : Runnable {
    override fun run() {
        if (chatFra.overlayView != null) {
            chatFra.overlayView.visibility = if (chatFra.isPlaybackBlocked()) View.GONE else View.VISIBLE
        }
    }
}
