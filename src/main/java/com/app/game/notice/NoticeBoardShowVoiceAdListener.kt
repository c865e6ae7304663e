/*
 * Animator callback for a voice ad that reads the board's root and presenter when the callback
 * fires, not at construction. Changes made to the board after the listener is attached are
 * therefore seen, and each step is skipped when its object is null.
 */
package com.app.game.notice

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.torrovex.video.chat.presenter.act.ActPresenter

/**
 * 语音广告动画监听：动画结束或取消时隐藏视图并移除活动入口
 */
internal class NoticeBoardShowVoiceAdListener(noticeBoard: NoticeBoard, private val actId: String?) : AnimatorListenerAdapter() {
    private val noticeBoard: NoticeBoard
    override fun onAnimationEnd(animation: Animator) {
        val root = noticeBoard.root
        if (root != null) {
            root.setVisibility(View.GONE)
        }
        if (noticeBoard.presenter != null) {
            (noticeBoard.presenter as ActPresenter).removeEntranceByKey(actId)
        }
    }

    /**
     * Android also calls onAnimationEnd after a cancel, so on cancel these steps run a second
     * time.
     */
    override fun onAnimationCancel(animation: Animator) {
        val root = noticeBoard.root
        if (root != null) {
            root.setVisibility(View.GONE)
        }
        if (noticeBoard.presenter != null) {
            (noticeBoard.presenter as ActPresenter).removeEntranceByKey(actId)
        }
    }

    init {
        this.noticeBoard = noticeBoard
    }
}
