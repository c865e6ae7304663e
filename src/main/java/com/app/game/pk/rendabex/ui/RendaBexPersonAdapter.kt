/*
 * Shows a list of users as rows in a RecyclerView. Each row has an avatar, a live or online
 * marker, a nickname, an anchor level, hot and diamond values, a tag, a sex icon and an invite
 * button. A subclass fixes the SOURCE through getSource, and the SOURCE decides whether the hot
 * and diamond values appear. getItemCount and onBindViewHolder both read the users list. Assigning
 * a new list does not notify the adapter by itself.
 */
package com.app.game.pk.rendabex.ui

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.app.game.pk.rendabex.data.RendaBexUserData
import com.app.user.account.AccountInfo
import com.app.view.AnchorLevelView
import com.app.view.BaseImageView
import com.app.view.LMCommonImageView
import com.cmcm.live.R
import display.DensityUtils
import invite.CardDataSource
import com.app.live.activity.sayhi.InviteListener
import resources.ResourceHelper

abstract class RendaBexPersonAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Battle rows show the hot and diamond values. Friends rows hide them.
     */
    enum class SOURCE {
        Battle,
        Friends
    }

    var listener: InviteListener? = null
    /**
     * A null list is counted as empty, so getItemCount returns 0 instead of failing.
     */
    var users: List<RendaBexUserData>? = ArrayList<RendaBexUserData>()

    /**
     * Called on every bind, so a subclass could change the source between binds.
     */
    abstract fun getSource(): RendaBexPersonAdapter.SOURCE

    override fun getItemCount(): Int {
        return users?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates PersonViewHolder, so this check always passes. Any other
        // holder type would be left unbound.
        if (holder is PersonViewHolder) {
            // 主播数据
            val user: RendaBexUserData? = users?.get(position)
            val source = getSource()

            holder.avatarImage.displayImage(user?.avatar, 0, null)
            // 1: online, 0: live
            when (user?.liveStatus) {
                1 -> {
                    holder.liveGroup.visibility = View.GONE
                    holder.onlineStatus.visibility = View.VISIBLE
                }

                0 -> {
                    holder.liveGroup.visibility = View.VISIBLE
                    holder.onlineStatus.visibility = View.GONE
                }

                else -> {
                    holder.liveGroup.visibility = View.GONE
                    holder.onlineStatus.visibility = View.GONE
                }
            }
            holder.nicknameView.text = user?.nickname

            // 等级计算
            holder.anchorLevelView.setLevel(user?.anchorLevel ?: 0)

            // The 16 dp height is converted to pixels for the screen density on every bind.
            holder.anchorLevelView.setHeight(DensityUtils.dp2px(16f))

            holder.hotView.visibility = if (source == SOURCE.Battle) View.VISIBLE else View.GONE
            holder.hotView.text = user?.hotValue.toString()

            holder.diamondView.visibility = if (source == SOURCE.Battle) View.VISIBLE else View.GONE
            holder.diamondView.text = user?.diamondValue.toString()

            // 标签
            if (!TextUtils.isEmpty(user?.hotTag)) {
                holder.hotTagView.visibility = View.VISIBLE
                holder.hotTagView.text = user?.hotTag
            } else {
                holder.hotTagView.visibility = View.GONE
            }

            // 性别
            val sexRes: Int = AccountInfo.getSexIconRes(user?.sex, 5)
            // A result of -1 means there is no icon for this sex, so the view is hidden rather
            // than keeping an old image.
            if (sexRes != -1) {
                holder.sexIcon.visibility = View.VISIBLE
                holder.sexIcon.setImageResource(sexRes)
            } else {
                holder.sexIcon.visibility = View.GONE
            }
            holder.inviteButton.text = ResourceHelper.getInstance().getString(R.string.pk_game_host_select_invite_text)
            // A new click listener is built on each bind. It holds this adapter, the user and the
            // position as they were at bind time.
            holder.inviteButton.setOnClickListener(CardDataSource(this, user, position))
        }
    }


    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PersonViewHolder(
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rendabex_host_select_person_item, parent, false)
        )
    }

    /**
     * Looks up each child view once when the holder is created, so binding reuses these references
     * instead of calling findViewById again.
     */
    inner class PersonViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val avatarImage: LMCommonImageView = itemView.findViewById(R.id.rendabex_host_select_person_avatar_img)
        val liveGroup: Group = itemView.findViewById(R.id.live_layout)
        val onlineStatus: BaseImageView = itemView.findViewById(R.id.rendabex_host_select_person_online_status)
        val nicknameView: TextView = itemView.findViewById(R.id.rendabex_host_select_person_nickname)
        val anchorLevelView: AnchorLevelView = itemView.findViewById(R.id.rendabex_host_select_person_anchor_level_layout)
        val hotView: TextView = itemView.findViewById(R.id.rendabex_host_select_person_host_hot)
        val diamondView: TextView = itemView.findViewById(R.id.rendabex_host_select_person_host_diamond)
        val hotTagView: TextView = itemView.findViewById(R.id.rendabex_host_select_person_host_hot_tag)
        val sexIcon: BaseImageView = itemView.findViewById(R.id.rendabex_host_select_person_sex)
        val inviteButton: Button = itemView.findViewById(R.id.rendabex_host_select_person_battle_button)
    }
}
