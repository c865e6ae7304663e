/*
 * Runnable that hands one guard charge stage to the owner's optional charge listener. It then
 * refreshes the owner's charge state, even when no listener is set.
 */
package com.torrovex.cmvideo.chat.activity

import com.torrovex.video.chat.activity.ChatFraBase

import com.cmcm.user.guardin.GuardStage

private class ChargeStageTask(
    private val owner: ChatFraBase,
    private val stage: GuardStage.ChargeStage,
) : Runnable {
    override fun run() {
        owner.chargeListener?.onChargeStage(stage)
        owner.refreshChargeState()
    }
}
