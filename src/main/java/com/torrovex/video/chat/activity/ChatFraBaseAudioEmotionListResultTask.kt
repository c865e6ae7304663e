/*
 * Applies the audio emotion list response on the main handler, but only after checking that the
 * activity is alive.
 */
package com.torrovex.video.chat.activity

import com.torrovex.video.chat.audio.`AudioEmotionListMessage$Result`


class ChatFraBaseAudioEmotionListResultTask(
    private val parent: ChatFraBaseAudioEmotionListCallback,
    private val result: Int,
    private val objParam: Any?
) : Runnable {
    override fun run() {
        if (!parent.base.isActivityAlive()) {
            return
        }
        if (result == 1 && objParam is `AudioEmotionListMessage$Result`) {
            val models = objParam.models
            // This appends rather than replaces, so repeated successes grow the cached list. The
            // dialog receives only the new models.
            parent.base.emotionList.addAll(models)
            parent.base.audioEmotionDialog?.showEmotions(models)
        } else {
            // On failure the dialog falls back to the whole cached list, which may be empty.
            val base = parent.base
            base.audioEmotionDialog?.showEmotions(base.emotionList)
        }
    }
}
