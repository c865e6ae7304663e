/*
 * Shows a selectable list of users for a group recharge share, each row with nickname, avatar,
 * select icon and an optional anchor level badge. Rows come from the public users list, and a tap
 * on a row's content area is passed, with the user and its bound position, to the
 * ItemClickListener given at construction. Selection lives in each GroupRechargeUser's isSelect
 * flag, which this adapter only reads, so whoever flips it must refresh the list to show the
 * change.
 */
package com.torrovex.video.chat.joingrouprecharge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.util.LevelUtils;
import com.app.util.UserUtils;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.cmcm.live.R;
import com.lorbenix.lmviewcomponent.textview.LMTextView;
import com.torrovex.video.chat.request.result.GroupRechargeUser;

import java.util.ArrayList;
import java.util.List;

import flavor.CommonFlavorHolder;
import viewutil.ImageLoader;

public class ShareGroupRechargeAdapter extends RecyclerView.Adapter {

    /**
     * Created from the constructor's context and reused for every row inflation.
     */
    public LayoutInflater mInflater;
    /**
     * May be null, in which case row taps are ignored.
     */
    public ItemClickListener listener;

    public ShareGroupRechargeAdapter(Context context, ItemClickListener listener) {
        mInflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    /**
     * Public and read directly; changing it has no effect on screen until the adapter is notified.
     */
    public List<GroupRechargeUser> users = new ArrayList<>();

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ShareGroupRechargeViewHolder holder1 = (ShareGroupRechargeViewHolder) holder;
        final GroupRechargeUser user = users.get(position);
        holder1.name.setText(user.nickName);
        holder1.avatar.displayImage(user.avatar, R.drawable.icon_group_recharge_user_default_img, null);
        // Visibility is set in both branches because holders are recycled: a row that showed the
        // badge must hide it again when the flag is off.
        if (CommonFlavorHolder.commonFlavor.isAnchorLevelOpen()) {
            holder1.anchorLevelLayout.setBackgroundResource(UserUtils.getAnchorLevelBgRes(user.anchorLevel));
            holder1.anchorLevelIcon.setImageResource(UserUtils.getAnchorLevelIconRes(user.anchorLevel));
            holder1.anchorLevelText.setAppText(LevelUtils.formatLevelLabel(user.anchorLevel));
            holder1.anchorLevelLayout.setVisibility(View.VISIBLE);
        } else {
            holder1.anchorLevelLayout.setVisibility(View.GONE);
        }
        // Runs whatever the flag says, so the icon is adjusted even while its badge layout is
        // hidden.
        UserUtils.adjustAnchorLevelIcon(holder1.anchorLevelIcon, user.anchorLevel);
        // Each branch sets an icon so a recycled row never keeps the previous user's select state.
        if (user.isSelect) {
            holder1.selectIcon.setImageResource(R.drawable.group_select);
            ImageLoader.setTextColor(R.color.feature_card_reserve_time_text_color_normal, holder1.name);
        } else {
            holder1.selectIcon.setImageResource(R.drawable.live_shot_post_unsave_icn);
            ImageLoader.setTextColor(R.color.feature_card_reserve_time_text_color_normal, holder1.name);
        }
        // The listener is replaced on every bind, so it reports the user and position from the
        // latest bind of this holder.
        holder1.content.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(user, position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_share_group_recharge_layout, parent, false);
        return new ShareGroupRechargeViewHolder(view);
    }

    public static class ShareGroupRechargeViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public LMCommonImageView avatar;
        public LowMemImageView selectIcon;
        public LowMemImageView anchorLevelIcon;
        public LMTextView anchorLevelText;
        public View content, anchorLevelLayout;

        public ShareGroupRechargeViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_user_head_image);
            name = itemView.findViewById(R.id.tv_group_recharge_name);
            selectIcon = itemView.findViewById(R.id.iv_select_icon);
            content = itemView.findViewById(R.id.layout_content);
            anchorLevelLayout = itemView.findViewById(R.id.layout_anchor_level);
            anchorLevelText = itemView.findViewById(R.id.tv_anchor_level);
            anchorLevelIcon = itemView.findViewById(R.id.iv_anchor_level);
        }
    }

    /**
     * Row tap callback; receives the tapped user and the position it was bound at.
     */
    public interface ItemClickListener {
        void onItemClick(GroupRechargeUser user, int position);
    }
}
