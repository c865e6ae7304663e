/*
 * Shows the current blacklist as list rows with avatar, plain nickname, gender badge, anchor
 * level, live marker and a remove button. Callers fill users and set listener; getView reuses
 * holder-tagged rows or inflates new ones and binds each user. A remove tap hands the user tagged
 * on that button straight to onDelBlackClick, with no confirmation step.
 */
package com.app.game.pk.rendabex.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.common.device.DeviceHardwareUtils;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import blacklist.BlockUserInfo;

public final class PKBlackListUserAdapter extends BaseAdapter implements View.OnClickListener {
    public final Context context;
    /**
     * Rows in display order, read by index in every adapter method; callers own filling it.
     */
    public final ArrayList<BlockUserInfo> users = new ArrayList<>();

    public PKBlackListUserAdapter$IListener listener;

    public PKBlackListUserAdapter(Context context) {
        this.context = context;
    }

    /**
     * Rounded badge background; any exception is printed and the drawable is returned with
     * whatever was already applied.
     */
    public final GradientDrawable createRoundedBackground(int color) {
        GradientDrawable roundedDrawable = new GradientDrawable();
        try {
            // 设置形状为矩形
            roundedDrawable.setShape(GradientDrawable.RECTANGLE);

            // 设置圆角半径（单位为dp转px）
            roundedDrawable.setCornerRadius(DeviceHardwareUtils.dpToPx(20.0f));

            // 设置背景颜色（可根据需求动态传入）
            roundedDrawable.setColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return roundedDrawable;
    }

    @Override
    public final int getCount() {
        return this.users.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.users.get(position);
    }

    /**
     * Ids come from the uid's hash, so distinct uids may share an id.
     */
    @Override
    public final long getItemId(int position) {
        return this.users.get(position).uid.hashCode();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // 获取当前用户对象
        BlockUserInfo user = this.users.get(position);

        // ViewHolder复用逻辑
        PKBlackListUserAdapter$ViewHolder holder;
        // Only a view tagged with this holder is reused; anything else gets a fresh row inflated
        // without attaching to the parent.
        if (convertView != null && convertView.getTag() instanceof PKBlackListUserAdapter$ViewHolder) {
            holder = (PKBlackListUserAdapter$ViewHolder) convertView.getTag();
        } else {
            // 初始化布局并绑定控件
            convertView = LayoutInflater.from(this.context).inflate(R$layout.item_pk_black_list_layout, parent, false);
            holder = new PKBlackListUserAdapter$ViewHolder();

            // 根布局绑定
            holder.rootView = convertView.findViewById(R$id.follow_list_root);
            // Root taps reach onClick, but the root's tag is a uid string, so they are only
            // tracked.
            holder.rootView.setOnClickListener(this); // 点击监听

            // 用户基本信息绑定
            holder.searchItem = convertView.findViewById(R$id.linear_group_one);
            holder.imageView = convertView.findViewById(R$id.follow_list_img); // 头像
            holder.nameView = convertView.findViewById(R$id.follow_name); // 用户名
            holder.gender = convertView.findViewById(R$id.follow_sex); // 性别
            holder.levelImgView = convertView.findViewById(R$id.follow_user_level); // 等级图标
            holder.live = convertView.findViewById(R$id.live_layout); // 直播状态
            holder.mRemoveBlackUser = convertView.findViewById(R$id.tv_remove_black); // 移除黑名单按钮
            holder.anchorLevelView = convertView.findViewById(R$id.class_level); // 主播等级

            // 设置按钮点击监听
            holder.mRemoveBlackUser.setOnClickListener(this); // 移除黑名单点击

            // 缓存ViewHolder
            convertView.setTag(holder);
        }

        // 填充数据
        if ((holder != null) && (user != null)) {
            holder.uid = user.uid; // 用户ID
            holder.imageView.setTag(user.uid); // 头像Tag绑定ID
            holder.imageView.loadImage(R$drawable.default_icon, user.avatarUrl); // 加载头像
            holder.searchItem.setTag(user.uid); // 视图Tag绑定ID
            holder.rootView.setTag(user.uid); // 根布局Tag绑定ID
            holder.nameView.setAppText(user.nickname); // 用户名
            // 设置性别标识
            if (user.gender == 1) { // 男性
                holder.gender.setBackground(createRoundedBackground(-16733697));
                holder.gender.setImageResource(R$drawable.icon_sex_male);
            } else if (user.gender == 0) { // 女性
                holder.gender.setBackground(createRoundedBackground(-41037));
                holder.gender.setImageResource(R$drawable.icon_sex_female);
            } else { // 其他
                holder.gender.setBackground(createRoundedBackground(-14334));
                holder.gender.setImageResource(R$drawable.icon_sex_unisex);
            }

            // 隐藏用户等级图标
            holder.levelImgView.setVisibility(View.GONE);
            // 主播等级 & 直播状态
            holder.anchorLevelView.setLevel(user.level);
            // Any nonzero live state shows the marker.
            if (user.liveState == 0) {
                holder.live.setVisibility(View.GONE); // 隐藏直播状态
            } else {
                holder.live.setVisibility(View.VISIBLE); // 显示直播状态
            }
            // 绑定用户到移除按钮
            holder.mRemoveBlackUser.setTag(user);
        }

        return convertView;
    }

    @Override
    public final void onClick(View v) {
        // Views whose tag is not a BlockUserInfo, or a missing listener, produce no callback; the
        // click is still tracked below.
        Object tag = v.getTag();
        if (tag instanceof BlockUserInfo) {
            BlockUserInfo user = (BlockUserInfo) tag;
            if (this.listener != null) {
                this.listener.onDelBlackClick(user);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
