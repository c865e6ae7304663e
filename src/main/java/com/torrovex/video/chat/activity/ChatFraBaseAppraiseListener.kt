/*
 * Resets the fragment's UI through onUiReset when the user taps dislike in the appraise flow.
 */
package com.torrovex.video.chat.activity

import com.torrovex.video.chat.presenter.appraise.AppraiseDisLikeListener

class ChatFraBaseAppraiseListener(
    private val base: ChatFraBase
) : AppraiseDisLikeListener {
    override fun onDisLikeClick() {
        base.onUiReset()
    }
}
