/*
 * Closes the given dialog whenever its view is clicked, whatever type value it was built with.
 */
package com.app.user.guardin.page

import android.app.Dialog
import android.view.View

class DismissClickListener(val dialog: Dialog, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> dialog.dismiss()
            else -> {
                dialog.dismiss()
            }
        }
    }
}
