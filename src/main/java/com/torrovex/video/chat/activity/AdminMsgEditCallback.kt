/*
 * Handles the admin message edit dialog's events. Saving reopens the block list dialog, and
 * dismissing clears the fragment's letter dialog reference.
 */
package com.torrovex.video.chat.activity

import com.app.letter.view.dialog.AdminMsgEditDialog

class AdminMsgEditCallback(private val chatFra: ChatFraBase) : AdminMsgEditDialog.Callback {
  fun onEditSave(content: String?) {
    chatFra.showBlockListDialog(true, true)
  }

  fun onDismiss() {
    chatFra.letterDialog = null
  }
}
