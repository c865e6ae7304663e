/*
 * Applies a gift selection parsed by ChatFraBaseActiveCallback, on the main thread. It rechecks
 * that the pair's second element is non-empty and builds a config with values 12 and 7. It then
 * binds a GIFT selection that uses the first element as the Int id and the second as the select
 * id.
 */
package com.torrovex.video.chat.activity

import android.text.TextUtils
import androidx.core.util.Pair
import com.app.livesdk.`GiftSelectedInfo$GiftSelectedType` as GiftSelectedType
import com.app.livesdk.GiftSelection
import com.app.livesdk.ParsedLiveConfig
import com.app.livesdk.RawLiveConfig

class ChatFraBaseActiveCallbackRunnable(private val owner: ChatFraBaseActiveCallback, private val pair: Pair<*, *>) : Runnable {
    override fun run() {
        if (!TextUtils.isEmpty(pair.second as CharSequence?)) {
            val config = RawLiveConfig()
            config.firstValue = 12
            config.secondValue = 7
            val parsed = ParsedLiveConfig(config)
            val selection = GiftSelection(
                GiftSelectedType.GIFT,
                pair.first as Int,
                pair.second as String?
            )
            owner.chatFra.bindPresenter(selection, parsed)
        }
    }

}
