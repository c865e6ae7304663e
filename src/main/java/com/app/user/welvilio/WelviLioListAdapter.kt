/*
 * Backs a ListView with one adapter that draws either fan records or video-call host entries,
 * chosen once by the constructor and kept in the read-only mode field. setData refills the shared
 * items list and asks for a redraw. getCount, getItem and getView then read that list, and getView
 * branches on mode to inflate and reuse a different row layout and view holder for each case. Row
 * buttons call back into onClick on this adapter, which recovers the row's data from the view tag
 * and forwards it to the listener, cast to the interface that matches the mode.
 */
package com.app.user.welvilio

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.app.common.util.DisplayUtils
import com.app.common.util.StringUtils2
import app.lansavio.FansRecord
import com.app.livesdk.R
import com.app.util.LevelUtils
import com.torrovex.video.chat.vcall.host.VCallListAdapter
import com.torrovex.video.chat.vcall.host.VcallUserInfo
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class WelviLioListAdapter : BaseAdapter, View.OnClickListener {
    val context: Context
    /**
     * Left null by the single-argument constructor, so the mode 0 cast and call in onClick do
     * nothing unless it is assigned later; mode 1 casts it straight to the video-call click
     * interface.
     */
    var listener: Any? = null
    /**
     * Holds FansRecord objects in mode 0 and VcallUserInfo objects in mode 1; only setData changes
     * it, in place, so the reference never changes.
     */
    val items = ArrayList<Any>()

    override fun getItemId(position: Int): Long {
        when (mode) {
            // In mode 0 every row reports id 0; otherwise the position serves as the id.
            0 -> return 0L;
            else -> return position.toLong();
        }

    }

    /**
     * Fans-list constructor: mode 0, listener stays null.
     */
    constructor(context: Context) : super() {
        this.mode = 0
        this.context = context
    }

    /**
     * Host-list constructor: mode 1, keeping the click interface that onClick uses.
     */
    constructor(context: Context, listener: VCallListAdapter.ItemClickInterface) : super() {
        this.mode = 1
        this.listener = listener
        this.context = context

    }

    /**
     * Fills a fans row from the FansRecord at position. value goes to the avatar loader with
     * default_icon as fallback, description is the name, count is shown as text, and enabled
     * chooses between the following and follow backgrounds.
     */
    fun bindView(holder: FansListAdapter.ViewHolder, position: Int) {
        val t = items[position] as FansRecord
        holder.mAvatarImg?.loadImage(
            com.app.live.uicommon.R.drawable.default_icon,
            t.value
        )
        holder.mNameTv?.text = t.description


        holder.mIntimateTv?.text = t.count.toString()

        if (t.enabled) {
            holder.mButton?.setBackgroundResource(com.app.live.uicommon.R.drawable.icon_list_following)
        } else {
            holder.mButton?.setBackgroundResource(com.app.live.uicommon.R.drawable.follow)
        }
        holder.mButton?.setOnClickListener(this)
        // The record itself becomes the button's tag, so onClick reads the data of the row last
        // bound to this recycled button without needing its position.
        holder.mButton?.tag = t


    }

    /**
     * A null list is ignored and the current rows stay; an empty list clears them. After the
     * in-place refill, notifyDataSetChanged makes the ListView query getCount and getView again.
     */
    fun setData(fans: List<Any>?) {
        if (fans != null) {
            val curFans = items
            curFans.clear()
            curFans.addAll(fans)
            notifyDataSetChanged()
        }
    }

    // 0: fans list, 1: video-call host list
    val mode: Int
    /**
     * Both branches return the same count; mode does not affect it.
     */
    override fun getCount(): Int {
        when (mode) {
            0 -> return items.size;
            else -> return items.size
        };
    }

    override fun getItem(position: Int): Any? {
        when (mode) {
            0 -> return items[position];
            else -> return items[position]
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        when (mode) {
            0 -> {

                var convertView = convertView
                // A new row is inflated without a parent, and its holder is stored as the tag so
                // recycled views skip the view lookups; a recycled view's tag is taken to be a
                // fans holder.
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(
                        com.app.live.uicommon.R.layout.fans_list_item_layout,
                        null
                    )
                    val holder = FansListAdapter.ViewHolder(convertView)
                    convertView!!.tag = holder
                    bindView(holder, position)
                } else {
                    val holder = convertView.tag as FansListAdapter.ViewHolder
                    bindView(holder, position)
                }
                return convertView

            }

            else -> {
                // For a null item, mode 1 returns null instead of a row.
                if (getItem(position) != null) {
                    var item = getItem(position) as VcallUserInfo?;
                    var holder: VCallListAdapter.ViewHolder? = null;
                    var convertView = convertView;
                    // A recycled view is reused only when its tag is a host-list holder; any other
                    // view is replaced by a newly inflated item_vcall_hostlist row.
                    if (convertView != null && (convertView.tag is VCallListAdapter.ViewHolder)) {
                        holder = convertView.tag as VCallListAdapter.ViewHolder?;
                    } else {
                        holder = VCallListAdapter.ViewHolder();
                        convertView = LayoutInflater.from(context)
                            .inflate(R.layout.item_vcall_hostlist, null);
                        holder.setText_prefix(convertView!!.findViewById(R.id.nomal_user_head))
                        holder.setUser_nickname(convertView!!.findViewById(R.id.user_name));
                        holder.setName_tail_light_img(convertView!!.findViewById(R.id.name_tail_light_img))
                        // Caps the nickname width at the screen width minus the 170f value
                        // converted by DisplayUtils, leaving room for the other views in the row.
                        holder.getUser_nickname().setMaxWidth(DisplayUtils.computeScreenWidth() - DisplayUtils.dipToPxRounded(170f ));
                        holder.setUser_level_bg(convertView!!.findViewById(R.id.user_level_bg));
                        holder.setUser_level_number(convertView!!.findViewById(R.id.user_level_number));
                        holder.setUser_liner(convertView!!.findViewById(R.id.vacll_liner));
                        holder.setUser_xinqiu(convertView!!.findViewById(R.id.text_role));
                        holder.setSpecial_user_head(convertView!!.findViewById(R.id.special_user_head));
                        holder.setUser_head_type(convertView!!.findViewById(R.id.user_head_type))
                        holder.setStatus_Text(convertView!!.findViewById(R.id.pre_tv))
                        // The call button's click is wired to this adapter once per inflated row;
                        // its tag is refreshed with the position on each bind.
                        holder.getMvCall().setOnClickListener(this);
                        convertView!!.setTag(holder);
                    }
                    if (holder != null) {
                        // The avatar URL is stored as the avatar view's tag and read back from
                        // there; an empty tag gets default_icon instead of a remote load.
                        holder.getText_prefix().setTag(item!!.avatarUrl);
                        holder.getUser_head().setAppText("");
                        LevelUtils.applyLevelImage(holder.getUser_level_bg(),item!!.sessionId.toInt());
                        if (item!!.avatarUrl.equals(holder.getText_prefix().getTag() as String?, ignoreCase = true)) {

                            if (!StringUtils2.isEmpty(holder.getText_prefix().getTag() as String?)) {
                                holder.getText_prefix()
                                    .loadImage(
                                        R.drawable.default_icon,
                                        holder.getText_prefix().getTag() as String?
                                    );

                            } else {
                                holder.getText_prefix().setImageResource(R.drawable.default_icon);
                            }
                        } else {

                            holder.getText_prefix().setImageResource(R.drawable.default_icon);
                        }
                        // statusCode is converted to Int and applied as the verified type only
                        // when it is non-empty.
                        if (!StringUtils2.isEmpty(item.statusCode)) {

                            holder.getText_prefix().setVirefiedType(item.statusCode.toInt());
                        }
                        // quality 1 with a non-null displayText shows displayText; otherwise the
                        // nickname is shown through string concatenation, so a null nickname would
                        // appear as the text null.
                        if (item.quality == 1 && item.displayText != null) {
                            holder.getUser_nickname().setText(item.displayText);
                        } else {
                            holder.getUser_nickname().setText("" + item.nickname);
                        }
                        val lightBean = item.tailLight
                        // The tail-light image is made visible and loaded only when tailLight has
                        // a non-empty imageUrl.
                        if (lightBean != null && !TextUtils.isEmpty(lightBean.imageUrl)) {
                            holder.getName_tail_light_img().setVisibility(View.VISIBLE);
                            holder.getName_tail_light_img().loadImageWithPlaceholder(
                                item.tailLight!!.imageUrl,
                                -1,
                                null
                            )
                        }
                        // The position stored here is what onClick uses to index items.
                        holder.getMvCall().setTag(position);
                        // handUp switches the button to the accept label and background and shows
                        // the liner and role views; otherwise the invite label is set and those
                        // two views are hidden.
                        if (item.handUp) {
                            holder.getMvCall().setText(R.string.btn_accept);
                            holder.getUser_liner().setVisibility(View.VISIBLE);
                            holder.getUser_xinqiu().setVisibility(View.VISIBLE);
                            holder.getMvCall()
                                .setBackgroundResource(R.drawable.bg_unfollow_guide_new);
                        } else {
                            holder.getMvCall().setText(R.string.vcall_list_button_inv);
                            holder.getUser_liner().setVisibility(View.GONE);
                            holder.getUser_xinqiu().setVisibility(View.GONE);
                        }
                        if (TextUtils.isEmpty("")) {
                            holder.getStatus_Text().setVisibility(View.GONE);
                        } else {
                            holder.getStatus_Text().setVisibility(View.VISIBLE);
                            holder.getStatus_Text().setText("");
                        }
                    }
                    return convertView;
                } else {
                    return null;
                }
            }
        }

    }

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val id = v?.id

                // Only the fans item button with a FansRecord tag reaches the listener, which gets
                // the inverse of enabled as the requested state; for example, a record with
                // enabled true sends false.
                if (id != null && id == com.app.live.uicommon.R.id.fans_item_btn) {
                    if (v?.tag is FansRecord) {
                        val t = v.tag as FansRecord
                        (listener as FansListAdapter.OnClickListener?)?.onFollowClick(
                            v,
                            !t.enabled,
                            t
                        )
                    }
                }
                // The click is reported to the SensorsData tracker after the listener dispatch,
                // whether or not the listener ran.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
            else -> {
                // Reads the position stored in getView and skips any value outside 0 until
                // items.size, such as after setData has shortened the list.
                var j = v!!.tag as Int;
                if (j >= 0 && j < items.size) {
                    var data = items[j] as VcallUserInfo
                    (listener as VCallListAdapter.ItemClickInterface).itemclick(data);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
    }

}
