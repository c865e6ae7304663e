/*
 * Stores the root view's height as the fragment's layoutBottom once the first global layout pass
 * completes.
 */
package com.torrovex.video.chat.activity

import android.view.ViewTreeObserver

internal class LayoutHeightListener(private val chatFra: ChatFraBase) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removing itself first makes this a one-time measurement rather than one on every layout.
        this.chatFra.rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        this.chatFra.layoutBottom = this.chatFra.rootView.height
    }
}
