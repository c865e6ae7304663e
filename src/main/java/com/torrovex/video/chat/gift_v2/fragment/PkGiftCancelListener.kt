/*
 * On cancel, clears the dialog's pkGiftSendDialog reference. The this@ qualifier is needed because
 * the parameter shadows the field.
 */
package com.torrovex.video.chat.gift_v2.fragment

import android.content.DialogInterface

class PkGiftCancelListener(private val dialog: GiftPanelDialog) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        this@PkGiftCancelListener.dialog.pkGiftSendDialog = null
    }
}
