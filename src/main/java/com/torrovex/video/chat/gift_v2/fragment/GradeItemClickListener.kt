/*
 * Handles the grade popup. Picking a grade closes the popup and passes the grade, possibly null,
 * to dialog.selectGrade. Choosing "others" closes the popup and any GradeOthersDialog still
 * tracked on the dialog, then shows a new one wired to GiftPanelDialogListener. The new one is
 * stored on the dialog so the next "others" click can close it first.
 */
package com.torrovex.video.chat.gift_v2.fragment

import com.torrovex.video.chat.gift_v2.`GiftUtils$OnGradeItemClickListener`

import android.widget.PopupWindow
import androidx.annotation.NonNull
import com.app.live.StringDecryptor
import com.app.livesdk.StringDecoder
import com.torrovex.video.chat.gift_v2.GiftUtils
import app.gift.GiftRef

class GradeItemClickListener(private val dialog: GiftPanelDialog) : `GiftUtils$OnGradeItemClickListener` {
    override fun onItemClick(grade: GiftRef?, window: PopupWindow?) {
        if (window != null) {
            window.dismiss()
        }
        dialog.selectGrade(grade)
    }

    override fun onOthersClick(@NonNull window: PopupWindow) {
        window.dismiss()
        // The old instance is dismissed before its reference is replaced, so it is not left open
        // without a handle.
        val othersDialog = dialog.gradeOthersDialog
        if (othersDialog != null) {
            othersDialog.dismiss()
        }
        val effectDialogListener = GiftPanelDialogListener(this@GradeItemClickListener.dialog)
        val fragment = GradeOthersDialog()
        fragment.listener = effectDialogListener
        this@GradeItemClickListener.dialog.gradeOthersDialog = fragment
        fragment.showDialog(
            this@GradeItemClickListener.dialog.fragmentManager,
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        )
    }
}
