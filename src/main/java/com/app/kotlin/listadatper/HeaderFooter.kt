/*
 * Extensions that wrap an adapter in HeaderAndFooterAdapter and append footers to it.
 */
package com.app.kotlin.listadatper

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 给表格添加尾
 */
fun RecyclerView.addFooter(footer: View) {
    // The cast fails unless attachAdapter set the adapter first.
    val adapter: HeaderAndFooterAdapter<*> = getAdapter() as HeaderAndFooterAdapter<*>
    adapter.footers.add(footer)
    adapter.notifyDataSetChanged()
}

fun RecyclerView.attachAdapter(adapter: InflateListAdapter<*>) {
    setAdapter(HeaderAndFooterAdapter<RecyclerView.ViewHolder>(adapter))
}
