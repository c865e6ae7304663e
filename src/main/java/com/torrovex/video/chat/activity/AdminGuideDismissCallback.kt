/*
 * Clears the fragment's admin guide dialog reference once that dialog reports it was dismissed.
 */
package com.torrovex.video.chat.activity

import com.app.letter.view.dialog.AdminGuideDialog

class AdminGuideDismissCallback(private val chatFra: ChatFraBase) : AdminGuideDialog.Callback {
  fun onDismiss() {
    chatFra.adminGuideDialog = null
  }
}
