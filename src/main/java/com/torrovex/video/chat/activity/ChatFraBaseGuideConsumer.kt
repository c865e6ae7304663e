/*
 * Consumer that receives the result of playing a new-user gift animation and starts the guide's
 * first-stage animation for the stored type, if the base has a guide helper.
 */
package com.torrovex.video.chat.activity

import androidx.core.util.Consumer

class ChatFraBaseGuideConsumer(
    private val owner: ChatFraBaseGuideCallback,
    private val type: Int
) : Consumer<Boolean> {
    override fun accept(result: Boolean) {
        if (owner.base.guideHelper != null) {
            owner.base.guideHelper.startFirstStageAnimation(type, result)
        }
    }
}
