/*
 * List adapter that shows group-live apply requests as rows, one per entry in users. The owner
 * assigns users, activity, unionMode and applyListener directly. getView inflates one of two row
 * layouts depending on unionMode and keeps the looked-up views in a ViewHolder stored as the row's
 * tag. On every call it binds the avatar, verified mark, name, name colour and anchor level.
 * Clicks on the avatar and on the apply button go to an ApplyItemClickListener built for that
 * row's user.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.app.immsg.bean.GroupLiveApplyOrCancelData;
import com.app.livesdk.R;
import com.app.util.LevelUtils;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.flash.FlashParams;
import com.app.view.flash.FlashTextView2;
import com.component.view.textview.LMTextView;

import com.torrovex.video.chat.grouplive.dialog.GroupLiveApplyAdapter;

import flavor.CommonFlavorHolder;

import java.util.List;

public final class GroupLiveApplyAdapter2 extends BaseAdapter {
    public GroupLiveApplyAdapter.ApplyOnClickListener applyListener;
    public Activity activity;
    public boolean unionMode;
    /**
     * Raw list whose elements are cast to GroupLiveApplyOrCancelData.ApplyUserInfo. getCount
     * treats null as empty, but getItem, getItemId and getView index the list directly, so they
     * may only run while it is set.
     */
    public List users;

    public final int getCount() {
        return this.users == null ? 0 : this.users.size();
    }

    public final Object getItem(int position) {
        return this.users.get(position);
    }

    /**
     * The item id is the element's hashCode, so two entries with equal hash codes share an id.
     */
    public final long getItemId(int position) {
        return ((GroupLiveApplyOrCancelData.ApplyUserInfo)this.users.get(position)).hashCode();
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        GroupLiveApplyOrCancelData.ApplyUserInfo user = (GroupLiveApplyOrCancelData.ApplyUserInfo)this.users.get(position);
        boolean isUnionMode = this.unionMode;
        ViewHolder holder;
        View convertView1;
        // A recycled row keeps the layout it was first inflated with. If unionMode changes while
        // rows exist, a row from one layout is reused under the other mode.
        if (convertView == null) {
            holder = new ViewHolder();
            if (isUnionMode) {
                convertView1 = LayoutInflater.from(this.activity).inflate(R.layout.seven_union_uplive_list_item, parent, false);
            } else {
                convertView1 = LayoutInflater.from(this.activity).inflate(R.layout.nine_audience_apply_list, parent, false);
            }

            holder.root = convertView1.findViewById(R.id.apply_root_view);
            holder.mApplyImage = (LMCommonImageView)convertView1.findViewById(R.id.apply_image);
            holder.mApplyName = (FlashTextView2)convertView1.findViewById(R.id.apply_name);
            holder.mApplyClassLevel = (LinearLayout)convertView1.findViewById(R.id.apply_class_level);
            holder.mPersonalClassImg = (BaseImageView)convertView1.findViewById(R.id.personal_class_img);
            holder.mPersonalClassNameTv = (LMTextView)convertView1.findViewById(R.id.personal_class_name_tv);
            holder.mApplyBtn = (LMTextView)convertView1.findViewById(R.id.apply_btn);
            holder.mApplyDivider = (LMTextView)convertView1.findViewById(R.id.apply_divider);
            // The apply button shows only in union mode. This visibility is set once, at
            // inflation, and is not rebound when the row is reused.
            if (!isUnionMode) {
                holder.mApplyBtn.setVisibility(View.GONE);
            } else {
                holder.mApplyBtn.setVisibility(View.VISIBLE);
            }

            convertView1.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
            convertView1 = convertView;
        }

        // Listeners are replaced on every bind, so a recycled row reports its current user rather
        // than the one it first showed.
        if (holder != null && user != null) {
            ApplyItemClickListener listener = new ApplyItemClickListener(this, user);
            holder.mApplyImage.setOnClickListener(listener);
            holder.mApplyBtn.setOnClickListener(listener);
            holder.mApplyImage.loadImage(R.drawable.default_icon, user.logo);
            holder.mApplyImage.setVirefiedType(user.is_verify);
            // A null name clears the text, so a reused row does not keep the previous user's name.
            if (user.uname != null) {
                holder.mApplyName.setText(user.uname);
            } else {
                holder.mApplyName.setText("");
            }

            int unameColor;
            // Name colour as an ARGB int: -1 is opaque white for the union layout, and -13421773
            // is 0xFF333333, a dark grey, otherwise. It is passed to the flash config together
            // with the user's marquee settings.
            if (this.unionMode) {
                unameColor = -1;
            } else {
                unameColor = -13421773;
            }

            holder.mApplyName.applyFlashConfig(FlashParams.fromMarquee(user.marquee, false), FlashParams.ofColor(unameColor, false));
            // A flavor-wide switch controls the level badge. When the switch is off, the whole
            // level container is hidden, and the icon and label are left as they were.
            if (CommonFlavorHolder.commonFlavor.isAnchorLevelOpen()) {
                holder.mApplyClassLevel.setBackgroundResource(LevelUtils.getAnchorLevelBgRes(user.anchorlevel));
                holder.mApplyClassLevel.setVisibility(View.VISIBLE);
                holder.mPersonalClassImg.setImageResource(LevelUtils.getAnchorLevelIconRes(user.anchorlevel));
                holder.mPersonalClassNameTv.setAppText(LevelUtils.formatLevelLabel(user.anchorlevel));
            } else {
                holder.mApplyClassLevel.setVisibility(View.GONE);
            }
        }

        return convertView1;
    }

    /** The views of one apply row (list item layouts nine_audience_apply_list / seven_union_uplive_list_item). */
    public static final class ViewHolder {
        public View root;
        public LMCommonImageView mApplyImage;
        public FlashTextView2 mApplyName;
        public LinearLayout mApplyClassLevel;
        public BaseImageView mPersonalClassImg;
        public LMTextView mPersonalClassNameTv;
        public LMTextView mApplyBtn;
        public LMTextView mApplyDivider;
    }
}
