package com.torrovex.video.chat.activity

import com.torrovex.video.chat.presenter.aitools.IAIPlayerPresenter
import media.VideoFrameInfo

class ChatFraBasePlayerDragCallback(
    private val base: ChatFraBase
) : IAIPlayerPresenter.IAIPlayerStateCallBack {
    /**
     * Only drag motion, small-window switches and first frames reach base; drag start and end are
     * ignored.
     */
    override fun onPlayerDrag(absoluteX: Float, absoluteY: Float, offsetX: Int, offsetY: Int) {
        base.onPlayerPositionChanged(absoluteX, absoluteY, offsetX, offsetY)
    }

    override fun onPlayerDragStart() {
    }

    override fun onPlayerDragEnd() {
    }

    override fun switchPlayerInSmallWindow(isSmall: Boolean) {
        base.onStateChanged(isSmall)
    }

    override fun onPlayerFirstFrame(frame: VideoFrameInfo?, videoMode: Int) {
        base.onPlayerEvent(frame, videoMode)
    }
}
