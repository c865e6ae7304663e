/*
 * Shows a full-width dialog in a fixed style with a caller's layout, then runs the caller's block
 * on it; show builds and displays one in one call.
 */
package com.app.kotlin.tools

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.app.livesdk.R
import com.app.security.util.ManagedDialog

class SimpleDialog(context: Context, private val layoutId: Int, private val init: SimpleDialog.() -> Unit) :
    ManagedDialog(context, R.style.christmasResultDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        val attributes = window!!.attributes
        attributes.width = MATCH_PARENT
        window!!.setAttributes(attributes)
        // init runs after setContentView so the block can find views in the layout.
        init(this)
    }

    companion object {
        fun show(context: Context, layoutId: Int, init: SimpleDialog.() -> Unit) {
            SimpleDialog(context, layoutId, init).show()
        }
    }
}
