/*
 * Runs when an audio emotion animation finishes. It hides the animation view, shows the result
 * image, and one second later posts an AudioEmotionEndRunnable on the fragment's main handler.
 * That runnable reads the base, views and message held in this listener's public fields.
 */
package com.torrovex.video.chat.activity

import android.view.View
import android.view.ViewGroup
import com.torrovex.video.chat.msgcontent.AudioInteractMsgContent
import com.app.view.AudioEmotionAnimView
import com.app.view.AudioEmotionAnimView.AudioEmotionAnimListener
import com.facebook.drawee.view.SimpleDraweeView

class AudioEmotionEndListener(
    val base: ChatFraBase,
    val animView: AudioEmotionAnimView,
    val resultView: SimpleDraweeView,
    val container: ViewGroup,
    val msg: AudioInteractMsgContent
) : AudioEmotionAnimListener {
    override fun onAnimationStart() {
        // No operation
    }

    override fun onAnimationEnd() {
        animView.visibility = View.GONE
        resultView.visibility = View.VISIBLE
        // The 1000 ms delay keeps the result image visible for one second before the runnable
        // hides it.
        base.mainHandler.postDelayed(AudioEmotionEndRunnable(this), 1000L)
    }
}
