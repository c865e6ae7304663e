/*
 * Implements the cash dialog callback for a VipActivity with empty confirm and dismiss handlers.
 */
package com.app.user.vip

import com.app.user.dialog.`CashDialog$CashDialogCallBack`

import android.content.DialogInterface

class VipCashDialogCallback(
        private val vipActivity: VipActivity) : `CashDialog$CashDialogCallBack` {
    override fun onConfirm() {
    }

    override fun onDismiss(dia: DialogInterface?) {
    }
}
