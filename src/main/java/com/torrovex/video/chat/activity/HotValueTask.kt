/*
 * Runnable that stores a new hot value on the fragment and then refreshes the watch number
 * display.
 */
package com.torrovex.video.chat.activity

class HotValueTask(
    private val base: ChatFraBase,
    private val hotValue: Int,
) : Runnable {
    override fun run() {
        base.hotValue = hotValue
        base.refreshWatchNumber()
    }
}
