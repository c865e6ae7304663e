/*
 * Sets up a guarded-list dialog once it exists, wiring its buttons to click handlers that receive
 * the dialog. Touching outside cancels it, and each of the three button lookups uses `!!`, so a
 * layout lacking any button id throws.
 */
package com.app.user.guardin.page

import android.app.Dialog
import com.app.legion.LegionClickHandler
import com.app.live.uicommon.R
import com.app.view.BaseImageView
import com.component.view.textview.LMTextView

class GuardedDialogInitializer(clickListener: GuardedFragment, uid: String) :
    (Dialog) -> Unit {
    private val mUidDlg = uid
    private val mClickListener = clickListener


    override fun invoke(dialog: Dialog) {
        dialog.setCanceledOnTouchOutside(true)
        val btnClose = dialog.findViewById<BaseImageView>(R.id.btnClose)
        btnClose!!.setOnClickListener(DismissClickListener( dialog, 0))
        val btnCancel = dialog.findViewById<LMTextView>(R.id.btnCancel)
        btnCancel!!.setOnClickListener(DismissClickListener( dialog, 1))
        val btnConfirm = dialog.findViewById<LMTextView>(R.id.btnConfirm)
        // Confirm passes action code 3, the target uid and the dialog to the fragment's handler.
        btnConfirm!!.setOnClickListener(LegionClickHandler(mClickListener, 3, mUidDlg, dialog))
    }
}
