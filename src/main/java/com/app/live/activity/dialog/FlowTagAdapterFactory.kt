/*
 * Supplies the initializer for UpliveTagDialog's lazy tagAdapter, building an inner FlowTagAdapter
 * bound to the given context.
 */
package com.app.live.activity.dialog

import android.content.Context

class FlowTagAdapterFactory(private val dialog:UpliveTagDialog,private val context:Context) : ()-> UpliveTagDialog.FlowTagAdapter {
    override fun invoke(): UpliveTagDialog.FlowTagAdapter {
        return dialog.FlowTagAdapter(context)
    }
}
