/*
 * On dismiss, clears the dialog's pkGiftSendDialog reference. The this@ qualifier separates it
 * from the shadowing DialogInterface parameter.
 */
package com.torrovex.video.chat.gift_v2.fragment

import android.content.DialogInterface

class PkGiftDismissListener(private val dialog: GiftPanelDialog) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        this@PkGiftDismissListener.dialog.pkGiftSendDialog = null
    }
}
