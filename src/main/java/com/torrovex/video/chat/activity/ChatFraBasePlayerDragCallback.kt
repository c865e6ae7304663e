/*
 * Forwards AI player events to the fragment: drags report their position, window switches map to a
 * state code and first frames pass straight through. Drag start and drag end do nothing.
 */
package com.torrovex.video.chat.activity

import com.torrovex.video.chat.presenter.aitools.IAIPlayerPresenter
import app.media.frame.VideoFrame2

class ChatFraBasePlayerDragCallback(
    private val base: ChatFraBase
) : IAIPlayerPresenter.IAIPlayerStateCallBack {
    override fun onPlayerDrag(absoluteX: Float, absoluteY: Float, offsetX: Int, offsetY: Int) {
        base.onPlayerPositionChanged(absoluteX, absoluteY, offsetX, offsetY)
    }

    override fun onPlayerDragStart() {
    }

    override fun onPlayerDragEnd() {
    }

    override fun switchPlayerInSmallWindow(isSmall: Boolean) {
        // The small window maps to state 1 and the full window to state 0.
        base.onStateChanged(if (isSmall) 1 else 0)
    }

    override fun onPlayerFirstFrame(frame: VideoFrame2?, videoMode: Int) {
        base.onPlayerEvent(frame, videoMode)
    }
}
