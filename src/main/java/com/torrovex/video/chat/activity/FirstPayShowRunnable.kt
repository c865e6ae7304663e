/*
 * Deferred task that asks the first recharge helper to report its result. It runs only while the
 * activity is alive, a helper exists, the screen is not in portrait and a dialog was requested.
 */
package com.torrovex.video.chat.activity

class FirstPayShowRunnable(
    private val chatFra: ChatFraBase,
    private val isShowDialog: Boolean,
    private val isGiftAction: Boolean
) : Runnable {
  override fun run() {
    // The guards return early in order, so the helper is read only after its null check has
    // passed.
    if (!chatFra.isActivityAlive) return
    if (chatFra.firstRechargeHelper == null) return
    if (chatFra.isPortrait()) return
    if (!isShowDialog) return
    val helper = chatFra.firstRechargeHelper
    helper.notifyResult(
        false,
        chatFra.isAnchor,
        chatFra.vid,
        chatFra.chatRoomCallBack
    )
  }
}
