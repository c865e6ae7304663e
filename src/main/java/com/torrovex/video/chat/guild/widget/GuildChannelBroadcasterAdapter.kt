/*
 * Shows a list of guild broadcasters where at most one can be checked, or, when showEmpty is set,
 * a single empty-search row instead of the list. Selection is kept in two places that must agree:
 * each GuildBroadcaster.selected flag and the adapter's checkedPosition/previousCheckedPosition.
 * Row clicks and checkbox changes go through clickCheck, which updates both, notifies
 * checkChangeListener and rebinds every row. While a row is checked, every other row is dimmed.
 */
package com.torrovex.video.chat.guild.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView

import com.app.livesdk.R
import com.app.view.FrescoImageWarpper
import com.torrovex.video.chat.guild.GuildBroadcaster
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class GuildChannelBroadcasterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null means nothing is loaded. The first non-empty addData adopts the caller's list itself,
     * so later addAll and clear() change that same list object.
     */
    @JvmField
    var data: MutableList<GuildBroadcaster>? = null
    // When set, the list shows a single empty-search row (view type 1)
    @JvmField
    var showEmpty = false
    @JvmField
    var checkChangeListener: OnCheckChangeListener? = null
    @JvmField
    var avatarClickListener: OnGuildAvatarClickListener? = null
    /**
     * Index of the single checked row, or -1 when none. Binding compares it with -1 to decide
     * whether unselected rows are dimmed.
     */
    var checkedPosition = -1
    /**
     * Holds the index that was checked before the latest check. It is reset to -1 on uncheck or
     * clear.
     */
    var previousCheckedPosition = -1

    /**
     * A null or empty batch is ignored. The first batch becomes data and triggers a full refresh,
     * and later batches are appended to it.
     */
    fun addData(broadcaster: MutableList<GuildBroadcaster>?) {
        if (!broadcaster.isNullOrEmpty()) {
            if (data == null) {
                data = broadcaster
                notifyDataSetChanged()
            } else {
                data!!.addAll(broadcaster)
                notifyItemRangeChanged(itemCount, broadcaster.size)
            }
        }
    }

    /**
     * Clearing also resets both selection indices, so a later list does not inherit stale
     * positions. Nothing happens when data is already null.
     */
    fun clear() {
        if (data != null) {
            data!!.clear()
            data = null
            checkedPosition = -1
            previousCheckedPosition = -1
            notifyDataSetChanged()
        }
    }

    /**
     * showEmpty wins over data: the count is 1 even if data holds entries.
     */
    override fun getItemCount() = if (showEmpty) 1 else (data?.size ?: 0)

    /**
     * Type 1 is the empty row; otherwise the default from super is used, which is 0.
     */
    override fun getItemViewType(position: Int) = if (showEmpty) 1 else super.getItemViewType(position)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = getItemViewType(position)
        if (itemViewType != 1) {
            val broadcasterHolder = holder as? GuildBroadcasterViewHolder
            // Relies on data being non-null here, since a non-empty row count came from data.size.
            val broadcaster = data!![position]
            // noChecked is true when checkedPosition is -1, which keeps every row at full opacity.
            broadcasterHolder?.updateCheckState(checkedPosition == -1, broadcaster, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            SearchEmptyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_guild_room_broadcaster_search_empty, parent, false))
        } else {
            GuildBroadcasterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_guild_room_broadcaster, parent, false))
        }
    }

    interface OnGuildAvatarClickListener {
        fun onSelectAvatarClick(v: View?, position: Int, uid: String?)
    }

    interface OnCheckChangeListener {
        fun onChangeCheck(isChecked: Boolean, position: Int, info: GuildBroadcaster?)
    }

    inner class SearchEmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class GuildBroadcasterViewHolder : RecyclerView.ViewHolder {
        private val mGuildRoomBroadcasterAvatar: com.app.view.FrescoImageWarpper
        private val mGuildRoomBroadcasterNickname: TextView
        private val mGuildRoomBroadcasterCheckBox: androidx.appcompat.widget.AppCompatCheckBox

        constructor(itemView: View) : super(itemView) {
            mGuildRoomBroadcasterAvatar = itemView.findViewById<FrescoImageWarpper>(R.id.item_guild_room_broadcaster_avatar)!!
            mGuildRoomBroadcasterNickname = itemView.findViewById<TextView>(R.id.item_guild_room_broadcaster_nickname)!!
            mGuildRoomBroadcasterCheckBox = itemView.findViewById<AppCompatCheckBox>(R.id.item_guild_room_broadcaster_check_box)!!
        }

        /**
         * The listener hears of the change before any state moves. Checking row 5 while row 2 is
         * checked sets previous=2, checked=5 and data[2].selected=false, then
         * data[5].selected=true, leaving one selected row. Unchecking resets both indices to -1.
         * The full refresh rebinds all rows, so their alpha and checkboxes match the new state.
         */
        private fun clickCheck(isChecked: Boolean, broadcaster: GuildBroadcaster, position: Int) {
            checkChangeListener?.onChangeCheck(isChecked, position, broadcaster)

            if (isChecked) {
                previousCheckedPosition = checkedPosition
                val i = previousCheckedPosition
                checkedPosition = position
                if (data != null && i != -1) {
                    data!![i].selected = false
                }
            } else {
                previousCheckedPosition = -1
                checkedPosition = -1
            }

            broadcaster.selected = isChecked
            notifyDataSetChanged()
        }


        /**
         * A null broadcaster returns early and leaves the views and listeners from the row's
         * previous binding in place.
         */
        fun updateCheckState(noChecked: Boolean, broadcaster: GuildBroadcaster?, position: Int) {
            if (broadcaster == null) return
            // With nothing checked, every row is opaque. Otherwise only the selected row stays
            // opaque and the rest drop to 0.3.
            if (noChecked || broadcaster.selected) {
                itemView.alpha = 1f
            } else {
                itemView.alpha = 0.3f
            }
            itemView.invalidate()
            // Tapping the row toggles the current selected flag. The position is captured at bind
            // time, which stays valid because every click rebinds all rows.
            itemView.setOnClickListener { view ->
                clickCheck(!broadcaster.selected, broadcaster, position)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // The listener is removed before isChecked is set so that the programmatic change does
            // not fire clickCheck, which would refresh and rebind again.
            mGuildRoomBroadcasterCheckBox.setOnCheckedChangeListener(null)
            mGuildRoomBroadcasterCheckBox.isChecked = broadcaster.selected
            mGuildRoomBroadcasterCheckBox.setOnCheckedChangeListener { button, isChecked ->
                clickCheck(isChecked, broadcaster, position)
                SensorsDataAutoTrackHelper.trackViewOnClick(button)
            }
            // Tapping the avatar reports the bound position and the broadcaster's tuid; nothing is
            // sent when avatarClickListener is null.
            mGuildRoomBroadcasterAvatar.loadImageWithPlaceholder(broadcaster.avatarUrl, 0, null)
            mGuildRoomBroadcasterAvatar.setOnClickListener { view ->
                avatarClickListener?.onSelectAvatarClick(view, position, broadcaster.tuid)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            mGuildRoomBroadcasterNickname.text = broadcaster.nickName
        }
    }
}
