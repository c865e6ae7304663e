/*
 * Holder that inflates a layout into a parent without attaching it, because RecyclerView adds the
 * view itself.
 */
package com.app.kotlin.listadatper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity

class InflateViewHolder<V>(activity: FragmentActivity, layoutResId: Int, parent: ViewGroup, private val binder: (InflateViewHolder<V>, Any?) -> Unit) : ViewHolder<V>(LayoutInflater.from(activity).inflate(layoutResId, parent, false)) {
    override fun bind(data: Any) {
        // Stores the data first so the binder can read it from the holder.
        super.bind(data)
        binder.invoke(this, data)
    }
}
