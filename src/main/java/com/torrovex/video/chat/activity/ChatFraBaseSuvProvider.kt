/*
 * Answers PraiseView's getSuv query with chatFra's current rank, read fresh on every call.
 */
package com.torrovex.video.chat.activity

import com.torrovex.video.chat.view.PraiseView

class ChatFraBaseSuvProvider internal constructor(private val chatFra: ChatFraBase) : PraiseView.PraiseFragmentCallback {
    override fun getSuv(): Int {
        return chatFra.currentRank
    }
}
