/*
 * Runnable that applies a given chat layout height and right margin to the fragment when it runs.
 */
package com.torrovex.video.chat.activity

class HeightUpdateTask(
    private val base: ChatFraBase,
    private val height: Int,
    private val marginRight: Int,
) : Runnable {
    override fun run() {
        base.updateChatLayout(height, marginRight)
    }
}
