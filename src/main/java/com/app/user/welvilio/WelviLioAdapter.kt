/*
 * Adapts a mixed list for a ListView: String entries become category title rows and WelviLioInfo
 * entries become group cards, both drawn from one row layout by switching which part is visible.
 * getView reuses rows through a ViewHolder kept in the view tag, and bindItem resets every part it
 * touches because rows are recycled. The adapter is also the click listener: bindItem stores the
 * item in the clicked view's tag, and onClick reads it back to open an activity or to pass a
 * renewal tap to listener.
 */
package com.app.user.welvilio

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.lansavio.WelviLioInfo
import app.lansavio.FansRecord
import com.app.KeyedValueHelpers
import com.app.live.StringDecryptor
import com.app.live.uicommon.R
import com.app.live.utils.AppHelper
import com.app.common.resource.ResourceManager
import com.app.user.account.AccountManager2
import com.app.view.LMCommonImageView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class WelviLioAdapter(private val context: Context) : BaseAdapter(), View.OnClickListener {

    /**
     * Filled only by setItems, with String titles and WelviLioInfo cards for bindItem to tell
     * apart by type.
     */
    private val items: ArrayList<Any> = ArrayList()
    /**
     * 10080 minutes times 60 is 604800 seconds, one week. A leftTime above this shows an expiry
     * date instead of a countdown.
     */
    private val weekSeconds = 10080 * 60
    var listener: OnClickListener? = null

    fun setItems(items: List<Any?>) {
        this.items.clear()
        // Null entries are dropped here, so positions count only the kept items; for example ["A",
        // null, info] yields two rows.
        items.filterNotNullTo(this.items)
        notifyDataSetChanged()
    }

    /**
     * Returns the internal list object itself, so what callers hold reflects later setItems calls.
     */
    fun getItems(): List<Any> = items

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        val view: View
        // A null convertView means there is no row to recycle, so one is inflated and its
        // ViewHolder is cached in the tag for the else branch to cast back later.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.welvilio_list_item_group, null)
            holder = ViewHolder(view)
            view.tag = holder
            bindItem(holder, position)
        } else {
            holder = convertView.tag as ViewHolder
            bindItem(holder, position)
            view = convertView
        }
        return view
    }

    @SuppressLint("SetTextI18n", "StringFormatMatches")
    fun bindItem(holder: ViewHolder, position: Int) {
        val item = items[position]
        if (item is String) {
            holder.titleTv?.visibility = View.VISIBLE
            holder.contentContainer?.visibility = View.GONE
            // Title rows clear the container listener so that a recycled card row cannot still
            // open its previous item.
            holder.contentContainer?.setOnClickListener(null)
            holder.titleTv?.text = item
        } else if (item is WelviLioInfo) {
            holder.titleTv?.visibility = View.GONE
            holder.contentContainer?.visibility = View.VISIBLE
            holder.contentContainer?.setOnClickListener(this)
            // The tag carries the item to onClick, which checks its type and the view id.
            holder.contentContainer?.tag = item

            holder.mAvatarImg?.loadImage(R.drawable.default_icon, item.groupAvatar)
            holder.mNameTv?.text = item.groupName
            holder.mCountTv?.text = AppHelper.formatCount(item.fansCount.toLong())

            // 判断是否是自己
            val isSelf = item.userId == AccountManager2.AccountUtil.getCurrentUserId()
            // The current user's own group shows its rank and top fans, and never a renewal
            // button.
            if (isSelf) {
                holder.mInfoTv?.text = String.format(ResourceManager.getInstance()
                        .getString(R.string.welvilio_item_ranking), WelviLioApi.formatCount(item.groupRank))
                holder.mTopFans?.visibility = View.VISIBLE
                holder.mRenewalsBtn?.visibility = View.GONE

                // 绑定守护用户头像
                bindFansAvatars(holder, item)
            } else {
                // Other users' groups with more than a week left show the expiry date. At a week
                // or less they show a countdown and the renewal button.
                if (item.leftTime > weekSeconds) {
                    holder.mInfoTv?.text = ResourceManager.getInstance().getString(R.string.welvilio_item_due_date)?.let {
                        // expirationDate is taken as seconds and multiplied into milliseconds for
                        // the date formatter.
                        String.format(it, MyWelviLioActivity.dateFormat.format(item.expirationDate * 1000))
                    }
                    holder.mTopFans?.visibility = View.VISIBLE
                    holder.mRenewalsBtn?.visibility = View.GONE

                    // 绑定守护用户头像
                    bindFansAvatars(holder, item)
                } else {
                    holder.mInfoTv?.let { infoTv ->
                        // 将剩余时间拆分为天、时、分、秒
                        val millis = item.leftTime * 1000
                        // For a leftTime of 90061 this gives millis 90061000, days 1, hours 1,
                        // minutes 1 and seconds 1. The day part is added only when days is above
                        // zero.
                        val days = millis / 86400000L
                        val dayRemainder = millis - 86400000L * days
                        val hours = dayRemainder / 3600000L
                        val hourRemainder = dayRemainder - 3600000L * hours
                        val minutes = hourRemainder / 60000L
                        val seconds = (hourRemainder - 60000L * minutes) / 1000L
                        val builder = StringBuilder()
                        if (days > 0L) {
                            builder.append(String.format(ResourceManager.getInstance()
                                    .getString(com.app.livesdk.R.string.welvilio_day), days))
                            builder.append(" ")
                        }
                        val timeBuilder = StringBuilder()
                        // Hours, minutes and seconds are appended as plain numbers without zero
                        // padding, and the helper calls write into timeBuilder between them.
                        timeBuilder.append(hours)
                        KeyedValueHelpers.appendStrings("", "", StringDecryptor.decrypt("", ""), timeBuilder)
                        timeBuilder.append(minutes)
                        KeyedValueHelpers.appendStrings("", "", StringDecryptor.decrypt("", ""), timeBuilder)
                        infoTv.text = builder.append(timeBuilder.append(seconds).toString()).toString()
                    }
                    holder.mTopFans?.visibility = View.GONE
                    holder.mRenewalsBtn?.visibility = View.VISIBLE
                    // The button shares this listener, and its tag lets onClick pass the item to
                    // listener.onRenewalsClick.
                    holder.mRenewalsBtn?.setOnClickListener(this)
                    holder.mRenewalsBtn?.tag = item
                }
            }

            // 更新背景
            val containerRes = when (item.groupId.hashCode() % 4) {
                0 -> R.drawable.fans_group_item_bg_red
                1 -> R.drawable.fans_group_item_bg_green
                2 -> R.drawable.fans_group_item_bg_purple
                3 -> R.drawable.fans_group_item_bg_blue
                else -> R.drawable.fans_group_item_bg_red
            }
            holder.contentContainer?.setBackgroundResource(containerRes)
        }
    }

    private fun bindFansAvatars(holder: ViewHolder, item: WelviLioInfo) {
        // All slots are hidden first so a recycled row shows no avatars from its previous item. A
        // null fansInfo returns with every slot still hidden.
        val size = holder.mFansAvatars.size
        for (index in 0 until size) {
            holder.mFansAvatars[index]?.visibility = View.GONE
        }

        val fansInfos = item.fansInfo ?: return
        // Slot i shows fansInfos[i] only when both exist, so at most three avatars appear. An
        // entry that is not a FansRecord fails the cast.
        for (index in 0 until size) {
            if (fansInfos.size > index) {
                if (holder.mFansAvatars[index] != null && fansInfos[index] != null) {
                    holder.mFansAvatars[index]?.visibility = View.VISIBLE
                    holder.mFansAvatars[index]?.loadImage(R.drawable.default_icon, (fansInfos[index] as FansRecord).value)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        val item = v?.tag

        if (item is WelviLioInfo) {
            // The view id tells the card container from the renewal button, because bindItem gives
            // both this adapter and an item tag.
            when (v?.id) {
                R.id.welvilio_category_container -> {
                    if (item.userId == AccountManager2.AccountUtil.getCurrentUserId()) {
                        // Tapping one's own group opens the manage screen. Other groups open their
                        // info screen for that group's userId.
                        WelviLioManageActivity.launchActivity(context)
                    } else {
                        WelviLioInfoActivity.launchActivity(context, item.userId, null)
                    }
                }

                R.id.welvilio_item_btn_renewals -> {
                    if (listener != null) {
                        listener?.onRenewalsClick(v, item)
                    }
                }
            }
        }
        // Tracking runs for every click, even when the tag is not a WelviLioInfo.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Implemented by the host to handle renewal taps; onClick skips them while listener is null.
     */
    interface OnClickListener {
        fun onRenewalsClick(view: View?, item: WelviLioInfo)
    }

    /** The views of one row of welvilio_list_item_group: a category title or a group card. */
    class ViewHolder(view: View) {
        val titleTv: TextView? = view.findViewById(R.id.welvilio_category_tv)
        val contentContainer: View? = view.findViewById(R.id.welvilio_category_container)
        val mAvatarImg: LMCommonImageView? = view.findViewById(R.id.welvilio_item_avatar)
        val mNameTv: TextView? = view.findViewById(R.id.welvilio_item_name)
        val mCountTv: TextView? = view.findViewById(R.id.welvilio_item_count_tv)
        val mInfoTv: TextView? = view.findViewById(R.id.welvilio_item_info_tv)
        val mTopFans: View? = view.findViewById(R.id.welvilio_item_top_fans)
        val mRenewalsBtn: View? = view.findViewById(R.id.welvilio_item_btn_renewals)
        /**
         * Slot order matches fansInfo order, and the array length caps how many fan avatars
         * bindFansAvatars can show.
         */
        val mFansAvatars: Array<LMCommonImageView?> = arrayOf(
            view.findViewById(R.id.welvilio_item_fans_1),
            view.findViewById(R.id.welvilio_item_fans_2),
            view.findViewById(R.id.welvilio_item_fans_3)
        )
    }
}
