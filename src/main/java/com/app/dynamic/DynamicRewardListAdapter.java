/*
 * RecyclerView adapter that shows a list of reward entries, one row per DynamicRewardListBean.
 * onCreateViewHolder inflates the row layout, onBindViewHolder hands the bean at that position to
 * the holder's bindData, and it sets a ClickDispatcher on the row carrying this adapter and the
 * bean. The items list is filled directly by callers, and the row count is read from it.
 */
package com.app.dynamic;

import app.click.ClickDispatcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.dynamic.model.DynamicRewardListBean;
import com.app.livesdk.R$color;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.user.view.UserAvartView;
import com.app.view.flash.FlashTextView2;
import com.app.view.flash.FlashParams;
import com.component.view.textview.LMAppCompatTextView;

import java.util.ArrayList;

public class DynamicRewardListAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Holds DynamicRewardListBean objects; onBindViewHolder casts each element to that type.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Listener for row taps, left null until a caller sets it.
     */
    public OnRewardItemClickListener itemClickListener;

    public DynamicRewardListAdapter(Context context) {
        this.context = context;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return items.size();
    }
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Every holder comes from onCreateViewHolder, so this cast always matches.
        DynamicRewardListViewHolder rewardHolder = (DynamicRewardListViewHolder) viewHolder;
        if (items.size() >= position) {
            DynamicRewardListBean bean = (DynamicRewardListBean) items.get(position);
            rewardHolder.bindData(bean);
            // A new dispatcher is set on each bind, so a recycled row always points at its current
            // bean.
            rewardHolder.itemView.setOnClickListener(new ClickDispatcher(26, this, bean));
        }
    }

    @NonNull
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params are resolved.
        return new DynamicRewardListViewHolder(LayoutInflater.from(context).inflate(R$layout.item_dynamic_reward_layout, viewGroup, false));
    }

    public interface OnRewardItemClickListener {
        void onRewardItemClick(String str);
    }

    public static class DynamicRewardListViewHolder extends RecyclerView.ViewHolder {

        private final UserAvartView mRewardAvatar;
        private final LMAppCompatTextView mRewardCount;
        private final FlashTextView2 mRewardUserName;

        public DynamicRewardListViewHolder(@NonNull View view) {
            super(view);
            mRewardAvatar = view.findViewById(R$id.dynamic_user_header);
            mRewardCount = view.findViewById(R$id.tv_dynamic_reward_count);
            mRewardUserName = view.findViewById(R$id.dynamic_user_name);

        }

        /**
         * Fills avatar, reward count and nickname from the bean. A null bean returns early, so a
         * recycled row keeps the content it had before.
         */
        public void bindData(DynamicRewardListBean rewardListBean) {
            if (rewardListBean == null) {
                return;
            }
            mRewardAvatar.loadAvatar(-1, rewardListBean.getFace());
            // The count is turned into a string here because setAppText takes text, not a number.
            mRewardCount.setAppText(String.valueOf(rewardListBean.getTotalRewardCount()));
            mRewardUserName.setText(rewardListBean.getNickName());
            // The nickname effect comes from the bean's marquee setting, and black is given as the
            // colour setting.
            mRewardUserName.applyFlashConfig(FlashParams.fromMarquee(rewardListBean.getMarquee(), false),FlashParams.ofColor(ResourceManager.getInstance().getColor(R$color.black), true));
        }
    }
}
