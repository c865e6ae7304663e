/*
 * Player listener whose six callbacks all have empty bodies. Attaching it to a player changes
 * nothing in the fragment, and the fragment reference is never read.
 */
package com.torrovex.video.chat.activity

import com.app.kewlplayer.PlayerListener

class ChatFraBasePlayerListener(private val base: ChatFraBase) : PlayerListener {
    override fun onPlayerPlayingTick(current: Long, duration: Long) {
    }

    override fun onPlayingEveryMinuteCalled(time: Long, info: String) {
    }

    override fun onPlayerInfo(what: Int, extra: Int) {
    }

    override fun onPlayerError(errorCode: Int, param: Int) {
    }

    override fun onPlayerPrepared() {
    }

    override fun onPlayerEnd() {
    }
}
