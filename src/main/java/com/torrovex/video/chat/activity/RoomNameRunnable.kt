/*
 * Sends a room name change to the fragment as the JSON object's string form, and skips it once the
 * activity is no longer alive.
 */
package com.torrovex.video.chat.activity

import org.json.JSONObject

class RoomNameRunnable(private val chatFra: ChatFraBase, private val jsonObject: JSONObject) :
    Runnable {
  override fun run() {
    if (!chatFra.isActivityAlive) return
    chatFra.onRoomNameChanged(jsonObject.toString())
  }
}
