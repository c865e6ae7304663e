/*
 * Shows say-hi rows in a RecyclerView through data binding. Each row binds one SayhiInfo and
 * forwards taps on its button, selector and avatar to a single listener. The adapter never changes
 * state on a tap itself; the caller pushes new states back through updateSelectedByUid and
 * updateEnabledByUid, which change the matching item and rebind its row.
 */
package com.app.live.activity.sayhi.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.app.live.activity.sayhi.bean.SayhiInfo
import com.app.livesdk.R
import com.app.livesdk.databinding.ItemSayHiBinding

class SayhiAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: MutableList<SayhiInfo> = mutableListOf()
    private var listener: SayhiListener? = null

    interface SayhiListener {
        fun onSayHiClick(info: SayhiInfo)
        fun onSelectChanged(info: SayhiInfo, select: Boolean)
        fun onAvatarClick(info: SayhiInfo)
    }


    inner class SayHiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun setListener(listener: SayhiListener?) {
        this.listener = listener
    }

    fun getListener(): SayhiListener? {
        return listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because createHolder is the only place holders are made.
        onBindViewHolder(holder as SayHiViewHolder, position)
    }

    override fun getItemCount(): Int = items.size

    fun createHolder(parent: ViewGroup): SayHiViewHolder {
        // Inflating through DataBindingUtil attaches the binding to the root view, which lets
        // getBinding find it on bind; a row without a binding is left unbound.
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_say_hi, parent, false)
        return SayHiViewHolder(binding.root)
    }

    fun onBindViewHolder(holder: SayHiViewHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<ItemSayHiBinding>(holder.itemView) ?: return
        val information = items[position]
        binding.information = information
        // enableState 0 means enabled, and any other value disables the button.
        binding.btnSayhi.isEnabled = (information.enableState == 0)
        binding.btnSayhi.setOnClickListener { listener?.onSayHiClick(information) }
        // selectState 0 shows the row as selected.
        binding.csv.isSelected = (information.selectState == 0)
        // The listener receives the opposite of the current view state as the requested selection;
        // the view keeps its old state until updateSelectedByUid rebinds it.
        binding.csv.setOnClickListener { listener?.onSelectChanged(information, !it.isSelected) }
        binding.avatar.loadImage(information.avatar, R.drawable.ic_default_live_round)
        binding.avatar.setOnClickListener { listener?.onAvatarClick(information) }
    }

    fun setItems(list: MutableList<SayhiInfo>) {
        // The list is kept by reference, so later changes the caller makes to it show up in the
        // adapter.
        items = list
        notifyDataSetChanged()
    }

    fun appendItems(list: List<SayhiInfo>?) {
        list?.let {
            // Items are added to the current list, which after setItems is the caller's own list.
            items.addAll(it)
            notifyItemRangeChanged(itemCount, it.size)
        }

    }

    /**
     * Only the first item with this uid is changed, and its new select value is shown on bind,
     * where 0 means selected.
     */
    fun updateSelectedByUid(uid: String, select: Int) {
        val info = items.find {
            it.uid == uid
        }
        info?.selectState = select

        notifyItemChanged(items.indexOf(info))
    }

    fun updateEnabledByUid(uid: String, enable: Int) {
        val info = items.find {
            it.uid == uid
        }
        // Its new value is read on bind, where 0 enables the button.
        info?.enableState = enable
        notifyItemChanged(items.indexOf(info))
    }

}
