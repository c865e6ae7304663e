package com.torrovex.video.chat.activity

import com.app.letter.view.dialog.AdminGuideDialog.IDialogCallBack

class AdminGuideDismissCallback(private val chatFra: ChatFraBase) : IDialogCallBack {
  override fun onDismiss() {
    chatFra.adminGuideDialog = null
  }
}
