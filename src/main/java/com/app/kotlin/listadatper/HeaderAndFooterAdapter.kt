/*
 * Wraps an InflateListAdapter so that header views come before its items and footer views come
 * after them, all in one RecyclerView. Each position maps to one of three view type ranges, and
 * onCreateViewHolder maps the type back to a header, a footer or a wrapped holder. Changes
 * reported by the wrapped adapter are sent on with positions shifted by the current header count.
 */
package com.app.kotlin.listadatper

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.live.StringDecryptor
import com.app.livesdk.StringDecoder

class HeaderAndFooterAdapter<VH : RecyclerView.ViewHolder?>(val wrappedAdapter: InflateListAdapter<*>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val headers: ArrayList<View> = ArrayList<View>()
    val footers: ArrayList<View> = ArrayList<View>()
    val headerCount: Int
        get() = headers.size

    init {
        // Registered once at construction; without it, the RecyclerView would not see inserts or
        // removals in the wrapped list.
        wrappedAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                this@HeaderAndFooterAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                super.onItemRangeChanged(positionStart, itemCount)
                // Example: with 2 headers, a change at wrapped position 0 is reported at outer
                // position 2.
                notifyItemRangeChanged(headerCount + positionStart, itemCount)
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                notifyItemRangeInserted(headerCount + positionStart, itemCount)
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount)
                val offset = headerCount
                notifyItemRangeChanged(fromPosition + offset, toPosition + offset + itemCount)
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                notifyItemRangeRemoved(headerCount + positionStart, itemCount)
            }
        })
    }

    override fun getItemCount(): Int {
        val rangePredicateStart = headers.size
        val rangePredicateEnd = footers.size
        return rangePredicateStart + rangePredicateEnd + wrappedAdapter.itemCount
    }

    /**
     * Example with 1 header, 2 items and 1 footer: position 0 gives Int.MIN_VALUE, positions 1 and
     * 2 give 1073741823 plus the wrapped type, and position 3 gives -2147483647.
     */
    override fun getItemViewType(position: Int): Int {
        val headerCount = headers.size
        val wrappedItemCount = wrappedAdapter.itemCount

        // 头部
        if (position < headerCount) {
            return Int.MIN_VALUE + position
        }
        // 内容
        return if (position < headerCount + wrappedItemCount) {
            val realViewType = wrappedAdapter.getItemViewType(position - headerCount)
            // Wrapped types of 1073741823 or more throw IllegalArgumentException, so adding the
            // offset cannot overflow Int.
            if (realViewType >= 1073741823) {
                throw IllegalArgumentException(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
            }
            1073741823 + realViewType
        } else {
            // 尾部
            -2147483647 + (position - headerCount - wrappedItemCount)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val headerCount = headers.size
        val wrappedItemCount = wrappedAdapter.itemCount
        // Only wrapped items are bound; header and footer views are shown as they were added.
        if (position >= headerCount && position < headerCount + wrappedItemCount) {
            val localPosition = position - headerCount
            wrappedAdapter.onBindViewHolder(viewHolder as ViewHolder<*>, localPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Header types run from Int.MIN_VALUE up to one less than Int.MIN_VALUE plus the header
        // count, and this check runs before the footer range check.
        if (viewType < Int.MIN_VALUE + headers.size) {
            return FixedViewHolder(headers[viewType - Int.MIN_VALUE])
        }
        return if (viewType >= -2147483647 && viewType < 1073741823) {
            // Example: footer type -2147483647 gives footers index 0, and type 1073741823 gives
            // wrapped type 0.
            FixedViewHolder(footers[viewType - -2147483647])
        } else wrappedAdapter.onCreateViewHolder(parent, viewType - 1073741823)
    }
}
