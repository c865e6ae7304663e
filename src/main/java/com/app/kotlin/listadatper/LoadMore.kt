/*
 * Registers a LoadMoreScrollListener that calls the callback when scrolling stops with the last
 * item visible.
 */
package com.app.kotlin.listadatper

import androidx.recyclerview.widget.RecyclerView

/**
 * 为recycleview添加加载更多监听
 */
fun RecyclerView.addLoadMoreListener(callback: () -> Unit) {
    addOnScrollListener(LoadMoreScrollListener(callback))
}
