/*
 * Turns a follow result into one of two actions on the main handler thread: opening an H5 game at
 * the returned URL, or ending the session.
 */
package com.torrovex.video.chat.activity

import com.app.common.common.ResultCallback

class FollowResultCallback(private val chatFra: ChatFraBase) : ResultCallback {
  override fun onResult(resultCode: Int, objParam: Any?) {
    chatFra.mainHandler.post(object : Runnable {
      override fun run() {
        // All three conditions must hold. A non-1 code, a non-string payload or a dead activity
        // each lead to onSessionEnd.
        if (resultCode == 1 && objParam is String && chatFra.isActivityAlive) {
          val url = objParam as String
          chatFra.openH5Game(url)
        } else {
          chatFra.onSessionEnd()
        }
      }
    })
  }

}
