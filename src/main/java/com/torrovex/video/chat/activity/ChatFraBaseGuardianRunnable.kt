/*
 * Runnable that tells the base's callback about a guardian charge stage, when a callback exists,
 * and then always runs the base's own guardian handling.
 */
package com.torrovex.video.chat.activity

import com.app.user.guardin.`GuardStage$ChargeStage` as ChargeStage
class ChatFraBaseGuardianRunnable(private val base: ChatFraBase, private val chargeStage: ChargeStage?) :
    Runnable {
    override fun run() {
        if (base.callBack != null) {
            base.callBack.beGuardian(chargeStage)
        }
        // Runs even when callBack is null.
        base.onBeGuardian()
    }
}
