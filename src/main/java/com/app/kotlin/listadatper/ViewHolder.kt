/*
 * Base holder that keeps the view and the last bound item, which only bind or subclasses can set.
 */
package com.app.kotlin.listadatper

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ViewHolder<T : Any?>(val view: View) : RecyclerView.ViewHolder(view) {
    var data: Any? = null
        protected set

    open fun bind(data: Any) {
        this.data = data
    }
}
