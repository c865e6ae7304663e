/*
 * Shows a list of FansRecord entries, one row per record, each with an avatar, a name, a count and
 * a follow button. getView inflates a row or reuses one, keeps a FansListViewHolder in the row's
 * tag, and calls bindView to fill it from items. The adapter is the click listener for every
 * follow button. bindView stores the row's record in the button's tag, so onClick can read it back
 * and pass it to followListener. Callers fill items and set followListener themselves.
 */
package com.app.user.welvilio

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.app.live.uicommon.R
import app.lansavio.FansRecord
import com.app.user.view.RoundImageView

/**
 * fans list adapter
 */
class FansListAdapter(context: Context?) : BaseAdapter(), View.OnClickListener {

    /**
     * Backing list for the adapter. getCount, getItem and bindView index into it directly by
     * position.
     */
    val items: ArrayList<FansRecord> = ArrayList()

    /**
     * Only used to get a LayoutInflater when a new row is inflated.
     */
    var context: Context? = context

    /**
     * Receives follow-button taps. While it is null, onClick does nothing.
     */
    var followListener: OnFollowClickListener? = null


    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    /**
     * Both branches call bindView, so a reused row has every field overwritten for the new
     * position. The cast in the reuse branch assumes every convertView was made by this method and
     * carries its holder in the tag.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view: View
        var holder: FansListViewHolder
        if (convertView == null) {
            view =
                LayoutInflater.from(context).inflate(R.layout.fans_list_item_layout, null)
            holder = FansListViewHolder(view)
            view.tag = holder
            bindView(holder, position)
        } else {
            view = convertView
            holder = convertView.tag as FansListViewHolder
            bindView(holder, position)
        }
        return view
    }

    override fun onClick(view: View?) {
        if (view == null) {
            return
        }
        val tag = view.tag

        val id = view.id
        // Only the follow button is handled here, and only when its tag holds a FansRecord.
        if (id == R.id.fans_item_btn) {
            if (tag is FansRecord) {
                // Passes the state being asked for, the opposite of the current one. Tapping
                // someone already followed sends false. The adapter does not change enabled
                // itself.
                followListener?.onFollowClick(view, !tag.enabled, tag)
            }
        }
    }

    /**
     * Example: a record with enabled = true gets the icon_list_following background, and one with
     * enabled = false gets follow. The listener and tag are set again on each bind, so a reused
     * button always points at its current record.
     */
    fun bindView(holder: FansListViewHolder, position: Int) {
        val info = items[position]
        holder.avatarView?.displayImage(info.value, R.drawable.default_icon)
        holder.nameText?.text = info.name
        holder.intimateText?.text = info.count.toString()
        if (info.enabled) {
            holder.followButton?.setBackgroundResource(R.drawable.icon_list_following)
        } else {
            holder.followButton?.setBackgroundResource(R.drawable.follow)
        }
        holder.followButton?.setOnClickListener(this)
        // The tag lets onClick find the FansRecord for the pressed row.
        holder.followButton?.tag = info
    }

    interface OnFollowClickListener {
        fun onFollowClick(view: View, isFollow: Boolean, info: FansRecord)
    }

    /**
     * Looks up the four child views once per inflated row. The casts require fans_list_item_layout
     * to use a RoundImageView and TextViews for those ids.
     */
    class FansListViewHolder {
        var avatarView: RoundImageView? = null
        var nameText: TextView? = null
        var intimateText: TextView? = null
        var followButton: View? = null

        constructor(view: View) {
            avatarView = view.findViewById<View>(R.id.fans_item_avatar) as RoundImageView
            nameText = view.findViewById<View>(R.id.fans_item_name) as TextView
            intimateText = view.findViewById<View>(R.id.fans_item_intimate) as TextView
            followButton = view.findViewById(R.id.fans_item_btn)
        }
    }
}
