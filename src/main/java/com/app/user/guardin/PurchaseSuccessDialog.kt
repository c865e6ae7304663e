/*
 * A dialog telling the user they are a guardian of userName. createDialog builds it from
 * layout_purchase_guard_success. onAttached wires the close and purchase buttons to
 * PurchaseSuccessClickListener with types 0 and 1, and fills the tip text.
 */
package com.app.user.guardin

import android.content.Context
import android.widget.TextView
import com.app.ConstantStrings
import com.app.common.resource.ResourceManager
import com.app.livesdk.R
import com.app.view.BaseImageView
import com.lorbenix.lmdialogcomponent.LMDialog
import com.lorbenix.lmdialogcomponent.LMDialogProxy
import com.lorbenix.lmdialogcomponent.Showable

class PurchaseSuccessDialog(context: Context, val userName: String) :
    LMDialogProxy(context) {

    override fun createDialog(context: Context): Showable {

        // Unlike PurchaseDialog's builder, this one makes no setCancelable call, so LMDialog's
        // default cancel behavior applies.
        val camera2Helpers = LMDialog.Builder(context)
            .setIdentifyId(ConstantStrings.purchaseGuardSuccessDialogId)
            .setContentView(R.layout.layout_purchase_guard_success)
            .setGravity(23)
            .build()
        return camera2Helpers
    }

    override fun onAttached(){

        val btnClose = (findViewById(R.id.btnClose) as BaseImageView)
        val btnPurchase = (findViewById(R.id.btnPurchase) as TextView)
        val textTips = (findViewById(R.id.textTips) as TextView)
        btnClose.setOnClickListener(PurchaseSuccessClickListener(this, 0))
        btnPurchase.setOnClickListener(PurchaseSuccessClickListener(this, 1))
        // userName fills the already_guardian string's format argument.
        textTips.text = ResourceManager.getInstance().formatString(
            R.string.already_guardian,
            userName
        )


    }
}
