/*
 * Binds items from a flat list into holders and gives each item view a click listener.
 */
package com.app.kotlin.listadatper

import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher

abstract class AbstractListAdapter<T, VH : ViewHolder<T>?> : RecyclerView.Adapter<ViewHolder<*>>() {
    val items: ArrayList<Any?> = ArrayList<Any?>()
    fun addItems(items_: ArrayList<Any?>) {
        items.addAll(items_)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder<*>, pos: Int) {
        // Throws on a null item.
        val item = items[pos]!!
        viewHolder.bind(item)
        // Only a view without a listener gets one, so each view keeps the listener from its first
        // bind.
        if (!viewHolder.itemView.hasOnClickListeners()) {
            viewHolder.itemView.setOnClickListener(ClickDispatcher(this, pos, viewHolder))
        }
    }
}
