/*
 * Runnable that, when run, hands an integer-keyed map of JSON objects and one JSON object to the
 * base's activity presenter to show an H5 game.
 */
package com.torrovex.video.chat.activity

import org.json.JSONObject
import java.util.HashMap

class ChatFraBaseActRunnable(
    private val base: ChatFraBase, private val hashMap: HashMap<*, *>?, private val jsonObject: JSONObject?
) : Runnable {
    override fun run() {
        if (base.actPresenter != null) {
            // The cast is unchecked, so the map's keys and values are not verified to be Int and
            // JSONObject here.
            @Suppress("UNCHECKED_CAST")
            base.actPresenter.showH5Game(hashMap as HashMap<Int, JSONObject>?, jsonObject)
        }
    }
}
