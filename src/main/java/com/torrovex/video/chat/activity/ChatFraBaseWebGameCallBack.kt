/*
 * Switches the audio room between its voice-call layout and a web game, and reacts to the game's
 * beam events. onGameStart hides the call layout and interaction group, sets callType 2 and
 * reports the game height. onGameEnd detaches the game, restores the views, and sets callType 0
 * and height 0. Beam events are handled only while a web game is active and the openId matches the
 * logged-in user id, compared ignoring case.
 */
package com.torrovex.video.chat.activity

import android.view.MotionEvent
import android.view.View
import com.app.letter.vcall.GroupAudioVcallInfo
import com.app.live.audio.webgame.AudioWebGameControl.AudioWebGameCallBack
import com.app.user.account.AccountManager2
import com.app.vcall.`VCall$StopReason`
import app.livemsg.LiveMessageUtils

class ChatFraBaseWebGameCallBack(val base: ChatFraAudioBase) : AudioWebGameCallBack {
    override fun onGameStart(gameType: Int) {
        base.vcallLayout?.visibility = View.INVISIBLE
        base.audioController?.callType = 2
        base.interactGroup?.visibility = View.GONE

        // A height of zero or less means the container has not been measured yet.
        // ChatFraBaseLayoutListener supplies the bottom edge after the next layout pass.
        if (base.gameHeight <= 0) {
            base.gameContainer.addOnLayoutChangeListener(ChatFraBaseLayoutListener(this))
        } else {
            base.onGameHeightChanged(base.gameHeight)
        }
    }

    override fun onGameEnd() {
        if (base.audioWebGame != null) {
            // The game's callback is cleared before the reference is dropped, so the ended game
            // holds no link back to this object.
            base.audioWebGame?.callBack = null
            base.audioWebGame = null
        }
        base.vcallLayout?.visibility = View.VISIBLE
        base.audioController?.callType = 0
        base.interactGroup?.visibility = View.VISIBLE
        base.onGameHeightChanged(0)
    }

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        return !base.hasNoLayer(true)
    }

    /**
     * Acts only when the user is not already in a voice call. It sends report type 7, selects the
     * first seat whose info is not connected, then unbinds the game's JavaScript.
     */
    override fun onUserStartBeam(openId: String) {
        if (base.isWebGameActive &&
            openId.equals(AccountManager2.instance.userId, ignoreCase = true) &&
            !base.isVCalling) {

            LiveMessageUtils.sendReportRequest(7, AccountManager2.instance.currentAccount.anchorMode,
                1, base.vid, base.vid, "")

            // This stays -1 when every seat is connected, and selectSeat receives -1. Example:
            // seats connected, free, free give index 1.
            var index = -1
            base.audioController?.let {
                for (i in 0 until it.userList.size) {
                    // Each userList entry is cast to GroupAudioVcallInfo; any other type throws
                    // ClassCastException.
                    val info = it.userList[i] as GroupAudioVcallInfo
                    if (!info.connected) {
                        index = i
                        break
                    }
                }
                it.selectSeat(index)
            }

            base.audioWebGame?.unbindJs()
        }
    }

    /**
     * Only a non-anchor who is currently in a voice call is stopped, with reason USER_QUIT.
     */
    override fun onUserEndBeam(openId: String) {
        if (!base.isAnchor && base.isWebGameActive &&
            openId.equals(AccountManager2.instance.userId, ignoreCase = true)) {
            if (base.isVCalling) {
                base.onVcallStopped(`VCall$StopReason`.USER_QUIT)
            }
        }
    }
}
