package com.torrovex.video.chat.activity

import com.app.letter.view.dialog.AdminMsgEditDialog.IDialogCallBack

class AdminMsgEditCallback(private val chatFra: ChatFraBase) : IDialogCallBack {
  override fun onEditSave(content: String?) {
    chatFra.showBlockListDialog(true, true)
  }

  override fun onDismiss() {
    chatFra.letterDialog = null
  }
}
