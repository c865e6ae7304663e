/*
 * Passes a follow result for one uid to the treasure pendant presenter. The update is posted to
 * the fragment's main handler, so it runs on that handler's thread; the error callback does
 * nothing.
 */
package com.torrovex.video.chat.activity

import com.app.user.dialog.FollowCallback

class ChatFollowCallback(private val chatFra: ChatFraBase, private val uid: String) :
    FollowCallback {
  override fun onFollowCallBack(
      listener: Any?,
      followed: Boolean
  ) {
    chatFra.mainHandler.post(object : Runnable {
      override fun run() {
        // The presenter may be null, in which case the follow state is not applied.
        val view = chatFra.treasurePendantPresenter
        view?.updateFollow(uid, followed)
      }
    })
  }

  override fun onErrorCallback(listener: Any?, friendLimit: Boolean) {}
}
