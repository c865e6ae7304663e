/*
 * Adapter that inflates one layout for every item and hands each bind to a caller-supplied lambda
 * through InflateViewHolder.
 */
package com.app.kotlin.listadatper

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity

class InflateListAdapter<T>(activity: FragmentActivity, layoutResId: Int, binder: (InflateViewHolder<T>, Any?) -> Unit) : AbstractListAdapter<T, ViewHolder<T>>() {
    private val context: Context
    private val layoutResId: Int
    private val binder: (InflateViewHolder<T>, Any?) -> Unit
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<*> {
        // The activity is stored as a Context and cast back here because InflateViewHolder needs a
        // FragmentActivity; viewType is ignored.
        val context = context as FragmentActivity
        return InflateViewHolder<T>(context, layoutResId, parent, binder)
    }

    init {
        this.context = activity
        this.layoutResId = layoutResId
        this.binder = binder
    }
}
